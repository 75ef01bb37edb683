/*
 * Hunt-style play-control button base that only swaps in the hunt layout; all styling and behavior
 * come from BasePlayControlView.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;

import com.fenrofen.base.R;

public abstract class BaseHuntPlayControlView extends BasePlayControlView {


    public BaseHuntPlayControlView(Context context, String featuresTag, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        super(context, featuresTag, viewStyleType, playControlImp, R.layout.item_hunt_play_control);
    }

}
