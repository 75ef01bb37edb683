/*
 * Binds cloud playback alarm messages into list rows. The row whose start time matches the
 * selected record is highlighted, and each row shows up to two detection icons plus a "more"
 * marker. Each row's start time comes from the text after the first space of the message's
 * creation date, split on colons into hour, minute and second. refreshSelectVideoRec uses
 * findNearbyRecord to pick the message nearest a given playback time, stores it in the inherited
 * mSelectInfo and rebinds every row, so convert then restyles the match. convert and showHuntAiTag
 * both fetch the playback mode from the presenter with the argument 2 and cast it to
 * PlaybackCloudControlMode.
 */
package com.dormelin.weeye.view.adapter;

import android.text.TextUtils;

import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.utils.CloudVideoCacheUtil;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.AiInfo;
import com.fenrofen.sdk.bean.AiVideoInfo;
import com.fenrofen.sdk.bean.BaseDeviceInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PlaybackCloudControlMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class NewPlaybackCloudAlarmMsgAdapter extends PlaybackCloudAlarmMsgAdapter {
    /**
     * Text colours for the time label: index 0 for unselected rows, index 1 for the selected row.
     * While null, convert leaves the colour as it is.
     */
    int[] timeColor;
    /**
     * Same two-colour rule as timeColor, applied to the type name label.
     */
    int[] typeColor;

    public NewPlaybackCloudAlarmMsgAdapter(BaseDeviceInfo cameraInfo, SingleVideoPlayPresenter presenter) {
        super(cameraInfo, presenter);
    }

    public void setLayoutResId(int id) {
        mLayoutResId = id;
    }

    /**
     * Stores the unselected colour first and the selected colour second, matching the indexes
     * convert reads.
     */
    public void setTimeColor(int color1, int color2) {
        timeColor = new int[]{color1, color2};
    }

    public void setTypeColor(int color1, int color2) {
        typeColor = new int[]{color1, color2};
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceAlarmMessage item) {
        // The base binding runs first, so the selection, icon and duration settings below override
        // anything it set on the same views.
        super.convert(helper, item);
        PlaybackCloudControlMode mode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
        // For a second part such as "08:05:30", this gives hour 8, minute 5 and second 30. A date
        // with no space skips all selection styling. A second part with fewer than three colon
        // fields, or with non-digits, throws.
        String[] snList = item.getCreateDate().split(" ");
        if (snList.length >= 2) {
            int hour = Integer.parseInt(snList[1].split(":")[0]);
            int min = Integer.parseInt(snList[1].split(":")[1]);
            int sec = Integer.parseInt(snList[1].split(":")[2]);
            VideoTimeRecord onlyRec = new VideoTimeRecord();
            onlyRec.StartHour = hour;
            onlyRec.StartMinute = min;
            onlyRec.StartSecond = sec;

            // Only hour, minute and second are compared, so any message with the same clock time
            // as mSelectInfo is styled as selected.
            if (mSelectInfo != null &&
                    mSelectInfo.StartHour == onlyRec.StartHour &&
                    mSelectInfo.StartMinute == onlyRec.StartMinute &&
                    mSelectInfo.StartSecond == onlyRec.StartSecond) {
                // In the new cloud version, the selected row shows cv_playing instead of the play
                // icon. In older versions, both indicators stay hidden on every row.
                if (mode.isNewCloudVersion) {
                    helper.setVisible(R.id.iv_play, false);
                    helper.setVisible(R.id.cv_playing, true);
                } else {
                    helper.setVisible(R.id.iv_play, false);
                    helper.setVisible(R.id.cv_playing, false);
                }
                if (timeColor != null) {
                    helper.setTextColor(R.id.tv_time, timeColor[1]);
                }
                if (typeColor != null) {
                    helper.setTextColor(R.id.tv_type_name, typeColor[1]);
                }
            } else {
                if (mode.isNewCloudVersion) {
                    helper.setVisible(R.id.iv_play, true);
                    helper.setVisible(R.id.cv_playing, false);
                } else {
                    helper.setVisible(R.id.iv_play, false);
                    helper.setVisible(R.id.cv_playing, false);
                }
                if (timeColor != null) {
                    helper.setTextColor(R.id.tv_time, timeColor[0]);
                }
                if (typeColor != null) {
                    helper.setTextColor(R.id.tv_type_name, typeColor[0]);
                }
            }
        }
        helper.setText(R.id.tv_duration, CloudVideoCacheUtil.secondToTime(item.getVideoDuration()));

        // Every AI icon is hidden before deciding, because a recycled holder can still show icons
        // from the row it bound earlier.
        helper.setVisible(R.id.ivAiMore, false);
        helper.setVisible(R.id.ivAiPerson, false);
        helper.setVisible(R.id.ivDeer, false);
        helper.setVisible(R.id.ivTurkey, false);
        helper.setVisible(R.id.ivBear, false);
        helper.setVisible(R.id.ivBoar, false);
        helper.setVisible(R.id.ivBobcat, false);
        helper.setVisible(R.id.ivWolf, false);

        helper.setVisible(R.id.ivAiCar, false);

        // A LinkedHashSet keeps insertion order, so the first distinct detected types are the ones
        // that stay visible.
        Set<String> aiInfoTypes = new LinkedHashSet<>();
        String customerAiTypes = "";
        // Messages without an event time use the per-image list with "person" and "car" keys. That
        // list is read only when needFeedbackByAi confirms the image matches an AI entry.
        if (TextUtils.isEmpty(item.getEventTime())) {
            List<String> aiInfoTypeList = item.getAiInfoTypeList();
            helper.setVisible(R.id.ivAiPerson, false);
            helper.setVisible(R.id.ivAiCar, false);
            if (needFeedbackByAi(item) && aiInfoTypeList != null && aiInfoTypeList.size() > 0) {
                for (String aiType : aiInfoTypeList) {
                    if ("person".equals(aiType)) {
                        helper.setVisible(R.id.ivAiPerson, true);
                    } else if ("car".equals(aiType)) {
                        helper.setVisible(R.id.ivAiCar, true);
                    }
                }
            }
        } else {
            List<AiVideoInfo> aiVideoInfoList = new ArrayList<>();
            // Cameras with a non-empty msc value use the multi-AI list built by CommonUtils. They
            // fall back to the message's own list when that list is empty.
            if (!TextUtils.isEmpty(cameraInfo.getMsc())) {
                aiVideoInfoList = CommonUtils.getMultiAiInfoList(item);
                if (aiVideoInfoList.isEmpty()) {
                    aiVideoInfoList.addAll(item.getAiVideoInfoList());
                }
            } else {
                aiVideoInfoList.addAll(item.getAiVideoInfoList());
            }

            if (aiVideoInfoList != null && aiVideoInfoList.size() > 0) {
                for (AiVideoInfo ai : aiVideoInfoList) {
                    // Names of customer-tagged entries are gathered only so the alert-type
                    // fallback below is skipped when any exist.
                    if (ai.isAiCustomerTag) {
                        customerAiTypes = customerAiTypes + ai.name + " ";
                    }
                    if ("people".equals(ai.name)) {
                        aiInfoTypes.add("people");
                    }
                    if ("deer".equals(ai.name)) {
                        aiInfoTypes.add("deer");
                    }
                    if ("turkey".equals(ai.name)) {
                        aiInfoTypes.add("turkey");
                    }
                    if ("bear".equals(ai.name)) {
                        aiInfoTypes.add("bear");
                    }
                    if ("wild_boar".equals(ai.name)) {
                        aiInfoTypes.add("wild_boar");
                    }
                    if ("wild_cat".equals(ai.name)) {
                        aiInfoTypes.add("wild_cat");
                    }
                    if ("wolf".equals(ai.name)) {
                        aiInfoTypes.add("wolf");
                    }
                    if ("car".equals(ai.name)) {
                        aiInfoTypes.add("car");
                    }

                    // Each entry adds at most one type, so this check fires exactly when a third
                    // distinct type arrives. The iterator steps past three entries and the loop
                    // removes the third once, leaving the first two. Then the more marker is shown
                    // and scanning stops. For example, people, deer, bear keeps people and deer.
                    if (aiInfoTypes.size() >= 3) {
                        Iterator<String> iterator = aiInfoTypes.iterator();
                        iterator.next();
                        iterator.next();
                        iterator.next();
                        for (int i = 2; i < aiInfoTypes.size(); i++) {
                            iterator.remove();
                        }
                        helper.setVisible(R.id.ivAiMore, true);
                        break;
                    }
                }
                Logger.i("sagsagsaged", item.getEventTime() + ":  " + aiInfoTypes);
                helper.setVisible(R.id.ivAiPerson, aiInfoTypes.contains("people"));
                helper.setVisible(R.id.ivAiCar, aiInfoTypes.contains("car"));

                helper.setVisible(R.id.ivDeer, aiInfoTypes.contains("deer"));
                helper.setVisible(R.id.ivTurkey, aiInfoTypes.contains("turkey"));
                helper.setVisible(R.id.ivBear, aiInfoTypes.contains("bear"));
                helper.setVisible(R.id.ivBoar, aiInfoTypes.contains("wild_boar"));
                helper.setVisible(R.id.ivBobcat, aiInfoTypes.contains("wild_cat"));
                helper.setVisible(R.id.ivWolf, aiInfoTypes.contains("wolf"));
            }
        }

        // This runs only when neither list yielded a type or customer tag. imageAlertType 17 shows
        // the car icon, 20 shows the person icon, and any other value changes nothing.
        if (aiInfoTypes.isEmpty() && TextUtils.isEmpty(customerAiTypes)) {
            if (item.getImageAlertType() == 17) {
                helper.setVisible(R.id.ivAiCar, true);
            } else if (item.getImageAlertType() == 20) {
                helper.setVisible(R.id.ivAiPerson, true);
            }
        }

        // A default image flag of "1" hides the duration and the play icon, overriding the
        // selection styling above.
        if ("1".equals(item.getDefaultImage())) {
            helper.setVisible(R.id.tv_duration, false);
            helper.setVisible(R.id.iv_play, false);
        }
    }


    /**
     * Returns the stored record itself, so changes made by the caller alter the selection that
     * convert compares against.
     */
    public VideoTimeRecord getSelectVideoRec() {
        return mSelectInfo;
    }

    /**
     * Returns true only when the first image URL contains the imgUrl of at least one AiInfo. A
     * null item, an empty URL or an empty list gives false.
     */
    private boolean needFeedbackByAi(DeviceAlarmMessage item) {
        if (item == null || TextUtils.isEmpty(item.getImageUrl1())) {
            return false;
        }
        List<AiInfo> aiInfoList = item.getAiInfoList();
        if (aiInfoList == null || aiInfoList.size() <= 0) {
            return false;
        }

        for (AiInfo aiInfo : aiInfoList) {
            if (item.getImageUrl1().contains(aiInfo.imgUrl)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean refreshSelectVideoRec(VideoTimeRecord recChanged) {
        List<DeviceAlarmMessage> list = getData();
        if (list == null) return false;

        VideoTimeRecord onlyRec = findNearbyRecord(recChanged);
        boolean select = false;
        if (onlyRec != null) {
            if (mSelectInfo == null) {
                mSelectInfo = onlyRec;
                select = true;
            } else {
                // Only a different nearest record counts as a change. Repeated playback times near
                // the same message therefore return false and skip the full rebind.
                int test = mSelectInfo.compareTo(onlyRec);
                if (test != 0) {
                    mSelectInfo = onlyRec;
                    select = true;
                }
            }
        }
        if (select) {
            notifyDataSetChanged();
        }
        return select;
    }

    /**
     * Returns the message start time nearest to framerRec, measured by the difference of
     * getTotalSec values. The first parseable entry seeds the candidate, and a later one replaces
     * it only when strictly closer, so ties keep the earlier message. Returns null for an empty
     * list or when no creation date has a time part.
     */
    private VideoTimeRecord findNearbyRecord(VideoTimeRecord framerRec) {
        List<DeviceAlarmMessage> data = getData();
        if (data == null) return null;
        VideoTimeRecord onlyRec = null;
        for (int i = 0; i < mData.size(); i++) {
            if (i == 0) {
                String[] aa = mData.get(0).getCreateDate().split(" ");
                if (aa.length < 2) {
                    continue;
                }
                int hour = Integer.parseInt(aa[1].split(":")[0]);
                int min = Integer.parseInt(aa[1].split(":")[1]);
                int sec = Integer.parseInt(aa[1].split(":")[2]);

                VideoTimeRecord tmp = new VideoTimeRecord();
                tmp.StartHour = hour;
                tmp.StartMinute = min;
                tmp.StartSecond = sec;

                onlyRec = tmp;
                // showHuntAiTag runs for every candidate taken, not just the final one. For
                // example, with differences 3600, 600 and 1200, it runs for the first and second
                // messages, and the second is returned.
                showHuntAiTag(mData.get(0));
                continue;
            }

            String[] aa = mData.get(i).getCreateDate().split(" ");
            if (aa.length < 2) {
                continue;
            }
            int hour = Integer.parseInt(aa[1].split(":")[0]);
            int min = Integer.parseInt(aa[1].split(":")[1]);
            int sec = Integer.parseInt(aa[1].split(":")[2]);

            VideoTimeRecord tmp = new VideoTimeRecord();
            tmp.StartHour = hour;
            tmp.StartMinute = min;
            tmp.StartSecond = sec;

            int dis1 = Math.abs(getTotalSec(tmp) - getTotalSec(framerRec));
            // While no candidate exists, MAX_VALUE makes the first later parseable entry always
            // win.
            int dis2 = onlyRec == null ? Integer.MAX_VALUE : Math.abs(getTotalSec(onlyRec) - getTotalSec(framerRec));
            if (dis1 < dis2) {
                onlyRec = tmp;
                showHuntAiTag(mData.get(i));
            }
        }
        return onlyRec;
    }

    private void showHuntAiTag(DeviceAlarmMessage data) {
        PlaybackCloudControlMode mode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
        // Older cloud versions never receive hunt AI tags.
        if (mode.isNewCloudVersion) {
            mode.showHuntAiTag(data);
        }
    }
}
