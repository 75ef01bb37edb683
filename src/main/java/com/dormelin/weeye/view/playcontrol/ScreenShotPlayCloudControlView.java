/*
 * A screenshot control in the older style. A tap calls startScreenshot on the PlayControlImp. The
 * icon follows the view style, taken from this package's resources or the base library's.
 */
package com.dormelin.weeye.view.playcontrol;

import android.content.Context;

import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.dormelin.weeye.R;

public class ScreenShotPlayCloudControlView extends BasePlayCloudControlView {

    public ScreenShotPlayCloudControlView(Context context, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        super(context, "ScreenshotView", viewStyleType, playControlImp);
    }

    @Override
    protected OnClickListener getOnClickListener() {
        return v -> {
            // The tap is dropped when there is no PlayControlImp.
            if (getPlayControlImp() != null) {
                getPlayControlImp().startScreenshot();
            }
        };
    }

    @Override
    protected int getDrawableResId() {
        // NORMAL and NORMAL_SMALL each get their own icon. Any other style uses btn_bayby_snop.
        // The small icon comes from the com.fenrofen.base resources.
        if (getViewStyleType() == ViewStyle.NORMAL) {
            return R.drawable.btn_snop;
        } else if (getViewStyleType() == ViewStyle.NORMAL_SMALL) {
            return com.fenrofen.base.R.drawable.btn_snop_small;
        } else {
            return R.drawable.btn_bayby_snop;
        }

    }
}
