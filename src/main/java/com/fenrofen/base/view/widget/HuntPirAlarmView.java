/*
 * Reuses the PIR alarm control but labels it as motion detection and picks its own icons and
 * colours. A click sends the inverse of the tagged state through sendPirAlarmData. Ordinary
 * invalidate calls are ignored, and invalidate2 resets the view to its disabled, unchecked look.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.widget.playcontrolview.PirAlarmView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class HuntPirAlarmView extends PirAlarmView {
    public HuntPirAlarmView(Context context, ViewStyle viewStyle, PlayControlImp imp) {
        super(context, viewStyle, imp);
        // Runs after the parent constructor, so this class's icons and tag are in place before the
        // listener that casts the tag to a Boolean is attached.
        showCheckView(false, false);
        addClickListener();
    }

    private void addClickListener(){
        // Replaces any click listener already set on tvPlayControl.
        this.tvPlayControl.setOnClickListener(v -> {
            boolean check = (boolean)v.getTag();
            if(getPlayControlImp() != null){
                getPlayControlImp().sendPirAlarmData(!check);
            }
        });
    }

    @Override
    public void showCheckView(boolean isPlay, boolean check) {
        int iconBgRes = R.drawable.ic_alarms_n;
        int color = R.color.font_dark;
        // Because this is an else-if, a black background stops the small-style icons from being
        // chosen for the unchecked state; for example, NORMAL_SMALL on a black bar shows
        // ic_alarms_w with white text.
        if (CustomUiManager.isPlayControlBlackBackground(getContext())) {
            iconBgRes = R.drawable.ic_alarms_w;
            color = R.color.font_white;
        }else if (getViewStyleType() == ViewStyle.NORMAL_SMALL) {
            iconBgRes = R.drawable.ic_alarms_small_n;
            color = R.color.font_new_dark_4;
            if (CommonUtils.previewDark == 1) {
                iconBgRes = R.drawable.ic_alarms_small_n_d_hunt;
                color = R.color.font_white;
            }
        }

        this.tvPlayControl.setEnabled(isPlay);
        this.tvPlayControl.setTag(check);
        // The label is set again on every call, replacing any text applied earlier.
        this.tvPlayControl.setText(getContext().getString(R.string.device_setting_motion_detection));
        if (isPlay) {
            if (!check) {
                this.tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(iconBgRes), null, null);
                this.tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), color));
            } else {
                // When checked, NORMAL and NORMAL_SMALL use color_main; any other style falls
                // through to ic_alarms_baby_p with color_baby_monitor_main.
                if (getViewStyleType() == ViewStyle.NORMAL) {
                    this.tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_alarms_p), null, null);
                    this.tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
                } else if (getViewStyleType() == ViewStyle.NORMAL_SMALL) {
                    this.tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_alarms_small_p_d_hunt), null, null);
                    this.tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
                } else {
                    this.tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_alarms_baby_p), null, null);
                    this.tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_baby_monitor_main));
                }
            }
        } else {
            // For NORMAL_SMALL the not-playing text uses font_dark_trans_40; any other style uses
            // light_gray.
            if (getViewStyleType() == ViewStyle.NORMAL_SMALL) {
                this.tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_alarms_small_d_d_hunt), null, null);
                this.tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.font_dark_trans_40));
            } else {
                this.tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_alarms_d), null, null);
                this.tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray));
            }
        }
    }

    /**
     * Left empty so outside invalidate calls leave this view untouched.
     */
    @Override
    public void invalidate() {
    }

    @Override
    public void invalidate2() {
        // Calls PirAlarmView's invalidate, then repaints the view with the disabled, unchecked
        // look.
        super.invalidate();
        showCheckView(false, false);
    }
}
