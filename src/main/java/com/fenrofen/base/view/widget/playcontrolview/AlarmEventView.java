/*
 * A play-control button with the alarm-event label; a tap calls showAlarmEventList on the
 * PlayControlImp.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;
import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

/**
 * A tap asks the screen to showAlarmEventList.
 */
public class AlarmEventView extends BasePlayControlView {
    public AlarmEventView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        // "AlarmView" is the feature tag passed to the base class.
        super(context, "AlarmView", viewStyle, playControlImp);
        tvPlayControl.setText(R.string.base_widgets_pc_alarm_event_view);
        tvPlayControl.setOnClickListener(v -> {
            // When no PlayControlImp is set, a tap does nothing.
            if (getPlayControlImp() != null) {
                getPlayControlImp().showAlarmEventList();
            }
        });
    }
}
