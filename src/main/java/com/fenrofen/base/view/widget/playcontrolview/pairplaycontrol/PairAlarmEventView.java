/*
 * Adds an alarm-event button to the pair play control bar; the base class supplies the label
 * tvPlayControl, and this class only sets its caption and makes a tap ask the screen for the alarm
 * event list.
 */
package com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol;

import android.content.Context;
import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BasePairPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

/**
 * A tap asks the screen to showAlarmEventList.
 */
public class PairAlarmEventView extends BasePairPlayControlView {
    public PairAlarmEventView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "AlarmView", viewStyle, playControlImp);
        tvPlayControl.setText(R.string.base_widgets_pc_pair_alarm_event_view);
        tvPlayControl.setOnClickListener(v -> {
            // The handler is fetched on every tap and checked for null, so a tap with no handler
            // attached does nothing.
            if (getPlayControlImp() != null) {
                getPlayControlImp().showAlarmEventList();
            }
        });
    }
}
