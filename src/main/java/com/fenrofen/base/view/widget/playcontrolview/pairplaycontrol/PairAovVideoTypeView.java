/*
 * A pair-panel toggle between two video frame-rate modes, held as 0 or 1 in mVideoAOVType. A tap
 * sends the other mode to the play controller, flips the field and redraws through showCheckView.
 * activationView uses the same redraw to show the button enabled, and invalidate2 uses it to show
 * the button dimmed and disabled.
 */
package com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.widget.playcontrolview.BasePairPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class PairAovVideoTypeView extends BasePairPlayControlView {

    /**
     * Only 0 and 1 are ever stored here. 0 shows the common frame-rate label and icon, and 1 shows
     * the low frame-rate ones.
     */
    private int mVideoAOVType = 0;

    public PairAovVideoTypeView(Context context, ViewStyle styleType, PlayControlImp controlImp) {
        super(context, "AOV_VIDEO_TYPE", styleType, controlImp);
        initView();
    }

    private void initView() {
        tvPlayControl.setOnClickListener(v -> {
            if (getPlayControlImp() != null) {
                // The controller is told the new value before the field changes. For example, with
                // 0 stored, a tap calls setAovVideoType(1) and then stores 1.
                if (mVideoAOVType == 0) {
                    getPlayControlImp().setAovVideoType(1);
                    mVideoAOVType = 1;
                } else if (mVideoAOVType == 1) {
                    getPlayControlImp().setAovVideoType(0);
                    mVideoAOVType = 0;

                }
                showCheckView(true);
            }
        });
    }

    public void showCheckView(boolean isShow) {
        // The default label and icon are set first, so the disabled state shows the mode 0 look
        // whatever mode is stored. The enabled branch then overrides them according to the mode.
        int drawable = R.drawable.btn_pair_aov_rt;
        ColorStateList colorStateList = CommonUtils.getColorStateList(getContext(), 3);
        tvPlayControl.setText(getContext().getString(R.string.device_play_video_common_fps));
        tvPlayControl.setTextColor(colorStateList);
        Drawable drawable1 = getContext().getResources().getDrawable(drawable);
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, drawable1, null, null);
        tvPlayControl.setEnabled(isShow);
        if (!isShow) {
            tvPlayControl.setAlpha(0.3f);
        } else {
            tvPlayControl.setAlpha(1f);
            if (mVideoAOVType == 0) {
                tvPlayControl.setText(getContext().getString(R.string.device_play_video_common_fps));
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_pair_aov_rt), null, null);
            } else {
                tvPlayControl.setText(getContext().getString(R.string.device_play_video_low_fps));
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_pair_aov_low), null, null);
            }
        }
    }

    @Override
    public void activationView() {
        showCheckView(true);
    }

    public void invalidate2() {
        super.invalidate();
        showCheckView(false);
    }
}
