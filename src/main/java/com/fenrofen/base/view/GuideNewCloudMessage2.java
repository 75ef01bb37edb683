/*
 * Supplies one tip to the guide library: the shared tip layout with a fixed text, shown under the
 * highlighted view, centred on it, with a y offset of 10.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.binioter.guideview.Component;
import com.fenrofen.base.R;

/**
 * Guide tip shown next to the highlighted view: Tap a picture to play its clip.
 */
public class GuideNewCloudMessage2 implements Component {
    private final int devTypeID;

    public GuideNewCloudMessage2(Context context, int devTypeID) {
        this.devTypeID = devTypeID;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        // Inflated without a parent on every call, so the root's layout attributes are not
        // applied.
        View layout = inflater.inflate(R.layout.guide_tip_base_widgets, null);
        ((TextView) layout.findViewById(R.id.tv_guide_tip)).setText(R.string.base_widgets_guide_new_cloud_message2);
        return layout;
    }

    @Override
    public int getAnchor() {
        return ANCHOR_BOTTOM;
    }

    @Override
    public int getFitPosition() {
        // Centred on the target, unlike GuideNewCloudMessage3, which aligns to the end edge.
        return FIT_CENTER;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 10;
    }
}
