/*
 * Pairs the sound detection screen with its presenter: three setters, each answered by one view
 * callback carrying a success flag for the same setting.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.base.BasePresenter;
import com.fenrofen.base.base.BaseView;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;

public interface DecibelAlarmContract {
    interface View extends BaseView {
        void showSwitchSoundEnable(boolean success);

        void showSetSoundSensitivity(boolean success);

        void showSetAbnormalNoiseEnable(boolean success);
    }

    interface Presenter extends BasePresenter {
        void switchSoundEnable(int enable);

        /**
         * Takes the whole item; the presenter sends its value and keeps the item on success.
         */
        void setSoundSensitivity(SettingItemInfo info);

        void setAbnormalNoiseEnable(int enable);
    }
}
