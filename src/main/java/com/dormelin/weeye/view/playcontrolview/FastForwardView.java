/*
 * Icon-only speed button: taps go to the controller's onFastForwardClick, and setSpeed swaps the
 * icon to show a given playback speed. The view keeps no speed of its own, so its icon changes
 * only when setSpeed is called.
 */
package com.dormelin.weeye.view.playcontrolview;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.dormelin.weeye.R;

public class FastForwardView extends BasePlayControlView {
    /**
     * Public name constant passed to the base constructor.
     */
    public static final String FAST_FORWARD_VIEW = "FAST_FORWARD_VIEW";

    public FastForwardView(Context context, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        super(context, FAST_FORWARD_VIEW, viewStyleType, playControlImp);
        initView();
    }

    public void initView() {
        tvPlayControl.setTextSize(0);
        Drawable rightDrawable = getContext().getResources().getDrawable(R.drawable.btn_fast_forward_cloud_video_arenti);
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, rightDrawable, null, null);
        tvPlayControl.setEnabled(true);
        tvPlayControl.setOnClickListener(view -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().onFastForwardClick();
            }
        });
    }

    /**
     * Maps a speed multiplier to one of six icons; any other value, such as 3 or 0.25, matches no
     * branch and leaves the current icon as it was.
     */
    public void setSpeed(double speed) {
        // Tests for 0.5 by doubling it: 0.5 * 2 == 1 holds exactly in binary floating point. The
        // values 1, 2, 4, 8 and 16 are also exact, so == works in every branch.
        if (speed * 2 == 1) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().getDrawable(R.drawable.btn_fast_forward_cloud_video_0_5x_arenti), null, null);
        } else if (speed == 1) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().getDrawable(R.drawable.btn_fast_forward_cloud_video_arenti), null, null);
        } else if (speed == 2) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().getDrawable(R.drawable.btn_fast_forward_cloud_video_2x_arenti), null, null);
        } else if (speed == 4) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().getDrawable(R.drawable.btn_fast_forward_cloud_video_4x_arenti), null, null);
        } else if (speed == 8) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().getDrawable(R.drawable.btn_fast_forward_cloud_video_8x_arenti), null, null);
        } else if (speed == 16) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().getDrawable(R.drawable.btn_fast_forward_cloud_video_16x_arenti), null, null);
        }
    }
}
