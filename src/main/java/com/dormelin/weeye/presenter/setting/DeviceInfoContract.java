/*
 * Pairs the device info screen with a presenter that fetches the device params and reports whether
 * the fetch succeeded.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.base.BasePresenter;
import com.fenrofen.base.base.BaseView;

public interface DeviceInfoContract {
    interface View extends BaseView {
        void ShowGetDeviceParams(boolean success);
    }

    interface Presenter extends BasePresenter {
        void getDeviceParams();
    }
}
