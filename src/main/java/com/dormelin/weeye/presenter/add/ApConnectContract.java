package com.dormelin.weeye.presenter.add;

import com.fenrofen.base.base.BasePresenter;
import com.fenrofen.base.base.BaseView;

/**
 * Hotspot pairing: the phone goes onto the device's own hotspot and hands it the router.
 */
public interface ApConnectContract {

    interface View extends BaseView {

        void switchSoundIcon(boolean isOn);

        void showLoadView();

        void resetConnect();

        void showConnectSuccess();

        void showConnectFailed();

        //去系统WiFi设置连接设备热点
        void goWifiSetting();
    }

    interface Presenter extends BasePresenter {

        void clickNext();

        void setApConnect();

        String getSourceApp();

        void releaseHandler();

        void clickSoundIcon();

        void initSoundPlay();

        void initSoundIcon();

        void releasePool();
    }
}
