/*
 * Shows a siren button that can be swapped for a countdown. Tapping the button calls
 * PlayControlImp.startSiren, and tapping the countdown area calls onCloseSirenClick.
 * startShowSirenTimeView then hides the button and runs a TimeCount that updates the remaining
 * seconds once a second and restores the button when done. activationView and invalidView enable
 * or disable the button through setSirenView.
 */
package com.dormelin.weeye.view.playcontrolview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.dormelin.weeye.R;

public class SirenView extends BasePlayControlView {

    private View rl_siren_time;
    private TextView tv_siren_time;

    /**
     * At most one countdown runs: starting a new one cancels the previous timer, and so does
     * invalidView.
     */
    TimeCount mTimeCount;

    public SirenView(Context context, ViewStyle viewStyleType, PlayControlImp imp, int layoutId) {
        // The passed layout must contain tv_siren_time and rl_siren_time, which initView looks up.
        super(context, "SirenView", viewStyleType, imp, layoutId);
        initView();
    }

    private void initView() {
        tv_siren_time = (TextView) findViewById(R.id.tv_siren_time);
        rl_siren_time = findViewById(R.id.rl_siren_time);
        setSirenView(false);

        tvPlayControl.setOnClickListener(view -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().startSiren();
            }
        });

        rl_siren_time.setOnClickListener(view -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().onCloseSirenClick();
            }
        });
    }

    /**
     * The text is reset on every call; only the enabled flag and the icon depend on the argument.
     */
    public void setSirenView(boolean enable) {
        tvPlayControl.setEnabled(enable);
        tvPlayControl.setText(getContext().getString(R.string.device_flight_siren));
        Drawable drawable;
        if (!enable) {
            drawable = getContext().getResources().getDrawable(R.drawable.ic_siren_d_arenti);
        } else {
            drawable = getContext().getResources().getDrawable(R.drawable.ic_siren_p_arenti);
        }
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }

    public void startShowSirenTimeView(int time) {
        if (tv_siren_time != null) {
            if (!tv_siren_time.isEnabled()) {
                tv_siren_time.setEnabled(true);
            }
        }
        // Zero or negative seconds end the countdown at once: the button comes back enabled and
        // the countdown area is hidden.
        if (time <= 0) {
            tv_siren_time.setEnabled(false);
            tvPlayControl.setEnabled(true);
            rl_siren_time.setVisibility(View.GONE);
            tvPlayControl.setVisibility(View.VISIBLE);
            return;
        }
        if (mTimeCount != null) {
            mTimeCount.cancel();
        }
        tvPlayControl.setEnabled(false);
        // time is in seconds; 10 gives a 10,000 ms timer ticking every 1000 ms.
        mTimeCount = new TimeCount(time * 1000, 1000);
        tvPlayControl.setVisibility(View.GONE);
        rl_siren_time.setVisibility(View.VISIBLE);
        // The first number is shown without the "s" suffix that onTick adds.
        tv_siren_time.setText(String.valueOf(time));
        tv_siren_time.setEnabled(true);
        mTimeCount.start();
    }

    @Override
    public void activationView() {
        super.activationView();
        setSirenView(true);
    }

    @Override
    public void invalidView() {
        super.invalidView();
        rl_siren_time.setVisibility(View.GONE);
        if (mTimeCount != null) {
            mTimeCount.cancel();
        }
        setSirenView(false);
    }

    /**
     * 定时器倒计时
     */
    class TimeCount extends CountDownTimer {
        TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tv_siren_time.setEnabled(false);
            // Integer division truncates, so 9,500 ms left shows as 9s.
            int time = (int) (millisUntilFinished / 1000);
            tv_siren_time.setText(time + "s");
        }

        @Override
        public void onFinish() {
            tv_siren_time.setEnabled(false);
            // Puts the button back in place of the countdown, as the time <= 0 path does.
            tvPlayControl.setVisibility(View.VISIBLE);
            rl_siren_time.setVisibility(View.GONE);
            tvPlayControl.setEnabled(true);
        }
    }
}
