/*
 * Lists alarm sounds with one row per item, each showing a check mark, a play button, a delete
 * button and a display name. Two positions drive the row state: index marks the selected sound and
 * playIndex the one playing, and each setter redraws the whole list. Taps on play and delete are
 * passed out as row positions through the two optional listeners; the adapter does not change its
 * own state on those taps.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.base.adapter.BaseViewHolder;
import com.fenrofen.sdk.bean.VoicePetMailInfo;

import java.util.ArrayList;
import java.util.List;

public class AlarmSoundSlectedAdapter extends BaseAdapter<VoicePetMailInfo.VoiceMailsDTO> {
    /**
     * Both positions start at -1, which matches no row, so nothing is checked or playing until a
     * setter is called.
     */
    private int index = -1;
    private int playIndex = -1;
    /**
     * When false, play buttons are hidden and, for device types other than 21, the global names
     * are shown raw.
     */
    private boolean isSupportSlv = true;
    private int deviceType;

    public void setSupportSlv(boolean supportSlv) {
        isSupportSlv = supportSlv;
    }

    public AlarmSoundSlectedAdapter(int layoutId) {
        super(new ArrayList<>(), layoutId);
    }

    public AlarmSoundSlectedAdapter(List<VoicePetMailInfo.VoiceMailsDTO> listData, int layoutId) {
        super(listData, layoutId);
    }

    /**
     * Replaces the backing list by reference rather than by copy, so later changes to the caller's
     * list show up on the next redraw.
     */
    public void setData(List<VoicePetMailInfo.VoiceMailsDTO> list) {
        mListData = list;
        notifyDataSetChanged();
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();

    }

    public void setPlayIndex(int playIndex) {
        this.playIndex = playIndex;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, VoicePetMailInfo.VoiceMailsDTO data, int position) {
        ImageView ivCheck = (ImageView) holder.getView(R.id.iv_check);
        ImageView ivDelete = (ImageView) holder.getView(R.id.iv_delete);
        ImageView ivPlay = (ImageView) holder.getView(R.id.iv_play);
        TextView tvTitle = (TextView) holder.getView(R.id.tv_sound_title);

        if (position == index) {
            ivCheck.setImageResource(R.drawable.ic_mode_selected);
        } else {
            ivCheck.setImageResource(R.drawable.ic_mode_select);
        }
        if (position == playIndex) {
            ivPlay.setImageResource(R.drawable.ic_play_sound_play);
        } else {
            ivPlay.setImageResource(R.drawable.ic_play_sound);
        }
        tvTitle.setText(getName(holder.itemView.getContext(), position));
        // Delete is hidden when the item's canNotDelete is "1" and also on the selected row, so
        // the selected sound never offers a delete button.
        if (!TextUtils.isEmpty(data.getCanNotDelete()) && data.getCanNotDelete().equals("1")) {
            ivDelete.setVisibility(View.GONE);
        } else {
            if (position == index) {
                ivDelete.setVisibility(View.GONE);
            } else {
                ivDelete.setVisibility(View.VISIBLE);
            }
        }
        ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the position captured at bind time; with no listener set
                // the tap does nothing.
                if (onItemPlayClickListener != null) {
                    onItemPlayClickListener.onClick(position);
                }
            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemDeleteClickListener != null) {
                    onItemDeleteClickListener.onClick(position);
                }
            }
        });
        // This only hides the button; when isSupportSlv is true the button keeps whatever
        // visibility the row already had.
        if (!isSupportSlv) {
            ivPlay.setVisibility(View.GONE);
        }
    }

    private OnItemPlayClickListener onItemPlayClickListener;

    public void setOnItemPlayClickListener(OnItemPlayClickListener onItemPlayClickListener) {
        this.onItemPlayClickListener = onItemPlayClickListener;
    }

    private OnItemDeleteClickListener onItemDeleteClickListener;

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener onItemDeleteClickListener) {
        this.onItemDeleteClickListener = onItemDeleteClickListener;
    }

    public interface OnItemPlayClickListener {
        void onClick(int i);
    }

    public interface OnItemDeleteClickListener {
        void onClick(int i);
    }

    private String getName(Context context, int position) {
        // For device type 21 the first three global names become numbered audio labels whatever
        // isSupportSlv is; for example global1 gives the audio string plus "2". Other names pass
        // through unchanged.
        if (deviceType == 21) {
            String name = mListData.get(position).getName();
            if ("global0".equals(name)) {
                return context.getString(com.dormelin.weeye.R.string.com_audio) + "1";
            } else if ("global1".equals(name)) {
                return context.getString(com.dormelin.weeye.R.string.com_audio) + "2";
            } else if ("global2".equals(name)) {
                return context.getString(com.dormelin.weeye.R.string.com_audio) + "3";
            }
            return name;
        }
        // For other types the position is checked against the list size, and an empty string is
        // returned when it is out of range or the list is null.
        if (mListData != null && mListData.size() >= position + 1) {
            String name = mListData.get(position).getName();
            if (isSupportSlv) {
                if ("global0".equals(name)) {
                    return context.getString(com.dormelin.weeye.R.string.com_audio) + "1";
                } else if ("global1".equals(name)) {
                    return context.getString(com.dormelin.weeye.R.string.com_audio) + "2";
                } else if ("global2".equals(name)) {
                    // Unlike type 21, global2 here maps to the alarm-area string rather than to a
                    // third numbered label.
                    return context.getString(com.dormelin.weeye.R.string.device_setting_alarm_area);
                }
            } else {
                name = mListData.get(position).getName();
            }
            return name;
        }
        return "";
    }
}
