/*
 * Pairs the PIR settings screen with its presenter. Each presenter setter sends one value, and the
 * view gets a show callback carrying a success flag. PirPresenter routes most setters to the
 * like-named callback, with switchPetAlarm reporting to showPetAlarm.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.base.BasePresenter;
import com.fenrofen.base.base.BaseView;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;

public interface PirContract {
    interface View extends BaseView {
        void showSetLinkLightOn(boolean isSuccess);

        void showSetLinkSiren(boolean isSuccess);

        void showSetEventRecordingTime(boolean isSuccess);

        void showSwitchRemoveProtectAlert(boolean isSuccess);

        void showSetPirEnable(boolean isSuccess);

        void showSetAlarmFrequency(boolean isSuccess);

        void showSetPirLevel(boolean isSuccess);

        void showSetPirSensitivity(boolean isSuccess);

        void showPetAlarm(boolean isSuccess);

        void showSwitchHumanDet(boolean isSuccess);

        void showSetDoublePir(boolean isSuccess);

        void showSetSensitivitySwitchResult(boolean isSuccess);

        /**
         * Unlike the callbacks around it, the argument is the switch's checked state, not a
         * request outcome.
         */
        void showSetSensitivitySwitch(boolean isCheck);

        void showSetPirLevelHuman(boolean isSuccess);

        void showSwitchHumanDetDay(boolean isSuccess);

        void showSwitchHumanDetNight(boolean isSuccess);
    }

    interface Presenter extends BasePresenter {
        void setPirEnable(int enable);

        /**
         * setPirSensitivity takes a named option and setPirLevel a raw level, but PirPresenter
         * sends both through the same SDK sensitivity call.
         */
        void setPirSensitivity(SettingItemInfo info);

        void setPirLevel(int level);

        void setAlarmFrequency(int frequency);

        void setLinkLightOn(int enable);

        void setLinkSiren(int enable);

        void switchRemoveProtectAlert(int enable);

        void switchPetAlarm(int enable);

        void switchHumanDet(int enable);

        void switchHumanDetDay(int enable);

        void switchHumanDetNight(int enable);

        void setDoublePir(int status);
    }
}
