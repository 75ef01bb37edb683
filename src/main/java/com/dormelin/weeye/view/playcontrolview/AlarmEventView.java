/*
 * Shows a play-control label with the base library's alarm points text, and forwards each tap to
 * the controller's showAlarmEventList when a controller is attached.
 */
package com.dormelin.weeye.view.playcontrolview;

import android.content.Context;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class AlarmEventView extends BasePlayControlView {
    public AlarmEventView(Context context, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        super(context, "AlarmView", viewStyleType, playControlImp);
        initView();
    }

    public void initView() {
        tvPlayControl.setText(getContext().getString(R.string.video_view_alarm_points));
        tvPlayControl.setOnClickListener(v -> {
            // Without this check the view could not exist without a controller; with none
            // attached, taps are simply ignored.
            if (getPlayControlImp() != null) {
                getPlayControlImp().showAlarmEventList();
            }
        });
    }
}
