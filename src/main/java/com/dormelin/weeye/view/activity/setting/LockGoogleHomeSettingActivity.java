/*
 * Shows and sets the lock PIN presented under the Google Home settings title. initData fetches the
 * stored PIN right away with getLockPin, decodes it with BaseUtils and shows it. Tapping the
 * password row opens an input dialog whose OK handler accepts only 4 to 6 characters and then
 * saves the encoded value with setLockPin. The config link opens a help page in
 * CommonWebViewActivity. The page URL is built from the API server, the app source and the
 * language. The password label is the shared state that the fetch, the save and onActivityResult
 * all update.
 */
package com.dormelin.weeye.view.activity.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.view.widget.AdminInputDialog;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.BaseUtils;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.CommonWebViewActivity;

public class LockGoogleHomeSettingActivity extends BaseActivity {

    @BindView(R.id.rl_google_secure_password)
    RelativeLayout rl_google_secure_password;
    @BindView(R.id.tv_google_secure_password)
    TextView tv_google_secure_password;
    @BindView(R.id.tv_password_config)
    TextView tv_password_config;

    private Bundle bundle;
    /**
     * Empty until getPin succeeds or onActivityResult delivers a PIN. savePin updates only the
     * label, not this field.
     */
    private String password = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_google_home_setting);
        initData(savedInstanceState);
        initView();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (savedInstanceState != null) {
            bundle = savedInstanceState;
        } else {
            bundle = getIntent().getExtras();
        }

        // The PIN is requested on every creation, including recreation, so the label is rebuilt
        // from the server rather than from saved state.
        getPin();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_googlehome_set));

        rl_google_secure_password.setOnClickListener(v -> {

            // customInputDialog is assigned before the OK lambda can run, so the handler can read
            // the entered text from it.
            customInputDialog = CommonUtils.showAdminInputDlg(this, getString(R.string.alert_tips),
                    getString(R.string.device_setting_security_passwod_tips),
                    getString(R.string.com_ok), (dialogInterface, i) -> {
                        // Accepts lengths 4 to 6. For example, "1234" (length 4) is dismissed and
                        // saved, while "123" or "1234567" only shows the tip and dismiss() is not
                        // called.
                        if (!TextUtils.isEmpty(customInputDialog.getMessage()) &&
                                customInputDialog.getMessage().length() >= 4
                                && customInputDialog.getMessage().length() <= 6) {
                            dialogInterface.dismiss();
                            savePin(customInputDialog.getMessage());
                        } else {
                            ToastUtils.getInstance().showToast(getString(R.string.device_setting_security_passwod_tips));
                        }
                    }, getString(R.string.com_cancel), (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                    }, true);
        });
        tv_password_config.setOnClickListener(v -> {
            // The URL is apiServer, then "/img/", the app source, the language type and
            // "Google_lock_en.html", joined with slashes. The trailing 1 is passed through to
            // CommonWebViewActivity as it is.
            CommonWebViewActivity.createWebView(this,
                    FenrofenSmartSdk.apiServer + "/img/" + CommonFunction.SOURCEAPP + "/" + SdkUtils.getLangType(this) + "/" + "Google_lock_en.html",
                    getString(R.string.device_setting_googlehome_set),
                    1);
        });
    }

    /**
     * Replaced on each tap of the password row, so the OK handler always reads the dialog that was
     * just shown.
     */
    private AdminInputDialog customInputDialog;

    private void getPin() {
        showLoading();
        // The response is a JSON object with the PIN under the same key that was requested.
        FenrofenUser.getInstance().getLockPin("5009", new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                dismissLoading();
                try {
                    BaseJSONObject result = new BaseJSONObject(s);
                    // If the key is missing, the label is unchanged. A value containing "errid" is
                    // treated as no PIN set and shows a fixed placeholder text instead of being
                    // decoded.
                    if (result.has("5009")) {
                        s = result.optString("5009");
                        if (s.contains("errid")){
                            tv_google_secure_password.setText("未设置");
                        }else {
                            // The PIN is stored encoded, so it is decoded before it is shown and
                            // kept in password.
                            password = BaseUtils.getDecodeString(s);
                            tv_google_secure_password.setText(password);
                        }
                        Logger.e("tag", "getLockPassword result received");
                    }
                } catch (Exception e) {
                    // Any parse failure is rethrown as an unchecked exception from inside the
                    // callback.
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Errors only hide the loader, and the label is left as it was.
                dismissLoading();

            }
        });
    }

    private void savePin(String password) {
        showLoading(false);
        // The PIN is encoded with BaseUtils before sending, the reverse of the decoding in getPin.
        FenrofenUser.getInstance().setLockPin(BaseUtils.getEncodedString(password), new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                dismissLoading();
                // Shows the plain text the user entered, which here is the parameter and not the
                // password field.
                tv_google_secure_password.setText(password);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dismissLoading();
                ToastUtils.getInstance().showToast(errorMsg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 88 with RESULT_OK and a "PIN" extra replaces the shown PIN. Any other
        // result is ignored.
        if (requestCode == 88) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.getExtras() != null) {
                    password = data.getExtras().getString("PIN");
                    tv_google_secure_password.setText(password);
                }
            }
        }
    }
}
