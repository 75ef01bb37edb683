/*
 * Drives the SD card settings screen: it builds the recording-duration options from the camera's
 * capability bits and the cached device parameters, and sends record-enable, record-type,
 * duration, card-info, format and format-progress requests through the FenrofenUser singleton.
 * Every SDK callback first checks that the view is still open, then posts a message code to the
 * shared handler, whose callback turns each code into one view update. Results the view reads
 * back, sdCardInfo and the chosen settingItemInfo, are stored before the message is sent. Delayed
 * polls, retries and the format timeout all sit in the same handler queue, so removeMsg cancels
 * them together.
 */
package com.dormelin.weeye.presenter.setting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.SDCardInfo;
import com.fenrofen.sdk.callback.ISDCardFormatCallback;
import com.fenrofen.sdk.callback.ISDCardFormatPercentCallback;
import com.fenrofen.sdk.callback.ISDCardInfoCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SdCardPresenter extends SettingPresenter implements SdCardContract.Presenter {

    /**
     * Set once by the injected constructor; every callback and the handler call isViewClose or a
     * show method on it, so it must not be null.
     */
    SdCardContract.View view;
    /**
     * Codes run 1007 to 1010, then 1013 and 1014 (1010 + 3), then 2001 to 2007; they are constant
     * expressions, so they can be switch labels, and they must stay distinct or the switch in
     * handleMessage will not compile.
     */
    private final int MSG_SWITCH_EVENT_RECORDING_SUCCESS = 1007;
    private final int MSG_SWITCH_EVENT_RECORDING_FAILED = MSG_SWITCH_EVENT_RECORDING_SUCCESS+1;
    private final int MSG_SET_EVENT_RECORDING_TIME_SUCCESS = MSG_SWITCH_EVENT_RECORDING_FAILED+1;
    private final int MSG_SET_EVENT_RECORDING_TIME_FAILED = MSG_SET_EVENT_RECORDING_TIME_SUCCESS+1;
    private final int MSG_SET_RECORDING_ENABLE_SUCCESS = MSG_SET_EVENT_RECORDING_TIME_FAILED+3;
    private final int MSG_SET_RECORDING_ENABLE_FAILED = MSG_SET_RECORDING_ENABLE_SUCCESS+1;
    private final int MSG_GET_SD_CARD_INFO_SUCCESS = 2001;
    private final int MSG_GET_SD_CARD_INFO_FAILED = MSG_GET_SD_CARD_INFO_SUCCESS +1;
    private final int MSG_FORMAT_SD_CARD_SUCCESS = MSG_GET_SD_CARD_INFO_FAILED +1;
    private final int MSG_FORMAT_SD_CARD_FAILED = MSG_FORMAT_SD_CARD_SUCCESS +1;
    private final int MSG_GET_UPDATE_PERCENT_SUCCESS = MSG_FORMAT_SD_CARD_FAILED +1;
    private final int MSG_GET_UPDATE_PERCENT_FAILED = MSG_GET_UPDATE_PERCENT_SUCCESS +1;
    private final int MSG_FORMAT_SD_CARD_TIMEOUT = MSG_GET_UPDATE_PERCENT_FAILED+1;
    private SDCardInfo sdCardInfo;
    private SettingItemInfo settingItemInfo;
    private List<SettingItemInfo> settingItemInfoList;
    /**
     * Counts failed progress polls since the last formatSdCard; only formatSdCard resets it, and a
     * successful poll does not.
     */
    private int maxFailedCount = 0;
    /**
     * Read from the bundle's fromPreview flag and returned by this class's isFromPreview override
     * in place of the base class's copy of the same flag.
     */
    private boolean fromPreview = false;


    /**
     * Created without an explicit Looper, so it binds to the looper of the thread that constructs
     * the presenter and makes every view call there, whatever thread the SDK callback arrived on.
     */
    private Handler handler =new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                //打开或者关闭sd录像
                case MSG_SET_RECORDING_ENABLE_SUCCESS:
                    view.showSetSdRecordVideoEnable(true);
                    break;
                case MSG_SET_RECORDING_ENABLE_FAILED:
                    view.showSetSdRecordVideoEnable(false);
                    break;

                case MSG_FORMAT_SD_CARD_SUCCESS: //格式化SD卡成功
                    view.showFormatSdCard(true);
                    break;
                case MSG_FORMAT_SD_CARD_FAILED:  //格式化SD卡失败
                    view.showFormatSdCard(false);
                    break;

                case MSG_SWITCH_EVENT_RECORDING_SUCCESS: // 关闭/开启事件录像成功
                    view.showSwitchSdRecordType(true);
                    break;
                case MSG_SWITCH_EVENT_RECORDING_FAILED:  // 关闭/开启事件录像失败
                    view.showSwitchSdRecordType(false);
                    break;

                case MSG_SET_EVENT_RECORDING_TIME_SUCCESS:// 设置录像时长成功
                    view.showSetEventRecordingTime(true);
                    break;
                case MSG_SET_EVENT_RECORDING_TIME_FAILED:  //设置录像时长失败
                    view.showSetEventRecordingTime(false);
                    break;

                case MSG_FORMAT_SD_CARD_TIMEOUT:
                    view.showFormatTimeout();
                    break;
                case MSG_GET_SD_CARD_INFO_SUCCESS:  //获取去SD卡数据信息成功
                    view.showGetSdCardData(true);
                    break;
                case MSG_GET_SD_CARD_INFO_FAILED:  //获取去SD卡数据信息失败
                    view.showGetSdCardData(false);
                    break;
                case MSG_GET_UPDATE_PERCENT_SUCCESS:
                    view.showFormatPercent((Integer) msg.obj);
                    break;
                case MSG_GET_UPDATE_PERCENT_FAILED:
                    view.showFormatPercent(-1);
                    break;
            }
            // Returning false lets the Handler also run its own handleMessage after this callback.
            return false;
        }
    });

    @Inject
    public SdCardPresenter(SdCardContract.View view){
        this.view = view;
    }

    public SettingItemInfo getSettingItemInfo() {
        return settingItemInfo;
    }

    public List<SettingItemInfo> getSettingItemInfoList() {
        return settingItemInfoList;
    }

    public SDCardInfo getSdCardInfo() {
        return sdCardInfo;
    }

    @Override
    public boolean isFromPreview() {
        return fromPreview;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        // Resolves cameraInfo from the bundle or the SDK singleton before any of the code below
        // reads it.
        super.initData(context, bundle);
        if(bundle!=null){
            // With a bundle present, the resolved camera, which may be null, is written back as
            // the SDK's current camera.
            FenrofenUser.getInstance().setCameraInfo(cameraInfo);
            fromPreview = bundle.getBoolean("fromPreview", false);
        }
        if(settingItemInfo == null){
            settingItemInfo = new SettingItemInfo();
        }
        // The list is created once and only appended to, so a second initData call adds the
        // options again.
        if(settingItemInfoList == null){
            settingItemInfoList = new ArrayList<>();
        }
        String[] event_item_name = context.getResources().getStringArray(R.array.event_item_low_power_name);
        int[] event_item_value = context.getResources().getIntArray(R.array.event_item_low_power_value);
        List<String> name = new ArrayList<>();
        List<Integer> value = new ArrayList<>();
        // Without a camera both the option list and settingItemInfo stay empty.
        if (cameraInfo == null) {
            return;
        }
        // each set bit of esd enables one recording duration option
        int esd = cameraInfo.getEsd();
        // Bits are tested in a fixed order that maps to array indexes 7, 0, 1, 2, 3, 4, 5, 6, and
        // options are added in that order; for esd = 0x06 the list gets index 4 then index 5. Both
        // resource arrays need at least eight entries for this branch.
        if (esd > 0) {
            if (0x80 == (esd & 0x80)) {
                name.add(event_item_name[7]);
                value.add(event_item_value[7]);
            }
            if (0x40 == (esd & 0x40)) {
                name.add(event_item_name[0]);
                value.add(event_item_value[0]);
            }
            if (0x10 == (esd & 0x10)) {
                name.add(event_item_name[1]);
                value.add(event_item_value[1]);
            }
            if (0x1 == (esd & 0x1)) {
                name.add(event_item_name[2]);
                value.add(event_item_value[2]);
            }
            if (0x20 == (esd & 0x20)) {
                name.add(event_item_name[3]);
                value.add(event_item_value[3]);
            }
            if (0x2 == (esd & 0x2)) {
                name.add(event_item_name[4]);
                value.add(event_item_value[4]);
            }
            if (0x4 == (esd & 0x4)) {
                name.add(event_item_name[5]);
                value.add(event_item_value[5]);
            }
            if (0x8 == (esd & 0x8)) {
                name.add(event_item_name[6]);
                value.add(event_item_value[6]);
            }
        }else{
            // Zero or a negative esd falls back to a fixed set of indexes 4, 5 and 6.
            name.add(event_item_name[4]);
            value.add(event_item_value[4]);
            name.add(event_item_name[5]);
            value.add(event_item_value[5]);
            name.add(event_item_name[6]);
            value.add(event_item_value[6]);

        }
        DeviceParams deviceParams = getCacheDeviceParams();
        // Without cached parameters the options are computed but neither stored nor marked as
        // current.
        if(deviceParams == null){
            return;
        }
        // The current record type and duration come from the cache; the loop then names
        // settingItemInfo after the option whose value equals that duration and leaves the name
        // unset when none matches.
        settingItemInfo.setEnable(deviceParams.getSdRecordType());
        settingItemInfo.setValue(deviceParams.getSdRecordDuration());
        for(int i=0;i<name.size();i++){
            SettingItemInfo item = new SettingItemInfo();
            item.setName(name.get(i));
            item.setValue(value.get(i));
            if(value.get(i) == settingItemInfo.getValue()){
                settingItemInfo.setName(name.get(i));
            }
            settingItemInfoList.add(item);
        }
    }

    @Override
    public void setSdRecordVideoEnable(final int enable) {
        // The result reaches the view only through the handler as code 1013 or 1014, and only if
        // the view is still open when the SDK answers.
        FenrofenUser.getInstance().setSdRecordVideoEnable(enable, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SET_RECORDING_ENABLE_SUCCESS);
                }
            }

            @Override
            public void onFailed(int i, String s) {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SET_RECORDING_ENABLE_FAILED);
                }
            }
        });
    }

    @Override
    public void switchSdRecordType(int type) {
        DeviceParams deviceParams = getCacheDeviceParams();
        if(deviceParams == null){
            return;
        }
        // Sends the new type together with the cached duration, so only the type changes; without
        // cached parameters nothing is sent and the view gets no reply.
        FenrofenUser.getInstance().setPlaybackRecordVideo(type, deviceParams.getSdRecordDuration(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if(handler!=null&&!view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_EVENT_RECORDING_SUCCESS);
                }
            }

            @Override
            public void onFailed(int i, String s) {
                if(handler!=null&&!view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_EVENT_RECORDING_FAILED);
                }
            }
        });
    }

    @Override
    public void setEventRecordingTime(SettingItemInfo settingItemInfo) {
        DeviceParams deviceParams = getCacheDeviceParams();
        if(deviceParams == null){
            return;
        }
        // Keeps the cached type and sends the chosen duration, the counterpart of
        // switchSdRecordType.
        FenrofenUser.getInstance().setPlaybackRecordVideo(deviceParams.getSdRecordType(),settingItemInfo.getValue(),new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if(handler!=null&&!view.isViewClose()) {
                    // The chosen item replaces settingItemInfo before the message is posted, so
                    // the view reads the new duration when it handles the success.
                    SdCardPresenter.this.settingItemInfo = settingItemInfo;
                    handler.sendEmptyMessage(MSG_SET_EVENT_RECORDING_TIME_SUCCESS);
                }
            }

            @Override
            public void onFailed(int i, String s) {
                if(handler!=null&&!view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SET_EVENT_RECORDING_TIME_FAILED);
                }
            }
        });
    }

    public void getSdCardDataDelay(int time) {
        // The poll is queued on the handler, so removeMsg cancels it; when it fires it fetches
        // only if the view is still open.
        handler.postDelayed(()->{
                if (handler != null && !view.isViewClose()) {
                    getSdCardData();
                }
            }, time);
    }

    @Override
    public void getSdCardData() {
        FenrofenUser.getInstance().getSDCardInfo(new ISDCardInfoCallback() {
            @Override
            public void onSuccess(SDCardInfo sdCardInfo) {
                if (handler != null && !view.isViewClose()) {
                    // Stored before posting so showGetSdCardData can read the new data through
                    // getSdCardInfo.
                    SdCardPresenter.this.sdCardInfo = sdCardInfo;
                    handler.sendEmptyMessage(MSG_GET_SD_CARD_INFO_SUCCESS);
                }
            }

            @Override
            public void onFailed(int i, String s) {
                if (handler != null && !view.isViewClose()) {
                    Logger.d("sd--","9"+s);
                    handler.sendEmptyMessage(MSG_GET_SD_CARD_INFO_FAILED);
                }
            }
        });
    }

    @Override
    public void formatSdCard() {
        // Resets the retry budget that getFormatPercent uses for this format run.
        maxFailedCount = 0;
        FenrofenUser.getInstance().startSDCardFormat(new ISDCardFormatCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_FORMAT_SD_CARD_SUCCESS);
                    // After a successful start a timeout message is queued for 3*60*1000 = 180000
                    // ms; this runnable does not check the view, so only removeMsg stops it from
                    // reaching showFormatTimeout.
                    handler.postDelayed(()->{handler.sendEmptyMessage(MSG_FORMAT_SD_CARD_TIMEOUT);},
                            3*60*1000);
                }
            }

            @Override
            public void onFailed(int i, String s) {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_FORMAT_SD_CARD_FAILED);
                }
            }
        });
    }

    public void removeMsg() {
        if(handler!=null) {
            // A null token removes every pending message and runnable on this handler: delayed
            // polls, progress retries and the format timeout.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void getFormatPercentDelay(int time) {
        // Queued like getSdCardDataDelay, for the format progress poll.
        handler.postDelayed(()->{
            if (handler != null && !view.isViewClose()) {
                getFormatPercent();
            }
        }, time);
    }

    @Override
    public void getFormatPercent() {
        FenrofenUser.getInstance().getSDCardFormatPercent(new ISDCardFormatPercentCallback() {
            @Override
            public void onSuccess(int x) {
                Logger.i("tag","--->格式化进度成功："+x);
                if (handler != null && !view.isViewClose()) {
                    Message msg = Message.obtain();
                    msg.what = MSG_GET_UPDATE_PERCENT_SUCCESS;
                    // The int is boxed into msg.obj and unboxed in handleMessage before reaching
                    // showFormatPercent.
                    msg.obj = x;
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onFailed(int i, String s) {
                Logger.i("tag","--->格式化进度失败："+s);
                if(handler != null && !view.isViewClose()) {
                    // Each failure while maxFailedCount is 0 to 3 retries after 1000 ms and
                    // increments it, so four retries run and the fifth failure since formatSdCard
                    // sends -1 to the view.
                    if (maxFailedCount > 3) {
                        handler.sendEmptyMessage(MSG_GET_UPDATE_PERCENT_FAILED);
                    } else {
                        handler.postDelayed(()->{getFormatPercent();},1000);
                        maxFailedCount++;
                    }
                }
            }
        });
    }

}
