package com.fenrofen.base.base.activity;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.dormelin.weeye.service.PreviewService;
import com.fenrofen.base.R;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.utils.Logger;

/**
 * What a screen does when the account signs in on another phone (MyMessageHandler reaches the screen
 * in front through CommonData.mNowContext): the floating preview stops and the user is told to sign
 * in again; the answer clears the login and the application opens the login screen. With no screen
 * alive the prompt waits for the next one that resumes.
 */
public abstract class BaseAppCompatActivity extends AppCompatActivity {

    private Dialog mTokenChangeDialog;

    @Override
    protected void onResume() {
        super.onResume();
        if (FenrofenSmartSdk.isOffsiteLogin) {
            showTokenChangeDialog();
        }
    }

    public void showTokenChangeDialog() {
        PreviewService.stopFloatWindow(this);
        FenrofenApplication.getInstance().currentFloatCamera = null;
        if (FenrofenApplication.getInstance().activityCount == 0) {
            Logger.i("tag", "no screen alive, the sign-in prompt waits");
            FenrofenSmartSdk.isOffsiteLogin = true;
            return;
        }
        // the login screen itself is not asked
        if ("LoginActivity".equals(getClass().getSimpleName())) {
            return;
        }
        if (mTokenChangeDialog == null) {
            mTokenChangeDialog = CommonUtils.showDialog(this, getString(R.string.toast_login_expire), mCancelListener, false);
        } else if (!mTokenChangeDialog.isShowing()) {
            mTokenChangeDialog.show();
            return;
        }
        FenrofenSmartSdk.isOffsiteLogin = false;
    }

    // whatever the answer, the login is cleared
    private final DialogInterface.OnClickListener mCancelListener = (dialog, which) -> {
        dialog.dismiss();
        CommonUtils.clearAutoLoginData();
        FenrofenApplication.getInstance().tokenChange();
    };
}
