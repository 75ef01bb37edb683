/*
 * Shows a list of option rows, each given as a key string that onBindViewHolder maps to a label
 * text and an icon. setData copies the caller's keys into an adapter-owned list. getDataList hands
 * that same list back, so the current order can be read or changed in place. When
 * supportSdPlayback is set, the row at position 0 is shown without its tag icon and with dimmed
 * text. The global CommonUtils.previewDark flag, when 1, changes text colours and swaps icons for
 * several keys.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.recyclerview.drag.IDragListener;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

public class OptionSortAdapter extends RecyclerView.Adapter<OptionSortAdapter.OptionViewHolder> {
    private Context context;
    /**
     * Owned by the adapter. setData replaces its contents rather than the reference, so the list
     * returned by getDataList stays the same object for the adapter's lifetime.
     */
    private List<String> optionList = new ArrayList<>();
    /**
     * Fixed at construction. When true, position 0 is styled apart from the other rows.
     */
    private boolean supportSdPlayback;
    /**
     * Compared in setDragging so that setting an unchanged value causes no rebind.
     */
    private boolean isDragging = false;
    private IDragListener listener;

    public OptionSortAdapter(Context context, boolean supportSdPlayback, IDragListener listener) {
        this.context = context;
        this.supportSdPlayback = supportSdPlayback;
        this.listener = listener;
    }

    /**
     * Clears and refills instead of keeping the caller's list, so later changes to the argument do
     * not reach the adapter. A null argument makes addAll throw a NullPointerException after the
     * list has already been cleared.
     */
    public void setData(List<String> optionList) {
        this.optionList.clear();
        this.optionList.addAll(optionList);
        notifyDataSetChanged();
    }

    /**
     * Rebinds all rows only when the flag actually flips, so repeated calls with the same value do
     * nothing.
     */
    public void setDragging(boolean dragging) {
        if (isDragging != dragging) {
            isDragging = dragging;
            notifyDataSetChanged();
        }
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so layout parameters come from the parent
        // while RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_option_sort, parent, false);
        return new OptionViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        // The tag icon and the text colour are set on every bind, because a recycled holder may
        // have been position 0 before.
        holder.iv_option_tag.setVisibility(supportSdPlayback && position == 0 ? View.GONE : View.VISIBLE);
        if (supportSdPlayback && position == 0) {
            holder.tv_option.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.font_gray_trans_40, null));
        } else {
            holder.tv_option.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.font_new_dark_2, null));
        }

        // In dark preview, this overrides both colours above with white at alpha 0xb3 (about 70%).
        // In dark mode, position 0 therefore differs from other rows only by its hidden tag icon,
        // except for the SD playback key below.
        if (CommonUtils.previewDark == 1) {
            holder.tv_option.setTextColor(Color.parseColor("#b3ffffff"));
        }
        String option = optionList.get(position);
        // A switch on a String compares with equals, so keys must match exactly, including case. A
        // null key throws a NullPointerException. Unlisted keys fall to default and keep whatever
        // text and icon the recycled holder showed before.
        switch (option) {
            // The SD playback key is the only one that also sets a dark-mode text colour: white at
            // alpha 0x4d (about 30%), dimmer than the 0xb3 used for other rows.
            case "PlayBackSdView":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.device_sd));
                holder.iv_option.setImageResource(R.drawable.ic_play_back_sd_d);
                if(CommonUtils.previewDark==1){
                    holder.iv_option.setImageResource(R.drawable.ic_play_back_sd_d_d);
                    holder.tv_option.setTextColor(Color.parseColor("#4dffffff"));
                }
                break;
            case "relayOnView":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.device_switch));
                holder.iv_option.setImageResource(R.drawable.ic_door_close_n);
                break;
            case "PetBarkAlarmView":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.com_dog_dark_detection));
                holder.iv_option.setImageResource(R.drawable.ic_alarms_small_n);
                break;
            // IntercomView and voiceMicrophone share the same icon and the same dark variant, but
            // they use different labels.
            case "IntercomView":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.hold_to_talk));
                holder.iv_option.setImageResource(R.drawable.btn_pronunciation_small);
                if(CommonUtils.previewDark==1){
                    holder.iv_option.setImageResource(R.drawable.btn_pronunciation_small_dark);
                }
                break;

            case "voiceMicrophone":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.com_Intercom));
                holder.iv_option.setImageResource(R.drawable.btn_pronunciation_small);
                if(CommonUtils.previewDark==1){
                    holder.iv_option.setImageResource(R.drawable.btn_pronunciation_small_dark);
                }
                break;
            case "PairPrefabricationPoint":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.com_pair_device_prefabrication_point));
                holder.iv_option.setImageResource(R.drawable.btn_prefabrication_point_small);
                break;
            // Keys without a dark-mode branch, like this one, keep their light icon when
            // previewDark is 1; only their text colour changes.
            case "DegreeTour":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.device_patrol_one_click));
                holder.iv_option.setImageResource(R.drawable.ic_tour_small_n);
                break;
            case "PtzControlView":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.com_ptz));
                holder.iv_option.setImageResource(R.drawable.btn_cloud_control_small);
                break;
            case "MusicPlayView":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.com_music));
                holder.iv_option.setImageResource(R.drawable.ic_music_play_small_n);
                break;
            // Dark-variant icons exist for the SD playback, both intercom keys, this album key,
            // both alarm keys, recording and screenshot.
            case "PictureVideoView":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.com_device_album));
                holder.iv_option.setImageResource(R.drawable.btn_picture_video_small);
                if(CommonUtils.previewDark==1){
                    holder.iv_option.setImageResource(R.drawable.btn_picture_video_small_dark);
                }
                break;
            // RgbLightSwitchView, voiceChanger, CloseCamera and voiceHangUp all use the
            // device_len_switch label. Three of them also use the general alarm icon, with
            // CloseCamera having its own.
            case "RgbLightSwitchView":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.device_len_switch));
                holder.iv_option.setImageResource(R.drawable.ic_alarms_small_n);
                break;
            // MotionAlarmView and PirAlarmView bind the same label, icon and dark hunt icon, so
            // their rows look identical.
            case "MotionAlarmView":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.device_setting_motion_detection));
                holder.iv_option.setImageResource(R.drawable.ic_alarms_small_n);
                if(CommonUtils.previewDark==1){
                    holder.iv_option.setImageResource(R.drawable.ic_alarms_small_n_d_hunt);
                }
                break;
            case "PirAlarmView":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.device_setting_motion_detection));
                holder.iv_option.setImageResource(R.drawable.ic_alarms_small_n);
                if(CommonUtils.previewDark==1){
                    holder.iv_option.setImageResource(R.drawable.ic_alarms_small_n_d_hunt);
                }
                break;
            case "TamperAlarmView":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.device_setting_tamper_alarm));
                holder.iv_option.setImageResource(R.drawable.ic_tamper_n_s);
                break;
            case "PetCallView":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.com_call_pet));
                holder.iv_option.setImageResource(R.drawable.ic_pet_call_n);
                break;

            case "voiceChanger":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.device_len_switch));
                holder.iv_option.setImageResource(R.drawable.ic_alarms_small_n);
                break;
            case "RecordVideoView":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.com_recording));
                holder.iv_option.setImageResource(R.drawable.btn_record_small);
                if(CommonUtils.previewDark==1){
                    holder.iv_option.setImageResource(R.drawable.btn_record_small_dark);
                }
                break;
            case "ScreenshotView":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.com_screenshots));
                holder.iv_option.setImageResource(R.drawable.btn_snop_small);
                if(CommonUtils.previewDark==1){
                    holder.iv_option.setImageResource(R.drawable.btn_snop_small_dark);
                }
                break;

            case "LightScheduleView":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.device_setting_light_setting));
                holder.iv_option.setImageResource(R.drawable.btn_light_schedule_small);
                break;
            case "SirenView":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.device_flight_siren));
                holder.iv_option.setImageResource(R.drawable.ic_siren_small_d);
                break;
            case "NightColorSwitchView":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.com_device_full_color_mode));
                holder.iv_option.setImageResource(R.drawable.btn_full_color_w_small);
                break;

            // Lowercase and underscore keys such as "map", "weather" and "quick_reply" must also
            // be stored exactly this way in the data list to be recognised.
            case "TimeLapsePhotography":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.com_time_lapse_photography));
                holder.iv_option.setImageResource(R.drawable.ic_time_lapse_n);
                break;
            case "map":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.com_map));
                holder.iv_option.setImageResource(R.drawable.ic_map_n);
                break;
            case "CloseCamera":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.device_len_switch));
                holder.iv_option.setImageResource(R.drawable.ic_close_camera_small_n);
                break;
            case "HumitureView":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.com_humiture));
                holder.iv_option.setImageResource(R.drawable.ic_temp_hum_small_n);
                break;
            case "charmView":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.device_setting_chime_reminder));
                holder.iv_option.setImageResource(R.drawable.ic_charm_small_n);
                break;
            case "quick_reply":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.com_bell_quick_reply));
                holder.iv_option.setImageResource(R.drawable.ic_quick_reply_small_n);
                break;
            case "weather":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.com_weather));
                holder.iv_option.setImageResource(R.drawable.ic_weather_n);
                break;
            // BellIntercomView uses the same label and icon as voiceMicrophone, but unlike it has
            // no dark icon.
            case "BellIntercomView":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.com_Intercom));
                holder.iv_option.setImageResource(R.drawable.btn_pronunciation_small);
                break;
            case "SoundLightAlarmView":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.device_setting_audio_light_warning));
                holder.iv_option.setImageResource(R.drawable.ic_sound_light_gray_small);
                break;
            case "voiceHangUp":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.device_len_switch));
                holder.iv_option.setImageResource(R.drawable.ic_alarms_small_n);
                break;
            case "PirSetView":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.device_setting_hunting_pir));
                holder.iv_option.setImageResource(R.drawable.ic_pir_small_n);
                break;
            case "SoundTouchView":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.com_sound_touch_origina));
                holder.iv_option.setImageResource(R.drawable.ic_single_view_normal_small);
                break;
            case "LightSwitchView":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.device_preview_flight_light));
                holder.iv_option.setImageResource(R.drawable.btn_flight_on_s);
                break;
            case "LightBrightnessView":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.device_setting_light_adjust));
                holder.iv_option.setImageResource(R.drawable.btn_light_brightness);
                break;

            default:
                break;
        }
    }


    /**
     * The count follows optionList directly, so changes made through getDataList must be followed
     * by a notify call for the rows to match.
     */
    @Override
    public int getItemCount() {
        return optionList.size();
    }

    /**
     * Returns the internal list, not a copy, so moving items in it changes the order the adapter
     * binds.
     */
    public List<String> getDataList() {
        return optionList;
    }

    /**
     * Looks up the label, icon and tag views once per inflated item view, so binding does not
     * search the view tree again.
     */
    public static class OptionViewHolder extends RecyclerView.ViewHolder {
        View mItemView;
        TextView tv_option;
        AppCompatImageView iv_option;
        AppCompatImageView iv_option_tag;

        public OptionViewHolder(View itemView, IDragListener listener) {
            super(itemView);
            mItemView = itemView;
            tv_option = itemView.findViewById(R.id.tv_option);
            iv_option = itemView.findViewById(R.id.iv_option);
            iv_option_tag = itemView.findViewById(R.id.iv_option_tag);
        }
    }
}
