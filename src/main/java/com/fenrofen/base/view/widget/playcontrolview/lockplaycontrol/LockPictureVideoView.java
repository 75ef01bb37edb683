/*
 * Device album button with a fixed text and icon. It is enabled once at setup, and each click is
 * passed to onPictureVideoViewClick when a PlayControlImp is present. No state is kept.
 */
package com.fenrofen.base.view.widget.playcontrolview.lockplaycontrol;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.widget.playcontrolview.BaseFeedPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class LockPictureVideoView extends BaseFeedPlayControlView {

    public LockPictureVideoView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "PictureVideoView", viewStyle, playControlImp);
        initView();
    }

    public void initView() {
        tvPlayControl.setText(R.string.com_device_album);
        // The TextView resolves a ColorStateList against its current state, so a change of enabled
        // or pressed state can change the text color without setting it again.
        ColorStateList colorStateList = CommonUtils.getColorStateList(getContext(), 0);
        tvPlayControl.setTextColor(colorStateList);
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.img_lock_device_album, null), null, null);
        tvPlayControl.setEnabled(true);
        tvPlayControl.setOnClickListener((v) -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().onPictureVideoViewClick();

            }
        });
    }
}
