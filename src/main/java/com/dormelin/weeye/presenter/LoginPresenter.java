/*
 * Drives the login screen. It parses a bundled country list into a country-code to phone-code map,
 * restores earlier accounts from shared preferences or the database, picks a starting region, and
 * runs account or third-party login through the SDK singleton. Order matters: loadRegionData must
 * fill the map before initRegionData reads it, and loadUserAccountData fills accountList so
 * initRegionData can prefer the newest account's region. Login callbacks read the regionInfo field
 * when they fire and record login events. On success they move the account to the front of the
 * saved list, which is written back to the database as one delimited string.
 */
package com.dormelin.weeye.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.fenrofen.base.entity.app_bean.RegionInfo;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.JsonUtils;
import com.fenrofen.base.util.TextPinyinUtil;
import com.fenrofen.base.util.db.DataBaseManager;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.ILoginCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import org.json.JSONException;

public class LoginPresenter implements LoginContract.Presenter {
    /**
     * Set before the SDK account-login call and cleared in both callbacks, so a second login()
     * while a request is pending returns at once; loginWithThird does not check it.
     */
    private boolean isLogin = false;
    /**
     * Country code to phone code; stays null until loadRegionData parses successfully, and
     * initRegionData reads it without a null check, so that load must come first.
     */
    private HashMap<String, String> mRegionCodeHashMap;
    private RegionInfo regionInfo;
    /**
     * Saved accounts, newest first; index 0 is the account shown on screen and the source of the
     * default region.
     */
    private ArrayList<UserInfo> accountList;
    private LoginContract.View view;
    /**
     * Opened lazily by loadUserAccountData; only its "account" key is read, then moved into the
     * database.
     */
    private SharedPreferences mAccountPreferences;

    @Inject
    public LoginPresenter(LoginContract.View view) {
        this.view = view;
        accountList = new ArrayList<>();
    }

    public ArrayList<UserInfo> getAccountList() {
        return accountList;
    }

    public void setAccountList(ArrayList<UserInfo> accountList) {
        this.accountList = accountList;
    }

    @Override
    public void loadRegionData(Context mContext) {
        // Reads the raw country JSON resource; on a parse error the message is only logged and the
        // map keeps its previous value (null on a first call).
        String strRegionData = CommonUtils.getStringDataByResourceId(mContext, R.raw.country);
        try {
            BaseJSONArray jsonArray = new BaseJSONArray(strRegionData);
            mRegionCodeHashMap = JsonUtils.getPhoneCode(jsonArray);
        } catch (JSONException e) {
            Logger.e(getClass().getName(), e.getMessage());
        }
    }

    @Override
    public void loadUserAccountData(Context mContext) {
        // Accounts may sit in the preferences key or in the database. A non-empty preferences
        // value wins: it is copied into the database and removed, so later launches read the
        // database only. When both are empty, nothing is shown.
        if(mAccountPreferences == null) {
            mAccountPreferences = mContext.getSharedPreferences("pps_account", mContext.MODE_PRIVATE);
        }

        String dbAccounts = DataBaseManager.getInstance(mContext).queryLoginInfo();
        String accounts = mAccountPreferences.getString("account", "");

        if(TextUtils.isEmpty(accounts) && TextUtils.isEmpty(dbAccounts)){
            return;
        }else{
            if(!TextUtils.isEmpty(accounts)) {
                DataBaseManager.getInstance(mContext).insertMessage(accounts);
                SharedPreferences.Editor editor = mAccountPreferences.edit();
                editor.remove("account");
                editor.apply();
            }else{
                accounts = dbAccounts;
            }
        }

        // Entries are "account:country:phone" joined by ';'. For example, "u1:US:+1;u2:CN:86"
        // yields two accounts with phone codes "1" and "86". Entries that don't split into exactly
        // three parts are skipped.
        String[] accountPref = accounts.split(";");
        for (String s : accountPref) {
            if(!s.isEmpty()) {
                UserInfo userInfo = new UserInfo();
                String[] countryDetails = s.split(":");
                if(countryDetails.length == 3){
                    userInfo.setUserAccount(countryDetails[0]);
                    userInfo.setCountryCode(countryDetails[1]);
                    userInfo.setPhoneCode(countryDetails[2].replace("+", ""));
                    accountList.add(userInfo);
                }
            }
        }
        // Shows the newest account, or null when there is none; the flag is true only when two or
        // more accounts were restored.
        view.initAccountView(accountList.size() > 0 ? accountList.get(0) : null, accountList.size() > 1 ? true : false);
    }

