/*
 * Play-control button that passes a click on to the PlayControlImp's cloud-version switch handler.
 * It starts with the version-2 icon from getDrawableResId, and setVersion later replaces the
 * background of the base class's drawableView.
 */
package com.dormelin.weeye.view.playcontrol;

import android.content.Context;

import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.dormelin.weeye.R;

public class SwitchCloudVersionView extends BasePlayCloudControlView {

    public SwitchCloudVersionView(Context context, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        super(context, "SwitchCloudVersionView", viewStyleType, playControlImp);
    }

    @Override
    protected OnClickListener getOnClickListener() {
        return v -> {
            // With no PlayControlImp attached, a click does nothing.
            if (getPlayControlImp() != null) {
                getPlayControlImp().onSwitchCloudVersionClick();
            }
        };
    }

    @Override
    protected int getDrawableResId() {
        // Matches what setVersion shows for any version other than 2, so the icon is the same
        // before and after a non-2 call.
        return R.drawable.ic_switch_cloud_version_2_n_arenti;
    }

    /**
     * The icon shows the version a click switches to: 2 shows the version-1 icon, any other value
     * the version-2 icon.
     */
    public void setVersion(int version) {
        drawableView.setBackgroundResource(version == 2 ? R.drawable.ic_switch_cloud_version_1_n_arenti
                : R.drawable.ic_switch_cloud_version_2_n_arenti);
    }
}
