package com.dormelin.weeye.view.fragment;

import android.content.Context;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * A pager title that takes the selected or normal color and text size (in sp) as its page is
 * selected or left.
 */
public class ColorBgPagerTitleView extends SimplePagerTitleView {
    private float mNormalSpSize;
    private float mSelectedSpSize;

    public ColorBgPagerTitleView(Context context) {
        super(context);
    }

    public void setNormalSpSize(float normalSpSize) {
        mNormalSpSize = normalSpSize;
    }

    public void setSelectedSpSize(float selectedSpSize) {
        mSelectedSpSize = selectedSpSize;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, mSelectedSpSize);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, mNormalSpSize);
    }
}
