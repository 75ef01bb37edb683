/*
 * Supplies a guide-overlay step for the binioter GuideView library. getView inflates
 * guide_message_description_2 with no parent and returns it unchanged. The getters give constant
 * placement values: anchor 4 and fit position 48. The Y offset is -10, a negative value, and the X
 * offset is 0. getScreenWidth is not called anywhere in the class.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.binioter.guideview.Component;
import com.fenrofen.base.R;

public class GuideMessageDescription2 implements Component {
    @Override
    public View getView(LayoutInflater inflater) {
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.guide_message_description_2, null);
        return layout;
    }

    public GuideMessageDescription2 () {

    }

    public int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    @Override
    public int getAnchor() {
        return 4;
    }

    @Override
    public int getFitPosition() {
        return 48;
    }


    @Override
    public int getYOffset() {
        return -10;
    }

    @Override
    public int getXOffset() {
        return 0;
    }
}
