/*
 * Binds CameraInfo rows to the item layout: convert picks each row's label, addCamera appends a
 * camera only when no listed row has its serial number, and setCameras replaces the whole list.
 */
package com.dormelin.weeye.view.adapter;

import com.dormelin.weeye.R;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.CameraInfo;

import java.util.List;

/**
 * The channels of a recorder after a camera was added to it: each camera's name and channel.
 */
public class ScanningNVRResultAdapter extends BaseQuickAdapter<CameraInfo, BaseViewHolder> {

    public ScanningNVRResultAdapter(List<CameraInfo> data) {
        super(R.layout.item_search_wired_square_camera, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CameraInfo item) {
        // A channel name is used only for a channel id above 0 with a name set; otherwise the
        // device name is used, and the serial number when that is null too.
        String name = item.getNvrChannelId() > 0 && item.getNvrChannelName() != null ? item.getNvrChannelName() : item.getDeviceName();
        helper.setText(R.id.tv_device_name, name == null ? item.getSnNum() : name);
    }

    public void addCamera(CameraInfo cameraInfo) {
        for (CameraInfo info : getData()) {
            if (info.getSnNum() != null && info.getSnNum().equals(cameraInfo.getSnNum())) {
                return;
            }
        }
        addData(cameraInfo);
    }

    public void setCameras(List<CameraInfo> cameras) {
        setNewData(cameras);
    }
}
