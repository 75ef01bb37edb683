/*
 * Defines what the login screen and its presenter call on each other. The presenter loads region
 * and saved-account data and runs account or third-party login, then reports results back through
 * the view's callbacks.
 */
package com.dormelin.weeye.presenter;

import android.content.Context;

import com.fenrofen.base.base.BaseView;
import com.fenrofen.base.entity.app_bean.RegionInfo;
import com.fenrofen.sdk.bean.UserInfo;

public interface LoginContract {

    interface View extends BaseView {
        void initRegionView(RegionInfo regionInfo);
        void initAccountView(UserInfo userInfo, boolean isShowData);

        void loginSuccess();

        void showErrorDialog(int errorCode);

        /**
         * Gets a date and a region display name: the presenter passes the last registration date
         * and the service-zone country name from a region-mismatch error.
         */
        void showErrorRegionToast(String date, String region);
    }

    interface Presenter {
        void loadRegionData(Context mContext);
        void loadUserAccountData(Context mContext);
        void initRegionData(Context mContext);
        void setRegionInfo(RegionInfo regionInfo);
        RegionInfo getRegionInfo();
        void login(final String mAccount, final String mPwd);

        void loginWithThird(final String key, final String uid,String nickName, String thirdPortrait, int type);
    }
}
