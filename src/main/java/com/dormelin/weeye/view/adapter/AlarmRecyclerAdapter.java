/*
 * Feeds a RecyclerView with a list of recorded alarm events, one row per VideoTimeRecord, showing
 * a label for its recordType, an icon and its start time, and reports taps back through
 * VideoEventImplement.seekAlarmVideo. The owner fills the list with clearData and addData, which
 * do not notify the view. It marks one record as selected, either directly with setSelectVideoRec
 * or by playback time with refreshSelectVideoRec, which picks the record whose start second is
 * nearest and rebinds only when that choice changes. onBindViewHolder styles each row in stages,
 * and later stages may overwrite earlier ones: base dark styling, type label and icon, formatted
 * time and click handlers, base text colour, then the selected-row highlight. The isNewUi flag,
 * fixed at construction, chooses both the row layout and which icon set and styling the binding
 * uses.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

public class AlarmRecyclerAdapter extends RecyclerView.Adapter<AlarmRecyclerAdapter.ViewHolder> {
    protected LayoutInflater inflater;
    /**
     * Read only in the old-UI branches. There, a record whose type matches no earlier branch gets
     * the pir icon instead of the motion icon.
     */
    protected final boolean isLowPowerDevice;
    protected Context mContext;
    /**
     * Currently selected record. Rows whose start hour, minute and second equal this record's are
     * drawn highlighted, and getCurPosition searches for it. While it is null no row is
     * highlighted and getCurPosition returns -1.
     */
    protected VideoTimeRecord mSelectInfo;
    /**
     * Receives every tap on a row's text, icon or container, always with isSeekPlay set to true.
     * It is dereferenced without a check, so the constructor must be given a non-null listener
     * before any row can be tapped.
     */
    private VideoEventImplement callback;
    /**
     * Scratch label for the row being bound. Each bind assigns it in the type chain before it is
     * joined with the time, so the shown label always comes from the current row. Its starting
     * value is the motion-detection string.
     */
    private String mContent;
    /**
     * Backing list in display order. Positions handed to onBindViewHolder and returned by
     * getCurPosition index straight into it. It is created in the constructor and only cleared or
     * appended to afterwards, never replaced.
     */
    protected ArrayList<VideoTimeRecord> videoTimeRecords;
    /**
     * Fixed per adapter instance. It selects the item layout in onCreateViewHolder and the whole
     * styling path in onBindViewHolder, so switching UI style needs a new adapter.
     */
    private final boolean isNewUi;
    private int mYear;
    private int mMonth;
    private int mDay;

    /**
     * Caches the three child views of a row. The fields are assigned in onCreateViewHolder rather
     * than in this constructor, so they are only valid once that method has returned the holder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView timeText;
        ImageView ivPlay;
        RelativeLayout rlEvent;

        ViewHolder(View itemView) {
            super(itemView);
        }

    }


    /**
     * Callback the hosting screen implements to start playback at a tapped event. The adapter
     * passes the record stored in the tapped view's tag.
     */
    public interface VideoEventImplement {
        void seekAlarmVideo(VideoTimeRecord videoTimeRecord, boolean isSeekPlay);
    }


    /**
     * Inflater and label resources are taken from the given context, so it should be one that
     * stays alive as long as the list is shown. The list starts empty, giving getItemCount zero
     * until addData is called.
     */
    public AlarmRecyclerAdapter(Context context, VideoEventImplement events, boolean isLowPower, boolean isNewUi) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.videoTimeRecords = new ArrayList();
        this.callback = events;
        this.isLowPowerDevice = isLowPower;
        this.isNewUi = isNewUi;
        mContent = context.getString(R.string.device_setting_motion_detection);
    }

    /**
     * Stores the day exactly as given, with no range check and no rebinding of rows.
     */
    public void setTime(int year, int month, int day) {
        mYear = year;
        mDay = day;
        mMonth = month;
    }

    /**
     * Empties the list without telling the RecyclerView. The caller must notify the adapter before
     * the next layout pass, or the view may ask to bind positions that no longer exist.
     */
    public void clearData() {
        this.videoTimeRecords.clear();
    }

    /**
     * Appends in the given order after any existing records. Neither sorting nor de-duplication
     * happens, and a null list fails inside addAll. As with clearData, the caller has to notify
     * the adapter afterwards.
     */
    public void addData(List<VideoTimeRecord> videoEventCloudRecordList) {
        this.videoTimeRecords.addAll(videoEventCloudRecordList);
    }

    /**
     * Replaces the selection without rebinding. Rows keep their old highlight until the caller
     * notifies the adapter, unlike refreshSelectVideoRec, which notifies by itself.
     */
    public void setSelectVideoRec(VideoTimeRecord selectVideoRec) {
        this.mSelectInfo = selectVideoRec;
    }

    public VideoTimeRecord getMSelectInfo() {
        return mSelectInfo;
    }

    /**
     * Moves the selection to the record nearest the given time. It returns true only when the
     * selection actually changed, and in that case it has already called notifyDataSetChanged. An
     * empty list returns false and leaves mSelectInfo untouched.
     */
    public boolean refreshSelectVideoRec(VideoTimeRecord info) {
        if (this.videoTimeRecords == null) {
            return false;
        }
        boolean needRefresh = false;
        // Null here only when the list is empty. Otherwise findNearbyRecord always yields some
        // record, however far its time is from info.
        VideoTimeRecord curSelectRec = findNearbyRecord(info);
        if (curSelectRec != null) {
            if (mSelectInfo == null) {
                mSelectInfo = curSelectRec;
                needRefresh = true;
            } else if (!mSelectInfo.equals(curSelectRec)) {
                mSelectInfo = curSelectRec;
                needRefresh = true;
            }
        }
        // The full rebind is what moves the highlight. Every row re-runs the selection comparison
        // in onBindViewHolder against the new mSelectInfo.
        if (needRefresh) {
            notifyDataSetChanged();
        }
        return needRefresh;
    }

    /**
     * Linear scan for the record whose start time, in seconds of the day, is closest to info's.
     * The first record is the starting candidate, and a later record replaces the candidate only
     * when strictly closer, so ties go to the earlier record. Example: info at 10:00:30 gives
     * 36030 seconds. Candidates at 09:59:00 (35940, distance 90) and 10:01:00 (36060, distance 30)
     * resolve to the second. An empty list returns null.
     */
    private VideoTimeRecord findNearbyRecord(VideoTimeRecord info) {
        if (this.videoTimeRecords == null) {
            return null;
        }
        VideoTimeRecord curRecord = null;
        for (int i = 0; i < this.videoTimeRecords.size(); ++i) {
            if (i == 0) {
                curRecord = this.videoTimeRecords.get(0);
                continue;
            }
            VideoTimeRecord record = this.videoTimeRecords.get(i);
            // Distances are taken with Math.abs, so a record before info and one after it compete
            // equally. The date is ignored entirely, because only hour, minute and second enter
            // getTotalSec.
            if (Math.abs(getTotalSec(record) - getTotalSec(info)) < Math.abs(getTotalSec(curRecord) - getTotalSec(info))) {
                curRecord = record;
            }
        }
        return curRecord;
    }

    /**
     * Seconds since midnight from the start fields. Example: 01:02:03 gives 3600 + 120 + 3 = 3723.
     * Valid clock values stay below 86400, so int cannot overflow.
     */
    private int getTotalSec(VideoTimeRecord info) {
        return info.StartHour * 60 * 60 + info.StartMinute * 60 + info.StartSecond;
    }

    @Override
    public int getItemCount() {
        return videoTimeRecords.size();
    }

    /**
     * The two layouts share view ids, so the same three lookups serve both. Each layout must
     * contain id_index_gallery_item_image, iv_play and rl_event, otherwise the matching holder
     * field stays null and binding fails.
     */
    @Override
    public AlarmRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final View view;
        if (isNewUi) {
            view = inflater.inflate(R.layout.item_alarm_event, viewGroup, false);
        } else {
            view = inflater.inflate(R.layout.item_alarm, viewGroup, false);
        }
        ViewHolder holder = new ViewHolder(view);
        holder.timeText = view.findViewById(R.id.id_index_gallery_item_image);
        holder.ivPlay = view.findViewById(R.id.iv_play);
        holder.rlEvent = view.findViewById(R.id.rl_event);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // Every visual property touched below is set again on each bind. This matters because
        // holders are recycled and would otherwise keep the icon, colour or background of the row
        // they showed before.
        VideoTimeRecord videoTimeRecord = videoTimeRecords.get(position);
        Logger.i("tag", " convert: ---" + videoTimeRecord.recordType);
        // Base dark styling applied first. In the new UI the selection and orientation steps
        // further down set the background again, so this mainly serves rows they leave alone.
        if (CommonUtils.previewDark == 1) {
            viewHolder.rlEvent.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_dark_radius16));
            viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.white));
        }
        // New-UI type chain: every branch sets both mContent and an icon from the "_new_n" set. A
        // recordType matching no branch falls through to the motion-detection label and icon.
        if (isNewUi) {
            // Visit and call records share one icon and differ only in label, a split the old-UI
            // chain repeats.
            if (videoTimeRecord.recordType == VideoTimeRecord.TYPE_VISIT || videoTimeRecord.recordType == VideoTimeRecord.TYPE_CALL) {
                if (videoTimeRecord.recordType == VideoTimeRecord.TYPE_CALL) {
                    mContent = mContext.getString(R.string.device_call_message);
                } else {
                    mContent = mContext.getString(R.string.device_visitor_message);
                }
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_visiter_new_n);
            } else if (videoTimeRecord.recordType == VideoTimeRecord.TYPE_TEAR) {
                mContent = mContext.getString(R.string.device_setting_tear_detection);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_tear_new_n);
            } else if (videoTimeRecord.recordType == VideoTimeRecord.TYPE_NOISE) {
                mContent = mContext.getString(R.string.device_setting_noise_detection);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_noise_new_n);
            } else if (videoTimeRecord.recordType == VideoTimeRecord.TYPE_FACE) {
                mContent = mContext.getString(R.string.alarm_face);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_face_new_n);
            } else if (videoTimeRecord.recordType == 20) {
                mContent = mContext.getString(R.string.com_smart_humanoid_detection);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_person_new_n);
            } else if (videoTimeRecord.recordType == 19) {
                mContent = mContext.getString(R.string.com_smart_package_detection);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_package_new_n);
            } else if (videoTimeRecord.recordType == 17) {
                mContent = mContext.getString(R.string.com_smart_vehicle_detection);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_car_new_n);
            } else if (videoTimeRecord.recordType == 18) {
                mContent = mContext.getString(R.string.com_smart_pet_detection);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pet_new_n);
            } else if (videoTimeRecord.recordType == VideoTimeRecord.TYPE_PET_BARK) {
                mContent = mContext.getString(R.string.com_dog_dark_detection);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_petbark_new_n);
            } else if (videoTimeRecord.recordType == 41) {
                mContent = mContext.getString(R.string.device_cat_meow_detection);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_petmeow_new_n);
            } else if (videoTimeRecord.recordType == 28) {
                mContent = mContext.getString(R.string.device_baby_face_covering_detection);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_coverface_new_n);
            } else if (videoTimeRecord.recordType == 29) {
                mContent = mContext.getString(R.string.device_baby_lying_down_detection);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_liedown_new_n);
            } else if (videoTimeRecord.recordType == 38) {
                mContent = mContext.getString(R.string.device_no_face_detection);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_message_event_no_face_new_n);
            } else if (videoTimeRecord.recordType == 39) {
                mContent = mContext.getString(R.string.com_smart_flame_detection);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_fire_new_n);
            } else if (videoTimeRecord.recordType == 40) {
                mContent = mContext.getString(R.string.device_baby_danger_area);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_baby_danger_area_new_n);
            } else if (videoTimeRecord.recordType == 42) {
                // Codes 42 to 46 all use the same food icon and differ only in their label string.
                // Code 47 has its own icon.
                mContent = mContext.getString(R.string.com_food_alarm);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pet_food_new_n);
            } else if (videoTimeRecord.recordType == 43) {
                mContent = mContext.getString(R.string.com_food_delivery_success);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pet_food_new_n);
            } else if (videoTimeRecord.recordType == 44) {
                mContent = mContext.getString(R.string.com_food_delivery_fail);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pet_food_new_n);
            } else if (videoTimeRecord.recordType == 45) {
                mContent = mContext.getString(R.string.com_food_delivery_cancel);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pet_food_new_n);
            } else if (videoTimeRecord.recordType == 46) {
                mContent = mContext.getString(R.string.com_food_delivery_stuck);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pet_food_new_n);
            } else if (videoTimeRecord.recordType == 47) {
                mContent = mContext.getString(R.string.com_food_eat_detail);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pet_eat_new_n);
            } else if (videoTimeRecord.recordType == 56) {
                mContent = mContext.getString(R.string.com_smart_bicycle_detection);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_bicycle_new_n);
            }else if (videoTimeRecord.recordType == 55) {
                mContent = mContext.getString(R.string.com_smart_animal_detection);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_animal_new_n);
            }  else if (videoTimeRecord.recordType == 57) {
                mContent = mContext.getString(R.string.device_feeding_detection);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_no_eat_new_n);
            } else if (videoTimeRecord.recordType == 58) {
                mContent = mContext.getString(R.string.com_baby_beyond_safety_fence);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_safety_fence_new_n);
            } else if (videoTimeRecord.recordType == 59) {
                mContent = mContext.getString(R.string.com_baby_fall_asleep);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_fall_asleep_new_n);
            } else if (videoTimeRecord.recordType == 60) {
                mContent = mContext.getString(R.string.com_baby_wake_up);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_wake_up_new_n);
            } else if (videoTimeRecord.recordType == 62) {
                mContent = mContext.getString(R.string.com_remain_grain_detect);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_remain_new_n);
            } else if (videoTimeRecord.recordType == 63) {
                mContent = mContext.getString(R.string.com_baby_smiling);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_baby_smile_new_n);
            } else if (videoTimeRecord.recordType == 64) {
                mContent = mContext.getString(R.string.com_baby_spit_up);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_baby_vomit_new_n);
            } else if (videoTimeRecord.recordType == 61) {
                mContent = mContext.getString(R.string.ai_intelligent_detection);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_baby_ai_new_n);
            }  else if (videoTimeRecord.recordType == VideoTimeRecord.TYPE_CRY) {
                mContent = mContext.getString(R.string.device_setting_cry_detection);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_cry_new_n);
            }
             else {
                // Fallback for any recordType not listed above, including unknown codes. In the
                // new UI isLowPowerDevice makes no difference here.
                mContent = mContext.getString(R.string.device_setting_motion_detection);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_motion_new_n);
            }
        } else {
            // Old-UI type chain, with the same type-to-label mapping as the new-UI chain but "_n"
            // icons. A few icons come from mipmap rather than drawable resources.
            if (videoTimeRecord.recordType == VideoTimeRecord.TYPE_VISIT || videoTimeRecord.recordType == VideoTimeRecord.TYPE_CALL) {
                if (videoTimeRecord.recordType == VideoTimeRecord.TYPE_CALL) {
                    mContent = mContext.getString(R.string.device_call_message);
                } else {
                    mContent = mContext.getString(R.string.device_visitor_message);
                }
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_visiter_n);
            } else if (videoTimeRecord.recordType == VideoTimeRecord.TYPE_TEAR) {
                mContent = mContext.getString(R.string.device_setting_tear_detection);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_tear_n);
            } else if (videoTimeRecord.recordType == VideoTimeRecord.TYPE_NOISE) {
                mContent = mContext.getString(R.string.device_setting_noise_detection);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_noise_n);
            } else if (videoTimeRecord.recordType == VideoTimeRecord.TYPE_FACE) {
                mContent = mContext.getString(R.string.alarm_face);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_face_n);
            } else if (videoTimeRecord.recordType == 20) {
                mContent = mContext.getString(R.string.com_smart_humanoid_detection);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_person_n);
            } else if (videoTimeRecord.recordType == 19) {
                mContent = mContext.getString(R.string.com_smart_package_detection);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_package_n);
            } else if (videoTimeRecord.recordType == 17) {
                mContent = mContext.getString(R.string.com_smart_vehicle_detection);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_car_n);
            } else if (videoTimeRecord.recordType == 18) {
                mContent = mContext.getString(R.string.com_smart_pet_detection);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pet_n);
            } else if (videoTimeRecord.recordType == VideoTimeRecord.TYPE_PET_BARK) {
                mContent = mContext.getString(R.string.com_dog_dark_detection);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_petbark_n);
            } else if (videoTimeRecord.recordType == 41) {
                mContent = mContext.getString(R.string.device_cat_meow_detection);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_petmeow_n);
            } else if (videoTimeRecord.recordType == 28) {
                mContent = mContext.getString(R.string.device_baby_face_covering_detection);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_coverface_n);
            } else if (videoTimeRecord.recordType == 29) {
                mContent = mContext.getString(R.string.device_baby_lying_down_detection);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_liedown_n);
            } else if (videoTimeRecord.recordType == 38) {
                mContent = mContext.getString(R.string.device_no_face_detection);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_message_event_no_face_n);
            } else if (videoTimeRecord.recordType == 39) {
                mContent = mContext.getString(R.string.com_smart_flame_detection);
                viewHolder.ivPlay.setImageResource(R.mipmap.ic_alarm_playback_fire_n);
            } else if (videoTimeRecord.recordType == 40) {
                mContent = mContext.getString(R.string.device_baby_danger_area);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_baby_danger_area_n);
            } else if (videoTimeRecord.recordType == 42) {
                mContent = mContext.getString(R.string.com_food_alarm);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pet_food_n);
            } else if (videoTimeRecord.recordType == 43) {
                mContent = mContext.getString(R.string.com_food_delivery_success);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pet_food_n);
            } else if (videoTimeRecord.recordType == 44) {
                mContent = mContext.getString(R.string.com_food_delivery_fail);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pet_food_n);
            } else if (videoTimeRecord.recordType == 45) {
                mContent = mContext.getString(R.string.com_food_delivery_cancel);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pet_food_n);
            } else if (videoTimeRecord.recordType == 46) {
                mContent = mContext.getString(R.string.com_food_delivery_stuck);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pet_food_n);
            } else if (videoTimeRecord.recordType == 47) {
                mContent = mContext.getString(R.string.com_food_eat_detail);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pet_eat_n);
            } else if (videoTimeRecord.recordType == 56) {
                mContent = mContext.getString(R.string.com_smart_bicycle_detection);
                viewHolder.ivPlay.setImageResource(R.mipmap.ic_alarm_playback_bicycle_n);
            }else if (videoTimeRecord.recordType == 55) {
                mContent = mContext.getString(R.string.com_smart_animal_detection);
                viewHolder.ivPlay.setImageResource(R.mipmap.ic_alarm_playback_animal_n);
            }else if (videoTimeRecord.recordType == 57) {
                mContent = mContext.getString(R.string.device_feeding_detection);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pet_no_eat_n);
            } else if (videoTimeRecord.recordType == 62) {
                mContent = mContext.getString(R.string.com_remain_grain_detect);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pet_remain_n);
            } else if(videoTimeRecord.recordType == 58){
                mContent = mContext.getString(R.string.com_baby_beyond_safety_fence);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_safety_fence_n);
            }else if(videoTimeRecord.recordType == 59){
                mContent = mContext.getString(R.string.com_baby_fall_asleep);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_fall_asleep_n);
            } else if(videoTimeRecord.recordType == 60){
                mContent = mContext.getString(R.string.com_baby_wake_up);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_wake_up_n);
            }else if (videoTimeRecord.recordType == 63) {
                mContent = mContext.getString(R.string.com_baby_smiling);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_baby_smile_n);
            } else if (videoTimeRecord.recordType == 64) {
                mContent = mContext.getString(R.string.com_baby_spit_up);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_baby_vomit_n);
            } else if (videoTimeRecord.recordType == 61) {
                mContent = mContext.getString(R.string.ai_intelligent_detection);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_baby_ai_n);
            } else if (videoTimeRecord.recordType == VideoTimeRecord.TYPE_CRY) {
                mContent = mContext.getString(R.string.device_setting_cry_detection);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_cry_n);
            } else if (isLowPowerDevice) {
                mContent = mContext.getString(R.string.device_setting_motion_detection);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pir_n);
            } else {
                mContent = mContext.getString(R.string.device_setting_motion_detection);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_motion_n);
            }
        }
        // Default 24-hour form with zero padding, e.g. hour 9, minute 5, second 7 gives
        // "09:05:07". The fixed locale keeps the digits independent of the device language.
        String formatTime = String.format(Locale.CHINA, "%02d:%02d:%02d", videoTimeRecord.StartHour, videoTimeRecord.StartMinute, videoTimeRecord.StartSecond);
        // The 12-hour form is used only when both conditions hold: the current camera reports a
        // ttp value above zero and the user preference equals 1. It throws if FenrofenUser has no
        // camera info.
        if (FenrofenUser.getInstance().getCameraInfo().getTtp() > 0 && PreferenceUtils.getInstance().getOpen12HourFormat() == 1) {
            // Only the time of day matters, so an arbitrary fixed day carries it for formatting.
            // For example 13:05:09 becomes "01:05:09 PM" with English AM/PM markers.
            DateTime dateTime = new DateTime(2020, 1, 1, videoTimeRecord.StartHour, videoTimeRecord.StartMinute, videoTimeRecord.StartSecond, 0);
            formatTime = dateTime.toString("hh:mm:ss a", Locale.ENGLISH);
        }
        // Label and time are joined with two spaces.
        String eventText = mContent + "  " + formatTime;
        viewHolder.timeText.setText(eventText);
        // The record travels in the view tag rather than being captured by position. A recycled
        // view therefore always reports the record it was last bound to, and each bind refreshes
        // the tag before setting the listener.
        viewHolder.timeText.setTag(videoTimeRecord);
        // All three listeners make the same call, so tapping the text, the icon or the container
        // all seek playback to the row's record.
        viewHolder.timeText.setOnClickListener(v -> {
            VideoTimeRecord tag = (VideoTimeRecord) v.getTag();
            callback.seekAlarmVideo(tag, true);
        });

        viewHolder.ivPlay.setTag(videoTimeRecord);
        viewHolder.ivPlay.setOnClickListener(v -> {
            VideoTimeRecord tag = (VideoTimeRecord) v.getTag();
            callback.seekAlarmVideo(tag, true);
        });

        viewHolder.rlEvent.setTag(videoTimeRecord);
        viewHolder.rlEvent.setOnClickListener(v -> {
            VideoTimeRecord tag = (VideoTimeRecord) v.getTag();
            callback.seekAlarmVideo(tag, true);
        });

        // Base text colour before highlighting: a fixed colour in the old UI, and in the new UI
        // white in landscape or a dark font in portrait. The selection block below may override
        // it.
        if (!isNewUi) {
            viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_alarm_event));
        } else {
            if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.font_new_dark_2));
                // Dark preview mode forces white text in portrait too, so the text is readable on
                // the dark background set earlier.
                if (CommonUtils.previewDark == 1) {
                    viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.white));
                }
            }

        }
        // Selection is matched on start hour, minute and second, not on object identity or equals.
        // Two records with the same start second are therefore both highlighted.
        if (mSelectInfo != null
                && mSelectInfo.StartHour == videoTimeRecord.StartHour
                && mSelectInfo.StartMinute == videoTimeRecord.StartMinute
                && mSelectInfo.StartSecond == videoTimeRecord.StartSecond) {
            // A selected new-UI row is marked only by its outlined background. Its icon stays the
            // "_new_n" one chosen above.
            if (isNewUi) {
                viewHolder.rlEvent.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_line_main_color_radius16));
                if (CommonUtils.previewDark == 1) {
                    viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.white));
                }
            } else {
                // A selected old-UI row swaps to the "_p" variant of its icon and recolours its
                // text. The colour mapping: yellow for visit/call, code 41 and code 38, orange for
                // everything else.
                if (videoTimeRecord.recordType == VideoTimeRecord.TYPE_VISIT || videoTimeRecord.recordType == VideoTimeRecord.TYPE_CALL) {
                    viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_visiter_p);
                    viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_yellow));
                } else if (videoTimeRecord.recordType == VideoTimeRecord.TYPE_TEAR) {
                    viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_tear_p);
                    viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
                } else if (videoTimeRecord.recordType == VideoTimeRecord.TYPE_NOISE) {
                    viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_noise_p);
                    viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
                } else if (videoTimeRecord.recordType == VideoTimeRecord.TYPE_FACE) {
                    viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_face_p);
                    viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
                } else if (videoTimeRecord.recordType == 20) {
                    viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_person_p);
                    viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
                } else if (videoTimeRecord.recordType == 19) {
                    viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_package_p);
                    viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
                } else if (videoTimeRecord.recordType == 17) {
                    viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_car_p);
                    viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
                } else if (videoTimeRecord.recordType == 18) {
                    viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pet_p);
                    viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
                } else if (videoTimeRecord.recordType == VideoTimeRecord.TYPE_PET_BARK) {
                    viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_petbark_p);
                    viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
                } else if (videoTimeRecord.recordType == 41) {
                    viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_petmeow_p);
                    viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_yellow));
                } else if (videoTimeRecord.recordType == 28) {
                    viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_coverface_p);
                    viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
                } else if (videoTimeRecord.recordType == 29) {
                    viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_liedown_p);
                    viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
                } else if (videoTimeRecord.recordType == 38) {
                    // This "_p" icon comes from mipmap and has a different name from its "_n"
                    // counterpart, so its resource should be checked separately when icons change.
                    viewHolder.ivPlay.setImageResource(R.mipmap.ic_message_event_no_face2);
                    viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_yellow));
                } else if (videoTimeRecord.recordType == 39) {
                    viewHolder.ivPlay.setImageResource(R.mipmap.ic_alarm_playback_fire_p);
                    viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
                } else if (videoTimeRecord.recordType == 40) {
                    viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_baby_danger_area_p);
                    viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
                } else if (videoTimeRecord.recordType == 42) {
                    viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pet_food_p);
                    viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
                } else if (videoTimeRecord.recordType == 43) {
                    viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pet_food_p);
                    viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
                } else if (videoTimeRecord.recordType == 44) {
                    viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pet_food_p);
                    viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
                } else if (videoTimeRecord.recordType == 45) {
                    viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pet_food_p);
                    viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
                } else if (videoTimeRecord.recordType == 46) {
                    viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pet_food_p);
                    viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
                } else if (videoTimeRecord.recordType == 47) {
                    viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pet_eat_p);
                    viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
                } else if (videoTimeRecord.recordType == 56) {
                    viewHolder.ivPlay.setImageResource(R.mipmap.ic_alarm_playback_bicycle_p);
                    viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
                } else if (videoTimeRecord.recordType == 55) {
                    viewHolder.ivPlay.setImageResource(R.mipmap.ic_alarm_playback_animal_p);
                    viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
                } else if (videoTimeRecord.recordType == 57) {
                    viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pet_no_eat_p);
                    viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
                } else if (videoTimeRecord.recordType == 62) {
                    viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pet_remain_p);
                    viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
                }  else if (videoTimeRecord.recordType == 58) {
                    viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_safety_fence_p);
                    viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
                } else if (videoTimeRecord.recordType == 59) {
                    viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_fall_asleep_p);
                    viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
                } else if (videoTimeRecord.recordType == 60) {
                    viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_wake_up_p);
                    viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
                }else if (videoTimeRecord.recordType == 63) {
                    // mContent is reassigned here, but the row text was already set, so only the
                    // icon and colour of this row change.
                    mContent = mContext.getString(R.string.com_baby_smiling);
                    viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_baby_smile_p);
                    viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
                } else if (videoTimeRecord.recordType == 64) {
                    mContent = mContext.getString(R.string.com_baby_spit_up);
                    viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_baby_vomit_p);
                    viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
                } else if (videoTimeRecord.recordType == 61) {
                    mContent = mContext.getString(R.string.ai_intelligent_detection);
                    viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_baby_ai_p);
                    viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
                } else {
                    // Remaining types reuse the earlier fallback rule. The cry type gets its own
                    // icon, and low-power devices get pir instead of motion. The text is orange in
                    // all three cases.
                    if (videoTimeRecord.recordType == VideoTimeRecord.TYPE_CRY) {
                        viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_cry_p);
                    } else if (isLowPowerDevice) {
                        viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pir_p);
                    } else {
                        viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_motion_p);
                    }
                    viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
                }
            }
        } else {
            // Unselected new-UI rows get a background matching orientation: translucent white in
            // landscape and solid white in portrait. Dark preview mode replaces either with the
            // dark background and white text.
            if (isNewUi) {
                if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    viewHolder.rlEvent.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_white10_radius16));
                    if (CommonUtils.previewDark == 1) {
                        viewHolder.rlEvent.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_dark_radius16));
                        viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.white));
                    }
                } else {
                    viewHolder.rlEvent.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_white_radius16));
                    if (CommonUtils.previewDark == 1) {
                        viewHolder.rlEvent.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_dark_radius16));
                        viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.white));
                    }
                }
            } else {
                // Unselected old-UI rows set their "_n" icon again by type, mirroring the earlier
                // old-UI chain. This includes the low-power pir fallback and the shared icon for
                // visit and call.
                if (!(videoTimeRecord.recordType == VideoTimeRecord.TYPE_VISIT || videoTimeRecord.recordType == VideoTimeRecord.TYPE_CALL)) {
                    if (videoTimeRecord.recordType == VideoTimeRecord.TYPE_TEAR) {
                        viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_tear_n);
                    } else if (videoTimeRecord.recordType == VideoTimeRecord.TYPE_NOISE) {
                        viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_noise_n);
                    } else if (videoTimeRecord.recordType == VideoTimeRecord.TYPE_FACE) {
                        viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_face_n);
                    } else if (videoTimeRecord.recordType == 20) {
                        viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_person_n);
                    } else if (videoTimeRecord.recordType == 19) {
                        viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_package_n);
                    } else if (videoTimeRecord.recordType == 17) {
                        viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_car_n);
                    } else if (videoTimeRecord.recordType == 18) {
                        viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pet_n);
                    } else if (videoTimeRecord.recordType == VideoTimeRecord.TYPE_PET_BARK) {
                        viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_petbark_n);
                    } else if (videoTimeRecord.recordType == 41) {
                        viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_petmeow_n);
                    } else if (videoTimeRecord.recordType == 28) {
                        viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_coverface_n);
                    } else if (videoTimeRecord.recordType == 29) {
                        viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_liedown_n);
                    } else if (videoTimeRecord.recordType == 38) {
                        viewHolder.ivPlay.setImageResource(R.drawable.ic_message_event_no_face_n);
                    } else if (videoTimeRecord.recordType == 39) {
                        // As in the selected branch, this label update comes after setText and
                        // does not change the shown text.
                        mContent = mContext.getString(R.string.com_smart_flame_detection);
                        viewHolder.ivPlay.setImageResource(R.mipmap.ic_alarm_playback_fire_n);
                    } else if (videoTimeRecord.recordType == 40) {
                        viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_baby_danger_area_n);
                    } else if (videoTimeRecord.recordType == 42) {
                        viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pet_food_n);
                    } else if (videoTimeRecord.recordType == 43) {
                        viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pet_food_n);
                    } else if (videoTimeRecord.recordType == 44) {
                        viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pet_food_n);
                    } else if (videoTimeRecord.recordType == 45) {
                        viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pet_food_n);
                    } else if (videoTimeRecord.recordType == 46) {
                        viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pet_food_n);
                    } else if (videoTimeRecord.recordType == 47) {
                        viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pet_eat_n);
                    } else if (videoTimeRecord.recordType == 56) {
                        mContent = mContext.getString(R.string.com_smart_bicycle_detection);
                        viewHolder.ivPlay.setImageResource(R.mipmap.ic_alarm_playback_bicycle_n);
                    }else if (videoTimeRecord.recordType == 55) {
                        mContent = mContext.getString(R.string.com_smart_animal_detection);
                        viewHolder.ivPlay.setImageResource(R.mipmap.ic_alarm_playback_animal_n);
                    } else if (videoTimeRecord.recordType == 57) {
                        viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pet_no_eat_n);
                    } else if (videoTimeRecord.recordType == 62) {
                        viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pet_remain_n);
                    } else if (videoTimeRecord.recordType == 58) {
                        viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_safety_fence_n);
                    } else if (videoTimeRecord.recordType == 59) {
                        viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_fall_asleep_n);
                    } else if (videoTimeRecord.recordType == 60) {
                        viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_wake_up_n);
                    }else if (videoTimeRecord.recordType == 63) {
                        mContent = mContext.getString(R.string.com_baby_smiling);
                        viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_baby_smile_n);
                    } else if (videoTimeRecord.recordType == 64) {
                        mContent = mContext.getString(R.string.com_baby_spit_up);
                        viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_baby_vomit_n);
                    } else if (videoTimeRecord.recordType == 61) {
                        mContent = mContext.getString(R.string.ai_intelligent_detection);
                        viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_baby_ai_n);
                    }  else if(videoTimeRecord.recordType == VideoTimeRecord.TYPE_CRY){
                        viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_cry_n);
                    }
                    else if (isLowPowerDevice) {
                        viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pir_n);
                    } else {
                        viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_motion_n);
                    }
                } else {
                    // Visit and call records both fall here and share one icon.
                    viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_visiter_n);
                }
                // The text colour is reset on every unselected bind so that a recycled, previously
                // selected row loses its highlight colour. Dark preview mode uses the white font
                // colour.
                if (CommonUtils.previewDark == 1) {
                    viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.font_white));
                } else {
                    viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_alarm_event));
                }
            }
        }
    }

    /**
     * Index of the first row whose start hour, minute and second equal the selection's, using the
     * same rule as the highlight in onBindViewHolder. It returns -1 when the list is empty, when
     * nothing is selected, or when no row matches, so callers must check before scrolling to the
     * result.
     */
    public int getCurPosition() {
        if (videoTimeRecords.size() == 0) {
            return -1;
        } else if (mSelectInfo == null) {
            return -1;
        } else {
            for (int i = 0; i < videoTimeRecords.size(); i++) {
                VideoTimeRecord videoTimeRecord = videoTimeRecords.get(i);
                if (mSelectInfo.StartHour == videoTimeRecord.StartHour
                        && mSelectInfo.StartMinute == videoTimeRecord.StartMinute
                        && mSelectInfo.StartSecond == videoTimeRecord.StartSecond) {
                    return i;
                }
            }
        }
        // Reached only when a selection exists but no record in the list shares its start time,
        // for example after the list was cleared and refilled with other records.
        return -1;
    }
}
