/*
 * Time-management screen. Count-down taps go to the presenter inherited from BaseCountDownView.
 * The on/off label strings come from this class, and the count-down text is shown in the
 * repeat_content view. Timing taps open TuyaTimingActivity, and the back icon finishes the screen.
 * The offline and open/close callbacks do nothing here.
 */
package com.dormelin.weeye.tuya.device.setting;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.contract.setting.base.BaseCountDownView;
import com.dormelin.weeye.tuya.device.setting.timing.TuyaTimingActivity;

public class TuyaTimeManageActivity extends BaseCountDownView {

    @BindView(R.id.count_down_layout)
    View countDownLayout;

    @BindView(R.id.timing_layout)
    View timingLayout;

    @BindView(R.id.repeat_content)
    TextView countDownTextView;

    @BindView(R.id.start_time_content)
    TextView timingTextView;

    @BindView(R.id.tv_title)
    public TextView title;

    @BindView(R.id.iv_back)
    public ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first because the title view belongs to it.
        setContentView(R.layout.activity_tuya_setting_time_manage);
        title.setText(getString(R.string.device_tuya_setting_time_management));
        title.setTypeface(null, Typeface.BOLD);
    }

    @OnClick(R.id.count_down_layout)
    public void countDownClick() {
        // presenter is inherited and not assigned in this class.
        presenter.countDownClick();
    }

    @OnClick(R.id.iv_back)
    public void onBack() {
        finish();
    }

    @OnClick(R.id.timing_layout)
    public void onTiming() {

        start2Activity(TuyaTimingActivity.class);
    }

    @Override
    public void showOfflineDialog() {

    }

    @Override
    public void showOfflineLayout() {

    }

    @Override
    public void showOpenState() {

    }

    @Override
    public void showCloseState() {

    }

    @Override
    public String getCountDownOnString() {
        return getString(R.string.device_tuya_count_down_time_on2);
    }

    @Override
    public String getCountDownOffString() {
        return getString(R.string.device_tuya_count_down_time_off2);
    }

    @Override
    public void showCountDownText(String countDownText) {
        // Receives text from the count-down flow and shows it in the view bound to repeat_content.
        countDownTextView.setText(countDownText);
    }

}
