/*
 * Pairs the countdown screen with its presenter: the View shows on, off and offline states, the
 * countdown text and the hour and minute picker, and supplies the two format strings, while the
 * Presenter loads device data, sends switch and countdown commands and manages the device
 * listener.
 */
package com.dormelin.weeye.tuya.contract;

import com.dormelin.weeye.presenter.BaseArentiView;
import com.dormelin.weeye.tuya.contract.base.IBaseTuyaPresenter;

public interface TuyaDownCountContract {

    interface View extends BaseArentiView {
        void showCloseState();
        void showOpenState();
        void showPopWindow(int hour, int minute);
        void saveFailed();
        void showCountDownText(String countDown);
        void showOfflineLayout();
        void showOfflineDialog();
        String getCountDownOffString();
        String getCountDownOnString();
    }

    interface Presenter extends IBaseTuyaPresenter {
        void initData();
        void switchOpenState();
        void countDownClick();
        void saveCountDown(boolean isOpen, int hour, int minute);
        void registerDpListener();
        void unRegisterDpListener();
    }
}
