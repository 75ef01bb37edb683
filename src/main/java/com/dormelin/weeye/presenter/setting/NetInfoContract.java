package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.base.BaseView;

/**
 * Pairs the network info screen with its presenter: the device's Wi-Fi / 4G state and the
 * force-4G switch.
 */
public interface NetInfoContract {

    interface View extends BaseView {

        void showNetInfo(boolean isSuccess);

        void showSwitchForce4G(boolean isSuccess);

    }

    interface Presenter {

        void getNetInfo();

        void switchForce4G(int mode);

    }
}
