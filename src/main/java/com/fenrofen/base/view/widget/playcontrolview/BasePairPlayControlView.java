package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;

import com.fenrofen.base.R;

/**
 * A control button of the pair (dual-lens) live and playback screens, laid out by item_pair_play_control unless a layout is given.
 */
public abstract class BasePairPlayControlView extends BasePlayControlView {

    public BasePairPlayControlView(Context context, String featuresTag, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        super(context, featuresTag, viewStyleType, playControlImp, R.layout.item_pair_play_control);
    }

    public BasePairPlayControlView(Context context, String featuresTag, ViewStyle viewStyleType, PlayControlImp playControlImp, int layoutRes) {
        super(context, featuresTag, viewStyleType, playControlImp, layoutRes);
    }
}
