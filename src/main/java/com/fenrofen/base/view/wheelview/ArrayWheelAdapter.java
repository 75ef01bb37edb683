/*
 * Serves list items to a wheel by position, returning an empty string for any index outside the
 * list or when the list is null; the maximum length is the fixed value given at construction,
 * never measured from the items.
 */
package com.fenrofen.base.view.wheelview;

import java.util.List;

/**
 * Wheel items from a list.
 */
public class ArrayWheelAdapter<T> implements WheelAdapter {
    /**
     * Used when no length is given.
     */
    public static final int DEFAULT_LENGTH = 4;
    private final List<T> items;
    private final int length;

    public ArrayWheelAdapter(List<T> items, int length) {
        this.items = items;
        this.length = length;
    }

    public ArrayWheelAdapter(List<T> items) {
        this(items, DEFAULT_LENGTH);
    }

    @Override
    public Object getItem(int index) {
        if (items != null && index >= 0 && index < items.size()) {
            return items.get(index);
        }
        return "";
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getMaximumLength() {
        return length;
    }
}
