/*
 * Caps a RecyclerView's measured size at an optional maximum height and width read from layout
 * attributes. Normal measurement runs first, and the result is only reduced, never enlarged.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.R;

public class MaxLimitRecyclerView extends RecyclerView {

    // 负值表示不限制
    private int mMaxHeight = -1;

    /**
     * A negative value means no width limit, the same rule as mMaxHeight.
     */
    private int mMaxWidth = -1;

    public MaxLimitRecyclerView(Context context) {
        this(context,null);
    }

    public MaxLimitRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxLimitRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inti(attrs);
    }

    /**
     * With no attributes, both limits stay -1. An attribute is read only when present, so absent
     * ones keep -1, and reading errors are printed, leaving the limits unchanged.
     */
    private void inti(AttributeSet attrs) {
        if (getContext() == null || attrs == null) {
            return;
        }
        TypedArray a = null;
        try {
            a = getContext().obtainStyledAttributes(attrs, R.styleable.MaxLimitRecyclerView);
            if (a.hasValue(R.styleable.MaxLimitRecyclerView_limit_maxHeight)) {
                mMaxHeight = a.getDimensionPixelOffset(R.styleable.MaxLimitRecyclerView_limit_maxHeight, -1);
            }
            if (a.hasValue(R.styleable.MaxLimitRecyclerView_limit_maxWidth)) {
                mMaxWidth = a.getDimensionPixelOffset(R.styleable.MaxLimitRecyclerView_limit_maxWidth, -1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (a != null) {
                a.recycle();
            }
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // Skips any adjustment when neither limit is set.
        if (mMaxHeight >= 0 || mMaxWidth >= 0) {
            int heightSize = getMeasuredHeight();
            int width = getMeasuredWidth();
            // Each side is clamped only when its limit is set and exceeded, e.g. a max height of
            // 300 turns a measured 500 into 300, while a measured 200 stays 200.
            heightSize = mMaxHeight >= 0 && heightSize > mMaxHeight ? mMaxHeight : heightSize;
            width = mMaxWidth >= 0 && width > mMaxWidth ? mMaxWidth : width;
            setMeasuredDimension(width, heightSize);
        }
    }
}
