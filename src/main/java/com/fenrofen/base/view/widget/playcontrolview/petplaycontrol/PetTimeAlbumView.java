/*
 * Adds a time-album button to the pet play-control bar. Its label comes from a string resource,
 * and each tap forwards to setTimeAlbum on the PlayControlImp held by the base class.
 */
package com.fenrofen.base.view.widget.playcontrolview.petplaycontrol;

import android.content.Context;
import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BasePetPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

/**
 * A tap asks the screen to setTimeAlbum.
 */
public class PetTimeAlbumView extends BasePetPlayControlView {
    public PetTimeAlbumView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "PetDiaryView", viewStyle, playControlImp);
        tvPlayControl.setText(R.string.base_widgets_pc_pet_time_album_view);
        tvPlayControl.setOnClickListener(v -> {
            // No toggle state is kept here, so repeated taps each call setTimeAlbum, and a null
            // PlayControlImp silently ignores the tap.
            if (getPlayControlImp() != null) {
                getPlayControlImp().setTimeAlbum();
            }
        });
    }
}
