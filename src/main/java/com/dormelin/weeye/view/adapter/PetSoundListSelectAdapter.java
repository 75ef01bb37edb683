/*
 * Lists pet sounds numbered from 1. The row whose position equals index is drawn in the main
 * colour. That row shows the playing image, loaded through GeneralGlideShowUtil, while isPlay is
 * true, and a still playing icon otherwise. Every other row shows the stop icon.
 */
package com.dormelin.weeye.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.base.adapter.BaseViewHolder;
import com.fenrofen.base.util.GeneralGlideShowUtil;
import com.fenrofen.sdk.bean.VoicePetMailInfo;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The feeder's call-pet sounds; the row at index shows the playing icon while isPlay is true.
 */
public class PetSoundListSelectAdapter extends BaseAdapter<VoicePetMailInfo.VoiceMailsDTO> {

    /**
     * -1 matches no position, so no row is highlighted until an index is set.
     */
    private int index = -1;
    private boolean isPlay = false;

    public PetSoundListSelectAdapter(int layoutId) {
        super(new ArrayList<>(), layoutId);
    }

    public void setData(List<VoicePetMailInfo.VoiceMailsDTO> list, int index) {
        // Replaces the backing list by reference and leaves isPlay as it was, so a playing mark
        // carries over to the new index.
        mListData = list;
        this.index = index;
        notifyDataSetChanged();
    }

    public void setIndex(int index, boolean isPlay) {
        this.index = index;
        this.isPlay = isPlay;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, VoicePetMailInfo.VoiceMailsDTO voiceMail, int position) {
        ImageView ivPlay = baseViewHolder.getView(R.id.iv_play);
        TextView tvTitle = baseViewHolder.getView(R.id.tv_sound_title);
        TextView tvNum = baseViewHolder.getView(R.id.tv_num);
        // Adding 1 gives numbering from 1: the first row reads 1.
        tvNum.setText((position + 1) + "");
        tvTitle.setText(voiceMail.getName());
        // Both branches set the colours and the icon, so a recycled row never keeps another row's
        // highlight.
        if (index == position) {
            tvNum.setTextColor(mContext.getResources().getColor(R.color.color_main));
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_main));
            if (isPlay) {
                GeneralGlideShowUtil.toImgShow(ivPlay, R.drawable.ic_lock_sound_list_palying);
            } else {
                ivPlay.setImageResource(R.drawable.ic_lock_sound_playing);
            }
        } else {
            tvNum.setTextColor(mContext.getResources().getColor(R.color.font_new_light));
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.font_new_dark));
            ivPlay.setImageResource(R.drawable.ic_pet_sound_stop);
        }
    }
}
