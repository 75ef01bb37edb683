/*
 * Cyclic wheel of numbers from minValue to maxValue, each shown with at least two digits. Row
 * positions map to values as value = minValue + row, and every setter and listener converts
 * through that offset. Each bound change rebuilds the list and keeps the chosen value where it
 * still fits.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.fenrofen.base.view.wheelview.ArrayWheelAdapter;
import com.fenrofen.base.view.wheelview.WheelView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Number wheel from minValue to maxValue (two digits, e.g. hours and minutes); getValue() is the
 * number in the middle row.
 */
public class NumberPickerView extends WheelView {
    private int minValue;
    private int maxValue;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Cyclic, so turning past the last number continues from the first.
        setCyclic(true);
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        refill();
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        refill();
    }

    private void refill() {
        List<String> items = new ArrayList<>();
        // When minValue is above maxValue the list is empty.
        for (int i = minValue; i <= maxValue; i++) {
            // Pads to two digits: 5 becomes "05", while 100 stays "100".
            items.add(String.format(Locale.US, "%02d", i));
        }
        // The current value is read before the swap because row indices shift with minValue: with
        // value 15, raising min from 0 to 10 moves it from row 15 to row 5.
        int keep = getValue();
        setAdapter(new ArrayWheelAdapter<>(items));
        setValue(keep);
    }

    public void setValue(int value) {
        // Clamped into range first: with 0..23, setValue(30) selects row 23.
        setCurrentItem(Math.max(minValue, Math.min(maxValue, value)) - minValue);
    }

    public int getValue() {
        return minValue + getCurrentItem();
    }

    public interface OnValueChangeListenerInScrolling {
        void onValueChangeInScrolling(NumberPickerView picker, int oldVal, int newVal);
    }

    /** Hears the value change while the wheel turns (values, not row positions). */
    public void setOnValueChangeListenerInScrolling(OnValueChangeListenerInScrolling listener) {
        // The wheel reports row positions, so minValue is added to turn them into values.
        addChangingListener((wheel, oldValue, newValue) ->
                listener.onValueChangeInScrolling(this, minValue + oldValue, minValue + newValue));
    }

    public int getMinValue() {
        return minValue;
    }

    public int getMaxValue() {
        return maxValue;
    }
}
