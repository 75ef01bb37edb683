/*
 * Lets the user choose the maximum duration of SD-card recordings from a list built for the
 * current camera. initData builds the choices and a selection item carrying the cached record type
 * and duration, and initView shows them. A tap sends the chosen duration to the device with the
 * cached record type unchanged. The selection is redrawn only after the device confirms the
 * change.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.ItemSelectAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 录制时长
 */
public class RecordingDurationActivity extends BaseActivity {

    @BindView(R.id.rv) RecyclerView recyclerView;

    /**
     * Replaced by the list from CommonUtils when camera info exists; otherwise it stays empty.
     */
    private List<SettingItemInfo> settingItemInfoList;
    private ItemSelectAdapter itemSelectAdapter;
    /**
     * The adapter's current selection; its enable field holds the record type and its value holds
     * the duration.
     */
    private SettingItemInfo settingItemInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recording_duration);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();

        CameraInfo cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        DeviceParams deviceParamsCache = FenrofenUser.getInstance().getCachedDeviceParams();

        if (null == settingItemInfoList) {
            settingItemInfoList = new ArrayList<>();
        }

        if (cameraInfo != null) {
            settingItemInfoList = CommonUtils.getSdRecordDurationList(this, cameraInfo);
        }

        if (null == settingItemInfo) {
            settingItemInfo = new SettingItemInfo();
        }

        if (null != deviceParamsCache) {
            settingItemInfo.setEnable(deviceParamsCache.getSdRecordType());
            settingItemInfo.setValue(deviceParamsCache.getSdRecordDuration());
        }

    }

    @Override
    public void initView() {
        super.initView();

        setTitle(R.string.device_setting_maximum_shooting_time);

        itemSelectAdapter = new ItemSelectAdapter(this, settingItemInfo);
        recyclerView.setAdapter(itemSelectAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemSelectAdapter.setNewData(settingItemInfoList);

        itemSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
            showLoading();
            setRecordingDuration(adapter.getItem(position));
        });
    }

    /**
     * 录制时长
     */
    private void setRecordingDuration(SettingItemInfo info) {
        // Without cached params there is no record type to send, so the loading state is dropped
        // and no request is made.
        DeviceParams deviceParamsCache = FenrofenUser.getInstance().getCachedDeviceParams();
        if (null == deviceParamsCache) {
            dismissLoading();
            return;
        }

        // Sends the cached record type back with the new duration, so only the duration changes.
        FenrofenUser.getInstance().setPlaybackRecordVideo(deviceParamsCache.getSdRecordType(), info.getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (isViewClose()) return;
                // The tapped item becomes the selection only on success.
                settingItemInfo = info;
                showSetRecordingDuration(true);
            }

            @Override
            public void onFailed(int i, String s) {
                if (isViewClose()) return;
                showSetRecordingDuration(false);
            }
        });
    }

    private void showSetRecordingDuration(boolean success) {
        // Work is posted with runOnUiThread so the views update on the main thread, whichever
        // thread delivers the callback.
        runOnUiThread(() -> {
            dismissLoading();
            if (success) {
                itemSelectAdapter.setItem(settingItemInfo);
                itemSelectAdapter.notifyDataSetChanged();
                showToast(getString(R.string.toast_set_success));
            } else {
                showToast(getString(R.string.toast_setting_fail));
            }
        });
    }

    /**
     * Always returns RESULT_OK to the caller.
     */
    @Override public void finish() {
        setResult(RESULT_OK);
        super.finish();
    }
}
