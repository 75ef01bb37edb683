/*
 * Declares the account screen's presenter, which fills in the profile photo, nickname and account,
 * and the view it drives, which also shows a loading state and a pet list.
 */
package com.dormelin.weeye.presenter.user;

import com.fenrofen.base.base.BasePresenter;
import com.fenrofen.sdk.bean.PetInfo;

import java.util.List;

public interface AccountContract {

    interface Presenter extends BasePresenter {

        void initProfilePhoto();

        void initNickname();

        void initAccount();
    }

    interface View  {

        void setProfilePhoto(String photo);

        void setNickname(String nickname);

        void setUserAccount(String account);

        void showLoading();

        void dismissLoading();

        void setPetInfo(List<PetInfo> petInfo);
    }
}
