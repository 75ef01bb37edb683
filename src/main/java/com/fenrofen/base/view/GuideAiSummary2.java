/*
 * One step of the guide library's highlight overlay: getView inflates the shared tip layout with
 * this step's text, and the other getters anchor the tip to the top of the highlighted view,
 * centred, with no horizontal offset and a vertical offset of 10.
 */
package com.fenrofen.base.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.binioter.guideview.Component;
import com.fenrofen.base.R;

/**
 * Guide tip shown next to the highlighted view: Swipe left on the summary card to remove it.
 */
public class GuideAiSummary2 implements Component {

    public GuideAiSummary2() {
    }

    @Override
    public View getView(LayoutInflater inflater) {
        View layout = inflater.inflate(R.layout.guide_tip_base_widgets, null);
        ((TextView) layout.findViewById(R.id.tv_guide_tip)).setText(R.string.base_widgets_guide_ai_summary2);
        return layout;
    }

    @Override
    public int getAnchor() {
        return ANCHOR_TOP;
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
