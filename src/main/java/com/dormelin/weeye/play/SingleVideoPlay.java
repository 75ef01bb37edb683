/*
 * Drives one tile of a multi-camera grid through connect, preview, stop and release, plus
 * snapshot, MP4 recording, voice talk and PTZ. The adapter binds the tile's views with
 * setTileViews; onResume then calls startPlay, which reuses or creates a controller, connects if
 * needed and calls startPreview, and that attaches a PPSGLSurfaceView and starts the stream chosen
 * by getVideoId. Each SDK callback is posted to a main-looper Handler, and the posted code checks
 * isDestroyed so late results do nothing once the tile is gone. Snapshot, recording and talk start
 * only when isPlaySuccess is set, and results go back to the adapter's listener by tile index.
 * onDestroy stops play, empties the handler queue and disconnects and releases the controller.
 */
package com.dormelin.weeye.play;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.MultiVideoAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.entity.entity.VideoTypeInfo;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.listener.FenrofenDeviceRecordMp4Listener;
import com.fenrofen.sdk.listener.FenrofenDeviceTalkVolumeListener;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.Logger;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * One tile of the multi-device view: it connects its camera, previews it into the tile's video
 * container and carries the tile's sound, snapshot, recording, talk and PTZ. It is its own play
 * mode, so getPlayVideoMode returns the tile itself.
 */
public class SingleVideoPlay {
    private static final String TAG = "SingleVideoPlay";

    private final Context mContext;
    /**
     * Listener results are posted through this handler so flag and view changes run on the main
     * thread; onDestroy empties its queue.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private CameraInfo cameraInfo;
    /**
     * Either handed in or created in startPlay; it is kept across stop and resume and is released
     * only in onDestroy.
     */
    private FenrofenDeviceController deviceController;
    private MultiVideoAdapter adapter;
    private final boolean isFake;
    private boolean isPair;
    private int index;
    private int pairIndex;
    private boolean enableSound;
    private boolean isOpenIntercom;
    private boolean isRecording;
    private boolean isLargeMode;
    /**
     * Set only in onDestroy and never cleared, so a destroyed tile is never started again.
     */
    private boolean isDestroyed;
    private String mRecordPath;
    /**
     * Set true only by the preview success callback; stopPlay and playFailed clear it. Snapshot,
     * recording, talk and the talking label all need it.
     */
    public boolean isPlaySuccess;

    private ViewGroup llVideoView;
    private PPSGLSurfaceView videoView;
    private TextView tvState;
    private View btnRefresh;
    private View llRec;
    private SimpleDraweeView ivScreenShot;

    /**
     * A null controller makes the tile open its own connection to the camera.
     */
    public SingleVideoPlay(Context context, CameraInfo cameraInfo, FenrofenDeviceController controller) {
        this(context, false, cameraInfo, controller);
    }

    /**
     * A fake tile only holds a place in the grid; it has no camera and never plays.
     */
    public SingleVideoPlay(Context context, boolean isFake, CameraInfo cameraInfo, FenrofenDeviceController controller) {
        this.mContext = context;
        this.isFake = isFake;
        this.cameraInfo = cameraInfo;
        this.deviceController = controller;
    }

    public SingleVideoPlay getPlayVideoMode() {
        return this;
    }

    public FenrofenDeviceController getDeviceController() {
        return deviceController;
    }

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public void setCameraInfo(CameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
        // With no controller yet, startPlay later builds one from this cameraInfo.
        if (deviceController != null) {
            deviceController.setCameraInfo(cameraInfo);
        }
    }

    public boolean isFake() {
        return isFake;
    }

    public boolean isPair() {
        return isPair;
    }

