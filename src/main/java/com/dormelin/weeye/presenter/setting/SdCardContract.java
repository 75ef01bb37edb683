/*
 * Pairs the SD card screen with its presenter: recording enable and type, event recording length,
 * reading card data and formatting. Besides the per-setting success flags, the view receives
 * format progress as a percent, a format result and a timeout notice.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.base.BasePresenter;
import com.fenrofen.base.base.BaseView;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;

public interface SdCardContract {
    interface View extends BaseView {
        void showFormatPercent(int percent);

        void showFormatSdCard(boolean success);

        void showFormatTimeout();

        void showGetSdCardData(boolean success);

        void showSetEventRecordingTime(boolean success);

        void showSetSdRecordVideoEnable(boolean success);

        void showSwitchSdRecordType(boolean success);
    }

    interface Presenter extends BasePresenter {
        /**
         * Answers a question about how the screen was opened instead of sending a request.
         */
        boolean isFromPreview();

        void setSdRecordVideoEnable(int enable);

        void switchSdRecordType(int type);

        void setEventRecordingTime(SettingItemInfo settingItemInfo);

        void getSdCardData();

        void formatSdCard();

        void getFormatPercent();
    }
}
