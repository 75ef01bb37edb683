package com.dormelin.weeye.presenter.setting;

import com.fenrofen.sdk.bean.ShareUserInfo;
import com.dormelin.weeye.view.adapter.DeviceShareTypeAdapter;

import java.util.List;

/**
 * Pairs the share type screen with its presenter: the list of contacts the device was shared
 * with before, and their deletion.
 */
public interface DeviceShareTypeContract {

    interface View {

        void showLoading();

        void dismissLoading();

        void loadSuccess();

        void showEmpty();

        void showError(String text);

        void setAdapter(DeviceShareTypeAdapter adapter);

        void onItemClick(android.view.View itemView, ShareUserInfo item);

        void deleteContactSuccess();

        void deleteContactFail();

    }

    interface Presenter {

        void deleteHistoryContact(List<String> contactList);

    }
}
