/*
 * Numbered quick-reply voice messages for a doorbell. One selected position together with a
 * playing flag decides how each row is drawn. The selected row gets the main colour and a playing
 * or paused icon. Every other row gets the muted colours and the stopped icon. Each setter redraws
 * the whole list.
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

public class BellQuickReplyListAdapter extends BaseAdapter<VoiceMailInfo> {

    /**
     * Selected row; -1 leaves every row in the unselected style.
     */
    private int index = -1;
    private boolean isPlay = false;

    public BellQuickReplyListAdapter(int mLayoutId) {
        super(new ArrayList<>(), mLayoutId);
    }

    public BellQuickReplyListAdapter(List<VoiceMailInfo> mListData, int mLayoutId) {
        super(mListData, mLayoutId);
    }

    public void setData(List<VoiceMailInfo> mListData) {
        this.mListData = mListData;
        notifyDataSetChanged();
    }

    /**
     * Swaps the list and the selection in one refresh, so there is no frame where the old index
     * points into the new list.
     */
    public void setData(List<VoiceMailInfo> mListData, int index) {
        this.mListData = mListData;
        this.index = index;
        notifyDataSetChanged();
    }

    /**
     * Changes only the icon of the row already at index; no other row's look depends on isPlay.
     */
    public void setPlayStatus(boolean play) {
        isPlay = play;
        notifyDataSetChanged();
    }

    public void setIndex(int index, boolean play) {
        this.index = index;
        isPlay = play;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, VoiceMailInfo data, int position) {
        ImageView ivPlay = holder.getView(R.id.iv_play);
        TextView tvSoundTitle = holder.getView(R.id.tv_sound_title);
        TextView tvNum = holder.getView(R.id.tv_num);
        // Rows are numbered from 1, so position 0 shows "1".
        tvNum.setText((position + 1) + "");
        tvSoundTitle.setText(data.getVoiceName());
        if (index == position) {
            tvNum.setTextColor(mContext.getResources().getColor(R.color.color_main));
            tvSoundTitle.setTextColor(mContext.getResources().getColor(R.color.color_main));
            if (isPlay) {
                // The playing icon is loaded through GeneralGlideShowUtil, while the paused and
                // stopped icons are set directly as resources.
                GeneralGlideShowUtil.toImgShow(ivPlay, R.drawable.ic_lock_sound_list_palying);
            } else {
                ivPlay.setImageResource(R.drawable.ic_lock_sound_playing);
            }
        } else {
            tvNum.setTextColor(mContext.getResources().getColor(R.color.font_new_light));
            tvSoundTitle.setTextColor(mContext.getResources().getColor(R.color.font_new_dark));
            ivPlay.setImageResource(R.drawable.ic_pet_sound_stop);
        }
    }
}
