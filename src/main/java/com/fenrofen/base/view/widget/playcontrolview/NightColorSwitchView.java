/*
 * Builds the full-colour night-mode button. setNightColorSwitchView stores the open flag as the
 * tag and sets enabled, but the icon and colours depend only on style, not on that flag. A click
 * tells the PlayControlImp to switch, then flips the tag locally. invalidate2 resets the button to
 * disabled and closed.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;
import android.content.res.ColorStateList;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;

public class NightColorSwitchView extends BasePlayControlView {
    public NightColorSwitchView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "NightColorSwitchView", viewStyle, playControlImp);
        initView();
    }

    private void initView() {
        tvPlayControl.setText(getContext().getString(R.string.com_device_full_color_mode));
        setNightColorSwitchView(false, false);
        tvPlayControl.setOnClickListener((v) -> {
            boolean isSelected = (Boolean) v.getTag();

            if (getPlayControlImp() != null){
                getPlayControlImp().setNightColorSwitchView();
            }

            // Runs after the PlayControlImp call, so the tag flips locally even when no
            // PlayControlImp is set; for example, tag false becomes true.
            setNightColorSwitchView(true, !isSelected);
        });
    }

    public void setNightColorSwitchView(boolean isEnable, boolean isOpen) {
        tvPlayControl.setTag(isOpen);
        tvPlayControl.setEnabled(isEnable);
        if (getViewStyleType() == ViewStyle.NORMAL_SMALL) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_full_color_w_small), null, null);
        } else {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_full_color_w), null, null);
        }
        // Colour list 0 is used in every style and state.
        ColorStateList btnColor = CommonUtils.getColorStateList(getContext(), 0);
        tvPlayControl.setTextColor(btnColor);
    }

    /**
     * Runs the base class's invalidate, then disables the button and sets the tag to false.
     */
    public void invalidate2() {
        super.invalidate();
        setNightColorSwitchView(false, false);
    }
}
