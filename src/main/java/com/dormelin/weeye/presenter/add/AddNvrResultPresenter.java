/*
 * Builds the list for the result screen after a camera joins an NVR or base station. initData must
 * run before addNVRInfo or searchDevice, because both read the bundle it sets. addNVRInfo shows
 * the added camera alone. searchDevice reloads the account's devices and finds the recorder that
 * has a channel with the same serial number. It then replaces the list with all of that recorder's
 * channels. Last, it posts a device refresh and ends the view's refresh.
 */
package com.dormelin.weeye.presenter.add;

import android.content.Context;
import android.os.Bundle;

import com.dormelin.weeye.view.adapter.ScanningNVRResultAdapter;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FenrofenDevice;
import com.fenrofen.sdk.callback.IDevListCallback;
import com.fenrofen.sdk.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists the camera the flow added and, once the account's devices are read again, the other
 * channels of the recorder it joined.
 */
public class AddNvrResultPresenter implements AddNvrResultContract.Presenter {

    private final AddNvrResultContract.View view;
    private Bundle bundle;
    private ScanningNVRResultAdapter adapter;

    @Inject
    public AddNvrResultPresenter(AddNvrResultContract.View view) {
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        // An empty bundle makes the "cameraInfo" lookup return null, so no camera is added or
        // matched.
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    /**
     * The adapter is created lazily, and again after finish clears it, each time starting with an
     * empty list.
     */
    public ScanningNVRResultAdapter getAdapter() {
        if (adapter == null) {
            adapter = new ScanningNVRResultAdapter(new ArrayList<>());
        }
        return adapter;
    }

    @Override
    public void addNVRInfo() {
        CameraInfo added = (CameraInfo) bundle.getSerializable("cameraInfo");
        if (added != null) {
            getAdapter().addCamera(added);
        }
    }

    @Override
    public void searchDevice() {
        CameraInfo added = (CameraInfo) bundle.getSerializable("cameraInfo");
        FenrofenUser.getInstance().getDeviceList(new IDevListCallback() {
            @Override
            public void onSuccess(FenrofenDevice fenrofenDevice) {
                // If the screen has closed, the method returns before the refresh event is posted
                // and before the view is touched.
                if (view.isViewClose()) {
                    return;
                }
                if (fenrofenDevice != null && added != null) {
                    for (CameraInfo info : fenrofenDevice.getAllList()) {
                        List<CameraInfo> channels = info.getNvrChannelList();
                        if (channels == null) {
                            continue;
                        }
                        for (CameraInfo channel : channels) {
                            // Matches by serial number only. An added camera with no serial never
                            // matches, and if several recorders match, the last one found fills
                            // the list.
                            if (added.getSnNum() != null && added.getSnNum().equals(channel.getSnNum())) {
                                getAdapter().setCameras(channels);
                            }
                        }
                    }
                }
                // Posted whenever the screen is still open, even when nothing matched.
                RxBus.getInstance().post(new RxEvent.RefreshDevices(false));
                view.onRefreshComplete();
            }

            @Override
            public void onError(int errorCode, String errorContent) {
                Logger.i("AddNvrResultPresenter", "device list refused " + errorCode);
                if (!view.isViewClose()) {
                    view.onRefreshComplete();
                }
            }
        });
    }

    @Override
    public void finish() {
        // Drops the adapter, so a later getAdapter call starts with an empty list.
        adapter = null;
    }
}
