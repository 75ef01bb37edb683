/*
 * Drives one device through a single CameraPlayer. It connects by the CameraInfo serial number,
 * starts live and SD-card playback streams whose frames also feed an optional raw recording file,
 * sends numbered commands, and reads or writes settings that each map to one command number from
 * PARAMS. Blocking commandSync and records calls run on FenrofenExecutors.worker(), and their
 * results are posted back with runOnMainThread, while Bridge forwards player answers to listeners
 * unchanged. Playback, seeks and downloads each start a new playback stream; the current one is
 * held in playbackStream, and an end is reported only while that stream is still current.
 */
package com.fenrofen.sdk;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.dormelin.ppsplayer.CameraPlayer;
import com.dormelin.ppsplayer.CameraPlayerAutoStreamChangeListener;
import com.dormelin.ppsplayer.CameraPlayerListener;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.ppsplayer.PPSMediaCodec;
import com.dormelin.ppsplayer.PairTextureView;
import com.dormelin.utils.FenrofenExecutors;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.FenrofenMusic;
import com.fenrofen.sdk.bean.RefreshInfo;
import com.fenrofen.sdk.bean.RoiInfo;
import com.fenrofen.sdk.bean.SDCardInfo;
import com.fenrofen.sdk.bean.TimeLapseRecordingInfo;
import com.fenrofen.sdk.callback.IControlMusicCallback;
import com.fenrofen.sdk.callback.IDeviceUpgradeAllPercentCallback;
import com.fenrofen.sdk.callback.IDeviceUpgradeCallback;
import com.fenrofen.sdk.callback.IDeviceUpgradePercentCallback;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IGetMusicVolumeCallback;
import com.fenrofen.sdk.callback.IGetRefreshInfoCallback;
import com.fenrofen.sdk.callback.IPlaybackDaysCallback;
import com.fenrofen.sdk.callback.IProgressCallback;
import com.fenrofen.sdk.callback.IRefreshMusicStatusCallback;
import com.fenrofen.sdk.callback.IRefreshTempAndHumCallback;
import com.fenrofen.sdk.callback.ISDCardFormatCallback;
import com.fenrofen.sdk.callback.ISDCardFormatPercentCallback;
import com.fenrofen.sdk.callback.ISDCardInfoCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.callback.ITimeLapseRecordingCallback;
import com.fenrofen.sdk.listener.FenrofenDeviceDataListener;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.listener.FenrofenDeviceRecordMp4Listener;
import com.fenrofen.sdk.listener.FenrofenDeviceVideoSeekListener;
import com.fenrofen.sdk.listener.FenrofenDeviceTalkVolumeListener;
import com.fenrofen.sdk.listener.FenrofenDeviceSdRecordDownloadListener;
import com.fenrofen.sdk.listener.FenrofenDeviceVideoStopListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The app's handle on one device over P2P: connection, live view, talk, snapshot and recording,
 * SD-card playback, download and delete, and the device's settings. Each setting is one command
 * the device keeps; getDeviceParams reads them all back. Listeners are called on the main thread.
 */
public class FenrofenDeviceController {
    private static final String TAG = "FenrofenDeviceController";
    /** Host the device search goes to, as set by setSearchUrl. */
    public static String mserverip = "";

    public static final int STATUS_UNCONNECTED = 0;
    public static final int STATUS_CONNECTING = 1;
    public static final int STATUS_CONNECTED = 2;
    /**
     * These two are flag bits, not states: getStatus ORs them onto one of the three link states
     * above.
     */
    public static final int STATUS_PREVIEW = 0x10;
    public static final int STATUS_PLAYBACK = 0x20;

    /**
     * These are fixed command numbers sent through cameraPlayer; settings use CMD_PARAM_BASE and
     * up instead, so these stay below 100.
     */
    static final int CMD_PTZ = 1;
    static final int CMD_TALK = 2;
    static final int CMD_RECORD = 3;
    static final int CMD_REBOOT = 4;
    static final int CMD_AP = 5;
    static final int CMD_TOKEN = 6;
    static final int CMD_VOICE_MAIL = 7;
    static final int CMD_UPGRADE = 8;
    static final int CMD_SD_FORMAT = 9;
    static final int CMD_MUSIC = 10;
    static final int CMD_QUALITY = 11;
    static final int CMD_PLAYBACK_SPEED = 12;
    static final int CMD_PARAM_BASE = 100;
    /**
     * 318 lies outside the 100 to 160 range that the 61 PARAMS names occupy, so it never matches a
     * setting's command.
     */
    static final int CMD_TIME_LAPSE = 318;
    /**
     * Settings the device keeps, by the DeviceParams field each fills; command = CMD_PARAM_BASE + index.
     */
    static final String[] PARAMS = {"mirrorEnable", "ledEnable", "dayNightMode", "sleepMode", "sleepModeTimes",
            "alarmTimes", "lightingTimes", "onvifEnable", "onvifPassword", "videoEncoding", "motionDetEnable",
            "motionDetSensitivity", "pirDetEnable", "pirDetSensitivity", "alarmArea", "alarmFrequency", "soundDetEnable",
            "soundDetSensitivity", "cryDetEnable", "abnormalNoiseEnable", "workMode", "antiflicker", "microphone", "speaker",
            "rae", "humanDetEnable", "humanFrameEnable", "humanDetDayEnable", "humanDetNightEnable", "humanTrackEnable",
            "speakVolume", "wirelessChimeBind", "wirelessChimeVolume", "wirelessChimeSong", "wirelessChimeEnable",
            "cloudUploadEnable", "musicVolume", "lightStatus", "flightSiren", "flightPirEnable", "flightPirDuration",
            "flightScheduleEnable", "flightScheduleFrom", "flightScheduleTo", "flightBrightness",
            "flightManualLightingDuration", "flightLinkSirenEnable", "flightSoundLightAlarmEnable",
            "flightSoundLightAlarmType", "doublePirStatus", "relayEnable", "relayStatus", "timeFormatEnable",
            "removeProtectAlertEnable", "mechanicalChimeEnable", "sdRecordEnable", "playbackRecordType",
            "playbackRecordDuration", "batteryLocked", "musicPlayMode", "noiseSuppression"};
    /**
     * Maps each name to its command number, built once from PARAMS. Because numbers come from
     * positions, inserting or reordering a name shifts the command of every later name; for
     * example, ledEnable is 101 only because it is second. A name missing from PARAMS gives null
     * here.
     */
    private static final Map<String, Integer> PARAM_CMD = new ConcurrentHashMap<>();

    static {
        for (int i = 0; i < PARAMS.length; i++) {
            PARAM_CMD.put(PARAMS[i], CMD_PARAM_BASE + i);
        }
    }

    /**
     * This is the one player behind every stream, command and record query of this controller.
     */
    final CameraPlayer cameraPlayer = new CameraPlayer();
    /**
     * A single thread, so thumbnail requests queued through getRecordThumbnailById run one at a
     * time in submission order.
     */
    private final ExecutorService thumbnailExecutors = Executors.newSingleThreadExecutor();
    /**
     * Running downloads keyed by channel: a second download on the same channel replaces the first
     * entry. Entries leave on stopDownloadSdRecord or release.
     */
    private final Map<Integer, Download> downloads = new ConcurrentHashMap<>();
    private CameraInfo cameraInfo;
    /**
     * The single-view live stream. Multi-view preview keeps its streams in previewStreams instead,
     * and getStatus, startRecordMP4 and snapshot look at both.
     */
    private CameraPlayer.Stream previewStream;
    private final List<CameraPlayer.Stream> previewStreams = new ArrayList<>();
    // Paired-camera preview draws each lens on its own texture view; the first is the main one.
    private volatile PairTextureView[] previewTextures;
    private CameraPlayer.Stream playbackStream;
    // Paired-camera playback draws on a texture view instead of the GL surface.
    private volatile PairTextureView playbackTexture;
    /**
     * Kept so that seeks can pass the same stop listener on to the restarted stream.
     */
    private FenrofenDeviceVideoStopListener playbackStopListener;
    private CameraPlayerAutoStreamChangeListener autoStreamChangeListener;
    /**
     * Non-null only while recording; recordSink writes every frame into it, and it changes only
     * under the controller's lock.
     */
    private OutputStream recordOut;
    /**
     * stopRecord does not clear this, so after a stop it still names the last file.
     */
    private String recordPath;
    /**
     * talking is echoed in every talk command, so the device always gets the whole talk state.
     */
    private boolean talking;
    /**
     * True while the phone's voice is muted; setVoiceTalk flips it and startVoiceTalk resets it.
     */
    private boolean stopVoicing;
    /**
     * Passed to cameraPlayer.connect, so it must be set with setDeviceConnectPurpose before
     * connecting.
     */
    private int connectPurpose;
    /**
     * Fallback for getMusicVolume when the device's settings hold no musicVolume.
     */
    private int volume = 100;
    private int playMode;
    /**
     * Reported by getPlaybackTime while no playback stream exists.
     */
    private int currentPlayTime;
    /**
     * Applied to every playback stream started later, so the speed carries over across seeks and
     * restarts.
     */
    private double playbackSpeed = 1;
    private boolean lowFps;
    /**
     * Copied from the global switch at construction; enableHardDecode changes only this copy,
     * which getVideoInfo reports.
     */
    private boolean hardDecode = PPSMediaCodec.isGlobalEnable();
    /**
     * Outcome of the last record deletion: 100 for done, -1 for failed. It starts at 100, so the
     * state reads done before any delete.
     */
    private int deleteState = 100;
    /**
     * Download indexes count up from 1 for the controller's lifetime.
     */
    private int nextDownload = 1;
    private String voiceParams;
    private String wireDevice;
    /**
     * Set by startRecordVoiceMail and read by stopRecordVoiceMail; a null voiceMailPath means no
     * voice-mail recording is open.
     */
    private long voiceMailStart;
    private String voiceMailPath;
    private int voiceMailRate;

    public FenrofenDeviceController() {
    }