    public void setPair(boolean pair) {
        isPair = pair;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getPairIndex() {
        return pairIndex;
    }

    public void setPairIndex(int pairIndex) {
        this.pairIndex = pairIndex;
    }

    public boolean isEnableSound() {
        return enableSound;
    }

    public void setEnableSound(boolean enableSound) {
        this.enableSound = enableSound;
    }

    public void setAdapter(MultiVideoAdapter adapter) {
        this.adapter = adapter;
    }

    public boolean isOpenIntercom() {
        return isOpenIntercom;
    }

    /**
     * The mode is ignored; a tile has only one recording flag.
     */
    public boolean isRecording(int mode) {
        return isRecording;
    }

    public boolean isPlaying() {
        // Both must hold: the tile saw preview success and the controller's status bit mask still
        // has STATUS_PREVIEW set. If the flag is true but the bit is cleared, this gives false and
        // onResume starts play again.
        return isPlaySuccess && deviceController != null
                && (deviceController.getStatus() & FenrofenDeviceController.STATUS_PREVIEW) == FenrofenDeviceController.STATUS_PREVIEW;
    }

    public ViewGroup getLlVideoView() {
        return llVideoView;
    }

    /**
     * The adapter hands over the views of the tile the camera is bound to; null views detach it.
     */
    public void setTileViews(ViewGroup llVideoView, TextView tvState, View btnRefresh, View llRec, SimpleDraweeView ivScreenShot) {
        // An Android view can have only one parent, so the surface is taken out of its old
        // container before the tile moves to another one; adding it while it still has a parent
        // would throw.
        if (this.llVideoView != llVideoView && videoView != null && videoView.getParent() instanceof ViewGroup) {
            ((ViewGroup) videoView.getParent()).removeView(videoView);
        }
        this.llVideoView = llVideoView;
        this.tvState = tvState;
        this.btnRefresh = btnRefresh;
        this.llRec = llRec;
        this.ivScreenShot = ivScreenShot;
        // The surface is added again only when it is detached; with null views it stays detached
        // until the next bind, and if no surface exists yet, startPreview makes one.
        if (llVideoView != null && videoView != null && videoView.getParent() == null) {
            llVideoView.addView(videoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Brings the new Rec view in line with a recording that is already running.
        showRecordView(isRecording);
    }

    /**
     * The grid shows the smallest stream of the camera, the large mode its largest.
     */
    public VideoTypeInfo getVideoTypeInfo() {
        ArrayList<VideoTypeInfo> list = CommonUtils.getVideoTypeList(mContext, cameraInfo);
        // An empty list gives null, and getVideoId then falls back to stream 0.
        if (list.isEmpty()) {
            return null;
        }
        return isLargeMode ? list.get(list.size() - 1) : list.get(0);
    }

    private int getVideoId() {
        // A paired tile shows the lens whose v_id stands at its pair index in msc.
        if (isPair && cameraInfo != null && !TextUtils.isEmpty(cameraInfo.getMsc())) {
            try {
                BaseJSONArray array = new BaseJSONArray(cameraInfo.getMsc());
                // For example, msc [{"v_id":3},{"v_id":5}] with pairIndex 1 gives 5; pairIndex 2
                // is out of range and gives 2; an entry without v_id gives pairIndex.
                if (pairIndex < array.length()) {
                    return array.getJSONObject(pairIndex).optInt("v_id", pairIndex);
                }
            } catch (Exception e) {
                Logger.e(TAG, "msc: " + e.getMessage());
            }
            return pairIndex;
        }
        VideoTypeInfo videoTypeInfo = getVideoTypeInfo();
        if (videoTypeInfo != null) {
            try {
                // The stream id is a string; a non-numeric one gives 0, the same as having no
                // video type at all.
                return Integer.parseInt(videoTypeInfo.getStreamId());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    public void onResume() {
        if (isFake || cameraInfo == null || llVideoView == null || isDestroyed) {
            return;
        }
        // A stream that is still live is not restarted.
        if (isPlaying()) {
            return;
        }
        startPlay();
    }

    public void onPause() {
        // Stops the stream but keeps the connection, and no stop message is shown.
        stopPlay(0, false);
    }

    public void onReconnect() {
        if (isFake || cameraInfo == null || llVideoView == null || isDestroyed) {
            return;
        }
        // Since startPlay reuses a controller that is still connected, this usually only restarts
        // the preview, now with the current stream id.
        stopPlay(0, false);
        startPlay();
    }

    /**
     * Shown large, the tile plays again on its largest stream; back in the grid on its smallest.
     */
    public void resetLargeMode() {
        // The mode is read from the adapter now. A tile that is not playing does not restart;
        // getVideoId applies the new mode at its next startPreview.
        isLargeMode = adapter != null && adapter.isLargeMode();
        if (isPlaySuccess) {
            onReconnect();
        }
    }

    private void startPlay() {
        if (deviceController == null) {
            deviceController = new FenrofenDeviceController(cameraInfo);
        }
        // Mute is set before connecting so the sound matches enableSound from the first frame.
        deviceController.setMute(!enableSound);
        showState(mContext.getString(R.string.device_connecting), false);
        if (deviceController.isConnected()) {
            startPreview();
            return;
        }
        // The captured controller lets the posted code start preview only while it is still the
        // tile's controller and the tile is not destroyed.
        final FenrofenDeviceController controller = deviceController;
        controller.startConnect(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                Logger.i(TAG, "connect success: " + index);
                mHandler.post(() -> {
                    if (!isDestroyed && controller == deviceController) {
                        startPreview();
                    }
                });
            }

            @Override
            public void onFailed(String s) {
                Logger.i(TAG, "connect failed: " + index + " " + s);
                // A connect failure and a preview failure end the same way: a failure label, a
                // refresh button and a videoPlayFail call.
                mHandler.post(() -> playFailed());
            }
        });
    }

    private void startPreview() {
        if (llVideoView == null || deviceController == null) {
            return;
        }
        if (videoView == null) {
            videoView = new PPSGLSurfaceView(mContext);
        }
        // The same surface is reused across previews and added only when it has no parent.
        if (videoView.getParent() == null) {
            llVideoView.addView(videoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // The stream id is chosen now, so the pair index and the large mode in force at this
        // moment decide which stream plays.
        deviceController.startPreview(videoView, getVideoId(), new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                mHandler.post(() -> {
                    // onDestroy empties the queue, but the SDK can still post a result after that,
                    // so this check is needed as well.
                    if (isDestroyed) return;
                    isPlaySuccess = true;
                    // A null text hides both the state label and the refresh button.
                    showState(null, false);
                    if (adapter != null && adapter.getListener() != null) {
                        adapter.getListener().videoPlaySuccess(index);
                    }
                });
            }

            @Override
            public void onFailed(String s) {
                Logger.i(TAG, "preview failed: " + index + " " + s);
                mHandler.post(() -> playFailed());
            }
        });
    }

    private void playFailed() {
        if (isDestroyed) return;
        isPlaySuccess = false;
        showState(mContext.getString(R.string.toast_play_video_fail), true);
        if (adapter != null && adapter.getListener() != null) {
            adapter.getListener().videoPlayFail(index);
        }
    }

    private void showState(String text, boolean canRefresh) {
        if (tvState != null) {
            // A null text hides the label instead of showing an empty one.
            tvState.setVisibility(text == null ? View.GONE : View.VISIBLE);
            tvState.setText(text);
        }
        if (btnRefresh != null) {
            btnRefresh.setVisibility(canRefresh ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Stops talk, recording and the stream. With showStop the tile offers to play again.
     */
    public void stopPlay(int mode, boolean showStop) {
        // Talk and recording are ended before the stream; this clears their flags and hides the
        // Rec view.
        if (isOpenIntercom) {
            stopTwoWayIntercom();
        }
        if (isRecording) {
            stopRecordVideo(mode);
        }
        // The flag is cleared at once rather than in the stopPreview callback, whose result is
        // ignored.
        isPlaySuccess = false;
        if (deviceController != null) {
            deviceController.stopPreview(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                }

                @Override
                public void onFailed(String s) {
                }
            });
        }
        // Without showStop the label keeps whatever it showed before.
        if (showStop) {
            showState(mContext.getString(R.string.com_to_stop_preview), true);
        }
    }

    public void onDestroy() {
        stopPlay(0, false);
        // Marked destroyed right after stopping, so results that arrive later from stopPlay's
        // calls change no views.
        isDestroyed = true;
        mHandler.removeCallbacksAndMessages(null);
        if (deviceController != null) {
            final FenrofenDeviceController controller = deviceController;
            // The controller is released whether the disconnect reports success or failure.
            controller.stopConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    controller.release();
                }

                @Override
                public void onFailed(String s) {
                    controller.release();
                }
            });
        }
    }

    public void enableMute(boolean mute, int mode) {
        if (deviceController != null) {
            deviceController.setMute(mute);
        }
    }

    public void startPTZControl(String direction) {
        // PTZ goes through the FenrofenUser singleton with this tile's controller, which is still
        // null if the tile never played.
        FenrofenUser.getInstance().startPTZControl(deviceController, direction);
    }

    public void startAnglePTZControl(String direction) {
        FenrofenUser.getInstance().startAnglePTZControl(deviceController, direction);
    }

    public void stopPTZControl() {
        FenrofenUser.getInstance().stopPTZControl(deviceController);
    }

    private String getFilePath(String suffix) {
        // Files go in the screenshots folder under fileKey, named "pp_", a 17-digit time stamp and
        // the suffix; the folder is made first if it is missing.
        String dir = FileUtil.getInstance().getScreenshotsVideosPath() + "/" + fileKey();
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return dir + "/pp_" + new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date()) + suffix;
    }

    /**
     * Channels of one recorder keep their files apart by the channel id after the device id.
     */
    private String fileKey() {
        // For example, device id "D1" on channel 2 gives the folder "D12"; any other camera uses
        // the device id alone.
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(cameraInfo)) {
            return cameraInfo.getDeviceID() + cameraInfo.getNvrChannelId();
        }
        return cameraInfo.getDeviceID();
    }

