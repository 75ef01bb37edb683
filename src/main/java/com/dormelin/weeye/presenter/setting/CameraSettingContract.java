/*
 * Defines the view and presenter pair for a camera settings screen. The presenter takes user
 * actions such as rename, delete, reset and feature toggles, passing toggles as int flags. The
 * view gets a show call per option, with a boolean that either shows the option or gives its
 * current state.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.base.BaseView;
import com.fenrofen.sdk.bean.LockControlInfo;

public interface CameraSettingContract {
    interface View extends BaseView {
        /**
         * The view side takes a boolean here, while Presenter.setHomekitEnable takes an int flag.
         */
        void setHomekitEnable(boolean b);

        int getParamsStatus();

        boolean isMultiCamera();

        void hideUnbindBtn();

        void showSetPtzCalibration(boolean b);

        void showDeleteDevice(boolean b);

        void showSetNickname(boolean b);

        void ShowGetDeviceParams(boolean b);

        void showSwitchLed(boolean b);

        void showSwitchPtzLinkage(boolean b);

        void showSwitchHumanTrack(boolean b);

        void showSwitchAllAlarm(boolean b);

        void switchAlarmPush(boolean state);

        void showEmpty();

        void showSwitchHumanFrame(boolean b);

        void showScrollView();

        void showSwitchResetDevice(boolean b);

        void showSwitchH265Enable(boolean b);

        /**
         * Default no-op bodies mean a view only overrides this and showSignalStrength if it
         * displays lock info or signal strength.
         */
        default void setLockInfo(LockControlInfo info) {

        }

        default void showSignalStrength(int i) {

        }
    }

    /**
     * Each switch method takes an int flag or state rather than a boolean, unlike the matching
     * view methods.
     */
    interface Presenter {
        void deleteDevice();

        void setNickname(String name);

        void resetDevice();

        void switchLed(int flag);

        void switchPtzLinkage(int flag);

        void switchHumanTrack(int flag);

        void switchHumanFrame(int flag);

        void switchAllAlarm(int state);

        void switchAlarmPush(int state);

        void switchH265Enable(int state);

        void finish();

        void setHomekitEnable(int flag);
    }
}
