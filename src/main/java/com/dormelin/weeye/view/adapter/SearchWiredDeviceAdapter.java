/*
 * Shows wired devices found by a search, binding each row's name and loading its icon through the
 * Glide helper, with the camera placeholder as fallback. New devices are appended to the list held
 * since construction, and each append refreshes the whole list.
 */
package com.dormelin.weeye.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.base.adapter.BaseViewHolder;
import com.fenrofen.base.util.GeneralGlideShowUtil;
import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.R;

import java.util.List;

public class SearchWiredDeviceAdapter extends BaseAdapter<CameraInfo> {

    /**
     * The same list reference that was passed to the base adapter in the constructor.
     */
    private List<CameraInfo> deviceList;

    public SearchWiredDeviceAdapter(List<CameraInfo> list, int layoutId) {
        super(list, layoutId);
        deviceList = list;
    }

    /**
     * Appends to the existing items rather than replacing them, despite the method name.
     */
    public void setData(List<CameraInfo> cameraInfos) {
        deviceList.addAll(cameraInfos);
        notifyDataSetChanged();
    }

    public void setData(CameraInfo cameraInfo) {
        deviceList.add(cameraInfo);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, CameraInfo cameraInfo, int position) {
        TextView tv_device_name = (TextView) viewHolder.getView(R.id.tv_device_name);
        ImageView sdv_device_img = (ImageView) viewHolder.getView(R.id.sdv_device_img);
        tv_device_name.setText(cameraInfo.getDeviceName());
        GeneralGlideShowUtil.toImgShow(sdv_device_img, cameraInfo.getDeviceIcon(), R.mipmap.ic_default_ipc);
    }


}
