/*
 * Shows the messages of one device by hosting either a MessageDeviceHistoryFragment or a
 * MessageDeviceFragment in R.id.layout_main_content. The DeviceMessageStatus and two flags come
 * from saved state first, then from intent extras, then from separate DEVICE_* extras. The
 * activity finishes when none of these yields a message. A later intent is passed to the attached
 * MessageDeviceFragment, or the fragment is rebuilt. A copy of the user's CameraInfo taken in
 * onCreate is written back on finish, followed by a RefreshDevices event.
 */
package com.dormelin.weeye.view.activity.message;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSONObject;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceMessageStatus;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.fragment.MessageDeviceFragment;
import com.dormelin.weeye.view.fragment.MessageDeviceHistoryFragment;

public class MessageDeviceActivity extends BaseActivity {

    /**
     * Only switchFragment's non-history branch assigns this; onNewIntent uses it to update in
     * place instead of replacing.
     */
    private MessageDeviceFragment fragment;
    /**
     * Separate instance built by a fastjson round trip in onCreate; finish writes it back to
     * FenrofenUser, or null when none was made.
     */
    private CameraInfo cameraInfo;
    private DeviceMessageStatus msgInfo;

    private boolean isLockLog=false;
    private boolean isHistory=false;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must run before getMsgInfo(null), which reads getIntent(); otherwise the first
        // intent's extras would be parsed again.
        setIntent(intent);
        getMsgInfo(null);
        // A null field (history mode, or none created yet) or a detached fragment leads to a full
        // replace instead.
        if (fragment != null && !fragment.isDetached()) {
            fragment.updateNewDeviceMsg(msgInfo);
        } else {
            switchFragment();
        }
        EventRecorder.recordEnterDeviceMsg();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_fragment);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        setStatusBarColorSingle(R.color.bg_color_white);
        getMsgInfo(savedInstanceState);
        initView();
        switchFragment();
        if (FenrofenUser.getInstance().getCameraInfo() != null) {
            cameraInfo = JSONObject.toJavaObject((JSONObject) JSONObject.toJSON(FenrofenUser.getInstance().getCameraInfo()), CameraInfo.class);
        }
        EventRecorder.recordEnterDeviceMsg();
    }

    /**
     * Saved state wins so a recreated activity keeps its message. When the intent has no extras,
     * msgInfo and both flags keep earlier values, which matters when called from onNewIntent.
     */
    private void getMsgInfo(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            msgInfo = (DeviceMessageStatus) savedInstanceState.getSerializable("msgInfo");
            isLockLog = savedInstanceState.getBoolean("lock_log", false);
            isHistory = savedInstanceState.getBoolean("history_msg", false);
        } else {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                msgInfo = (DeviceMessageStatus) bundle.getSerializable("msgInfo");
                isLockLog = bundle.getBoolean("lock_log", false);
                isHistory = bundle.getBoolean("history_msg", false);
                // Fallback only when DEVICE_NAME is present; CHANNEL_ID defaults to 0 and EVT to
                // -1, and a non-numeric DEVICE_ID makes Long.parseLong throw
                // NumberFormatException.
                if (msgInfo == null) {
                    String deviceName = getIntent().getStringExtra("DEVICE_NAME");
                    if (deviceName != null) {
                        msgInfo = new DeviceMessageStatus();
                        String deviceId = getIntent().getStringExtra("DEVICE_ID");
                        String deviceUUID = getIntent().getStringExtra("DEVICE_UUID");
                        int ch = getIntent().getIntExtra("CHANNEL_ID", 0);
                        int evt = getIntent().getIntExtra("EVT", -1);
                        msgInfo.setDeviceName(deviceName);
                        if (deviceId != null) {
                            msgInfo.setDeviceID(Long.parseLong(deviceId));
                        }
                        msgInfo.setDeviceUUID(deviceUUID);
                        msgInfo.setChannel(ch);
                        msgInfo.setEvt(evt);
                    }
                }
            }
        }
        if (msgInfo == null) {
            finish();
        }
    }

    public void switchFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (isHistory){
            MessageDeviceHistoryFragment historyFragment=MessageDeviceHistoryFragment.newInstance(msgInfo,isLockLog,isHistory);
            ft.replace(R.id.layout_main_content, historyFragment);
        }else {
            fragment = MessageDeviceFragment.newInstance(msgInfo,isLockLog);
            ft.replace(R.id.layout_main_content, fragment);
        }
        ft.commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Keys must match those read in getMsgInfo so recreation restores the same message and
        // mode.
        outState.putSerializable("msgInfo", msgInfo);
        outState.putBoolean("lock_log", isLockLog);
        outState.putBoolean("history_msg", isHistory);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void finish() {
        if (cameraInfo != null) {
            FenrofenUser.getInstance().setCameraInfo(cameraInfo);
        } else {
            FenrofenUser.getInstance().setCameraInfo(null);
        }
        // Posted on every finish, including the early one from getMsgInfo.
        RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
        super.finish();
    }

}
