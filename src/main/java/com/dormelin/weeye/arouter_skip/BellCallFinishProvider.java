/*
 * Looks the call screen up again on each call among the application's tracked activities, so every
 * method sees the current state. Each method returns null, "" or false, or does nothing, when no
 * call screen is open.
 */
package com.dormelin.weeye.arouter_skip;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.route_name.route_interface.BellCallActivitynterface;

import org.json.JSONObject;

/**
 * The doorbell call screen as other modules see it (route "/app/bell/activity/finish"): the open
 * call screen among the application's activities, the device of its call ("bellInfo" extra), and
 * closing it.
 */
public class BellCallFinishProvider implements BellCallActivitynterface {

    /**
     * Compared with getClass().getName(), so only this exact class matches, not a subclass.
     */
    private static final String BELL_CALL_ACTIVITY = "com.dormelin.weeye.view.activity.device.BellCallActivity";

    @Override
    public void init(Context context) {
    }

    private Activity callScreen() {
        FenrofenApplication app = FenrofenApplication.getInstance();
        if (app == null) {
            return null;
        }
        // The first matching activity that is not already finishing wins.
        for (Activity activity : app.activities) {
            if (activity.getClass().getName().equals(BELL_CALL_ACTIVITY) && !activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    @Override
    public boolean isNotNull() {
        return callScreen() != null;
    }

    @Override
    public String getDeviceId() {
        Activity activity = callScreen();
        String bellInfo = activity == null || activity.getIntent().getExtras() == null ? null
                : activity.getIntent().getExtras().getString("bellInfo");
        if (TextUtils.isEmpty(bellInfo)) {
            return "";
        }
        try {
            // Example: bellInfo {"deviceID":"A1"} gives "A1"; a missing key, an empty extra or
            // text that is not JSON gives "".
            return new JSONObject(bellInfo).optString("deviceID", "");
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void finish() {
        Activity activity = callScreen();
        if (activity != null) {
            activity.finish();
        }
    }
}
