/*
 * Shows one day's list of event video records in a RecyclerView: each row has a label and icon
 * chosen by the record's type, plus its start time. Tapping a row hands that record to the
 * callback so the player can seek to it. Callers fill the list through clearData and addData, then
 * mark the playing record with setSelectVideoRec or refreshSelectVideoRec; the latter picks the
 * record whose start time is closest to the playback point. Binding highlights the row whose start
 * hour, minute and second match the selection, and styles other rows by the orientation passed to
 * setCurrentOrientation; getCurPosition maps the selection back to a list index.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

public class PairAlarmRecyclerAdapter extends RecyclerView.Adapter<PairAlarmRecyclerAdapter.ViewHolder> {

    /**
     * Backing list in display order, created empty in the constructor and never replaced, so
     * getItemCount and the scans below can read it directly.
     */
    private ArrayList<VideoTimeRecord> videoTimeRecords;
    private Context mContext;
    private LayoutInflater inflater;

    private int mYear ;
    private int mMonth;
    private int mDay;
    /**
     * Record treated as currently playing; rows and getCurPosition match it by start time alone,
     * while refreshSelectVideoRec compares it with equals.
     */
    private VideoTimeRecord mSelectInfo;
    private VideoEventImplement callback;
    private final boolean isLowPowerDevice;
    /**
     * Row label shared across binds; every branch of the type chain in onBindViewHolder overwrites
     * it before it is read, so the constructor value never reaches a row.
     */
    private String mContent;
    /**
     * Holds a Configuration orientation constant; until it is set it stays 0, which is not
     * landscape, so unselected rows get the gray styling.
     */
    private int currentOrientation;

    /**
     * The context is kept for every string, colour and drawable lookup during binding; the
     * low-power flag is read only in the fallback branch of the type chain.
     */
    public PairAlarmRecyclerAdapter(Context context, VideoEventImplement callback, boolean isLowPowerDevice) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.videoTimeRecords = new ArrayList<>();

        this.callback = callback;
        this.isLowPowerDevice = isLowPowerDevice;
        mContent = context.getString(R.string.device_setting_motion_detection);
    }

    public void setTime(int year, int month, int day) {
        this.mYear = year;
        this.mDay = day;
        this.mMonth = month;
    }

    /**
     * Keeps the selection, and, like addData, does not notify the RecyclerView, so callers must
     * refresh it after changing the data.
     */
    public void clearData() {
        videoTimeRecords.clear();
    }

    /**
     * Appends in the given order without removing duplicates; rows show the list order, and
     * nothing here sorts it.
     */
    public void addData(List<VideoTimeRecord> videoEventCloudRecordList) {
        videoTimeRecords.addAll(videoEventCloudRecordList);
    }

    public void setSelectVideoRec(VideoTimeRecord info) {
        mSelectInfo = info;
    }

    /**
     * 刷新正在播放的指示信息
     *
     * @return 表示是否需要刷新界面
     */
    public boolean refreshSelectVideoRec(VideoTimeRecord recodeInfo) {
        // Returns true only when the nearest record differs from the selection or there was none;
        // an empty list makes findNearbyRecord return null and the method returns false.
        boolean refreshList = false;
        if (videoTimeRecords == null) return false;
        VideoTimeRecord info = findNearbyRecord(recodeInfo);
        if (info != null) {
            if (mSelectInfo == null) {
                mSelectInfo = info;
                refreshList = true;
            } else {
                if (!mSelectInfo.equals(info)) {
                    mSelectInfo = info;
                    refreshList = true;
                }
            }
        }
        // A full rebind is used because both the old and the new selected rows must change their
        // styling.
        if (refreshList) notifyDataSetChanged();
        return refreshList;
    }

    /**
     * 在列表中找到距离指定时间点最近的录像.
     *
     * @param time The time of playback
     * @return 需要播放的录像
     */
    private VideoTimeRecord findNearbyRecord(VideoTimeRecord time) {
        // Linear scan that seeds with the first record and replaces it only on a strictly smaller
        // distance, so ties keep the earlier entry. Example: records at 10:00:00 (36000 s) and
        // 10:00:20 (36020 s) with target 10:00:10 (36010 s) are both 10 s away, so the first is
        // kept; a target of 10:00:15 picks the second (5 < 15). Only time of day counts, so
        // 23:59:59 and 00:00:01 are 86398 s apart.
        if (videoTimeRecords == null) return null;
        VideoTimeRecord recordInfo = null;
        for (int i = 0; i < videoTimeRecords.size(); i++) {
            if (i == 0) {
                recordInfo = videoTimeRecords.get(0);
            } else {
                VideoTimeRecord temp = videoTimeRecords.get(i);
                if (Math.abs(getTotalSec(temp) - getTotalSec(time)) < Math.abs(getTotalSec(recordInfo) - getTotalSec(time)))
                    recordInfo = temp;
            }
        }
        return recordInfo;
    }

    private int getTotalSec(VideoTimeRecord info) {
        // Seconds since midnight from the start fields, e.g. 01:02:03 gives 3600 + 120 + 3 = 3723.
        int totalSec = info.StartHour * 60 * 60 + info.StartMinute * 60 + info.StartSecond;
        return totalSec;
    }

    @Override
    public int getItemCount() {
        return videoTimeRecords.size();
    }

    public void setCurrentOrientation(int currentOrientation) {
        this.currentOrientation = currentOrientation;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because the RecyclerView attaches item views itself;
        // the child views are cached in the holder so binding avoids repeated lookups.
        View view = inflater.inflate(R.layout.item_alarm_pair, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        holder.tvEvent = view.findViewById(R.id.tv_event);
        holder.tvEventTime = view.findViewById(R.id.tv_event_time);
        holder.topBg = view.findViewById(R.id.bg_top);
        holder.alarmBg = view.findViewById(R.id.rl_alarm_bg);
        holder.ivPlay = view.findViewById(R.id.iv_play);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int position) {
        // The position comes from the RecyclerView and lies within the list, as getItemCount
        // reports its size.
        VideoTimeRecord info = videoTimeRecords.get(position);

        // Each branch sets both the label and the icon for one record type, compared against
        // either VideoTimeRecord constants or literal codes; several codes share an icon but keep
        // their own label, and any type not listed falls through to the motion-detection label and
        // icon.
        if (info.recordType == VideoTimeRecord.TYPE_VISIT || info.recordType == VideoTimeRecord.TYPE_CALL) {
            if (info.recordType == VideoTimeRecord.TYPE_CALL) {
                mContent = mContext.getString(R.string.device_call_message);
            } else {
                mContent = mContext.getString(R.string.device_visitor_message);
            }
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_visiter_new_n);
        } else if (info.recordType == VideoTimeRecord.TYPE_TEAR) {
            mContent = mContext.getString(R.string.device_setting_tear_detection);
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_tear_y_n);
        } else if (info.recordType == VideoTimeRecord.TYPE_NOISE) {
            mContent = mContext.getString(R.string.device_setting_noise_detection);
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_noise_y_n);
        } else if (info.recordType == VideoTimeRecord.TYPE_FACE) {
            mContent = mContext.getString(R.string.alarm_face);
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_face_n);
        } else if (info.recordType == 21) {
            mContent = mContext.getString(R.string.device_setting_people_detection);
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_person_y_n);
        } else if (info.recordType == 20) {
            mContent = mContext.getString(R.string.com_smart_humanoid_detection);
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_person_y_n);
        } else if (info.recordType == 19) {
            mContent = mContext.getString(R.string.com_smart_package_detection);
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_package_y_n);
        } else if (info.recordType == 17) {
            mContent = mContext.getString(R.string.com_smart_vehicle_detection);
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_car_y_n);
        } else if (info.recordType == 18) {
            mContent = mContext.getString(R.string.com_smart_pet_detection);
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pet_y_n);
        } else if (info.recordType == VideoTimeRecord.TYPE_PET_BARK) {
            mContent = mContext.getString(R.string.com_dog_dark_detection);
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_petbark_y_n);
        } else if (info.recordType == 41) {
            mContent = mContext.getString(R.string.device_cat_meow_detection);
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_petmeow_y_n);
        } else if (info.recordType == 39) {
            mContent = mContext.getString(R.string.com_smart_flame_detection);
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_fire_y_n);
        } else if (info.recordType == 40) {
            mContent = mContext.getString(R.string.device_baby_danger_area);
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_baby_danger_area_new_n);
        } else if (info.recordType == 42) {
            mContent = mContext.getString(R.string.com_food_alarm);
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pet_food_new_n);
        } else if (info.recordType == 43) {
            mContent = mContext.getString(R.string.com_food_delivery_success);
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pet_food_new_n);
        } else if (info.recordType == 44) {
            mContent = mContext.getString(R.string.com_food_delivery_fail);
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pet_food_new_n);
        } else if (info.recordType == 45) {
            mContent = mContext.getString(R.string.com_food_delivery_cancel);
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pet_food_new_n);
        } else if (info.recordType == 46) {
            mContent = mContext.getString(R.string.com_food_delivery_stuck);
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pet_food_new_n);
        } else if (info.recordType == 47) {
            mContent = mContext.getString(R.string.com_food_eat_detail);
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pet_eat_new_n);
        } else if (info.recordType == 56) {
            mContent = mContext.getString(R.string.com_smart_bicycle_detection);
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_bicycle_y_n);
        } else if (info.recordType == 49) {
            mContent = mContext.getString(R.string.device_supvisual_humanoid_detection);
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_person_y_n);
        } else if (info.recordType == 50) {
            mContent = mContext.getString(R.string.device_supvisual_vehicle_detection);
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_car_y_n);
        } else if (info.recordType == 51) {
            mContent = mContext.getString(R.string.device_supvisual_pet_detection);
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pet_y_n);
        } else if (info.recordType == 52) {
            mContent = mContext.getString(R.string.device_supvisual_package_detection);
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_package_y_n);
        } else if (info.recordType == 53) {
            mContent = mContext.getString(R.string.device_supvisual_flame_detection);
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_fire_y_n);
        } else if (info.recordType == 54) {
            mContent = mContext.getString(R.string.device_supvisual_animal_detection);
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_animal_y_n);
        } else if (info.recordType == 55) {
            mContent = mContext.getString(R.string.com_smart_animal_detection);
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_animal_y_n);
        } else if (info.recordType == 57) {
            mContent = mContext.getString(R.string.device_feeding_detection);
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_no_eat_y_n);
        } else if (info.recordType == 62) {
            mContent = mContext.getString(R.string.com_remain_grain_detect);
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pet_remain_y_n);
        } else if (info.recordType == 58) {
            mContent = mContext.getString(R.string.com_baby_beyond_safety_fence);
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_safety_fence_y_n);
        } else if (info.recordType == 59) {
            mContent = mContext.getString(R.string.com_baby_fall_asleep);
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_fall_asleep_y_n);
        } else if (info.recordType == 60) {
            mContent = mContext.getString(R.string.com_baby_wake_up);
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_wake_up_y_n);
        } else if (info.recordType == 64) {
            mContent = mContext.getString(R.string.com_baby_spit_up);
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_baby_vomit_new_n);
        } else if (info.recordType == 61) {
            mContent = mContext.getString(R.string.ai_intelligent_detection);
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_baby_ai_new_n);
        } else if (info.recordType == VideoTimeRecord.TYPE_CRY) {
            mContent = mContext.getString(R.string.device_setting_cry_detection);
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_cry_y_n);
        } else {
            if (isLowPowerDevice) {
                mContent = mContext.getString(R.string.device_setting_motion_detection);
                viewHolder.ivPlay.setImageResource(R.mipmap.ic_message_event_filter_motion);
            } else {
                mContent = mContext.getString(R.string.device_setting_motion_detection);
                viewHolder.ivPlay.setImageResource(R.mipmap.ic_message_event_filter_motion);
            }
        }

        // Zero-padded 24-hour text, e.g. hour 9, minute 5, second 7 gives "09:05:07"; the fixed
        // locale keeps the formatting independent of the device locale.
        String temp = String.format(Locale.CHINA, "%02d:%02d:%02d", info.StartHour, info.StartMinute, info.StartSecond);


        String time = temp;
        // Switches to 12-hour text only when the camera's ttp value is positive and the preference
        // equals 1. The fixed date is arbitrary because only the time fields are printed, and the
        // English locale gives AM/PM markers, e.g. 13:05:07 becomes "01:05:07 PM".
        if (FenrofenUser.getInstance().getCameraInfo().getTtp() > 0 && PreferenceUtils.getInstance().getOpen12HourFormat() == 1) {
            DateTime dateTime=new DateTime(2020,1,1,info.StartHour,info.StartMinute,info.StartSecond,0);
            time = dateTime.toString("hh:mm:ss a", Locale.ENGLISH);
        }

        String content = mContent;
        viewHolder.tvEvent.setText(content);
        viewHolder.tvEventTime.setText(time);
        // Each clickable view carries the bound record as its tag, and the listeners read the tag
        // rather than a captured variable, so a recycled row always seeks to the record it
        // currently shows, with autoPlay true.
        viewHolder.tvEvent.setTag(info);
        viewHolder.tvEvent.setOnClickListener(view -> {
            VideoTimeRecord videoTimeRecord = (VideoTimeRecord) view.getTag();
            callback.seekAlarmVideo(videoTimeRecord, true);
        });
        viewHolder.ivPlay.setTag(info);
        viewHolder.ivPlay.setOnClickListener(view -> {
            VideoTimeRecord videoTimeRecord = (VideoTimeRecord) view.getTag();
            callback.seekAlarmVideo(videoTimeRecord, true);
        });
        viewHolder.itemView.setTag(info);
        viewHolder.itemView.setOnClickListener(view -> {
            VideoTimeRecord videoTimeRecord = (VideoTimeRecord) view.getTag();
            callback.seekAlarmVideo(videoTimeRecord, true);
        });
        // Default text colour, which both branches below then replace.
        viewHolder.tvEvent.setTextColor(mContext.getResources().getColor(R.color.text_alarm_event));
        // Matching by start second means any record sharing the selection's hour, minute and
        // second is highlighted too.
        if (mSelectInfo != null && mSelectInfo.StartHour == info.StartHour &&
                mSelectInfo.StartMinute == info.StartMinute &&
                mSelectInfo.StartSecond == info.StartSecond) {
            viewHolder.tvEvent.setTextColor(mContext.getResources().getColor(R.color.color_main));
            viewHolder.tvEventTime.setTextColor(mContext.getResources().getColor(R.color.color_main));
            viewHolder.alarmBg.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.bg_btn_main_color_radius167, null));
            // The selected row shows its full label. Both branches reset line count and ellipsis
            // because holders are recycled and would otherwise keep another row's setting.
            viewHolder.tvEvent.setMaxLines(Integer.MAX_VALUE);
            viewHolder.tvEvent.setEllipsize(null);
        } else {
            viewHolder.tvEvent.setTextColor(mContext.getResources().getColor(R.color.color_cloud_free_text_alpha_60));

            // Landscape rows use a white background with translucent white text; any other
            // orientation value gets the gray background and its text colour.
            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                viewHolder.alarmBg.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.bg_btn_white_color_radius167, null));
                viewHolder.tvEvent.setTextColor(mContext.getResources().getColor(R.color.white60));
                viewHolder.tvEventTime.setTextColor(mContext.getResources().getColor(R.color.white60));
            } else {
                viewHolder.alarmBg.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.bg_btn_gray_color_radius167, null));
                viewHolder.tvEvent.setTextColor(mContext.getResources().getColor(R.color.color_cloud_free_text_alpha_60));
                viewHolder.tvEventTime.setTextColor(mContext.getResources().getColor(R.color.color_cloud_free_text_alpha_60));
            }
            viewHolder.tvEvent.setMaxLines(1);
            viewHolder.tvEvent.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    /**
     * Returns the index of the first record whose start time equals the selection's, or -1 when
     * the list is empty, nothing is selected, or no record matches, for example when a kept
     * selection is absent from newly loaded data.
     */
    public int getCurPosition() {
        if (videoTimeRecords.size() == 0) return -1;
        if (mSelectInfo == null) return -1;
        for (int i = 0; i < videoTimeRecords.size(); i++) {
            VideoTimeRecord recodeInfo = videoTimeRecords.get(i);
            if (mSelectInfo.StartHour == recodeInfo.StartHour &&
                    mSelectInfo.StartMinute == recodeInfo.StartMinute &&
                    mSelectInfo.StartSecond == recodeInfo.StartSecond)
                return i;
        }
        return -1;
    }

    /**
     * Its view fields are filled in onCreateViewHolder, not in the constructor, so a holder made
     * elsewhere would have them unset.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvEvent;
        TextView tvEventTime;
        View topBg;
        ConstraintLayout alarmBg;
        ImageView ivPlay;

        ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Receives the tapped record; every click path in this adapter passes autoPlay as true.
     */
    public interface VideoEventImplement {
        void seekAlarmVideo(VideoTimeRecord record, boolean autoPlay);
    }
}
