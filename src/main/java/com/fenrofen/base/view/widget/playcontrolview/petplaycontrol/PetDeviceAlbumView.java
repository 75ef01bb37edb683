/*
 * Adds a device album button to the pet play control bar, registered under the same name string as
 * the pair picture-and-video button; a tap goes to the screen's onPictureVideoViewClick.
 */
package com.fenrofen.base.view.widget.playcontrolview.petplaycontrol;

import android.content.Context;
import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BasePetPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

/**
 * A tap asks the screen to onPictureVideoViewClick.
 */
public class PetDeviceAlbumView extends BasePetPlayControlView {
    public PetDeviceAlbumView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "PictureVideoView", viewStyle, playControlImp);
        tvPlayControl.setText(R.string.base_widgets_pc_pet_device_album_view);
        tvPlayControl.setOnClickListener(v -> {
            // The handler is read on each tap, and a null handler means the tap is ignored.
            if (getPlayControlImp() != null) {
                getPlayControlImp().onPictureVideoViewClick();
            }
        });
    }
}
