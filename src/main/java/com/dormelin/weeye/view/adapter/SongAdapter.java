/*
 * Holds the song list, the current song's url and the play flag for subclasses, which create the
 * rows and implement the play-state methods. onBindViewHolder fills only the ViewHolder fields
 * that are non-null, so a row layout may leave any of them out. The setters only store values and
 * do not notify, so rows change at their next bind.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.view.RoundProgressBar;
import com.fenrofen.sdk.bean.FenrofenMusic;

import java.util.ArrayList;

/**
 * Base of the device song lists: the songs, which one is current (by url) and whether it plays.
 * Rows are made by the subclass; the base fills the number, the name and the download state.
 */
public abstract class SongAdapter extends RecyclerView.Adapter<SongAdapter.ViewHolder> {
    protected Context mContext;
    protected ArrayList<FenrofenMusic> mList;
    protected SongPlayCallback mCallback;
    /**
     * Despite the name, onBindViewHolder compares this with each song's url.
     */
    protected String mCurMusicId;
    protected boolean isPlay;

    public SongAdapter(Context context, ArrayList<FenrofenMusic> list, SongPlayCallback callback) {
        this.mContext = context;
        this.mList = list;
        this.mCallback = callback;
    }

    public ArrayList<FenrofenMusic> getSongInfos() {
        return mList;
    }

    public void setSongInfos(ArrayList<FenrofenMusic> list) {
        this.mList = list;
    }

    public String getCurMusicId() {
        return mCurMusicId;
    }

    public void setCurMusicId(String curMusicId) {
        this.mCurMusicId = curMusicId;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setIsPlay(boolean isPlay) {
        this.isPlay = isPlay;
    }

    @Override
    public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FenrofenMusic info = mList.get(position);
        if (holder.tv_music != null) {
            // Numbering starts at 1: position 0 shows "1".
            holder.tv_music.setText(String.valueOf(position + 1));
        }
        if (holder.text_name != null) {
            holder.text_name.setText(info.getMusicName());
        }
        if (holder.btn_play != null) {
            holder.btn_play.setTag(position);
        }
        // the download state shows only for the song being played
        boolean current = info.getMusicUrl() != null && info.getMusicUrl().equals(mCurMusicId) && isPlay;
        if (holder.progressBar != null) {
            holder.progressBar.setVisibility(current ? View.VISIBLE : View.GONE);
        }
        if (holder.text_down != null) {
            // The percent text is visible only for the current playing song below 100; at 100 it
            // hides even for that song, though its text is still set.
            holder.text_down.setVisibility(current && info.getDownloadPercent() < 100 ? View.VISIBLE : View.GONE);
            holder.text_down.setText(info.getDownloadPercent() + "%");
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mList == null ? 0 : mList.size();
    }

    public abstract void changeSongPlayStatus(FenrofenMusic data);

    public abstract void isChangeDataBySongInfo(FenrofenMusic curInfo);

    public abstract FenrofenMusic getMusicInfoById(String url);

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Every field starts null; onBindViewHolder skips any that is still null.
         */
        public TextView tv_music;
        public TextView text_down;
        public SimpleDraweeView btn_play;
        public RoundProgressBar progressBar;
        public TextView text_name;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
