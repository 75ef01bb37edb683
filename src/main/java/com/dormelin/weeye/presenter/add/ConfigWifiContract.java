/*
 * Contract for the guide before the router Wi-Fi step: the presenter exposes the device and
 * doorbell types from the flow's extras and the spoken guide's controls, and toggles the view's
 * sound icon.
 */
package com.dormelin.weeye.presenter.add;

import com.fenrofen.base.base.BasePresenter;
import com.fenrofen.base.base.BaseView;

/**
 * The wake-up or reset guide before the router Wi-Fi step.
 */
public interface ConfigWifiContract {

    interface View extends BaseView {

        void switchSoundIcon(boolean isOn);
    }

    interface Presenter extends BasePresenter {

        int getDeviceTypeID();

        int getBellTypeID();

        void clickSoundIcon();

        void initSoundPlay();

        void initSoundIcon();

        void releasePool();
    }
}
