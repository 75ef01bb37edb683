/*
 * Lists voice-assistant options for a lock and shows the Google row only when the current camera
 * info's gcp value is 1. Tapping Alexa opens a web view whose URL is built from the SDK's API
 * server, the app source and the device language. Tapping Google starts
 * LockGoogleHomeSettingActivity and passes on the bundle taken from saved state or the intent
 * extras.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.CommonWebViewActivity;

/**
 * Lock voice assistant settings
 */
public class LockVoiceActivity extends BaseActivity {
    @BindView(R.id.rl_lock_voice_google)
    RelativeLayout rl_lock_voice_google;

    /**
     * Not read here, only passed unchanged to the Google Home screen.
     */
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_voice_setting);
        initData(savedInstanceState);
        initView();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (null != savedInstanceState) {
            this.bundle = savedInstanceState;
        } else {
            this.bundle = getIntent().getExtras();
        }
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_speaker_unlock));

        // Any gcp value other than 1 removes the Google row from the layout.
        if(FenrofenUser.getInstance().getCameraInfo().getGcp()!=1) {
            rl_lock_voice_google.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.rl_lock_voice_alexa,R.id.rl_lock_voice_google})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl_lock_voice_alexa) {
            // The URL has the form apiServer + "/img/" + source + "/" + language +
            // "/Alexa_lock_en.html"; only the language segment changes, and the file name stays
            // the same.
            String url = FenrofenSmartSdk.apiServer + "/img/" +
                    CommonFunction.SOURCEAPP + "/" + SdkUtils.getLangType(this) + "/Alexa_lock_en.html";
            CommonWebViewActivity.createWebView(this, url, getString(R.string.device_setting_alexa_set), 1);
        } else if (id == R.id.rl_lock_voice_google) {
            start2Activity(LockGoogleHomeSettingActivity.class,bundle);
        }
    }
}
