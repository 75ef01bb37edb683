package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;

/**
 * 喂食: opens the manual feeding panel. Dimmed and untappable until setPetFoodControlView(true).
 */
public class PetFoodControlView extends BasePlayControlView {
    public PetFoodControlView(Context context, BasePlayControlView.ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "PetFoodControlView", viewStyle, playControlImp);
        tvPlayControl.setText(getContext().getString(R.string.com_feed));
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_pet_feed, null), null, null);
        tvPlayControl.setOnClickListener(v -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().showPetFoodControlView();
            }
        });
        setPetFoodControlView(false);
    }

    public void setPetFoodControlView(boolean enable) {
        tvPlayControl.setEnabled(enable);
        tvPlayControl.setAlpha(enable ? 1f : 0.3f);
    }

    public void invalidate2() {
        super.invalidate();
        setPetFoodControlView(false);
    }
}
