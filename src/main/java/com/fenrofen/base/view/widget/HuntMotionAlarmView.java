/*
 * Draws a motion-detection toggle in the play control bar. Its icon and text colour depend on
 * whether playback is running, whether the alarm is on, the view style, a black-background setting
 * and a dark-preview flag. The on/off state lives in the text view's tag: showCheckView writes it,
 * and the click handler reads it and asks the PlayControlImp to set the opposite value. Ordinary
 * invalidate calls do nothing, and invalidate2 resets the view to its disabled, unchecked look.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class HuntMotionAlarmView extends BasePlayControlView {
    public HuntMotionAlarmView(Context context, ViewStyle viewStyle, PlayControlImp imp) {
        super(context, "MotionAlarmView", viewStyle, imp);
        initView();
    }

    private void initView() {
        tvPlayControl.setText(getContext().getString(R.string.device_setting_motion_detection));
        // Runs before the listener is attached, so the tag already holds a Boolean when the first
        // click casts it.
        showCheckView(false, false);
        tvPlayControl.setOnClickListener(v -> {
            // Sends the inverse of the shown state but leaves the icon unchanged; the look changes
            // only when showCheckView is called again.
            boolean check = (boolean)v.getTag();
            if(getPlayControlImp() != null){
                getPlayControlImp().setMotionAlarm(!check);
            }
        });
    }

    public void showCheckView(boolean isPlay, boolean check) {
        int iconBgRes = R.drawable.ic_alarms_n;
        int color = R.color.font_dark;
        if (CustomUiManager.isPlayControlBlackBackground(getContext())) {
            iconBgRes = R.drawable.ic_alarms_w;
            color = R.color.font_white;
        }
        // This comes after the black-background block, so NORMAL_SMALL always overrides it; for
        // example, a black background with previewDark 1 gives the small dark icon and white text.
        if (getViewStyleType() == ViewStyle.NORMAL_SMALL) {
            iconBgRes = R.drawable.ic_alarms_small_n;
            color = R.color.font_new_dark_4;
            if (CommonUtils.previewDark == 1) {
                iconBgRes = R.drawable.ic_alarms_small_n_d_hunt;
                color = R.color.font_white;
            }
        }
        // A disabled view fires no clicks, so the toggle works only while isPlay is true.
        tvPlayControl.setEnabled(isPlay);
        tvPlayControl.setTag(check);
        if (isPlay) {
            if (!check) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(iconBgRes), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), color));
            } else {
                // The checked and not-playing looks ignore the black-background setting and depend
                // only on whether the style is NORMAL_SMALL.
                if (getViewStyleType() == ViewStyle.NORMAL_SMALL) {
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_alarms_small_p_d_hunt), null, null);
                    tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
                } else {
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_alarms_p), null, null);
                    tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
                }
            }
        } else {
            if (getViewStyleType() == ViewStyle.NORMAL_SMALL) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_alarms_small_d_d_hunt), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.font_gray_trans_40));
            } else {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_alarms_d), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray));
            }
        }
    }

    @Override
    public void invalidate() {
    }

    public void invalidate2() {
        super.invalidate();
        showCheckView(false, false);
    }
}