    public FenrofenDeviceController(CameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    public static void setSearchUrl(String url) {
        // The field is static, so this changes the search host for every controller at once.
        mserverip = url;
    }

    public static void enableHardDecodingGlobal(boolean enable) {
        // This switch is process-wide; the per-controller flag is enableHardDecode.
        PPSMediaCodec.setGlobalEnable(enable);
    }

    public static boolean isEnableHardDecodingGlobal() {
        return PPSMediaCodec.isGlobalEnable();
    }

    public void initP2P() {
        // Only logs the player's status; there is no separate initialisation step.
        fenrofenLog("initP2P " + CameraPlayer.printPlayerStatus());
    }

    public void freeP2P() {
        release();
    }

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public void setCameraInfo(CameraInfo cameraInfo) {
        // The link is dropped only when a different serial number replaces a known one. Setting
        // null, or the same device again, keeps the connection.
        if (this.cameraInfo != null && cameraInfo != null && !TextUtils.equals(did(this.cameraInfo), did(cameraInfo))) {
            cameraPlayer.disconnect();
        }
        this.cameraInfo = cameraInfo;
    }

    private static String did(CameraInfo info) {
        return info == null ? null : info.getSnNum();
    }

    // ---------------------------------------------------------------- connection

    public void startConnect(final FenrofenDeviceListener listener) {
        connectTo(did(cameraInfo), listener);
    }

    /**
     * Connects with the video password; the stand-in device keeps no video password, so any
     * password connects.
     */
    public void startConnect(String videoPassword, FenrofenDeviceListener listener) {
        startConnect(listener);
    }

    /**
     * Connects with extra link options (wake-up mode and the like), which the stand-in link needs none of.
     */
    public void startConnect(Map<String, String> options, FenrofenDeviceListener listener) {
        startConnect(listener);
    }

    void connectTo(String did, FenrofenDeviceListener listener) {
        // A null or empty serial fails at once with a JSON error, and nothing is sent to the
        // player.
        if (TextUtils.isEmpty(did)) {
            failed(listener, "{\"code\":-1,\"msg\":\"no device\"}");
            return;
        }
        // Each call wraps the listener in a new Bridge, so the player's answers go straight to it.
        cameraPlayer.connect(did, connectPurpose, new Bridge(listener));
    }

    public void stopConnect(FenrofenDeviceListener listener) {
        // Recording is closed first, so the file is ended and the record-off command is sent
        // before the link is dropped.
        stopRecord();
        cameraPlayer.disconnect();
        // The stream references are dropped without calling stop(); afterwards getStatus and the
        // other stream checks see no stream.
        previewStream = null;
        playbackStream = null;
        previewStreams.clear();
        // The listener may be null, as release passes; succeeded then does nothing.
        succeeded(listener, "disconnected");
    }

    public boolean isConnected() {
        return cameraPlayer.isConnected();
    }

    public boolean isConnecting() {
        return cameraPlayer.isConnecting();
    }

    public boolean isUnConnected() {
        return !isConnected() && !isConnecting();
    }

    /**
     * Connection state in the low bits, 0x10 while previewing, 0x20 while playing back.
     */
    public int getStatus() {
        // Example: connected and previewing gives 2 | 0x10 = 0x12 (18); connecting while playing
        // back gives 1 | 0x20 = 0x21.
        int status = isConnected() ? STATUS_CONNECTED : isConnecting() ? STATUS_CONNECTING : STATUS_UNCONNECTED;
        // && binds tighter than ||. A running single-view stream counts as previewing, and so does
        // any stored multi-view stream, without an isRunning check on it.
        if (previewStream != null && previewStream.isRunning() || !previewStreams.isEmpty()) {
            status |= STATUS_PREVIEW;
        }
        if (isPlaybacking()) {
            status |= STATUS_PLAYBACK;
        }
        return status;
    }

    /**
     * 0 LAN, 1 P2P, 2 relay: a stand-in link is always the LAN one.
     */
    public int getP2pMode() {
        return 0;
    }

    public void setDeviceConnectPurpose(int purpose) {
        connectPurpose = purpose;
    }

    public void release() {
        // Disconnects, then forgets every download, so later progress queries report none.
        stopConnect(null);
        downloads.clear();
    }

    // ---------------------------------------------------------------- live view

    public void startPreview(PPSGLSurfaceView view, int videoId, FenrofenDeviceListener listener) {
        // Any earlier preview, single or multi-view, is stopped first, so only one preview set
        // runs. Its frames also go to recordSink, which writes only while recordOut is open.
        stopPreviewStreams();
        previewStream = cameraPlayer.startStream(CameraPlayer.STREAM_LIVE, videoId, 0, view, recordSink(), new Bridge(listener));
    }

    /**
     * Paired-camera preview: one live stream per texture, on the texture's stream tag.
     */
    public void startPreview(PairTextureView[] views, int videoId, FenrofenDeviceListener listener) {
        stopPreviewStreams();
        // The textures are remembered so that snapshot can fall back to the first one.
        previewTextures = views;
        Bridge bridge = new Bridge(listener);
        CameraPlayer.FrameListener record = recordSink();
        for (PairTextureView view : views) {
            // These streams get no GL view: frames arrive as RGBA buffers, and each stream hands
            // its frames to its own texture.
            CameraPlayer.Stream s = cameraPlayer.startStream(CameraPlayer.STREAM_LIVE, view.getStreamTag(), 0, null, new CameraPlayer.FrameListener() {
                @Override
                public void onFrame(ByteBuffer rgba, int width, int height, long ptsMs) {
                    view.onFrame(rgba, width, height);
                    // Only the first texture feeds the recording, so a recording holds that one
                    // picture.
                    if (view == views[0]) {
                        record.onFrame(rgba, width, height, ptsMs);
                    }
                }

                @Override
                public void onEnd() {
                }
            }, previewStreams.isEmpty() ? bridge : null);
            // Streams the player could not start are left out of previewStreams.
            if (s != null) {
                previewStreams.add(s);
            }
        }
    }

    public void startPreview(PPSGLSurfaceView[] views, int videoId, FenrofenDeviceListener listener) {
        stopPreviewStreams();
        Bridge bridge = new Bridge(listener);
        for (PPSGLSurfaceView view : views) {
            CameraPlayer.Stream s = cameraPlayer.startStream(CameraPlayer.STREAM_LIVE, view.getStreamTag(), 0, view,
                    previewStreams.isEmpty() ? recordSink() : null, previewStreams.isEmpty() ? bridge : null);
            if (s != null) {
                previewStreams.add(s);
            }
        }
    }

    /**
     * As above; the stand-in device never closes a stream by itself, so stopListener is not called.
     */
    public void startPreview(PPSGLSurfaceView view, int videoId, FenrofenDeviceListener listener, FenrofenDeviceVideoStopListener stopListener) {
        startPreview(view, videoId, listener);
    }

    public void startPreview(PPSGLSurfaceView[] views, int videoId, FenrofenDeviceListener listener, FenrofenDeviceVideoStopListener stopListener) {
        startPreview(views, videoId, listener);
    }

    public void changeVideoResolution(PPSGLSurfaceView view, int videoId, FenrofenDeviceListener listener) {
        // The quality command is sent synchronously on the caller's thread before the preview
        // restarts with the new videoId.
        cameraPlayer.commandSync(CMD_QUALITY, String.valueOf(videoId));
        startPreview(view, videoId, listener);
        // The auto-stream listener hears the new id on the main thread after the restart has been
        // requested.
        if (autoStreamChangeListener != null) {
            FenrofenExecutors.runOnMainThread(() -> autoStreamChangeListener.onStreamChange(videoId));
        }
    }

    public void changeVideoResolution(PPSGLSurfaceView view, int videoId, FenrofenDeviceListener listener, FenrofenDeviceVideoStopListener stopListener) {
        changeVideoResolution(view, videoId, listener);
    }

    public void stopPreview(FenrofenDeviceListener listener) {
        stopPreviewStreams();
        succeeded(listener, "stopped");
    }

    /**
     * Stops both kinds of preview and clears previewTextures, so snapshot no longer falls back to
     * a stopped texture.
     */
    private void stopPreviewStreams() {
        if (previewStream != null) {
            previewStream.stop();
            previewStream = null;
        }
        for (CameraPlayer.Stream s : previewStreams) {
            s.stop();
        }
        previewStreams.clear();
        previewTextures = null;
    }

    public void setAutoStreamChangeListener(CameraPlayerAutoStreamChangeListener listener) {
        autoStreamChangeListener = listener;
    }

    public void setExtraPreviewParams(boolean lowFps) {
        this.lowFps = lowFps;
    }

    public void enableHardDecode(boolean enable) {
        hardDecode = enable;
    }

    public void setMute(boolean mute) {
        // Mute goes to the player at once, while setVolume below only stores a value.
        cameraPlayer.setMute(mute);
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public void setPlayMode(int mode) {
        playMode = mode;
    }

    public void setNoiseSuppression(int level) {
        // Sent at once on the caller's thread as a setting command, without setParam's result
        // check or callbacks.
        cameraPlayer.commandSync(PARAM_CMD.get("noiseSuppression"), String.valueOf(level));
    }

    /**
     * KB a second of the running stream.
     */
    public long getBitRate() {
        // Playback takes precedence over preview here. Bytes per second are divided by 1024; for
        // example, 250000 B/s gives 244.
        CameraPlayer.Stream s = playbackStream != null ? playbackStream : previewStream;
        return s == null ? 0 : s.getBytesPerSecond() / 1024;
    }

    /**
     * Answers the running stream's size, frames and bit rate as JSON; -1 without a stream.
     */
    public int getVideoInfo(CameraPlayerListener listener) {
        // Unlike getBitRate, preview takes precedence over playback here.
        CameraPlayer.Stream s = previewStream != null ? previewStream : playbackStream;
        if (s == null) {
            return -1;
        }
        // kbps is bytes per second × 8 / 1000; for example, 250000 B/s gives 2000. Every value is
        // a number or a boolean, so plain concatenation gives valid JSON.
        String info = "{\"width\":" + s.getWidth() + ",\"height\":" + s.getHeight() + ",\"frames\":" + s.getFrames()
                + ",\"kbps\":" + s.getBytesPerSecond() * 8 / 1000 + ",\"hardDecode\":" + hardDecode + ",\"lowFps\":" + lowFps + "}";
        // The info is answered on the main thread while 0 returns at once; listener is used
        // without a null check.
        FenrofenExecutors.runOnMainThread(() -> listener.PPSuccessHandler(info));
        return 0;
    }

    public void snapshot(String path, FenrofenDeviceListener listener) {
        CameraPlayer.Stream s = playbackStream != null ? playbackStream : previewStream;
        PairTextureView[] textures = previewTextures;
        // Source order: first the chosen stream's GL view; then the playback texture when the
        // chosen stream is the playback one, which also holds when both streams are null; then the
        // first paired preview texture; otherwise no picture.
        Bitmap frame = s != null && s.getView() != null ? s.getView().getFrame()
                : s == playbackStream && playbackTexture != null ? playbackTexture.getFrame()
                : textures != null && textures.length > 0 ? textures[0].getFrame() : null;
        if (frame == null) {
            failed(listener, "{\"code\":-1,\"msg\":\"no picture\"}");
            return;
        }
        // The JPEG, at quality 90, is written on a worker thread. The listener gets the path, or a
        // JSON error carrying the exception message; parent folders are not created here.
        FenrofenExecutors.worker().execute(() -> {
            try (FileOutputStream out = new FileOutputStream(path)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
                succeeded(listener, path);
            } catch (IOException e) {
                failed(listener, "{\"code\":-2,\"msg\":\"" + e.getMessage() + "\"}");
            }
        });
    }

    /**
     * Records the picture shown, live or played back (raw RGBA frames), into path until stopRecordMP4.
     */
    public synchronized void startRecordMP4(String path, FenrofenDeviceListener listener) {
        // Refuses when no stream of any kind, live or playback, is set up.
        if (previewStream == null && previewStreams.isEmpty() && playbackStream == null) {
            failed(listener, "{\"code\":-1,\"msg\":\"no preview\"}");
            return;
        }
        try {
            // The new file is opened before the running recording is stopped, so a path that
            // cannot be opened fails without ending the current recording.
            OutputStream out = new FileOutputStream(path);
            // stopRecord takes the same lock again, which Java monitors allow.
            stopRecord();
            recordOut = out;
            recordPath = path;
            // Tells the device that recording is on; stopRecord later sends 0.
            cameraPlayer.commandSync(CMD_RECORD, "1");
            succeeded(listener, path);
        } catch (IOException e) {
            failed(listener, "{\"code\":-2,\"msg\":\"" + e.getMessage() + "\"}");
        }
    }

    public void startRecordMP4(String path, FenrofenDeviceListener listener, FenrofenDeviceRecordMp4Listener interruptListener) {
        startRecordMP4(path, listener);
    }

    public void stopRecordMP4(FenrofenDeviceListener listener) {
        String path = stopRecord();
        if (path == null) {
            failed(listener, "{\"code\":-1,\"msg\":\"not recording\"}");
        } else {
            succeeded(listener, path);
        }
    }

    private synchronized String stopRecord() {
        // When not recording, this returns null, which stopRecordMP4 reports as not recording.
        if (recordOut == null) {
            return null;
        }
        // Close errors are ignored: the stream is dropped and the device is told recording stopped
        // either way.
        try {
            recordOut.close();
        } catch (IOException ignored) {
        }
        recordOut = null;
        cameraPlayer.commandSync(CMD_RECORD, "0");
        return recordPath;
    }

    /**
     * A new sink is made for each stream start. The controller's lock keeps a frame write from
     * overlapping the start or stop of a recording.
     */
    private CameraPlayer.FrameListener recordSink() {
        return new CameraPlayer.FrameListener() {
            @Override
            public void onFrame(ByteBuffer rgba, int width, int height, long ptsMs) {
                synchronized (FenrofenDeviceController.this) {
                    if (recordOut != null) {
                        try {
                            // Writes width × height × 4 bytes from the buffer's backing array with
                            // no header; for example, 640 × 360 gives 921600 bytes a frame. Any
                            // write failure ends the recording.
                            recordOut.write(rgba.array(), 0, width * height * 4);
                        } catch (IOException e) {
                            stopRecord();
                        }
                    }
                }
            }

            @Override
            public void onEnd() {
            }
        };
    }

    // ---------------------------------------------------------------- talk and sound

    public void setVoiceParams(String audioServer, String userId, String tp, String deviceVersionId) {
        // The four values are joined in the given order with | between them.
        voiceParams = audioServer + "|" + userId + "|" + tp + "|" + deviceVersionId;
    }

    public void startVoiceTalk(int talkType, FenrofenDeviceListener listener) {
        // A new talk always starts with voicing on, whatever the previous talk left.
        talking = true;
        stopVoicing = false;
        // Talk messages are small JSON objects built by concatenation, with talkType written as a
        // number.
        cameraPlayer.command(CMD_TALK, "{\"talk\":1,\"type\":" + talkType + "}", new Bridge(listener));
    }

    /**
     * As above; the stand-in's talk path is silent, so the volume stays 0 and is not reported.
     */
    public void startVoiceTalk(int talkType, FenrofenDeviceListener listener, FenrofenDeviceTalkVolumeListener volumeListener) {
        startVoiceTalk(talkType, listener);
    }

    public void stopVoiceTalk(FenrofenDeviceListener listener) {
        talking = false;
        cameraPlayer.command(CMD_TALK, "{\"talk\":0}", new Bridge(listener));
    }

    /**
     * Mutes the phone's voice while talk stays open.
     */
    public void setVoiceTalk(FenrofenDeviceListener listener) {
        // Each call flips voicing. While talking, the first call sends {"talk":1,"voicing":0} to
        // mute, and the next call unmutes.
        stopVoicing = !stopVoicing;
        cameraPlayer.command(CMD_TALK, "{\"talk\":" + (talking ? 1 : 0) + ",\"voicing\":" + (stopVoicing ? 0 : 1) + "}", new Bridge(listener));
    }

    /**
     * Sets the voice the phone's talk is changed to (0 the original voice).
     */
    public void setVoiceTalk(FenrofenDeviceListener listener, int voiceType) {
        // Sends the current talk flag with the voice type and leaves stopVoicing as it is.
        cameraPlayer.command(CMD_TALK, "{\"talk\":" + (talking ? 1 : 0) + ",\"voiceType\":" + voiceType + "}", new Bridge(listener));
    }

    public boolean isStopVoicing() {
        return stopVoicing;
    }

    public void sendVoiceMail(String url, FenrofenDeviceListener listener) {
        // The URL is sent as a quoted JSON string.
        cameraPlayer.command(CMD_VOICE_MAIL, JSONObject.quote(url), new Bridge(listener));
    }

    /**
     * Records the talk path (silence here) at sampleRate into pcmPath, 16-bit mono, until stopRecordVoiceMail.
     */
    public void startRecordVoiceMail(int sampleRate, String pcmPath, String aacPath) {
        // Only the rate, path and start time are kept here; the file is written when
        // stopRecordVoiceMail is called.
        voiceMailRate = sampleRate;
        voiceMailPath = pcmPath;
        voiceMailStart = System.currentTimeMillis();
    }

    public void stopRecordVoiceMail() {
        if (voiceMailPath == null) {
            return;
        }
        // The file gets ms × rate × 2 / 1000 zero bytes; for example, 1500 ms at 16000 Hz gives
        // 48000 bytes. The count is capped at Integer.MAX_VALUE before the cast.
        long ms = System.currentTimeMillis() - voiceMailStart;
        try (FileOutputStream out = new FileOutputStream(voiceMailPath)) {
            out.write(new byte[(int) Math.min(Integer.MAX_VALUE, ms * voiceMailRate * 2 / 1000)]);
        } catch (IOException e) {
            fenrofenLog("stopRecordVoiceMail " + e);
        }
        // Cleared even after a write failure, so a second stop does nothing.
        voiceMailPath = null;
    }

    /**
     * Wraps the PCM file into ADTS frames at aacPath (raw data blocks; no encoder here).
     */
    public int pcm2aac(String pcmPath, String aacPath) {
        // A missing PCM file gives -1 and a read or write error gives -2; otherwise the result is
        // 0.
        File pcm = new File(pcmPath);
        if (!pcm.exists()) {
            return -1;
        }
        try (FileOutputStream out = new FileOutputStream(aacPath)) {
            byte[] data = java.nio.file.Files.readAllBytes(pcm.toPath());
            // Cuts the data into 1024-byte blocks, each written after a 7-byte header; for
            // example, 2500 bytes give blocks of 1024, 1024 and 452. The off == 0 test makes an
            // empty file still produce one header-only frame, which the break below ends.
            for (int off = 0; off < data.length || off == 0; off += 1024) {
                int len = Math.min(1024, data.length - off);
                // The frame length includes the header: 1031 for a full block, 459 for a 452-byte
                // tail, 7 for an empty file. Its top 2 bits go into the fourth header byte, the
                // next 8 into the fifth and the low 3 into the sixth; 1031 gives 0, 128 and 7.
                int frame = len + 7;
                out.write(new byte[]{(byte) 0xff, (byte) 0xf1, (byte) 0x60, (byte) (0x40 | (frame >> 11)),
                        (byte) ((frame >> 3) & 0xff), (byte) (((frame & 7) << 5) | 0x1f), (byte) 0xfc});
                out.write(data, off, Math.max(0, len));
                if (data.length == 0) {
                    break;
                }
            }
            return 0;
        } catch (IOException e) {
            return -2;
        }
    }

    // ---------------------------------------------------------------- PTZ and commands

    public void startPTZControl(String cc) {
        // The direction text is sent as a quoted JSON string with no listener, so no answer is
        // reported.
        cameraPlayer.command(CMD_PTZ, JSONObject.quote(cc), null);
    }

    public void stopPTZControl() {
        // Stopping is the same command, carrying the text stop.
        cameraPlayer.command(CMD_PTZ, JSONObject.quote("stop"), null);
    }

    public void reboot(FenrofenDeviceListener listener) {
        cameraPlayer.command(CMD_REBOOT, "1", new Bridge(listener));
    }

    public void setAp(String wifiName, String wifiPwd, FenrofenDeviceListener listener) {
        // Both values are JSON-quoted, so quotes inside the Wi-Fi name or password stay within
        // their strings.
        cameraPlayer.command(CMD_AP, "{\"ssid\":" + JSONObject.quote(wifiName) + ",\"pwd\":" + JSONObject.quote(wifiPwd) + "}", new Bridge(listener));
    }

    public void updateToken(String token) {
        cameraPlayer.command(CMD_TOKEN, JSONObject.quote(token), null);
    }

    public void setWireDevice(String ip, String token) {
        // Keeps the IP, then forwards the token as a token command.
        wireDevice = ip;
        updateToken(token);
    }

    // ---------------------------------------------------------------- settings

    private void setParam(ISetDeviceParamsCallback callback, Object... keyValues) {
        // Sends keyValues as name/value pairs, one blocking command each, on a worker thread. A
        // trailing name with no value is skipped because of the i + 1 bound.
        FenrofenExecutors.worker().execute(() -> {
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                Object value = keyValues[i + 1];
                // A string value goes as quoted JSON text, and anything else goes through
                // String.valueOf; for example, the number 1 is sent as 1.
                String answer = cameraPlayer.commandSync(PARAM_CMD.get((String) keyValues[i]),
                        value instanceof String ? JSONObject.quote((String) value) : String.valueOf(value));
                // No answer means no link: the callback gets 101, and later pairs are not sent.
                if (answer == null) {
                    if (callback != null) {
                        FenrofenExecutors.runOnMainThread(() -> callback.onFailed(101, "device not connected"));
                    }
                    return;
                }
                int result;
                try {
                    // The answer's result field decides; a missing or unparsable field counts as
                    // -1.
                    result = new JSONObject(answer).optInt("result", -1);
                } catch (JSONException e) {
                    result = -1;
                }
                // Stops at the first rejection and reports that code and name. Pairs already
                // accepted stay set on the device; for example, setOnvif can keep the new enable
                // flag when its password is rejected.
                if (result != 0) {
                    int code = result;
                    String key = (String) keyValues[i];
                    if (callback != null) {
                        FenrofenExecutors.runOnMainThread(() -> callback.onFailed(code, "device rejected " + key));
                    }
                    return;
                }
            }
            // Success is reported only after every pair answered 0; a null callback hears nothing.
            if (callback != null) {
                FenrofenExecutors.runOnMainThread(callback::onSuccess);
            }
        });
    }

    /**
     * Every setting the device keeps, as JSON named like DeviceParams' fields; null without a link.
     */
    JSONObject readParams() {
        // Asks for each name in PARAMS order with a null argument, which reads the value, one
        // blocking command at a time. Every caller here runs it on a worker thread.
        JSONObject params = new JSONObject();
        for (String key : PARAMS) {
            String answer = cameraPlayer.commandSync(PARAM_CMD.get(key), null);
            // Any missing answer aborts the whole read with null, even after earlier names
            // succeeded.
            if (answer == null) {
                return null;
            }
            try {
                JSONObject a = new JSONObject(answer);
                // Names answered with a non-zero result are left out, and unparsable answers are
                // logged and skipped, so the object can hold fewer names than PARAMS.
                if (a.optInt("result", -1) == 0) {
                    params.put(key, a.get("value"));
                }
            } catch (JSONException e) {
                fenrofenLog("readParams " + key + ": " + e);
            }
        }
        return params;
    }

    public void getDeviceParams(IGetDeviceParamsCallback callback) {
        FenrofenExecutors.worker().execute(() -> {
            JSONObject params = readParams();
            if (params == null) {
                FenrofenExecutors.runOnMainThread(() -> callback.onFailed(101, "device not connected"));
                return;
            }
            // Gson fills the DeviceParams fields whose names match keys; fields with no matching
            // key keep their defaults.
            DeviceParams deviceParams = new Gson().fromJson(params.toString(), DeviceParams.class);
            FenrofenExecutors.runOnMainThread(() -> callback.onSuccess(deviceParams));
        });
    }

    public void getRefreshInfo(IGetRefreshInfoCallback callback) {
        FenrofenExecutors.worker().execute(() -> {
            JSONObject params = readParams();
            if (params == null) {
                FenrofenExecutors.runOnMainThread(() -> callback.onFailed(101, "device not connected"));
                return;
            }
            // Runs the same full read as getDeviceParams, mapped onto RefreshInfo instead.
            RefreshInfo info = new Gson().fromJson(params.toString(), RefreshInfo.class);
            FenrofenExecutors.runOnMainThread(() -> callback.onSuccess(info));
        });
    }

    /**
     * The stand-in room: 22.5 degrees, 45 % humidity.
     */
    public void getTemperatureHumidity(IRefreshTempAndHumCallback callback) {
        // The link check and its failure run on the caller's thread, while success is posted to
        // the main thread.
        if (!isConnected()) {
            callback.onFailed(101, "device not connected");
            return;
        }
        FenrofenExecutors.runOnMainThread(() -> callback.onSuccess(22.5f, 45f));
    }

    public void setSdRecordVideoEnable(int enable, ISetDeviceParamsCallback callback) {
        setParam(callback, "sdRecordEnable", enable);
    }

    public void setPlaybackRecordVideo(int type, int duration, ISetDeviceParamsCallback callback) {
        // Type and duration go as two commands in that order; a rejected type leaves the duration
        // unsent.
        setParam(callback, "playbackRecordType", type, "playbackRecordDuration", duration);
    }

    public void setMirror(int mirrorEnable, ISetDeviceParamsCallback callback) {
        setParam(callback, "mirrorEnable", mirrorEnable);
    }

    public void setLED(int ledEnable, ISetDeviceParamsCallback callback) {
        setParam(callback, "ledEnable", ledEnable);
    }

    public void setMechanicalChimeEnable(int status, ISetDeviceParamsCallback callback) {
        setParam(callback, "mechanicalChimeEnable", status);
    }

    public void setDayNightMode(int mode, ISetDeviceParamsCallback callback) {
        setParam(callback, "dayNightMode", mode);
    }

    public void setSleepMode(int mode, ISetDeviceParamsCallback callback) {
        setParam(callback, "sleepMode", mode);
    }

    public void setSleepModeTimes(String timeList, ISetDeviceParamsCallback callback) {
        setParam(callback, "sleepModeTimes", timeList);
    }

    public void setAlarmTimes(String timeList, ISetDeviceParamsCallback callback) {
        setParam(callback, "alarmTimes", timeList);
    }

    public void setLightingTimes(String timeList, ISetDeviceParamsCallback callback) {
        setParam(callback, "lightingTimes", timeList);
    }

    public void setOnvif(int enable, String password, ISetDeviceParamsCallback callback) {
        setParam(callback, "onvifEnable", enable, "onvifPassword", password);
    }

    public void setVideoEncoding(int type, ISetDeviceParamsCallback callback) {
        setParam(callback, "videoEncoding", type);
    }

    public void setMotion(int enable, int sensitivity, ISetDeviceParamsCallback callback) {
        setParam(callback, "motionDetEnable", enable, "motionDetSensitivity", sensitivity);
    }

    public void setPirDetection(int enable, int sensitivity, ISetDeviceParamsCallback callback) {
        setParam(callback, "pirDetEnable", enable, "pirDetSensitivity", sensitivity);
    }

    public void setPirDetectionEnable(int enable, ISetDeviceParamsCallback callback) {
        setParam(callback, "pirDetEnable", enable);
    }

    public void setPirDetectionSensitivity(int sensitivity, ISetDeviceParamsCallback callback) {
        setParam(callback, "pirDetSensitivity", sensitivity);
    }

    public void setDoublePirStatus(int status, int sensitivity, ISetDeviceParamsCallback callback) {
        // Writes the same pirDetSensitivity as setPirDetection, so either call overwrites the
        // other's value.
        setParam(callback, "doublePirStatus", status, "pirDetSensitivity", sensitivity);
    }

    public void setAlarmArea(RoiInfo roiInfo, ISetDeviceParamsCallback callback) {
        // The area is serialized by Gson and then sent as a quoted JSON string.
        setParam(callback, "alarmArea", new Gson().toJson(roiInfo));
    }

    public void setAlarmFrequency(int alarmFrequency, ISetDeviceParamsCallback callback) {
        setParam(callback, "alarmFrequency", alarmFrequency);
    }

    public void setSoundDetection(int enable, int sensitivity, ISetDeviceParamsCallback callback) {
        setParam(callback, "soundDetEnable", enable, "soundDetSensitivity", sensitivity);
    }

    public void setCryDetection(int enable, ISetDeviceParamsCallback callback) {
        setParam(callback, "cryDetEnable", enable);
    }

    public void setAbnormalNoiseInspection(int enable, ISetDeviceParamsCallback callback) {
        setParam(callback, "abnormalNoiseEnable", enable);
    }

    public void setWorkMode(int workMode, ISetDeviceParamsCallback callback) {
        setParam(callback, "workMode", workMode);
    }

    public void setAntiflicker(int antiflicker, ISetDeviceParamsCallback callback) {
        setParam(callback, "antiflicker", antiflicker);
    }

    public void setMicroPhone(int microphone, ISetDeviceParamsCallback callback) {
        setParam(callback, "microphone", microphone);
    }

    public void setSpeaker(int speaker, ISetDeviceParamsCallback callback) {
        setParam(callback, "speaker", speaker);
    }

    public void setRae(int rae, ISetDeviceParamsCallback callback) {
        setParam(callback, "rae", rae);
    }

    public void setHumanDetection(int enable, int frameEnable, ISetDeviceParamsCallback callback) {
        setParam(callback, "humanDetEnable", enable, "humanFrameEnable", frameEnable);
    }

    public void setHumanDetectionDay(int enable, ISetDeviceParamsCallback callback) {
        setParam(callback, "humanDetDayEnable", enable);
    }

    public void setHumanDetectionNight(int enable, ISetDeviceParamsCallback callback) {
        setParam(callback, "humanDetNightEnable", enable);
    }

    public void setHumanTrack(int enable, ISetDeviceParamsCallback callback) {
        setParam(callback, "humanTrackEnable", enable);
    }

    public void setSpeakVolume(int volume, ISetDeviceParamsCallback callback) {
        setParam(callback, "speakVolume", volume);
    }

    public void unlockBattery(ISetDeviceParamsCallback callback) {
        // Writes 0 to batteryLocked.
        setParam(callback, "batteryLocked", 0);
    }

    public void bindWirelessChime(ISetDeviceParamsCallback callback) {
        // Binding and unbinding write the same setting, 1 or 0.
        setParam(callback, "wirelessChimeBind", 1);
    }

    public void unbindWirelessChime(ISetDeviceParamsCallback callback) {
        setParam(callback, "wirelessChimeBind", 0);
    }

    public void setWirelessChimeVolume(int volume, ISetDeviceParamsCallback callback) {
        setParam(callback, "wirelessChimeVolume", volume);
    }

    public void setWirelessChimeSong(String song, ISetDeviceParamsCallback callback) {
        setParam(callback, "wirelessChimeSong", song);
    }

    public void setWirelessChimeEnable(int enable, ISetDeviceParamsCallback callback) {
        setParam(callback, "wirelessChimeEnable", enable);
    }

    public void setCloudUploadEnable(int enable, ISetDeviceParamsCallback callback) {
        setParam(callback, "cloudUploadEnable", enable);
    }

    public void setFlightEnable(int status, ISetDeviceParamsCallback callback) {
        // This switch is stored under lightStatus.
        setParam(callback, "lightStatus", status);
    }

    public void setFlightSiren(int enable, ISetDeviceParamsCallback callback) {
        setParam(callback, "flightSiren", enable);
    }

    public void setFlightPirEnable(int enable, ISetDeviceParamsCallback callback) {
        setParam(callback, "flightPirEnable", enable);
    }

    public void setFlightPirDuration(int duration, ISetDeviceParamsCallback callback) {
        setParam(callback, "flightPirDuration", duration);
    }

    public void setFlightSchedule(int enable, String from, String to, ISetDeviceParamsCallback callback) {
        // Sent as three commands, enable, then from, then to; the two times are strings and go
        // quoted.
        setParam(callback, "flightScheduleEnable", enable, "flightScheduleFrom", from, "flightScheduleTo", to);
    }

    public void setFlightBrightness(int brightness, ISetDeviceParamsCallback callback) {
        setParam(callback, "flightBrightness", brightness);
    }

    public void setFlightManualLightingDuration(int duration, ISetDeviceParamsCallback callback) {
        setParam(callback, "flightManualLightingDuration", duration);
    }

    public void setFlightLinkSirenEnable(int enable, ISetDeviceParamsCallback callback) {
        setParam(callback, "flightLinkSirenEnable", enable);
    }

    public void setFlightSoundLightAlarmEnable(int enable, ISetDeviceParamsCallback callback) {
        setParam(callback, "flightSoundLightAlarmEnable", enable);
    }

    public void setFlightSoundLightAlarmType(int type, ISetDeviceParamsCallback callback) {
        setParam(callback, "flightSoundLightAlarmType", type);
    }

    public void setRelayEnable(int enable, ISetDeviceParamsCallback callback) {
        setParam(callback, "relayEnable", enable);
    }

    public void setRelayStatus(int status, ISetDeviceParamsCallback callback) {
        setParam(callback, "relayStatus", status);
    }

    public void setTimeFormatEnable(int enable, ISetDeviceParamsCallback callback) {
        setParam(callback, "timeFormatEnable", enable);
    }

    public void setRemoveProtectAlert(int enable, ISetDeviceParamsCallback callback) {
        setParam(callback, "removeProtectAlertEnable", enable);
    }

    public void setDevicesReboot(ISetDeviceParamsCallback callback) {
        // Unlike reboot, this waits for the answer on a worker thread; any non-null answer counts
        // as success, whatever it holds.
        FenrofenExecutors.worker().execute(() -> {
            String answer = cameraPlayer.commandSync(CMD_REBOOT, "1");
            FenrofenExecutors.runOnMainThread(() -> {
                if (answer == null) {
                    callback.onFailed(101, "device not connected");
                } else {
                    callback.onSuccess();
                }
            });
        });
    }

    // ---------------------------------------------------------------- SD card and upgrade

    /**
     * Size of the stand-in card, and the space its records take (one RGBA frame a 66 ms).
     */
    public void getSDCardInfo(ISDCardInfoCallback callback) {
        FenrofenExecutors.worker().execute(() -> {
            // Records come as flat triples of id, start and end seconds; the loop sums their
            // lengths and skips a trailing partial triple.
            long[] r = cameraPlayer.records(0, Long.MAX_VALUE / 2);
            if (r == null) {
                FenrofenExecutors.runOnMainThread(() -> callback.onFailed(101, "device not connected"));
                return;
            }
            long seconds = 0;
            for (int i = 0; i + 2 < r.length; i += 3) {
                seconds += r[i + 2] - r[i + 1];
            }
            // The card is reported as 32768 MB.
            long totalMb = 32 * 1024;
            // Each recorded second counts as 15 × 320 × 180 × 4 = 3456000 bytes; for example, 100
            // s gives 345600000 / 1048576 = 329 MB used and 32439 MB left. Used space is capped at
            // the total.
            long usedMb = Math.min(totalMb, seconds * 15 * 320 * 180 * 4 / (1024 * 1024));
            JSONObject json = new JSONObject();
            try {
                // Capacities are put as strings, and Gson maps them onto SDCardInfo.
                json.put("sdStatus", 1).put("sdCapacity", String.valueOf(totalMb)).put("sdRemainingCapacity", String.valueOf(totalMb - usedMb));
            } catch (JSONException ignored) {
            }
            SDCardInfo info = new Gson().fromJson(json.toString(), SDCardInfo.class);
            FenrofenExecutors.runOnMainThread(() -> callback.onSuccess(info));
        });
    }

    public void startSDCardFormat(ISDCardFormatCallback callback) {
        FenrofenExecutors.worker().execute(() -> {
            // Deletes every record. A negative count means no link; only on success is the format
            // progress set to 100, which getSDCardFormatPercent then reads back.
            int n = cameraPlayer.deleteRecords(0, 0, Long.MAX_VALUE / 2);
            if (n >= 0) {
                cameraPlayer.commandSync(CMD_SD_FORMAT, "100");
            }
            FenrofenExecutors.runOnMainThread(() -> {
                if (n < 0) {
                    callback.onFailed(101, "device not connected");
                } else {
                    callback.onSuccess();
                }
            });
        });
    }

    public void getSDCardFormatPercent(ISDCardFormatPercentCallback callback) {
        // Reports the value the device keeps for CMD_SD_FORMAT.
        progressOf(CMD_SD_FORMAT, callback::onSuccess, callback::onFailed);
    }

    /**
     * The device keeps what it was told to fetch; the stand-in has it at once.
     */
    public void startDeviceUpgrade(String url, String version, IDeviceUpgradeCallback callback) {
        FenrofenExecutors.worker().execute(() -> {
            // Stores 100 as the upgrade progress at once; url and version are only logged.
            String answer = cameraPlayer.commandSync(CMD_UPGRADE, "100");
            FenrofenExecutors.runOnMainThread(() -> {
                if (answer == null) {
                    callback.onFailed(101, "device not connected");
                } else {
                    fenrofenLog("upgrade to " + version + " from " + url);
                    callback.onSuccess();
                }
            });
        });
    }

    public void getDeviceUpgradePercent(IDeviceUpgradePercentCallback callback) {
        progressOf(CMD_UPGRADE, callback::onSuccess, callback::onFailed);
    }

    public void getDeviceUpgradeAllPercent(IDeviceUpgradeAllPercentCallback callback) {
        // All three parts report the same progress value, with 100 as the first argument.
        progressOf(CMD_UPGRADE, p -> callback.onSuccess(100, p, p), callback::onFailed);
    }

    /**
     * These small callbacks let progressOf feed several callback types through method references.
     */
    private interface IntAnswer {
        void on(int value);
    }

    private interface Failure {
        void on(int code, String msg);
    }

    /**
     * Reads a command's kept value on a worker. It answers 101 without a link, -1 when result is
     * non-zero, -2 on bad JSON, and otherwise the value, or 0 when the value is missing.
     */
    private void progressOf(int cmd, IntAnswer ok, Failure failed) {
        FenrofenExecutors.worker().execute(() -> {
            String answer = cameraPlayer.commandSync(cmd, null);
            FenrofenExecutors.runOnMainThread(() -> {
                if (answer == null) {
                    failed.on(101, "device not connected");
                    return;
                }
                try {
                    JSONObject a = new JSONObject(answer);
                    if (a.optInt("result", -1) != 0) {
                        failed.on(-1, "not started");
                    } else {
                        ok.on(a.optInt("value"));
                    }
                } catch (JSONException e) {
                    failed.on(-2, e.getMessage());
                }
            });
        });
    }

    // ---------------------------------------------------------------- music

    public void getMusicVolume(IGetMusicVolumeCallback callback) {
        FenrofenExecutors.worker().execute(() -> {
            // A full settings read is made just to take musicVolume.
            JSONObject params = readParams();
            FenrofenExecutors.runOnMainThread(() -> {
                if (params == null) {
                    callback.onFailed(101, "device not connected");
                } else {
                    // Falls back to the volume field, which is 100 unless setVolume changed it.
                    callback.onSuccess(params.optInt("musicVolume", volume));
                }
            });
        });
    }

    public void setMusicVolume(int volume, ISetDeviceParamsCallback callback) {
        setParam(callback, "musicVolume", volume);
    }

    /**
     * Music state on the device: {"id":..., "playing":0|1}.
     */
    private void music(String id, Integer playing, IControlMusicCallback callback) {
        // Reads the device's music state, overlays id and playing where they are given, and writes
        // the whole object back, so fields left unset keep their values.
        FenrofenExecutors.worker().execute(() -> {
            JSONObject state = musicState();
            String answer = null;
            if (state != null) {
                try {
                    if (id != null) {
                        state.put("id", id);
                    }
                    if (playing != null) {
                        state.put("playing", playing);
                    }
                } catch (JSONException ignored) {
                }
                // Sent only when a state was read; a null state means no link.
                answer = cameraPlayer.commandSync(CMD_MUSIC, state.toString());
            }
            // Reports the id after the overlay: the requested id for playMusic, the kept one
            // otherwise.
            String current = state == null ? null : state.optString("id");
            boolean ok = answer != null;
            FenrofenExecutors.runOnMainThread(() -> {
                if (ok) {
                    callback.onSuccess(current);
                } else {
                    callback.onFailed(101, "device not connected");
                }
            });
        });
    }

    private JSONObject musicState() {
        // A null argument reads the state.
        String answer = cameraPlayer.commandSync(CMD_MUSIC, null);
        if (answer == null) {
            return null;
        }
        try {
            JSONObject value = new JSONObject(answer).optJSONObject("value");
            // With no value object, the state starts as id "" and playing 0. Unparsable JSON gives
            // an empty object, so music then writes only the fields it sets.
            return value != null ? value : new JSONObject().put("id", "").put("playing", 0);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public void playMusic(String id, IControlMusicCallback callback) {
        music(id, 1, callback);
    }

    public void pauseMusic(IControlMusicCallback callback) {
        music(null, 0, callback);
    }

    /**
     * 0 previous, 1 next, as the device's list goes; the stand-in's list is what it was told to play.
     */
    public void switchMusic(int index, IControlMusicCallback callback) {
        music(null, 1, callback);
    }

    public void setMusicPlayMode(String mode, IControlMusicCallback callback) {
        // The play mode is written as a setting with no callback, then music re-sends the
        // unchanged state. The callback reports only the music step, not whether the mode was
        // accepted.
        setParam(null, "musicPlayMode", mode);
        music(null, null, callback);
    }

    public void getPlayMusicStatus(IRefreshMusicStatusCallback callback) {
        FenrofenExecutors.worker().execute(() -> {
            JSONObject state = musicState();
            FenrofenExecutors.runOnMainThread(() -> {
                if (state == null) {
                    callback.onFailed(101, "device not connected");
                } else {
                    // playing is true only for the value 1, and the song list passed is always
                    // empty.
                    callback.onSuccess(state.optString("id"), state.optInt("playing") == 1, new ArrayList<FenrofenMusic>());
                }
            });
        });
    }

    // ---------------------------------------------------------------- SD playback

    private static SimpleDateFormat utc(String pattern) {
        // Uses a GMT formatter, so text and seconds convert without the phone's zone or daylight
        // shifts. Each call makes its own instance, since SimpleDateFormat instances are not
        // thread-safe.
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f;
    }

    static long parseTime(String yyyyMMddHHmmss) {
        try {
            // Gives seconds since the epoch, read in GMT; unparsable or null text gives -1, which
            // the callers treat as a failure mark.
            return utc("yyyyMMddHHmmss").parse(yyyyMMddHHmmss).getTime() / 1000;
        } catch (ParseException | NullPointerException e) {
            return -1;
        }
    }

    private static long dayStart(int year, int month, int day) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        // clear() zeroes the time of day. The month is 1-based here and 0-based in Calendar, hence
        // month - 1.
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis() / 1000;
    }

    /**
     * {"video_fragments":[{"st":"HHmmss","et":"HHmmss","rt":0}]} of the device's records that day (device time).
     */
    public void getPlaybackVideoTimesInDayWithRecType(int year, int month, int day, int videoId, FenrofenDeviceListener listener) {
        FenrofenExecutors.worker().execute(() -> {
            long from = dayStart(year, month, day);
            // Asks for the records overlapping the 86400 seconds of that GMT day.
            long[] r = cameraPlayer.records(from, from + 86400);
            if (r == null) {
                failed(listener, "{\"code\":-1,\"msg\":\"device not connected\"}");
                return;
            }
            SimpleDateFormat hms = utc("HHmmss");
            JSONArray fragments = new JSONArray();
            try {
                for (int i = 0; i + 2 < r.length; i += 3) {
                    // Clamps each record to the day: one running past midnight ends at 235959, and
                    // one begun the day before starts at 000000. rt is always 0.
                    long st = Math.max(from, r[i + 1]);
                    long et = Math.min(from + 86399, r[i + 2]);
                    fragments.put(new JSONObject().put("st", hms.format(new Date(st * 1000)))
                            .put("et", hms.format(new Date(et * 1000))).put("rt", 0));
                }
                succeeded(listener, new JSONObject().put("video_fragments", fragments).toString());
            } catch (JSONException e) {
                failed(listener, "{\"code\":-2}");
            }
        });
    }

    public void getPlaybackVideoDaysInMonth(int year, int month, int videoId, IPlaybackDaysCallback callback) {
        FenrofenExecutors.worker().execute(() -> {
            long from = dayStart(year, month, 1);
            Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
            c.setTimeInMillis(from * 1000);
            c.add(Calendar.MONTH, 1);
            // The end is the first second of the next month, so Calendar supplies the month's
            // length.
            long to = c.getTimeInMillis() / 1000;
            long[] r = cameraPlayer.records(from, to);
            if (r == null) {
                FenrofenExecutors.runOnMainThread(() -> callback.onFailed("device not connected"));
                return;
            }
            TreeSet<Integer> days = new TreeSet<>();
            for (int i = 0; i + 2 < r.length; i += 3) {
                // Steps t to each following day start with t += 86400 - (t - from) % 86400. For
                // example, from = 0 and a record from 90000 to 200000 give t = 90000 (day 2), then
                // 172800 (day 3), then 259200, which ends the loop. Days are 1-based, and the
                // TreeSet keeps them sorted and unique.
                for (long t = Math.max(from, r[i + 1]); t < Math.min(to, r[i + 2]); t += 86400 - (t - from) % 86400) {
                    days.add((int) ((t - from) / 86400) + 1);
                }
            }
            ArrayList<Integer> list = new ArrayList<>(days);
            FenrofenExecutors.runOnMainThread(() -> callback.onSuccess(list));
        });
    }

    public void startPlaybackSDCard(PPSGLSurfaceView view, int videoId, String point, FenrofenDeviceListener listener,
                                    FenrofenDeviceVideoStopListener stopListener) {
        // Clears any paired texture, so frames of this GL playback are not also pushed to an old
        // texture.
        playbackTexture = null;
        // point is yyyyMMddHHmmss in GMT; a bad point becomes a start of -1 seconds.
        startPlayback(view, videoId, parseTime(point), listener, stopListener);
    }

    public void startPlaybackSDCard(PairTextureView view, int videoId, String point, FenrofenDeviceListener listener,
                                    FenrofenDeviceVideoStopListener stopListener) {
        // Paired playback draws through the texture: the stream gets no view, and frames reach the
        // texture in the frame callback.
        playbackTexture = view;
        startPlayback(null, videoId, parseTime(point), listener, stopListener);
    }

    public void changePlaybackResolution(PPSGLSurfaceView view, int videoId, String point, FenrofenDeviceListener listener,
                                         FenrofenDeviceVideoStopListener stopListener) {
        // The quality is switched synchronously, then playback restarts at point with the new
        // videoId.
        cameraPlayer.commandSync(CMD_QUALITY, String.valueOf(videoId));
        startPlaybackSDCard(view, videoId, point, listener, stopListener);
    }

    private void startPlayback(PPSGLSurfaceView view, int channel, long startSec, FenrofenDeviceListener listener,
                               FenrofenDeviceVideoStopListener stopListener) {
        // Each start replaces the previous playback stream, stopping it first.
        stopPlaybackStream();
        playbackStopListener = stopListener;
        // A one-slot array, so the frame listener, built before startStream returns, can later
        // compare its own stream with the current one.
        CameraPlayer.Stream[] holder = new CameraPlayer.Stream[1];
        CameraPlayer.FrameListener record = recordSink();
        holder[0] = cameraPlayer.startStream(CameraPlayer.STREAM_PLAYBACK, channel, startSec, view, new CameraPlayer.FrameListener() {
            @Override
            public void onFrame(ByteBuffer rgba, int width, int height, long ptsMs) {
                PairTextureView texture = playbackTexture;
                if (texture != null) {
                    texture.onFrame(rgba, width, height);
                }
                // Frames also feed the recording, which writes only while recordOut is open.
                record.onFrame(rgba, width, height, ptsMs);
            }

            @Override
            public void onEnd() {
                FenrofenDeviceVideoStopListener l = playbackStopListener;
                // When onEnd arrives after a newer stream has taken this one's place, nothing is
                // reported.
                if (l != null && playbackStream == holder[0]) {
                    FenrofenExecutors.runOnMainThread(() -> l.onVideoClosed(0));
                }
            }
        }, new Bridge(listener));
        // Null when the player could not start the stream; then no speed is applied and
        // isPlaybacking is false.
        playbackStream = holder[0];
        if (playbackStream != null) {
            // Applies the speed last set by setPlaybackSdSpeed, which is 1 by default.
            playbackStream.setSpeed((float) playbackSpeed);
        }
    }

    private void stopPlaybackStream() {
        if (playbackStream != null) {
            playbackStream.stop();
            playbackStream = null;
        }
    }

    public boolean isPlaybacking() {
        return playbackStream != null && playbackStream.isRunning();
    }

    /**
     * Device time (seconds) of the picture shown now.
     */
    public int getPlaybackTime() {
        // With a stream, gives its presentation time in whole seconds; without one, gives the
        // value last passed to setCurrentPlayTime.
        return playbackStream == null ? currentPlayTime : (int) (playbackStream.getPtsMs() / 1000);
    }

    public void setCurrentPlayTime(int time) {
        currentPlayTime = time;
    }

    public void pausePlaybackSDCard(FenrofenDeviceListener listener) {
        pauseResume(true, listener);
    }

    public void resumePlaybackSDCard(FenrofenDeviceListener listener) {
        pauseResume(false, listener);
    }

    private void pauseResume(boolean pause, FenrofenDeviceListener listener) {
        // Pausing or resuming with no playback reports a JSON failure.
        if (playbackStream == null) {
            failed(listener, "{\"code\":-1,\"msg\":\"no playback\"}");
            return;
        }
        playbackStream.setPaused(pause);
        succeeded(listener, pause ? "paused" : "resumed");
    }

    public void seekPlaybackSDCard(String point, FenrofenDeviceListener listener) {
        CameraPlayer.Stream s = playbackStream;
        if (s == null) {
            failed(listener, "{\"code\":-1,\"msg\":\"no playback\"}");
            return;
        }
        // A seek restarts the stream with the same view, channel and stop listener at new start
        // seconds. For paired playback the view is null and playbackTexture stays set, so frames
        // keep going to the texture.
        startPlayback(s.getView(), s.channel, parseTime(point), listener, playbackStopListener);
    }

    /**
     * As above; seekListener hears when the recording plays from the new point.
     */
    public void seekPlaybackSDCard(String point, FenrofenDeviceListener listener, FenrofenDeviceVideoSeekListener seekListener) {
        seekPlaybackSDCard(point, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String msg) {
                listener.onSuccess(msg);
                // seekListener is called only after listener's success; on failure it is not
                // called.
                seekListener.onVideoSeek();
            }

            @Override
            public void onFailed(String msg) {
                listener.onFailed(msg);
            }
        });
    }

