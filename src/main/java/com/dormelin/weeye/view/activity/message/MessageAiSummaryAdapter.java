/*
 * Groups alarm messages under headers by their desc name and binds each one to a thumbnail cell
 * with an optional video length. setData rebuilds a SparseArray in which each key is a group index
 * and each value holds that group's messages in input order. The group-count, child-count and bind
 * callbacks all read from that array. setCameraInfo must be called before binding children,
 * because the multi-lens check and the click intent read cameraInfo.
 */
package com.dormelin.weeye.view.activity.message;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.utils.CloudVideoCacheUtil;
import com.fenrofen.sdk.bean.AiMultiLocationInfo;
import com.fenrofen.sdk.bean.AiMultiVideoInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.dormelin.weeye.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageAiSummaryAdapter extends GroupedRecyclerViewAdapter {

    private Context context;
    private CameraInfo cameraInfo;

    /**
     * Keys run from 0 to size minus 1 in the order each desc name first appears, so getGroupCount
     * and group positions line up.
     */
    private SparseArray<List<DeviceAlarmMessage>> datas = new SparseArray<>();

    public MessageAiSummaryAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public void setCameraInfo(CameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    /**
     * Null or empty input clears every group and refreshes the list.
     */
    public void setData(List<DeviceAlarmMessage> dataList) {
        datas.clear();
        if (dataList == null || dataList.isEmpty()) {
            notifyDataSetChanged();
            return;
        }

        Map<String/*desc name*/, Integer> index = new HashMap<>();
        for (DeviceAlarmMessage msg : dataList) {
            // The map from desc name to group index finds an existing group. For input names A, B,
            // A this builds group 0 with both A messages and group 1 with the B message.
            Integer ind = index.get(msg.getDescName());
            List<DeviceAlarmMessage> data = null;
            if (ind != null) {
                data = datas.get(ind);
            }

            if (data == null) {
                data = new ArrayList<>();
                // A new group takes the next free index, which is the map's size before the put.
                ind = index.size();
                index.put(msg.getDescName(), ind);
            }

            data.add(msg);
            datas.put(ind, data);
        }

        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return datas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (datas == null || datas.get(groupPosition) == null) {
            return 0;
        }
        return datas.get(groupPosition).size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group has a header, which shows its desc name, and no group has a footer, so the
        // footer layout of 0 is never inflated.
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_ai_summary_head;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_ai_summary;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        // All messages in a group share a desc name, so the first message supplies the header
        // text.
        if (datas != null && datas.get(groupPosition) != null && datas.get(groupPosition).get(0) != null) {
            holder.setText(R.id.header, datas.get(groupPosition).get(0).getDescName());
        }

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        SimpleDraweeView imgPre = (SimpleDraweeView) holder.get(R.id.img_pre);
        TextView tvDuration = (TextView) holder.get(R.id.tv_duration);

        DeviceAlarmMessage message = datas.get(groupPosition).get(childPosition);

        //视频时长
        if (message.getVideoUrl() != null && message.getVideoUrl().size() > 0) {
            int videoDuration = message.getVideoDuration();
            if (videoDuration > 0) {
                tvDuration.setVisibility(View.VISIBLE);
                tvDuration.setText(CloudVideoCacheUtil.secondToTime(videoDuration));
            } else {
                tvDuration.setVisibility(View.GONE);
            }
        } else {
            tvDuration.setVisibility(View.GONE);
        }

        //图片
        String imgUrl = message.getImageUrl1();
        if (FileUtil.isDecError(imgUrl)) {
            // When FileUtil reports a decryption error for the image, a fixed drawable is shown
            // and the play icon is hidden.
            imgPre.setActualImageResource(R.drawable.ic_encoded_img);
            holder.setVisible(R.id.iv_video_play, false);
        } else {
            // For multi-lens devices with at least two video streams, the thumbnail comes from the
            // lens whose stream has detection results.
            if (!TextUtils.isEmpty(cameraInfo.getMsc())) {
                //多镜智能
                if (message.getAiMultiVideoInfoList() != null && message.getAiMultiVideoInfoList().size() > 1) {
                    imgUrl = message.getImageUrl1();
                    String imgUrl2 = message.getImageUrl2();
                    int camId = -1;
                    if (!imgUrl.startsWith("http")) {
                        // For a local path, the character just before the last four gives the lens
                        // id, so a path ending "cam2.jpg" gives 2. For http URLs camId stays -1.
                        String cameraId = imgUrl.substring(imgUrl.length() - 5, imgUrl.length() - 4);
                        camId = Integer.parseInt(cameraId);
                    }

                    List<AiMultiLocationInfo> result1 = message.getAiMultiVideoInfoList().get(0).getResult();
                    List<AiMultiLocationInfo> result2 = message.getAiMultiVideoInfoList().get(1).getResult();
                    // When both streams or neither have results, image 1 is kept. When only one
                    // has results, image 1 is used if that stream's camera id equals camId,
                    // otherwise image 2. With camId -1 that means image 2.
                    if (result1 != null && result2 != null) {
                        // 两路都有结果时使用第一张图
                    } else if (result1 != null) {
                        int id = Integer.parseInt(message.getAiMultiVideoInfoList().get(0).getCameraID());
                        imgUrl = id == camId ? imgUrl : imgUrl2;
                    } else if (result2 != null) {
                        int id = Integer.parseInt(message.getAiMultiVideoInfoList().get(1).getCameraID());
                        imgUrl = id == camId ? imgUrl : imgUrl2;
                    }
                }
            }
            // The decryption flag is stripped from the URL before it is turned into a URI for the
            // view.
            imgUrl = FileUtil.removeDecInfoFlag(imgUrl);
            Uri imgUri = FileUtil.getFileUri(mContext, imgUrl);
            imgPre.setImageURI(imgUri);
        }

        //点击事件
        imgPre.setOnClickListener(v -> {
            // Opens AiSummaryVideoActivity with this message, its video list and its duration. The
            // cloud flag is true only while the device's cloud end time, in milliseconds, is later
            // than now.
            Intent intent = new Intent();
            intent.setClass(context, AiSummaryVideoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("time", message.getCreateDate());
            bundle.putSerializable("cameraInfo", cameraInfo);
            bundle.putSerializable("videoInfoList", (Serializable) message.getVideoUrl());
            bundle.putSerializable("deviceAlarmMessage", message);
            bundle.putInt("videoDuration", message.getVideoDuration());
            bundle.putBoolean("isCloudServiceEnable", cameraInfo.getCloudEndTime() > System.currentTimeMillis());// 云服务是否有效
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
    }
}
