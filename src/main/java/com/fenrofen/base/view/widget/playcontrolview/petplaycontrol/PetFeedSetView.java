package com.fenrofen.base.view.widget.playcontrolview.petplaycontrol;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BasePetPlayControlView;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

/**
 * Feeder timed-feed settings button. It keeps no state of its own.
 */
public class PetFeedSetView extends BasePetPlayControlView {
    public PetFeedSetView(Context context, BasePlayControlView.ViewStyle view, PlayControlImp imp) {
        //初始化定时喂食
        super(context, "PetFoodSetControlView", view, imp);
        initView();
    }

    public void initView() {
        tvPlayControl.setText(getContext().getString(R.string.com_set_pet_timing_feed));
        ColorStateList colorStateList = CommonUtils.getColorStateList(getContext(), 4);
        tvPlayControl.setTextColor(colorStateList);
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.img_pet_timing_feed2, null),
                null, null);
        // startPetFeedSet always receives 0 from this button, and the tap is ignored when no imp
        // is attached.
        tvPlayControl.setOnClickListener(view -> {
            if (getPlayControlImp() != null)
                getPlayControlImp().startPetFeedSet(0);
        });
    }
}
