package com.dormelin.weeye.presenter.device;

import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.bean.DeviceParams;

import java.util.List;

/**
 * Holder of the presenter and view contracts of the alarm clip player: the single-video contracts
 * with the clip's own members.
 */
public class CloudShortVideoContract {

    interface Presenter extends SingleVideoPlayContract.Presenter {

        DeviceAlarmMessage getDeviceAlarmMessage();

        boolean isFromPush();

        boolean isHistory();

        boolean isNeedCache();

        boolean isCloudServiceEnable();

        DeviceParams getCacheDeviceParams();

        SettingItemInfo getSettingItemRecordTimeInfo();

        List<SettingItemInfo> getSettingItemRecordTimeInfoList();

        void setEventRecordingTime(SettingItemInfo settingItemInfo);

        void deleteAlertMsgIsRead(List<Long> msgIds);
    }

    public interface View extends SingleVideoPlayContract.View {

        boolean isMultiCamera();

        void showSetEventRecordingTime(boolean isSucceed);

        /**
         * The message of a clip opened from a push has been loaded.
         */
        void getAlarmMsgByEvenTimeSuccess();

        void decodeImage();

        void setDownload(boolean isShow);

        void setPauseBottomImage(boolean isPause);
    }
}
