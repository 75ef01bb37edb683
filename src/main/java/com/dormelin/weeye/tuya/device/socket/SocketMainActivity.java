/*
 * Drives the control screen for a smart socket, drawing it in one of three looks: online and on,
 * online and off, or offline. The presenter inherited from BaseCountDownView decides which look to
 * show and calls the show methods and countdown text methods here. Clicks are sent back to it as
 * switch toggles and countdown requests, or open the settings and timing screens. The chosen
 * device does not travel in the Intent: start stores it in the static TuyaDeviceHelper.homeDevice,
 * and the settings button reads it back from there.
 */
package com.dormelin.weeye.tuya.device.socket;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelin.weeye.tuya.home.model.HomeDevice;
import com.fenrofen.base.util.ActivityControl;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.contract.setting.base.BaseCountDownView;
import com.dormelin.weeye.tuya.device.setting.TuyaSettingActivity;
import com.dormelin.weeye.tuya.device.setting.timing.TuyaTimingActivity;
import com.dormelin.weeye.util.TuyaDeviceHelper;

public class SocketMainActivity extends BaseCountDownView {
    @BindView(R.id.iv_back)
    ImageView backImg;
    @BindView(R.id.tv_title)
    TextView titleText;
    @BindView(R.id.iv_setting)
    ImageView settingImg;

    @BindView(R.id.img_switch)
    ImageView switchImg;
    @BindView(R.id.text_switch_state)
    TextView stateText;

    @BindView(R.id.layout_switch)
    View switchLayout;
    @BindView(R.id.icon_switch)
    ImageView switchIcon;
    @BindView(R.id.text_switch)
    TextView switchText;

    @BindView(R.id.layout_timing)
    View timingLayout;
    @BindView(R.id.icon_timing)
    ImageView timingIcon;
    @BindView(R.id.text_timing)
    TextView timingText;

    @BindView(R.id.layout_count_down)
    View countDownLayout;
    @BindView(R.id.icon_count_down)
    ImageView countDownIcon;
    @BindView(R.id.text_count_down)
    TextView countDownText;

    @BindView(R.id.parent_layout)
    RelativeLayout parentLayout;
    @BindView(R.id.layout_offline)
    RelativeLayout offlineLayout;

    /**
     * These colours are cached once by initColor and read by the show methods; until initColor
     * runs they are all zero.
     */
    private int whiteColor;
    private int clostTextColor;
    private int openTextColor;
    private int titleOpenColor;
    private int backgroundColor;

    /**
     * The device is handed over through shared static state, so a later start call for another
     * device replaces it for every screen that reads TuyaDeviceHelper.homeDevice.
     */
    public static void start(Context context, HomeDevice homeDevice) {
        TuyaDeviceHelper.homeDevice = homeDevice;
        Intent intent = new Intent(context, SocketMainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_socket);
        DisplayUtil.fullScreen(this);
        ActivityControl.getInstance().add(this);
        // Runs after setContentView so the colour fields are filled before any show method can
        // paint with them.
        initColor();
    }

    private void initColor() {
        whiteColor = getResources().getColor(R.color.white);
        clostTextColor = Color.parseColor("#ffffffff");
        openTextColor = Color.parseColor("#ff3f464c");
        titleOpenColor = Color.parseColor("#ff333333");
        backgroundColor = Color.parseColor("#ff3f464c");
    }

    /**
     * The switch image and the switch row are both bound here and lead to the same toggle, so
     * either one flips the socket.
     */
    @OnClick({
            R.id.iv_back,
            R.id.layout_timing,
            R.id.layout_count_down,
            R.id.img_switch,
            R.id.layout_switch,
            R.id.iv_setting,
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_setting:
                TuyaSettingActivity.start(this, TuyaDeviceHelper.homeDevice);
                break;
            // Countdown logic belongs to the presenter; this screen only shows the text it sends
            // back through showCountDownText.
            case R.id.layout_count_down:
                presenter.countDownClick();
                break;
            // Timing is opened by class through the base activity and gets no device argument.
            case R.id.layout_timing:
                start2Activity(TuyaTimingActivity.class);
                break;
            case R.id.img_switch:
            case R.id.layout_switch:
                presenter.switchOpenState();
                break;
        }
    }

    /**
     * Applies the dark background and white header tint, but leaves the switch image, state text
     * and bottom icons as they were.
     */
    @Override
    public void showOfflineLayout() {
        parentLayout.setBackgroundColor(backgroundColor);
        offlineLayout.setVisibility(View.VISIBLE);
        backImg.setColorFilter(whiteColor);
        titleText.setTextColor(whiteColor);
        settingImg.setColorFilter(whiteColor);
    }

    @Override
    public void showOpenState() {
        // The light status bar matches the white background set just below; showCloseState undoes
        // it by calling fullScreen again.
        DisplayUtil.statusBarLightMode(this);
        parentLayout.setBackgroundColor(whiteColor);
        offlineLayout.setVisibility(View.GONE);
        backImg.clearColorFilter();
        titleText.setTextColor(titleOpenColor);
        settingImg.clearColorFilter();

        switchImg.setImageResource(R.drawable.img_socket_open);
        stateText.setText(R.string.device_socket_on);
        // The state text colour is parsed on each call here, while the closed look uses the cached
        // clostTextColor.
        stateText.setTextColor(Color.parseColor("#AAAAAA"));

        switchIcon.setImageResource(R.mipmap.icon_socket_open_switchopen);
        switchText.setTextColor(getResources().getColor(R.color.font_main));
        timingIcon.setImageResource(R.mipmap.icon_socket_open_timing);
        timingText.setTextColor(openTextColor);
        countDownIcon.setImageResource(R.mipmap.icon_socket_open_count_down);
        countDownText.setTextColor(openTextColor);
    }

    /**
     * Mirrors showOpenState view for view, so each view changed when the socket turns on gets set
     * back when it turns off.
     */
    @Override
    public void showCloseState() {
        DisplayUtil.fullScreen(this);
        parentLayout.setBackgroundColor(backgroundColor);
        offlineLayout.setVisibility(View.GONE);
        backImg.setColorFilter(whiteColor);
        titleText.setTextColor(whiteColor);
        settingImg.setColorFilter(whiteColor);

        switchImg.setImageResource(R.drawable.img_socket_close);
        stateText.setText(R.string.device_socket_off);
        stateText.setTextColor(clostTextColor);

        switchIcon.setImageResource(R.mipmap.icon_socket_close_switchclose);
        switchText.setTextColor(clostTextColor);
        timingIcon.setImageResource(R.mipmap.icon_socket_close_timing);
        timingText.setTextColor(clostTextColor);
        countDownIcon.setImageResource(R.mipmap.icon_socket_close_count_down);
        countDownText.setTextColor(clostTextColor);
    }

    @Override
    public void showOfflineDialog() {
        // Any button press on the offline dialog closes this screen.
        CommonUtils.showTuyaDeviceOfflineDialog(this, (dialog1, which) -> finish());
    }

    /**
     * Overwrites the on or off label set by the state methods, so the next showOpenState or
     * showCloseState call puts that label back.
     */
    @Override
    public void showCountDownText(String text) {
        stateText.setText(text);
    }

    /**
     * Gives the presenter the localised countdown wording for the on direction;
     * getCountDownOffString does the same for off.
     */
    @Override
    public String getCountDownOnString() {
        return getString(R.string.device_tuya_count_down_time_on);
    }

    @Override
    public String getCountDownOffString() {
        return getString(R.string.device_tuya_count_down_time_off);
    }
}
