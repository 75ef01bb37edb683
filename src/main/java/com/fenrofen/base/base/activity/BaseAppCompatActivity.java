package com.fenrofen.base.base.activity;

import android.app.Dialog;

import com.fenrofen.base.R;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.utils.Logger;

/**
 * A screen that tells the user when the account was signed in elsewhere (the cloud changed the
 * token): the dialog clears the login and goes back to sign-in.
 */
public abstract class BaseAppCompatActivity extends BaseNoActionBarActivity {

    private Dialog mTokenChangeDialog;

    /**
     * 异地登录提示
     */
    public void showTokenChangeDialog() {
        // With no live activity, the flag stays set so the next resumed screen shows the prompt.
        if (FenrofenApplication.getInstance().activityCount == 0) {
            Logger.i("tag", "不弹异地登录");
            FenrofenSmartSdk.isOffsiteLogin = true;
            return;
        }
        if (mTokenChangeDialog != null && mTokenChangeDialog.isShowing()) {
            return;
        }
        mTokenChangeDialog = CommonUtils.showDialog(this, getString(R.string.toast_login_expire), (dialog, which) -> {
            dialog.dismiss();
            CommonUtils.clearAutoLoginData();
            FenrofenApplication.getInstance().tokenChange();
        }, false);
        FenrofenSmartSdk.isOffsiteLogin = false;
    }
}
