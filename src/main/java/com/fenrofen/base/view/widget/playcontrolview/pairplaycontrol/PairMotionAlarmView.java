package com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.base.view.widget.playcontrolview.BasePairPlayControlView;
import com.fenrofen.base.util.CustomUiManager;

/**
 * Motion alarm toggle; its state is kept as a Boolean tag on tvPlayControl.
 */
public class PairMotionAlarmView extends BasePairPlayControlView {
    public PairMotionAlarmView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "MotionAlarmView", viewStyle, playControlImp);
        initView();
    }

    private void initView() {
        tvPlayControl.setText(getContext().getString(R.string.device_setting_motion_detection));
        showCheckView(false, false);
        // The click only requests the inverse state and does not redraw; the look changes when
        // showCheckView is called again. The tag was set just above, so unboxing it here has a
        // value.
        tvPlayControl.setOnClickListener(v -> {
            boolean isSelected = (Boolean) v.getTag();
            if (getPlayControlImp() != null){
                getPlayControlImp().setMotionAlarm(!isSelected);
            }
        });
    }

    /**
     * Unlike the microphone button, selected state is not set. The on state uses color_main in
     * every style; only NORMAL_SMALL gets its own icon.
     */
    public void showCheckView(boolean enable, boolean isOn) {
        int imgRes = R.drawable.ic_alarms_w;
        int textColor = R.color.font_white;
        if (!CustomUiManager.isPlayControlBlackBackground(getContext())) {
            imgRes = R.drawable.ic_alarms_n;
            textColor = R.color.font_dark;
        }
        // NORMAL_SMALL takes precedence over the background setting for the off look.
        if (getViewStyleType() == ViewStyle.NORMAL_SMALL) {
            imgRes = R.drawable.ic_alarms_small_n;
            textColor = R.color.font_new_dark_4;
        }
        tvPlayControl.setEnabled(enable);
        tvPlayControl.setTag(isOn);
        if (enable) {
            if (!isOn) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(imgRes), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), textColor));
            } else if (getViewStyleType() == ViewStyle.NORMAL_SMALL) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_alarms_small_p), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
            } else {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_alarms_p), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
            }
        } else {
            if (getViewStyleType() == ViewStyle.NORMAL_SMALL) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_alarms_small_d), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.font_gray_trans_40));
            } else {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_alarms_d), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray));
            }

        }
    }

    /**
     * This is how the view is reset, since invalidate() is overridden to do nothing.
     */
    public void invalidate2() {
        super.invalidate();
        showCheckView(false, false);
    }

    /**
     * Calls to invalidate() neither redraw nor reset this view; use invalidate2.
     */
    @Override
    public void invalidate() {
    }
}
