package com.dormelin.weeye.presenter.setting;

import com.dormelin.weeye.view.adapter.LockUserManageAdapter;

/**
 * Pairs the lock user list screen with its presenter. The view receives the adapter, the loading
 * state and whether another user may be added.
 */
public interface LockUserManageContract {

    interface View {

        void setAdapter(LockUserManageAdapter adapter);

        void onEmptyView(int total);

        void onUserInfoSuccess(boolean enable);

        void showLoading();

        void dismissLoading();

    }

    interface Presenter {

        void addUser();

    }
}