    @Override
    public void initRegionData(Context mContext) {
        Locale locale;
        // Three outcomes. If the newest account's country has a non-empty phone code in the map,
        // the saved country and phone code are used. Otherwise the device locale's country is
        // looked up in the map. If that also has no entry, the region falls back to CN with phone
        // code 86.
        if (accountList.size() > 0 && !TextUtils.isEmpty(mRegionCodeHashMap.get(accountList.get(0).getCountryCode()))){
            if(mRegionCodeHashMap.get(accountList.get(0).getCountryCode()) != null
                    && !Objects.requireNonNull(mRegionCodeHashMap.get(accountList.get(0).getCountryCode())).isEmpty()){
                regionInfo = new RegionInfo();
                regionInfo.setPhoneCode(accountList.get(0).getPhoneCode());
                regionInfo.setCountryCode(accountList.get(0).getCountryCode());
                // The locale's language is the app language when supported, else English. The
                // no-argument getDisplayCountry() below names the country in the default display
                // locale, so only this locale's country part affects the name here.
                if (CommonUtils.isSupportLanguage()){
                    locale = new Locale(CommonUtils.getLangType(mContext),regionInfo.getCountryCode());
                }else{
                    locale = new Locale(Locale.US.getLanguage(),regionInfo.getCountryCode());
                }
                // The stored language is the device default language, whichever language the
                // locale above used.
                regionInfo.setLanguage(Locale.getDefault().getLanguage());
                regionInfo.setRegionName(locale.getDisplayCountry());
                // With a device language of "zh" the display name is the lower-cased pinyin of the
                // region name; otherwise it is the name unchanged.
                if (Locale.getDefault().getLanguage().equals("zh")){
                    String pinyinName = TextPinyinUtil.getPinYin(regionInfo.getRegionName()).toLowerCase();
                    regionInfo.setRegionDisplayName(pinyinName);
                }else {
                    regionInfo.setRegionDisplayName(regionInfo.getRegionName());
                }
            }
        }else{
            regionInfo = new RegionInfo();
            // The device locale's country, for example "DE", selects the phone code; null or empty
            // means the country is absent from the map.
            regionInfo.setPhoneCode(mRegionCodeHashMap.get(Locale.getDefault().getCountry()));
            if(regionInfo.getPhoneCode() == null || regionInfo.getPhoneCode().isEmpty()){
                // Fallback region: phone code 86, country CN and language "zh", whatever the
                // device locale is.
                regionInfo.setPhoneCode("86");
                regionInfo.setCountryCode("CN");
                regionInfo.setLanguage("zh");
                if (CommonUtils.isSupportLanguage()){
                    locale = new Locale(Locale.getDefault().getLanguage(),regionInfo.getCountryCode());
                }else{
                    locale = new Locale(Locale.US.getLanguage(),regionInfo.getCountryCode());
                }
                // getDisplayCountry(locale) names the country in that locale's own language; for
                // example, Locale("de","DE") gives "Deutschland".
                regionInfo.setRegionName(locale.getDisplayCountry(locale));
                Locale usLocale = new Locale("en", "US");
                if (Locale.getDefault().getLanguage().equals("zh")){
                    String pinyinName = TextPinyinUtil.getPinYin(regionInfo.getRegionName()).toLowerCase();
                    regionInfo.setRegionDisplayName(pinyinName);
                }else {
                    regionInfo.setRegionDisplayName(regionInfo.getRegionName());
                }
            }else {
                regionInfo.setCountryCode(Locale.getDefault().getCountry());
                regionInfo.setLanguage(Locale.getDefault().getLanguage());
                if (CommonUtils.isSupportLanguage()){
                    locale = new Locale(Locale.getDefault().getLanguage(),regionInfo.getCountryCode());
                }else{
                    locale = new Locale(Locale.US.getLanguage(),regionInfo.getCountryCode());
                }
                regionInfo.setRegionName(locale.getDisplayCountry(locale));
                if (Locale.getDefault().getLanguage().equals("zh")){
                    String pinyinName = TextPinyinUtil.getPinYin(regionInfo.getRegionName()).toLowerCase();
                    regionInfo.setRegionDisplayName(pinyinName);
                }else {
                    regionInfo.setRegionDisplayName(regionInfo.getRegionName());
                }
            }
        }
        String customPhoneCode = "";
        String customCountryCode = "";
        if (!TextUtils.isEmpty(customPhoneCode)) {
            regionInfo.setCountryCode(customCountryCode);
            regionInfo.setPhoneCode(customPhoneCode);
        }
        // For TW, HK and MO the name gets the CN country name appended in parentheses, written in
        // the app language when supported and in English otherwise.
        if(regionInfo.getCountryCode().equals("TW") || regionInfo.getCountryCode().equals("HK") || regionInfo.getCountryCode().equals("MO")){
            if (CommonUtils.isSupportLanguage()){
                locale = new Locale(Locale.getDefault().getLanguage(),"CN");
            }else{
                locale = new Locale("en","CN");
            }
            String name = regionInfo.getRegionName() + " (" + locale.getDisplayCountry(locale) + ")";
            regionInfo.setRegionName(name);
        }
        view.initRegionView(regionInfo);
    }

