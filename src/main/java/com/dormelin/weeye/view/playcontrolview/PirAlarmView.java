/*
 * Motion-detection toggle for the play-control bar. It starts disabled and unchecked and keeps the
 * checked flag as a Boolean tag on tvPlayControl. Each click flips that flag, sends the new value
 * through PlayControlImp.sendPirAlarmData and redraws the control as enabled. showCheckView is
 * where enablement, tag, text, icon and colour are set, and invalidView returns the control to the
 * disabled, unchecked look.
 */
package com.dormelin.weeye.view.playcontrolview;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.dormelin.weeye.R;

public class PirAlarmView extends BasePlayControlView {
    public PirAlarmView(Context context, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        super(context, "PirAlarmView", viewStyleType, playControlImp);
        // Runs before the listener is attached, so the tag already holds a Boolean when the first
        // click comes; the unboxing cast in the listener needs that tag.
        showCheckView(false, false);
        addClickListener();
    }

    private void addClickListener() {
        tvPlayControl.setOnClickListener(v -> {
            // Example: a tag of false means the alarm is off, so the click sends true and redraws
            // the control as enabled and checked.
            boolean pirAlarmChecked = (boolean) v.getTag();
            if (getPlayControlImp() != null) {
                getPlayControlImp().sendPirAlarmData(!pirAlarmChecked);
            }
            // The redraw happens whether or not a PlayControlImp exists, so the shown state
            // follows the click rather than any device reply.
            showCheckView(true, !pirAlarmChecked);
        });
    }

    /**
     * Three looks: disabled uses ic_alarms_d_arenti and light grey, enabled but unchecked uses
     * ic_alarms_n_arenti and the dark font, and enabled and checked uses ic_alarms_p_arenti with a
     * style-dependent colour.
     */
    public void showCheckView(boolean isEnable, boolean pirAlarmChecked) {
        int pirAlarmImgRes = R.drawable.ic_alarms_n_arenti;
        int pirAlarmColorRes = R.color.font_dark;

        tvPlayControl.setEnabled(isEnable);
        tvPlayControl.setTag(pirAlarmChecked);
        tvPlayControl.setText(getContext().getString(R.string.device_setting_motion_detection));

        if (isEnable) {
            if (!pirAlarmChecked) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,
                        getResources().getDrawable(pirAlarmImgRes), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), pirAlarmColorRes));
            } else {
                // Both branches draw the same checked icon. Only the text colour differs:
                // color_main for NORMAL and color_baby_monitor_main otherwise.
                if (getViewStyleType() == ViewStyle.NORMAL) {
                    int pirAlarmOpenRes = R.drawable.ic_alarms_p_arenti;
                    int pirAlarmOnColorRes = R.color.color_main;
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,
                            getResources().getDrawable(pirAlarmOpenRes), null, null);
                    tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), pirAlarmOnColorRes));
                } else {
                    int pirAlarmOpenRes = R.drawable.ic_alarms_p_arenti;
                    int pirAlarmOnColorRes = R.color.color_baby_monitor_main;
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,
                            getResources().getDrawable(pirAlarmOpenRes), null, null);
                    tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), pirAlarmOnColorRes));
                }
            }
        } else {
            int pirAlarmNoOpenRes = R.drawable.ic_alarms_d_arenti;
            int pirAlarmClosedColorRes = R.color.light_gray;
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,
                    getResources().getDrawable(pirAlarmNoOpenRes), null, null);
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), pirAlarmClosedColorRes));
        }
    }

    @Override
    public void invalidView() {
        showCheckView(false, false);
    }
}
