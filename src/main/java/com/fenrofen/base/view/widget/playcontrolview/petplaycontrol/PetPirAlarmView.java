package com.fenrofen.base.view.widget.playcontrolview.petplaycontrol;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.base.view.widget.playcontrolview.BasePetPlayControlView;
import com.fenrofen.base.util.CustomUiManager;

/**
 * PIR alarm toggle keeping its state as a Boolean tag; it shows the motion detection label.
 */
public class PetPirAlarmView extends BasePetPlayControlView {
    public PetPirAlarmView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "PirAlarmView", viewStyle, playControlImp);
        showCheckView(false, false);
        addClickListener();
    }

    private void addClickListener(){
        // The click does not redraw; it sends the inverse of the tag, so the look changes only
        // when showCheckView is called again.
        tvPlayControl.setOnClickListener(v -> {
            boolean isSelected = (Boolean) v.getTag();
            if (getPlayControlImp() != null){
                getPlayControlImp().sendPirAlarmData(!isSelected);
            }
        });
    }

    /**
     * For the off look a black background wins over NORMAL_SMALL, so the small style on a black
     * background gets the white full-size icon.
     */
    public void showCheckView(boolean enable, boolean isOn) {
        int imgRes = R.drawable.ic_alarms_w;
        int textColor = R.color.font_white;
        if (CustomUiManager.isPlayControlBlackBackground(getContext())) {
            imgRes = R.drawable.ic_alarms_w;
            textColor = R.color.font_white;
        } else if (getViewStyleType() == ViewStyle.NORMAL_SMALL) {
            imgRes = R.drawable.ic_alarms_small_n;
            textColor = R.color.font_new_dark_4;
        } else {
            imgRes = R.drawable.ic_alarms_n;
            textColor = R.color.font_dark;
        }
        tvPlayControl.setEnabled(enable);
        tvPlayControl.setTag(isOn);
        // The label is rewritten on every call.
        tvPlayControl.setText(getContext().getString(R.string.device_setting_motion_detection));
        if (enable) {
            if (!isOn) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(imgRes), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), textColor));
            } else if (getViewStyleType() == ViewStyle.NORMAL) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_alarms_p), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
            } else if (getViewStyleType() == ViewStyle.NORMAL_SMALL) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_alarms_small_p), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
            } else {
                // Styles other than NORMAL and NORMAL_SMALL get the baby icon and baby monitor
                // color when on.
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_alarms_baby_p), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_baby_monitor_main));
            }
        } else {
            // When disabled, only NORMAL_SMALL has its own icon; isOn is then only stored in the
            // tag.
            if (getViewStyleType() == ViewStyle.NORMAL_SMALL) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_alarms_small_d), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.font_gray_trans_40));
            } else {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_alarms_d), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray));
            }

        }
    }

    public void invalidate2() {
        super.invalidate();
        showCheckView(false, false);
    }

    /**
     * invalidate() is a no-op here; invalidate2 redraws and resets to disabled and off.
     */
    @Override
    public void invalidate() {
    }
}
