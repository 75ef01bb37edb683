/*
 * Button labelled with the device_one_click_view string that calls setWatchPlate(1) on the
 * PlayControlImp when tapped. It keeps no state, and the constructor sets its text, color state
 * list and icon once.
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

public class FeedWatchPlateView extends BaseFeedPlayControlView {

    public FeedWatchPlateView(Context context, BasePlayControlView.ViewStyle viewStyle, PlayControlImp imp) {
        super(context, "WatchPlate", viewStyle, imp);
        initView();
    }
    public void initView() {
        tvPlayControl.setText(getContext().getString(R.string.device_one_click_view));
        ColorStateList colorStateList = CommonUtils.getColorStateList(getContext(), 4);
        tvPlayControl.setTextColor(colorStateList);
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,
                ResourcesCompat.getDrawable(getResources(), R.drawable.img_pet_watch_plate, null), null,
                null);
        tvPlayControl.setOnClickListener(v -> {
            if (getPlayControlImp() != null) {
                // Always passes the fixed value 1; taps are ignored while no PlayControlImp is
                // attached.
                getPlayControlImp().setWatchPlate(1);
            }
        });
    }
}
