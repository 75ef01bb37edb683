package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;

import com.fenrofen.base.R;

/**
 * Base of the pet-camera play control buttons (pet layout).
 */
public abstract class BasePetPlayControlView extends BasePlayControlView {

    /**
     * Uses the item_pet_play_control layout; the style still sets the line rules.
     */
    public BasePetPlayControlView(Context context, String featuresTag, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        super(context, featuresTag, viewStyleType, playControlImp, R.layout.item_pet_play_control);
    }

    public BasePetPlayControlView(Context context, String featuresTag, ViewStyle viewStyleType, PlayControlImp playControlImp, int layoutRes) {
        super(context, featuresTag, viewStyleType, playControlImp, layoutRes);
    }

    public void setTvEnabled(boolean enabled) {
        tvPlayControl.setEnabled(enabled);
    }

    public void setTvText(CharSequence text) {
        tvPlayControl.setText(text);
    }
}
