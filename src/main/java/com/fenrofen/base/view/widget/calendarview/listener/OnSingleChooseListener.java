package com.fenrofen.base.view.widget.calendarview.listener;

import android.view.View;

import com.fenrofen.base.view.widget.calendarview.bean.DateBean;

/**
 * Hears the user pick a day.
 */
public interface OnSingleChooseListener {
    void onSingleChoose(View view, DateBean date);
}