    public void stopPlaybackSDCard(FenrofenDeviceListener listener) {
        stopPlaybackStream();
        succeeded(listener, "stopped");
    }

    public void setPlaybackSdSpeed(double speed) {
        // The speed is stored for later streams, sent to the device synchronously, and applied to
        // the current stream.
        playbackSpeed = speed;
        cameraPlayer.commandSync(CMD_PLAYBACK_SPEED, String.valueOf(speed));
        if (playbackStream != null) {
            playbackStream.setSpeed((float) speed);
        }
    }

    public void setDevicePlaybackSpeed(int channel, double speed, IStringResultCallback callback) {
        setPlaybackSdSpeed(speed);
        // Success is judged by the link state after the speed is applied, and the callback runs on
        // the caller's thread.
        if (isConnected()) {
            callback.onSuccess("{\"channel\":" + channel + ",\"speed\":" + speed + "}");
        } else {
            callback.onError(101, "device not connected");
        }
    }

    // ---------------------------------------------------------------- SD download and delete

    private class Download {
        /**
         * progress runs from 0 to 100 and is -1 when the file or stream could not be started;
         * cancelled asks the frame callback to stop.
         */
        final int index;
        final String path;
        volatile int progress;
        volatile boolean cancelled;

        Download(int index, String path) {
            this.index = index;
            this.path = path;
        }
    }

