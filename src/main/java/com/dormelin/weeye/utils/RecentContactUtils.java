/*
 * Stores the recent contacts as one JSON array in a private SharedPreferences file. Reading turns
 * the whole array back into a list with Gson. Saving reads that list, drops every entry with the
 * same account, puts the new contact first and writes the list back. Both methods lock on the
 * class, so no other call runs between a save's read and its write.
 */
package com.dormelin.weeye.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.util.db.RecentContact;
import com.fenrofen.sdk.utils.GsonUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the accounts searched for sharing, newest first, one entry per account.
 */
public class RecentContactUtils {
    private static final String SP_NAME = "recent_contacts";
    private static final String KEY = "contacts";

    private static SharedPreferences sp() {
        return FenrofenApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized List<RecentContact> getRecentContacts() {
        // A missing key reads as "[]", which gives an empty list.
        List<RecentContact> list = GsonUtil.fromJson(sp().getString(KEY, "[]"), new TypeToken<List<RecentContact>>() {
        });
        // A null parse result becomes an empty ArrayList, so callers never get null.
        return list == null ? new ArrayList<>() : list;
    }

    public static synchronized void saveRecentContact(RecentContact contact) {
        List<RecentContact> list = getRecentContacts();
        // Walking backwards keeps the indices valid while removing, and every earlier entry for
        // the account goes.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(list.get(i).getAccount(), contact.getAccount())) {
                list.remove(i);
            }
        }
        list.add(0, contact);
        // apply writes to disk later, but the next read from these preferences already sees the
        // new value.
        sp().edit().putString(KEY, GsonUtil.toJson(list)).apply();
    }
}
