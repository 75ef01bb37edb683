/*
 * Icon-only button that reports taps to the control callback as a cloud-version switch request and
 * swaps its icon when the owner calls setVersion. The text size is zero, so only the top drawable
 * is visible, and before any setVersion call it shows the same icon as version 2.
 */
package com.dormelin.weeye.view.playcontrolview;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.dormelin.weeye.R;

public class SwitchCloudVersionView extends BasePlayControlView {

    public static final String SWITCH_CLOUD_VERSION_VIEW = "SwitchCloudVersionView";
    public SwitchCloudVersionView(Context context, ViewStyle viewStyleType,
                                  PlayControlImp playControlImp) {
        super(context, SWITCH_CLOUD_VERSION_VIEW, viewStyleType, playControlImp);
        initView();
    }

    public void initView() {
        tvPlayControl.setTextSize(0);
        Drawable drawable1 = getContext().getResources().getDrawable(R.drawable.ic_switch_cloud_version_1_n_arenti);
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, drawable1, null, null);
        // Enabled at creation so taps are delivered right away.
        tvPlayControl.setEnabled(true);
        tvPlayControl.setOnClickListener(view -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().onSwitchCloudVersionClick();
            }
        });
    }

    public void setVersion(int version) {
        // Only the value 2 selects the version-1 icon; any other value, such as 1 or 0, selects
        // the version-2 icon.
        if (version == 2) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().getDrawable(R.drawable.ic_switch_cloud_version_1_n_arenti), null, null);
        } else {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().getDrawable(R.drawable.ic_switch_cloud_version_2_n_arenti), null, null);
        }
    }
}
