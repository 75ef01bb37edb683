/*
 * Provides a single tip with no step label: the shared layout with one fixed text. It is anchored
 * below the highlighted view and aligned to its end edge rather than centred, with a y offset of
 * 10.
 */
package com.fenrofen.base.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.binioter.guideview.Component;
import com.fenrofen.base.R;

/**
 * Guide tip shown next to the highlighted view: Turn the phone to watch in full screen.
 */
public class GuideCameraPlay6 implements Component {
    private final int type;

    public GuideCameraPlay6(int type) {
        this.type = type;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        // tv_guide_step is never written here, so it keeps the layout's default text.
        View layout = inflater.inflate(R.layout.guide_tip_base_widgets, null);
        ((TextView) layout.findViewById(R.id.tv_guide_tip)).setText(R.string.base_widgets_guide_camera_play6);
        return layout;
    }

    @Override
    public int getAnchor() {
        return ANCHOR_BOTTOM;
    }

    @Override
    public int getFitPosition() {
        return FIT_END;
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
