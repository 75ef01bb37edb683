/*
 * A CoordinatorLayout behavior that overrides nothing and keeps the base defaults; JvmOverloads
 * lets layout XML inflate it.
 */
package com.fenrofen.base.view.recyclerview.util

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

class PlayCoreAreaBehavior @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CoordinatorLayout.Behavior<View>(context, attrs)
