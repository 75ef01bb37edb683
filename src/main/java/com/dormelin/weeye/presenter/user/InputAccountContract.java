/*
 * Declares the two sides of the account-entry screen: the presenter opens the agreement pages and
 * saves its state, and the view shows the region, the policy text, the account hint and web pages.
 */
package com.dormelin.weeye.presenter.user;

import android.os.Bundle;

import com.fenrofen.base.base.BasePresenter;
import com.fenrofen.base.entity.app_bean.RegionInfo;

public interface InputAccountContract {

    interface Presenter extends BasePresenter {

        void toUserAgreement();

        void toPrivatePolicy();

        void onSaveInstanceState(Bundle outState);

        void onDestroy();
    }

    interface View {

        void setRegionView(RegionInfo regionInfo);

        void setPolicyView();

        void setAccountHint(RegionInfo regionInfo);

        /** type 0 the user agreement, otherwise the privacy policy. */
        void toWebView(int type, String url);
    }
}
