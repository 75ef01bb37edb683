package com.fenrofen.base.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dormelin.ppsplayer.PairTextureView;

/**
 * The two lenses of a dual-lens SD playback: split one above the other, or, in picture-in-picture
 * mode, the second lens small in the corner over the first.
 */
public class MultipleTextureMotionLayout extends FrameLayout {
    private final PairTextureView viewStart;
    private final PairTextureView viewEnd;
    private boolean pipMode;
    private boolean isDoorBell;
    private int divide;

    public MultipleTextureMotionLayout(Context context) {
        this(context, null);
    }

    public MultipleTextureMotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewStart = new PairTextureView(context);
        viewEnd = new PairTextureView(context);
        addView(viewStart);
        addView(viewEnd);
    }

    public PairTextureView[] getSurfaceViews() {
        return new PairTextureView[]{viewStart, viewEnd};
    }

    public void pipSwitch(boolean pipMode) {
        this.pipMode = pipMode;
        requestLayout();
    }

    public void setDoorBell(boolean isDoorBell) {
        this.isDoorBell = isDoorBell;
        requestLayout();
    }

    /**
     * angle 1 leaves a 5 dp line between the two lenses, any other value none.
     */
    public void setCenterDivideLine(int angle) {
        divide = angle == 1 ? (int) (5 * getResources().getDisplayMetrics().density) : 0;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(w, h);
        int[] start = startBounds(w, h), end = endBounds(w, h);
        viewStart.measure(MeasureSpec.makeMeasureSpec(start[2] - start[0], MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(start[3] - start[1], MeasureSpec.EXACTLY));
        viewEnd.measure(MeasureSpec.makeMeasureSpec(end[2] - end[0], MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(end[3] - end[1], MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int w = right - left, h = bottom - top;
        int[] start = startBounds(w, h), end = endBounds(w, h);
        viewStart.layout(start[0], start[1], start[2], start[3]);
        viewEnd.layout(end[0], end[1], end[2], end[3]);
    }

    /**
     * In split mode a doorbell's upper lens (the door) gets more room than the lower one.
     */
    private int splitTop(int h) {
        return isDoorBell ? (h - divide) * 3 / 5 : (h - divide) / 2;
    }

    private int[] startBounds(int w, int h) {
        return pipMode ? new int[]{0, 0, w, h} : new int[]{0, 0, w, splitTop(h)};
    }

    private int[] endBounds(int w, int h) {
        return pipMode ? new int[]{w - w / 3, h - h / 3, w, h} : new int[]{0, splitTop(h) + divide, w, h};
    }
}
