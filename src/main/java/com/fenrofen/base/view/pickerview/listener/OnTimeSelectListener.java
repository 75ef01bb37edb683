package com.fenrofen.base.view.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Gets the date picked when the user confirms a TimePickerView.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
