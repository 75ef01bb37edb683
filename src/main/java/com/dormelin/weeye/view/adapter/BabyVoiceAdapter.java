/*
 * Two list adapters for baby voice messages, each row showing a title, a play button and a delete
 * button. An outer screen drives the state through setIndex, setPlayIndex and setIsPlay, and
 * receives row clicks back through the two listener interfaces as plain positions. The row that is
 * highlighted (index) is tracked apart from the row that is playing (playIndex with isPlay), so
 * one row can be selected while another plays. getItemCount caps the visible rows at maxItemCount.
 */
package com.dormelin.weeye.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.base.adapter.BaseViewHolder;
import com.fenrofen.sdk.bean.VoiceBabyMailInfo;

import java.util.ArrayList;
import java.util.List;

public class BabyVoiceAdapter extends BaseAdapter<VoiceBabyMailInfo.VoiceMailsDTO> {

    /**
     * Highlighted row position; -1 matches no row, so no title is tinted.
     */
    private int index = -1;
    /**
     * Position of the row whose play icon shows the playing image, but only while isPlay is also
     * true.
     */
    private int playIndex = -1;
    private boolean isMaster = false;
    /**
     * Starts at Integer.MAX_VALUE, so the full list shows until setMaxItemCount lowers the cap.
     */
    private int maxItemCount = Integer.MAX_VALUE;
    private OnItemPlayClickListener onItemPlayClickListener;
    private OnItemDeleteClickListener onItemDeleteClickListener;
    /**
     * URL of the message at playIndex, kept so callers can compare it with what is playing.
     */
    private String curVoiceUrl = "";
    private boolean isPlay = false;

    public BabyVoiceAdapter(boolean master, int mLayoutId) {
        super(new ArrayList<>(), mLayoutId);
        isMaster = master;
    }

    public BabyVoiceAdapter(boolean master, List<VoiceBabyMailInfo.VoiceMailsDTO> mListData, int mLayoutId) {
        super(mListData, mLayoutId);
        isMaster = master;
    }

    /**
     * Replaces the list reference itself, so later changes the caller makes to the list show up in
     * the adapter.
     */
    public void setData(List<VoiceBabyMailInfo.VoiceMailsDTO> mListData) {
        this.mListData = mListData;
        notifyDataSetChanged();
    }

    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    /**
     * Unlike setIndex, this does not call notifyDataSetChanged, so the caller must refresh the
     * list before the icons change. An out-of-range position such as -1 clears curVoiceUrl to ""
     * but still sets isPlay to true.
     */
    public void setPlayIndex(int playIndex) {
        this.playIndex = playIndex;
        if(playIndex >= 0 && playIndex < mListData.size()){
            curVoiceUrl = mListData.get(playIndex).getUrl();
        } else {
            curVoiceUrl = "";
        }
        isPlay = true;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, VoiceBabyMailInfo.VoiceMailsDTO data, int position) {
        ImageView ivDelete = holder.getView(R.id.iv_delete);
        ImageView ivPlay = holder.getView(R.id.iv_play);
        TextView tvSoundTitle = holder.getView(R.id.tv_sound_title);
        if(position == index){
            tvSoundTitle.setTextColor(mContext.getResources().getColor(R.color.color_baby_blue_music2));
        } else {
            tvSoundTitle.setTextColor(mContext.getResources().getColor(R.color.font_new_dark));
        }
        if(position == playIndex && isPlay){
            ivPlay.setImageResource(R.drawable.ic_play_anin_baby);
        } else {
            ivPlay.setImageResource(R.drawable.ic_musi_play_baby2);
        }
        tvSoundTitle.setText(data.getVoiceName());
        // The listener gets the position captured when the row was bound, not the item, so callers
        // look the item up in their own list.
        ivPlay.setOnClickListener(v->{
            if(onItemPlayClickListener != null)
                onItemPlayClickListener.onClick(position);
        });
        // Only the master user sees the delete icon; its click handler is still set when it is
        // hidden.
        if(isMaster){
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            ivDelete.setVisibility(View.GONE);
        }
        ivDelete.setOnClickListener(v->{
            if(onItemDeleteClickListener != null)
                onItemDeleteClickListener.onClick(position);
        });
    }

    public void setOnItemPlayClickListener(OnItemPlayClickListener l){
        onItemPlayClickListener = l;
    }

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener l){
        onItemDeleteClickListener = l;
    }

    @Override
    public int getItemCount() {
        // With 10 items and a cap of 3, this returns 3, so only the first three rows are bound.
        return Math.min(super.getItemCount(), maxItemCount);
    }

    public void setMaxItemCount(int count){
        maxItemCount = count;
    }

    public String getCurVoiceUrl() {
        return curVoiceUrl;
    }

    public void setCurVoiceUrl(String curVoiceUrl) {
        this.curVoiceUrl = curVoiceUrl;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setIsPlay(boolean isPlay) {
        this.isPlay = isPlay;
    }

    public interface OnItemPlayClickListener{
        void onClick(int position);
    }

    public interface OnItemDeleteClickListener{
        void onClick(int position);
    }
}
