/*
 * Shows one time-lapse recording, either as a still image or as a video. The video plays from a
 * locally saved copy in the IjkVideoView, or streams from the device SD card into a
 * PPSGLSurfaceView. The launch extras choose the mode. In video mode startPlayback uses the local
 * path when that file exists (setting isDowned); otherwise it connects through the shared
 * deviceController and starts device playback. Device progress is driven by mHandler: message 100
 * starts a 500 ms Timer that posts 200 polls, and 300 marks the end. Share, delete and download
 * act on the same record id, and a download is polled every 3 seconds until it reaches 100%.
 */
package com.dormelin.weeye.view.activity.setting.photography;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.ShareUtil;
import com.fenrofen.base.util.utils.CloudVideoCacheUtil;
import com.fenrofen.base.view.ChrysanthemumView;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.device.R;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.TimeLapseRecordingInfo;
import com.fenrofen.sdk.callback.IProgressCallback;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.listener.FenrofenDeviceSdRecordDownloadListener;
import com.fenrofen.sdk.listener.FenrofenDeviceVideoSeekListener;
import com.fenrofen.sdk.listener.FenrofenDeviceVideoStopListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.SdkCacheUtil;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.widget.media.IMediaPlayer;
import com.dormelin.weeye.widget.media.IjkVideoView;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public class TimeLapsePlayBackActivity extends BaseActivity {
    public static final String TAG = "TimeLapsePlayBackActivity";

    /**
     * Status codes for videoViewStatus; LOADING, REFRESH, PLAY, PLAYING and NONE have cases there,
     * PLAY's case does nothing, and LOGIN_FAILED has no case.
     */
    public static final int STATUS_LOGIN_FAILED = -1;
    public static final int STATUS_LOADING = 0;
    public static final int STATUS_REFRESH = 1;
    public static final int STATUS_PLAY = 2;
    public static final int STATUS_PLAYING = 3;
    public static final int STATUS_NONE = 4;

    private RelativeLayout al_view;
    private View ll_preview;

    private PPSGLSurfaceView videoSurfaceView;
    private LinearLayout ll_video_view;
    private IjkVideoView mVideoView;

    private LinearLayout controlTools;
    /**
     * 0 shows the screenshot image; any other value takes the video path in initView, while
     * onDestroy stops device playback only when it is exactly 1.
     */
    private int imageOrVideo;
    private CheckBox chk_playback_playing;
    private ImageView ivVoice;
    private TextView tvElapse;
    private ImageView ivPause;
    private SeekBar sbTime;
    private TextView tvDuration;
    private ImageView ivFullScreen;
    private ChrysanthemumView loadingView;
    private TextView tvProgress;
    private TextView tvReconnectionDes;
    private ImageView btn_refresh;
    private ImageView img_black;
    private File file;
    /**
     * Path of a locally saved copy of the video. startPlayback replaces it with the path stored in
     * MMKV, and play, share and download use it as the local source.
     */
    String finalOutputC = "";
    private String fileName;
    /**
     * Last device playback position in whole seconds, set by the 200 poll and forced to the full
     * duration on VIDEO_CLOSED.
     */
    private int currentTime;
    /**
     * Device recording length from fileInfo, used as seconds: it becomes the seek bar max and is
     * multiplied by 1000 to compare with the millisecond offset.
     */
    private long curPlaybackDuration;
    private TimeLapseRecordingInfo fileInfo;
    private int currentProgress = 0;
    private SimpleDraweeView image;
    /**
     * Width-to-height ratio of the player; setPlayerRatio takes its exact 16:9 branch while it
     * equals 16f / 9f and otherwise derives a height as width / ratio.
     */
    private float ratio = 16f / 9f;
    private TextView tv_translate;
    //屏幕方向监听
    private OrientationEventListener orientationEventListener;
    /**
     * Last orientation applied from the sensor listener, 1 for portrait and 0 for landscape;
     * starts as portrait.
     */
    private int curOri = 1;
    /**
     * Orientation chosen with the fullscreen button (1 portrait, 0 landscape), or -1 for no manual
     * choice; the next differing sensor reading clears it instead of rotating.
     */
    private int lockedOri = -1;
    private LinearLayout layoutControlBottom;
    private TextView tvSpeed;
    private TextView tvShare;
    private TextView tvDelete;
    private ImageView iv_download;
    private TextView tvDownload;
    /**
     * Countdown for hiding the controls; each autoHideToolView call replaces it, so only the
     * latest 6-second countdown fires.
     */
    private Timer autoHideTimer;
    /**
     * Read by network_task, which reschedules itself only while this is positive.
     */
    private int downProgress;

    /**
     * Set when the local player reports playNext, so the next resume plays the file again from the
     * start; cleared when playback reports playing again.
     */
    private boolean isEnd;
    private String savePath;
    private Uri uri;

    /**
     * Message code for the end of device playback, sent by the stop listener or by the 200 poll
     * once the offset reaches the duration.
     */
    private final int VIDEO_CLOSED = 300;

    /**
     * Controller from the FenrofenUser singleton; connection, SD playback, delete and download all
     * go through it, and most actions reconnect first when isConnected is false.
     */
    FenrofenDeviceController deviceController = FenrofenUser.getInstance().getController();

    /**
     * Delegates with the isVLog flag set to true.
     */
    public static void newInstance(Context context, TimeLapseRecordingInfo fileInfo, int imageOrVideo) {
        newInstance(context, fileInfo, imageOrVideo, true);
    }

    public static void newInstance(Context context, TimeLapseRecordingInfo fileInfo, int imageOrVideo, boolean isVLog) {
        // The record goes under "FILE_DATA" and the mode under "IMAGE_VIDEO"; initData reads the
        // same keys, so both sides must change together.
        Intent intent = new Intent(context, TimeLapsePlayBackActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("FILE_DATA", fileInfo);
        bundle.putInt("IMAGE_VIDEO", imageOrVideo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData must fill fileInfo and imageOrVideo before initView branches on them, and the
        // first auto-hide countdown starts only after the views are bound.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_lapse_play_back);
        initData();
        initView();
        autoHideToolView();
    }

    @Override
    public void initData() {
        super.initData();
        // Without extras fileInfo stays null and imageOrVideo stays 0, so initView takes the image
        // branch.
        if (getIntent() == null || getIntent().getExtras() == null)
            return;
        fileInfo = (TimeLapseRecordingInfo) getIntent().getExtras().getSerializable("FILE_DATA");
        imageOrVideo = getIntent().getExtras().getInt("IMAGE_VIDEO");
    }

    @Override
    public void initView() {
        super.initView();
        findAllId();
        if (imageOrVideo == 0) {
            setTitle(getString(R.string.com_screenshots));
        } else {
            // Video mode titles the screen with the record id.
            setTitle(fileInfo.getId());
        }
        if (rightText != null) {
            rightText.setText(getString(R.string.com_details));
            rightText.setVisibility(View.VISIBLE);
            // The details action forwards the same record to PhotographyVideoInfoActivity under
            // the key "TimeLapseRecordingInfo".
            rightText.setOnClickListener(view -> {
                Intent intent = new Intent(TimeLapsePlayBackActivity.this, PhotographyVideoInfoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("TimeLapseRecordingInfo", fileInfo);
                intent.putExtras(bundle);
                startActivity(intent);
            });
        }

        // Sizes the preview for the orientation at launch; onConfigurationChanged repeats this on
        // each rotation.
        initVideoViewSize(this.getResources().getConfiguration().orientation);
        if (imageOrVideo == 0) {
            tv_translate.setVisibility(View.GONE);
            ll_preview.setVisibility(View.GONE);
            initImage();
        } else {
            initVideo();
            // The sensor orientation listener starts one second after setup and only in video
            // mode, so image mode never rotates from the sensor.
            handler.postDelayed(new Runnable() {
                public void run() {
                    startListenOri();
                }
            }, 1000);
        }
    }

    /**
     * True once startPlayback found a local copy; from then on the pause button and seek bar drive
     * the local player instead of the device stream.
     */
    private boolean isDowned = false;

    private void initVideo() {
        // For a local copy playback has already started, so the controls stay enabled. For the
        // device stream, pause and seek stay disabled until message 100 arrives, and tag "1" marks
        // playing.
        startPlayback("0");
        if (isDowned) {
            return;
        }
        ivPause.setEnabled(false);
        sbTime.setEnabled(false);
        ivPause.setTag("1");
    }

    public void showPauseView(boolean show) {
        // While the spinner or refresh button shows, the centre checkbox is hidden. Otherwise
        // false hides it and true toggles it, restarting the hide countdown when it appears.
        if (loadingView.getVisibility() != View.GONE || btn_refresh.getVisibility() != View.GONE) {
            chk_playback_playing.setVisibility(View.GONE);
        } else {
            if (!show) {
                chk_playback_playing.setVisibility(View.GONE);
            } else {
                if (chk_playback_playing.getVisibility() == View.GONE) {
                    chk_playback_playing.setVisibility(View.VISIBLE);
                    autoHideToolView();
                } else {
                    chk_playback_playing.setVisibility(View.GONE);
                }
            }
        }

    }

    private void startPlayback(String startSec) {
        fileInfo.getId();
        String s = fileInfo.getId();
        Logger.i(TAG, "s：" + s + "_start=" + startSec);

        // The saved path is keyed by "PET_VLOG_VIDEO_PATH" plus the camera serial and the record
        // id; a stored value replaces finalOutputC, and an empty one leaves it as it was.
        String finalOutPut = MMKVUtil.getData("PET_VLOG_VIDEO_PATH" + FenrofenUser.getInstance().getCameraInfo().getSnNum() + fileInfo.getId());
        if (!TextUtils.isEmpty(finalOutPut)) {
            finalOutputC = finalOutPut;
        }
        // A local copy that exists wins over the device: it plays in the IjkVideoView and the
        // device is not contacted.
        if (new File(finalOutputC).exists()) {
            isDowned = true;
            mVideoView.setVisibility(View.VISIBLE);
            controlTools.setVisibility(View.VISIBLE);
            playVideo(finalOutputC);
            return;
        } else {
            mVideoView.setVisibility(View.GONE);
            // The device render surface is created only while the container holds a single child,
            // so later starts (resume, seek, replay) reuse the surface already added.
            if (ll_video_view.getChildCount() == 1) {
                videoSurfaceView = new PPSGLSurfaceView(this, 0, 0);
                videoSurfaceView.setImageType(1);
                videoSurfaceView.setKeepScreenOn(true);
                ll_video_view.addView(videoSurfaceView);
            }
            // While disconnected, playback waits for the connection; a failed connection only
            // shows a toast.
            if (!deviceController.isConnected()) {
                deviceController.startConnect(new FenrofenDeviceListener() {
                    @Override
                    public void onSuccess(String s) {
                        startPlaybackImp("" + startSec);
                    }

                    @Override
                    public void onFailed(String s) {
                        showToast(getString(R.string.toast_connect_fail));
                    }
                });
            } else {
                startPlaybackImp("" + startSec);
            }
        }
    }

    private void startPlaybackImp(String start_time) {
        // Starts device playback of this record at start_time seconds, rendering into
        // videoSurfaceView.
        deviceController.startPlaybackSDCardByTimelapseRecordId(videoSurfaceView, fileInfo.getId(), start_time, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                // onDestroy sets mHandler to null, so a success that arrives after the screen
                // closed stops here.
                if (mHandler == null) {
                    return;
                }
                deviceController.setMute(false);
                // The duration comes from the record metadata, not from the stream.
                curPlaybackDuration = fileInfo.getDuration();
                Logger.i(TAG, "播放成功   时间长短：" + curPlaybackDuration);
                Message message = Message.obtain();
                message.what = 100;
                mHandler.sendMessage(message);
            }

            @Override
            public void onFailed(String s) {
                Logger.i(TAG, "播放失败");
                // Re-enables the pause button on the UI thread so the user can try again.
                runOnUiThread(() -> ivPause.setEnabled(true));
            }
        }, new FenrofenDeviceVideoStopListener() {
            @Override
            public void onVideoClosed(int statusCode) {
                Logger.i(TAG, "播放结束啦" + statusCode);
                // The end of the stream is handed to mHandler so the UI update runs on the main
                // thread.
                mHandler.sendEmptyMessage(VIDEO_CLOSED);
            }
        });
    }

    private void controlPlayRecord(boolean isStart) {
        // A device resume starts a new playback from the seek bar position in seconds; a pause
        // stops the device playback.
        if (isStart) {
            startPlayback("" + sbTime.getProgress());
        } else {
            stopPlayback();
        }
    }

    private void seekRecord(String startSec) {
        // An empty start becomes "1". An active device playback is sought in place, with empty
        // callbacks; otherwise a new playback starts at that second.
        if (TextUtils.isEmpty(startSec)) {
            startSec = "1";
        }
        if (deviceController.isPlaybacking()) {
            deviceController.seekPlaybackSDCardByRecordId(startSec, new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                }

                @Override
                public void onFailed(String s) {
                }
            }, new FenrofenDeviceVideoSeekListener() {
                @Override
                public void onVideoSeek() {
                }
            });
        } else {
            startPlayback(startSec);
        }
    }

    private void initImage() {
        // Image mode shows the drawee at the player ratio, with the same default drawable as
        // placeholder and failure image.
        image.setVisibility(View.VISIBLE);
        image.setAspectRatio(ratio);
        image.getHierarchy().setFailureImage(R.drawable.img_meassage_default, ScalingUtils.ScaleType.FIT_XY);
        image.getHierarchy().setPlaceholderImage(R.drawable.img_meassage_default, ScalingUtils.ScaleType.FIT_XY);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Image mode ignores rotation.
        if (imageOrVideo == 0) return;

        // Landscape goes fullscreen and hides the bottom action bar; portrait restores both.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {//切换为横屏
            fullscreen(true);
            findViewById(R.id.rl_bottom).setVisibility(View.GONE);
        } else {//切换为竖屏
            fullscreen(false);
            findViewById(R.id.rl_bottom).setVisibility(View.VISIBLE);
        }

        initVideoViewSize(newConfig.orientation);
    }

    private void initVideoViewSize(int newOrientation) {
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) ll_preview.getLayoutParams();
        // setPlayerRatio edits linearParams in place; they are applied to the preview only after
        // fullscreen has been switched.
        setPlayerRatio(newOrientation, linearParams);
        if (newOrientation != Configuration.ORIENTATION_LANDSCAPE) {
            fullscreen(false);
          
        }else {
            fullscreen(true);
        }
        ll_preview.setLayoutParams(linearParams);
    }

    private void setPlayerRatio(int newOrientation, LinearLayout.LayoutParams linearParams) {
        // Before findAllId has bound the views, nothing is resized and linearParams keep their
        // values.
        if (ll_video_view == null)
            return;
        ViewGroup.LayoutParams params = ll_video_view.getLayoutParams();
        // Landscape hides the top view and shows the elapsed time, seek bar and duration. The
        // container takes Constant.height as its width; its height is Constant.width at exactly
        // 16:9, otherwise Constant.height / ratio.
        if (newOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            findViewById(R.id.layout_top_view).setVisibility(View.GONE);
            tvElapse.setVisibility(View.VISIBLE);
            sbTime.setVisibility(View.VISIBLE);
            tvDuration.setVisibility(View.VISIBLE);
            layoutControlBottom.setVisibility(View.GONE);

            if (ratio != 16f / 9f) {
                linearParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                linearParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

                // For example, a ratio of 4/3 with Constant.height 1920 gives a 1920 by 1440
                // container.
                int height = (int) (Constant.height / ratio);
                params.width = Constant.height;
                params.height = height;
            } else {
                linearParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                linearParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

                params.width = Constant.height;
                params.height = Constant.width;
            }
          
        } else {
            findViewById(R.id.layout_top_view).setVisibility(View.VISIBLE);
               // In portrait the bottom actions come back only when delete or download is visible.
               if (tvDelete.getVisibility() == View.VISIBLE|| tvDownload.getVisibility() == View.VISIBLE){
                layoutControlBottom.setVisibility(View.VISIBLE);
            }

            // Portrait uses the screen width. At 16:9 the height is width * 9 / 16 in integer
            // math, so a width of 1080 gives 607.
            int width = Constant.width;
            if (ratio != 16f / 9f) {
                int height = (int) (width / ratio);
                linearParams.width = width;
                linearParams.height = height;
                linearParams.gravity = Gravity.CENTER_HORIZONTAL;

                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = height;
            } else {
                linearParams.width = width;
                linearParams.height = width * 9 / 16;

                params.width = width;
                params.height = width * 9 / 16;
            }
         
        }

        ll_video_view.setLayoutParams(params);
    }

    public void autoHideToolView() {
        // Cancels any pending countdown before scheduling a new one, so the controls hide 6
        // seconds after the latest interaction.
        if (autoHideTimer != null) {
            autoHideTimer.cancel();
            autoHideTimer = null;
        }
        autoHideTimer = new Timer();
        autoHideTimer.schedule(new AutoHideTask(), 6 * 1000);
    }

    /**
     * 拖动进度条时为 false，此时不自动隐藏控制栏
     */
    private boolean isEnableProgress = true;

    /**
     * Runs on the Timer thread and hops to the UI thread. It does nothing once the activity is
     * finishing, or while the seek bar is being dragged.
     */
    class AutoHideTask extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(() -> {
                if (isFinishing())
                    return;
                if (isEnableProgress) {
                    realHideToolView();
                }
            });

        }
    }

    /**
     * 实际隐藏控制器区域
     */
    private void realHideToolView() {
        controlTools.setVisibility(View.GONE);
        showPauseView(false);
    }

    private void initBar() {
        // Gives the toolbar a dark background with a white title, back icon and right text, and
        // clears isChangeToolbar from the base activity.
        isChangeToolbar = false;
        toolbarLayout.setBackground(getResources().getDrawable(R.color.dark));
        title.setTextColor(getResources().getColor(R.color.white));
        ivBack.setColorFilter(getResources().getColor(R.color.white));
        rightText.setTextColor(getResources().getColor(R.color.white));
    }

    private void findAllId() {
        al_view = (RelativeLayout) findViewById(R.id.al_view);
        image = (SimpleDraweeView) findViewById(R.id.image);
        ll_preview = findViewById(R.id.ll_preview);
        mVideoView = (IjkVideoView) findViewById(R.id.video_view);
        ll_video_view = (LinearLayout) findViewById(R.id.ll_video_view);
        loadingView = (ChrysanthemumView) findViewById(R.id.preview_loading_view);
        tvProgress = (TextView) findViewById(R.id.tv_loading_progress);
        tvReconnectionDes = (TextView) findViewById(R.id.tv_reconnection_des);
        btn_refresh = (ImageView) findViewById(R.id.btn_refresh);
        img_black = (ImageView) findViewById(R.id.img_black);
        controlTools = (LinearLayout) findViewById(R.id.control_tools);
        chk_playback_playing = (CheckBox) findViewById(R.id.chk_playback_playing);
        ivVoice = (ImageView) findViewById(R.id.iv_voice);
        tvElapse = (TextView) findViewById(R.id.tv_elapse);
        ivPause = (ImageView) findViewById(R.id.iv_pause);
        sbTime = (SeekBar) findViewById(R.id.sb_time);
        tvDuration = (TextView) findViewById(R.id.tv_duration);
        ivFullScreen = (ImageView) findViewById(R.id.iv_full_screen);
        layoutControlBottom = (LinearLayout) findViewById(R.id.layout_control_bottom);
        tvDelete = (TextView) findViewById(R.id.tv_delete);
        tvShare = (TextView) findViewById(R.id.tv_share);
        tvSpeed = (TextView) findViewById(R.id.tv_speed);
        tvDownload = (TextView) findViewById(R.id.tv_download);
        iv_download = (ImageView) findViewById(R.id.iv_download);
        tv_translate = (TextView) findViewById(R.id.tv_translate);

        // Listeners are attached right after lookup, so every view they touch is already bound.
        idOnClick();
    }

    /**
     * Logs currentTime and reposts itself on mHandler every 5 seconds while downProgress is
     * positive; at zero or below it logs once and stops.
     */
    Runnable network_task = new Runnable() {
        @Override
        public void run() {
            Logger.i(TAG, "currentTime：run" + currentTime);
            if (downProgress > 0) {
                int progress = downProgress;
                mHandler.postDelayed(this, 5000);
            } else {
                Logger.i(TAG, "卡住了，结束掉：");
            }
        }
    };
    /**
     * Copies the device playback time in seconds to currentTime. It ignores negative readings, and
     * for values past curPlaybackDuration only currentTime changes.
     */
    Runnable updateThread = new Runnable() {
        @Override
        public void run() {
            int i = deviceController.getPlaybackTime();
            Logger.i(TAG, "currentTime:" + i + "    curPlaybackDuration:" + curPlaybackDuration);
            if (i < 0)
                return;
            currentTime = i;
            if (currentTime <= curPlaybackDuration) {
                sbTime.setProgress(currentTime);
                tvElapse.setText(CloudVideoCacheUtil.secondToTime(currentTime));
            }
        }
    };

    private void idOnClick() {
        // Local player events funnel into videoViewStatus; completion and failure both show the
        // play icon with tag "1".
        mVideoView.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                videoViewStatus(STATUS_REFRESH);
                Logger.i("vlog----", "mVideoView---onCompletion");
            }
        });
        mVideoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer iMediaPlayer) {
                Logger.i("vlog----", "mVideoView---onPrepared");
                iMediaPlayer.setOnSeekCompleteListener(new IMediaPlayer.OnSeekCompleteListener() {
                    @Override
                    public void onSeekComplete(IMediaPlayer iMediaPlayer) {
                        Logger.i("vlog----", "mVideoView---onSeekComplete-----" + iMediaPlayer.getCurrentPosition());
                    }
                });
            }
        });

        mVideoView.setMediaCallback(new IjkVideoView.MediaCallback() {
            @Override
            public void mediaPlayingCallback() {
                Logger.i("vlog----", "setMediaCallback---mediaPlayingCallback");
                isEnd = false;
                videoViewStatus(STATUS_PLAYING);

                // The duration is treated as seconds: the seek bar max is duration * 1000, so 12
                // gives a max of 12000, while the label formats the plain 12.
                int duration = mVideoView.getDuration();

                sbTime.setMax(duration * 1000);
                tvDuration.setText(CloudVideoCacheUtil.secondToTime(duration));
                // Shows the video view 100 ms later if it is still hidden.
                new Handler().postDelayed(() -> {
                    if (isFinishing())
                        return;
                    if (mVideoView != null && mVideoView.getVisibility() == View.GONE) {
                        mVideoView.setVisibility(View.VISIBLE);
                    }
                }, 100);

                autoHideToolView();
            }

            @Override
            public void mediaPauseCallback() {
                Logger.i("vlog----", "setMediaCallback---mediaPauseCallback");
                videoViewStatus(STATUS_REFRESH);
            }

            @Override
            public void screenshotSuccess(String i) {

            }

            @Override
            public void upDateProgress(long i) {
                // Local progress goes to the seek bar without conversion.
                sbTime.setProgress((int) i);
                Logger.i("vlog----", "upDateProgress" + i);
            }

            @Override
            public void mediaPlayFailedCallback(int i) {
                Logger.i("vlog----", "setMediaCallback---mediaPlayFailedCallback");
                videoViewStatus(STATUS_REFRESH);
            }

            @Override
            public void playNext() {
                Logger.i("vlog----", "setMediaCallback---playNext");
                // Marks the end so the next resume plays again from the start, and pins the seek
                // bar at the duration.
                isEnd = true;
                int duration = mVideoView.getDuration();
                sbTime.setProgress(duration * 1000);
                videoViewStatus(STATUS_REFRESH);
            }

            @Override
            public void stopRecordVideo() {
                Logger.i("vlog----", "setMediaCallback---stopRecordVideo");
                videoViewStatus(STATUS_REFRESH);
            }

            @Override
            public void showStopRecordVideoView(String curTime) {
                Logger.i("vlog----", "setMediaCallback---showStopRecordVideoView");
                //沒用到
            }
        });
        // Tapping the player area toggles the control bar.
        al_view.setOnClickListener(view -> onVideoClick());
        ivPause.setOnClickListener(view -> {
            // Local file playback routes the button to local pause/resume. In device mode the
            // tag means "1" playing, "0" paused and "2" ended.
            if (isDowned) {
                stopOrPause();
            } else {
                // Pausing the device stream stops the playback and shows the play icon.
                if (ivPause.getTag().equals("1")) {//播放暂停
                    ivPause.setImageResource(R.mipmap.ic_cloud_short_video_play);
                    ivPause.setTag("0");
                    controlPlayRecord(false);
                } else {//重新播放
                    if (ivPause.getTag().equals("2")) {//播放结束了，再点击则停止上次播放，重新播放
                        currentTime = 0;
                        stopPlayback();
                        startPlayback("0");
                    } else {//从进度条当前位置继续播放
                        controlPlayRecord(true);
                    }
                    ivPause.setImageResource(R.mipmap.ic_cloud_short_video_pause);
                    ivPause.setTag("1");

                }
            }
        });
        // A max of 0 keeps the bar inert until playback reports a duration through message 100 or
        // mediaPlayingCallback.
        sbTime.setMax(0);
        sbTime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The same progress value has two units: milliseconds for the local player and
                // seconds for the device stream.
                if (isDowned) {
                    tvElapse.setText(CloudVideoCacheUtil.secondToTime(progress / 1000));
                } else {
                    tvElapse.setText(CloudVideoCacheUtil.secondToTime(progress));
                }
                Logger.i(TAG, "onProgressChanged: " + seekBar.getProgress() + "       progress:" + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Logger.i(TAG, "onStartTrackingTouch: " + seekBar.getProgress());
                // Suspends auto-hide while dragging; AutoHideTask checks this flag.
                isEnableProgress = false;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Logger.i(TAG, "onStopTrackingTouch: " + seekBar.getProgress());
                isEnableProgress = true;
                // Local mode seeks the player to the bar position. Device mode restarts playback
                // at the chosen second only while playing (tag "1"); while paused the bar keeps
                // the position, and the next resume reads it.
                if (isDowned && mVideoView != null) {
                    mVideoView.seekTo(seekBar.getProgress());
                } else {
                    if (ivPause.getTag().equals("1")) {
                        stopPlayback();
                        startPlayback("" + seekBar.getProgress());

                    }
                }
                autoHideToolView();
            }
        });

        ivFullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onChangeScreen();
            }
        });

        tvShare.setOnClickListener(view -> {
            // Prefers the local copy; otherwise it shares the file downloaded to the device
            // folder, or asks the user to download first.
            if (!TextUtils.isEmpty(finalOutputC) && new File(finalOutputC).exists()) {
                ShareUtil.shareVideo(TimeLapsePlayBackActivity.this, new File(finalOutputC), "");
                return;
            }
            File videoFile = getVideoFile();
            if (videoFile == null) {
                showToast(R.string.com_download_video_first);
                return;
            }
            ShareUtil.shareVideo(TimeLapsePlayBackActivity.this, videoFile, "");
        });

        tvSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        tvDelete.setOnClickListener(view -> {
            // Shows the loading state before a possible reconnect; the connect failure and both
            // deleteVideo callbacks dismiss it.
            showLoading(false);
            if (!deviceController.isConnected()) {
                deviceController.startConnect(new FenrofenDeviceListener() {
                    @Override
                    public void onSuccess(String s) {
                        deleteVideo();
                    }

                    @Override
                    public void onFailed(String s) {
                        dismissLoading();
                        showToast(getString(R.string.toast_connect_fail));
                    }
                });
            } else {
                deleteVideo();
            }
        });

        tvDownload.setOnClickListener(view -> {
            // If this record already has a file in the download folder, the tap ends with a toast.
            if (getVideoFile() != null) {
                showToast(getString(R.string.com_video_has_download));
                return;
            }
            // With a local copy, saving is a file copy that uses the same name pattern as the
            // device download, so getVideoFile finds it later; a failed copy falls through to the
            // device download.
            if (!TextUtils.isEmpty(finalOutputC)) {
                String fileName = FileUtil.getInstance().getScreenshotsVideosPath() + "/" + deviceController.getCameraInfo().getDeviceID() + "/pp_sd-id-" + fileInfo.getId() + "-" + System.currentTimeMillis() + ".mp4";
                boolean copyFile = FileUtil.copyFile(finalOutputC, fileName);
                if (copyFile) {
                    showToast(getString(R.string.save_success));
                    return;
                }
            }
            // Below 20% battery the device download is refused with a dialog.
            if (FenrofenUser.getInstance().getCachedDeviceParams().getBatteryPercent() < 20) {
                DialogUtils.showConfirmDialog(this, getString(R.string.alert_tips), getString(R.string.device_time_lapse_low_battery),
                        getString(R.string.com_i_see), null);
                return;
            }
            if (!deviceController.isConnected()) {
                deviceController.startConnect(new FenrofenDeviceListener() {
                    @Override
                    public void onSuccess(String s) {
                        downloadVideoImp();
                    }

                    @Override
                    public void onFailed(String s) {
                        dismissLoading();
                        showToast(getString(R.string.toast_connect_fail));
                    }
                });
            } else {
                downloadVideoImp();
            }
        });
    }

    private void deleteVideo() {
        // Deletes the record by id. On success the id is stored as SdkCacheUtil's comStr and the
        // screen closes; on failure a toast is shown.
        deviceController.deleteSdRecordById(0, fileInfo.getId(), new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                dismissLoading();
                showToast(getString(R.string.toast_delete_success));
                SdkCacheUtil.getInstance().setComStr(fileInfo.getId());
                finish();
            }

            @Override
            public void onFailed(String s) {
                dismissLoading();
                showToast(getString(R.string.toast_delete_failure));
            }
        });
    }

    private void playVideo(String path) {
        if (AppUtil.isNull(path)) {
            return;
        }
        // Plays from the beginning with the play-other flag set, and switches the UI to the
        // playing state right away.
        mVideoView.setStartTime("0");
        mVideoView.setPlayOther(true);
        mVideoView.setVideoPath(path);
        mVideoView.start();
        videoViewStatus(STATUS_PLAYING);
    }

    public void onPausePlayback(boolean isPlayback) {
        // true resumes and false pauses the local media player; nothing happens until the video
        // view has a media player.
        if (mVideoView == null || mVideoView.getMediaPlayer() == null)
            return;
        mVideoView.setPasue(isPlayback);
        if (isPlayback) {
            mVideoView.getMediaPlayer().resume();
        } else {
            mVideoView.getMediaPlayer().pause();
        }
    }

    // 停止or暂停
    private void stopOrPause() {
        // In local mode videoViewStatus sets tag "0" while playing and "1" when paused or stopped.
        // So "1" here means resume, and any other tag means pause.
        if (ivPause.getTag() == null) {
            return;
        }
        if (ivPause.getTag().equals("1")) {//继续播放
            onRefreshClick();
        } else {
            //暂停播放
            onPausePlayback(false);
            videoViewStatus(STATUS_REFRESH);
        }
    }

    /**
     * 本地视频继续播放，已播放结束则从头播放
     */
    private void onRefreshClick() {
        // Resuming needs a local path. After playNext (isEnd) the file plays again from the start;
        // otherwise the paused player resumes.
        if (TextUtils.isEmpty(finalOutputC)) {
            return;
        }
        if (isEnd) {
            Logger.i("vlog----", "ivPause---end---resume");
            playVideo(finalOutputC);
        } else {
            onPausePlayback(true);
        }
        videoViewStatus(STATUS_PLAYING);
    }

    public void videoViewStatus(int type) {
        // REFRESH and the spinner hide in PLAYING run 150 ms later and are skipped if the activity
        // is finishing. PLAYING shows the pause icon with tag "0", REFRESH the play icon with tag
        // "1".
        switch (type) {
            case STATUS_LOADING:
                // Loading stops and hides the local player, restarts the spinner animation from
                // the beginning and disables the pause button.
                if (mVideoView != null) {
                    mVideoView.stopPlayback();
                    mVideoView.setVisibility(View.GONE);
                }
                loadingView.stopAnimation();
                ivPause.setEnabled(false);
                loadingView.setVisibility(View.VISIBLE);
                loadingView.startAnimation();
                break;
            case STATUS_REFRESH:
                new Handler().postDelayed(() -> {
                    if (isFinishing())
                        return;
                    loadingView.setVisibility(View.GONE);
                    tvProgress.setVisibility(View.GONE);
                    loadingView.stopAnimation();
                    ivPause.setEnabled(true);
                    ivPause.setImageResource(com.dormelin.weeye.R.mipmap.ic_cloud_short_video_play);
                    ivPause.setTag("1");
                }, 150);
                break;
            case STATUS_PLAY:
                break;
            case STATUS_NONE:
                loadingView.setVisibility(View.GONE);
                loadingView.stopAnimation();
                tvProgress.setVisibility(View.GONE);
                ivPause.setEnabled(false);
                break;
            case STATUS_PLAYING:
                if (isFinishing())
                    return;
                mVideoView.setForeground(null);
                ivPause.setEnabled(true);
                ivPause.setImageResource(com.dormelin.weeye.R.mipmap.ic_cloud_short_video_pause);
                ivPause.setTag("0");
                loadingView.stopAnimation();
                new Handler().postDelayed(() -> {
                    if (isFinishing())
                        return;
                    loadingView.setVisibility(View.GONE);
                    tvProgress.setVisibility(View.GONE);
                }, 150);
                break;
        }
    }

    private File getVideoFile() {

        // Searches the device's download folder, creating it if missing, for a file named
        // "pp_sd-id-", then the record id, then a dash. The trailing dash keeps id 12 from
        // matching a file for id 123. Returns the first match or null.
        String folderPath = FileUtil.getInstance().getScreenshotsVideosPath() + "/" + deviceController.getCameraInfo().getDeviceID();
        isExist(folderPath);

        File downloadFile = new File(folderPath);
        File[] files = downloadFile.listFiles();
        if (files != null && files.length > 0) {
            for (File file : files) {
                String name = file.getName();
                if (name.startsWith("pp_sd-id-" + fileInfo.getId() + "-")) {
                    return file;
                }
            }
        }
        return null;
    }

    private void isExist(String path) {
        // Creates the folder and any missing parents, and logs whether mkdirs succeeded.
        File file = new File(path);
        if (!file.exists()) {
            boolean mkdirs = file.mkdirs();
            Logger.i(TAG, "createFile: " + mkdirs + "; " + path);
        }
    }

    private ButtomFullDialogView progressDlg;
    private TextView tv_content_msg;

    private void downloadVideoImp() {
        // Device playback is stopped before downloading, and the download starts whether that stop
        // succeeds or fails; the button shows the play icon with tag "0".
        if (deviceController.isPlaybacking()) {
            ivPause.setImageResource(R.mipmap.ic_cloud_short_video_play);
            ivPause.setTag("0");
            deviceController.stopPlaybackSDCardByRecordId(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    downloadVideo();
                }

                @Override
                public void onFailed(String s) {
                    downloadVideo();
                }
            });
        } else {
            downloadVideo();
        }
    }

    private void downloadVideo() {
        setProgressDialog(getString(R.string.com_downloading) + "...  0%");
        // Downloads to screenshotsVideosPath/deviceID/pp_sd-id-<id>-<millis>.mp4, so each download
        // gets a new name that still matches getVideoFile's prefix. Success returns a download
        // index and starts polling; failure closes the dialogs and stops polling.
        String fileName = FileUtil.getInstance().getScreenshotsVideosPath() + "/" + deviceController.getCameraInfo().getDeviceID() + "/pp_sd-id-" + fileInfo.getId() + "-" + System.currentTimeMillis() + ".mp4";
        deviceController.startDownloadSdRecordById(0, fileInfo.getId(), fileName, new FenrofenDeviceSdRecordDownloadListener() {
            @Override
            public void onSuccess(int i) {
                curDownloadIndex = i;
                startQuery();
                Logger.e(TAG, "下载 ok...");
            }

            @Override
            public void onFailed(int i, String s) {
                showToast(getString(R.string.save_fail));
                Logger.e(TAG, "下载 失败..." + s);
                dismissLoading();
                dismissProgressDialog();
                stopQuery();
            }
        });
    }

    /**
     * The polling task; null means no polling is active.
     */
    private Runnable queryDownloadProgress;

    /**
     * Progress is polled every 3 seconds through the video container's message queue, reusing one
     * Runnable.
     */
    private void startQuery() {
        // Creates the task once; each run reposts itself 3 seconds later, forming the loop.
        if (queryDownloadProgress == null) {
            queryDownloadProgress = new Runnable() {
                @Override
                public void run() {
                    if (queryDownloadProgress == null) {
                        return;
                    }
                    getDownloadProgress();
                    ll_video_view.postDelayed(queryDownloadProgress, 3000);
                }
            };
        }
        ll_video_view.postDelayed(queryDownloadProgress, 3000);
    }

    private void stopQuery() {
        if (queryDownloadProgress == null) {
            return;
        }
        // Clears the field before removing callbacks, so a run that has already been dequeued
        // returns at its null check.
        Runnable temp = queryDownloadProgress;
        queryDownloadProgress = null;
        ll_video_view.removeCallbacks(temp);
    }

    private void getDownloadProgress() {
        // Each poll reconnects first when needed; a failed reconnect only shows a toast, and the
        // loop keeps running.
        if (!deviceController.isConnected()) {
            deviceController.startConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    getDownloadProgressImp();
                }

                @Override
                public void onFailed(String s) {
                    showToast(getString(R.string.toast_connect_fail));
                }
            });
        } else {
            getDownloadProgressImp();
        }
    }

    private void getDownloadProgressImp() {
        // Updates the dialog text with the percentage; at 100 or more stopDownloadRecord finishes
        // the download. Failed queries are only logged, and the next poll tries again.
        deviceController.getSdRecordDownloadByIdProgress(0, new IProgressCallback() {
            @Override
            public void onSuccess(int i) {
                Logger.i("tag", "--->getSdRecordDownloadByIdProgress: " + i);
                setProgressDialog(getString(R.string.com_downloading) + "..." + i + "%");
                if (i >= 100) {
                    stopDownloadRecord();
                }
            }

            @Override
            public void onFailed(int i, String s) {
                Logger.i("tag", "--->getSdRecordDownloadByIdProgress--onFailed: " + s);
            }
        });
    }

    /**
     * Index returned by startDownloadSdRecordById; -1 means there is no download to stop.
     */
    private int curDownloadIndex = -1;

    private void stopDownloadRecord() {
        // Polling stops before the download is closed on the device, so no further progress query
        // runs after 100%.
        stopQuery();
        if (!deviceController.isConnected()) {
            deviceController.startConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    stopDownloadRecordImp();
                }

                @Override
                public void onFailed(String s) {
                    dismissProgressDialog();
                    showToast(getString(R.string.toast_connect_fail));
                }
            });
        } else {
            stopDownloadRecordImp();
        }
    }

    private void stopDownloadRecordImp() {
        if (curDownloadIndex < 0) {
            return;
        }
        deviceController.stopDownloadSdRecordById(0, curDownloadIndex, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String msg) {
                Logger.i("tag", "--->stopDownloadSdRecordById: " + msg);
                dismissProgressDialog();
                showToast(getString(R.string.save_success));
                curDownloadIndex = -1;
            }

            @Override
            public void onFailed(String s) {
                Logger.i("tag", "--->stopDownloadSdRecordById--onFailed: " + s);
                dismissProgressDialog();
                showToast(getString(R.string.save_fail));
            }
        });

    }


    private void stopListenOri() {
        if (orientationEventListener != null) {
            orientationEventListener.disable();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels the 500 ms poll Timer, releases the local player and clears mHandler; the null
        // handler is what makes a late playback success in startPlaybackImp return early.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (mVideoView != null) {
            mVideoView.release(true);
        }
        if (mHandler != null) {
            mHandler.removeCallbacks(updateThread);
            mHandler.removeCallbacks(network_task);
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        // Mode 1 stops device playback even when the local copy was the one playing.
        if (imageOrVideo == 1) {
            stopPlayback();
        }
        stopListenOri();
    }

    private Timer timer;

    private void stopVideo() {
        // Shows the play icon with tag "0" and stops device playback.
        ivPause.setImageResource(R.mipmap.ic_cloud_short_video_play);
        ivPause.setTag("0");
        stopPlayback();

    }

    private void stopPlayback() {
        // The result of the stop is ignored.
        deviceController.stopPlaybackSDCardByRecordId(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onFailed(String s) {
            }
        });
    }

    /**
     * 切换工具栏试图的显示和隐藏
     */
    public void onVideoClick() {
        // Showing the controls restarts the auto-hide countdown; hiding them leaves any pending
        // countdown, which then sets them gone again.
        if (controlTools.getVisibility() == View.VISIBLE) {
            controlTools.setVisibility(View.GONE);
        } else {
            controlTools.setVisibility(View.VISIBLE);
        }
        if (controlTools.getVisibility() == View.VISIBLE) {
            autoHideToolView();
        }
    }


    private boolean isAppEnableRotateScreen = true;

    /**
     * 切换屏幕方向
     */
    public void onChangeScreen() {
        if (!isAppEnableRotateScreen) {
            return;
        }

        // Flips to the opposite orientation and stores it in lockedOri, so the sensor listener
        // absorbs its next differing reading instead of rotating.
        if (!DisplayUtil.isScreenPortrait(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            lockedOri = 1;
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            lockedOri = 0;
        }
    }

    private void startListenOri() {

        orientationEventListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {
                // Sensor degrees become orientation codes: above 340 or below 20 is portrait (1),
                // 251 to 289 is landscape (0), and angles in between, such as 300, are ignored.
                if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) return;

                //方向判断
                int ori = -1;
                if (orientation > 340 || orientation < 20) {
                    ori = 1;
                } else if (orientation > 250 && orientation < 290) {
                    ori = 0;
                }

                if (ori < 0) {
                    return;
                }

                // After a manual toggle the first differing reading only clears the lock. For
                // example, after the button forces landscape from portrait (curOri 1), turning the
                // phone to landscape (reading 0) clears lockedOri and sets curOri to 0 without
                // calling setRequestedOrientation.
                if (ori != curOri) {
                    boolean result = true;
                    if (lockedOri > -1) {
                        lockedOri = -1;
                    } else {
                        // Without a lock, curOri follows only when the rotation is applied, so a
                        // refused rotation is tried again on the next differing reading.
                        result = autoSetScreenOrientation(ori);
                    }
                    if (result) {
                        curOri = ori;
                    }

                }
            }
        };
        orientationEventListener.enable();

    }

    // 判断系统是否开启自动旋转功能
    private boolean isUserSystemAutoRotateScreenEnable() {
        boolean result = false;
        try {
            // Reads the system auto-rotate setting; a missing setting counts as enabled.
            result = Settings.System.getInt(this.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION) == 1;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            result = true;
        }
        return result;
    }

    /**
     * 根据用户设置是否允许旋转屏幕设置横竖屏
     */
    private boolean autoSetScreenOrientation(int ori) {
        boolean result = false;
        if (!isAppEnableRotateScreen) {
            return result;
        }
        // 若系统的方向旋转开关开启, 则自动根据方向来旋转界面
        if (isUserSystemAutoRotateScreenEnable()) {
            // ori is 1 or 0, the same values as ActivityInfo.SCREEN_ORIENTATION_PORTRAIT and
            // SCREEN_ORIENTATION_LANDSCAPE, so it is passed through unchanged.
            setRequestedOrientation(ori);
            result = true;
        }
        return result;
    }


    private void dismissProgressDialog() {
        if (progressDlg != null && progressDlg.isShowing())
            progressDlg.dismiss();
    }

    public void setProgressDialog(String log) {
        // Builds the dialog once and reuses it; later calls only replace the text, and show the
        // dialog if it is hidden.
        if (progressDlg == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.fragment_dialog, null);
            progressDlg = new ButtomFullDialogView(this, view, false);
            tv_content_msg = (TextView) view.findViewById(com.fenrofen.base.R.id.tv_content_msg);
        }

        tv_content_msg.setText(log);
        if (!progressDlg.isShowing()) {
            progressDlg.show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen pauses a playing local copy: playing means tag "0", so stopOrPause
        // takes its pause branch. Device playback is not paused here.
        if (mVideoView != null && mVideoView.isPlaying()) {
            stopOrPause();
        }

    }


    /**
     * Bound to the looper of the thread that constructs the activity, the main thread; the poll
     * Timer posts here so the UI updates run on that thread.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case VIDEO_CLOSED:
                    // At the end, the bar and label jump to the full duration, polling stops, and
                    // tag "2" makes the next tap replay from 0.
                    currentTime = (int) curPlaybackDuration;
                    sbTime.setProgress(currentTime);
                    timer.cancel();
                    tvElapse.setText(CloudVideoCacheUtil.secondToTime(currentTime));
                    ivPause.setImageResource(R.mipmap.ic_cloud_short_video_play);
                    ivPause.setTag("2");
                    break;
                case 100:
                    // When playback starts, the controls are enabled, the bar range is set to the
                    // duration in seconds and the 500 ms poll Timer is restarted.
                    sbTime.setEnabled(true);
                    ivPause.setEnabled(true);
                    sbTime.setMax((int) curPlaybackDuration);
                    tvDuration.setText(CloudVideoCacheUtil.secondToTime((int) curPlaybackDuration));
                    ivPause.setTag("1");
                    Logger.i(TAG, "执行:");
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            Message message = new Message();
                            message.what = 200;
                            mHandler.sendMessage(message);
                        }
                    }, 0, 500);
                    break;
                case 200:
                    // 播放偏移毫秒数四舍五入为秒
                    int i = deviceController.getPlaybackTimeOffsetMs() / 1000;
                    if ((deviceController.getPlaybackTimeOffsetMs() % 1000) > 500) {
                        i = i + 1;
                    }
                    Logger.i(TAG, "currentTime:" + i + "    curPlaybackDuration:" + curPlaybackDuration);
                    if (i < 0) {
                        return false;
                    }
                    // Once playback has ended, late polls do not move the bar back.
                    if (ivPause.getTag().equals("2")) {
                        return false;
                    }
                    currentTime = i;
                    // Past the duration only currentTime changes; the bar and label stay where
                    // they are.
                    if (currentTime <= curPlaybackDuration) {
                        sbTime.setProgress(currentTime);
                        tvElapse.setText(CloudVideoCacheUtil.secondToTime(currentTime));
                    }
                    // An offset that reaches duration * 1000 ms ends playback even without the
                    // device's stop callback; with a duration of 30 this happens at 30000 ms.
                    if (deviceController.getPlaybackTimeOffsetMs() >= curPlaybackDuration * 1000L) {
                        mHandler.sendEmptyMessage(VIDEO_CLOSED);
                    }
                    break;
            }
            return false;
        }
    });
}
