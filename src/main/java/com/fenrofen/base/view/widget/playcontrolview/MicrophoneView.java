/*
 * Builds the intercom toggle button for the play-control bar. The label is set once, and
 * showCheckView paints one of three looks (disabled, enabled-off, enabled-on) and stores the
 * on/off flag as the view's tag. A click reads that tag, repaints the opposite state and reports 1
 * (on) or 0 (off) to the PlayControlImp. activationView drives the button to enabled-off from
 * outside, and invalidate drives it to disabled-off.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CustomUiManager;

public class MicrophoneView extends BasePlayControlView {
    public MicrophoneView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "voiceMicrophone", viewStyle, playControlImp);
        initView();
        addOnClickListener();
    }

    private void initView() {
        tvPlayControl.setText(getContext().getString(R.string.com_Intercom));
        // Puts the button in the disabled-off state and sets the Boolean tag that the click
        // listener unboxes. The constructor calls addOnClickListener after this, so the tag exists
        // before any click.
        showCheckView(false, false);
    }

    /**
     * imgRes and textColor hold the enabled-off look only. A black background keeps the _w icon
     * with white text, a light one switches to _n with dark text, and NORMAL_SMALL overrides both
     * whatever the background. Example: light background, NORMAL_SMALL, enable true, isOn false
     * gives ic_pronunciation_small_n with font_new_dark_4.
     */
    public void showCheckView(boolean enable, boolean isOn) {
        int imgRes = R.drawable.ic_pronunciation_w;
        int textColor = R.color.font_white;
        if (!CustomUiManager.isPlayControlBlackBackground(getContext())) {
            imgRes = R.drawable.ic_pronunciation_n;
            textColor = R.color.font_dark;
        }
        if (getViewStyleType() == ViewStyle.NORMAL_SMALL) {
            imgRes = R.drawable.ic_pronunciation_small_n;
            textColor = R.color.font_new_dark_4;
        }
        tvPlayControl.setEnabled(enable);
        tvPlayControl.setSelected(isOn);
        // The tag is the only record of on/off that the click listener reads back.
        tvPlayControl.setTag(isOn);
        if (!enable) {
            if (getViewStyleType() == ViewStyle.NORMAL_SMALL) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pronunciation_small_d), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.font_gray_trans_40));
            } else {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pronunciation_d), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray));
            }
        } else if (isOn) {
            // In the on state, NORMAL and NORMAL_SMALL use the main colour; any other style keeps
            // the full-size pressed icon but with the yellow colour.
            if (getViewStyleType() == ViewStyle.NORMAL) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pronunciation_p), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
            } else if (getViewStyleType() == ViewStyle.NORMAL_SMALL) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pronunciation_small_p), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
            } else {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pronunciation_p), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.com_yellow));
            }
        } else {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(imgRes), null, null);
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), textColor));
        }
    }

    public void addOnClickListener() {
        // Example: tag true (on) repaints as enabled-off and sends 0, while tag false repaints as
        // enabled-on and sends 1. The repaint happens before the PlayControlImp call.
        tvPlayControl.setOnClickListener(v -> {
            boolean isSelected = (Boolean) v.getTag();
            showCheckView(true, !isSelected);

            if (isSelected) {
                getPlayControlImp().setMicrophoneEnable(0);

            } else {
                getPlayControlImp().setMicrophoneEnable(1);

            }
        });
    }

    /**
     * Runs the base activation first, then shows the button as enabled and off.
     */
    @Override
    public void activationView() {
        super.activationView();
        showCheckView(true, false);
    }

    /**
     * Any invalidate() call on this view first runs the base class's invalidate, then resets the
     * button to disabled and off.
     */
    @Override
    public void invalidate() {
        super.invalidate();
        showCheckView(false, false);
    }
}
