package com.dormelin.weeye.bean;

/**
 * A list entry that can be picked in multi-choose mode, with the entry it wraps.
 */
public class ItemForMultiSelect<T> {
    public final T data;
    public boolean isSelected;

    public ItemForMultiSelect(T data) {
        this.data = data;
    }
}
