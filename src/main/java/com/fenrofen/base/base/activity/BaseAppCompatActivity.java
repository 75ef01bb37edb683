package com.fenrofen.base.base.activity;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.fenrofen.base.R;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.FenrofenSmartSdk;

/**
 * Root of the app's screens: it tells the user when the account has signed in elsewhere (the
 * MQTT handler calls showTokenChangeDialog on the screen in front; a screen resumed later shows
 * an event that came while none was open).
 */
public abstract class BaseAppCompatActivity extends AppCompatActivity {
    private Dialog tokenChangeDialog;

    @Override
    protected void onResume() {
        super.onResume();
        if (FenrofenSmartSdk.isOffsiteLogin) {
            showTokenChangeDialog();
        }
    }

    /**
     * With no screen alive the event is kept for the next one. Any answer clears the login data
     * and returns to the login screen.
     */
    public void showTokenChangeDialog() {
        if (FenrofenApplication.getInstance().activityCount == 0) {
            FenrofenSmartSdk.isOffsiteLogin = true;
            return;
        }
        if (tokenChangeDialog == null) {
            tokenChangeDialog = new AlertDialog.Builder(this)
                    .setMessage(R.string.toast_login_expire)
                    .setCancelable(false)
                    .setPositiveButton(R.string.com_ok, (dialog, which) -> {
                        dialog.dismiss();
                        CommonUtils.clearAutoLoginData();
                        FenrofenApplication.getInstance().tokenChange();
                    })
                    .create();
        }
        if (!tokenChangeDialog.isShowing()) {
            tokenChangeDialog.show();
        }
        FenrofenSmartSdk.isOffsiteLogin = false;
    }
}