    /**
     * Copies the frames of [startTime, endTime) (yyyyMMddHHmmss) into path; progress by index.
     */
    public void startDownloadSdRecord(int channel, String startTime, String endTime, String path,
                                      FenrofenDeviceSdRecordDownloadListener listener) {
        // A bad time becomes -1, which download rejects as a bad range.
        download(channel, parseTime(startTime), parseTime(endTime), path, listener);
    }

    private void download(int channel, long from, long to, String path, FenrofenDeviceSdRecordDownloadListener listener) {
        // Refuses without a link, with a negative start, or when the end is not after the start;
        // the message tells which.
        if (!isConnected() || from < 0 || to <= from) {
            FenrofenExecutors.runOnMainThread(() -> listener.onFailed(-1, isConnected() ? "bad range" : "device not connected"));
            return;
        }
        // The index reaches the listener before the stream starts, so a later start failure shows
        // only as progress -1.
        Download d = new Download(nextDownload++, path);
        downloads.put(channel, d);
        FenrofenExecutors.runOnMainThread(() -> listener.onSuccess(d.index));
        // The range length in milliseconds, used as the denominator for progress.
        long total = (to - from) * 1000;
        CameraPlayer.Stream[] s = new CameraPlayer.Stream[1];
        try {
            // The file is opened on the caller's thread.
            OutputStream out = new FileOutputStream(path);
            s[0] = cameraPlayer.startStream(CameraPlayer.STREAM_PLAYBACK, channel, from, null, new CameraPlayer.FrameListener() {
                @Override
                public void onFrame(ByteBuffer rgba, int width, int height, long ptsMs) {
                    try {
                        // Ends on cancel or once a frame reaches the range end. A cancel keeps the
                        // progress reached so far, while a finished range sets 100.
                        if (d.cancelled || ptsMs >= to * 1000) {
                            d.progress = d.cancelled ? d.progress : 100;
                            out.close();
                            s[0].stop();
                            return;
                        }
                        out.write(rgba.array(), 0, width * height * 4);
                        // Progress is elapsed time over total, capped at 99 until the end. For
                        // example, a range from 1000 s to 1600 s gives a total of 600000 ms, and a
                        // frame at 1300000 ms reads 50.
                        d.progress = (int) Math.min(99, (ptsMs - from * 1000) * 100 / total);
                    } catch (IOException e) {
                        // A write error marks the download cancelled, so the next frame closes the
                        // file and stops the stream.
                        d.cancelled = true;
                    }
                }

                @Override
                public void onEnd() {
                    // The stream's own end counts as complete, whether or not the download was
                    // cancelled.
                    d.progress = 100;
                    try {
                        out.close();
                    } catch (IOException ignored) {
                    }
                }
            }, null);
            if (s[0] == null) {
                // When the player returns no stream, the file is closed and progress -1 marks the
                // failure.
                out.close();
                d.progress = -1;
            } else {
                // The download stream plays at speed 16.
                s[0].setSpeed(16);
            }
        } catch (IOException e) {
            d.progress = -1;
        }
    }

