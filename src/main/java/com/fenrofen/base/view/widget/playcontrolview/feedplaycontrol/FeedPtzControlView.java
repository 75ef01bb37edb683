/*
 * Button that asks the PlayControlImp to show its PTZ control view when tapped. It keeps no state,
 * and the constructor sets its text, color state list and icon once.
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

public class FeedPtzControlView extends BaseFeedPlayControlView {

    public FeedPtzControlView(Context context, BasePlayControlView.ViewStyle viewStyle, PlayControlImp imp) {
        super(context, "PtzControlView", viewStyle, imp);
        initView();
    }
    public void initView() {
        tvPlayControl.setText(getContext().getString(R.string.com_ptz));
        ColorStateList colorStateList = CommonUtils.getColorStateList(getContext(), 4);
        tvPlayControl.setTextColor(colorStateList);
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,
                ResourcesCompat.getDrawable(getResources(), R.drawable.img_pet_cloud_control, null), null,
                null);
        tvPlayControl.setOnClickListener(v -> {
            // Taps are ignored while no PlayControlImp is attached, so nothing happens until a
            // controller is set.
            if (getPlayControlImp() != null) {
                getPlayControlImp().showPtzControlView();
            }
        });
    }
}
