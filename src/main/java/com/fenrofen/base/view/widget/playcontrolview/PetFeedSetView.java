package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;

/**
 * 喂食计划: opens the feeding plans. Dimmed and untappable until setPetFeedSetView(true).
 */
public class PetFeedSetView extends BasePlayControlView {
    public PetFeedSetView(Context context, BasePlayControlView.ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "PetFoodSetControlView", viewStyle, playControlImp);
        tvPlayControl.setText(getContext().getString(R.string.com_feeding_plan));
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_pet_feed_set, null), null, null);
        tvPlayControl.setOnClickListener(v -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().startPetFeedSet(0);
            }
        });
        setPetFeedSetView(false);
    }

    public void setPetFeedSetView(boolean enable) {
        tvPlayControl.setEnabled(enable);
        tvPlayControl.setAlpha(enable ? 1f : 0.3f);
    }

    public void invalidate2() {
        super.invalidate();
        setPetFeedSetView(false);
    }
}
