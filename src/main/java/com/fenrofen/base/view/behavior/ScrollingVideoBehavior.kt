/*
 * Sizes a scrolling view that sits below an AppBarLayout. In portrait, and when feed-live mode is
 * off, the child's layout height becomes the space left under the app bar. That height is
 * recomputed on every layout pass and whenever the app bar moves. In feed-live mode all work is
 * left to the standard scrolling behavior. The cached height keeps the behavior from asking for
 * layout again when nothing has changed.
 */
package com.fenrofen.base.view.behavior

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout

class ScrollingVideoBehavior(val context: Context, attrs: AttributeSet?) : AppBarLayout.ScrollingViewBehavior(context, attrs) {
	/**
	 * This is the last height written to the child, and updateHeight skips the write when a new
	 * computation matches it.
	 */
	private var height = 0
	private var isFeedLive = false

	override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
		if (isFeedLive) {
			return super.onLayoutChild(parent, child, layoutDirection)
		} else {
			val result = super.onLayoutChild(parent, child, layoutDirection)
			if (parent.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			} else {
				updateHeight(parent, child)
			}
			return result
		}
	}

	override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
		if (parent.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			return false
		}
		if (isFeedLive) {
			return super.onDependentViewChanged(parent, child, dependency)
		} else {
			return updateHeight(parent, child)
		}
	}

	private fun updateHeight(parent: CoordinatorLayout, child: View): Boolean {
		val dependencies = parent.getDependencies(child)
		var appBar: AppBarLayout? = null
		for (sub in dependencies) {
			if (sub is AppBarLayout) {
				appBar = sub
				break
			}
		}
		if (appBar == null) {
			return false
		}

		// For example, a parent 1920 tall with the app bar bottom at 600 gives 1320. Returning
		// true tells CoordinatorLayout that the child changed.
		val calHeight = parent.height - appBar.bottom
		if (calHeight == height) {
			return false
		}

		height = calHeight
		val lp = child.getLayoutParams()
		lp.height = calHeight
		child.requestLayout()
		return true
	}

	fun isFeedLive(isFeedLive: Boolean, coordinatorLayout: CoordinatorLayout? = null, child: View? = null) {
		if (this.isFeedLive != isFeedLive) {
			this.isFeedLive = isFeedLive
			if (isFeedLive && coordinatorLayout != null && child != null) {
				// Clearing the cache means a later switch back to normal mode applies the computed
				// height instead of skipping it as a match for the old value.
				height = 0
				val lp = child.getLayoutParams()
				lp.height = MATCH_PARENT
				child.requestLayout()
				coordinatorLayout.requestLayout()
			}
		}
	}

}
