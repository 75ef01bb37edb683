package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;

/**
 * 日历: opens the recording calendar.
 */
public class CalendarOpenView extends BasePlayControlView {
    public CalendarOpenView(Context context, BasePlayControlView.ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "CalendarOpenView", viewStyle, playControlImp);
        initView();
    }

    public void initView() {
        tvPlayControl.setText(getContext().getString(R.string.com_calendar));
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_calendar_open, null), null, null);
        tvPlayControl.setOnClickListener(v -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().showCalendarView();
            }
        });
    }
}
