/*
 * Shows the current playback speed on a pair-layout play-control button and lets the user change
 * it. A click calls PlayControlImp.playSpeed with a callback, and that callback passes the chosen
 * speed to setSoundType. setSoundType forwards it to setSoundTouchView, which stores it and
 * redraws the button through setUi. The constructor runs initView before addClickListener, so the
 * generic speed label set last replaces the "0x" that setUi draws for the starting speed of 0.
 */
package com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol;

import android.content.Context;
import android.content.res.ColorStateList;

import java.util.Locale;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.widget.playcontrolview.BasePairPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

/**
 * 倍速-自定义
 */
public class PairPlaySpeedView extends BasePairPlayControlView {
    /**
     * Current playback speed. A value of exactly 1 shows the generic speed label instead of a
     * number.
     */
    private double soundType = 0;
    /**
     * Read only by initView, where it sets the button's enabled state.
     */
    private boolean isEnable = true;

    public PairPlaySpeedView(Context context, BasePlayControlView.ViewStyle style, PlayControlImp playControlImp) {
        super(context, "play_speed", style, playControlImp);
        initView();
        addClickListener();
    }

    private void addClickListener() {
        tvPlayControl.setText(getContext().getString(R.string.device_speed));
        tvPlayControl.setOnClickListener(v -> getPlayControlImp().playSpeed(new OnSpeedChangeListener() {
            @Override
            public void onSpeedChange(double type) {
                setSoundType(type);
            }
        }));
    }

    public void initView() {
        tvPlayControl.setEnabled(isEnable);
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.btn_pair_play_speed, null), null, null);
        setUi();
    }

    private void setUi() {
        ColorStateList colorStateList = CommonUtils.getColorStateList(getContext(), 3);
        if(CustomUiManager.isPlayControlBlackBackground(getContext())) {
            colorStateList = CommonUtils.getColorStateList(getContext(), 1);
        }
        tvPlayControl.setTextColor(colorStateList);
        if (soundType == 1) {
            tvPlayControl.setText(getContext().getString(R.string.device_speed));
        } else {
            // Locale.US keeps '.' as the decimal separator, so both patterns match. Trailing zeros
            // are stripped first, then a bare trailing dot: 1.5 becomes "1.5000000000" and then
            // "1.5", and 2.0 becomes "2." and then "2".
            String showSpeedString = String.format(Locale.US, "%.10f", soundType).replaceAll("0*$", "").replaceAll("\\.$", "");
            tvPlayControl.setText(showSpeedString + "x");
        }
    }

    public void setSoundTouchView(double soundType) {
        this.soundType = soundType;
        setUi();
    }


    @Override
    public void invalidView() {
        super.invalidView();
        // After the base class handling, the button is drawn at 30% opacity. activationView
        // restores full opacity.
        tvPlayControl.setAlpha(0.3f);
    }

    @Override
    public void activationView() {
        super.activationView();
        tvPlayControl.setAlpha(1f);
    }

    public double getSoundType() {
        return soundType;
    }

    public void setSoundType(double soundType) {
        setSoundTouchView(soundType);
    }
}
