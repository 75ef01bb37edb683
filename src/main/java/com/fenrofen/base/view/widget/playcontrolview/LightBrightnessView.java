/*
 * Builds a light-brightness button whose click asks the play-control callback to show the
 * brightness panel; its icon and text colours are fixed at construction from the black-background
 * setting.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;
import android.content.res.ColorStateList;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;

public class LightBrightnessView extends BasePlayControlView {

    public LightBrightnessView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "LightBrightnessView", viewStyle, playControlImp);
        initView();
    }

    private void initView() {
        int drawableId;
        ColorStateList colorStateList;
        // A black background gives the white icon and colour list 1; otherwise the regular icon
        // and list 0 are used, whatever the view style.
        if (CustomUiManager.isPlayControlBlackBackground(getContext())) {
            drawableId = R.drawable.btn_light_brightness_w;
            colorStateList = CommonUtils.getColorStateList(getContext(), 1);
        } else {
            if (getViewStyleType() == ViewStyle.NORMAL_SMALL) {
                drawableId = R.drawable.btn_light_brightness;
                colorStateList = CommonUtils.getColorStateList(getContext(), 0);
            } else {
                drawableId = R.drawable.btn_light_brightness;
                colorStateList = CommonUtils.getColorStateList(getContext(), 0);
            }
        }
        tvPlayControl.setText(getContext().getString(R.string.device_setting_light_adjust));
        tvPlayControl.setTextColor(colorStateList);
        // The drawable is drawn at its intrinsic size above the text, and the text is set before
        // the icon.
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().getDrawable(drawableId), null, null);
        // Tapping does nothing while getPlayControlImp() returns null, and the view sets no
        // enabled state of its own here.
        tvPlayControl.setOnClickListener(v -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().showLightBrightnessView();
            }
        });
    }

}
