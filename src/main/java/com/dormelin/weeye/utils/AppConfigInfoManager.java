package com.dormelin.weeye.utils;

import android.text.TextUtils;

import com.dormelin.weeye.bean.AppConfigData;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IBaseModelCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the app configuration of a region from the cloud and keeps it for the run, per region.
 */
public class AppConfigInfoManager {

    private static final Map<String, AppConfigData> CACHE = new HashMap<>();

    /**
     * @param useCache  answer from what an earlier call got for this region, if any
     * @param tag       the request's owner, for cancelling
     * @param countryCode the user's country
     * @param phoneCode the user's dialling code; its digits are the region (zone) asked for
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void get(boolean useCache, Object tag, String countryCode, String phoneCode, IBaseModelCallback<AppConfigData> callback) {
        final String key = countryCode + "/" + phoneCode;
        synchronized (CACHE) {
            AppConfigData cached = CACHE.get(key);
            if (useCache && cached != null) {
                callback.onSuccess(cached);
                return;
            }
        }
        int zoneId = 0;
        String digits = phoneCode == null ? "" : phoneCode.replaceAll("\\D", "");
        if (!TextUtils.isEmpty(digits) && digits.length() < 9) {
            zoneId = Integer.parseInt(digits);
        }
        // the SDK reads the answer into the type the callback names
        IBaseModelCallback<AppConfigData> keeping = new IBaseModelCallback<AppConfigData>() {
            @Override
            public void onSuccess(AppConfigData data) {
                if (data != null) {
                    synchronized (CACHE) {
                        CACHE.put(key, data);
                    }
                }
                callback.onSuccess(data);
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                callback.onFailed(code, errorMsg);
            }
        };
        FenrofenUser.getInstance().getAppConfig(tag, zoneId, (IBaseModelCallback) keeping);
    }
}
