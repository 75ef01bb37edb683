package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;

import com.fenrofen.base.R;

/**
 * Base of the baby-monitor play control buttons (baby layout).
 */
public abstract class BaseBabyPlayControlView extends BasePlayControlView {

    /**
     * Uses the item_play_baby_control layout; the style still sets the line rules.
     */
    public BaseBabyPlayControlView(Context context, String featuresTag, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        super(context, featuresTag, viewStyleType, playControlImp, R.layout.item_play_baby_control);
    }

    public BaseBabyPlayControlView(Context context, String featuresTag, ViewStyle viewStyleType, PlayControlImp playControlImp, int layoutRes) {
        super(context, featuresTag, viewStyleType, playControlImp, layoutRes);
    }

    public void setTvEnabled(boolean enabled) {
        tvPlayControl.setEnabled(enabled);
    }

    public void setTvText(CharSequence text) {
        tvPlayControl.setText(text);
    }
}
