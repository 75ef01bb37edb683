package com.dormelin.weeye.presenter.setting;

import android.content.Context;

import com.dormelin.weeye.view.adapter.SystemMessageAdapter;

import java.util.ArrayList;

/**
 * Pairs the system message screen with its presenter. The view receives the list and the delete
 * outcomes, and the presenter loads and deletes the messages.
 */
public interface SystemMessageContract {

    interface View {

        void showEmpty();

        void loadSuccess();

        void showLoading();

        void setAdapter(SystemMessageAdapter adapter);

        void showError(String prompt);

        void deleteSystemMessageSuccess();

        void deleteSystemMessageFail();
    }

    interface Presenter {

        void initData(Context context);

        void getSystemMessageList();

        void deleteSystemMessage(ArrayList<Long> timeList);
    }
}
