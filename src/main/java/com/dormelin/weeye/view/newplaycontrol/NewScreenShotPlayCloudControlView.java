/*
 * A screenshot control in the new icon-and-label style; a tap calls startScreenshot on the
 * PlayControlImp.
 */
package com.dormelin.weeye.view.newplaycontrol;

import android.content.Context;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class NewScreenShotPlayCloudControlView extends BaseNewPlayCloudControlView {

    public NewScreenShotPlayCloudControlView(Context context, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        super(context, "ScreenshotView", viewStyleType, playControlImp);
    }

    @Override
    protected OnClickListener getOnClickListener() {
        return v -> {
            // Without a PlayControlImp the tap does nothing.
            if (getPlayControlImp() != null) {
                getPlayControlImp().startScreenshot();
            }
        };
    }

    @Override
    protected int getDrawableResId() {
        return R.drawable.btn_snop_new;
    }

    @Override
    protected int getTextResId() {
        return R.string.com_screenshots;
    }
}
