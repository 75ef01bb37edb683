/*
 * Drives a device's soothing-sound screen. It lists built-in songs filtered into four type tabs
 * and recorded voice mails, records, names and uploads a new voice mail, lets either kind be set
 * as the device's soothing sound, and sets how long it plays. Most SDK callbacks post a what-code
 * to mHandler, whose switch updates adapters and views on the main thread; onDestroy nulls
 * mHandler and mRefreshStatus so late callbacks that test them post nothing. Selection lives in
 * voiceIndex and musicIndex, and play state in curMusicUrl and isPlaying, which a status poll
 * refreshes every 2000 ms after a first run 500 ms after setup. initData must run before initView,
 * and recording runs startRecord, completeRecord, the naming dialog, then uploadRecord.
 */
package com.dormelin.weeye.view.activity.device;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.RoundProgressBar;
import com.fenrofen.base.view.adapter.ItemSelectSecondAdapter;
import com.fenrofen.base.view.dialog.BottomDialogView;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.base.view.widget.CustomBabyInputDialog;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.FenrofenMusic;
import com.fenrofen.sdk.bean.FenrofenMusicBaby;
import com.fenrofen.sdk.bean.SDCardInfo;
import com.fenrofen.sdk.bean.VoiceBabyMailInfo;
import com.fenrofen.sdk.callback.IControlMusicCallback;
import com.fenrofen.sdk.callback.IDownloadFileCallback;
import com.fenrofen.sdk.callback.IGetMusicListCallback;
import com.fenrofen.sdk.callback.IRefreshMusicStatusCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.ISDCardInfoCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.BabyMusicAdapter;
import com.dormelin.weeye.view.adapter.BabyMusicTypeAdapter;
import com.dormelin.weeye.view.adapter.BabyVoiceAdapter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;

/**
 * The BabyMusicAdapter built in initView receives this activity as its callback, so song taps and
 * play controls from that list come back into this class.
 */
public class MusicSoothingActivity extends BaseActivity implements BabyMusicAdapter.BabyMusicCallback{

    private View layout_play_duration;
    private TextView tv_play_duration;
    private RecyclerView rv_type;
    private RecyclerView rv_music;
    private RecyclerView rv_voice;
    private LinearLayout ll_record;
    private View tv_add;
    private TextView tv_record_time;
    private RoundProgressBar rpb_countdown;
    private ImageView iv_center;
    private TextView tv_record_tips;
    private TextView tv_soothing_tips;

