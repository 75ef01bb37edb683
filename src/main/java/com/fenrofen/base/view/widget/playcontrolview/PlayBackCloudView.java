/*
 * Builds the cloud playback button. initView sets the label and the small cloud icon with colour
 * list 5, swapping to the dark icon and list 1 when CommonUtils.previewDark is 1. It then enables
 * the button and routes clicks to playBackCloud. The view style is not consulted, and no toggle
 * state is kept.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;

public class PlayBackCloudView extends BasePlayControlView {
    public PlayBackCloudView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "PlayBackCloudView", viewStyle, playControlImp);
        initView();
    }

    public void initView() {
        tvPlayControl.setText(getContext().getString(R.string.device_setting_cloud));
        int btnImgId = R.drawable.btn_play_back_cloud_small;
        ColorStateList btnColor = CommonUtils.getColorStateList(getContext(), 5);
        tvPlayControl.setTextColor(btnColor);
        Drawable btnDrawable = ResourcesCompat.getDrawable(getContext().getResources(), btnImgId, null);
        // The light drawable is already loaded before this check; in the dark case it is replaced,
        // and only the dark one is shown.
        if (CommonUtils.previewDark == 1){
            btnImgId = R.drawable.btn_play_back_cloud_small_dark;
            btnColor = CommonUtils.getColorStateList(getContext(), 1);
            tvPlayControl.setTextColor(btnColor);
            btnDrawable = ResourcesCompat.getDrawable(getContext().getResources(), btnImgId, null);
        }
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, btnDrawable, null, null);
        tvPlayControl.setEnabled(true);
        tvPlayControl.setOnClickListener(v -> {
            // Clicks are dropped while no PlayControlImp is set.
            if (getPlayControlImp() != null){
                getPlayControlImp().playBackCloud();
            }
        });
    }
}
