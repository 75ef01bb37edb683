package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;

import com.fenrofen.base.R;

/**
 * A control button of the pet and lock screens, laid out by item_pet_play_control unless a layout is given.
 */
public abstract class BasePetPlayControlView extends BasePlayControlView {

    public BasePetPlayControlView(Context context, String featuresTag, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        super(context, featuresTag, viewStyleType, playControlImp, R.layout.item_pet_play_control);
    }

    public BasePetPlayControlView(Context context, String featuresTag, ViewStyle viewStyleType, PlayControlImp playControlImp, int layoutRes) {
        super(context, featuresTag, viewStyleType, playControlImp, layoutRes);
    }

    public void setTvText(CharSequence text) {
        tvPlayControl.setText(text);
    }
}
