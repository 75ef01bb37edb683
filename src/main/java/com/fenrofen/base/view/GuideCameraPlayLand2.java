/*
 * Provides a guide-overlay step for the binioter GuideView library in the same way as
 * GuideCameraPlayLand1. It inflates guide_new_camera_land2 with no parent and returns that view as
 * is. The fixed placement values are anchor 2, fit position 32, Y offset 50 and X offset 0. The
 * only placement difference between the two classes is this fit value of 32. getScreenWidth goes
 * unused in the class.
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

public class GuideCameraPlayLand2 implements Component {
    @Override
    public View getView(LayoutInflater inflater) {
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.guide_new_camera_land2, null);
        return layout;
    }

    public GuideCameraPlayLand2 () {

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
        return 32;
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