    public void getSdRecordDownloadProgress(int channel, IProgressCallback callback) {
        Download d = downloads.get(channel);
        // Answers on the caller's thread; a removed, unknown or failed download gives -1, no
        // download.
        if (d == null || d.progress < 0) {
            callback.onFailed(-1, "no download");
        } else {
            callback.onSuccess(d.progress);
        }
    }

    public void stopDownloadSdRecord(int channel, int index, FenrofenDeviceListener listener) {
        Download d = downloads.get(channel);
        if (d == null || d.index != index) {
            failed(listener, "{\"code\":-1,\"msg\":\"no download " + index + "\"}");
            return;
        }
        // Only an unfinished download is cancelled. The entry is removed either way, so later
        // progress queries find none.
        d.cancelled = d.progress < 100;
        downloads.remove(channel);
        succeeded(listener, d.path);
    }

    public void deleteSdRecordOfDay(int channel, String dayYYYYMMdd, FenrofenDeviceListener listener) {
        FenrofenExecutors.worker().execute(() -> {
            // The day becomes its GMT midnight; a malformed day fails without anything being sent.
            long from = parseTime(dayYYYYMMdd + "000000");
            int n = from < 0 ? -1 : cameraPlayer.deleteRecords(0, from, from + 86400);
            // deleteState is shared by every channel and holds only the last delete's outcome.
            deleteState = n < 0 ? -1 : 100;
            if (n < 0) {
                failed(listener, "{\"code\":-1}");
            } else {
                succeeded(listener, "{\"deleted\":" + n + "}");
            }
        });
    }

