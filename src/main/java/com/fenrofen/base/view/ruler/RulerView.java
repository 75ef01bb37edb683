package com.fenrofen.base.view.ruler;

import android.content.Context;
import android.util.AttributeSet;

import com.fenrofen.base.view.ruler.utils.CUtils;

/**
 * Horizontal time ruler (the playback time line): VerticalRulerView laid left to right. Each item
 * is ITEM_MIN_HEIGHT + zoom px wide; the time under the centre line is the current time, reported
 * while the user scrolls.
 */
public class RulerView extends VerticalRulerView {
    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCenterLineOffset(CUtils.dip2px(180)); //屏幕中线左边的距离, half the view width once measured
    }

    @Override
    protected int getRulerOrientation() {
        return HORIZONTAL;
    }

    @Override
    protected BaseRulerAdapter<?> createRulerAdapter(Context context) {
        return new RulerAdapter(context);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && w / 2 != mTop) {
            setCenterLineOffset(w / 2);
            updateCenterLinePosition();
        }
    }
}
