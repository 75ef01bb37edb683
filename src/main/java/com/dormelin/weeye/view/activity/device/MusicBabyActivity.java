/*
 * Controls a baby-music player on the device from a phone screen. initView reads capability bit
 * masks from the CameraInfo to build the sleep-timer choices and the list of cycle modes, then
 * fetches the song list and the volume and starts a status poll. Every 2000 ms the poll in
 * postSongStatus hands the device's reported state to dealSongListMsg through mEventHandler. That
 * method matches curMusicUrl, playStatus and the selected type tab against mListSong and the
 * adapter. Play, pause, previous, next, timer and cycle actions call FenrofenUser, and views
 * change only once their callbacks post a message. mListSong holds every song, while
 * babyMusicAdapter shows only the current type, rebuilt by setBabyMusicList.
 */
package com.dormelin.weeye.view.activity.device;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.adapter.ItemSelectSecondAdapter;
import com.fenrofen.base.view.dialog.BottomDialogView;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.FenrofenMusic;
import com.fenrofen.sdk.bean.FenrofenMusicBaby;
import com.fenrofen.sdk.bean.SDCardInfo;
import com.fenrofen.sdk.callback.IControlMusicCallback;
import com.fenrofen.sdk.callback.IGetMusicListCallback;
import com.fenrofen.sdk.callback.IGetMusicVolumeCallback;
import com.fenrofen.sdk.callback.IRefreshMusicStatusCallback;
import com.fenrofen.sdk.callback.ISDCardInfoCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.view.adapter.BabyMusicAdapter;
import com.dormelin.weeye.view.adapter.BabyMusicTypeAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Screen for the baby-music player. Songs are grouped into four types and are played, paused and
 * switched on the device through FenrofenUser, which also sets the volume, sleep timer and cycle
 * mode. SDK callbacks do not touch views directly: they post a Message to mEventHandler. onDestroy
 * nulls that handler, so every callback checks it before posting.
 */
public class MusicBabyActivity extends BaseActivity implements BabyMusicAdapter.BabyMusicCallback {

    /**
     * Message codes for mEventHandler. handleMessage switches on them in one switch together with
     * MSG_SET_EVENT_TIME_SUCCESS and MSG_SET_EVENT_TIME_FAILED (1000 and 1001), so each value must
     * stay distinct from all the others.
     */
    private final int MESSAGE_GET_SONG_LIST = 0x10001;
    private final int MESSAGE_SWITCH_SONG = 0x10002;
    private final int MESSAGE_GET_VOLUME = 0x10003;
    private final int MESSAGE_PLAY_SUCCESS = 0x10005;
    private final int MESSAGE_STOP_PLAY_MUSIC = 0x10006;
    private final int MSG_GET_SD_CARD_INFO = 0x10009;
    private final int MESSAGE_TOAST_MUSIC_CYCLICAL = 0x10010;
    /**
     * Created by the first showDlg call and reused afterwards, so later calls show the title,
     * message and button of that first call.
     */
    private Dialog mDialog;
    /**
     * Play state of the device's current song as reconciled in postSongStatus. dealSongListMsg
     * copies it into the adapter and the play button on every poll.
     */
    private boolean playStatus = false;

    @BindView(R2.id.btn_time)
    public ImageView btn_time;
    @BindView(R2.id.btn_cyclical)
    public ImageView btn_cyclical;
    @BindView(R2.id.rv_music)
    public RecyclerView rv_music;
    @BindView(R2.id.rv_type)
    public RecyclerView rv_type;
    @BindView(R2.id.mBtnPlay)
    public ImageView mBtnPlay;
    @BindView(R2.id.mModeImage)
    public ImageView mModeImage;
    @BindView(R2.id.mTextSeek)
    public TextView mTextSeek;
    @BindView(R2.id.mImg_sound)
    public ImageView mImg_sound;
    @BindView(R2.id.mBtnNext)
    public ImageView mBtnNext;
    @BindView(R2.id.mBtnLeft)
    public ImageView mBtnLeft;
    @BindView(R2.id.mSeekBar)
    public SeekBar mSeekBar;
    @BindView(R2.id.mSongName)
    public TextView mSongName;

