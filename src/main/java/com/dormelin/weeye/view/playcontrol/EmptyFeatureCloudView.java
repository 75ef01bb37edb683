/*
 * A blank slot in the older style: it has no click listener, and a drawable id of 0 leaves the
 * inner view with no background.
 */
package com.dormelin.weeye.view.playcontrol;

import android.content.Context;

import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class EmptyFeatureCloudView extends BasePlayCloudControlView {

    public EmptyFeatureCloudView(Context context, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        super(context, "IntercomView", viewStyleType, playControlImp);
    }

    @Override
    protected OnClickListener getOnClickListener() {
        return null;
    }

    @Override
    protected int getDrawableResId() {
        return 0;
    }
}
