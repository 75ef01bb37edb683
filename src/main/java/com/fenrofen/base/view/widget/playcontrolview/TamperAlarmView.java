/*
 * Shows the tamper alarm on/off button and keeps its checked state in the button's tag.
 * showCheckView picks three icons and a text colour from the black-background setting and, on a
 * normal background, from the view style. It then draws one of three looks: disabled, enabled and
 * unchecked, or enabled and checked. A click sends the toggled state to PlayControlImp and redraws
 * the button at once as enabled.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CustomUiManager;

/**
 *        9.防拆监控
 */
public class TamperAlarmView extends   BasePlayControlView {

    public TamperAlarmView(Context context, ViewStyle style, PlayControlImp impl) {
        super(context,"TamperAlarmView",style,impl);
        // Runs before the listener is attached, so the tag read on click is already a Boolean.
        showCheckView(false,false);
        addClickListener();
    }

    private void addClickListener(){
        tvPlayControl.setOnClickListener(v -> {
            boolean isChecked = (boolean) v.getTag();
            if (getPlayControlImp() != null) {
                getPlayControlImp().sendTamperAlarmData(!isChecked);
            }
            // The redraw does not wait on the implementation and happens even when no
            // implementation is set.
            showCheckView(true,!isChecked);
        });
    }


    public void  showCheckView(boolean isenable ,boolean ischecked){
        int img18w;
        int img18ON;
        int img18nomal;
        int img_18_color;
        boolean locahstatus = CustomUiManager.isPlayControlBlackBackground(getContext());
        // A black background uses the same icons for every style.
        if (locahstatus){
            img18w = R.drawable.ic_tamper_w;
            img18nomal = R.drawable.ic_tamper_p;
            img18ON = R.drawable.ic_tamper_d;
            img_18_color = R.color.font_white;
        }else {
            if (getViewStyleType() == ViewStyle.NORMAL_SMALL){
                img18w = R.drawable.ic_tamper_n_s;
                img18nomal = R.drawable.ic_tamper_p_s;
                img18ON = R.drawable.ic_tamper_d_s;
                img_18_color = R.color.font_dark;
            }else {
                img18w = R.drawable.ic_tamper_n;
                img18nomal = R.drawable.ic_tamper_p;
                img18ON = R.drawable.ic_tamper_d;
                img_18_color = R.color.font_dark;
            }
        }
        tvPlayControl.setEnabled(isenable);
        tvPlayControl.setTag(ischecked);
        tvPlayControl.setText(getContext().getString(R.string.device_setting_tamper_alarm));
        if (isenable){
            if (!ischecked) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(img18w), null,null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), img_18_color));
            }else {
                // Both style branches draw the same checked look, img18nomal with color_main.
                if (getViewStyleType() == ViewStyle.NORMAL){
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(img18nomal), null,null);
                    tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
                }else {
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(img18nomal), null,null);
                    tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
                }
            }
        }else {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(img18ON), null,null);
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray));
        }

    }


    /**
     * Left empty, so calling invalidate() on this view requests no redraw; invalidate2 reaches the
     * framework redraw through super.
     */
    @Override
    public void invalidate() {
    }


    public void invalidate2() {
        super.invalidate();
        // Resets the button to disabled and unchecked after the redraw request.
        showCheckView(false,false);
    }
}
