package com.fenrofen.base.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wi-Fi passwords remembered per SSID, the chosen device id and the phone code, in SharedPreferences "utils_sp".
 */
public class UtilsSharedPreference {

    private final SharedPreferences sp;

    public UtilsSharedPreference(Context context) {
        sp = context.getSharedPreferences("utils_sp", Context.MODE_PRIVATE);
    }

    public void savaWifiInfo(String ssid, String pwd) {
        sp.edit().putString("wifi_" + ssid, pwd).apply();
    }

    public String getWifipwd(String ssid) {
        return sp.getString("wifi_" + ssid, "");
    }

    public void savaDid(String key, String did) {
        sp.edit().putString(key, did).apply();
    }

    public String getPhoneCode(String key) {
        return sp.getString(key, "");
    }
}
