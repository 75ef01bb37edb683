package com.dormelin.weeye;

/**
 * Click on a layout that stands for an entry of the app, reported with the view's tag.
 */
public interface OnLayoutClickListener {
    void onClick(String tag);
}
