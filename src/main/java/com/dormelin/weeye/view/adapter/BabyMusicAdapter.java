/*
 * Extends the song list with a baby-music row layout, play-state artwork, a download progress ring
 * and an optional soothing-music button. The current track is identified by URL through the
 * inherited mCurMusicId and isPlay. playSootheMusic updates both and asks the callback to play or
 * pause, and onBindViewHolder reads them to pick the animated or static play icon.
 * isChangeDataBySongInfo feeds playback progress into the items, and changeSongPlayStatus leaves
 * only items with the chosen URL flagged as playing. These methods do not call
 * notifyDataSetChanged themselves.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.view.RoundProgressBar;
import com.fenrofen.sdk.bean.FenrofenMusic;
import com.fenrofen.sdk.bean.FenrofenMusicBaby;
import com.dormelin.weeye.R;

import java.util.ArrayList;

/**
 * Baby-music list. Items must be FenrofenMusicBaby and the callback must be a BabyMusicCallback,
 * because both are cast on bind.
 */
public class BabyMusicAdapter extends SongAdapter {
    /**
     * Chooses row coloring when sootheMode > 0. A value of 1 colors rows by their soothing tag,
     * and 2 colors the current track and shows the soothe button in its selected state. Any other
     * value leaves colors and button visibility as they were.
     */
    private int type;
    //sootheMode > 0 时显示安抚音乐按钮
    private int sootheMode;

