/*
 * Adds a calendar button to the pair play control bar; the base class supplies the label
 * tvPlayControl, and a tap asks the screen to open its calendar.
 */
package com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol;

import android.content.Context;
import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BasePairPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

/**
 * A tap asks the screen to showCalendarView.
 */
public class PairCalendarView extends BasePairPlayControlView {
    public PairCalendarView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "CalendarOpenView", viewStyle, playControlImp);
        tvPlayControl.setText(R.string.base_widgets_pc_pair_calendar_view);
        tvPlayControl.setOnClickListener(v -> {
            // The handler is read again on each tap, and a null handler turns the tap into a
            // no-op.
            if (getPlayControlImp() != null) {
                getPlayControlImp().showCalendarView();
            }
        });
    }
}
