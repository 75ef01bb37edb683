/*
 * Shows a device's cloud alarm messages as a timeline list, and marks the one whose time of day
 * matches the currently selected video record. Each message's createDate is split on a space, and
 * the part after the space is read as HH:mm:ss. refreshSelectVideoRec and findNearbyRecord use
 * those times to pick the message nearest a given record and store it in mSelectInfo. convert then
 * compares each row against mSelectInfo to choose its play or playing icon. It also sets the time
 * label, the timeline connectors and the thumbnail, taking into account the presenter's cloud play
 * mode and the pet UI flag.
 */
package com.dormelin.weeye.view.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.StrUtil;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.BaseDeviceInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PlaybackCloudControlMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.utils.MsgTypeUtils;

import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

public class PlaybackCloudAlarmMsgAdapter extends BaseQuickAdapter<DeviceAlarmMessage, BaseViewHolder> {
    protected final BaseDeviceInfo cameraInfo;
    /**
     * Holds only hour, minute and second, so rows are matched by time of day and the date is
     * ignored.
     */
    protected VideoTimeRecord mSelectInfo;
    protected SingleVideoPlayPresenter presenter;
    public void setSelectVideoRec(VideoTimeRecord info){
        this.mSelectInfo = info;
    }

    public PlaybackCloudAlarmMsgAdapter(BaseDeviceInfo cameraInfo, SingleVideoPlayPresenter presenter) {
        super(R.layout.item_playback_cloud_alarm_msg);
        this.cameraInfo = cameraInfo;
        this.presenter = presenter;
    }

    /**
     * Snaps the selection to the message closest to record. It returns true, and redraws every
     * row, only when the selection is set for the first time or moves to a different time;
     * otherwise nothing is redrawn.
     */
    public boolean refreshSelectVideoRec(VideoTimeRecord record) {
        List<DeviceAlarmMessage> alarmMessageInfos = getData();
        if (alarmMessageInfos == null) return false;
        boolean isRefresh = false;
        VideoTimeRecord last = findNearbyRecord(record);
        if (last != null) {
            if (this.mSelectInfo == null) {
                mSelectInfo = last;
                isRefresh = true;
            } else if (mSelectInfo.compareTo(last) != 0) {
                mSelectInfo = last;
                isRefresh = true;
            }
        }
        if (isRefresh) notifyDataSetChanged();
        return isRefresh;
    }

    /**
     * Returns a new VideoTimeRecord built from the time of day of the closest message, measured in
     * seconds. With record 10:00:30 (36030), the messages 09:59:00 (off by 90) and 10:01:00 (off
     * by 30) give 10:01:00. A strict comparison keeps the earlier message on ties. Messages whose
     * date has no space are skipped, and the result is null when none can be parsed.
     */
    private VideoTimeRecord findNearbyRecord(VideoTimeRecord record) {

        List<DeviceAlarmMessage> alarmMessageInfos = getData();
        if (alarmMessageInfos == null) return null;

        VideoTimeRecord mItem = null;
        for (int i = 0; i < mData.size(); i++) {
            VideoTimeRecord tempItem = null;
            int starHour;
            int starMinute;
            int starSecond;
            // The first message only seeds the candidate. If it is skipped, the mItem == null test
            // lets the next parseable message become the seed.
            if (i == 0) {
                String[] split = mData.get(0).getCreateDate().split(" ");
                if (split.length < 2) continue;
                starHour = Integer.parseInt(split[1].split(":")[0]);
                starMinute = Integer.parseInt(split[1].split(":")[1]);
                starSecond = Integer.parseInt(split[1].split(":")[2]);
                tempItem = new VideoTimeRecord();
                tempItem.StartHour = starHour;
                tempItem.StartMinute = starMinute;
                tempItem.StartSecond = starSecond;
                mItem = tempItem;
            } else {
                String[] split = mData.get(i).getCreateDate().split(" ");
                if (split.length < 2) continue;
                starHour = Integer.parseInt(split[1].split(":")[0]);
                starMinute = Integer.parseInt(split[1].split(":")[1]);
                starSecond = Integer.parseInt(split[1].split(":")[2]);
                tempItem = new VideoTimeRecord();
                tempItem.StartHour = starHour;
                tempItem.StartMinute = starMinute;
                tempItem.StartSecond = starSecond;
                if (mItem == null || Math.abs(getTotalSec(tempItem) - getTotalSec(record)) < Math.abs(getTotalSec(mItem) - getTotalSec(record))) {
                    mItem = tempItem;
                }
            }
        }
        return mItem;
    }

    /**
     * Converts a time of day to seconds since midnight; for example, 01:02:03 gives 3723.
     */
    protected int getTotalSec(VideoTimeRecord info) {
        return info.StartHour * 3600 + info.StartMinute * 60 + info.StartSecond;
    }

