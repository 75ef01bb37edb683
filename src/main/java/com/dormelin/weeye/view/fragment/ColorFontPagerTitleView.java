/*
 * Tab title whose text size and typeface follow the selection. The superclass handles colour.
 * onSelected switches to selectedSpSize, and to bold when selectedTxtBold is set; onDeselected
 * returns to normalSpSize and the default typeface. Both sizes start at 14 sp, so the size changes
 * only after the setters are used.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Tab title that changes colour, text size and, if asked, weight with the selection.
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
        // Applied at once, so the title shows the normal size before any selection callback; the
        // selected size waits for onSelected.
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
        // Resets to Typeface.DEFAULT, not to whatever typeface was set before; when bold is off,
        // the typeface is never touched.
        if (selectedTxtBold) {
            setTypeface(Typeface.DEFAULT);
        }
    }
}
