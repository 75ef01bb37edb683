/*
 * Fills the personal-information screen from the SDK's current user and handles logout. The region
 * line is built from the user's country code as a localized country name, with an extra bracketed
 * name for three codes, and it is hidden when there is no code. On success, logout clears local
 * login state in a fixed order; on failure it only shows a toast and records the result.
 */
package com.dormelin.weeye.presenter.user;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.fenrofen.base.common.Constant;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.ILogoutCallback;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;

import java.lang.reflect.Method;
import java.util.Locale;

import javax.inject.Inject;

public class MyInformationPresenter implements MyInformationContract.Presenter {

    private final MyInformationContract.View view;
    private Context context;

    @Inject
    public MyInformationPresenter(MyInformationContract.View view){
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        this.context = context;
        initProfilePhoto();
        initNickname();
        initAccount();
        initRegion();
    }

    @Override
    public void initProfilePhoto() {
        // These initializers read the current user with no null check, so a user must be loaded
        // before initData runs.
        String photo = FenrofenUser.getInstance().getUserInfo().getImageUrl();
        view.setProfilePhoto(photo);
    }

    @Override
    public void initAccount() {
        String account = FenrofenUser.getInstance().getUserInfo().getUserAccount();
        view.setUserAccount(account);
    }

    @Override
    public void initNickname() {
        String nickname = FenrofenUser.getInstance().getUserInfo().getNickName();
        view.setNickname(nickname);
    }

    public void initRegion(){
        Locale locale = null;
        if (FenrofenUser.getInstance().getUserInfo().getCountryCode() != null && !FenrofenUser.getInstance().getUserInfo().getCountryCode().isEmpty()) {
            // The locale's language follows the app language when that is supported, and otherwise
            // US English; getDisplayCountry() without an argument still renders the name in the
            // default display language.
            if(CommonUtils.isSupportLanguage()) {
                locale = new Locale(CommonUtils.getLangType(context), FenrofenUser.getInstance().getUserInfo().getCountryCode());
            }else {
                locale = new Locale(Locale.US.getLanguage(), FenrofenUser.getInstance().getUserInfo().getCountryCode());
            }
            // For TW, HK and MO the text becomes "<country name> (<name of CN>)", with the
            // bracketed part in cnlocale's own language: the device language when supported,
            // otherwise English.
            if(FenrofenUser.getInstance().getUserInfo().getCountryCode().equals("TW") || FenrofenUser.getInstance().getUserInfo().getCountryCode().equals("HK") || FenrofenUser.getInstance().getUserInfo().getCountryCode().equals("MO")) {

                Locale cnlocale = null;
                if(CommonUtils.isSupportLanguage()) {
                    cnlocale = new Locale(Locale.getDefault().getLanguage(), "CN");
                }else {
                    cnlocale = new Locale("en", "CN");
                }
                String en = locale.getDisplayCountry() + " (" + cnlocale.getDisplayCountry(cnlocale) + ")";
                view.setRegion(en);
            }
            else {
                view.setRegion(locale.getDisplayCountry());
            }
        }else{
            // A missing or empty country code hides the whole region row.
            view.hideRegionLayout();
        }
        if (!TextUtils.isEmpty("")){
            view.hideRegionLayout();
        }
    }

    @Override
    public void logout(){
        FenrofenUser.getInstance().logout(new ILogoutCallback() {
            @Override
            public void onSuccess(int code) {
                // On success the MQTT link and the saved auto-login data are cleared, Google
                // sign-out is attempted, and the stored time for the device-status key is reset to
                // 0.
                FenrofenUser.getInstance().disConnectMqttService();
                CommonUtils.clearAutoLoginData();
                signOutGoogle();
                MMKVUtil.setCurrentTime(CommonUtils.getUserIdTag(Constant.DEVICE_VALUE_STATUS),0);
                view.logoutSuccess();
                EventRecorder.recordActionLogout(code);
                // Removed last because signOutGoogle, called above, reads the login type from this
                // user info.
                FenrofenUser.getInstance().removeUserInfo();
            }

            @Override
            public void onError(int code, String error) {
                // The error code is turned into a readable message through CommonUtils instead of
                // using the server's text.
                ToastUtils.getInstance().showToast(CommonUtils.getRequestDesc(context, code));
                view.dismissLoading();
                EventRecorder.recordActionLogout(code);
            }
        });
    }

    /**
     * 退出登录，退出 Google 的登录状态。
     */
    private void signOutGoogle() {
        if(FenrofenUser.getInstance() == null || FenrofenUser.getInstance().getUserInfo() == null) return;
        // Applies only when Google login is enabled, the account is not a China account and the
        // login type is 5.
        if(CustomUiManager.isSupportGoogleLogin()
                && !CommonUtils.isChinaAccount()
                && FenrofenUser.getInstance().getUserInfo().getLoginType() == 5){
            try {
                // Found by reflection, so if the class cannot be found the failure is caught and
                // logged instead of breaking logout; the static method receives the current
                // context as its Activity argument.
                Class<?> aClass = Class.forName("com.fenrofen.base.push.MyFirebaseMessagingService");
                Method signOutGoogle = aClass.getMethod("signOutGoogle", Activity.class);
                signOutGoogle.invoke(null, context);
            } catch (NoClassDefFoundError | Exception e) {
                Logger.e("MyFirebaseMessagingService",e.getMessage());
            }
        }
    }

}
