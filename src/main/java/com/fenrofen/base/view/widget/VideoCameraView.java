package com.fenrofen.base.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holder of the camera preview while a short video is recorded; the preview keeps the view's
 * width with a 16:9 height unless the layout fixes the height.
 */
public class VideoCameraView extends FrameLayout {
    public VideoCameraView(Context context) {
        super(context);
    }

    public VideoCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int w = MeasureSpec.getSize(widthMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(w * 9 / 16, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
