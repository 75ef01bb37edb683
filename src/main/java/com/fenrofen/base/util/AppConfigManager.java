/*
 * Requests the cloud configuration with the version already stored, and saves the answer through
 * CustomUiManager when it carries a new version. It then reports the outcome to one registered
 * callback. The callback lives in a field that each request replaces and clear() empties, so an
 * answer goes to whoever registered last, or to nobody.
 */
package com.fenrofen.base.util;

import android.content.Context;

import com.fenrofen.base.common.CommonData;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.utils.Logger;

import org.json.JSONObject;

/**
 * Fetches the app's cloud configuration (brand switches, URLs, push channels) and keeps it for
 * CustomUiManager. The cloud answers {"version": n, "config": {...}}; an unchanged version keeps the
 * stored configuration.
 */
public class AppConfigManager {

    private static final String TAG = "AppConfigManager";
    private static final AppConfigManager instance = new AppConfigManager();

    private AppConfigCallback callback;

    public static AppConfigManager getInstance() {
        return instance;
    }

    public void getConfigurations(AppConfigCallback appConfigCallback) {
        this.callback = appConfigCallback;
        // Without an application context nothing can be read or stored, so the request fails at
        // once.
        final Context context = CommonData.applicationContext;
        if (context == null) {
            notifyFailed();
            return;
        }
        int version = CustomUiManager.getCloudConfigVersion(context);
        FenrofenUser.getInstance().getConfigurations(version, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    JSONObject config = json.optJSONObject("config");
                    // A missing version counts as the one sent, so nothing is saved. Example:
                    // stored 3 and an answer with version 3 or none keeps the config as it is; an
                    // answer of 4 with a config object is saved as 4.
                    int newVersion = json.optInt("version", version);
                    if (config != null && newVersion != version) {
                        CustomUiManager.saveCloudConfig(context, newVersion, config.toString());
                    }
                    // Success is reported whether or not anything was saved.
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } catch (Exception e) {
                    // An unparseable answer ends in onFailed, the same as a network error.
                    Logger.e(TAG, "config: " + e.getMessage());
                    notifyFailed();
                }
            }

            @Override
            public void onError(int code, String error) {
                Logger.i(TAG, "config failed " + code + " " + error);
                notifyFailed();
            }
        });
    }

    private void notifyFailed() {
        if (callback != null) {
            callback.onFailed();
        }
    }

    // the screen that asked goes away
    public void clear() {
        callback = null;
    }

    public interface AppConfigCallback {
        void onSuccess();

        void onFailed();

        void downloadLanguageComplete();
    }
}
