/*
 * Loads the account's devices from FenrofenUser into one shared list, deletes a device or a chime
 * on request, and turns taps on either adapter into navigation. The constructor wires both
 * adapters' clicks to onDeviceClick and the normal adapter's long press to a delete dialog.
 * postDeviceListData replaces deviceList and has the view redraw, and each DeleteCallback success
 * removes one entry, so the list changes only in those two places.
 */
package com.dormelin.weeye.presenter.device;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.BaseDeviceInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FenrofenDevice;
import com.fenrofen.sdk.callback.IDevListCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.view.adapter.CameraSquareAdapter;
import com.dormelin.weeye.view.adapter.CameraSquareDragAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Loads the user's devices for the device list tab and deletes them. Both adapters show the same
 * list; a tap on a camera opens its player, a long press in the normal list asks to delete it.
 */
public class CameraSquarePresenter implements CameraSquareContract.Presenter {
    private static final String TAG = "CameraSquarePresenter";

    /**
     * Chimes have this device type; they are removed through removeChime.
     */
    private static final int DEV_TYPE_CHIME = 9;

    private final CameraSquareContract.View view;
    private final ArrayList<BaseDeviceInfo> deviceList = new ArrayList<>();
    private final CameraSquareAdapter adapter;
    private final CameraSquareDragAdapter dragAdapter;

    @Inject
    public CameraSquarePresenter(CameraSquareContract.View view) {
        this.view = view;
        adapter = new CameraSquareAdapter(view);
        dragAdapter = new CameraSquareDragAdapter();
        adapter.setOnItemClickListener((a, v, position) -> onDeviceClick(a.getItem(position)));
        dragAdapter.setOnItemClickListener((a, v, position) -> onDeviceClick(a.getItem(position)));
        // Only the normal adapter gets a long press, so the drag adapter can't start a delete;
        // returning true marks the long press handled.
        adapter.setOnItemLongClickListener((a, v, position) -> {
            BaseDeviceInfo device = a.getItem(position);
            if (device.getDevTypeID() == DEV_TYPE_CHIME) {
                view.showDeleteChimeDialog(device);
            } else {
                view.showDeleteDeviceDialog(device);
            }
            return true;
        });
    }

    private void onDeviceClick(BaseDeviceInfo device) {
        // Only a CameraInfo that is not a chime opens the player, with type 0; a chime or any
        // other device type goes to its settings screen.
        if (device instanceof CameraInfo && device.getDevTypeID() != DEV_TYPE_CHIME) {
            view.startSingleVideo((CameraInfo) device, 0);
        } else {
            view.goSettingActivity(device);
        }
    }

    public CameraSquareAdapter getAdapter() {
        return adapter;
    }

    public CameraSquareDragAdapter getDragAdapter() {
        return dragAdapter;
    }

    /**
     * Returns the live list, not a copy; each successful load clears and refills it.
     */
    public ArrayList<BaseDeviceInfo> getDeviceList() {
        return deviceList;
    }

    public boolean isHaveDevice() {
        return !deviceList.isEmpty();
    }

    @Override
    public void postDeviceListData() {
        FenrofenUser.getInstance().getDeviceList(new IDevListCallback() {
            @Override
            public void onSuccess(FenrofenDevice fenrofenDevice) {
                // Cleared before refilling, so a null result leaves the list empty and the view is
                // still refreshed.
                deviceList.clear();
                ArrayList<CameraInfo> cameraInfoList = new ArrayList<>();
                if (fenrofenDevice != null) {
                    for (CameraInfo cameraInfo : fenrofenDevice.getAllList()) {
                        deviceList.add(cameraInfo);
                        // Chimes stay in deviceList but not in cameraInfoList: two cameras and one
                        // chime give three entries and two cameras, so the multi view shows; one
                        // camera and one chime do not.
                        if (cameraInfo.getDevTypeID() != DEV_TYPE_CHIME) {
                            cameraInfoList.add(cameraInfo);
                        }
                    }
                }
                view.refreshDeviceList();
                view.showMultiView(cameraInfoList.size() > 1, cameraInfoList);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                // On error the previous list is kept as it was.
                Logger.e(TAG, "getDeviceList error " + errCode + " " + errMsg);
                view.showPostDeviceFailed(errCode);
            }
        });
    }

    @Override
    public void postDeleteDevice(BaseDeviceInfo device) {
        // deleteDevice takes a CameraInfo, so the device is cast; deleteChime removes by ID
        // instead, and both report through DeleteCallback.
        FenrofenUser.getInstance().deleteDevice((CameraInfo) device, new DeleteCallback(device));
    }

    @Override
    public void deleteChime(BaseDeviceInfo device) {
        FenrofenUser.getInstance().removeChime(device.getDeviceID(), new DeleteCallback(device));
    }

    /**
     * A deleted device leaves the list at once; a failure is shown with its error code.
     */
    private class DeleteCallback implements IResultCallback {
        private final BaseDeviceInfo device;

        DeleteCallback(BaseDeviceInfo device) {
            this.device = device;
        }

        @Override
        public void onSuccess() {
            // Removes the object captured at request time, matched by equals; onError leaves the
            // list unchanged.
            deviceList.remove(device);
            view.showRequestSuccess();
            view.refreshDeviceList();
        }

        @Override
        public void onError(int errorCode, String errorMsg) {
            view.showRemoveDeviceFailed(errorCode);
        }
    }
}
