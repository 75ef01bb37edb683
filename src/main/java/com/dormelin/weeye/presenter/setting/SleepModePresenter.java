/*
 * Drives the sleep mode screen: initData reads the current mode and sleep schedule from the cached
 * device parameters and builds the option list shown to the user. setSleepMode sends the chosen
 * mode number through the FenrofenUser singleton, and the callback posts the result to the
 * handler. If the view is still open, the handler records the new mode as a string in both
 * sleepMode and cameraInfo before telling the view. intToString links mode numbers to strings, and
 * option tags 0, 1 and 2 carry the same numbers with the matching type strings.
 */
package com.dormelin.weeye.presenter.setting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.fenrofen.base.entity.app_bean.SleepMethodInfo;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.SleepTimeInfo;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.utils.JsonUtil;
import com.dormelin.weeye.R;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONException;

public class SleepModePresenter extends SettingPresenter implements SleepModeContract.Presenter {

    SleepModeContract.View view;
    /**
     * Codes 1007 and 1008, read only by this presenter's handler.
     */
    private final int MSG_SET_SLEEP_MODE_SUCCESS = 1007;
    private final int MSG_SET_SLEEP_MODE_FAILED = MSG_SET_SLEEP_MODE_SUCCESS+1;
    private ArrayList<SleepMethodInfo> sleepModeList;
    private ArrayList<SleepTimeInfo> timeInfoList;
    private String sleepMode;

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Messages arriving after the view closed are dropped, so a late success updates
            // neither sleepMode nor cameraInfo.
            if(view.isViewClose()){
                return false;
            }
            switch (msg.what) {
                case MSG_SET_SLEEP_MODE_SUCCESS:
                    // msg.obj holds the boxed mode number from setSleepMode; for 2 both fields
                    // become "time".
                    sleepMode = intToString((Integer) msg.obj);
                    cameraInfo.setSleep(intToString((Integer) msg.obj));
                    view.showSetSleepMode(true);
                    break;
                case MSG_SET_SLEEP_MODE_FAILED:
                    view.showSetSleepMode(false);
                    break;
            }
            return false;
        }
    });

    @Inject
    public SleepModePresenter(SleepModeContract.View view) {
        this.view = view;
    }

    public ArrayList<SleepMethodInfo> getSleepModeList() {
        return sleepModeList;
    }

    public String getSleepMode() {
        return sleepMode;
    }

    public ArrayList<SleepTimeInfo> getTimeInfoList() {
        return timeInfoList;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        super.initData(context, bundle);
        if (timeInfoList == null) {
            timeInfoList = new ArrayList<>();
        }
        // Runs before the options are built, so sleepMode and timeInfoList already reflect the
        // cache.
        stringToTimeList();
        if (sleepModeList == null) {
            // Created once and only appended to, so a repeat initData adds the options again.
            sleepModeList = new ArrayList<>();
        }
        // Only i = 0, 1 and 2 get a name, so the list ends as off, on, time with tags 0, 1, 2; an
        // entry without a name fails the emptiness check and is not added.
        for (int i = 0; i < 4; i++) {
            SleepMethodInfo sleepMethodInfo = new SleepMethodInfo();
            switch (i) {
                case 2:
                    sleepMethodInfo.setTag(2);
                    sleepMethodInfo.setName(context.getString(R.string.device_privacy_schedule));
                    sleepMethodInfo.setType("time");
                    sleepMethodInfo.setDesc(context.getString(R.string.device_privacy_schedule_desc));
                    break;
                case 1:
                    sleepMethodInfo.setTag(1);
                    sleepMethodInfo.setName(context.getString(R.string.device_lens_off));
                    sleepMethodInfo.setType("on");
                    // Reads cameraInfo, so super.initData must have resolved a camera; a pet value
                    // of 2 swaps in a different lens-off description.
                    if(cameraInfo.getPet() == 2){
                        sleepMethodInfo.setDesc(context.getString(R.string.com_com_pet_close_tip));
                    }else{
                        sleepMethodInfo.setDesc(context.getString(R.string.device_lens_off_desc));
                    }
                    break;
                case 0:
                    sleepMethodInfo.setTag(0);
                    sleepMethodInfo.setName(context.getString(R.string.device_lens_on));
                    sleepMethodInfo.setType("off");
                    sleepMethodInfo.setDesc(context.getString(R.string.device_lens_on_desc));
                    break;
            }
            if (!TextUtils.isEmpty(sleepMethodInfo.getName())) {
                boolean enableGeoFence = CustomUiManager.getGeofenceEnable(context) == 1;
                if(i == 3) {
                    if(enableGeoFence){
                        sleepModeList.add(sleepMethodInfo);
                    }
                }else{
                    sleepModeList.add(sleepMethodInfo);
                }

            }
        }

    }

    public void stringToTimeList() {
        DeviceParams deviceParams = getCacheDeviceParams();
        // Without cached parameters both the schedule list and sleepMode keep their previous
        // values.
        if(deviceParams == null){
            return;
        }
        if (deviceParams.getSleepTimeList() != null) {
            try {
                // On a parse error the previous list is kept.
                timeInfoList = JsonUtil.getSleepTimeInfos(new BaseJSONArray(deviceParams.getSleepTimeList()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // An unknown mode number becomes an empty string.
        sleepMode = intToString(deviceParams.getSleepMode());
    }

    private String intToString(int i) {

        String sleep;

        // 0 to 3 map to off, on, time and geographic, and 0 to 2 match the type strings set on the
        // options in initData; any other value gives an empty string.
        switch (i) {
            case 0:
                sleep = "off";
                break;
            case 1:
                sleep = "on";
                break;
            case 2:
                sleep = "time";
                break;
            case 3:
                sleep = "geographic";
                break;
            default:
                sleep = "";
                break;
        }
        return sleep;
    }

    @Override
    public void setSleepMode(final int sleepMode) {
        // The requested number travels in msg.obj on success, so the handler stores exactly the
        // mode that was sent.
        FenrofenUser.getInstance().setSleepMode(sleepMode, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if(!view.isViewClose()&&handler!=null) {
                    Message msg=Message.obtain();
                    msg.what=MSG_SET_SLEEP_MODE_SUCCESS;
                    msg.obj=sleepMode;
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onFailed(int i, String s) {
                if(!view.isViewClose()&&handler!=null) {
                    // On failure the requested mode number is recorded as the error code before
                    // the view is told.
                    setErrorCode(sleepMode);
                    handler.sendEmptyMessage(MSG_SET_SLEEP_MODE_FAILED);
                }
            }
        });
    }

    @Override
    public void getSleepModeData() {
    }
}
