package com.dormelin.weeye.view;

/**
 * Tells the page's host whether the page now holds entries that can be edited.
 */
public interface EditableCallback {
    void callback(boolean isEditable);
}
