/*
 * convert fills each row from a DeviceMessageStatus, showing the dot only while isbHasMsg is true,
 * and sends the row's click to the listener set with setOnItemClickListener.
 */
package com.dormelin.weeye.view.adapter;

import androidx.annotation.Nullable;

import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.DeviceMessageStatus;
import com.dormelin.weeye.R;

import java.util.List;

/**
 * One row per device with alarm messages: its name, serial and an unread dot. A tap on the row
 * hands the device's status to the listener.
 */
public class AlarmMessageAdapter extends BaseQuickAdapter<DeviceMessageStatus, BaseViewHolder> {

    private OnItemClickListener onItemClickListener;

    public AlarmMessageAdapter(int layoutResId, @Nullable List<DeviceMessageStatus> data) {
        super(layoutResId, data);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceMessageStatus item) {
        helper.setText(R.id.tv_device_name, item.getDeviceName());
        helper.setText(R.id.tv_sn_num, item.getSnNum());
        helper.setVisible(R.id.iv_alert_dot, item.isbHasMsg());
        // The listener is looked up at tap time, so one set after binding still gets the click,
        // and with none set taps do nothing.
        helper.getView(R.id.layout_item).setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(DeviceMessageStatus status);
    }
}
