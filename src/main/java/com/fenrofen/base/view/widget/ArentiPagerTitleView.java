/*
 * Scales a selected tab title up and a deselected title back down, on top of the styling applied
 * by the superclass.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Home tab title: the selected title is drawn larger than the others.
 */
public class ArentiPagerTitleView extends SimplePagerTitleView {
    /**
     * Selected titles are drawn 15% larger.
     */
    private static final float SELECTED_SCALE = 1.15f;

    public ArentiPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // Scaling works around the view's pivot, by default its centre, and does not change its
        // layout size, so neighbouring titles keep their places.
        setScaleX(SELECTED_SCALE);
        setScaleY(SELECTED_SCALE);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setScaleX(1f);
        setScaleY(1f);
    }
}
