/*
 * Button with a label and icon that calls the controller's startMinimalistMode on each tap, and
 * does nothing when tapped while no controller is attached.
 */
package com.dormelin.weeye.view.playcontrolview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.dormelin.weeye.R;

public class MinimalistModeView extends BasePlayControlView {
    public MinimalistModeView(Context context, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        super(context, "minimalistMode", viewStyleType, playControlImp);
        initView();
    }

    public void initView() {
        int iconId_arenti = R.drawable.btn_minimalist_mode_arenti;
        // CommonUtils colour list index 2, the same index IntercomView uses for its non-normal
        // style; here it is applied whatever the view style.
        ColorStateList baby_textColor = CommonUtils.getColorStateList(getContext(), 2);
        tvPlayControl.setText(getContext().getString(R.string.device_preview_minimalist_mode));
        tvPlayControl.setTextColor(baby_textColor);
        // The drawable is placed above the text at its intrinsic size.
        Drawable rightDrawable = getContext().getResources().getDrawable(iconId_arenti);
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, rightDrawable, null, null);
        tvPlayControl.setOnClickListener(view -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().startMinimalistMode();
            }
        });
    }
}
