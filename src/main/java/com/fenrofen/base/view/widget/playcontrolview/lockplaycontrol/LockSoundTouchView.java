/*
 * A lock-panel button that shows the current sound-touch mode and, when tapped, asks the play
 * controller to open its two-way intercom dialog. The mode in soundType picks both the top icon
 * and the label in setUi. The NORMAL_SMALL style uses small icons and every other style uses lock
 * icons. The button starts disabled, because isEnable is still false when initView runs, and
 * activationView and invalidate2 switch it through setEnable.
 */
package com.fenrofen.base.view.widget.playcontrolview.lockplaycontrol;

import android.content.Context;
import android.content.res.ColorStateList;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.widget.playcontrolview.BaseFeedPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class LockSoundTouchView extends BaseFeedPlayControlView {

    /**
     * Mirrors the enabled state of tvPlayControl and stays false until activationView or
     * setEnable(true) is called.
     */
    private boolean isEnable;
    /**
     * Mode index read by setUi. Each of 0, 1 and 2 maps to an icon and a label, and any other
     * value changes neither, so the previous icon and text stay.
     */
    private int soundType = 0;

    public LockSoundTouchView(Context context, ViewStyle styleType, PlayControlImp controlImp) {
        super(context, "SoundTouchView", styleType, controlImp);
        initView();
        addClickListener();
    }

    private void addClickListener() {
        // Writes the mode 0 label again. At construction soundType is still 0, so this matches
        // what setUi has just set.
        tvPlayControl.setText(getContext().getString(R.string.com_sound_touch_origina));
        tvPlayControl.setOnClickListener(view -> {
            getPlayControlImp().setTwoWayIntercomDialog();
        });
    }

    public void initView() {
        tvPlayControl.setEnabled(isEnable);
        setUi();
    }

    private void setUi() {
        // Colour list index 0 is the default text colour, and index 1 replaces it only when the
        // custom UI asks for a black play-control background.
        ColorStateList colorStateList = CommonUtils.getColorStateList(getContext(), 0);
        ColorStateList contentColorStateList = CustomUiManager.isPlayControlBlackBackground(getContext()) ? CommonUtils.getColorStateList(getContext(), 1) : colorStateList;
        tvPlayControl.setTextColor(contentColorStateList);
        // For example, soundType 2 in NORMAL_SMALL shows the small joker icon with the joker
        // label, and in any other style it shows the lock joker icon.
        if (getViewStyleType() == ViewStyle.NORMAL_SMALL) {
            if (soundType == 0){
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_sound_touch_normal_small), null, null);
                tvPlayControl.setText(getContext().getString(R.string.com_sound_touch_origina));
            }else if (soundType == 1){
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_sound_touch_man_small), null, null);
                tvPlayControl.setText(getContext().getString(R.string.com_sound_touch_uncle));
            }else if (soundType == 2){
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_sound_touch_joker_small), null, null);
                tvPlayControl.setText(getContext().getString(R.string.com_sound_touch_joker));
            }
        } else {
            if (soundType == 0){
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_sound_touch_normal_lock), null, null);
                tvPlayControl.setText(getContext().getString(R.string.com_sound_touch_origina));
            }else if (soundType == 1){
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_sound_touch_man_lock), null, null);
                tvPlayControl.setText(getContext().getString(R.string.com_sound_touch_uncle));
            }else if (soundType == 2){
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_sound_touch_joker_lock), null, null);
                tvPlayControl.setText(getContext().getString(R.string.com_sound_touch_joker));
            }
        }
    }

    /**
     * Stores the new mode and redraws at once, so the icon and label follow the value without a
     * separate refresh call.
     */
    public void setSoundTouchView(int soundType) {
        this.soundType = soundType;
        setUi();
    }

    /**
     * Runs the base invalidate and then disables the button, leaving the icon and label as they
     * were.
     */
    public void invalidate2() {
        super.invalidate();
        setEnable(false);
    }

    @Override
    public void activationView() {
        setEnable(true);
    }

    public void setEnable(boolean isEnable) {
        this.isEnable = isEnable;
        tvPlayControl.setEnabled(this.isEnable);
    }

    public int getSoundType() {
        return soundType;
    }

    public void setSoundType(int soundType) {
        setSoundTouchView(soundType);
    }
}
