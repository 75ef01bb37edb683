/*
 * onCreate shows the stored hard-decoding and floating-window choices on their switches and writes
 * each later change straight back to the preferences, then shows the cache size and app version.
 * onViewClicked dispatches taps by view id to the cache, the version check, the web agreement, the
 * privacy, information and permission screens, or the account deletion dialog. deleteAccount calls
 * the SDK. Only on success does it clear the local login, stop the MQTT connection, drop the user
 * info, open the splash screen and broadcast an exit action before finishing.
 */
package com.dormelin.weeye.view.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.SplashActivity;
import com.dormelin.weeye.util.AppCheckUtil;
import com.dormelin.weeye.view.CommonWebViewActivity;

/**
 * The app's settings from the Me tab: decoding and floating-window switches, the cache, the
 * version check, the agreements, the privacy centre and deleting the account.
 */
public class SettingActivity extends BaseActivity {

    RelativeLayout layoutReceiveMagAlarm;
    TextView tvDescReceiveMsgAlarm;
    SwitchButton switchHardDecoding;
    View layoutCallRing;
    SwitchButton switchCallRing;
    SwitchButton switchWindow;
    SwitchButton openMqttButton;
    SwitchButton fingerprintLockButton;
    RelativeLayout windowLayout;
    TextView tvCacheSize;
    TextView tvLineDelete;
    LinearLayout deleteLayout;
    TextView tvVersion;
    ImageView ivUpdateDot;
    SwitchButton switchPromotionButton;
    View layoutHomeSearch;
    SwitchButton switchHomeSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        setTitle(getString(R.string.com_setting));
        // Must run before the getters below, which read from the preference store it sets up.
        PreferenceUtils.getInstance().init(this);
        switchHardDecoding.setChecked(PreferenceUtils.getInstance().getHardDecoding());
        // The listener is attached after setChecked, so showing the stored value does not write it
        // back.
        switchHardDecoding.setOnCheckedChangeListener((buttonView, isChecked) ->
                PreferenceUtils.getInstance().setHardDecoding(isChecked));
        switchWindow.setChecked(PreferenceUtils.getInstance().getOpenWindow());
        switchWindow.setOnCheckedChangeListener((buttonView, isChecked) ->
                PreferenceUtils.getInstance().setOpenWindow(isChecked));
        tvCacheSize.setText(CommonUtils.getCacheSize(this));
        tvVersion.setText("V" + FenrofenUser.getInstance().getAppVersionName());
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.clear_cache_layout) {
            CommonUtils.clearCacheFile(this);
            // The size is read again so the label shows what is left after clearing.
            tvCacheSize.setText(CommonUtils.getCacheSize(this));
        } else if (id == R.id.app_version_layout) {
            AppCheckUtil.getInstance().checkVersion(this, true, true);
        } else if (id == R.id.com_user_agreement) {
            String url = CustomUiManager.getCustomUrlProtocol(this);
            // Without a configured URL the tap does nothing.
            if (!TextUtils.isEmpty(url)) {
                CommonWebViewActivity.createWebView(this, url, getString(R.string.user_policy), 1);
            }
        } else if (id == R.id.com_privacy_policy || id == R.id.com_third_sdk) {
            startActivity(new Intent(this, PrivacyPolicyActivity.class));
        } else if (id == R.id.com_user_info) {
            startActivity(new Intent(this, MyInformationActivity.class));
        } else if (id == R.id.com_permission) {
            startActivity(new Intent(this, SystemPermissionActivity.class));
        } else if (id == R.id.tv_delete) {
            CommonUtils.showDlg(this, getString(R.string.start_account_delete),
                    getString(R.string.start_account_delete_tip),
                    getString(R.string.start_account_delete), (dialog, which) -> {
                        // Confirming closes the dialog and starts the deletion; cancelling only
                        // closes it.
                        dialog.dismiss();
                        deleteAccount();
                    }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), true);
        }
    }

    private void deleteAccount() {
        // dismissLoading runs in both callbacks, so the indicator goes away on success and on
        // error.
        showLoading();
        FenrofenUser.getInstance().deleteAccount(this, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                dismissLoading();
                // Local cleanup follows the confirmed deletion: saved auto-login data first, then
                // the MQTT connection and the stored user info.
                CommonUtils.clearAutoLoginData();
                FenrofenUser.getInstance().disConnectMqttService();
                FenrofenUser.getInstance().removeUserInfo();
                startActivity(new Intent(SettingActivity.this, SplashActivity.class));
                // Broadcast with msgId 0 under the exit action, so any receiver registered for
                // that action is told; this screen then finishes itself.
                Intent exit = new Intent();
                exit.putExtra("msgId", 0);
                exit.setAction("com.fenrofen.test.exit_app");
                sendBroadcast(exit);
                finish();
            }

            @Override
            public void onError(int code, String error) {
                dismissLoading();
                // The error code is turned into readable text and shown; no local state changes.
                showToast(CommonUtils.getRequestDesc(SettingActivity.this, code));
            }
        });
    }
}