    /**
     * Message what-codes handled in mHandler's switch; SDK callbacks post these so the matching
     * view work runs there, and each code only has to be distinct within that switch.
     */
    private final int GET_VOICE_LIST_SUCCESS = 1001;
    private final int SET_VOICE_SUCCESS = 1002;
    private final int SET_VOICE_FAIL = 1003;
    private final int MSG_UPDATE_PROGRESS =  1005;
    private final int MSG_RECORD_SUCCESS = 1007;
    private final int MSG_RECORD_FAILED = 1008;
    private final int MSG_UPLOAD_RECORD_FAILED = 1012;
    private final int MSG_UPLOAD_RECORD_SUCCESS = 1011;
    private final int MSG_PLAY_RECORD_COMPLETE = 1013;
    private final int MSG_DELETE_VOICE_MAIL_SUCCESS = 2003;
    private final int MSG_DELETE_VOICE_MAIL_FAILED = 2004;
    private final int MESSAGE_GET_SONG_LIST = 3001;
    private final int MESSAGE_PLAY_SUCCESS = 3005;
    private final int MESSAGE_STOP_PLAY_MUSIC = 3006;
    private final int MSG_GET_SD_CARD_INFO = 3009;
    private final int MSG_SET_EVENT_TIME_SUCCESS = 4000;
    private final int MSG_SET_EVENT_TIME_FAILED = 4001;
    /**
     * Position in totalVoiceList of the voice mail the device uses as its soothing sound, or -1
     * when that sound is not a voice mail or is unknown; voice-row taps on this position are
     * ignored.
     */
    private int voiceIndex = -1;
    /**
     * Position of the soothing song within the adapter's current type-filtered list, not within
     * mListSong, or -1 when no song is selected.
     */
    private int musicIndex = -1;
    /**
     * Countdown ticks since recording began; each tick is 100 ms, so 10 ticks make one second.
     */
    private int progress = 0;
    /**
     * Most voice mails allowed; isRecordable turns false once totalVoiceList reaches this size, so
     * with 1 a single stored recording hides the add button.
     */
    private int voiceMailMaxSize = 1;
    /**
     * Recording limit in seconds; the countdown lasts voiceMailDuration * 1000 ms and the progress
     * bar max is voiceMailDuration * 10 ticks, 300 for 30.
     */
    private int voiceMailDuration = 30;
    /**
     * Cached result of isRecordable(), recomputed after list load, upload and delete so the add
     * button follows the list size.
     */
    private boolean isRecordable = false;
    /**
     * True from startRecord until the first completeRecord that handles it, so a finger release
     * and the timer's end cannot both run the stop-and-report path.
     */
    private boolean isRecording = false;
    /**
     * Voice mails from the server; replaced on list load, appended on upload and shrunk on delete.
     */
    private List<VoiceBabyMailInfo.VoiceMailsDTO> totalVoiceList = new ArrayList<>();
    private CameraInfo cameraInfo;
    private FenrofenDeviceController controller;
    /**
     * Adapter position of the voice mail started from a play button, or -1 when none.
     */
    private int currentPlayPosition = -1;
    /**
     * Device play state; set by play taps here and overwritten by each status poll.
     */
    private boolean isPlaying = false;
    private CustomBabyInputDialog customInputDialog;
    private String wordFileDir;
    private String pcmFilePath;
    private String aacFilePath;
    private BabyVoiceAdapter babyVoiceAdapter;
    private BabyMusicAdapter babyMusicAdapter;
    private BabyMusicTypeAdapter babyMusicTypeAdapter;
    private Dialog sootheDialog;
    /**
     * URL of the sound last chosen for play; pauseMusicPlay sends it and the poll looks it up in
     * each returned list.
     */
    private String curMusicUrl;
    private CountDownTimer countdownTimer;
    String voiceDate;
    AnimatorSet preRecordAnim;
    /**
     * -1 before any check, 1 when getMpns() is positive, otherwise the SDK's SD card status or -2
     * when that query fails; play and pause refuse only on 0.
     */
    private int sdcardStatus = -1;
    /**
     * Selected play-duration option; after setup it is the same object as the matching entry of
     * settingItemTimeInfoList, so the selection adapter can mark it.
     */
    private SettingItemInfo settingItemTimeInfo;
    private List<SettingItemInfo> settingItemTimeInfoList;
    /**
     * Every song from the server across all types; setBabyMusicList filters it by type into the
     * adapter.
     */
    private ArrayList<FenrofenMusicBaby> mListSong = new ArrayList<>();
    /**
     * Selected song type, 1 to 4; the tab position is type - 1.
     */
    private int type = 1;
    private BottomDialogView listTimeDialogView;
    private ItemSelectSecondAdapter itemSelectTimeAdapter;
    /**
     * URL of the first song the server tags as soothing; deleting the soothing voice mail falls
     * back to it.
     */
    private String defaultUrl = "";
    /**
     * Name accepted in the naming dialog and sent with the upload.
     */
    private String voiceMailName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData runs first because initView reads cameraInfo and builds the record flow on the
        // controller that initData sets.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_soothing);
        initData();
        initView();
    }

    /**
     * Binds views, builds the three lists and the duration options, then shows the duration label,
     * loads songs and schedules polling; when mul is positive and no cached device params exist
     * the activity finishes before those last steps.
     */
    @Override
    public void initView() {
        super.initView();

        setTitle(getString(R.string.com_music));

        layout_play_duration = findViewById(R.id.layout_play_duration);
        tv_play_duration = findViewById(R.id.tv_play_duration);
        rv_type = findViewById(R.id.rv_type);
        rv_music = findViewById(R.id.rv_music);
        rv_voice = findViewById(R.id.rv_voice);
        ll_record = findViewById(R.id.ll_record);
        tv_add = findViewById(R.id.tv_add);
        tv_record_time = findViewById(R.id.tv_record_time);
        rpb_countdown = findViewById(R.id.rpb_countdown);
        iv_center = findViewById(R.id.iv_center);
        tv_record_tips = findViewById(R.id.tv_record_tips);
        tv_soothing_tips = findViewById(R.id.tv_soothing_tips);

        rpb_countdown.setProgress(0);
        rpb_countdown.setVisibility(View.GONE);

        rv_voice.setLayoutManager(new LinearLayoutManager(this));
        // The voice adapter is told whether this user is the device master and how many rows it
        // may hold.
        babyVoiceAdapter = new BabyVoiceAdapter(cameraInfo.isMaster(), R.layout.item_setting_baby_voice);
        babyVoiceAdapter.setMaxItemCount(voiceMailMaxSize);
        rv_voice.setAdapter(babyVoiceAdapter);

        // The soothing tip is hidden for non-master users and when no recordings are allowed.
        if (voiceMailMaxSize <= 0 || !cameraInfo.isMaster()) {
            tv_soothing_tips.setVisibility(View.GONE);
        }

        babyMusicAdapter = new BabyMusicAdapter(this, 1,cameraInfo.getCycf(),null, this);
        rv_music.setAdapter(babyMusicAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_music.setLayoutManager(layoutManager);

        // Four tabs with values 1 to 4; a tap at position p sets type to p + 1 and refilters the
        // songs, so tab 0 shows type 1 songs.
        ArrayList<Integer> types = new ArrayList<>();
        types.add(1);
        types.add(2);
        types.add(3);
        types.add(4);

        babyMusicTypeAdapter = new BabyMusicTypeAdapter(types);
        babyMusicTypeAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                babyMusicTypeAdapter.setPosition(position);
                type = position + 1;
                setBabyMusicList();
                babyMusicAdapter.notifyDataSetChanged();
            }
        });
        rv_type.setAdapter(babyMusicTypeAdapter);

        LinearLayoutManager typelayoutManager = new LinearLayoutManager(this);
        typelayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_type.setLayoutManager(typelayoutManager);

        babyVoiceAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Tapping the voice mail already used as the soothing sound does nothing; any
                // other row opens the confirm dialog for its URL.
                if (voiceIndex == position) {
                    return;
                }
                showSootheDialog(totalVoiceList.get(position).getUrl());
            }
        });

        babyVoiceAdapter.setOnItemPlayClickListener(new BabyVoiceAdapter.OnItemPlayClickListener() {
            @Override
            public void onClick(int position) {
                playVoiceMail(position);
            }
        });

        babyVoiceAdapter.setOnItemDeleteClickListener(new BabyVoiceAdapter.OnItemDeleteClickListener() {
            @Override
            public void onClick(int position) {
                // Play state is cleared before the delete dialog opens so the row is not left
                // marked playing; the complete message is handled after currentPlayPosition is
                // reset, so the adapter receives -1.
                if (isPlaying) {
                    stopPlayRecord();
                    isPlaying = false;
                    Message message = Message.obtain();
                    message.what = MSG_PLAY_RECORD_COMPLETE;
                    message.obj = currentPlayPosition;
                    mHandler.sendMessage(message);
                    currentPlayPosition = -1;
                }
                showDeleteDialog(totalVoiceList.get(position).getVoiceId());
            }
        });

        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rapid repeat taps are dropped before the microphone permission is requested.
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                requestPermission(new PermissionCallBack() {
                    @Override
                    public void permissionGranted() {
                        // The record panel and its touch handlers are installed only after
                        // RECORD_AUDIO is granted.
                        setIvCenterOnTouch();
                    }

                    @Override
                    public void permissionDenied() {
                        showToast(R.string.toast_need_permission);
                    }
                }, Manifest.permission.RECORD_AUDIO);
            }
        });

        // Pre-record pulse: iv_center grows to 1.2 times on both axes over 300 ms;
        // showCompleteRecord ends it and resets the scale to 1.
        ObjectAnimator preRecordButtonAnimX = ObjectAnimator.ofFloat(iv_center, "scaleX", 1f, 1.2f);
        ObjectAnimator preRecordButtonAnimY = ObjectAnimator.ofFloat(iv_center, "scaleY", 1f, 1.2f);
        preRecordAnim = new AnimatorSet();
        preRecordAnim.setTarget(iv_center);
        preRecordAnim.setDuration(300);
        preRecordAnim.play(preRecordButtonAnimX).with(preRecordButtonAnimY);
        preRecordAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }

        });
        // mul is read as a bit mask of play-duration options; each set bit adds a label and a
        // stored value, 0 for keep playing, 600, 1800 and 3600 for the 10, 30 and 60 minute
        // labels, 1 for the close option. For example mul 0x0B gives keep playing, 10 minutes and
        // 60 minutes.
        int mul = cameraInfo.getMul();
        if (mul > 0) {
            if (settingItemTimeInfo == null) {
                settingItemTimeInfo = new SettingItemInfo();
            }
            if (settingItemTimeInfoList == null) {
                settingItemTimeInfoList = new ArrayList<>();
            }
            List<String> nightVisionTimeSettingNamelist = new ArrayList<>();
            List<Integer> nightVisionTimeSettingValuelist = new ArrayList<>();

            if (1 == (mul & 0x01)) {
                nightVisionTimeSettingNamelist.add(getResources().getString(R.string.com_keep_playing));
                nightVisionTimeSettingValuelist.add(0);
            }
            if (2 == (mul & 0x02)) {
                nightVisionTimeSettingNamelist.add(String.format(getString(R.string.cloud_service_minutes),10));
                nightVisionTimeSettingValuelist.add(600);
            }
            if (4 == (mul & 0x04)) {
                nightVisionTimeSettingNamelist.add(String.format(getString(R.string.cloud_service_minutes),30));
                nightVisionTimeSettingValuelist.add(1800);
            }
            if (8 == (mul & 0x08)) {
                nightVisionTimeSettingNamelist.add(String.format(getString(R.string.cloud_service_minutes),60));
                nightVisionTimeSettingValuelist.add(3600);
            }
            if (32 == (mul & 0x20)) {
                nightVisionTimeSettingNamelist.add(getResources().getString(R.string.com_close_baby_sleep));
                nightVisionTimeSettingValuelist.add(1);
            }
            // With no cached device params the activity finishes, and returning here also skips
            // the duration click listener, initStatus, postSongData and getCurrentStatus.
            DeviceParams config = getCacheDeviceParams();
            if (config == null) {
                finish();
                return;
            }
            // Seeds the selection with the stored music time; the loop swaps in the list item with
            // the same value, so a stored 600 selects the 10 minute entry. A value matching no
            // option keeps the seed object, which equals no list entry.
            settingItemTimeInfo.setValue(config.getMusicTime());

            for (int i = 0; i < nightVisionTimeSettingNamelist.size(); i++) {
                SettingItemInfo settingItemInfo = new SettingItemInfo();
                settingItemInfo.setName(nightVisionTimeSettingNamelist.get(i));
                settingItemInfo.setValue(nightVisionTimeSettingValuelist.get(i));
                if (nightVisionTimeSettingValuelist.get(i) == settingItemTimeInfo.getValue()) {
                    settingItemTimeInfo = settingItemInfo;
                }
                settingItemTimeInfoList.add(settingItemInfo);
            }
        }

        layout_play_duration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimeListDialog();
            }
        });
        // Shows the duration label, loads songs, then schedules the first status poll 500 ms
        // later.
        initStatus();
        postSongData();
        getCurrentStatus();
    }

    /**
     * The voice-list reply goes through mHandler, so it is handled only after onCreate returns,
     * when initView has created the voice adapter.
     */
    @Override
    public void initData() {
        super.initData();
        cameraInfo = getCameraInfo();
        controller = FenrofenUser.getInstance().getController();
        // At this point totalVoiceList is still empty, so a master user gets true whenever
        // voiceMailMaxSize is positive, until the list arrives.
        isRecordable = isRecordable();

        getVoiceList();

    }

    /**
     * On confirm the loading indicator stays up until a delete result message dismisses it.
     */
    private void showDeleteDialog(String voiceId) {
        DialogUtils.showConfirmDialog9_1(this, getString(R.string.privacy_policy_kind_tips),
                getString(R.string.com_confirm_delete_custom_audio), "",
                getString(R.string.com_delete), (dialog, which) -> {
                    dialog.dismiss();
                    showLoading();
                    deleteVoiceMail(voiceId);
                }, null);
    }

    /**
     * Toggles a voice mail. When the device is playing and its current voice URL, without query,
     * equals the row's, the sound is paused; the same row then ends with nothing playing, while
     * another row with that URL is marked playing after a 200 ms wait without a new play request.
     * Otherwise a play request is sent for the row's URL.
     */
    public void playVoiceMail(int position) {
        curMusicUrl = totalVoiceList.get(position).getUrl();
        if (isPlaying && getVoiceUrl(babyVoiceAdapter.getCurVoiceUrl()).equals(getVoiceUrl(totalVoiceList.get(position).getUrl()))) {
            pauseMusicPlay();
            if (currentPlayPosition == position) {
                stopPlayRecord();
                isPlaying = false;

                Message message = Message.obtain();
                message.what = MSG_PLAY_RECORD_COMPLETE;
                message.obj = position;
                mHandler.sendMessage(message);
                currentPlayPosition = -1;
                return;
            } else {
                stopPlayRecord();
                isPlaying = false;

                Message message = Message.obtain();
                message.what = MSG_PLAY_RECORD_COMPLETE;
                message.obj = currentPlayPosition;
                mHandler.sendMessage(message);
                lastPosition = currentPlayPosition;
                // The wait blocks the calling thread for 200 ms; an interrupt only prints the
                // stack trace and the method goes on.
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        } else {
            continueMusicPlay(curMusicUrl);
        }

        // Each path reaching here marks the tapped row as playing before the device confirms; the
        // next status poll may overwrite isPlaying.
        isPlaying = true;
        currentPlayPosition = position;
        babyVoiceAdapter.setPlayIndex(position);
    }


    /**
     * A long press starts recording and lifting the finger completes it. ACTION_DOWN stops parents
     * from intercepting the gesture so a scroll cannot take the press, and returning false leaves
     * long-click detection running.
     */
    private void setIvCenterOnTouch() {
        ll_record.setVisibility(View.VISIBLE);
        iv_center.setOnLongClickListener(view -> {
            preRecordAnim.start();
            rpb_countdown.setVisibility(View.VISIBLE);
            iv_center.setImageResource(R.drawable.img_record_baby_p);
            startRecord();
            return true;
        });

        iv_center.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                    // Every release calls completeRecord, also a short tap that never reached the
                    // long press; its isRecording check then skips the stop-and-report work.
                    completeRecord();
                    break;
                case MotionEvent.ACTION_CANCEL:
                    view.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        });
    }

    /**
     * On server success the id is posted to mHandler, which removes it from the list, and local
     * files containing the recording's file name are deleted; any error posts the failure code,
     * whose handler shows a toast.
     */
    public void deleteVoiceMail(String voiceId) {
        FenrofenUser.getInstance().removeBabyVoice(cameraInfo.getDeviceID(), voiceId, this, new IResultCallback() {
            @Override
            public void onSuccess() {
                Message message = Message.obtain();
                message.what = MSG_DELETE_VOICE_MAIL_SUCCESS;
                message.obj = voiceId;
                mHandler.sendMessage(message);
                for(VoiceBabyMailInfo.VoiceMailsDTO info : totalVoiceList) {
                    if (voiceId.equals(info.getVoiceId())) {
                        // The local copy is named after the last path segment of the URL without
                        // its query, the same name used when it is downloaded or renamed after
                        // upload.
                        String name = getFileName(getVoiceUrl(info.getUrl()));
                        deleteLocalVoiceMail(name);
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                mHandler.sendEmptyMessage(MSG_DELETE_VOICE_MAIL_FAILED);
            }
        });
    }

    /**
     * The position argument is not what reaches the adapter; showPlayImageView with false uses
     * currentPlayPosition instead.
     */
    public void showPlayRecord(int position) {
        showPlayImageView(position, false);
    }


    /**
     * With isPlay true the given row is marked; otherwise currentPlayPosition, as it is when the
     * message is handled, goes to the adapter and is reset to -1.
     */
    private void showPlayImageView(int position, boolean isPlay) {
        if (isPlay) {
            babyVoiceAdapter.setPlayIndex(position);
            return;
        }
        babyVoiceAdapter.setPlayIndex(currentPlayPosition);
        currentPlayPosition = -1;
    }

    /**
     * Only clears the local flag; no device request is sent.
     */
    public void stopPlayRecord() {
        isPlaying = false;
    }


    /**
     * Records into fresh timestamped PCM and AAC paths and runs a countdown ticking every 100 ms;
     * each tick posts a progress update, and the timer's end or a tick past the limit completes
     * the recording.
     */
    public void startRecord() {
        initFile();
        progress = 0;
        isRecording = true;

        controller.startRecordVoiceMail(16000, pcmFilePath, aacFilePath);

        // A timer is built only when none exists; completeRecord cancels and nulls it, so each
        // recording gets a new one.
        if (countdownTimer == null) {
            countdownTimer = new CountDownTimer(voiceMailDuration * 1000, 100) {
                @Override
                public void onTick(long l) {
                    progress ++;
                    // For 30 seconds about 300 ticks arrive; a tick past 300 completes the
                    // recording if onFinish has not already.
                    if (progress <= voiceMailDuration * 10) {
                        mHandler.sendEmptyMessage(MSG_UPDATE_PROGRESS);
                    } else {
                        completeRecord();
                    }
                }

                @Override
                public void onFinish() {
                    completeRecord();
                }
            };
            countdownTimer.start();
        }
    }

    /**
     * Reports one of three outcomes through mHandler: an empty recording folder posts failure with
     * obj 0, 10 or more ticks posts success, and fewer posts failure with obj 1. Each outcome
     * stops the controller, cancels the timer and resets progress.
     */
    public void completeRecord() {
        controller.pcm2aac(pcmFilePath, aacFilePath);
        // Clearing isRecording here lets only the first call after startRecord reach the outcomes
        // below.
        if (isRecording) {
            isRecording = false;
            File dir = new File(wordFileDir);
            if (dir.exists()) {
                File[] files = dir.listFiles();
                if (files.length == 0) {
                    controller.stopRecordVoiceMail();
                    if (countdownTimer != null) {
                        countdownTimer.cancel();
                        countdownTimer = null;
                    }
                    progress = 0;
                    Message message = Message.obtain();
                    message.what = MSG_RECORD_FAILED;
                    message.obj = 0;
                    mHandler.sendMessage(message);
                    return;
                }
            }
            // At least 10 ticks (one second) count as a usable recording. For example, progress 9
            // after a 0.9 s press deletes this recording's PCM and AAC files and posts obj 1,
            // which shows the "too short" toast.
            if (progress >= 10) {
                controller.stopRecordVoiceMail();
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                    countdownTimer = null;
                }
                progress = 0;
                mHandler.sendEmptyMessage(MSG_RECORD_SUCCESS);
            } else {
                controller.stopRecordVoiceMail();
                if (dir.exists()) {
                    new File(pcmFilePath).delete();
                    new File(aacFilePath).delete();
                }
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                    countdownTimer = null;
                }
                progress = 0;

                Message message = Message.obtain();
                message.what = MSG_RECORD_FAILED;
                message.obj = 1;
                mHandler.sendMessage(message);
            }
        }
    }

    /**
     * Restores the idle record button, then opens the naming dialog on success; on failure type 1
     * shows the too-short toast and any other type the general failure toast.
     */
    public void showCompleteRecord(boolean isSuccess, int type) {
        preRecordAnim.end();
        rpb_countdown.setProgress(0);
        rpb_countdown.setVisibility(View.GONE);
        iv_center.setImageResource(R.drawable.img_record_baby);
        tv_record_time.setVisibility(View.GONE);

        iv_center.setScaleX(1f);
        iv_center.setScaleY(1f);

        if (isSuccess) {
            showRenameDialog();

        } else {
            if (type == 1) {
                showToast(R.string.alert_record_time_short);
            } else {
                showToast(R.string.toast_fail);
            }
        }
    }

    /**
     * Both paths share one yyyyMMddHHmmss timestamp, so a recording's PCM and AAC differ only in
     * extension; the folder is created when missing.
     */
    private void initFile() {
        voiceDate = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
        wordFileDir = FileUtil.getInstance().getBabyVoiceMailPath();
        File file = new File(wordFileDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        pcmFilePath = wordFileDir + "/voiceBabyMail" + voiceDate + ".pcm";
        aacFilePath = wordFileDir + "/voiceBabyMail" + voiceDate + ".aac";
    }

    /**
     * Progress is in tenths of a second and the label shows whole seconds: 45 gives 00:04 and 150
     * gives 00:15. Values of 600 or more leave the label unchanged; 30 seconds stops at about 300.
     */
    public void showRecordProgress(int progress) {
        rpb_countdown.setMax(voiceMailDuration * 10);
        rpb_countdown.setProgress(progress);
        tv_record_time.setVisibility(View.VISIBLE);
        if (progress < 10) {
            tv_record_time.setText("00:00");
        } else if (progress < 100) {
            tv_record_time.setText("00:0" + (progress / 10));
        } else if (progress < 600) {
            tv_record_time.setText("00:" + (progress / 10));
        }
    }


    /**
     * An empty name, more than 15 characters or a name already used by a stored voice mail shows a
     * toast and keeps the dialog open. A valid name stops the recorder, shows loading and uploads;
     * which == 1 makes the upload also become the soothing sound.
     */
    private void showRenameDialog() {
        customInputDialog = CommonUtils.showBabyInputDlg(this, getString(R.string.com_record_Name), getString(R.string.com_set_soothe_music), getString(R.string.com_ok),
                (dialog, which) -> {
                    String name = customInputDialog.getMessage();
                    if (TextUtils.isEmpty(name)) {
                        showToast(R.string.toast_null_content);
                        return;
                    } else if (name.length() > 15) {
                        showToast(R.string.toast_hostmsg_title_long);
                        return;
                    }
                    for (VoiceBabyMailInfo.VoiceMailsDTO dto : totalVoiceList){
                        if (name.equals(dto.getVoiceName())) {
                            showToast(R.string.com_name_exist);
                            return;
                        }
                    }
                    dialog.dismiss();
                    stopRecord();
                    showLoading();
                    voiceMailName = customInputDialog.getMessage();
                    uploadRecord(which == 1);
                }, getString(R.string.com_cancel), (dialog1, which) -> dialog1.dismiss(), false);
    }

    /**
     * Uploads the AAC file under voiceMailName, which falls back to the literal voiceMailName when
     * empty; a missing file reports failure without any request.
     */
    public void uploadRecord(boolean isSoothe) {
        File file = new File(aacFilePath);
        List<File> files = new ArrayList<>();
        files.add(file);
        if (file.exists()) {
            if (TextUtils.isEmpty(voiceMailName)) {
                voiceMailName = "voiceMailName";
            }
            FenrofenUser.getInstance().uploadBabyVoice(cameraInfo.getDeviceID(), voiceMailName, files
                    , new IStringResultCallback() {
                @Override
                public void onSuccess(String msg) {
                    VoiceBabyMailInfo.VoiceMailsDTO dto = GsonUtil.fromJson(msg, VoiceBabyMailInfo.VoiceMailsDTO.class);
                    String url = dto.getUrl();
                    // A reply without a voice id is not added to the list, yet the file is still
                    // renamed and success still posted.
                    if (!TextUtils.isEmpty(dto.getVoiceId())) {
                        totalVoiceList.add(dto);
                        babyVoiceAdapter.setData(totalVoiceList);
                        if (isSoothe) {
                            setCurrentSootheMusic(url);
                        }
                    }
                    // Renaming the AAC to the server's file name lets hasVoiceMailFile find it, so
                    // the next list load does not download it; for a URL ending /abc.aac?t=1 the
                    // new path is wordFileDir/abc.aac.
                    String[] split = getVoiceUrl(url).split("/");
                    String newName = wordFileDir + "/" + split[split.length - 1];
                    Logger.i("tag", "--->" + aacFilePath);
                    renameFile(aacFilePath, newName);
                    mHandler.sendEmptyMessage(MSG_UPLOAD_RECORD_SUCCESS);
                    // Deletes every file in the voice mail folder whose path contains .pcm,
                    // leftover raw recordings from earlier sessions included.
                    deleteLocalVoiceMail(".pcm");
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    handler.sendEmptyMessage(MSG_UPLOAD_RECORD_FAILED);
                }
            });
        } else {
            handler.sendEmptyMessage(MSG_UPLOAD_RECORD_FAILED);
        }
    }

    /**
     * Deletes each file in the voice mail folder whose full path contains fileName as a substring;
     * an empty name, a missing folder or an empty folder deletes nothing.
     */
    private void deleteLocalVoiceMail(String fileName) {
        String babyVoiceMailPath = FileUtil.getInstance().getBabyVoiceMailPath();
        File file = new File(babyVoiceMailPath);
        File[] files = file.listFiles();
        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; i++) {
                if (!TextUtils.isEmpty(fileName) && files[i].getPath().contains(fileName)) {
                    files[i].delete();
                }
            }
        }
    }

    /**
     * Either path empty does nothing; the result of renameTo is ignored, so a failed rename leaves
     * the old name.
     */
    private void renameFile(String oldname, String newname) {
        if (TextUtils.isEmpty(oldname)) {
            return;
        } else if (TextUtils.isEmpty(newname)) {
            return;
        }
        File f = new File(oldname);
        File nf = new File(newname);
        f.renameTo(nf);
    }

    /**
     * Both outcomes dismiss the loading indicator shown when the name was accepted; success also
     * refreshes the record controls.
     */
    public void showUploadRecord(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(R.string.save_success);
            updateVoiceMailView();
        } else {
            showToast(R.string.toast_fail);
        }
    }

    /**
     * Shows or hides the add and record buttons by isRecordable and always closes the record
     * panel.
     */
    private void updateVoiceMailView() {
        if (isRecordable) {
            tv_add.setVisibility(View.VISIBLE);
            iv_center.setVisibility(View.VISIBLE);
            tv_record_tips.setVisibility(View.VISIBLE);
            iv_center.setEnabled(true);
            iv_center.setImageResource(R.drawable.img_record_baby);
        } else {
            tv_add.setVisibility(View.GONE);
            iv_center.setVisibility(View.GONE);
            tv_record_tips.setVisibility(View.GONE);
            iv_center.setEnabled(false);
            iv_center.setImageResource(R.drawable.img_record_baby);
        }
        ll_record.setVisibility(View.GONE);
    }

    public void stopRecord() {
        controller.stopRecordVoiceMail();
    }

    /**
     * Built in a field initializer on the main thread, so it uses the main looper and handles
     * every message there; returning false lets Handler's own handleMessage run too.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_GET_SD_CARD_INFO:
                    // -2 comes from a failed query; both it and 0 show the no-SD-card toast.
                    sdcardStatus = (int) msg.obj;
                    if (sdcardStatus == -2 || sdcardStatus == 0) {
                        showToast(R.string.toast_detect_no_sd);
                    }
                    break;
                case GET_VOICE_LIST_SUCCESS:
                    if (totalVoiceList != null && totalVoiceList.size() > 0) {
                        babyVoiceAdapter.setData(totalVoiceList);
                        // The device's soothing voice mail is looked up only while voiceIndex is
                        // unset; URLs compare without queries and with no match voiceIndex stays
                        // -1.
                        if (voiceIndex == -1) {
                            if (TextUtils.isEmpty(getUrl())) {
                                voiceIndex = -1;
                                babyVoiceAdapter.setIndex(voiceIndex);
                            } else {
                                for (int i = 0; i < totalVoiceList.size(); i++) {
                                    if (Objects.equals(getUrl(), getVoiceUrl(totalVoiceList.get(i).getUrl()))) {
                                        voiceIndex = i;
                                        babyVoiceAdapter.setIndex(voiceIndex);
                                    }
                                }
                            }
                        }
                        // Each voice mail with no local file of the same name is downloaded into
                        // the voice mail folder.
                        for (int i = 0; i < totalVoiceList.size(); i++) {
                            String url = totalVoiceList.get(i).getUrl();
                            String voiceUrl = getVoiceUrl(url);
                            if (!hasVoiceMailFile(voiceUrl)) {
                                downloadLocalVoiceMail(voiceUrl, url);
                            }
                        }
                        isRecordable = isRecordable();
                        updateVoiceMailView();
                        if (!isRecordable) {
                            tv_add.setVisibility(View.GONE);
                            ll_record.setVisibility(View.GONE);
                            rpb_countdown.setProgress(0);
                            rpb_countdown.setVisibility(View.GONE);
                            tv_record_time.setVisibility(View.GONE);
                        }
                    }
                    break;
                case MESSAGE_GET_SONG_LIST:
                    dealSongListMsg(msg);
                    break;
                case MSG_SET_EVENT_TIME_SUCCESS:
                    showSetResult(true);
                    break;
                case MSG_SET_EVENT_TIME_FAILED:
                    showSetResult(false);
                    break;
                case SET_VOICE_SUCCESS:
                    dismissLoading();
                    showToast(R.string.com_success_soothe_music);
                    // obj is the URL already stripped of its query; voice mails are searched
                    // first, then the current tab's songs, so musicIndex is a position in that
                    // filtered list.
                    String url = (String) msg.obj;
                    voiceIndex = -1;
                    musicIndex = -1;
                    for (int i = 0; i < totalVoiceList.size(); i++) {
                        if (url.equals(getVoiceUrl(totalVoiceList.get(i).getUrl()))) {
                            voiceIndex = i;
                            musicIndex = -1;
                            break;
                        }
                    }
                    if (voiceIndex == -1) {
                        for (int i = 0; i < babyMusicAdapter.getSongInfos().size(); i++) {
                            FenrofenMusic fenrofenMusicBaby = babyMusicAdapter.getSongInfos().get(i);
                            if (fenrofenMusicBaby instanceof FenrofenMusicBaby) {
                                if (url.equals(fenrofenMusicBaby.getMusicUrl())) {
                                    voiceIndex = -1;
                                    musicIndex = i;
                                    break;
                                }
                            }
                        }
                    }
                    babyVoiceAdapter.setIndex(voiceIndex);

                    // Soothing tags are reset over the full song list so the mark follows the new
                    // choice across tabs; song URLs compare as they are.
                    for (int i = 0; i < mListSong.size(); i++) {
                        mListSong.get(i).setSoothingMusicTag(url.equals(mListSong.get(i).getMusicUrl()));
                    }
                    setBabyMusicList();
                    babyMusicAdapter.notifyDataSetChanged();
                    break;
                case SET_VOICE_FAIL:
                    dismissLoading();
                    break;
                case MSG_UPDATE_PROGRESS:
                    showRecordProgress(progress);
                    break;
                case MSG_RECORD_SUCCESS:
                    showCompleteRecord(true, 0);
                    break;
                case MSG_RECORD_FAILED:
                    // obj is 0 for an empty recording folder and 1 for a recording under one
                    // second.
                    showCompleteRecord(false, (int)msg.obj);
                    break;
                case MSG_UPLOAD_RECORD_SUCCESS:
                    isRecordable = isRecordable();
                    showUploadRecord(true);
                    break;
                case MSG_UPLOAD_RECORD_FAILED:
                    showUploadRecord(false);
                    break;
                case MSG_PLAY_RECORD_COMPLETE:
                    showPlayRecord((int) msg.obj);
                    break;
                case MSG_DELETE_VOICE_MAIL_SUCCESS:
                    // Removal may also send defaultUrl to the device when nothing stays selected.
                    deleteVoiceMailFromList((String) msg.obj);
                    isRecordable = isRecordable();
                    showDeleteVoiceMail(true);
                    break;
                case MSG_DELETE_VOICE_MAIL_FAILED:
                    showDeleteVoiceMail(false);
                    break;
                case MESSAGE_PLAY_SUCCESS:
                    String musicUrl = (String) msg.obj;
                    setPlayView(musicUrl, true);
                    break;
                case MESSAGE_STOP_PLAY_MUSIC:
                    babyMusicAdapter.setIsPlay(false);
                    babyVoiceAdapter.setIsPlay(false);
                    break;
            }
            return false;
        }
    });

    /**
     * Shows loading and sends the URL as the soothing sound; results are dropped once mHandler is
     * null or the view is closed, and success carries the URL without its query.
     */
    private void setCurrentSootheMusic(String url) {
        showLoading();
        FenrofenUser.getInstance().setCurrentSootheMusic(url, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (mHandler == null) {
                    return;
                }
                if (isViewClose()) {
                    return;
                }
                Message message = Message.obtain();
                message.what = SET_VOICE_SUCCESS;
                message.obj = getVoiceUrl(url);
                mHandler.sendMessage(message);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (mHandler == null) {
                    return;
                }
                if (isViewClose()) {
                    return;
                }
                mHandler.sendEmptyMessage(SET_VOICE_FAIL);
            }
        });
    }

    /**
     * Errors and empty or result-less replies post nothing and keep the current list; only a
     * non-empty result replaces totalVoiceList.
     */
    private void getVoiceList() {
        FenrofenUser.getInstance().getBabyVoiceList(cameraInfo.getDeviceID(), getDeviceType(),new IStringResultCallback() {
            @Override
            public void onSuccess(String msg) {
                if (mHandler == null) {
                    return;
                }
                if (isViewClose()) {
                    return;
                }
                if (!TextUtils.isEmpty(msg)) {
                    VoiceBabyMailInfo info = GsonUtil.fromJson(msg, VoiceBabyMailInfo.class);
                    if (info != null && info.getResult() != null && !info.getResult().isEmpty()) {
                        totalVoiceList = info.getResult();
                        mHandler.sendEmptyMessage(GET_VOICE_LIST_SUCCESS);
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }

    /**
     * Removing inside the for-each is followed at once by break, so the iterator never advances
     * after the change. voiceIndex is then found again from the device's soothing URL; if neither
     * a song nor a voice mail stays selected, defaultUrl is sent as the soothing sound.
     */
    private void deleteVoiceMailFromList(String voiceId) {
        voiceIndex = -1;
        for (VoiceBabyMailInfo.VoiceMailsDTO dto : totalVoiceList) {
            if (voiceId.equals(dto.getVoiceId())) {
                totalVoiceList.remove(dto);
                babyVoiceAdapter.setData(totalVoiceList);
                for (int i = 0; i < totalVoiceList.size(); i++) {
                    if (Objects.equals(getUrl(), getVoiceUrl(totalVoiceList.get(i).getUrl()))) {
                        voiceIndex = i;
                        babyVoiceAdapter.setIndex(voiceIndex);
                    }
                }
                break;
            }
        }
        if (musicIndex == -1 && voiceIndex == -1) {
            setCurrentSootheMusic(defaultUrl);
        }
    }

    /**
     * Dismisses the loading shown when the delete was confirmed.
     */
    public void showDeleteVoiceMail(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(R.string.toast_delete_success);
            updateVoiceMailView();
        } else {
            showToast(R.string.toast_fail);
        }
    }

    /**
     * Uses the SDK user's camera when it has one, otherwise the Serializable stored under the
     * extras key cameraInfo.
     */
    public CameraInfo getCameraInfo() {
        CameraInfo cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        if (cameraInfo != null) {
            return cameraInfo;
        } else {
            Bundle bundle = getIntent().getExtras();
            CameraInfo mCameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
            return mCameraInfo;
        }
    }

    public DeviceParams getCacheDeviceParams() {
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }

    /**
     * Checks for folder/name, with name the URL's last segment; callers pass the query-stripped
     * URL so no query ends up in the name.
     */
    private boolean hasVoiceMailFile(String url) {
        String path = FileUtil.getInstance().getBabyVoiceMailPath();
        String name = getFileName(url);
        String s = path + "/" + name;
        File file = new File(s);
        return file.exists();
    }

    /**
     * Returns the text after the last slash, or the whole string when there is none; a/b/c.aac
     * gives c.aac.
     */
    private String getFileName(String url) {
        String[] split = url.split("/");
        String name = split[split.length - 1];
        return name;
    }

    /**
     * Only the device master may record, and only while fewer voice mails are stored than
     * voiceMailMaxSize.
     */
    private boolean isRecordable() {
        return cameraInfo.isMaster() && totalVoiceList.size() < voiceMailMaxSize;
    }

    /**
     * Pauses device playback if playing, stops the poll, cancels the countdown and any open
     * recording, then nulls both handlers so callbacks that test them afterwards post nothing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isPlaying) {
            pauseMusicPlay();
        }
        if (mRefreshStatus != null) {
            mRefreshStatus.removeCallbacks(mRefreshSongStatusRunnale);
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (isRecording) {
            isRecording = false;
            controller.stopRecordVoiceMail();
        }
        mRefreshStatus = null;
        mHandler = null;
    }

    /**
     * Downloads the full URL, query included, but saves under the name from the stripped URL so
     * hasVoiceMailFile matches it; progress, success and errors are not acted on.
     */
    private void downloadLocalVoiceMail(String url, String sUrl) {
        String path = FileUtil.getInstance().getBabyVoiceMailPath();
        String name = getFileName(url);
        FenrofenUser.getInstance().downloadFile(sUrl, path, name, new IDownloadFileCallback() {
            @Override
            public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }

            @Override
            public void onSuccess(File file) {

            }

            @Override
            public void onError(int code, String error) {

            }
        });
    }

    /**
     * Any earlier confirm dialog is dismissed first so at most one is open; confirming sends the
     * URL as the soothing sound.
     */
    private void showSootheDialog(String url) {
        if (sootheDialog != null) {
            sootheDialog.dismiss();
        }
        sootheDialog = DialogUtils.showBabyDialog2(this, getString(R.string.privacy_policy_kind_tips),
                getString(R.string.com_set_as_sooth_music),
                getString(R.string.com_ok), (dialog, which) -> {
                    dialog.dismiss();
                    setCurrentSootheMusic(url);
                }, getString(R.string.com_cancel), (dialog1, which) -> dialog1.dismiss(), false);
    }

    /**
     * Drops everything from the first question mark, so a/b.aac?x=1 becomes a/b.aac; null or empty
     * input comes back unchanged.
     */
    private String getVoiceUrl(String s) {
        if (!TextUtils.isEmpty(s)) {
            return s.split("\\?")[0];
        }
        return s;
    }

    /**
     * 1 when FenrofenDeviceUtil.isSupportCat holds for this camera, otherwise 0, also when
     * cameraInfo is null.
     */
    private int getDeviceType() {
        if (cameraInfo != null) {
            if (FenrofenDeviceUtil.isSupportCat(cameraInfo)) {
                return 1;
            } else {
                return 0;
            }
        }
        return 0;
    }

    /**
     * Reads the url field of the cached soothing setting, stripped of its query; a JSONException
     * gives null.
     */
    private String getUrl() {
        try {
            BaseJSONObject baseJSONObject = new BaseJSONObject(getCacheDeviceParams().getCurrentSootheMusic());
            return getVoiceUrl(baseJSONObject.optString("url"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The chosen option becomes settingItemTimeInfo only on success and before the message is
     * posted, so showSetResult's initStatus shows the new label; failure keeps the old one.
     */
    private void setMusicTime(SettingItemInfo info) {
        FenrofenUser.getInstance().setMusicTime(info.getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (mHandler == null) {
                    return;
                }
                if (isViewClose()) {
                    return;
                }
                settingItemTimeInfo = info;
                mHandler.sendEmptyMessage(MSG_SET_EVENT_TIME_SUCCESS);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (mHandler == null) {
                    return;
                }
                if (isViewClose()) {
                    return;
                }
                mHandler.sendEmptyMessage(MSG_SET_EVENT_TIME_FAILED);
            }
        });
    }


    /**
     * Both outcomes dismiss the loading shown when an option was tapped.
     */
    public void showSetResult(boolean success) {
        dismissLoading();
        if (success) {
            initStatus();
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    /**
     * Values other than 0, 600, 1800, 3600 and 1 show the keep playing label, and with no
     * selection the label is left as it is; the add button also follows isRecordable here.
     */
    private void initStatus() {
        if (settingItemTimeInfo != null) {
            if (settingItemTimeInfo.getValue() == 0) {
                tv_play_duration.setText(getResources().getString(R.string.com_keep_playing));
            } else if (settingItemTimeInfo.getValue() == 600) {
                tv_play_duration.setText(String.format(getString(R.string.cloud_service_minutes),10));
            } else if (settingItemTimeInfo.getValue() == 1800) {
                tv_play_duration.setText(String.format(getString(R.string.cloud_service_minutes),30));
            } else if (settingItemTimeInfo.getValue() == 3600) {
                tv_play_duration.setText(String.format(getString(R.string.cloud_service_minutes),60));
            } else if (settingItemTimeInfo.getValue() == 1) {
                tv_play_duration.setText(getResources().getString(R.string.com_close_baby_sleep));
            } else {
                tv_play_duration.setText(getResources().getString(R.string.com_keep_playing));
            }
        }
        if (isRecordable) {
            tv_add.setVisibility(View.VISIBLE);
        } else {
            tv_add.setVisibility(View.GONE);
        }
    }

    /**
     * The bottom sheet and its adapter are built on the first call only; later calls mark the
     * current selection again. Tapping an option shows loading, sends it to the device and closes
     * the sheet.
     */
    public void showTimeListDialog() {
        if (listTimeDialogView == null) {
            View goodsListTyopePopuView = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_list, null, false);
            listTimeDialogView = new BottomDialogView(this, goodsListTyopePopuView, true);
            RecyclerView rvList = goodsListTyopePopuView.findViewById(R.id.rv_list);
            itemSelectTimeAdapter = new ItemSelectSecondAdapter(this, settingItemTimeInfo);
            itemSelectTimeAdapter.setSelectColor(R.drawable.bg_btn_baby_music2_radius10, R.color.color_baby_blue_music2);
            rvList.setLayoutManager(new LinearLayoutManager(this));
            rvList.setAdapter(itemSelectTimeAdapter);
            itemSelectTimeAdapter.setNewData(settingItemTimeInfoList);
            itemSelectTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SettingItemInfo>() {
                @Override
                public void onItemClick(BaseQuickAdapter<SettingItemInfo, ? extends BaseViewHolder> adapter, View view, int position) {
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
     * Loads all songs and marks each fully downloaded. The first song the server tags soothing
     * sets defaultUrl and type; when the device reports a soothing URL, songs are retagged by
     * exact match and type moves to the match's type. Each entry is cast to FenrofenMusicBaby, and
     * this callback updates adapters directly instead of through mHandler.
     */
    public void postSongData() {
        FenrofenUser.getInstance().getBabyMusicList(cameraInfo.getDeviceID(), this,
                new IGetMusicListCallback() {
                    @Override
                    public void onSuccess(ArrayList<FenrofenMusic> fenrofenMusics) {
                        mListSong.clear();
                        for (FenrofenMusic baby : fenrofenMusics) {
                            baby.setDownloadPercent(100);
                            if (TextUtils.isEmpty(defaultUrl)) {
                                FenrofenMusicBaby fenrofenMusicBaby = (FenrofenMusicBaby) baby;
                                if (fenrofenMusicBaby.isSoothingMusicTag()) {
                                    defaultUrl = baby.getMusicUrl();
                                    type = fenrofenMusicBaby.getType();
                                }
                            }
                            if (!TextUtils.isEmpty(getUrl())) {
                                if (Objects.equals(getUrl(), baby.getMusicUrl())) {
                                    FenrofenMusicBaby fenrofenMusicBaby = (FenrofenMusicBaby) baby;
                                    fenrofenMusicBaby.setSoothingMusicTag(true);
                                    type = fenrofenMusicBaby.getType();
                                } else {
                                    FenrofenMusicBaby fenrofenMusicBaby = (FenrofenMusicBaby) baby;
                                    fenrofenMusicBaby.setSoothingMusicTag(false);
                                }
                            }
                            mListSong.add((FenrofenMusicBaby) baby);
                        }
                        if (fenrofenMusics.size() > 0) {
                            // curMusicUrl falls back to the first song only when no play request
                            // or poll has set it.
                            if (curMusicUrl == null) {
                                curMusicUrl = fenrofenMusics.get(0).getMusicUrl();
                            }
                        }
                        babyMusicAdapter.setCurMusicId(curMusicUrl);
                        babyMusicTypeAdapter.setPosition(type - 1);
                        setBabyMusicList();
                        // musicIndex is looked up only while nothing is selected, within the list
                        // already filtered to this tab.
                        if (musicIndex == -1 && voiceIndex == -1 && !TextUtils.isEmpty(getUrl())) {
                            for (int i = 0; i < babyMusicAdapter.getSongInfos().size(); i++) {
                                if (Objects.equals(getUrl(), babyMusicAdapter.getSongInfos().get(i).getMusicUrl())) {
                                    musicIndex = i;
                                    break;
                                }
                            }
                        }
                        babyMusicAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int i, String s) {
                    }
                });
    }

    /**
     * Copies songs whose type equals the selected tab into a new list for the adapter; with no
     * match the adapter gets an empty list.
     */
    private void setBabyMusicList() {
        ArrayList<FenrofenMusic> list = new ArrayList<>();
        for (FenrofenMusicBaby fenrofenMusic : mListSong) {
            if (fenrofenMusic.getType() == type) {
                list.add(fenrofenMusic);
            }
        }
        babyMusicAdapter.setSongInfos(list);
    }

    /**
     * Replaces any pending poll with one 500 ms from now; after destroy mRefreshStatus is null and
     * nothing is scheduled.
     */
    public void getCurrentStatus() {
        if (mRefreshStatus == null) {
            return;
        }
        mRefreshStatus.removeCallbacks(mRefreshSongStatusRunnale);
        mRefreshStatus.postDelayed(mRefreshSongStatusRunnale, 500);
    }

    /**
     * Created on the main thread as a field, so polls start there; while the SDK has no controller
     * the runnable sends nothing and therefore schedules no further poll.
     */
    private Handler mRefreshStatus = new Handler();
    private Runnable mRefreshSongStatusRunnale = new Runnable() {
        public void run() {
            if (FenrofenUser.getInstance().getController() != null) {
                postSongStatus();
            }
        }
    };

    /**
     * Builds a dialog without showing it; a null button name leaves that button out, bCance sets
     * both back-key and outside-touch cancelling, and any exception while building returns null.
     */
    public CustomDialog showSdDlg(Context context, String title, String message, String
            positiveBtnName, DialogInterface.OnClickListener positiveListener,
            String NegativeBtnName,
            DialogInterface.OnClickListener negativeListener, boolean bCance) {
        try {
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            builder.setTitle(title).setMessage(message);
            builder.setPositiveResouce(R.drawable.shape_big_common_yellow);
            builder.setNegativeResouce(R.drawable.shape_yellow);
            if (positiveBtnName != null) {
                builder.setPositiveButton(positiveBtnName, positiveListener);
            }
            if (NegativeBtnName != null) {
                builder.setNegativeButton(NegativeBtnName, negativeListener);
            }
            CustomDialog dlg = builder.create();
            dlg.setCancelable(bCance);
            dlg.setCanceledOnTouchOutside(bCance);
            return dlg;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * On success curMusicUrl becomes the entry whose URL equals the reported id, isPlaying takes
     * the reported flag, and the list goes to mHandler; success and failure both schedule the next
     * poll in 2000 ms while polling is alive.
     */
    public void postSongStatus() {
        FenrofenUser.getInstance().getCrySootheMusicStatus(new IRefreshMusicStatusCallback() {

            @Override
            public void onSuccess(String musicId, boolean isPlaying, ArrayList<FenrofenMusic> musicList) {
                Logger.i("tag","--->获取歌曲状态成功：" + musicId + isPlaying + musicList.size());
                for (FenrofenMusic info : musicList) {
                    Logger.i("tag","--->获取歌曲状态成功11：" + info.getMusicName() + " " + info.getMusicUrl());
                    if (musicId.equals(info.getMusicUrl())) {
                        curMusicUrl = info.getMusicUrl();
                        break;
                    }
                }
                // The class-qualified name is needed because the callback parameter isPlaying
                // hides the field.
                MusicSoothingActivity.this.isPlaying = isPlaying;
                Message message = Message.obtain();
                message.what = MESSAGE_GET_SONG_LIST;
                message.obj = musicList;
                if (mHandler != null) {
                    mHandler.sendMessage(message);
                }
                if (mRefreshStatus != null) {
                    mRefreshStatus.postDelayed(mRefreshSongStatusRunnale, 2000);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                Logger.i("tag","--->获取歌曲状态失败：" + errorMsg);
                if (mRefreshStatus != null) {
                    mRefreshStatus.postDelayed(mRefreshSongStatusRunnale, 2000);
                }
            }
        });
    }

    /**
     * Applies a poll result for the current URL only; if the list lacks it nothing changes. A URL
     * found in mListSong is a song, so the play flag goes to the music adapter; any other is taken
     * as a voice mail. Redraws happen only while a download is incomplete or isNeedFresh reports a
     * change.
     */
    private void dealSongListMsg(Message msg) {
        ArrayList<FenrofenMusic> list = (ArrayList<FenrofenMusic>) msg.obj;
        FenrofenMusic song = getSongByUrl(curMusicUrl, list);
        if (song == null) {
            return;
        }
        boolean isOwn = false;
        for (FenrofenMusic info : mListSong) {
            if (info.getMusicUrl().equals(song.getMusicUrl())) {
                info.setDownloadPercent(song.getDownloadPercent());
                info.setPlaying(song.isPlaying());
                // The local song name replaces the name on the polled entry.
                song.setMusicName(info.getMusicName());
                isOwn = true;
                break;
            }
        }
        boolean needUpdate = false;
        if (song.getDownloadPercent() >= 100) {
            needUpdate = isNeedFresh(song, curMusicUrl, isPlaying);
        } else {
            needUpdate = true;
        }
        setBabyMusicList();
        if (curMusicUrl == null || curMusicUrl.isEmpty()) {
            if (babyMusicAdapter.getSongInfos() != null && babyMusicAdapter.getSongInfos().size() > 0) {
                curMusicUrl = babyMusicAdapter.getSongInfos().get(0).getMusicUrl();
            }
        }
        babyMusicAdapter.setCurMusicId(curMusicUrl);
        babyVoiceAdapter.setCurVoiceUrl(curMusicUrl);
        if (isOwn) {
            babyMusicAdapter.setIsPlay(isPlaying);
            babyVoiceAdapter.setIsPlay(false);
        } else {
            babyMusicAdapter.setIsPlay(false);
            babyVoiceAdapter.setIsPlay(isPlaying);
        }
        if (needUpdate) {
            babyMusicAdapter.notifyDataSetChanged();
            babyVoiceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A URL known to the music adapter marks that song playing and the voice list stopped; any
     * other URL is treated as a voice mail and gets the flag. A null URL does nothing.
     */
    public void setPlayView(String msg, boolean isPlay) {
        if (msg == null) {
            return;
        }
        curMusicUrl = msg;
        FenrofenMusic info = babyMusicAdapter.getMusicInfoById(msg);
        if (info != null) {
            babyMusicAdapter.setCurMusicId(msg);
            babyMusicAdapter.setIsPlay(isPlay);
            info.setPlaying(isPlay);
            babyMusicAdapter.isChangeDataBySongInfo(info);

            babyVoiceAdapter.setCurVoiceUrl(msg);
            babyVoiceAdapter.setIsPlay(false);
        } else {
            babyMusicAdapter.setCurMusicId(msg);
            babyMusicAdapter.setIsPlay(false);

            babyVoiceAdapter.setCurVoiceUrl(msg);
            babyVoiceAdapter.setIsPlay(isPlay);
        }

    }

    @Override
    public void onSoothingMusicClick(int position) {
    }

    /**
     * Refused with a toast while sdcardStatus is 0, and an empty id is ignored. curMusicUrl is set
     * before the reply so the poll tracks it; only success posts MESSAGE_PLAY_SUCCESS, and a
     * failure changes nothing on screen.
     */
    @Override
    public void continueMusicPlay(final String musicId) {
        if (sdcardStatus == 0) {
            showToast(R.string.toast_detect_no_sd);
            return;
        }
        if (TextUtils.isEmpty(musicId)) {
            return;
        }
        curMusicUrl = musicId;
        FenrofenUser.getInstance().playCrySootheMusicPlay(musicId, new IControlMusicCallback() {

            @Override
            public void onSuccess(String msg) {
                if (mHandler == null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = MESSAGE_PLAY_SUCCESS;
                message.obj = musicId;
                mHandler.sendMessage(message);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Pauses whatever curMusicUrl names; success clears the play flag on both adapters and failure
     * is ignored. Blocked with a toast while sdcardStatus is 0.
     */
    @Override
    public void pauseMusicPlay() {
        if (sdcardStatus == 0) {
            showToast(R.string.toast_detect_no_sd);
            return;
        }
        FenrofenUser.getInstance().pauseCrySootheMusicPlay(curMusicUrl, new IControlMusicCallback() {
            @Override
            public void onSuccess(String msg) {
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(MESSAGE_STOP_PLAY_MUSIC);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {

            }
        });

    }

    private Dialog mDialog;
    /**
     * Set in playVoiceMail when playback moves from one voice row to another.
     */
    private int lastPosition = -1;
    /**
     * The dialog is built on the first call only, so later calls show it with its first title,
     * message and listener; it has no negative button and cannot be cancelled.
     */
    @Override
    public void showDlg(Context context, String title, String message, DialogInterface.OnClickListener
            positiveBtnListener, String positive) {
        if (mDialog == null) {
            mDialog = showSdDlg(context, title, message, positive, positiveBtnListener, null, null, false);
        }
        mDialog.show();
    }

    /**
     * position indexes the current tab's filtered list; tapping the song already selected and
     * tagged soothing does nothing, any other opens the confirm dialog for its URL.
     */
    @Override
    public void onItemCLick(int position) {
        FenrofenMusic tapped = babyMusicAdapter.getSongInfos().get(position);
        if (musicIndex == position && tapped instanceof FenrofenMusicBaby
                && ((FenrofenMusicBaby) tapped).isSoothingMusicTag()) {
            return;
        }
        showSootheDialog(tapped.getMusicUrl());
    }

    /**
     * Linear search by exact URL; null for an empty URL or no match.
     */
    public FenrofenMusic getSongByUrl(String url, ArrayList<FenrofenMusic> list) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        for (FenrofenMusic info : list) {
            if (url.equals(info.getMusicUrl())) {
                return info;
            }
        }
        return null;
    }

    /**
     * 运行时每隔一段时间去请求一次数据,判断页面是否需要刷新
     */
    private boolean isNeedFresh(FenrofenMusic info, String musicId, boolean isPlay) {
        // Returns false, no redraw, only when every check passes: known URL, device playing, song
        // in both the poll and the music adapter with equal download percent, both adapters
        // already marked playing, and both pointing at this URL.
        FenrofenMusic music = babyMusicAdapter.getMusicInfoById(musicId);

        if (musicId == null) {
            return true;
        }
        if (!isPlay) {
            return true;
        }
        if (info == null || music == null) {
            return true;
        } else if (info == null || info.getDownloadPercent() != music.getDownloadPercent()) {
            return true;
        } else {
            if (babyMusicAdapter.isPlay() != isPlay
                    || !musicId.equals(babyMusicAdapter.getCurMusicId())) {
                return true;
            }
            if (babyVoiceAdapter.isPlay() != isPlay) {
                return true;
            }
            if (!musicId.equals(getVoiceUrl(babyVoiceAdapter.getCurVoiceUrl()))) {
                return true;
            }

        }
        return false;
    }

    @Override
    protected void onResume() {
        // The SD card state is refreshed on each resume, so the play guard follows card changes
        // made while away.
        super.onResume();
        getSdcardStatus();
    }

    /**
     * A positive getMpns() sets status 1 without asking the device; otherwise the result, or -2 on
     * failure, goes through MSG_GET_SD_CARD_INFO, which toasts for 0 and -2. Results after destroy
     * are dropped.
     */
    private void getSdcardStatus() {
        if (cameraInfo.getMpns() > 0) {
            sdcardStatus = 1;
        } else {
            FenrofenUser.getInstance().getSDCardInfo(new ISDCardInfoCallback() {
                @Override
                public void onSuccess(SDCardInfo sdCardInfo) {
                    if (mHandler == null) {
                        return;
                    }
                    if (isViewClose()) {
                        return;
                    }
                    sdcardStatus = sdCardInfo.getSdStatus();
                    Message message = Message.obtain();
                    message.what = MSG_GET_SD_CARD_INFO;
                    message.obj = sdcardStatus;
                    mHandler.sendMessage(message);
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    if (mHandler == null) {
                        return;
                    }
                    if (isViewClose()) {
                        return;
                    }
                    Message message = Message.obtain();
                    message.what = MSG_GET_SD_CARD_INFO;
                    message.obj = -2;
                    mHandler.sendMessage(message);
                }
            });
        }
    }

}