    public void getSdRecordDeleteState(int channel, IProgressCallback callback) {
        // Answers on the caller's thread from the last delete's outcome.
        if (deleteState < 0) {
            callback.onFailed(deleteState, "delete failed");
        } else {
            callback.onSuccess(deleteState);
        }
    }

    // ---------------------------------------------------------------- time-lapse records (SD records by id)

    public void getTimeLapsRecordList(FenrofenDeviceListener listener) {
        FenrofenExecutors.worker().execute(() -> {
            // Lists every record; without a link the listener gets plain text, not JSON.
            long[] r = cameraPlayer.records(0, Long.MAX_VALUE / 2);
            if (r == null) {
                failed(listener, "device not connected");
                return;
            }
            JSONArray list = new JSONArray();
            SimpleDateFormat f = utc("yyyyMMddHHmmss");
            try {
                for (int i = 0; i + 2 < r.length; i += 3) {
                    // Makes one entry per record: the id as text, start and stop in GMT
                    // yyyyMMddHHmmss, the duration in seconds as text, and status 0. A JSON error
                    // ends the list early, but what was built is still sent.
                    list.put(new JSONObject().put("id", String.valueOf(r[i])).put("start_time", f.format(new Date(r[i + 1] * 1000)))
                            .put("stop_time", f.format(new Date(r[i + 2] * 1000))).put("duration", String.valueOf(r[i + 2] - r[i + 1]))
                            .put("status", 0));
                }
            } catch (JSONException ignored) {
            }
            succeeded(listener, list.toString());
        });
    }

