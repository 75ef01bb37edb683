/*
 * Shows the Wi-Fi pairing guide for a device being added. The title and instructions are picked
 * from the presenter's device type and distribution type, a pager shows guide images, and a
 * confirm checkbox enables Next. The presenter is injected through Dagger and initialised before
 * the view, because initData and initView both read its type IDs. Next opens either the reset step
 * or the router Wi-Fi step with request code 60, and any later step that returns RESULT_OK is
 * passed straight back to this screen's caller. Voice prompts are used only where
 * CommonUtils.isSupportVoice allows.
 */
package com.dormelin.weeye.view.activity.add;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.add.DaggerConfigWifiComponent;
import com.dormelin.weeye.di.modules.add.ConfigWifiModule;
import com.dormelin.weeye.presenter.add.ConfigWifiContract;
import com.dormelin.weeye.presenter.add.ConfigWifiPresenter;
import com.dormelin.weeye.util.TuyaDeviceHelper;
import com.dormelin.weeye.view.CommonWebViewActivity;
import com.elvifen.module_add_device.adapter.ImageGuideAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

public class ConfigWifiActivity extends BaseActivity implements ConfigWifiContract.View {
    @Inject
    ConfigWifiPresenter presenter;
    @BindView(R.id.iv_play_sound)
    ImageView iv_play_sound;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_des)
    TextView tv_des;
    @BindView(R.id.tv_des_title)
    TextView tv_des_title;
    @BindView(R.id.cb_confirm)
    CheckBox cb_confirm;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.indicator)
    CircleIndicator indicator;
    // 其他Activity传递过来的Bundle
    private Bundle bundle;
    private ImageGuideAdapter adapter;
    private int mBellTypeID;//门铃类型

    /**
     * Injection must come first, because the presenter field is null until inject runs. On
     * recreation the presenter gets the saved state instead of the intent extras, while bundle,
     * set in initData, always comes from the intent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config_wifi);

        DaggerConfigWifiComponent.builder()
                .configWifiModule(new ConfigWifiModule(this))
                .build().inject(this);

        presenter.initData(this,savedInstanceState == null ? getIntent().getExtras() : savedInstanceState);
        initData();
        initView();

        if (CommonUtils.isSupportVoice(this)) {
            presenter.initSoundPlay();
        } else {
            iv_play_sound.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        bundle = getIntent().getExtras();
        mBellTypeID = presenter.getBellTypeID();
    }

    /**
     * Device types 1 to 3 use the camera title; with distribution type 2 they show the first
     * reset-click step. Types 4 and 6 (doorbell) and type 5 (battery camera) put their text in the
     * title line and hide the description. Type 8 and unknown types show the generic Wi-Fi
     * description.
     */
    @Override
    public void initView() {
        int deviceID = presenter.getDeviceTypeID();
        int adapteType = presenter.getDistributionType();
        List<String> list = new ArrayList<>();
        switch (deviceID) {
            case 1:
            case 2:
            case 3:
                setTitle(getString(R.string.add_camera));
                if(adapteType == 2)
                {
                    tv_des_title.setText(getString(R.string.add_reset_click_title1));
                    tv_des.setText(getString(R.string.add_reset_click_des1));
                }else
                {
                    tv_des.setText(getString(R.string.add_config_wifi_des));
                }
                break;
            case 4:
            case 6:
                setTitle(getString(R.string.add_doorbell));
                tv_des_title.setText(getString(R.string.add_config_wifi_des_title_bell));
                tv_des.setVisibility(View.GONE);
                break;

            case 5:
                setTitle(getString(R.string.add_battery_camera_add));
                tv_des_title.setText(getString(R.string.add_config_wifi_des_title_battery_camera));
                tv_des.setVisibility(View.GONE);
                break;

            case 8:
                setTitle(getString(R.string.add_flight_camera));
                tv_des.setText(getString(R.string.add_config_wifi_des));
                break;

            default:
                setTitle(getString(R.string.add_camera));
                tv_des.setText(getString(R.string.add_config_wifi_des));
                break;
        }
        // 重新拼引导页的url地址
        if (TuyaDeviceHelper.kindDevice != null) {
            // The pager gets at most one image: the shared kindDevice's wake-up image when it has
            // one, otherwise its reset AP image, each prefixed with imgPreview. With no kindDevice
            // the pager is empty.
            if (!TextUtils.isEmpty(TuyaDeviceHelper.kindDevice.getWakeUpImage())) {
                list.add(TuyaDeviceHelper.imgPreview + TuyaDeviceHelper.kindDevice.getWakeUpImage());
            } else {
                list.add(TuyaDeviceHelper.imgPreview + TuyaDeviceHelper.kindDevice.getResetApImage());
            }
        }
        adapter = new ImageGuideAdapter(this, list);
        viewPager.setAdapter(adapter);
        // The dot indicator is attached only when there is more than one page.
        if (list.size() > 1) {
            indicator.setViewPager(viewPager);
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only types 2 and 3 change the text by page: page 0 shows the first reset-click
                // step, and any later page shows the second.
                if(deviceID == 2 || deviceID == 3)
                {
                    if(position == 0)
                    {
                        tv_des_title.setText(getString(R.string.add_reset_click_title1));
                        tv_des.setText(getString(R.string.add_reset_click_des1));
                    }else {
                        tv_des_title.setText(getString(R.string.add_reset_click_title2));
                        tv_des.setText(getString(R.string.add_reset_click_des2));
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Each change of the checkbox sets Next's enabled state to match it.
        cb_confirm.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                tv_next.setEnabled(true);
            } else {
                tv_next.setEnabled(false);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (CommonUtils.isSupportVoice(this)) {
            presenter.initSoundIcon();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (CommonUtils.isSupportVoice(this)) {
            presenter.releasePool();
        }
    }


    /**
     * Both branches do the same thing. For any request code, RESULT_OK and its data are forwarded
     * to the caller and this screen finishes, so success in a later step unwinds through here.
     * Other results leave the user on this screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 60://输入路由器密码配网
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
            default:
                    if (resultCode == RESULT_OK) {
                        setResult(RESULT_OK, data);
                        finish();
                    }
                break;
        }
    }

    @OnClick({R.id.tv_next, R.id.iv_play_sound, R.id.tv_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_help:
                String lang = CommonUtils.getLangType(this);
                // For a language code L, the page is apiServer + "/help/L/2.3.html", opened with
                // the camera string as its title.
                CommonWebViewActivity.createWebView(this, FenrofenSmartSdk.apiServer + "/help/" + lang + "/2.3.html", getString(R.string.com_camera), 1);
                break;
            case R.id.iv_play_sound:
                if (CommonUtils.isSupportVoice(this)) {
                    presenter.clickSoundIcon();
                }
                break;
            case R.id.tv_next:
                // Device type 4 goes to ResetDeviceActivity and every other type to
                // RouterWiFiActivity. Both receive the original intent extras and request code 60,
                // which onActivityResult handles.
                if(presenter.getDeviceTypeID() == 4)
                {
                    intoNextStep(ResetDeviceActivity.class, bundle, 60);
                }else
                {
                    intoNextStep(RouterWiFiActivity.class, bundle, 60);
                }
                break;
        }
    }

    @Override
    public void switchSoundIcon(boolean isOn) {
        if (isOn) {
            iv_play_sound.setImageResource(R.mipmap.sound_img_on);
        } else {
            iv_play_sound.setImageResource(R.mipmap.sound_img_off);
        }
    }
}
