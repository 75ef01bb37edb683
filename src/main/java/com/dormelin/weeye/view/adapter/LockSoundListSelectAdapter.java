/*
 * Shows a numbered list of voice-mail sounds and marks the row at index as current, with an icon
 * that reflects isPlay. Those two fields are the whole selection state. Every setter changes them
 * or the list and then redraws all rows.
 */
package com.dormelin.weeye.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.base.adapter.BaseViewHolder;
import com.fenrofen.base.util.GeneralGlideShowUtil;
import com.fenrofen.sdk.bean.VoiceMailInfo;

import java.util.ArrayList;
import java.util.List;

public class LockSoundListSelectAdapter extends BaseAdapter<VoiceMailInfo> {

    /**
     * -1 matches no position, so no row is highlighted until an index is set.
     */
    private int index = -1;
    private boolean isPlay = false;


    public LockSoundListSelectAdapter(int layoutId) {
        super(new ArrayList<>(), layoutId);
    }

    public LockSoundListSelectAdapter(List<VoiceMailInfo> mListData, int layoutId) {
        super(mListData, layoutId);
    }

    /**
     * Replaces the list but keeps index, so the same position stays highlighted on the new data
     * even if it now holds a different sound.
     */
    public void setData(List<VoiceMailInfo> list) {
        mListData = list;
        notifyDataSetChanged();
    }

    public void setData(List<VoiceMailInfo> list, int index) {
        mListData = list;
        this.index = index;
        notifyDataSetChanged();
    }

    public void setPlayStatus(boolean isPlay) {
        this.isPlay = isPlay;
        notifyDataSetChanged();
    }

    public void setIndex(int index, boolean isPlay) {
        this.index = index;
        this.isPlay = isPlay;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, VoiceMailInfo voiceMail, int position) {
        ImageView ivPlay = baseViewHolder.getView(R.id.iv_play);
        TextView tvTitle = baseViewHolder.getView(R.id.tv_sound_title);
        TextView tvNum = baseViewHolder.getView(R.id.tv_num);
        // Numbering starts at one: position 0 shows 1.
        tvNum.setText((position + 1) + "");
        tvTitle.setText(voiceMail.getVoiceName());
        if (index == position) {
            tvNum.setTextColor(mContext.getResources().getColor(R.color.color_main));
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_main));
            // While playing, the icon is loaded through the Glide helper; the paused and idle
            // icons are set directly on the view.
            if (isPlay) {
                GeneralGlideShowUtil.toImgShow(ivPlay, R.drawable.ic_lock_sound_list_palying);
            } else {
                ivPlay.setImageResource(R.drawable.ic_lock_sound_playing);
            }
        } else {
            // Rows that are not current always reset both colours and the icon, so a recycled view
            // never keeps the highlight.
            tvNum.setTextColor(mContext.getResources().getColor(R.color.font_new_light));
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.font_new_dark));
            ivPlay.setImageResource(R.drawable.ic_pet_sound_stop);
        }
    }

}
