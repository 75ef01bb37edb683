/*
 * Lets the app bar intercept touches only when the touch falls vertically within one of the
 * registered views, and refuses them everywhere else. Register views with setInterceptView before
 * touches arrive; with none registered, nothing is intercepted.
 */
package com.fenrofen.base.view.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout

import java.util.ArrayList

class NoInterceptBehavior(val context: Context, attrs: AttributeSet?) : AppBarLayout.Behavior(context, attrs) {
	val list = ArrayList<View>()

	override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: AppBarLayout, ev: MotionEvent): Boolean {
		for (view in list) {
			val location = IntArray(2)
			// 获取在窗口内的坐标
			view.getLocationInWindow(location)
			// Only the vertical span counts, ends included: a view whose top is at 200 and whose
			// height is 100 accepts rawY from 200 to 300.
			if (ev.rawY in location[1].toFloat()..(location[1] + view.height).toFloat()) {
				return super.onInterceptTouchEvent(parent, child, ev)
			}

		}
		return false
	}

	fun setInterceptView(vararg v: View) {
		v.forEach { list.add(it) }
	}
}