    /** The time-lapse tasks the device keeps, as they were saved through property 318. */
    public void getTimeLapseRecordingInfoResult(int channel, ITimeLapseRecordingCallback callback) {
        FenrofenExecutors.worker().execute(() -> {
            String answer = cameraPlayer.commandSync(CMD_TIME_LAPSE, null);
            if (answer == null) {
                FenrofenExecutors.runOnMainThread(() -> callback.onFailed(101, "device not connected"));
                return;
            }
            JSONArray list;
            try {
                // The answer's value array maps straight onto TimeLapseRecordingInfo through Gson;
                // an answer without it fails with the raw answer as the message.
                list = new JSONObject(answer).getJSONArray("value");
            } catch (JSONException e) {
                FenrofenExecutors.runOnMainThread(() -> callback.onFailed(-1, answer));
                return;
            }
            List<TimeLapseRecordingInfo> infos = new Gson().fromJson(list.toString(), new TypeToken<List<TimeLapseRecordingInfo>>() {
            }.getType());
            FenrofenExecutors.runOnMainThread(() -> callback.onSuccess(infos));
        });
    }

    private long[] record(String id) {
        // Scans all records linearly for the id in decimal form and returns a copy of that triple,
        // or null when there is no match or no link.
        long[] r = cameraPlayer.records(0, Long.MAX_VALUE / 2);
        if (r != null) {
            for (int i = 0; i + 2 < r.length; i += 3) {
                if (String.valueOf(r[i]).equals(id)) {
                    return new long[]{r[i], r[i + 1], r[i + 2]};
                }
            }
        }
        return null;
    }

