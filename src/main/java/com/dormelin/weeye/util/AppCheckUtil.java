/*
 * Runs two checks against the user SDK through one lazily created shared instance.
 * checkMqttIotInfo logs the user out when the stored MQTT access key or id is blank, then shows a
 * dialog that opens the login screen and broadcasts an app-exit request. checkVersion asks the
 * server for the latest version and works through a fixed order of cases to choose between a
 * toast, nothing, or an update dialog. The dialog's ignore button saves a version code in common
 * preferences, which later silences non-forced prompts for that version and older ones.
 */
package com.dormelin.weeye.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.fenrofen.base.common.Preference;
import com.fenrofen.base.util.AppUpdateUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.AppUpdateVersion1;
import com.fenrofen.sdk.bean.MqttIotInfo;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.ILogoutCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.utils.ServerConstant;
import com.dormelin.weeye.view.activity.user.LoginActivity;
import com.dormelin.weeye.view.pop.VersionUpdateTipDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * check app
 * 1. Check Mqtt iot info (access key and id)
 * 2. version check, Force update check and regular compare version to determine whether update is required
 */
public class AppCheckUtil {
    private static AppCheckUtil mInstance;

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized AppCheckUtil getInstance() {
        if (mInstance == null) {
            mInstance = new AppCheckUtil();
        }
        return mInstance;
    }

    /**
     * Check mqttiot key token
     */
    public void checkMqttIotInfo(Context context) {
        MqttIotInfo iotInfo = FenrofenUser.getInstance().getMqttIotInfo();
        // A null info object skips the check entirely; only an info object that is present but has
        // an empty key or id triggers the logout.
        if (iotInfo != null && (TextUtils.isEmpty(iotInfo.getAccessKey()) || TextUtils.isEmpty(iotInfo.getAccessId()))) {
            //region exit login directly and return to login page
            FenrofenUser.getInstance().logout(new ILogoutCallback() {
                @Override
                public void onSuccess(int flag) {
                    // Runs only after logout succeeds; a failed logout leaves the user signed in
                    // and shows nothing. The result flag is recorded as a statistics event before
                    // the MQTT connection and the auto-login data are dropped.
                    showExpiredDialog(context);
                    Map<String, String> info = new HashMap<>();
                    info.put("resultcode",String.valueOf(flag));
                    StatInterface.getInstance().addData(info,"010301");
                    FenrofenUser.getInstance().disConnectMqttService();
                    CommonUtils.clearAutoLoginData();
                }

                @Override
                public void onError(int code, String error) {
                }
            });
            //endregion
        }

    }

    private void showExpiredDialog(Context context) {
        CommonUtils.showDialog(context, context.getString(R.string.alert_user_need_logout),
                (dialog, which) -> {
                    dialog.dismiss();
                    // The login screen is started with token false and loginType 1 before the exit
                    // broadcast goes out, so the new screen has already been requested when the
                    // app is told to exit.
                    Intent intent = new Intent();
                    intent.setClass(context, LoginActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("token",false);
                    bundle.putInt("loginType",1);
                    intent.putExtras(bundle);
                    context.startActivity(intent);

                    //Exit the App
                    Intent exitIntent = new Intent();
                    exitIntent.putExtra("msgId", 0);
                    exitIntent.setAction("com.fenrofen.test.exit_app");
                    context.sendBroadcast(exitIntent);
                }, false);
    }

    /**
     * Check version
     */
    public void checkVersion(final Activity activity, final boolean isForceDialogWhenNeedUpdate, final boolean enableToastWhenNoUpdateOrFail) {
        FenrofenUser.getInstance().checkAppVersion1(new IBaseModelCallback<AppUpdateVersion1>() {

            @Override
            public void onSuccess(AppUpdateVersion1 version) {
                // Callbacks can arrive after the activity is gone, and returning here keeps toasts
                // and dialogs off a destroyed activity.
                if (activity.isDestroyed()) {
                    return;
                }
                //1.If the update interface returns null data
                if (version == null) {
                    //toast need，toast
                    if (enableToastWhenNoUpdateOrFail) {
                        Toast.makeText(activity, R.string.toast_up_to_date, Toast.LENGTH_SHORT).show();
                    }
                    return ;
                }

                //2. Update information is not empty, but no upgrade is needed
                if (version.isUpgrade != 1) {
                    //toast need，toast
                    if (enableToastWhenNoUpdateOrFail) {
                        Toast.makeText(activity, R.string.toast_up_to_date, Toast.LENGTH_SHORT).show();
                    }
                    return ;
                }

                //3.isForceUpdate，force update
                if (ServerConstant.StringFlagOfBool.isTrue(version.isForceUpdate)) {
                    showUpdateDialog(activity, version);
                    return ;
                }

                //4.not forced but isForceDialogWhenNeedUpdate，show the dialog
                if (isForceDialogWhenNeedUpdate) {
                    showUpdateDialog(activity, version);
                    return ;
                }

                //5.Show the update dialog if the ignored version is smaller than the upgrade version
                if (!compareTwoVersion(getIgnoreVersion(), version.versionCode)) {
                    showUpdateDialog(activity, version);
                    return ;
                }
            }

            @Override
            public void onFailed(int code, String error) {
                // Failures stay silent unless the caller asked for toasts, in which case the
                // server's error text is shown as it is.
                if (!activity.isDestroyed()) {
                    if (enableToastWhenNoUpdateOrFail) {
                        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    private void showUpdateDialog(final Activity activity, AppUpdateVersion1 version) {
        // The version code is captured here so that the ignore button saves the code of the
        // version this dialog offered.
        final int ignore = version.versionCode;
        VersionUpdateTipDialog dialog = new VersionUpdateTipDialog(activity, version, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!activity.isDestroyed()) {
                    AppUpdateUtil.goAppStore(activity);
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveIgnoreVersion(ignore);
            }
        });
        dialog.show();
    }

    private int getIgnoreVersion() {
        // Returns -1 when no version has been ignored, so any non-negative version code counts as
        // newer.
        return Preference.getPreference().getCommonPreferences().getInt("version_ignore_1", -1);
    }

    private void saveIgnoreVersion(int version) {
        Preference.getPreference().getCommonPreferences().edit().putInt("version_ignore_1",version).apply();
    }

    private boolean compareTwoVersion(int ignoreVersion,int versionCode){
        // True means the offered version is not newer than the ignored one, and checkVersion then
        // skips the dialog.
        return ignoreVersion >= versionCode;
    }
}
