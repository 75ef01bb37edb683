/*
 * Drives the siren button and its countdown in the pair play-control bar. Clicking the button
 * calls PlayControlImp.startSiren, and clicking the countdown area calls onCloseSirenClick.
 * startShowSirenTimeView swaps the button for the countdown and starts a TimeCount. Its ticks
 * update the seconds shown, and its finish swaps the views back. A time of zero or less swaps them
 * back at once.
 */
package com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BasePairPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

/**
 * 警笛
 */
public class PairSirenView extends BasePairPlayControlView {
    private TextView tv_siren_time;
    /**
     * The running countdown, kept so that a new start or a zero time can cancel it before anything
     * else changes.
     */
    TimeCount mTimeCount;
    private View rl_siren_time;

    public PairSirenView(Context context, BasePlayControlView.ViewStyle style, PlayControlImp allOnClickListener, int index) {
        super(context, "SirenView", style, allOnClickListener, index);
        initView();
    }

    private void initView() {
        // The two countdown views are found here once. startShowSirenTimeView and TimeCount use
        // these references.
        tv_siren_time = findViewById(R.id.tv_siren_time);
        rl_siren_time = findViewById(R.id.rl_siren_time);
        setSirenView(false);
        tvPlayControl.setOnClickListener(view -> {
            if (getPlayControlImp() != null) getPlayControlImp().startSiren();
        });
        rl_siren_time.setOnClickListener(view -> {
            if (getPlayControlImp() != null) getPlayControlImp().onCloseSirenClick();
        });
    }

    public void setSirenView(boolean enable) {
        tvPlayControl.setEnabled(enable);
        tvPlayControl.setText(getContext().getString(R.string.device_flight_siren));
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, this.getContext().getResources().getDrawable(R.drawable.ic_pair_siren_p), null, null);
        if (enable) {
            tvPlayControl.setAlpha(1f);
        } else {
            tvPlayControl.setAlpha(0.3f);
        }
    }

    public void startShowSirenTimeView(int sirenTime) {
        if (tv_siren_time != null && !tv_siren_time.isEnabled()) {
            tv_siren_time.setEnabled(true);
        }
        // Zero or negative time restores the siren button and hides the countdown. It cancels
        // any running mTimeCount before returning.
        if (sirenTime <= 0) {
            if (mTimeCount != null) {
                mTimeCount.cancel();
            }
            tv_siren_time.setEnabled(false);
            tvPlayControl.setEnabled(true);
            rl_siren_time.setVisibility(GONE);
            tvPlayControl.setVisibility(VISIBLE);
            return;
        }
        // Cancelling the old timer first keeps only one countdown writing to tv_siren_time.
        if (mTimeCount != null) {
            mTimeCount.cancel();
        }
        tvPlayControl.setEnabled(false);
        // Total and interval are in milliseconds: 30 s gives 30,000 ms with 1,000 ms ticks. The
        // product is computed in int, so times above 2,147,483 s wrap before widening to long.
        mTimeCount = new TimeCount(sirenTime * 1000, 1000);
        tvPlayControl.setVisibility(GONE);
        rl_siren_time.setVisibility(VISIBLE);
        // Shows the full time at once, since the first onTick arrives only after start() is
        // called.
        tv_siren_time.setText(String.valueOf(sirenTime));
        tv_siren_time.setEnabled(true);
        mTimeCount.start();
    }

    @Override
    public void activationView() {
        setSirenView(true);
    }

    public void invalidate2() {
        super.invalidate();
        setSirenView(false);
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            tv_siren_time.setEnabled(false);
            tvPlayControl.setVisibility(VISIBLE);
            rl_siren_time.setVisibility(GONE);
            tvPlayControl.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tv_siren_time.setEnabled(false);
            // Integer division truncates, so a tick with 9,400 ms left shows 9.
            int sirenTime = (int) (millisUntilFinished / 1000);
            tv_siren_time.setText(String.valueOf(sirenTime));
        }
    }

}
