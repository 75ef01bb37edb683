/*
 * PTZ (pan-tilt) button that can swap itself for a low-battery indicator. It uses two text views:
 * tvPlayControl opens the PTZ panel, and tvPlayControl2, set up only in NORMAL style, shows a
 * low-battery icon. setChecked stores the isLowCheck flag and switches which view is visible. The
 * same flag is read when tvPlayControl is tapped, sending the tap to showLowBattery instead of
 * showPtzControlView.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;

public class PtzControlView extends BasePlayControlView {
    /**
     * This starts false and changes only through setChecked. The click listener reads it on each
     * tap, so later changes take effect without rebuilding.
     */
    private boolean isLowCheck;

    public PtzControlView(Context context, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        super(context, "PtzControlView", viewStyleType, playControlImp);
        initView();
    }

    private void initView() {
        // These two icons are used only for tvPlayControl2.
        int resLow = R.drawable.ic_video_low_battery_alarm;
        int resIcon = R.drawable.ic_cloud_control_d;
        int resId;
        ColorStateList selector;
        if (CustomUiManager.isPlayControlBlackBackground(getContext())) {
            resId = R.drawable.btn_cloud_control_w;
            selector = CommonUtils.getColorStateList(getContext(),1);
        } else {
            if (getViewStyleType() == ViewStyle.NORMAL_SMALL) {
                resId = R.drawable.btn_cloud_control_small;
                selector = CommonUtils.getColorStateList(getContext(),0);
            } else {
                resId = R.drawable.btn_cloud_control;
                selector = CommonUtils.getColorStateList(getContext(),0);
            }
        }
        tvPlayControl.setText(getContext().getString(R.string.com_ptz));
        tvPlayControl.setTextColor(selector);
        // tvPlayControl2 is configured only in NORMAL style and only when it exists. Other styles
        // show just tvPlayControl.
        if (getViewStyleType() == ViewStyle.NORMAL) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().getDrawable(resId), null, null);
            // isLowCheck is still false during construction, so tvPlayControl starts visible and
            // tvPlayControl2 hidden.
            if (isLowCheck) {
                tvPlayControl.setVisibility(View.GONE);
            } else {
                tvPlayControl.setVisibility(View.VISIBLE);
            }
            if (tvPlayControl2 != null) {
                if (isLowCheck) {
                    tvPlayControl2.setVisibility(View.VISIBLE);
                } else {
                    tvPlayControl2.setVisibility(View.GONE);
                }
                tvPlayControl2.setText(getContext().getString(R.string.com_ptz));
                tvPlayControl2.setTextColor(selector);
                // The PTZ icon goes on top and the low-battery icon on the right.
                tvPlayControl2.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().getDrawable(resIcon), getContext().getResources().getDrawable(resLow), null);
                // Tapping the text, the top icon or the right icon all lead to showLowBattery.
                tvPlayControl2.setOnClickListener(v -> {
                    if (getPlayControlImp() != null) {
                        getPlayControlImp().showLowBattery();
                    }
                });
                tvPlayControl2.setOnDrawableTopClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getPlayControlImp() != null) {
                            getPlayControlImp().showLowBattery();
                        }
                    }
                });
                tvPlayControl2.setOnDrawableRightClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getPlayControlImp() != null) {
                            getPlayControlImp().showLowBattery();
                        }
                    }
                });
            }
        } else {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().getDrawable(resId), null, null);
        }
        // The flag is checked on each tap. For example, after setChecked(true) a tap calls
        // showLowBattery and returns before reaching showPtzControlView.
        tvPlayControl.setOnClickListener(v -> {
            if (isLowCheck) {
                if (getPlayControlImp() != null) {
                    getPlayControlImp().showLowBattery();
                }
                return;
            }
            if (getPlayControlImp() != null) {
                getPlayControlImp().showPtzControlView();
            }
        });
    }

    public void setChecked(boolean isLowCheck) {
        // When tvPlayControl2 is absent, the method returns before storing the flag. isLowCheck
        // then stays false, and taps always open the PTZ panel.
        if (tvPlayControl2 == null) return;
        this.isLowCheck = isLowCheck;
        if (isLowCheck) {
            tvPlayControl.setVisibility(View.GONE);
            tvPlayControl2.setVisibility(View.VISIBLE);
        } else {
            tvPlayControl.setVisibility(View.VISIBLE);
            tvPlayControl2.setVisibility(View.GONE);
        }
    }

}
