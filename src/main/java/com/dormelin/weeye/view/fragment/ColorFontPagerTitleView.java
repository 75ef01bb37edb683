package com.dormelin.weeye.view.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * A pager title whose colour, text size and weight change with its selection: the selected title
 * takes the selected colour and size (and bold when asked), the others the normal ones.
 */
public class ColorFontPagerTitleView extends SimplePagerTitleView {
    private int normalSpSize = 14;
    private int selectedSpSize = 14;
    private boolean selectedTxtBold = true;

    public ColorFontPagerTitleView(Context context) {
        super(context);
    }

    public void setNormalSpSize(int normalSpSize) {
        this.normalSpSize = normalSpSize;
        setTextSize(TypedValue.COMPLEX_UNIT_SP, normalSpSize);
    }

    public void setSelectedSpSize(int selectedSpSize) {
        this.selectedSpSize = selectedSpSize;
    }

    public void setSelectedTxtBold(boolean selectedTxtBold) {
        this.selectedTxtBold = selectedTxtBold;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedSpSize);
        if (selectedTxtBold) {
            setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, normalSpSize);
        if (selectedTxtBold) {
            setTypeface(Typeface.DEFAULT);
        }
    }
}