    public void startPlaybackSDCardByTimelapseRecordId(PPSGLSurfaceView view, String id, int seekSec, FenrofenDeviceListener listener) {
        long[] r = record(id);
        if (r == null) {
            failed(listener, "no record " + id);
            return;
        }
        // Starts on channel 0 at the record's start plus seekSec, with negative seeks clamped to
        // 0; for example, start 5000 and seek 30 give 5030. No stop listener is kept.
        startPlayback(view, 0, r[1] + Math.max(0, seekSec), listener, null);
    }

    public void startPlaybackSDCardByTimelapseRecordId(PPSGLSurfaceView view, String id, String seekSec, FenrofenDeviceListener listener,
                                                       FenrofenDeviceVideoStopListener stopListener) {
        long[] r = record(id);
        if (r == null) {
            failed(listener, "no record " + id);
            return;
        }
        // A null or empty seek is 0; otherwise the trimmed text is parsed as an int.
        int seek = TextUtils.isEmpty(seekSec) ? 0 : Integer.parseInt(seekSec.trim());
        startPlayback(view, 0, r[1] + Math.max(0, seek), listener, stopListener);
    }

    public void seekPlaybackSDCardByRecordId(String offsetSec, FenrofenDeviceListener listener) {
        CameraPlayer.Stream s = playbackStream;
        // The record is found from the current presentation time, so the offset is measured from
        // the start of the record being played.
        long[] r = s == null ? null : recordAt(s.getPtsMs() / 1000);
        if (r == null) {
            failed(listener, "no playback");
            return;
        }
        // A null or blank offset is 0, and the offset is not clamped.
        long offset = offsetSec == null || offsetSec.trim().isEmpty() ? 0 : Long.parseLong(offsetSec.trim());
        startPlayback(s.getView(), s.channel, r[1] + offset, listener, playbackStopListener);
    }

    public void seekPlaybackSDCardByRecordId(String offsetSec, FenrofenDeviceListener listener, FenrofenDeviceVideoSeekListener seekListener) {
        seekPlaybackSDCardByRecordId(offsetSec, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String msg) {
                listener.onSuccess(msg);
                seekListener.onVideoSeek();
            }

            @Override
            public void onFailed(String msg) {
                listener.onFailed(msg);
            }
        });
    }

    private long[] recordAt(long sec) {
        // Asks for the records overlapping one second and takes the first triple; null without a
        // link or a covering record.
        long[] r = cameraPlayer.records(sec, sec + 1);
        return r == null || r.length < 3 ? null : new long[]{r[0], r[1], r[2]};
    }

    /**
     * Milliseconds from the start of the record being played.
     */
    public int getPlaybackTimeOffsetMs() {
        CameraPlayer.Stream s = playbackStream;
        long[] r = s == null ? null : recordAt(s.getPtsMs() / 1000);
        // For example, a presentation time of 5030500 ms in a record starting at 5000 s gives
        // 30500; without playback or a covering record the result is 0.
        return r == null ? 0 : (int) (s.getPtsMs() - r[1] * 1000);
    }

    /**
     * The record-id variants of pause, resume and stop act on the same single playback stream.
     */
    public void pausePlaybackSDCardByRecordId(FenrofenDeviceListener listener) {
        pausePlaybackSDCard(listener);
    }

    public void resumePlaybackSDCardByRecordId(FenrofenDeviceListener listener) {
        resumePlaybackSDCard(listener);
    }

    public void stopPlaybackSDCardByRecordId(FenrofenDeviceListener listener) {
        stopPlaybackSDCard(listener);
    }

    public void startDownloadSdRecordById(int channel, String id, String path, FenrofenDeviceSdRecordDownloadListener listener) {
        long[] r = record(id);
        if (r == null) {
            FenrofenExecutors.runOnMainThread(() -> listener.onFailed(-1, "no record " + id));
            return;
        }
        download(channel, r[1], r[2], path, listener);
    }

    /**
     * The by-id progress, stop and delete-state calls share the channel-keyed downloads map and
     * deleteState with the time-range calls.
     */
    public void getSdRecordDownloadByIdProgress(int channel, IProgressCallback callback) {
        getSdRecordDownloadProgress(channel, callback);
    }

    public void stopDownloadSdRecordById(int channel, int index, FenrofenDeviceListener listener) {
        stopDownloadSdRecord(channel, index, listener);
    }

    public void deleteSdRecordById(int channel, String id, FenrofenDeviceListener listener) {
        FenrofenExecutors.worker().execute(() -> {
            int n;
            try {
                // The id goes as the first argument with a zero range; a non-numeric id counts as
                // zero deletions.
                n = cameraPlayer.deleteRecords(Integer.parseInt(id), 0, 0);
            } catch (NumberFormatException e) {
                n = 0;
            }
            // Success needs at least one removed record, whereas the day delete also accepts 0.
            deleteState = n > 0 ? 100 : -1;
            if (n > 0) {
                succeeded(listener, id);
            } else {
                failed(listener, "no record " + id);
            }
        });
    }

    public void getSdRecordDeleteByIdState(int channel, IProgressCallback callback) {
        getSdRecordDeleteState(channel, callback);
    }

    // ---------------------------------------------------------------- thumbnails

    public ExecutorService getRecordThumbnailHandlerExecutors() {
        // This is the same executor that getRecordThumbnailById queues on.
        return thumbnailExecutors;
    }

    /**
     * A JPEG of the record's first picture, or null.
     */
    public byte[] syncGetRecordThumbnailById(String id, int timeoutSec) {
        long[] r = record(id);
        // Blocks the calling thread until the first frame arrives or firstPicture's wait runs out.
        return r == null ? null : firstPicture(r[1]);
    }

    public Future<?> getRecordThumbnailById(String id, int timeoutSec, FenrofenDeviceDataListener listener) {
        // Runs on the single thumbnail thread, and listener is called on that thread, not the main
        // one. The Future lets a caller cancel a request that is still queued.
        return thumbnailExecutors.submit(() -> {
            byte[] bytes = syncGetRecordThumbnailById(id, timeoutSec);
            if (bytes == null) {
                listener.onFailed(-1, "no record " + id);
            } else {
                listener.onSuccess(bytes);
            }
        });
    }

    /**
     * A JPEG of the picture at name (yyyyMMddHHmmss) + index seconds on the channel, or null.
     */
    public byte[] getThumbnailSync(int channel, String name, int index, int type) {
        long t = parseTime(name);
        // For example, index 10 gives the picture 10 s after name's time; an unparsable name gives
        // null.
        return t < 0 ? null : firstPicture(t + index);
    }

    private byte[] firstPicture(long sec) {
        Bitmap[] frame = new Bitmap[1];
        // Starts a view-less playback stream at sec and keeps only its first frame.
        CameraPlayer.Stream s = cameraPlayer.startStream(CameraPlayer.STREAM_PLAYBACK, 0, sec, null, new CameraPlayer.FrameListener() {
            @Override
            public void onFrame(ByteBuffer rgba, int width, int height, long ptsMs) {
                synchronized (frame) {
                    // Only the first frame is copied; later frames before the stop are ignored.
                    if (frame[0] == null) {
                        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        // copyPixelsFromBuffer reads from the buffer's position, so the buffer is
                        // rewound first.
                        rgba.rewind();
                        b.copyPixelsFromBuffer(rgba);
                        frame[0] = b;
                        frame.notifyAll();
                    }
                }
            }

            @Override
            public void onEnd() {
                synchronized (frame) {
                    // An end without any frame also wakes the waiter, which then returns null.
                    frame.notifyAll();
                }
            }
        }, null);
        if (s == null) {
            return null;
        }
        synchronized (frame) {
            try {
                // Checked under the lock, so a frame that arrived before the wait is not missed.
                // The wait lasts at most 2000 ms, and an interrupt just ends it.
                if (frame[0] == null) {
                    frame.wait(2000);
                }
            } catch (InterruptedException ignored) {
            }
        }
        // The stream is stopped whether or not a frame came.
        s.stop();
        if (frame[0] == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Encodes the frame as a JPEG at quality 80.
        frame[0].compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- helpers

    static void succeeded(FenrofenDeviceListener listener, String s) {
        // A null listener is skipped; otherwise the call is posted to the main thread.
        if (listener != null) {
            FenrofenExecutors.runOnMainThread(() -> listener.onSuccess(s));
        }
    }

    static void failed(FenrofenDeviceListener listener, String s) {
        if (listener != null) {
            FenrofenExecutors.runOnMainThread(() -> listener.onFailed(s));
        }
    }

    private static void fenrofenLog(String msg) {
        com.dormelin.ppsplayer.fenrofenLog.getInstance().i(TAG, msg);
    }

    /**
     * The player's answers handed to a device listener (already on the main thread).
     */
    static class Bridge implements CameraPlayerListener {
        /**
         * Forwards answers without a thread switch; with a null listener both answers do nothing.
         */
        private final FenrofenDeviceListener listener;

        Bridge(FenrofenDeviceListener listener) {
            this.listener = listener;
        }

        @Override
        public void PPSuccessHandler(String s) {
            if (listener != null) {
                listener.onSuccess(s);
            }
        }

        @Override
        public void PPFailureError(String s) {
            if (listener != null) {
                listener.onFailed(s);
            }
        }
    }

    /**
     * The last scale given to zoomVideo, 1 until the first call.
     */
    private float videoZoom = 1f;

    /**
     * Digital zoom of the live picture to scale (1 = fitted).
     */
    public void zoomVideo(float scale) {
        PPSGLSurfaceView view = previewStream != null ? previewStream.getView() : null;
        // A stored scale of 0 or less is skipped, so no division by it happens; the new scale is
        // still stored.
        if (view != null && videoZoom > 0) {
            // zoom3 gets the change relative to the last scale; for example, going from 2 to 3
            // passes 1.5.
            view.renderer.zoom3(scale / videoZoom, 0, 0);
        }
        // Stored even when there is no live view, so the next zoom is relative to the scale last
        // requested.
        videoZoom = scale;
    }

    /**
     * Moves the zoomed live picture by a scroll distance.
     */
    public void moveVideo(float distanceX, float distanceY) {
        PPSGLSurfaceView view = previewStream != null ? previewStream.getView() : null;
        if (view != null) {
            // The scroll distances are passed negated, with zeros for the other two arguments.
            view.renderer.move3(-distanceX, -distanceY, 0, 0);
        }
    }
}
