package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.MessageSearchContract;

import java.util.ArrayList;
import java.util.List;

/**
 * The AI search results: one row per alarm message with its time and AI description. In edit mode
 * a tap selects the row (delMsgFlag 2); otherwise a short video plays, and an image that could not
 * be decoded asks for the video password first.
 */
public class MessageSearchAdapterNew2 extends BaseQuickAdapter<DeviceAlarmMessage, BaseViewHolder> {

    private final MessageSearchContract.View mView;
    private boolean isEditStatus;
    private OnEncodedImgClickListener onEncodedImgClickListener;

    public MessageSearchAdapterNew2(Context context, MessageSearchContract.View view) {
        super(R.layout.item_ai_search_result);
        this.mView = view;
    }

    public void setOnEncodedImgClickListener(OnEncodedImgClickListener onEncodedImgClickListener) {
        this.onEncodedImgClickListener = onEncodedImgClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceAlarmMessage item) {
        helper.setText(R.id.tv_result_time, item.getCreateDate());
        helper.setText(R.id.tv_result_desc, item.getAiDescription());
        helper.itemView.setSelected(isEditStatus && item.getDelMsgFlag() == 2);
    }

    /**
     * Items with delMsgFlag 2, in list order; never null.
     */
    public List<DeviceAlarmMessage> getSelectDeviceList() {
        List<DeviceAlarmMessage> list = new ArrayList<>();
        for (DeviceAlarmMessage message : getData()) {
            if (message.getDelMsgFlag() == 2) {
                list.add(message);
            }
        }
        return list;
    }

    /**
     * Applies one flag to every item, 1 to clear all marks or 2 to select all, then redraws.
     */
    public void changeStatus(int status) {
        for (DeviceAlarmMessage message : getData()) {
            message.setDelMsgFlag(status);
        }
        notifyDataSetChanged();
    }

    public boolean isEditStatus() {
        return isEditStatus;
    }

    public void setEditStatus(boolean status) {
        isEditStatus = status;
    }

    /**
     * Keeps the items whose flag is not 2.
     */
    public void clearDelData() {
        List<DeviceAlarmMessage> list = new ArrayList<>();
        for (DeviceAlarmMessage message : getData()) {
            if (message.getDelMsgFlag() != 2) {
                list.add(message);
            }
        }
        setNewData(list);
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener<DeviceAlarmMessage> listener) {
        // The caller's listener runs first; outside edit mode the tap then plays the message.
        super.setOnItemClickListener((adapter, view, position) -> {
            if (listener != null) {
                listener.onItemClick(adapter, view, position);
            }
            if (!isEditStatus) {
                play(position);
            }
        });
    }

    private void play(int position) {
        if (position >= getData().size()) {
            return;
        }
        DeviceAlarmMessage message = getData().get(position);
        if (FileUtil.isDecError(message.getImageUrl1()) && onEncodedImgClickListener != null
                && onEncodedImgClickListener.onClick(position)) {
            return;
        }
        if (!TextUtils.isEmpty(message.getEventTime())) {
            mView.startPlayCloudShorVideo(position);
        }
    }

    public interface OnEncodedImgClickListener {
        /**
         * Receives the data position when an encrypted image is tapped. Returning true consumes
         * the tap, so no playback starts.
         */
        boolean onClick(int position);
    }
}
