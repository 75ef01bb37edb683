/*
 * Connects the Wi-Fi selection screen to its presenter. The presenter reads and checks the network
 * name and password and answers through the View's show methods with values or warning dialogs.
 * The screen passes lifecycle events, permission results and clicks to the Presenter.
 */
package com.dormelin.weeye.tuya.add.contract;

import com.dormelin.weeye.presenter.BaseArentiView;

public interface ChooseWifiContract {
    interface View extends BaseArentiView {

        void showWifiInfo(String wifiName, String wifiPsw);

        void showWifiNameAlertDialog();


        void showCiphertextType();

        void showPlaintextType();

        void doOnNextSuccess();

        void showWifiNameLimitDialog();

        void showPswEmptyDialog();

        void show24gNotSupportDialog();

        void showGpsDialog();

        void showNeedLocationDialog();

    }

    interface Presenter{

        void initData();

        void permissionGranted();

        void onResume();

        void onStop();

        void changeWifiType();

        void onNextClick(String wifiName, String wifiPassword);
    }
}
