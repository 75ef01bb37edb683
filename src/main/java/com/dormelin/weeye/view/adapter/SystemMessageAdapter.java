/*
 * Binds system messages, showing the device icon from the message image URL, the device name, and
 * a description chosen from the message type ID. The message is also stored as the row view's tag.
 */
package com.dormelin.weeye.view.adapter;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.SystemMessage;
import com.dormelin.weeye.R;

import java.util.ArrayList;

public class SystemMessageAdapter extends BaseQuickAdapter<SystemMessage, BaseViewHolder> {
    public SystemMessageAdapter(int layoutResId, ArrayList<SystemMessage> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemMessage item) {

        View convertView = helper.getConvertView();
        SimpleDraweeView sdv_device_icon = convertView.findViewById(R.id.sdv_device_icon);
        TextView tv_device_name = convertView.findViewById(R.id.tv_device_name);
        TextView tv_msg_desc = convertView.findViewById(R.id.tv_msg_desc);

        // Stays empty for types 1, 2, 4, 5, 6, 12 and 13, so those rows show no description.
        String msgContent = "";
        int msgTypeID = item.getMsgTypeID();

        String deviceIcon = item.getImageUrl();
        String deviceName = item.getDeviceName();

        switch (msgTypeID) {
            case 12:
            case 13:
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
                break;
            case 11:
                msgContent = mContext.getString(R.string.device_low_power_reminder);
                break;
            case 15:
                msgContent = mContext.getString(R.string.toast_device_bad_network);
                break;
            case 16:
                msgContent = mContext.getString(R.string.msg_device_alarm_frequency);
                break;
            case 17:
                msgContent = mContext.getString(R.string.msg_device_alarm_many);
                break;
            // Every unlisted type gets the cancel-share text with the device name appended; for
            // example, type 3 for a device named "Cam" shows that text followed by "(Cam).".
            default:
                msgContent = mContext.getString(R.string.toast_cancel_share_device) + "(" + item.getDeviceName() + ").";
        }

        sdv_device_icon.setImageURI(deviceIcon);
        tv_device_name.setText(deviceName);
        tv_msg_desc.setText(msgContent);
        // Stores the message on the row view so other code that reads this tag can recover which
        // message was tapped.
        convertView.setTag(item);

    }


}
