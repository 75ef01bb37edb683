package com.fenrofen.base.view.widget.playcontrolview.petplaycontrol;

import android.content.Context;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BasePetPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

/**
 * Button that opens the device album. It is enabled at construction, and a click does nothing when
 * no controller is set.
 */
public class PetDeviceAlbumView extends BasePetPlayControlView {

    public PetDeviceAlbumView(Context context, BasePlayControlView.ViewStyle deviceStyle, PlayControlImp playControlImp) {
        super(context, "PictureVideoView", deviceStyle, playControlImp);
        initView();
    }

    public void initView() {
        tvPlayControl.setText(R.string.com_device_album);
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.btn_device_album, null), null, null);
        tvPlayControl.setEnabled(true);
        tvPlayControl.setOnClickListener(view -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().onPictureVideoViewClick();
            }
        });
    }

}