    /**
     * Device whose music is controlled. It comes from the "cameraInfo" extra, or from
     * FenrofenUser's current camera when the extra is missing. If it is still null, initView
     * finishes the screen.
     */
    private CameraInfo cameraInfo;
    public BabyMusicAdapter babyMusicAdapter;
    public BabyMusicTypeAdapter babyMusicTypeAdapter;
    /**
     * Cycle-mode values the device supports, kept in the order 0, 1, 2 for those present. The
     * cycle button steps through this list by index and wraps back to index 0 after the last
     * entry.
     */
    private List<Integer> playModeValue;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_baby);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        initData();
        initView();
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            cameraInfo = (CameraInfo) getIntent().getExtras().getSerializable("cameraInfo");
        }
        if (cameraInfo == null) {
            cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        }
    }

    @Override
    public void initView() {
        if (cameraInfo == null) {
            finish();
            return;
        }
        // Each set bit of getMul adds one timer choice, in this order: bit 1 keep playing (value
        // 0), bit 2 ten minutes (600 s), bit 4 thirty minutes (1800), bit 8 sixty minutes (3600),
        // bit 32 the close choice (value 1). For example, 13 (1+4+8) gives keep playing, 30 and 60
        // minutes.
        int mul = cameraInfo.getMul();
        //定时逻辑
        if (mul > 0) {
            btn_time.setVisibility(View.VISIBLE);

            // Kept as fields so that showTimeListDialog, initStatus and setMusicTime share the
            // same selected item and the same choice list.
            if (settingItemTimeInfo == null) {
                settingItemTimeInfo = new SettingItemInfo();
            }
            if (settingItemTimeInfoList == null) {
                settingItemTimeInfoList = new ArrayList<>();
            }
            List<String> timeNames = new ArrayList<>();
            List<Integer> timeValues = new ArrayList<>();
            if (1 == (mul & 1)) {
                timeNames.add(getResources().getString(R.string.com_keep_playing));
                timeValues.add(0);
            }
            if (2 == (mul & 2)) {
                timeNames.add(String.format(getString(R.string.cloud_service_minutes), 10));
                timeValues.add(600);
            }
            if (4 == (mul & 4)) {
                timeNames.add(String.format(getString(R.string.cloud_service_minutes), 30));
                timeValues.add(1800);
            }
            if (8 == (mul & 8)) {
                timeNames.add(String.format(getString(R.string.cloud_service_minutes), 60));
                timeValues.add(3600);
            }
            if (32 == (mul & 32)) {
                timeNames.add(getResources().getString(R.string.com_close_baby_sleep));
                timeValues.add(1);
            }

            // The cached device params supply the device's current timer value. Without them the
            // screen closes before any listener is set.
            DeviceParams deviceParams = getCacheDeviceParams();
            if (deviceParams == null) {
                finish();
                return;
            }
            // Until the loop below swaps in the matching list entry, this item holds only the
            // device value. If no choice matches, this unnamed item stays selected, and initStatus
            // still draws an icon from its value.
            settingItemTimeInfo.setValue(deviceParams.getMusicTime());

            for (int i = 0; i < timeNames.size(); i++) {
                SettingItemInfo info = new SettingItemInfo();
                info.setName(timeNames.get(i));
                info.setValue(timeValues.get(i));
                if (timeValues.get(i) == settingItemTimeInfo.getValue()) {
                    settingItemTimeInfo = info;
                }
                settingItemTimeInfoList.add(info);
            }
        } else {
            btn_time.setVisibility(View.INVISIBLE);
        }

        // The bits of getMpm map to cycle modes: bit 2 to mode 0, bit 4 to mode 1, bit 8 to mode
        // 2. For example, 12 gives [1, 2]. A positive value with none of these bits still gives
        // [0], so the list is never empty here.
        int mpm = cameraInfo.getMpm();
        if (mpm > 0) {
            isSupportPlayMode = true;
            btn_cyclical.setVisibility(View.VISIBLE);
            playModeValue = new ArrayList<>();
            if (2 == (mpm & 2)) {
                playModeValue.add(0);
            }
            if (4 == (mpm & 4)) {
                playModeValue.add(1);
            }
            if (8 == (mpm & 8)) {
                playModeValue.add(2);
            }

            if (playModeValue.size() == 0) {
                playModeValue.add(0);
            }

            DeviceParams deviceParams = getCacheDeviceParams();
            if (deviceParams == null) {
                finish();
                return;
            }
            // If the device's mode is not in playModeValue, currentPlayModeIndex keeps its value
            // of 0. The next click then requests index 1, or index 0 again when only one mode is
            // supported.
            currentPlayMode = deviceParams.getMusicCyclical();

            for (int i = 0; i < playModeValue.size(); i++) {
                if (currentPlayMode == playModeValue.get(i)) {
                    currentPlayModeIndex = i;
                }
            }
        } else {
            btn_cyclical.setVisibility(View.INVISIBLE);
        }

        // Draws the timer and cycle icons from the values set above, so it must follow both
        // capability blocks.
        initStatus();

        btn_cyclical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops rapid repeated taps, so only one cycle-mode request is in flight per tap
                // burst.
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                // Moves to the next supported mode and wraps after the last one. For example, with
                // [0, 1, 2] and index 2, the click sends mode 0. The index itself changes only
                // after the device confirms, in setMusicCyclical.
                if (currentPlayModeIndex == (playModeValue.size() - 1)) {
                    setMusicCyclical(0);
                } else {
                    setMusicCyclical(currentPlayModeIndex + 1);
                }
            }
        });
        btn_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeListDialog();
            }
        });

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only the label follows the bar while dragging. The device is told the volume
                // once, on release.
                mTextSeek.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The bar and icon are updated before the device answers, and the result of
                // setMusicVolume is ignored, so a failed set still shows the new value.
                int nProgress = seekBar.getProgress();
                setSoundView(nProgress);
                FenrofenUser.getInstance().setMusicVolume(nProgress, new ISetDeviceParamsCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFailed(int ercd, String errorMsg) {
                    }
                });
            }
        });
        // The volume bar stays disabled until the first MESSAGE_GET_VOLUME reply, which enables it
        // even when the query failed.
        mSeekBar.setEnabled(false);
        mImg_sound.setEnabled(false);
        initRecyclerView();
        // Tag 0 means the start icon is shown. setImagePlayView and onPlayClick read this tag, so
        // it must be set before either can run.
        mBtnPlay.setTag(0);
        mBtnPlay.setImageResource(R.drawable.ic_baby_music_start);
        setTitle(getString(R.string.com_music));
        mModeImage.setEnabled(false);
        if (FenrofenUser.getInstance().getCameraInfo() == null) {
            finish();
            return;
        }
        // The song list is requested before polling starts. The poll matches the device's current
        // URL against mListSong, so it finds nothing until this list has arrived.
        postSongData();
        getCurrentStatus();
    }

    /**
     * 设置按键播放状态显示
     *
     * @param which 0:start 	1:pause
     */
    public void setImagePlayView(int which) {
        // The tag records the state last drawn, so repeated calls with the same state leave the
        // image untouched.
        if (which == (Integer) mBtnPlay.getTag()) {
            return;
        }
        if (which == 0) {
            mBtnPlay.setTag(which);
            mBtnPlay.setImageResource(R.drawable.ic_baby_music_start);
        } else {
            mBtnPlay.setTag(which);
            mBtnPlay.setImageResource(R.drawable.ic_baby_music_stop);
        }
    }

    /**
     * Replaces mListSong with the device's full song list and casts each returned item to
     * FenrofenMusicBaby. Every song is marked 100 percent downloaded. The song whose URL equals
     * the device's current soothe-music URL gets the soothing tag. The adapter is not updated
     * here: the next status poll pushes the list through setBabyMusicList.
     */
    public void postSongData() {
        FenrofenUser.getInstance().getBabyMusicList(cameraInfo.getDeviceID(), this, new IGetMusicListCallback() {
            @Override
            public void onSuccess(ArrayList<FenrofenMusic> songInfos) {
                mListSong.clear();
                for (FenrofenMusic songInfo : songInfos) {
                    songInfo.setDownloadPercent(100);

                    // getUrl parses the cached params again for every song. When it gives null or
                    // empty, no tag is set, so earlier tags on reused objects are left as they
                    // were.
                    if (!TextUtils.isEmpty(getUrl())) {
                        FenrofenMusicBaby music = (FenrofenMusicBaby) songInfo;
                        music.setSoothingMusicTag(getUrl().equals(songInfo.getMusicUrl()));
                    }
                    mListSong.add((FenrofenMusicBaby) songInfo);
                }
            }

            @Override
            public void onError(int errorcode, String errorMsg) {

            }
        });
    }

    /**
     * Reads the cached params' current soothe music as a JSON object and returns its "url" field.
     * Any exception, such as missing params or text that is not JSON, gives null, which
     * postSongData treats as having no soothing song.
     */
    private String getUrl() {
        BaseJSONObject json;
        try {
            json = new BaseJSONObject(getCacheDeviceParams().getCurrentSootheMusic());
            return json.optString("url");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取当前音乐播放状态
     */
    private Handler mRefreshStatus = new Handler();
    /**
     * Polls only while FenrofenUser has a controller. Rescheduling happens only inside the
     * postSongStatus callbacks, so a missing controller ends the polling chain.
     */
    private Runnable mRefreshSongStatusRunnale = new Runnable() {
        @Override
        public void run() {
            if (FenrofenUser.getInstance().getController() != null) {
                postSongStatus();
            }
        }
    };

    /**
     * Also refreshes the volume. removeCallbacks before postDelayed leaves a single pending start
     * when this is called again, and the first poll runs 500 ms later.
     */
    public void getCurrentStatus() {
        postVolumeData();
        // Null only after onDestroy, which stops polling for good.
        if (null == mRefreshStatus) {
            return;
        }
        mRefreshStatus.removeCallbacks(mRefreshSongStatusRunnale);
        mRefreshStatus.postDelayed(mRefreshSongStatusRunnale, 500);
    }

    /**
     * Builds the dialog but does not show it. A null button name leaves that button out,
     * setCanceled controls both the back key and touches outside, and any exception thrown while
     * building gives null.
     */
    public CustomDialog showSdDlg(Context context, String title, String msg,
                                     String positiveBtnName, DialogInterface.OnClickListener callback,
                                     String negtiveBtnName, DialogInterface.OnClickListener negativeListener,
                                     boolean setCanceled) {
        try {
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            builder.setTitle(title).setMessage(msg);
            builder.setPositiveResouce(R.drawable.shape_big_common_yellow);
            builder.setNegativeResouce(R.drawable.shape_yellow);
            if (positiveBtnName != null) {
                builder.setPositiveButton(positiveBtnName, callback);
            }
            if (negtiveBtnName != null) {
                builder.setNegativeButton(negtiveBtnName, negativeListener);
            }
            CustomDialog dlgAlertDialog = builder.create();
            dlgAlertDialog.setCancelable(setCanceled);
            dlgAlertDialog.setCanceledOnTouchOutside(setCanceled);
            return dlgAlertDialog;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 获取音量
     */
    public void postVolumeData() {
        // A failed query is posted as volume 0, so in both cases the handler enables the seek bar
        // and sets its position.
        FenrofenUser.getInstance().getMusicVolume(new IGetMusicVolumeCallback() {
            @Override
            public void onSuccess(int code) {
                if (mEventHandler == null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = MESSAGE_GET_VOLUME;
                msg.arg1 = code;
                mEventHandler.sendMessage(msg);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (mEventHandler == null) {
                    return;
                }
                Logger.i("tag", "--->获取音量失败：" + errorMsg);
                Message msg = Message.obtain();
                msg.what = MESSAGE_GET_VOLUME;
                msg.arg1 = 0;
                mEventHandler.sendMessage(msg);
            }
        });
    }

    /**
     * setProgress also triggers onProgressChanged, which keeps mTextSeek in step. Volume 0 shows
     * the muted icon, and any other value shows the normal icon.
     */
    public void setSoundView(int valume) {
        mSeekBar.setProgress(valume);
        if (valume == 0) {
            mImg_sound.setImageResource(R.drawable.ic_sound_dis);
        } else {
            mImg_sound.setImageResource(R.drawable.ic_sound_n);
        }
    }

    public void initRecyclerView() {
        // The adapter reports row actions back to this activity through BabyMusicCallback:
        // continueMusicPlay, pauseMusicPlay, showDlg, onItemCLick and onSoothingMusicClick.
        babyMusicAdapter = new BabyMusicAdapter(this, 2, cameraInfo.getCycf(), null, this);
        rv_music.setAdapter(babyMusicAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_music.setLayoutManager(layoutManager);

        // Four type tabs with values 1 to 4. Tab position p selects type p + 1, which is compared
        // with FenrofenMusicBaby.getType().
        List<Integer> list = new ArrayList<>();
        list.add(1);
        list.add(2);
        list.add(3);
        list.add(4);
        babyMusicTypeAdapter = new BabyMusicTypeAdapter(list);
        babyMusicTypeAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Changing the tab rebuilds the shown list for the new type. It also resets
                // soothingIndex, so the same row position in the new tab can open the soothe
                // dialog again.
                babyMusicTypeAdapter.setPosition(position);
                type = position + 1;
                soothingIndex = -1;
                setBabyMusicList();
                babyMusicAdapter.notifyDataSetChanged();
            }
        });
        rv_type.setAdapter(babyMusicTypeAdapter);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_type.setLayoutManager(layoutManager1);
    }

    public void postSongStatus() {
        // Reports the device's current URL, play flag and list. curMusicUrl is first set to the
        // first known song, then replaced by the match. The play state is taken from the device
        // only when the URL is known. Otherwise it is set to false in both branches, so an unknown
        // song never shows as playing. An empty mListSong leaves curMusicUrl unchanged.
        FenrofenUser.getInstance().getCrySootheMusicStatus(new IRefreshMusicStatusCallback() {
            @Override
            public void onSuccess(String currentMusicUrl, boolean isPlaying, ArrayList<FenrofenMusic> musicInfos) {
                Logger.i("tag", "--->获取歌曲状态成功：" + currentMusicUrl + isPlaying + musicInfos);
                boolean found = false;
                if (mListSong != null && !mListSong.isEmpty()) {
                    curMusicUrl = mListSong.get(0).getMusicUrl();
                    for (FenrofenMusicBaby custominfo : mListSong) {
                        if (currentMusicUrl.equals(custominfo.getMusicUrl())) {
                            curMusicUrl = custominfo.getMusicUrl();
                            playStatus = isPlaying;
                            found = true;
                            break;
                        }
                    }
                }
                // no known song matches the device's current one
                if (!found) {
                    if (isPlaying) {
                        playStatus = false;
                    } else {
                        playStatus = isPlaying;
                    }
                }
                // The empty mode makes setModeView fall back to single on each poll.
                curMode = "";
                Message msg = Message.obtain();
                msg.what = MESSAGE_GET_SONG_LIST;
                // The device's list travels with the message, but dealSongListMsg resolves the
                // song through getSongByUrl against mListSong.
                msg.obj = musicInfos;
                if (mEventHandler != null) {
                    mEventHandler.sendMessage(msg);
                }
                // The next poll is scheduled 2000 ms later on success and on failure alike, until
                // onDestroy nulls mRefreshStatus.
                if (null != mRefreshStatus)
                    mRefreshStatus.postDelayed(mRefreshSongStatusRunnale, 2000);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                Logger.i("tag", "--->获取歌曲状态失败：" + errorMsg);
                if (null != mRefreshStatus)
                    mRefreshStatus.postDelayed(mRefreshSongStatusRunnale, 2000);
            }
        });
    }

    /**
     * True until the first status reply that resolves a song. That reply moves the type tab to the
     * playing song's type once, and after that the user's tab choice stands.
     */
    private boolean isFirstType = true;
    /**
     * Device cycle mode, one of the values in playModeValue. Mode 2 makes getMusic pick a random
     * song, and toastMusicCyclical names modes 0 to 2.
     */
    private int currentPlayMode;
    private int currentPlayModeIndex = 0;
    /**
     * Set when getMpm is positive. Previous and next then wrap through getMusic, and
     * setLeftNextBtnStatus keeps both buttons enabled.
     */
    private boolean isSupportPlayMode;

    /**
     * Runs on the main thread after each successful poll. It aligns the type tab, mode icon, shown
     * list, adapter selection, song name and play button with curMusicUrl and playStatus as set by
     * postSongStatus.
     */
    private void dealSongListMsg(Message message) {
        ArrayList<FenrofenMusic> musicInfos = (ArrayList<FenrofenMusic>) message.obj;
        FenrofenMusic songInfo = getSongByUrl(curMusicUrl, musicInfos);
        // Nothing is redrawn when curMusicUrl is empty or mListSong is empty, since getSongByUrl
        // then returns null.
        if (songInfo == null) {
            return;
        }
        if (isFirstType) {
            isFirstType = false;
            int songType = ((FenrofenMusicBaby) songInfo).getType();
            if (songType != type) {
                // Tab positions are zero-based while types start at 1. For example, a song of type
                // 3 selects tab 2.
                babyMusicTypeAdapter.setPosition(songType - 1);
                type = songType;
            }
        }

        setModeView(curMode);

        // The list is redrawn when the song is still downloading or when isNeedFresh finds a
        // change. Otherwise only the adapter's fields are set below, without a redraw.
        boolean isNeedFresh = false;
        if (songInfo.getDownloadPercent() < 100) {
            isNeedFresh = true;
        } else {
            isNeedFresh = isNeedFresh(songInfo, curMusicUrl, playStatus);
        }
        for (FenrofenMusic custominfo : mListSong) {
            if (custominfo.getMusicUrl().equals(songInfo.getMusicUrl())) {
                custominfo.setDownloadPercent(songInfo.getDownloadPercent());
                custominfo.setPlaying(songInfo.isPlaying());
                songInfo.setMusicName(custominfo.getMusicName());
                break;
            }
        }

        setBabyMusicList();
        // If there is still no current URL and the shown type has songs, the first shown song
        // becomes current, so the play button has something to start.
        if ((curMusicUrl == null || curMusicUrl.isEmpty()) && babyMusicAdapter.getSongInfos() != null && 0 < babyMusicAdapter.getSongInfos().size()) {
            curMusicUrl = babyMusicAdapter.getSongInfos().get(0).getMusicUrl();
        }
        babyMusicAdapter.setCurMusicId(curMusicUrl);
        babyMusicAdapter.setIsPlay(playStatus);
        if (isNeedFresh) {
            babyMusicAdapter.notifyDataSetChanged();
        }
        if (null != songInfo) {
            mSongName.setText(songInfo.getMusicName());
        }
        // 1 draws the pause icon while playing, and 0 draws the start icon.
        setImagePlayView(playStatus ? 1 : 0);
        setLeftNextBtnStatus();
    }

    /**
     * After a previous or next switch, shows the new song's name and button states. getSongByUrl
     * resolves against mListSong and may reset curMusicUrl to the first song when the id is
     * unknown.
     */
    private void showPlaySongView() {
        ArrayList<FenrofenMusic> songInfos = babyMusicAdapter.getSongInfos();
        FenrofenMusic songInfo = getSongByUrl(curMusicUrl, songInfos);
        if (songInfo != null) {
            mSongName.setText(songInfo.getMusicName());
            setLeftNextBtnStatus();
        }
    }

    /**
     * 更新播放中的歌曲
     *
     * @param id       要播放的歌曲的url
     * @param isPlayer true为播放,false为暂停
     */
    public void setPlayView(String id, boolean isPlayer) {
        // Ignores ids that are not in the current type's shown list. Otherwise it makes the song
        // current and marks it as playing or paused in the adapter. The button is set to state 1,
        // the pause icon, in both cases.
        if (id == null) {
            return;
        }
        FenrofenMusic playSongInfo = babyMusicAdapter.getMusicInfoById(id);
        if (playSongInfo == null) {
            return;
        }
        curMusicUrl = id;
        babyMusicAdapter.setCurMusicId(id);
        if (playSongInfo != null) {
            babyMusicAdapter.setIsPlay(isPlayer);
            playSongInfo.setPlaying(isPlayer);
            babyMusicAdapter.isChangeDataBySongInfo(playSongInfo);
            mSongName.setText(playSongInfo.getMusicName());
        } else {
            babyMusicAdapter.setIsPlay(false);
        }
        setImagePlayView(1);
    }

    /**
     * With cycle-mode support, previous and next wrap, so both stay enabled whenever the shown
     * list has songs. Without it they are disabled at the ends: on the first song only next is
     * enabled, and with a single song both are disabled.
     */
    public void setLeftNextBtnStatus() {
        ArrayList<FenrofenMusic> musicList = babyMusicAdapter.getSongInfos();
        if (musicList == null || musicList.size() == 0) {
            mBtnLeft.setEnabled(false);
            mBtnNext.setEnabled(false);
        } else {
            if (isSupportPlayMode) {
                mBtnLeft.setEnabled(true);
                mBtnNext.setEnabled(true);
            } else {
                if (isFirstSong(curMusicUrl)) {
                    mBtnLeft.setEnabled(false);
                } else {
                    mBtnLeft.setEnabled(true);
                }
                if (isLastSong(curMusicUrl)) {
                    mBtnNext.setEnabled(false);
                } else {
                    mBtnNext.setEnabled(true);
                }
            }

        }
    }

    /**
     * Compares against the first song of the shown list, not of mListSong, so the answer depends
     * on the selected type tab.
     */
    public boolean isFirstSong(String musicID) {
        ArrayList<FenrofenMusic> songInfos = babyMusicAdapter.getSongInfos();
        if (songInfos != null && 0 < songInfos.size()) {
            FenrofenMusic songInfo = songInfos.get(0);
            if (songInfo.getMusicUrl().equals(musicID)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares against the last song of the shown list for the current type. A null list gives
     * false.
     */
    public boolean isLastSong(String musicID) {
        ArrayList<FenrofenMusic> songInfos = babyMusicAdapter.getSongInfos();
        if (songInfos == null) {
            return false;
        }
        FenrofenMusic songInfo = songInfos.get(songInfos.size() - 1);
        if (songInfo.getMusicUrl().equals(musicID)) {
            return true;
        }
        return false;
    }

    @Override
    public void continueMusicPlay(final String selectId) {
        // Only status 0 blocks play. -1 (not yet known), -2 (query failed) and positive values let
        // the request go through.
        if (sdcardStatus == 0) {
            showToast(R.string.toast_detect_no_sd);
            return;
        }
        if (TextUtils.isEmpty(selectId)) {
            return;
        }
        // curMusicUrl changes before the device answers. The views change only on success, through
        // MESSAGE_PLAY_SUCCESS carrying selectId.
        curMusicUrl = selectId;
        FenrofenUser.getInstance().playCrySootheMusicPlay(selectId, new IControlMusicCallback() {
            @Override
            public void onSuccess(String playId) {
                if (mEventHandler == null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = MESSAGE_PLAY_SUCCESS;
                msg.obj = selectId;
                mEventHandler.sendMessage(msg);
            }

            @Override
            public void onFailed(int ercd, String errorMsg) {

            }
        });
    }

    @Override
    public void pauseMusicPlay() {
        if (sdcardStatus == 0) {
            showToast(R.string.toast_detect_no_sd);
            return;
        }
        // Pauses curMusicUrl. On success the handler only clears the adapter's play flag, since
        // onPlayClick has already switched the button.
        FenrofenUser.getInstance().pauseCrySootheMusicPlay(curMusicUrl, new IControlMusicCallback() {
            @Override
            public void onSuccess(String playId) {
                if (mEventHandler != null) {
                    mEventHandler.sendEmptyMessage(MESSAGE_STOP_PLAY_MUSIC);
                }
            }

            @Override
            public void onFailed(int ercd, String errorMsg) {
            }

        });
    }

    private String curMusicUrl;

    @Override
    public void showDlg(Context mContext, String title, String msg
            , DialogInterface.OnClickListener callback, String strBtn) {
        // Built once with no cancel button and not cancelable, so the user must press the given
        // button to leave it.
        if (mDialog == null) {
            mDialog = showSdDlg(mContext, title, msg, strBtn, callback, null, null, false);
        }
        mDialog.show();
    }

    /**
     * 点击歌曲播放
     *
     * @param selectIndex
     */
    @Override
    public void onItemCLick(int selectIndex) {
        // The adapter decides how to handle the row and calls back into continueMusicPlay or
        // pauseMusicPlay.
        babyMusicAdapter.playSootheMusic(selectIndex);
    }

    @Override
    public void onSoothingMusicClick(int index) {
        // Only the master account may choose the soothing song. The same row is ignored until its
        // dialog is cancelled or the tab changes, because only those two paths reset
        // soothingIndex.
        if (!cameraInfo.isMaster()) {
            return;
        }
        if (soothingIndex == index) {
            return;
        }
        soothingIndex = index;
        showSootheDialog(babyMusicAdapter.getSongInfos().get(index).getMusicUrl());
    }

    private Dialog sootheDialog;

    /**
     * 播放按键
     */
    @OnClick(R2.id.mBtnPlay)
    public void onPlayClick(View view) {
        // The button, adapter and list are updated at once, before the device answers. The next
        // poll then overwrites them with the device's real state.
        int tag = (Integer) view.getTag();
        if (tag == 0) {
            // With no current song there is nothing to start, so the start icon stays.
            if (curMusicUrl == null || curMusicUrl.isEmpty()) {
                return;
            }
            setImagePlayView(1);
            continueMusicPlay(curMusicUrl);
            if (babyMusicAdapter != null) {
                babyMusicAdapter.setIsPlay(true);
                babyMusicAdapter.setCurMusicId(curMusicUrl);
                babyMusicAdapter.notifyDataSetChanged();
            }
        } else {
            setImagePlayView(0);
            pauseMusicPlay();
            if (babyMusicAdapter != null) {
                babyMusicAdapter.setIsPlay(false);
                babyMusicAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 上一首
     */
    @OnClick(R2.id.mBtnLeft)
    public void onBtnLeftClick() {
        // An empty URL, meaning the first song in a list without wrap or a current song not shown,
        // makes the button do nothing.
        if (TextUtils.isEmpty(getPreviousUrl())) {
            return;
        }

        FenrofenUser.getInstance().playCrySootheMusicPlay(getPreviousUrl(), new IControlMusicCallback() {
            @Override
            public void onSuccess(String playId) {
                // The view updates only on success. MESSAGE_SWITCH_SONG sets curMusicUrl to the id
                // the device returned.
                Message msg = Message.obtain();
                msg.obj = playId;
                msg.what = MESSAGE_SWITCH_SONG;
                if (mEventHandler != null) {
                    mEventHandler.sendMessage(msg);
                }
            }

            @Override
            public void onFailed(int ercd, String errorMsg) {
            }

        });
    }

    /**
     * 下一首
     */
    @OnClick(R2.id.mBtnNext)
    public void onBtnRightClick() {
        // An empty URL, meaning the last song in a list without wrap or a current song not shown,
        // makes the button do nothing.
        if (TextUtils.isEmpty(getNextUrl())) {
            return;
        }
        FenrofenUser.getInstance().playCrySootheMusicPlay(getNextUrl(), new IControlMusicCallback() {
            @Override
            public void onSuccess(String playId) {
                Message msg = Message.obtain();
                msg.obj = playId;
                msg.what = MESSAGE_SWITCH_SONG;
                if (mEventHandler != null) {
                    mEventHandler.sendMessage(msg);
                }
            }

            @Override
            public void onFailed(int ercd, String errorMsg) {
            }
        });
    }

    /**
     * Without cycle-mode support, returns the URL of the song after curMusicUrl in the shown list.
     * At the last song, or when curMusicUrl is not shown, it returns "".
     */
    private String getNextUrl() {
        if (isSupportPlayMode) {
            return getMusic(true);
        }
        ArrayList<FenrofenMusic> musics = babyMusicAdapter.getSongInfos();
        int num = 0;
        while (num < musics.size()) {
            if (musics.get(num).getMusicUrl().equals(curMusicUrl)) {
                if (num != musics.size() - 1) {
                    return musics.get(num + 1).getMusicUrl();
                }
            }
            num++;
        }
        return "";
    }

    /**
     * Without cycle-mode support, returns the URL of the song before curMusicUrl in the shown
     * list. At the first song, or when curMusicUrl is not shown, it returns "".
     */
    private String getPreviousUrl() {
        if (isSupportPlayMode) {
            return getMusic(false);
        }
        ArrayList<FenrofenMusic> musics = babyMusicAdapter.getSongInfos();
        int num = 0;
        while (num < musics.size()) {
            if (musics.get(num).getMusicUrl().equals(curMusicUrl)) {
                if (num != 0) {
                    return musics.get(num - 1).getMusicUrl();
                }
            }
            num++;
        }
        return "";
    }

    /**
     * With one shown song it returns that same URL. Mode 2 picks a random song. Otherwise it
     * wraps: with three songs and the current one at index 2, next gives index 0, and previous
     * from index 0 gives index 2. An unknown current song gives curMusicUrl back.
     */
    private String getMusic(boolean next) {
        ArrayList<FenrofenMusic> musics = babyMusicAdapter.getSongInfos();
        if (musics.size() == 1) {
            return curMusicUrl;
        }
        if (currentPlayMode == 2) {
            return getRandom();
        }
        int num = 0;
        while (num < musics.size()) {
            if (musics.get(num).getMusicUrl().equals(curMusicUrl)) {
                if (next) {
                    if (num == musics.size() - 1) {
                        return musics.get(0).getMusicUrl();
                    }
                    return musics.get(num + 1).getMusicUrl();
                }
                if (num == 0) {
                    return musics.get(musics.size() - 1).getMusicUrl();
                }
                return musics.get(num - 1).getMusicUrl();
            }
            num++;
        }
        return curMusicUrl;
    }

    /**
     * Draws an index from 0 to size minus 1 and draws again while it lands on the current song.
     * getMusic calls it only when the shown list does not have exactly one song.
     */
    private String getRandom() {
        ArrayList<FenrofenMusic> musics = babyMusicAdapter.getSongInfos();
        Random random = new Random();
        int next = random.nextInt(musics.size());
        if (next >= musics.size()) {
            return getRandom();
        }
        if (musics.get(next).getMusicUrl().equals(curMusicUrl)) {
            return getRandom();
        }
        return musics.get(next).getMusicUrl();
    }

    /**
     * 播放模式
     */
    @OnClick(R2.id.mModeImage)
    public void onSongModeClick() {
        // Needs a controller and a live handler. The tag flips between single and random and is
        // redrawn before the device answers. On success the returned value is posted as
        // MESSAGE_PLAY_SUCCESS.
        if (FenrofenUser.getInstance().getController() == null || mEventHandler == null) {
            return;
        }
        String tag = (String) mModeImage.getTag();
        String mode;
        if (tag.equals("single")) {
            mode = "random";
            mModeImage.setTag(mode);
            setModeView(mode);
        } else {
            mode = "single";
            mModeImage.setTag(mode);
            setModeView(mode);
        }
        if (mEventHandler != null) {
            FenrofenUser.getInstance().setMusicPlayMode(mode, new IControlMusicCallback() {
                @Override
                public void onSuccess(String type) {
                    Message msg = Message.obtain();
                    msg.what = MESSAGE_PLAY_SUCCESS;
                    msg.obj = type;
                    mEventHandler.sendMessage(msg);
                }

                @Override
                public void onFailed(int ercd, String errorMsg) {
                }
            });
        }
    }

    /**
     * Looks up songUrl in mListSong. An empty URL or an empty list gives null. An unknown URL
     * falls back to the first song and also sets curMusicUrl to it, which changes what later calls
     * treat as current.
     */
    public FenrofenMusic getSongByUrl(String songUrl, ArrayList<FenrofenMusic> infos) {
        if (TextUtils.isEmpty(songUrl)) {
            return null;
        }
        if (mListSong == null || mListSong.isEmpty()) {
            return null;
        }
        for (FenrofenMusic songInfo : mListSong) {
            if (songInfo.getMusicUrl().equals(songUrl)) {
                return songInfo;
            }
        }
        curMusicUrl = mListSong.get(0).getMusicUrl();
        return mListSong.get(0);
    }

    /**
     * Returns false only when every check passes: a URL is given, the song is playing, both songs
     * are found with equal download percent, the new song is not of the shown type, and the
     * adapter already shows the same URL and play state. Every other case asks for a redraw.
     */
    private boolean isNeedFresh(FenrofenMusic newSongInfo, String songId, boolean isPlay) {
        FenrofenMusic songInfo = babyMusicAdapter.getMusicInfoById(songId);
        if (songId == null) {
            return true;
        }
        if (!isPlay) {
            return true;
        }
        if (newSongInfo == null || songInfo == null) {
            return true;
        }
        if (newSongInfo != null && newSongInfo != null && songInfo != null && newSongInfo
                .getDownloadPercent() != songInfo.getDownloadPercent()) {
            return true;
        }
        FenrofenMusicBaby songInfoBaby;
        if (newSongInfo instanceof FenrofenMusicBaby) {
            songInfoBaby = (FenrofenMusicBaby) newSongInfo;
            if (songInfoBaby.getType() == type) {
                return true;
            }
        }
        if (babyMusicAdapter.isPlay() == isPlay && songId.equals(babyMusicAdapter.getCurMusicId())) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Stores the mode in the tag that onSongModeClick reads. Any value other than single or
     * random, including null or empty, is stored and drawn as single.
     */
    public void setModeView(String mode) {
        mModeImage.setTag(mode);
        if (mode != null && mode.equals("single")) {
            mModeImage.setImageResource(R.drawable.btn_single_mode);
        } else if (mode != null && mode.equals("random")) {
            mModeImage.setImageResource(R.drawable.btn_random_mode);
        } else {
            mModeImage.setTag("single");
            mModeImage.setImageResource(R.drawable.btn_single_mode);
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.out_to_top, R.anim.in_from_bottom);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mRefreshStatus)
            mRefreshStatus.removeCallbacks(mRefreshSongStatusRunnale);
        mRefreshStatus = null;
        mEventHandler = null;
    }

    /**
     * Every song of all types, in device order. The adapter receives filtered copies from
     * setBabyMusicList, so changes to the shared objects here show in both.
     */
    private ArrayList<FenrofenMusicBaby> mListSong = new ArrayList<>();

    private String curMode;
    /**
     * Selected type, 1 to 4, matched against FenrofenMusicBaby.getType(). It starts at 1 and is
     * changed by tab clicks or by the first status reply.
     */
    private int type = 1;
    /**
     * -1 until the card status is known. 0 blocks play and pause. -2 is set through the handler
     * when the query fails. 1 is set directly when getMpns is positive.
     */
    private int sdcardStatus = -1;

    @Override
    protected void onResume() {
        super.onResume();
        // The card status is checked again on every resume, so a card inserted while the screen
        // was away is noticed.
        getSdcardStatus();
        FenrofenUser.getInstance().getCurrentSootheMusic(new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (!isDestroyed()) {
                    isFinishing();
                }
            }

            @Override
            public void onFailed(int ercd, String errorMsg) {

            }
        });
    }

    private void getSdcardStatus() {
        //用于语音sd卡消息提示
        if (cameraInfo.getMpns() > 0) {
            sdcardStatus = 1;
        } else {
            FenrofenUser.getInstance().getSDCardInfo(new ISDCardInfoCallback() {
                @Override
                public void onSuccess(SDCardInfo sdCardInfo) {
                    // sdcardStatus is set here on the callback's thread and then again, to the
                    // same value, when the handler processes the message.
                    if (mEventHandler != null && !isViewClose()) {
                        sdcardStatus = sdCardInfo.getSdStatus();
                        Message msg = Message.obtain();
                        msg.what = MSG_GET_SD_CARD_INFO;
                        msg.obj = sdcardStatus;
                        mEventHandler.sendMessage(msg);
                    }
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    if (mEventHandler != null && !isViewClose()) {
                        Message msg = Message.obtain();
                        msg.what = MSG_GET_SD_CARD_INFO;
                        // -2 marks a failed query. The handler shows the no-card toast for it as
                        // for 0, but only 0 blocks play.
                        msg.obj = -2;
                        mEventHandler.sendMessage(msg);
                    }
                }
            });
        }
    }

    /**
     * May return null. initView finishes the screen on null, and getUrl catches the resulting
     * exception.
     */
    public DeviceParams getCacheDeviceParams() {
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }

    private BottomDialogView listTimeDialogView;
    private ItemSelectSecondAdapter itemSelectTimeAdapter;
    private SettingItemInfo settingItemTimeInfo;
    private List<SettingItemInfo> settingItemTimeInfoList;

    /**
     * Builds the dialog on first use and fills it with settingItemTimeInfoList. Later opens only
     * mark the current settingItemTimeInfo again, so the choices are fixed after the first open.
     */
    public void showTimeListDialog() {
        if (listTimeDialogView == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_list, null, false);
            listTimeDialogView = new BottomDialogView(this, view, true);
            RecyclerView recyclerView = view.findViewById(R.id.rv_list);
            itemSelectTimeAdapter = new ItemSelectSecondAdapter(this, settingItemTimeInfo);
            itemSelectTimeAdapter.setSelectColor(R.drawable.bg_btn_baby_music2_radius10, R.color.color_baby_blue_music2);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(itemSelectTimeAdapter);
            itemSelectTimeAdapter.setNewData(settingItemTimeInfoList);
            itemSelectTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SettingItemInfo>() {
                @Override
                public void onItemClick(BaseQuickAdapter<SettingItemInfo, ? extends BaseViewHolder> adapter, View view, int position) {
                    // The loading indicator is dismissed in showSetResult once the success or
                    // failure message arrives.
                    showLoading();
                    setMusicTime(adapter.getItem(position));
                    listTimeDialogView.dismiss();
                }
            });
        } else {
            if (itemSelectTimeAdapter != null) {
                itemSelectTimeAdapter.setItem(settingItemTimeInfo);
                itemSelectTimeAdapter.notifyDataSetChanged();
            }
        }
        listTimeDialogView.show();
    }

    /**
     * The selected item is replaced only when the device confirms. On failure the old choice stays
     * selected and its icon stays.
     */
    private void setMusicTime(SettingItemInfo info) {
        FenrofenUser.getInstance().setMusicTime(info.getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (mEventHandler != null && !isViewClose()) {
                    settingItemTimeInfo = info;
                    mEventHandler.sendEmptyMessage(MSG_SET_EVENT_TIME_SUCCESS);
                }
            }

            @Override
            public void onFailed(int ercd, String errorMsg) {
                if (mEventHandler != null && !isViewClose()) {
                    mEventHandler.sendEmptyMessage(MSG_SET_EVENT_TIME_FAILED);
                }
            }
        });
    }

    /**
     * Sends the full song list first, then the mode stored at index in playModeValue. The index
     * and mode are stored only after success, and the toast handler redraws the icon. A failure
     * reuses MSG_SET_EVENT_TIME_FAILED, which shows the setting-failed toast.
     */
    private void setMusicCyclical(int index) {
        setSootheMusicList();
        FenrofenUser.getInstance().setMusicCyclical(playModeValue.get(index), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (mEventHandler != null && !isViewClose()) {
                    currentPlayModeIndex = index;
                    currentPlayMode = playModeValue.get(index);
                    Message msg = Message.obtain();
                    msg.what = MESSAGE_TOAST_MUSIC_CYCLICAL;
                    msg.obj = currentPlayMode;
                    mEventHandler.sendMessage(msg);
                }
            }

            @Override
            public void onFailed(int ercd, String errorMsg) {
                if (mEventHandler != null && !isViewClose()) {
                    mEventHandler.sendEmptyMessage(MSG_SET_EVENT_TIME_FAILED);
                }
            }
        });
    }

    /**
     * Takes the first song's URL up to and including its last slash as a shared prefix. Each song
     * is then sent as its URL with that prefix removed, together with its type. For example,
     * x/y/a.mp3 gives prefix x/y/ and entry a.mp3. replace removes the prefix wherever it occurs
     * in a URL.
     */
    private void setSootheMusicList() {
        if (mListSong == null || mListSong.isEmpty()) {
            return;
        }
        String url = mListSong.get(0).getMusicUrl();
        String start = url.substring(0, url.lastIndexOf('/') + 1);
        BaseJSONArray jsonArray = new BaseJSONArray();
        for (FenrofenMusicBaby musicBaby : mListSong) {
            BaseJSONObject object = new BaseJSONObject();
            String end = musicBaby.getMusicUrl().replace(start, "");
            object.put("music", end);
            object.put("type", musicBaby.getType());
            jsonArray.put(object);
        }
        FenrofenUser.getInstance().setSootheMusicList(start, jsonArray, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(int ercd, String errorMsg) {
            }
        });
    }

    /**
     * Result codes for the timer and cycle settings. They are distinct from the 0x1000x codes
     * because the same switch handles both sets.
     */
    private final int MSG_SET_EVENT_TIME_SUCCESS = 1000;
    private final int MSG_SET_EVENT_TIME_FAILED = 1001;

    /**
     * On success the timer and cycle icons are redrawn from the values that the callbacks stored
     * before posting.
     */
    public void showSetResult(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            initStatus();
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    /**
     * Redraws the icons and then names the new mode. Values outside 0 to 2 show no toast.
     */
    public void toastMusicCyclical(int currentPlayMode) {
        dismissLoading();
        initStatus();
        switch (currentPlayMode) {
            case 0:
                showToast(getString(R.string.com_player_mode_sequential));
                break;
            case 1:
                showToast(getString(R.string.com_player_mode_single));
                break;
            case 2:
                showToast(getString(R.string.com_player_mode_shuffle));
                break;
            default:
                break;
        }
    }

    /**
     * Maps the timer value to an icon: 600, 1800 and 3600 get their own icons, and every other
     * value, including 0 and 1, gets the plain one. The cycle icon is redrawn only while the
     * button is visible, and a mode outside 0 to 2 leaves the old icon.
     */
    private void initStatus() {
        if (settingItemTimeInfo != null) {
            if (settingItemTimeInfo.getValue() == 0) {
                btn_time.setImageResource(R.drawable.ic_baby_music_time);
            } else if (settingItemTimeInfo.getValue() == 600) {
                btn_time.setImageResource(R.drawable.ic_baby_music_time10);
            } else if (settingItemTimeInfo.getValue() == 1800) {
                btn_time.setImageResource(R.drawable.ic_baby_music_time30);
            } else if (settingItemTimeInfo.getValue() == 3600) {
                btn_time.setImageResource(R.drawable.ic_baby_music_time60);
            } else if (settingItemTimeInfo.getValue() == 1) {
                btn_time.setImageResource(R.drawable.ic_baby_music_time);
            } else {
                btn_time.setImageResource(R.drawable.ic_baby_music_time);
            }
        }

        if (btn_cyclical.getVisibility() == View.VISIBLE) {
            if (currentPlayMode == 0) {
                btn_cyclical.setImageResource(R.drawable.ic_baby_music_cyclical);
            } else if (currentPlayMode == 1) {
                btn_cyclical.setImageResource(R.drawable.ic_baby_music_single);
            } else if (currentPlayMode == 2) {
                btn_cyclical.setImageResource(R.drawable.ic_baby_music_random);
            }
        }
    }

    /**
     * Builds a new list of the songs whose type equals type, in mListSong order, and gives it to
     * the adapter. Callers call notifyDataSetChanged themselves when a redraw is needed.
     */
    private void setBabyMusicList() {
        ArrayList<FenrofenMusic> songData = new ArrayList<>();
        for (FenrofenMusicBaby musicBaby : mListSong) {
            if (musicBaby.getType() == type) {
                songData.add(musicBaby);
            }
        }
        babyMusicAdapter.setSongInfos(songData);
    }

    private int soothingIndex = -1;
    /**
     * Created while the activity is constructed, so it delivers on the main thread. Every view
     * change requested from an SDK callback happens here.
     */
    private Handler mEventHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {

            switch (message.what) {
                case MESSAGE_GET_SONG_LIST:
                    dealSongListMsg(message);
                    break;
                case MESSAGE_SWITCH_SONG:
                    // The id returned by the device becomes current before the name and button
                    // states are refreshed.
                    curMusicUrl = (String) message.obj;
                    showPlaySongView();
                    break;
                case MESSAGE_GET_VOLUME:
                    mSeekBar.setEnabled(true);
                    int curVolume = message.arg1;
                    setSoundView(curVolume);
                    break;
                case MESSAGE_PLAY_SUCCESS:
                    String url = (String) message.obj;// url
                    setPlayView(url, true);
                    break;
                case MESSAGE_STOP_PLAY_MUSIC:
                    // Clears only the adapter flag. The play button was already switched in
                    // onPlayClick.
                    babyMusicAdapter.setIsPlay(false);
                    break;
                case MSG_GET_SD_CARD_INFO:
                    sdcardStatus = (Integer) message.obj;
                    // Both a failed query and a missing card show the no-card toast.
                    if (sdcardStatus == -2 || sdcardStatus == 0) {
                        showToast(R.string.toast_detect_no_sd);
                    }
                    break;
                case MESSAGE_TOAST_MUSIC_CYCLICAL:
                    toastMusicCyclical((Integer) message.obj);
                    break;
                case MSG_SET_EVENT_TIME_SUCCESS:
                    showSetResult(true);
                    break;
                case MSG_SET_EVENT_TIME_FAILED:
                    showSetResult(false);
                    break;
                default:
                    break;
            }
            // Returning false lets Handler.handleMessage run as well. This anonymous Handler does
            // not override it.
            return false;
        }
    });

    /**
     * On success, tags as soothing only the song whose URL equals url, across all types, then
     * redraws the shown list. soothingIndex keeps pointing at the chosen row.
     */
    private void setCurrentSootheMusic(String url) {
        showLoading();
        FenrofenUser.getInstance().setCurrentSootheMusic(url, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                // Skips all view work if the screen is closing, and leaves the loading indicator
                // untouched in that case.
                if (isFinishing() || isViewClose()) {
                    return;
                }
                dismissLoading();
                showToast(R.string.com_success_soothe_music);
                for (int i = 0; i < mListSong.size(); i++) {
                    mListSong.get(i).setSoothingMusicTag(url.equals(mListSong.get(i).getMusicUrl()));
                }
                setBabyMusicList();
                babyMusicAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(int ercd, String errorMsg) {
                dismissLoading();
            }
        });
    }

    private void showSootheDialog(String url) {
        // Dismissing the previous dialog first keeps at most one soothe dialog on screen.
        if (sootheDialog != null) {
            sootheDialog.dismiss();
        }
        sootheDialog = DialogUtils.showBabyDialog2(this,
                getString(R.string.privacy_policy_kind_tips),
                getString(R.string.com_set_as_sooth_music),
                getString(R.string.com_ok),
                (dialog, which) -> {
                    dialog.dismiss();
                    setCurrentSootheMusic(url);
                }, getString(R.string.com_cancel),
                (dialog, which) -> {
                    dialog.dismiss();
                    // Cancelling resets the index so the same row can open the dialog again.
                    soothingIndex = -1;
                }, false);
    }
}
