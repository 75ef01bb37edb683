/*
 * Declares the screen and presenter pair for detection and alarm settings, such as cry, pet,
 * cover, fall and sound detection, food shortage checks and alarm push. Presenter requests each
 * send one setting to the device, and the view reports outcomes through boolean success callbacks.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.base.BasePresenter;
import com.fenrofen.base.base.BaseView;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.sdk.bean.FoodShortageDetectionData;

public interface DetectionAlarmContract {
    interface View extends BaseView {
        void showAiView(boolean isOpenAi);

        void showSetAbnormalNoiseEnable(boolean success);

        void showSetSoundSensitivity(boolean success);

        void showSwitchCoverDet(boolean success);

        void showSwitchCryDet(boolean success);

        void showSwitchDownDet(boolean success);

        void showSwitchPetDet(boolean success);

        void showSwitchRemoveProtectAlert(boolean success);

        void showSwitchSoundEnable(boolean success);

        /**
         * This name also appears on the presenter, where it takes the int to send; here it only
         * receives the outcome.
         */
        void switchAlarmPush(boolean success);
    }

    interface Presenter extends BasePresenter {
        void switchCryDet(int cryDet);

        void switchPetAlarm(int isOpen);

        void switchPetMeow(int isOpen);

        void setPetFoodDet(FoodShortageDetectionData data);

        void switchRemoveProtectAlert(int isOpen);

        void switchCoverDet(int coverDet);

        void switchDownDet(int downDet);

        void switchSoundEnable(int enable);

        /**
         * Sensitivity comes as a SettingItemInfo option rather than a bare int.
         */
        void setSoundSensitivity(SettingItemInfo info);

        void setAbnormalNoiseEnable(int enable);

        void switchAlarmPush(int isOpen);

        void setNoEatWaitTime(int time);

        void setNoEatDetEnable(int enable);
    }
}
