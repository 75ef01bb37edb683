/*
 * Row taps go to the CameraSquareContract view: settings for every device, and messages only for
 * CameraInfo items, whose type also decides whether the message button shows at all.
 */
package com.dormelin.weeye.view.adapter;

import android.view.View;

import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.BaseDeviceInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.CameraSquareContract;

/**
 * The normal device list: one row per device with its name, its settings button and, for cameras,
 * a messages button.
 */
public class CameraSquareAdapter extends BaseQuickAdapter<BaseDeviceInfo, BaseViewHolder> {

    private final CameraSquareContract.View mView;

    public CameraSquareAdapter(CameraSquareContract.View view) {
        super(R.layout.item_camera_square);
        this.mView = view;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseDeviceInfo item) {
        helper.setText(R.id.tv_device_name, item.getDeviceName());
        // Settings opens for any device type, camera or not.
        helper.getView(R.id.iv_settings).setOnClickListener(v -> mView.goSettingActivity(item));
        View message = helper.getView(R.id.iv_message);
        if (item instanceof CameraInfo) {
            message.setVisibility(View.VISIBLE);
            message.setOnClickListener(v -> mView.goMessageActivity((CameraInfo) item));
        } else {
            // Hidden explicitly because rows are recycled, and a row last bound to a camera would
            // otherwise keep a visible message button.
            message.setVisibility(View.GONE);
        }
    }
}
