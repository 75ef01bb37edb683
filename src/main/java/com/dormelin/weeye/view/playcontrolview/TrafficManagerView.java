/*
 * Icon-only button that asks the control callback to start traffic management on each tap. It
 * hides its label with a zero text size and always uses the same drawable and color list, whatever
 * the view style.
 */
package com.dormelin.weeye.view.playcontrolview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.dormelin.weeye.R;

public class TrafficManagerView extends BasePlayControlView {
    public TrafficManagerView(Context context, ViewStyle viewStyleType,
                            PlayControlImp playControlImp) {
        super(context, "TrafficManager", viewStyleType, playControlImp);
        initView();
    }

    public void initView() {
        int drawableId = R.drawable.ic_4g_traffic_manager;
        ColorStateList colors = CommonUtils.getColorStateList(getContext(), 2);

        // A zero size keeps the label invisible, leaving only the icon.
        tvPlayControl.setTextSize(0);
        tvPlayControl.setTextColor(colors);
        Drawable drawable1 = getContext().getResources().getDrawable(drawableId);
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, drawable1, null, null);
        tvPlayControl.setOnClickListener(view -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().startTrafficManager();
            }
        });
    }
}
