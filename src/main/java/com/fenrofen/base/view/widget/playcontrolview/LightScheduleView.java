/*
 * Sets up a light-schedule button that asks the play-control callback to start the light schedule
 * when clicked. Icon and colours are chosen once in initView from the black-background setting and
 * the view style.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;

public class LightScheduleView extends BasePlayControlView {


    public LightScheduleView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "LightScheduleView", viewStyle, playControlImp);
        initView();
    }

    public void initView() {
        int drawableId0;
        ColorStateList colorStateList;
        // On a black background, the white icon and colour list 1 are used for every style;
        // otherwise NORMAL_SMALL takes the small icon and any other style the regular one, both
        // with list 0.
        if (CustomUiManager.isPlayControlBlackBackground(getContext())) {
            drawableId0 = R.drawable.btn_light_schedule_w;
            colorStateList = CommonUtils.getColorStateList(getContext(), 1);
        } else {
            if (getViewStyleType() == ViewStyle.NORMAL_SMALL) {
                drawableId0 = R.drawable.btn_light_schedule_small;
                colorStateList = CommonUtils.getColorStateList(getContext(), 0);
            } else {
                drawableId0 = R.drawable.btn_light_schedule;
                colorStateList = CommonUtils.getColorStateList(getContext(), 0);
            }
        }
        tvPlayControl.setText(getContext().getString(R.string.device_setting_light_setting));
        tvPlayControl.setTextColor(colorStateList);
        Drawable drawable;
        // For every style the icon is drawableId0 as chosen above, drawn at its intrinsic size
        // above the text.
        if (getViewStyleType() == ViewStyle.NORMAL) {
            drawable = getContext().getResources().getDrawable(drawableId0);
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        } else {
            drawable = getContext().getResources().getDrawable(drawableId0);
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }

        // Tapping while getPlayControlImp() returns null does nothing.
        tvPlayControl.setOnClickListener(v -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().startLightSchedule();
            }
        });
    }

}
