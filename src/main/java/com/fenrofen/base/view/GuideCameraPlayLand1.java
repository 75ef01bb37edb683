/*
 * Supplies one step of a guide overlay for the binioter GuideView library. getView inflates
 * guide_new_camera_land1 with no parent and returns it without changes, so the root's own layout_
 * attributes are not applied. The overridden getters give the library fixed placement values:
 * anchor 2, fit position 48, Y offset 50 and X offset 0. getScreenWidth reads the default
 * display's pixel width, but nothing in this class calls it.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.binioter.guideview.Component;
import com.fenrofen.base.R;

public class GuideCameraPlayLand1 implements Component {
    @Override
    public View getView(LayoutInflater inflater) {
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.guide_new_camera_land1, null);
        return layout;
    }

    public GuideCameraPlayLand1 () {

    }

    public int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    @Override
    public int getAnchor() {
        return 2;
    }

    @Override
    public int getFitPosition() {
        return 48;
    }


    @Override
    public int getYOffset() {
        return 50;
    }

    @Override
    public int getXOffset() {
        return 0;
    }
}
