package com.fenrofen.base.view.wheelview;

/**
 * Items of a WheelView.
 */
public interface WheelAdapter {
    int getItemsCount();

    Object getItem(int index);

    /**
     * The longest item's length, used to size the wheel; -1 when unknown.
     */
    int getMaximumLength();
}
