package com.dormelin.weeye.presenter.add;

import com.fenrofen.base.base.BasePresenter;
import com.fenrofen.base.base.BaseView;

/**
 * The guide to hold the phone's QR code before the device's lens.
 */
public interface DeviceOperationContract {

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
