package com.dormelin.weeye.view.fragment;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Holds a pager title (with its background or margins) and passes the navigator's selection
 * changes on to every title it holds.
 */
public class ColorFontPagerTitleViewGroup extends LinearLayout implements IMeasurablePagerTitleView {

    public ColorFontPagerTitleViewGroup(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof IPagerTitleView) {
                ((IPagerTitleView) child).onSelected(index, totalCount);
            }
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof IPagerTitleView) {
                ((IPagerTitleView) child).onDeselected(index, totalCount);
            }
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof IPagerTitleView) {
                ((IPagerTitleView) child).onLeave(index, totalCount, leavePercent, leftToRight);
            }
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof IPagerTitleView) {
                ((IPagerTitleView) child).onEnter(index, totalCount, enterPercent, leftToRight);
            }
        }
    }

    private IMeasurablePagerTitleView title() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof IMeasurablePagerTitleView) {
                return (IMeasurablePagerTitleView) getChildAt(i);
            }
        }
        return null;
    }

    @Override
    public int getContentLeft() {
        IMeasurablePagerTitleView t = title();
        return t == null ? getLeft() : getLeft() + t.getContentLeft();
    }

    @Override
    public int getContentTop() {
        IMeasurablePagerTitleView t = title();
        return t == null ? getTop() : getTop() + t.getContentTop();
    }

    @Override
    public int getContentRight() {
        IMeasurablePagerTitleView t = title();
        return t == null ? getRight() : getLeft() + t.getContentRight();
    }

    @Override
    public int getContentBottom() {
        IMeasurablePagerTitleView t = title();
        return t == null ? getBottom() : getTop() + t.getContentBottom();
    }
}