    public BabyMusicAdapter(Context context, int type, int sootheMode, ArrayList<FenrofenMusic> list, BabyMusicCallback callback) {
        super(context, list, callback);
        this.type = type;
        this.sootheMode = sootheMode;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_song_baby, null);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.tv_music = (TextView) view.findViewById(R.id.tv_music);
        viewHolder.text_down = (TextView) view.findViewById(R.id.text_down_status);
        viewHolder.btn_play = (SimpleDraweeView) view.findViewById(R.id.btn_play);
        viewHolder.progressBar = (RoundProgressBar) view.findViewById(R.id.btn_down_load);
        viewHolder.text_name = (TextView) view.findViewById(R.id.text_name);
        // The ring's background and circle color are set once per holder here, not on each bind,
        // so every row shares this styling.
        viewHolder.progressBar.setBackground(mContext.getDrawable(R.drawable.shape_baby_blue_point));
        viewHolder.progressBar.setCricleColor(mContext.getResources().getColor(R.color.color_baby_blue_music));
        view.setTag(viewHolder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The base bind runs first; the code below then sets the play icon, click listeners and
        // colors for this layout on top of it.
        super.onBindViewHolder(holder, position);
        FenrofenMusicBaby info = (FenrofenMusicBaby) mList.get(position);
        //默认播放按钮
        if (info.getMusicUrl().equals(mCurMusicId)) {
            if (isPlay) {
                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setAutoPlayAnimations(true).
                        setUri(Uri.parse("res://" + mContext.getPackageName() + "/" + R.drawable.ic_play_anin_baby)).build();
                holder.btn_play.setController(controller);
                //播放的进度条
                if (info.getDownloadPercent() <= 0) {
                    holder.progressBar.setContent("0%");
                    holder.progressBar.setProgress(1);
                } else if (info.getDownloadPercent() >= 100) {
                    holder.progressBar.setContent("100%");
                    holder.progressBar.setProgress(100);
                } else {
                    holder.progressBar.setContent(info.getDownloadPercent() + "%");
                    holder.progressBar.setProgress(info.getDownloadPercent());
                }
            } else {
                holder.btn_play.setImageURI(Uri.parse("res://" + mContext.getPackageName() + "/" + R.drawable.ic_musi_play_baby2));
            }
        } else {
            holder.btn_play.setImageURI(Uri.parse("res://" + mContext.getPackageName() + "/" + R.drawable.ic_musi_play_baby2));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BabyMusicCallback) mCallback).onItemCLick(position);
            }
        });

        // With soothe mode off the button is hidden and no listener is set in this bind; with it
        // on, only type 2 makes the button visible.
        if (sootheMode > 0) {
            holder.itemView.findViewById(R.id.btn_soothe).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((BabyMusicCallback) mCallback).onSoothingMusicClick(position);
                }
            });

            if (type == 1) {
                if (info.isSoothingMusicTag()) {
                    holder.tv_music.setTextColor(mContext.getResources().getColor(R.color.color_baby_blue_music2));
                    holder.text_name.setTextColor(mContext.getResources().getColor(R.color.color_baby_blue_music2));
                } else {
                    holder.tv_music.setTextColor(mContext.getResources().getColor(R.color.font_new_dark));
                    holder.text_name.setTextColor(mContext.getResources().getColor(R.color.font_new_dark));
                }
            } else if (type == 2) {
                if (info.getMusicUrl().equals(mCurMusicId)) {
                    holder.tv_music.setTextColor(mContext.getResources().getColor(R.color.color_baby_blue_music2));
                    holder.text_name.setTextColor(mContext.getResources().getColor(R.color.color_baby_blue_music2));
                } else {
                    holder.tv_music.setTextColor(mContext.getResources().getColor(R.color.font_new_dark));
                    holder.text_name.setTextColor(mContext.getResources().getColor(R.color.font_new_dark));
                }
                if (info.isSoothingMusicTag()) {
                    ((ImageView) holder.itemView.findViewById(R.id.btn_soothe)).setImageResource(R.drawable.ic_baby_music_soothe_select);
                } else {
                    ((ImageView) holder.itemView.findViewById(R.id.btn_soothe)).setImageResource(R.drawable.ic_baby_music_soothe_unselect);
                }
                holder.itemView.findViewById(R.id.btn_soothe).setVisibility(View.VISIBLE);
            }
        } else {
            holder.itemView.findViewById(R.id.btn_soothe).setVisibility(View.GONE);
        }

        //播放音乐
        holder.btn_play.setOnClickListener(view -> {
            // The position comes from the play button's tag, not from the bound position, so the
            // tag must hold an Integer for this row or the cast fails.
            int position1 = (int) view.getTag();
            playSootheMusic(position1);
        });
    }

    /**
     * 选择播放的音乐
     *
     * @param position
     */
    public void playSootheMusic(int position) {
        FenrofenMusic info = mList.get(position);
        // Because info is the list's own object, this call flips its playing flag and clears every
        // other item's flag before the play state is decided.
        changeSongPlayStatus(info);
        //同一首音乐则切换播放与暂停
        if (info.getMusicUrl().equals(mCurMusicId)) {
            if (!isPlay) {
                isPlay = true;
                mCallback.continueMusicPlay(info.getMusicUrl());
            } else {
                isPlay = false;
                mCallback.pauseMusicPlay();
            }
        } else {  //播放新的音乐
            isPlay = true;
            mCurMusicId = info.getMusicUrl();
            mCallback.continueMusicPlay(info.getMusicUrl());
        }
    }


    /**
     * 改变歌曲的列表状态
     *
     * @param data
     */
    @Override
    public void changeSongPlayStatus(FenrofenMusic data) {

        for (FenrofenMusic info : mList) {
            if (info.getMusicUrl().equals(data.getMusicUrl())) {
                // The flag is set from data's own flag before it changes. When data is an element
                // of mList, as it is from playSootheMusic, the object reads its old value and is
                // toggled.
                info.setPlaying(!data.isPlaying());
            } else {
                info.setPlaying(false);
            }
        }
    }

    /**
     * 播放会改变的信息
     *
     * @param curInfo
     */
    @Override
    public void isChangeDataBySongInfo(FenrofenMusic curInfo) {
        // Nothing happens when either side is null. Otherwise the item with the matching URL takes
        // the clamped percent and the playing flag, and all other items are marked as not playing.
        if (mList == null || curInfo == null) {
            return;
        }
        for (FenrofenMusic info : mList) {
            if (info.getMusicUrl().equals(curInfo.getMusicUrl())) {
                int percent;
                // Clamped to 0..100, so -5 becomes 0, 130 becomes 100 and 42 stays 42.
                if (curInfo.getDownloadPercent() < 0) {
                    percent = 0;
                } else if (curInfo.getDownloadPercent() > 100) {
                    percent = 100;
                } else {
                    percent = curInfo.getDownloadPercent();
                }

                info.setDownloadPercent(percent);
                info.setPlaying(curInfo.isPlaying());
            } else {
                info.setPlaying(false);
            }
        }
    }

    /**
     * 根据 url 查找歌曲
     */
    @Override
    public FenrofenMusic getMusicInfoById(String url) {
        if (mList == null) return null;
        for (FenrofenMusic item : mList) {
            // Returns the first item whose URL equals the argument and skips items with a null
            // URL; a null result means there was no match or no list.
            if (item.getMusicUrl() != null && item.getMusicUrl().equals(url)) {
                return item;
            }
        }
        return null;
    }

    public interface BabyMusicCallback extends SongPlayCallback {
        void onSoothingMusicClick(int position);

        /**
         * Called on a tap anywhere on the row; the play button goes through playSootheMusic
         * instead.
         */
        void onItemCLick(int position);
    }
}
