package com.dormelin.weeye.presenter.setting;

/**
 * Pairs the contact search result screen with its presenter for the three flows: share a device,
 * add a family member and join a family.
 */
public interface ContactSearchResultContract {

    interface View {

        void showLoading();

        void showError(String s);

        void showError(int code, String msg);

        void loadSuccess(int type, Object... data);

        void shareRequestSuccess();

        void shareRequestFail(String no);

    }

    interface Presenter {

        int share();

    }
}
