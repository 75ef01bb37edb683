/*
 * Album button. The constructor sets it up once with text, a color state list, the album icon and
 * an enabled state. Each tap then calls onPictureVideoViewClick on the PlayControlImp.
 */
package com.fenrofen.base.view.widget.playcontrolview.feedplaycontrol;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.widget.playcontrolview.BaseFeedPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class FeedPictureVideoView extends BaseFeedPlayControlView {

    public FeedPictureVideoView(Context context, BasePlayControlView.ViewStyle viewStyle, PlayControlImp imp) {
        super(context, "PictureVideoView", viewStyle, imp);
        initView();
    }

    public void initView() {
        tvPlayControl.setText(R.string.com_device_album);
        ColorStateList colorStateList = CommonUtils.getColorStateList(getContext(), 4);
        tvPlayControl.setTextColor(colorStateList);
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,
                ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.img_pet_device_album2, null),
                null,
                null);
        // Enabled here and never disabled or redrawn by this class, unlike the light and record
        // buttons.
        tvPlayControl.setEnabled(true);
        tvPlayControl.setOnClickListener(v -> {
            // Taps are ignored while no PlayControlImp is attached, so the button can be built
            // before a controller exists.
            if (getPlayControlImp() != null) {
                getPlayControlImp().onPictureVideoViewClick();
            }
        });
    }
}
