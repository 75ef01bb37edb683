/*
 * Specialises the base alarm list adapter with its own item layout. Each row is first bound by the
 * superclass. This class then replaces the row icon according to the record's type and restyles
 * the time label to mark the selected record. Rows come from the inherited videoTimeRecords list.
 * The highlighted row is the one whose start hour, minute and second match the inherited
 * mSelectInfo.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.dormelin.weeye.R;

public class HuntAlarmRecyclerAdapter extends AlarmRecyclerAdapter {

    /**
     * The fourth base-class argument is always false here. The low-power flag is passed through
     * and later chooses the fallback icon.
     */
    public HuntAlarmRecyclerAdapter(Context context, VideoEventImplement callback, boolean isLowPowerDevice) {
        super(context, callback, isLowPowerDevice, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with attachToRoot false so the RecyclerView attaches the row itself. The time
        // label is looked up under the id id_index_gallery_item_image.
        View itemView = inflater.inflate(R.layout.item_alarm_hunt, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        viewHolder.timeText = (TextView) itemView.findViewById(R.id.id_index_gallery_item_image);
        viewHolder.ivPlay = (ImageView) itemView.findViewById(R.id.iv_play);
        viewHolder.rlEvent = (RelativeLayout) itemView.findViewById(R.id.rl_event);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The base binding runs first, so the icon and time-label styling below overwrite whatever
        // the superclass set on the same views.
        super.onBindViewHolder(viewHolder, position);

        VideoTimeRecord bean = videoTimeRecords.get(position);
        // Branches are tested top to bottom and the first match wins; visit and call share one
        // icon, and codes such as 20 or 38 are compared as raw numbers. A type matching no branch
        // gets a fallback icon chosen by isLowPowerDevice. For example, an unlisted type on a
        // low-power device shows the pir icon, and otherwise the hunt motion icon.
        if (bean.recordType == VideoTimeRecord.TYPE_VISIT || bean.recordType == VideoTimeRecord.TYPE_CALL) {
            viewHolder.ivPlay.setImageResource(R.mipmap.ic_message_event_filter_guest);
        } else if (bean.recordType == VideoTimeRecord.TYPE_TEAR) {
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_tear_n);
        } else if (bean.recordType == VideoTimeRecord.TYPE_NOISE) {
            viewHolder.ivPlay.setImageResource(R.mipmap.ic_message_event_filter_noise);
        } else if (bean.recordType == VideoTimeRecord.TYPE_FACE) {
            viewHolder.ivPlay.setImageResource(R.mipmap.ic_message_event_filter_face);
        } else if (bean.recordType == 20) {
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_person_n);
        } else if (bean.recordType == 19) {
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_package_n);
        } else if (bean.recordType == 17) {
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_car_n);
        } else if (bean.recordType == 18) {
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pet_n);
        } else if (bean.recordType == VideoTimeRecord.TYPE_PET_BARK) {
            viewHolder.ivPlay.setImageResource(R.mipmap.ic_message_event_pet_bark_destroy);
        } else if (bean.recordType == 28) {
            viewHolder.ivPlay.setImageResource(R.mipmap.ic_message_event_cover_face);
        } else if (bean.recordType == 29) {
            viewHolder.ivPlay.setImageResource(R.mipmap.ic_message_event_lie_down);
        } else if (bean.recordType == 38) {
            viewHolder.ivPlay.setImageResource(R.mipmap.ic_message_event_cover_face2);
        } else if (bean.recordType == VideoTimeRecord.TYPE_CRY) {
            viewHolder.ivPlay.setImageResource(R.mipmap.ic_message_event_filter_cry);
        } else if (isLowPowerDevice) {
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pir_n);
        } else {
            viewHolder.ivPlay.setImageResource(R.mipmap.ic_message_event_filter_motion_hunt);
        }
        // Selection is matched by start time only, not by identity or position, so two records
        // starting in the same second are both highlighted. When mSelectInfo is null, every row
        // gets the plain style.
        if (mSelectInfo != null && mSelectInfo.StartHour == bean.StartHour &&
                mSelectInfo.StartMinute == bean.StartMinute &&
                mSelectInfo.StartSecond == bean.StartSecond) {
            // Both branches set the colour and the background, so a recycled row never keeps the
            // highlight from the record it showed before.
            viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.color_main));
            viewHolder.timeText.setBackgroundResource(R.drawable.shape_bg_alarm_list_color_main_radius20);
        } else {
            viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.white));
            viewHolder.timeText.setBackgroundResource(R.drawable.shape_bg_alarm_list_dark_radius20);
        }
    }
}