    public void onScreenshot(int mode) {
        // A snapshot is taken only from a stream that is playing.
        if (deviceController == null || !isPlaySuccess) {
            return;
        }
        String path = getFilePath(".jpg");
        deviceController.snapshot(path, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                mHandler.post(() -> shootSuccess(path, false));
            }

            @Override
            public void onFailed(String s) {
                // Only the message "storage permission denied" selects the permission toast; any
                // other failure shows the general snapshot failure.
                mHandler.post(() -> CommonUtils.showToast("storage permission denied".equals(s)
                        ? R.string.toast_no_storage_permission : R.string.totsa_snapshot_fail));
            }
        });
    }

    private void shootSuccess(String path, boolean isVideo) {
        if (isDestroyed) return;
        // The file URI is saved to the gallery under the current millis as its name, then shown as
        // a thumbnail for 5 seconds.
        Uri uri = Uri.parse("file://" + path);
        FileUtil.saveFile2Gallery(mContext, isVideo, uri, System.currentTimeMillis() + "");
        if (ivScreenShot != null) {
            ivScreenShot.setImageURI(uri);
            ivScreenShot.setVisibility(View.VISIBLE);
            // A local copy of the view is kept so the delayed hide acts on the thumbnail that was
            // shown, even if setTileViews binds other views in between.
            SimpleDraweeView shown = ivScreenShot;
            mHandler.postDelayed(() -> shown.setVisibility(View.GONE), 5000);
        }
    }

    public void startRecordVideo(int mode) {
        if (deviceController == null || !isPlaySuccess || isRecording) {
            return;
        }
        mRecordPath = getFilePath(".mp4");
        // The flag and the Rec view are set before the SDK replies; on failure both are reset, the
        // partial file is deleted and the listener refreshes the record icon. A failure message of
        // "-1" selects the permission toast.
        isRecording = true;
        showRecordView(true);
        deviceController.startRecordMP4(mRecordPath, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onFailed(String s) {
                mHandler.post(() -> {
                    isRecording = false;
                    showRecordView(false);
                    File file = new File(mRecordPath);
                    if (file.exists()) {
                        file.delete();
                    }
                    CommonUtils.showToast("-1".equals(s) ? R.string.toast_no_storage_permission : R.string.toast_start_record_fail);
                    if (adapter != null && adapter.getListener() != null) {
                        adapter.getListener().handleChangeRecordICON(index);
                    }
                });
            }
        }, new FenrofenDeviceRecordMp4Listener() {
            @Override
            public void recordMp4Interrupt(int surfaceIndex, int code) {
                mHandler.post(() -> {
                    // The isRecording check makes a late interrupt do nothing after a manual stop;
                    // otherwise the recording is stopped and saved as usual.
                    if (isRecording) {
                        stopRecordVideo(mode);
                        if (adapter != null && adapter.getListener() != null) {
                            adapter.getListener().handleChangeRecordICON(index);
                        }
                    }
                });
            }
        });
    }

    public void stopRecordVideo(int mode) {
        if (deviceController == null || !isRecording) {
            return;
        }
        // The flag is cleared before the async stop, so a second call returns at once; the path is
        // copied because a new recording replaces mRecordPath.
        isRecording = false;
        showRecordView(false);
        final String path = mRecordPath;
        deviceController.stopRecordMP4(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                mHandler.post(() -> {
                    CommonUtils.showToast(R.string.toast_recording_successful);
                    shootSuccess(path, true);
                });
            }

            @Override
            public void onFailed(String s) {
                mHandler.post(() -> {
                    // A file that was written counts as saved.
                    if (path != null && new File(path).exists()) {
                        CommonUtils.showToast(R.string.toast_recording_successful);
                        shootSuccess(path, true);
                    } else {
                        CommonUtils.showToast(R.string.device_record_fail);
                    }
                });
            }
        });
    }

    private void showRecordView(boolean show) {
        if (llRec != null) {
            llRec.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Two-way talk (type 2), opened and closed by taps.
     */
    public void startTwoWayIntercom() {
        startTalk(2);
    }

    public void stopTwoWayIntercom() {
        stopTalk();
    }

    /**
     * One-way talk (type 1), held while the button is pressed.
     */
    public void startOneWayIntercom() {
        startTalk(1);
    }

    public void stopOneWayIntercom() {
        // Only the one-way stop hides the talking label; the two-way stop leaves it as it is.
        stopTalk();
        setVoiceTalkView(false, false);
    }

    private void startTalk(int talkType) {
        if (deviceController == null || !isPlaySuccess) {
            return;
        }
        // The flag is set before the SDK replies; a failure resets it, clears the label, shows a
        // toast and has the listener refresh the talk icon.
        isOpenIntercom = true;
        deviceController.startVoiceTalk(talkType, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onFailed(String s) {
                mHandler.post(() -> {
                    isOpenIntercom = false;
                    setVoiceTalkView(false, false);
                    CommonUtils.showToast(R.string.toast_fail);
                    if (adapter != null && adapter.getListener() != null) {
                        adapter.getListener().handleChangeTalkICON(index);
                    }
                });
            }
        }, new FenrofenDeviceTalkVolumeListener() {
            @Override
            public void onTalkVolume(int volume) {
                // Volume and talk-failure reports reach the listener only for one-way talk (type
                // 1); for two-way talk they are dropped.
                if (talkType == 1 && adapter != null && adapter.getListener() != null) {
                    mHandler.post(() -> adapter.getListener().setTalkVoiceVolume(volume));
                }
            }

            @Override
            public void onFailed(String s) {
                if (talkType == 1 && adapter != null && adapter.getListener() != null) {
                    mHandler.post(() -> adapter.getListener().stopVoiceTalk(index));
                }
            }
        });
    }

    private void stopTalk() {
        // Does nothing if talk is not open; the stop result is ignored.
        if (!isOpenIntercom) {
            return;
        }
        isOpenIntercom = false;
        if (deviceController != null) {
            deviceController.stopVoiceTalk(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                }

                @Override
                public void onFailed(String s) {
                }
            });
        }
    }

    /**
     * While the user speaks the tile says so.
     */
    public void setVoiceTalkView(boolean show, boolean isTalking) {
        // The label is changed only while the stream is playing, so a connecting or failure
        // message stays.
        if (tvState == null || !isPlaySuccess) {
            return;
        }
        // Only show and isTalking together show the talking label; any other pair hides the label
        // and the refresh button.
        if (show && isTalking) {
            showState(mContext.getString(R.string.multi_video_talking), false);
        } else {
            showState(null, false);
        }
    }
}
