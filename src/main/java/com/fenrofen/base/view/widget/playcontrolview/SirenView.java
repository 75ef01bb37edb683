/*
 * Shows a siren button that is swapped for a countdown area while the siren runs. Clicking the
 * button asks PlayControlImp to start the siren, and clicking the countdown area asks it to close
 * the siren. The owner then calls startShowSirenTimeView with the run time in seconds. The inner
 * TimeCount timer updates the remaining seconds on each tick; when it finishes it hides the
 * countdown and re-enables the button. invalidView cancels and drops the timer, while
 * activationView only swaps the visible parts back.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.fenrofen.base.R;

/**
 *         10. 警报鸣笛
 */
public class SirenView extends BasePlayControlView{
    private TextView tv_siren_time;
    private View rl_siren_time;
    TimeCount mTimeCount;
    public SirenView(Context context, ViewStyle style, PlayControlImp impl,int playControlType) {
        super(context,"SirenView",style,impl,playControlType);
        initView();
    }


    private void initView(){
        // Both views come from the layout the base class inflates, and rl_siren_time must exist
        // there because its listener is set below without a check.
        tv_siren_time = findViewById(R.id.tv_siren_time);
        rl_siren_time = findViewById(R.id.rl_siren_time);
        setSirenView(false);
        tvPlayControl.setOnClickListener(v -> {
            if (getPlayControlImp() != null){
                getPlayControlImp().startSiren();
            }
        });
        rl_siren_time.setOnClickListener(v -> {
            if (getPlayControlImp() != null){
                getPlayControlImp().onCloseSirenClick();
            }
        });
    }

    /**
     * enable only changes whether the button can be clicked. The icon depends on style alone:
     * NORMAL_SMALL gets the small icon and every other style gets ic_siren_p.
     */
    public void setSirenView(boolean enable ){
        tvPlayControl.setEnabled(enable);
        tvPlayControl.setText(getContext().getString(R.string.device_flight_siren));
        if (getViewStyleType() == ViewStyle.NORMAL){
            Drawable  drawable = getContext().getResources().getDrawable(R.drawable.ic_siren_p);
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,drawable,null,null);
        }else if (getViewStyleType() == ViewStyle.NORMAL_SMALL){
            Drawable  drawable = getContext().getResources().getDrawable(R.drawable.ic_siren_small_d);
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,drawable,null,null);
        }else {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().getDrawable(R.drawable.ic_siren_p),null,null);
        }
    }


    public void startShowSirenTimeView(int maxTime){
        if (tv_siren_time != null && !tv_siren_time.isEnabled()){
            tv_siren_time.setEnabled(true);
        }
        // A time of zero or less means no countdown, so the button comes back at once and no timer
        // is created.
        if (maxTime <= 0){
            tv_siren_time.setEnabled(false);
            tvPlayControl.setEnabled(true);
            rl_siren_time.setVisibility(GONE);
            tvPlayControl.setVisibility(VISIBLE);
            return;
        }
        // Any running timer is cancelled first, so two timers never write the same text.
        if (mTimeCount != null){
            mTimeCount.cancel();
        }
        tvPlayControl.setEnabled(false);
        // maxTime is in seconds, so 30 gives a 30000 ms timer that ticks every 1000 ms.
        mTimeCount = new TimeCount(maxTime * 1000,1000);
        tvPlayControl.setVisibility(GONE);
        rl_siren_time.setVisibility(VISIBLE);
        tv_siren_time.setText(String.valueOf(maxTime));
        tv_siren_time.setEnabled(true);
        mTimeCount.start();
    }


    @Override
    public void invalidView(){
        super.invalidView();
        tvPlayControl.setVisibility(VISIBLE);
        rl_siren_time.setVisibility(GONE);
        if (mTimeCount != null){
            mTimeCount.cancel();
            mTimeCount = null;
        }
    }

    @Override
    public void activationView() {
        super.activationView();
        tvPlayControl.setVisibility(VISIBLE);
        rl_siren_time.setVisibility(GONE);
    }

    class TimeCount extends CountDownTimer {


        TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }
        @Override
        public void onFinish() {// 计时完毕时触发
            tv_siren_time.setEnabled(false);
            tvPlayControl.setVisibility(VISIBLE);
            rl_siren_time.setVisibility(GONE);
            tvPlayControl.setEnabled(true);
        }
        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示

            tv_siren_time.setEnabled(false);
            // Integer division truncates, so 29998 ms left shows 29.
            int time = (int) (millisUntilFinished / 1000);
            tv_siren_time.setText(String.valueOf(time));
        }
    }
}
