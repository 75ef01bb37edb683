/*
 * Builds a one-tap patrol button with a text label and a top icon, choosing one of two icon and
 * color sets by view style. Each tap is forwarded to the control callback's setPatrol. Nothing
 * here changes after construction.
 */
package com.dormelin.weeye.view.playcontrolview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.dormelin.weeye.R;

public class TourView extends BasePlayControlView {
    public TourView(Context context, ViewStyle viewStyleType,
                    PlayControlImp playControlImp) {
        super(context, "ScreenshotView", viewStyleType, playControlImp);
        initView();
    }

    public void initView() {
        int drawableId = R.drawable.btn_play_tour_arenti;
        // Both color lists are looked up up front, though only the one matching the style is
        // applied.
        ColorStateList colors = CommonUtils.getColorStateList(getContext(), 0);
        int otherDrawableId = R.drawable.btn_tour_w_arenti;
        ColorStateList otherColors = CommonUtils.getColorStateList(getContext(), 2);

        tvPlayControl.setText(getContext().getString(R.string.device_patrol_one_click));
        // NORMAL gets the first drawable and the colors from index 0; every other style gets the
        // second drawable with the colors from index 2.
        if (getViewStyleType() == ViewStyle.NORMAL) {
            tvPlayControl.setTextColor(colors);
            Drawable drawable1 = getContext().getResources().getDrawable(drawableId);
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, drawable1, null, null);
        } else {
            tvPlayControl.setTextColor(otherColors);
            Drawable drawable1 = getContext().getResources().getDrawable(otherDrawableId);
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, drawable1, null, null);
        }
        // The null check lets the button exist without a callback, in which case taps do nothing.
        tvPlayControl.setOnClickListener(view -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().setPatrol();
            }
        });
    }
}
