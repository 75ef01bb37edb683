/*
 * Feed-style play-control button base: it inflates the feed layout instead of a style default, and
 * lets callers set the label's enabled state and text directly.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;

import com.fenrofen.base.R;

public abstract class BaseFeedPlayControlView extends BasePlayControlView {

    public BaseFeedPlayControlView(Context context, String featuresTag, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        super(context, featuresTag, viewStyleType, playControlImp, R.layout.item_feed_play_control);
    }

    public void setTvEnabled(boolean enabled) {
        tvPlayControl.setEnabled(enabled);
    }

    public void setTvText(CharSequence text) {
        tvPlayControl.setText(text);
    }

}
