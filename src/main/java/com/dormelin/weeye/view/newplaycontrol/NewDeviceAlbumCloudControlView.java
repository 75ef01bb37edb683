/*
 * A device-album control in the new icon-and-label style; a tap calls onPictureVideoViewClick on
 * the PlayControlImp.
 */
package com.dormelin.weeye.view.newplaycontrol;

import android.content.Context;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class NewDeviceAlbumCloudControlView extends BaseNewPlayCloudControlView {

    public NewDeviceAlbumCloudControlView(Context context, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        // The tag is a literal here, unlike the delete control, which exposes its tag as a
        // constant.
        super(context, "PictureVideoView", viewStyleType, playControlImp);
    }

    @Override
    protected OnClickListener getOnClickListener() {
        return v -> {
            // A tap is dropped when no PlayControlImp is present.
            if (getPlayControlImp() != null) {
                getPlayControlImp().onPictureVideoViewClick();
            }
        };
    }

    @Override
    protected int getDrawableResId() {
        return R.drawable.btn_device_album;
    }

    @Override
    protected int getTextResId() {
        return R.string.com_device_album;
    }
}
