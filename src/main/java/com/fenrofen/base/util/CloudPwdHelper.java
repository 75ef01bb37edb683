package com.fenrofen.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenrofen.base.common.CommonData;

import java.util.HashSet;
import java.util.Set;

/**
 * Every password a device's cloud videos and pictures were encrypted with, kept per device so that
 * older recordings still open after the password changed ("cloud_pwd" SharedPreferences).
 */
public class CloudPwdHelper {

    private static SharedPreferences preferences() {
        Context context = CommonData.applicationContext;
        return context == null ? null : context.getSharedPreferences("cloud_pwd", Context.MODE_PRIVATE);
    }

    public static void savePwd(String sn, String pwd) {
        SharedPreferences sp = preferences();
        if (sp == null || sn == null || pwd == null || pwd.isEmpty()) {
            return;
        }
        Set<String> all = new HashSet<>(sp.getStringSet(sn, new HashSet<>()));
        if (all.add(pwd)) {
            sp.edit().putStringSet(sn, all).apply();
        }
    }

    public static Set<String> getAllPwd(String sn) {
        SharedPreferences sp = preferences();
        if (sp == null || sn == null) {
            return new HashSet<>();
        }
        return new HashSet<>(sp.getStringSet(sn, new HashSet<>()));
    }

    // at logout
    public static void clearAllPwd() {
        SharedPreferences sp = preferences();
        if (sp != null) {
            sp.edit().clear().apply();
        }
    }
}
