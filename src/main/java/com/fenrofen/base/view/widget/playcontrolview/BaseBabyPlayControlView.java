package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;

import com.fenrofen.base.R;

/**
 * A control button of the baby-monitor screens, laid out by item_play_baby_control unless a layout is given.
 */
public abstract class BaseBabyPlayControlView extends BasePlayControlView {

    public BaseBabyPlayControlView(Context context, String featuresTag, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        super(context, featuresTag, viewStyleType, playControlImp, R.layout.item_play_baby_control);
    }

    public BaseBabyPlayControlView(Context context, String featuresTag, ViewStyle viewStyleType, PlayControlImp playControlImp, int layoutRes) {
        super(context, featuresTag, viewStyleType, playControlImp, layoutRes);
    }
}
