package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;

import com.fenrofen.base.R;

/**
 * Base of the dual-lens (pair) play control buttons (pair layout).
 */
public abstract class BasePairPlayControlView extends BasePlayControlView {

    /**
     * Uses the item_pair_play_control layout; the style still sets the line rules.
     */
    public BasePairPlayControlView(Context context, String featuresTag, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        super(context, featuresTag, viewStyleType, playControlImp, R.layout.item_pair_play_control);
    }

    public BasePairPlayControlView(Context context, String featuresTag, ViewStyle viewStyleType, PlayControlImp playControlImp, int layoutRes) {
        super(context, featuresTag, viewStyleType, playControlImp, layoutRes);
    }

    public void setTvEnabled(boolean enabled) {
        tvPlayControl.setEnabled(enabled);
    }

    public void setTvText(CharSequence text) {
        tvPlayControl.setText(text);
    }
}
