/*
 * Declares the profile screen contract: the presenter fills photo, nickname and account and logs
 * out; the view shows them, can hide the region row and reports logout.
 */
package com.dormelin.weeye.presenter.user;

import com.fenrofen.base.base.BasePresenter;

public interface MyInformationContract {

    interface Presenter extends BasePresenter {

        void initProfilePhoto();

        void initNickname();

        void initAccount();

        void logout();
    }

    interface View {

        void setProfilePhoto(String photo);

        void setNickname(String nickname);

        void setUserAccount(String account);

        void setRegion(String region);

        void hideRegionLayout();

        void logoutSuccess();

        void dismissLoading();
    }
}
