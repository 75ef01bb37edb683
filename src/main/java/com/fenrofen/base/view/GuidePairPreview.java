/*
 * Stateless tip for the guide library: one fixed text in the shared tip layout, shown below the
 * highlighted view, centred on it, with a y offset of 10.
 */
package com.fenrofen.base.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.binioter.guideview.Component;
import com.fenrofen.base.R;

/**
 * Guide tip shown next to the highlighted view: Tap the small picture to swap the two lenses.
 */
public class GuidePairPreview implements Component {

    public GuidePairPreview() {
    }

    @Override
    public View getView(LayoutInflater inflater) {
        // A new view with no parent is made per call; only the tip text is set, so the step label
        // keeps the layout's text.
        View layout = inflater.inflate(R.layout.guide_tip_base_widgets, null);
        ((TextView) layout.findViewById(R.id.tv_guide_tip)).setText(R.string.base_widgets_guide_pair_preview);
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
