/*
 * LinearLayout that lets a tab title sit inside a framed container and still follow the indicator.
 * It passes each selection and scroll callback, in child order, to every child that is itself an
 * IPagerTitleView. onSelected and onDeselected also set the selected state of every child, so
 * selector backgrounds on plain views change too. onLeave and onEnter reach only the title
 * children. With no children, every callback does nothing.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Holds a tab title inside a frame (margins, background) and passes the selection on to it.
 */
public class ColorFontPagerTitleViewGroup extends LinearLayout implements IPagerTitleView {

    public ColorFontPagerTitleViewGroup(Context context) {
        super(context);
        // Centres the wrapped title within the frame.
        setGravity(Gravity.CENTER);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Set on every child, title or not, before the child's own title callback runs.
            child.setSelected(true);
            if (child instanceof IPagerTitleView) {
                ((IPagerTitleView) child).onSelected(index, totalCount);
            }
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setSelected(false);
            if (child instanceof IPagerTitleView) {
                ((IPagerTitleView) child).onDeselected(index, totalCount);
            }
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        for (int i = 0; i < getChildCount(); i++) {
            // Plain views in the frame get no scroll progress; only titles can fade or scale with
            // it.
            if (getChildAt(i) instanceof IPagerTitleView) {
                ((IPagerTitleView) getChildAt(i)).onLeave(index, totalCount, leavePercent, leftToRight);
            }
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof IPagerTitleView) {
                ((IPagerTitleView) getChildAt(i)).onEnter(index, totalCount, enterPercent, leftToRight);
            }
        }
    }
}
