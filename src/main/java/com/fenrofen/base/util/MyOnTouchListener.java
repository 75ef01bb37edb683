/*
 * Callback that receives a single MotionEvent and returns a boolean result.
 */
package com.fenrofen.base.util;

import android.view.MotionEvent;

public interface MyOnTouchListener {
    boolean onTouch(MotionEvent event);
}