    @Override
    public void setRegionInfo(RegionInfo regionInfo) {
        this.regionInfo = regionInfo;
    }

    @Override
    public RegionInfo getRegionInfo() {
        return regionInfo;
    }

    @Override
    public void login(final String mAccount, final String mPwd) {
        if (isLogin) return;
        isLogin = true;

        // Only an exact "CN" country code counts as Chinese; the SDK receives the region selected
        // at the moment of the call.
        boolean isChinese = regionInfo.getCountryCode().equals("CN");
        FenrofenUser.getInstance().loginWithAccount(regionInfo.getCountryCode(), regionInfo.getPhoneCode(),
                mAccount, mPwd, isChinese, new ILoginCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        isLogin = false;
                        view.stopProgressDialog();
                        // A 1048 error carries JSON whose "result" holds dcCode and lastRegDate.
                        // dcCode becomes a country name in its own language (English when the app
                        // language is unsupported) and is shown with the date. Any parse error is
                        // swallowed, so nothing is shown.
                        if(code == 1048) {
                            try {
                                String dcCode, regDate, serviceZone, regTime, mCurLanguage;
                                BaseJSONObject result = new BaseJSONObject(msg).optBaseJSONObject("result");
                                regTime = result.optString("countryCode");
                                dcCode = result.optString("dcCode");
                                regDate = result.optString("lastRegDate");

                                mCurLanguage = Locale.getDefault().getLanguage();
                                if(!CommonUtils.isSupportLanguage()){
                                    mCurLanguage = Locale.US.getLanguage();
                                }
                                Locale locale = new Locale(mCurLanguage, dcCode);
                                serviceZone = locale.getDisplayCountry(locale);

                                view.showErrorRegionToast(regDate, serviceZone);
                            } catch (Exception e) {}
                        } else {
                            // Other codes show the generic error text, then pass the account, the
                            // raw message and a failed-login mark to the push-messaging class
                            // through reflection. If that class or a method is absent, the error
                            // is only logged.
                            view.showRequestErrorDesc(code);
                            try {
                                Class<?> cls = Class.forName("com.fenrofen.base.push.MyFirebaseMessagingService");
                                Method setUserIdMethod = cls.getMethod("setUserId", String.class);
                                setUserIdMethod.invoke(null, mAccount);

                                Method logMethod = cls.getMethod("log", String.class);
                                logMethod.invoke(null, msg);

                                Method recordLoginFailedMethod = cls.getMethod("recordLoginFailed");
                                recordLoginFailedMethod.invoke(null);
                            } catch (NoClassDefFoundError | Exception e) {
                                Logger.e("FirebaseCrashlytics", e.getMessage());
                            }
                        }
                        // Every failure is recorded twice: as an action log with login type "1"
                        // and the code, and as a user-login event with "country-phone", for
                        // example "US-1".
                        addLog("1", regionInfo.getCountryCode(), regionInfo.getPhoneCode(), mAccount, null, code);
                        EventRecorder.recordUerLogin(1, regionInfo.getCountryCode() + "-" + regionInfo.getPhoneCode(), mAccount, code);
                    }

                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        isLogin = false;
                        view.loginSuccess();
                        // The SDK result is stamped with the login region before saving, so the
                        // stored entry reads account:country:phone on the next launch.
                        userInfo.setCountryCode(regionInfo.getCountryCode());
                        userInfo.setPhoneCode(regionInfo.getPhoneCode());
                        saveAccountData(accountList, userInfo);
                        // Success is recorded with result code 1001, the same code loginWithThird
                        // records on success.
                        addLog("1", regionInfo.getCountryCode(), regionInfo.getPhoneCode(), mAccount, userInfo.getUserToken(), 1001);
                        EventRecorder.recordUerLogin(1, regionInfo.getCountryCode() + "-" + regionInfo.getPhoneCode(), mAccount, 1001);
                    }
                });
    }

    @Override
    public void loginWithThird(final String account, final String uid, String nickName, String thirdPortrait, final int loginType) {
        // No in-flight guard here, so every call starts a request. The type is sent as a string;
        // for example, 3 becomes "3".
        FenrofenUser.getInstance().loginWithThird(account, uid, nickName, thirdPortrait, loginType + "",
                regionInfo.getCountryCode(), regionInfo.getPhoneCode(), new ILoginCallback() {

                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        view.loginSuccess();
                        // The action log gets the type mapped by getLoginType and the uid in the
                        // token slot; the user-login event gets loginType - 1, so 3 is recorded as
                        // 2.
                        addLog(getLoginType(loginType + ""), regionInfo.getCountryCode(), regionInfo.getPhoneCode(), account, uid, 1001);
                        String phone = regionInfo.getCountryCode() + "-" + regionInfo.getPhoneCode();
                        EventRecorder.recordUerLogin(loginType - 1, phone, account, 1001);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.stopProgressDialog();
                        if(code == 1048) {
                            try {
                                String dcCode, regDate, serviceZone, regTime, mCurLanguage;
                                BaseJSONObject result = new BaseJSONObject(msg).optBaseJSONObject("result");
                                regTime = result.optString("countryCode");
                                dcCode = result.optString("dcCode");
                                regDate = result.optString("lastRegDate");

                                mCurLanguage = Locale.getDefault().getLanguage();
                                if(!CommonUtils.isSupportLanguage()){
                                    mCurLanguage = Locale.US.getLanguage();
                                }
                                Locale locale = new Locale(mCurLanguage, dcCode);
                                serviceZone = locale.getDisplayCountry(locale);

                                view.showErrorRegionToast(regDate, serviceZone);
                            } catch (Exception e) {}
                        } else if (code == 1269) {
                            view.showErrorDialog(code);
                        } else {
                            view.showRequestErrorDesc(code);
                        }
                        addLog(getLoginType(loginType + ""), regionInfo.getCountryCode(), regionInfo.getPhoneCode(), account, uid, code);
                        String phone = regionInfo.getCountryCode() + "-" + regionInfo.getPhoneCode();
                        EventRecorder.recordUerLogin(loginType - 1, phone, account, code);
                    }
                });
    }

    /**
     * Maps third-party type strings for the action log: "1" gives "4", "3" gives "3", and any
     * other value, such as "2", gives an empty string.
     */
    private String getLoginType(String type) {
        String loginType = "";
        switch (type) {
            case "1":
                loginType = "4";
                break;
            case "3":
                loginType = "3";
                break;
        }
        return loginType;
    }

    private void addLog(String loginType, String countryCode, String phoneCode, String account, String token, int resultCode) {
        EventRecorder.recordActionLogin(loginType,countryCode,phoneCode,account, resultCode, token);
    }

    public HashMap<String, String> getRegionCodeHashMap() {
        return mRegionCodeHashMap;
    }

    /**
     * Empties the map but keeps the object. A later initRegionData finds no phone codes and falls
     * back to CN/86 unless loadRegionData runs again.
     */
    public void onDestroy() {
        if (mRegionCodeHashMap != null) {
            mRegionCodeHashMap.clear();
        }
    }

    /**
     * Moves mUserInfo to the front. Only the first entry with the same account is removed, then
     * the new one is inserted at index 0; saving a into [b, a, c] gives [a, b, c], stored as
     * "a:CC:PC;b:CC:PC;c:CC:PC". The list is changed in place, so the caller's accountList
     * follows.
     */
    public void saveAccountData(List<UserInfo> userLists,UserInfo mUserInfo){
        for (int i = 0;i<userLists.size();i++){
            if (userLists.get(i).getUserAccount().equals(mUserInfo.getUserAccount())){
                userLists.remove(i);
                break;
            }
        }
        userLists.add(0,mUserInfo);
        StringBuilder sb = new StringBuilder();
        for (int i = 0;i<userLists.size();i++){
            if (i == 0){
                sb.append(String.format("%s:%s:%s", userLists.get(i).getUserAccount(), userLists.get(i).getCountryCode(), userLists.get(i).getPhoneCode()));
            }else{
                sb.append(";");
                sb.append(String.format("%s:%s:%s", userLists.get(i).getUserAccount(), userLists.get(i).getCountryCode(), userLists.get(i).getPhoneCode()));
            }
        }
        // The view is cast to Context to open the database manager, so the view must be a Context.
        DataBaseManager.getInstance((Context) view).insertMessage(sb.toString());
    }

    /**
     * Rewrites the stored list in the same "account:country:phone;..." format without reordering.
     * Both null and an empty list store an empty string.
     */
    public void saveAccountData(List<UserInfo> userList){
        if (userList == null){
            DataBaseManager.getInstance((Context) view).insertMessage("");
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0;i<userList.size();i++){
            if (i == 0){
                sb.append(String.format("%s:%s:%s", userList.get(i).getUserAccount(), userList.get(i).getCountryCode(), userList.get(i).getPhoneCode()));
            }else{
                sb.append(";");
                sb.append(String.format("%s:%s:%s", userList.get(i).getUserAccount(), userList.get(i).getCountryCode(), userList.get(i).getPhoneCode()));
            }
        }
        DataBaseManager.getInstance((Context) view).insertMessage(sb.toString());
    }
}
