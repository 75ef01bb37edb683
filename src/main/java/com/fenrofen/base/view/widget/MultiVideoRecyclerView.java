package com.fenrofen.base.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The grid of live videos; a pinch inside a video belongs to that video, so the list does not
 * scroll while two fingers are down.
 */
public class MultiVideoRecyclerView extends RecyclerView {
    public MultiVideoRecyclerView(Context context) {
        super(context);
    }

    public MultiVideoRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return e.getPointerCount() < 2 && super.onInterceptTouchEvent(e);
    }
}
