/*
 * Siren button with a cooldown countdown. A tap on the label calls startSiren.
 * startShowSirenTimeView either makes the label usable at once when the time is zero or less, or
 * hides it behind rl_siren_time, a countdown that TimeCount updates each second. When the
 * countdown ends, TimeCount brings the enabled label back. A tap on the countdown area calls
 * onCloseSirenClick. invalidView cancels and drops the timer, and activationView shows the active
 * icon with the countdown hidden.
 */
package com.fenrofen.base.view.widget.playcontrolview.lockplaycontrol;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class LockSirenView extends BasePlayControlView {
    /**
     * At most one timer runs. startShowSirenTimeView cancels the old one before making a new one,
     * and invalidView cancels it and clears the field.
     */
    TimeCount mTimeCount;
    private View rl_siren_time;
    private TextView tv_siren_time;

    public LockSirenView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp, int mLeftIconLayoutId) {
        super(context, "SirenView", viewStyle, playControlImp,mLeftIconLayoutId);
        initView();
    }

    private void initView() {
        tv_siren_time = (TextView) findViewById(R.id.tv_siren_time);
        rl_siren_time = findViewById(R.id.rl_siren_time);
        // The siren starts disabled with the unable icon until a countdown ends or a zero time
        // arrives.
        setSirenView(false);
        tvPlayControl.setEnabled(false);

        tvPlayControl.setOnClickListener((v) -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().startSiren();
            }
        });

        rl_siren_time.setOnClickListener((v) -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().onCloseSirenClick();
            }
        });
    }

    /**
     * turnOn only picks the icon: pressed when on, unable when off. Callers set enabled
     * separately.
     */
    public void setSirenView(boolean turnOn) {
        tvPlayControl.setText(getContext().getString(R.string.device_flight_siren));
        ColorStateList colorStateList = CommonUtils.getColorStateList(getContext(), 0);
        tvPlayControl.setTextColor(colorStateList);
        if (turnOn) {
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.ic_lock_siren_pressed);
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        } else {
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.ic_lock_siren_unable);
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }
    }

    public void startShowSirenTimeView(int flickerTime) {
        // Re-enables the countdown text if an earlier tick or finish left it disabled.
        if (tv_siren_time != null && tv_siren_time.isEnabled() == false) {
            tv_siren_time.setEnabled(true);
        }
        // A time of zero or less skips the countdown. The siren button becomes visible and usable
        // at once, and the countdown area is hidden.
        if (flickerTime <= 0) {
            tv_siren_time.setEnabled(false);
            setSirenView(true);
            tvPlayControl.setEnabled(true);
            rl_siren_time.setVisibility(View.GONE);
            tvPlayControl.setVisibility(View.VISIBLE);
            return;
        }

        if (mTimeCount != null) {
            mTimeCount.cancel();
        }
        setSirenView(false);
        tvPlayControl.setEnabled(false);
        // Example: a flickerTime of 5 gives a 5000 ms timer ticking every 1000 ms, with the text
        // starting at "5".
        mTimeCount = new TimeCount(flickerTime * 1000, 1000);
        tvPlayControl.setVisibility(View.GONE);
        rl_siren_time.setVisibility(View.VISIBLE);
        tv_siren_time.setText(String.valueOf(flickerTime));
        tv_siren_time.setEnabled(true);
        mTimeCount.start();
    }

    @Override
    public void invalidView() {
        super.invalidView();
        setSirenView(false);
        tvPlayControl.setVisibility(View.VISIBLE);
        rl_siren_time.setVisibility(View.GONE);
        if (mTimeCount != null) {
            mTimeCount.cancel();
            mTimeCount = null;
        }
    }

    @Override
    public void activationView() {
        super.activationView();
        setSirenView(true);
        tvPlayControl.setVisibility(View.VISIBLE);
        rl_siren_time.setVisibility(View.GONE);
    }


    /**
     * A non-static inner class, so each callback can reach the outer views directly.
     */
    class TimeCount extends CountDownTimer {
        TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            // Restores the same state as a zero or negative flickerTime: the countdown is hidden
            // and the siren button is shown with the active icon and made usable.
            tv_siren_time.setEnabled(false);
            tvPlayControl.setVisibility(View.VISIBLE);
            rl_siren_time.setVisibility(View.GONE);
            setSirenView(true);
            tvPlayControl.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The countdown text is disabled from the first tick onwards, and
            // startShowSirenTimeView enables it again for the next countdown.
            tv_siren_time.setEnabled(false);
            // Integer division drops the fraction, so 4600 ms left shows 4. The first tick arrives
            // just after start, with slightly under the full time left, so "5" can turn into 4
            // almost at once.
            int nextLong = (int) (millisUntilFinished / 1000);
            tv_siren_time.setText(String.valueOf(nextLong));
        }
    }
}
