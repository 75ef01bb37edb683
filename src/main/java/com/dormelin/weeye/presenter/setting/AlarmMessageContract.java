/*
 * Pairs a view and a presenter for an alarm message list: the presenter loads and deletes
 * messages, and the view shows loading, empty, error and delete results and receives the list
 * adapter.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.sdk.bean.DeviceMessageStatus;
import com.dormelin.weeye.view.adapter.AlarmMessageAdapter;

import java.util.ArrayList;

public interface AlarmMessageContract {

    interface View {

        void showEmpty();

        void loadSuccess();

        void showLoading();

        void setAdapter(AlarmMessageAdapter adapter);

        void onItemClick(DeviceMessageStatus deviceMessage);

        void showError(String prompt);

        void deleteAlarmMessageSuccess();

        void deleteAlarmMessageFail();

    }

    interface Presenter {

        void onDestroy();

        /**
         * Takes a user id, a list of Long values, a phone code and the message the deletion
         * belongs to.
         */
        void deleteAlarmMessage(String userId, ArrayList<Long> list, String phoneCode, DeviceMessageStatus deviceMessage);

        void getAlarmMessageList();

    }
}
