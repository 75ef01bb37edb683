/*
 * Stateless tip for the guide library: the shared layout with one fixed text, shown below the
 * highlighted view, centred, with a y offset of 10.
 */
package com.fenrofen.base.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.binioter.guideview.Component;
import com.fenrofen.base.R;

/**
 * Guide tip shown next to the highlighted view: Check the 4G data plan of the device here.
 */
public class GuideComponent4g6s implements Component {

    public GuideComponent4g6s() {
    }

    @Override
    public View getView(LayoutInflater inflater) {
        // No step label is set, unlike the indexed camera-play tips, so tv_guide_step keeps the
        // layout's text.
        View layout = inflater.inflate(R.layout.guide_tip_base_widgets, null);
        ((TextView) layout.findViewById(R.id.tv_guide_tip)).setText(R.string.base_widgets_guide_component4g6s);
        return layout;
    }

    @Override
    public int getAnchor() {
        return ANCHOR_BOTTOM;
    }

    @Override
    public int getFitPosition() {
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
