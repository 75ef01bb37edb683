/*
 * Backs the registration screen. It reads the region, account, promotion flag and email-sign flag
 * passed in the bundle, loads the previously used accounts, and runs a countdown for how long the
 * verification code stays valid. Saved accounts are kept as one string of
 * "account:countryCode:phoneCode" entries joined by ";", most recent first, and stored through
 * DataBaseManager. A legacy copy in the "pps_account" preferences is moved into the database the
 * first time it is found. onDestroy cancels the countdown so no ticks reach the view afterwards.
 */
package com.dormelin.weeye.presenter.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.fenrofen.base.entity.app_bean.RegionInfo;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.JsonUtils;
import com.fenrofen.base.util.db.DataBaseManager;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONException;

public class RegisterPresenter implements RegisterContract.Presenter {

    private RegisterContract.View view;
    private Context context;
    /**
     * Phone-code lookup parsed from the bundled country JSON; it stays null when there was no
     * bundle or the JSON failed to parse.
     */
    private HashMap<String, String> mRegionCodeHashMap;
    private TimeCount mTimeCount;
    private RegionInfo regionInfo;
    private String account;
    private int promotion;
    private ArrayList<UserInfo> accountLists;
    private boolean isEmailSign;

    public boolean isEmailSign() {
        return isEmailSign;
    }

    @Inject
    public RegisterPresenter(RegisterContract.View view) {
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        this.context = context;
        // Without a bundle the region, account and flags keep their defaults, but the account list
        // is still loaded.
        if (bundle != null) {
            String json = CommonUtils.getStringDataByResourceId(context, R.raw.country);
            try {
                mRegionCodeHashMap = JsonUtils.getPhoneCode(new BaseJSONArray(json));
            } catch (JSONException e) {
                Logger.e(getClass().getName(), e.getMessage());
            }
            regionInfo = (RegionInfo) bundle.getSerializable("regionInfo");
            account = bundle.getString("userAccount");
            promotion = bundle.getInt("promotion_check");
            isEmailSign = bundle.getBoolean("EMAIL_SIGN_CHECK",false);
        }
        accountLists = new ArrayList<>();
        // Must be assigned before initAccountList, which reads it through getAccountPreferences.
        accountPreferences = context.getSharedPreferences("pps_account", Context.MODE_PRIVATE);
        initAccountList();
    }

    private void initAccountList() {
        String accountInfo = getAccountPreferences().getString("account", "");

        String loginInfo = DataBaseManager.getInstance(context).queryLoginInfo();

        if (TextUtils.isEmpty(accountInfo) && TextUtils.isEmpty(loginInfo)) {
            return;
        }
        // Preference data takes priority over the database: it is copied into the database and the
        // key is removed, so later starts read from the database only.
        if (!TextUtils.isEmpty(accountInfo)) {
            DataBaseManager.getInstance(context).insertMessage(accountInfo);
            SharedPreferences.Editor spEditor = getAccountPreferences().edit();
            spEditor.remove("account");
            spEditor.apply();
        }else {
            accountInfo = loginInfo;
        }
        String loginInfoJson [] = accountInfo.split(";");
        for (String s : loginInfoJson) {
            if(!s.isEmpty()){
                UserInfo info = new UserInfo();
                String fields [] = s.split(":");
                if (fields!=null&&fields.length==3){
                    info.setUserAccount(fields[0]);
                    info.setCountryCode(fields[1]);
                    info.setPhoneCode(fields[2]);
                    accountLists.add(info);
                }
            }
        }

    }

    private SharedPreferences accountPreferences;


    public SharedPreferences getAccountPreferences() {
        return accountPreferences;
    }

    public String getAccount() {
        return account;
    }

    public int getPromotion() {
        return promotion;
    }

    public RegionInfo getRegionInfo() {
        return regionInfo;
    }

    public void saveAccountData(UserInfo info){
        for (int i = 0; i < accountLists.size(); i++) {
            if (accountLists.get(i).getUserAccount().equals(info.getUserAccount()))
            {
                accountLists.remove(i);
            }
        }

        // The saved account goes to index 0 so the stored string lists it first; saving B when the
        // list is [A, B] gives "B:..;A:..".
        accountLists.add(0, info);
        // Each entry is written as "account:countryCode:phoneCode", with ";" only between entries,
        // matching the format initAccountList parses.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < accountLists.size(); i++) {
            if (i == 0){
                sb.append(String.format("%s:%s:%s", accountLists.get(i).getUserAccount(), accountLists.get(i).getCountryCode(), accountLists.get(i).getPhoneCode()));
            }else {
                sb.append(";").append(String.format("%s:%s:%s", accountLists.get(i).getUserAccount(), accountLists.get(i).getCountryCode(), accountLists.get(i).getPhoneCode()));
            }

        }
        DataBaseManager.getInstance((Context) view).insertMessage(sb.toString());
    }
    public void saveAccountData(UserInfo info, String pwd) {
       saveAccountData(info);
        // Also stores the account and password pair through a separate DataBaseManager call.
        DataBaseManager.getInstance(context).insertMessage(info.getUserAccount(), pwd);
    }

    @Override
    public void onDestroy() {
        if (null != mTimeCount) {
            mTimeCount.cancel();
            mTimeCount = null;
        }
    }

    public void startTimeCount(int times) {
        // Zero or negative durations start nothing and leave any running countdown untouched.
        if (times <= 0) {
            return;
        }
        // Cancelling the previous timer keeps a single countdown feeding the view.
        if (null != mTimeCount) {
            mTimeCount.cancel();
        }
        // Converts seconds to milliseconds with a one-second tick, e.g. 60 becomes 60000 ms; the
        // cast to long comes before the multiplication so large values do not overflow int.
        mTimeCount = new TimeCount((long) times * 1000, 1000);
        mTimeCount.start();
        // The view receives the full count at once, before the timer's first tick.
        view.setCodeEffectiveTimeView(times);
    }

    private class TimeCount extends CountDownTimer {
        TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            view.setCodeEffectiveTimeView(0);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division rounds down, so 59500 ms remaining shows as 59.
            int leftTime = (int) (millisUntilFinished / 1000);
            view.setCodeEffectiveTimeView(leftTime);
        }
    }
}
