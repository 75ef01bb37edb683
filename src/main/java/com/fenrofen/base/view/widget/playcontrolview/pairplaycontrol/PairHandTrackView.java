/*
 * A pair-panel toggle for manual hand tracking. The tag on tvPlayControl, written by
 * showCheckView, holds whether tracking is on, and a tap reads it. isHandTrack keeps the same
 * value so activationView can redraw it. When setChecked(true) has flagged low battery, taps show
 * the low-battery prompt instead of changing tracking. Before dimming the button, invalidate2
 * turns tracking off on the controller if it was on.
 */
package com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.widget.playcontrolview.BasePairPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class PairHandTrackView extends BasePairPlayControlView {
    private boolean isHandTrack = false;
    /**
     * Set through setChecked. While it is true, taps never reach setHandTracking.
     */
    private boolean isLowCheck;

    public PairHandTrackView(Context context, ViewStyle styleType, PlayControlImp controlImp) {
        super(context, "HandTracking", styleType, controlImp);
        initView();
    }

    private void initView() {
        tvPlayControl.setOnClickListener(v -> {
            if (getPlayControlImp() != null) {
                if (isLowCheck) {
                    getPlayControlImp().showLowBattery();
                } else {
                    // The tag holds the state shown on screen. For example, tag true means
                    // tracking is on, so the tap sends false, redraws the off icon and clears
                    // isHandTrack.
                    boolean isTalk = (boolean) v.getTag();
                    if (isTalk) {
                        getPlayControlImp().setHandTracking(false);
                        showCheckView(true, false);
                        isHandTrack = false;
                    } else {
                        getPlayControlImp().setHandTracking(true);
                        showCheckView(true, true);
                        isHandTrack = true;
                    }
                }
            }
        });
    }

    public void showCheckView(boolean isShow, boolean isTalk) {
        int drawable = R.drawable.btn_pair_hand_track;
        ColorStateList colorStateList = CommonUtils.getColorStateList(getContext(), 3);
        tvPlayControl.setText(getContext().getString(R.string.device_manual_tracking));
        tvPlayControl.setTextColor(colorStateList);
        Drawable drawable1 = getContext().getResources().getDrawable(drawable);
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, drawable1, null, null);
        // Stored before the enabled check, so a disabled button still carries the state that a
        // later tap reads.
        tvPlayControl.setTag(isTalk);
        tvPlayControl.setEnabled(isShow);
        if (!isShow) {
            tvPlayControl.setAlpha(0.3f);
        } else {
            tvPlayControl.setAlpha(1f);
            // Tracking on uses the pressed icon and the main colour, and tracking off goes back to
            // the colour list.
            if (isTalk) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pair_hand_track_p), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
            } else {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pair_hand_track_d), null, null);
                tvPlayControl.setTextColor(colorStateList);
            }
        }
    }

    @Override
    public void activationView() {
        showCheckView(true, isHandTrack);
    }

    public void invalidate2() {
        super.invalidate();
        if (isHandTrack) {
            getPlayControlImp().setHandTracking(false);
            isHandTrack = false;
        }
        showCheckView(false, false);
    }

    public void setChecked(boolean isChecked) {
        isLowCheck = isChecked;
    }
}
