/*
 * A play-control button with the calendar label; a tap calls showCalendarView on the
 * PlayControlImp.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;
import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

/**
 * A tap asks the screen to showCalendarView.
 */
public class CalendarOpenView extends BasePlayControlView {
    public CalendarOpenView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        // "CalendarOpenView" is the feature tag passed to the base class.
        super(context, "CalendarOpenView", viewStyle, playControlImp);
        tvPlayControl.setText(R.string.base_widgets_pc_calendar_open_view);
        tvPlayControl.setOnClickListener(v -> {
            // When no PlayControlImp is set, a tap does nothing.
            if (getPlayControlImp() != null) {
                getPlayControlImp().showCalendarView();
            }
        });
    }
}
