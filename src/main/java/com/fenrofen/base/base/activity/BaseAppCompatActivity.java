package com.fenrofen.base.base.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.dormelin.weeye.service.PreviewService;
import com.fenrofen.base.R;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.LanguageUtil;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.utils.Logger;

/**
 * The prompt that the session ended elsewhere (MQTT "logged in on another device", token expiry):
 * shown on the screen in front, or on the next one resumed; its button clears the login and opens
 * the login screen.
 */
public abstract class BaseAppCompatActivity extends AppCompatActivity {

    private static final String LOGIN_ACTIVITY = "com.dormelin.weeye.view.activity.user.LoginActivity";

    private Dialog mTokenChangeDialog;

    /**
     * Whatever the user taps, the login data are cleared and the login screen opens.
     */
    public DialogInterface.OnClickListener mCancelListener = (dialog, which) -> {
        dialog.dismiss();
        CommonUtils.clearAutoLoginData();
        FenrofenApplication.getInstance().tokenChange();
    };

    @Override
    protected void attachBaseContext(Context newBase) {
        // the language picked in the app, over the system's
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // set while no screen was in front
        if (FenrofenSmartSdk.isOffsiteLogin) {
            showTokenChangeDialog();
        }
    }

    public void showTokenChangeDialog() {
        PreviewService.stopFloatWindow(this);
        FenrofenApplication.getInstance().currentFloatCamera = null;

        if (FenrofenApplication.getInstance().activityCount == 0) {
            Logger.i("tag", "no screen in front, prompt later");
            FenrofenSmartSdk.isOffsiteLogin = true;
            return;
        }
        if (getClass().getName().equals(LOGIN_ACTIVITY)) {
            return;
        }
        if (mTokenChangeDialog != null && mTokenChangeDialog.isShowing()) {
            return;
        }
        mTokenChangeDialog = CommonUtils.showDialog(this, getString(R.string.toast_login_expire), mCancelListener, false);
        FenrofenSmartSdk.isOffsiteLogin = false;
    }
}