    protected void convert(BaseViewHolder helper, DeviceAlarmMessage item) {
        // Connects the rows into a timeline: the first row hides its upper line, the last hides
        // its lower line, and middle rows show both. A single-row list takes the first case.
        if (helper.getAdapterPosition() == 0) {
            helper.setVisible(R.id.line_top,false);
            helper.setVisible(R.id.line_bottom,true);
        } else {
            if (helper.getAdapterPosition() == getDataCount() - 1) {
                helper.setVisible(R.id.line_top,true);
                helper.setVisible(R.id.line_bottom,false);
            } else {
                helper.setVisible(R.id.line_top,true);
                helper.setVisible(R.id.line_bottom,true);
            }
        }
        // The presenter must return a PlaybackCloudControlMode here, because the cast and the
        // later isNewCloudVersion reads have no fallback.
        PlaybackCloudControlMode playVideoMode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
        String[] playSplit = item.getCreateDate().split(" ");
        if (playSplit.length >= 2) {
            VideoTimeRecord itemRecord = new VideoTimeRecord();
            itemRecord.StartHour = Integer.parseInt(playSplit[1].split(":")[0]);
            itemRecord.StartMinute = Integer.parseInt(playSplit[1].split(":")[1]);
            itemRecord.StartSecond = Integer.parseInt(playSplit[1].split(":")[2]);
            // The playing marker appears only in new cloud mode, for the row whose time equals
            // mSelectInfo. Other rows in that mode get the play icon, and in the old mode neither
            // icon is shown.
            if (mSelectInfo != null && mSelectInfo.StartHour == itemRecord.StartHour
                    && mSelectInfo.StartMinute == itemRecord.StartMinute
                    && mSelectInfo.StartSecond == itemRecord.StartSecond) {
                if (playVideoMode.isNewCloudVersion) {
                    helper.setVisible(R.id.iv_play, false);
                    helper.setVisible(R.id.cv_playing, true);
                } else {
                    helper.setVisible(R.id.iv_play, false);
                    helper.setVisible(R.id.cv_playing, false);
                }
            } else if (playVideoMode.isNewCloudVersion) {
                helper.setVisible(R.id.iv_play, true);
                helper.setVisible(R.id.cv_playing, false);
            } else {
                helper.setVisible(R.id.iv_play, false);
                helper.setVisible(R.id.cv_playing, false);
            }
        }
        // Runs after the selection check and overrides it: in new cloud mode, a message with no
        // video URLs and a storage type other than "1" shows no play controls.
        if (playVideoMode.isNewCloudVersion && (item.getVideoUrl() == null || item.getVideoUrl().size() == 0)
                && !item.getStorageType().equals("1")) {
            helper.setVisible(R.id.iv_play, false);
            helper.setVisible(R.id.cv_playing, false);
        }

        MsgTypeUtils.INSTANCE.setMsgItemInfo(item, (ImageView) helper.getView(R.id.iv_message_type), (TextView) helper.getView(R.id.tv_type_name), true, mContext, 1);
        Log.e(TAG, " convert: ---" + item.getImageAlertType());
        if (StrUtil.isNotNull(item.getCreateDate())) {
            String[] split = item.getCreateDate().split(" ");
            if (split.length >= 2) {
                // The 12-hour format needs both the user preference set to 1 and a positive
                // getTtp() on the camera. The date is fixed because only the time is formatted:
                // 14:05:09 becomes "02:05:09 PM".
                if (PreferenceUtils.getInstance().getOpen12HourFormat() == 1 && this.cameraInfo.getTtp() > 0) {
                    int starHour = Integer.parseInt(split[1].split(":")[0]);
                    int starMinute = Integer.parseInt(split[1].split(":")[1]);
                    int starSecond = Integer.parseInt(split[1].split(":")[2]);
                    DateTime dateTime = new DateTime(2020,1,1,starHour,starMinute,starSecond);
                    helper.setText(R.id.tv_time, dateTime.toString("hh:mm:ss a",Locale.ENGLISH));
                } else {
                    helper.setText(R.id.tv_time, split[1]);
                }
            }
        }
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) helper.getView(R.id.fresco_iv);

        //宠物相关展示
        int img_meassage_default = R.drawable.img_meassage_default;
        // For pet devices, alert types 46, 43 and 42 each get their own placeholder and failure
        // drawable, so a failed load shows the matching picture; every other type uses the
        // default. This requires cameraInfo to be a CameraInfo.
        if (FenrofenDeviceUtil.isSupportPetNewUI((CameraInfo) this.cameraInfo)){
            switch (item.getImageAlertType()) {
                case 46:
                    img_meassage_default = R.drawable.img_meassage_pet_stuck;
                    break;
                case 43:
                    img_meassage_default = R.drawable.img_meassage_pet_success;
                    break;
                case 42:
                    img_meassage_default = R.drawable.img_meassage_pet_shortage;
                    break;
                default:
                    img_meassage_default = R.drawable.img_meassage_default;
                    break;
            }
            GenericDraweeHierarchy hierarchy = simpleDraweeView.getHierarchy();
            hierarchy.setFailureImage(img_meassage_default);
            hierarchy.setPlaceholderImage(img_meassage_default);
        }

        String imageUrl1 = item.getImageUrl1();
        // When FileUtil.isDecError flags the URL, a fixed encoded-image drawable is shown and no
        // load is attempted.
        if (FileUtil.isDecError(imageUrl1))
            simpleDraweeView.setActualImageResource(R.drawable.ic_encoded_img);
        else {
            imageUrl1 = FileUtil.removeDecInfoFlag(imageUrl1);
            if (FenrofenDeviceUtil.isSupportPetNewUI((CameraInfo) this.cameraInfo)) {
                switch (item.getImageAlertType()) {
                    // For pet alert types 42 and 46, the local drawable chosen above replaces the
                    // remote image entirely.
                    case 42:
                    case 46:
                        simpleDraweeView.setActualImageResource(img_meassage_default);
                        break;
                    default:
                        simpleDraweeView.setImageURI(FileUtil.getFileUri(mContext, imageUrl1));
                        break;
                }
            } else {
                simpleDraweeView.setImageURI(FileUtil.getFileUri(mContext, imageUrl1));

            }
        }
    }

    private boolean isCallAnswered(DeviceAlarmMessage alarmMessageInfo) {
        if (TextUtils.isEmpty(alarmMessageInfo.getCallbackUser())) {
            return false;
        }
        return true;
    }
}
