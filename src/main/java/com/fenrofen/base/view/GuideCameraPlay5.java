/*
 * Supplies a tip bubble to the guide library, placed above the highlighted view and centred on it
 * with a y offset of 10. The text is fixed; only the step label depends on the constructor values.
 */
package com.fenrofen.base.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.binioter.guideview.Component;
import com.fenrofen.base.R;

/**
 * Guide tip shown next to the highlighted view: More functions are here; long press a button to sort them.
 */
public class GuideCameraPlay5 implements Component {
    private final int index;
    private final int count;

    public GuideCameraPlay5(int index, int count) {
        this.index = index;
        this.count = count;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        // Inflated without a parent, so the root's layout attributes are not applied.
        View layout = inflater.inflate(R.layout.guide_tip_base_widgets, null);
        ((TextView) layout.findViewById(R.id.tv_guide_tip)).setText(R.string.base_widgets_guide_camera_play5);
        // Only guides of two or more tips get the "index/count" label; for example, index 5 and
        // count 5 give "5/5".
        if (count > 1) {
            ((TextView) layout.findViewById(R.id.tv_guide_step)).setText(index + "/" + count);
        }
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
