/*
 * A playback control in the older style that shows a small SD playback icon and calls playBack on
 * the PlayControlImp when tapped.
 */
package com.dormelin.weeye.view.playcontrol;

import android.content.Context;

import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.dormelin.weeye.R;

public class PlayBackSdCloudView extends BasePlayCloudControlView {

    public PlayBackSdCloudView(Context context, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        super(context, "PlayBackSdView", viewStyleType, playControlImp);
    }

    @Override
    protected OnClickListener getOnClickListener() {
        return v -> {
            // Taps are ignored when no PlayControlImp was given.
            if (getPlayControlImp() != null) {
                getPlayControlImp().playBack();
            }
        };
    }

    @Override
    protected int getDrawableResId() {
        return R.drawable.btn_play_back_sd_small;
    }
}
