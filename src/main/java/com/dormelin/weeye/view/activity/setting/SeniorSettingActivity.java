/*
 * Shows the advanced-service entries for one camera and opens the screen or web page each entry
 * leads to. onCreate keeps the launch extras, and initView takes the camera from their
 * "cameraInfo" entry, falling back to the user singleton's current camera. Each entry is visible
 * only when a per-camera capability number is above zero; two entries also need a CustomUiManager
 * switch. The tour and encode-mode rows are always hidden, and the ONVIF row passes the same
 * extras on.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dormelin.weeye.view.CommonWebViewActivity;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.UserRequestManager;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.weeye.R;

/**
 * Advanced services of a camera offering more than one. The ONVIF entry shows for cameras that
 * support it and opens its settings with the launch extras.
 */
public class SeniorSettingActivity extends BaseActivity {

    /**
     * Never null after onCreate, since missing extras become an empty Bundle; the ONVIF screen
     * receives it unchanged.
     */
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advanced_settings);
        bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        initView();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.device_setting_advanced_service));
        // instanceof is false both for a missing key and for another type, so either case falls
        // back to the current camera, which may itself be null; every visibility test below checks
        // info for null first.
        CameraInfo info = bundle.getSerializable("cameraInfo") instanceof CameraInfo
                ? (CameraInfo) bundle.getSerializable("cameraInfo") : FenrofenUser.getInstance().getCameraInfo();
        View layoutOnvif = findViewById(R.id.layout_onvif_settings);
        layoutOnvif.setVisibility(info != null && info.getSvc() > 0 ? View.VISIBLE : View.GONE);
        findViewById(R.id.layout_tour).setVisibility(View.GONE);
        findViewById(R.id.layout_encode_mode).setVisibility(View.GONE);
        layoutOnvif.setOnClickListener(v -> {
            Intent intent = new Intent(this, OnvifSettingActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        });
        // Alexa and Google Home show as the settings hub counts them.
        View layoutEchoShow = findViewById(R.id.layout_echo_show);
        // Needs a camera, the echo-show switch equal to 1, a positive getEcs and a camera that
        // isNvrOrBaseNeutral rejects.
        layoutEchoShow.setVisibility(info != null && CustomUiManager.getEchoShowEnable(this) == 1 && info.getEcs() > 0
                && !FenrofenDeviceUtil.isNvrOrBaseNeutral(info) ? View.VISIBLE : View.GONE);
        layoutEchoShow.setOnClickListener(v -> {
            // Account linking takes precedence. Otherwise SOURCEAPP 8 and 39 load the local page
            // "Alexa.html" with mode 0, and any other value builds a server address from apiUrl,
            // the SOURCEAPP number and the app language with mode 1. For example, SOURCEAPP 5 with
            // language "en" gives apiUrl + "/img/5/en/Alexa_en.html".
            if (CustomUiManager.enableAlexaAccountLinking(this)) {
                start2Activity(AlexaActivity.class);
            } else if (CommonFunction.SOURCEAPP != 8 && CommonFunction.SOURCEAPP != 39) {
                String lang = SdkUtils.getLangType(this);
                CommonWebViewActivity.createWebView(this, UserRequestManager.apiUrl + "/img/" + CommonFunction.SOURCEAPP + "/" + lang + "/Alexa_en.html", "EchoShow", 1, 2, "alexa");
            } else {
                CommonWebViewActivity.createWebView(this, "Alexa.html", "EchoShow", 0, 2, "alexa");
            }
        });
        View layoutChromeCast = findViewById(R.id.layout_chrome_cast);
        // Same pattern as the echo-show row, with the chrome-cast switch and getCct; there is no
        // NVR check here.
        layoutChromeCast.setVisibility(info != null && CustomUiManager.getChromeCastEnable(this) == 1 && info.getCct() > 0 ? View.VISIBLE : View.GONE);
        layoutChromeCast.setOnClickListener(v -> {
            if (CommonFunction.SOURCEAPP != 8 && CommonFunction.SOURCEAPP != 39) {
                // Unlike the echo-show page, this address always uses the "en" folder, whatever
                // the app language.
                CommonWebViewActivity.createWebView(this, UserRequestManager.apiUrl + "/img/"
                        + CommonFunction.SOURCEAPP + "/en/Google_Assistant.html", "Google Assistant", 1, 2, "chrome");
            } else {
                CommonWebViewActivity.createWebView(this, "Google_Assistant.html", "Google Assistant", 0, 2, "chrome");
            }
        });
    }
}
