/*
 * A blank slot in the new style: both resource ids are 0, so the base sets neither icon nor label,
 * and it has no click listener.
 */
package com.dormelin.weeye.view.newplaycontrol;

import android.content.Context;

import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class NewEmptyCloudFeatureView extends BaseNewPlayCloudControlView {

    public NewEmptyCloudFeatureView(Context context, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        // Shares the tag "IntercomView" with EmptyFeatureCloudView.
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

    @Override
    protected int getTextResId() {
        return 0;
    }
}
