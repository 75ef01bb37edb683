/*
 * Drives a paired-camera live preview screen. initData reads the camera description and saved
 * preferences, then builds a PairPreviewControlMode that takes the preview, recording, talk,
 * siren, PTZ and snapshot requests forwarded to it. Device settings such as resolution, zoom,
 * presets, linkage and voice mail go through the FenrofenUser singleton. SDK results that must
 * reach the view are posted to mHandler, and timed automated-test steps run on the main-looper
 * handler. initData must run before the other calls, because the control mode and cameraInfo are
 * only set there; onDestroy clears both handlers' queued work, any test interval and the control
 * mode.
 */
package com.dormelin.weeye.presenter.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.VoiceMailInfo;
import com.fenrofen.sdk.callback.IGetVoiceMailListCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.ppsplayer.PairTextureView;
import com.dormelin.ppsplayer.PPSMultipleSurfaceView;
import com.dormelin.weeye.play.PairPreviewControlMode;
import com.dormelin.weeye.test.TestCaseManager;
import com.dormelin.weeye.test.TestCaseType;
import com.dormelin.weeye.test.db.CaseEntity;
import com.dormelin.weeye.view.fragment.PairPreviewToolFragment;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class PairVideoPlayPresenter implements PairVideoPlayContract.Presenter {
    /**
     * Message code for a delayed P2P voice-mail send; mHandler's callback routes it to the control
     * mode.
     */
    private static final int MSG_SEND_WORD = 4104;
    private PairVideoPlayContract.View view;
    protected CameraInfo cameraInfo;
    protected SharedPreferences soundPreferences;
    protected boolean isEnableSound;
    protected Context context;
    private PairPreviewControlMode pairVideoControlMode;
    private ArrayList<VoiceMailInfo> customVoiceMailList;
    /**
     * Starts as true; only the setter changes it, and this class never reads it.
     */
    private boolean isVertical = true;
    public boolean isPlaySuccess = false;
    private boolean isLowFps = false;
    /**
     * Largest electronic zoom step, taken from the camera info in initData; setEleZoom clamps
     * mez-style steps to it.
     */
    private int maxZoomSize = 0;
    public boolean isShowSmbHD;
    /**
     * Set only while an automated test case is running; dealTestData fills it from the launch
     * bundle.
     */
    public TestCaseType testCaseType = null;
    public long caseCreateTime = 0;
    /**
     * Bound to the main looper, so the delayed test-case lambdas touch the view on the UI thread.
     */
    private Handler handler;
    private Disposable disposable;
    /**
     * Number of switch events posted so far in a preview-and-playback test; it is reset to 0 when
     * that test ends.
     */
    private int switchTimes;

    public boolean isLowFps() {
        return isLowFps;
    }

    public void setLowFps(boolean lowFps) {
        isLowFps = lowFps;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Read from the singleton on each call rather than cached, so it reflects whatever controller
     * FenrofenUser holds at that moment.
     */
    public FenrofenDeviceController getDeviceController() {
        return FenrofenUser.getInstance().getController();
    }

    @Inject
    public PairVideoPlayPresenter(PairVideoPlayContract.View view) {
        // context stays null when the view is not a Context; getContext then returns null, and the
        // BaseActivity checks in startPreview3 and stopPlay are skipped.
        if (view instanceof Context) {
            context = (Context) view;
        }
        this.view = view;
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void initData(Context mContext, Bundle bundle) {
        // Every delegating method below depends on this control mode; until initData runs, the
        // guarded ones do nothing and the unguarded ones would fail.
        pairVideoControlMode = new PairPreviewControlMode(this, view, mContext, 2);
        // The bundle must carry a CameraInfo under "cameraInfo"; the next line dereferences it
        // without a null check.
        cameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
        this.soundPreferences = mContext.getSharedPreferences("SOUNDINFOS", 0);
        // The sound switch is stored per camera, keyed by serial number, and defaults to off for a
        // camera never set before.
        isEnableSound = soundPreferences.getBoolean(cameraInfo.getSnNum(), false);
        // The list is created only once, so a repeated initData keeps a list already filled by
        // getVoiceMailList.
        if (customVoiceMailList == null) {
            customVoiceMailList = new ArrayList<>();
        }

        // Test handling runs here because its delayed steps need the view and handler, which the
        // constructor has already set.
        dealTestData(bundle);

        // Cameras without FPS support leave isLowFps at its current value, which is false unless
        // setLowFps changed it.
        if (FenrofenDeviceUtil.isSupportFps(cameraInfo)) {
            SharedPreferences settingAOVSharedPreferences = mContext.getSharedPreferences("videoType_AOV_Preference", 0);
            if (settingAOVSharedPreferences != null) {
                // The saved AOV setting is keyed by the channel serial plus "extend"; the value
                // "1" selects low FPS, and anything else, including the default "0", selects
                // normal FPS.
                String key = CommonUtils.getChannelSn(cameraInfo) + "extend";
                String fps = settingAOVSharedPreferences.getString(key, "0");
                if (fps.equals("1")) {
                    isLowFps = true;
                } else {
                    isLowFps = false;
                }
            } else {
                isLowFps = false;
            }
        }

        if (cameraInfo.getBrc() > 0) {
            // This only ever turns the flag on; a later call with brc 0 does not clear it.
            isShowSmbHD = true;
        }

        if (FenrofenDeviceUtil.isSupportEleZoom(cameraInfo)) {
            // Zoom has two modes. With an mzr list the step starts at 0 and the maximum is the
            // list's last entry. With only mez > 0 the step starts at 1 and the maximum comes from
            // getMezInfo.
            if (!TextUtils.isEmpty(cameraInfo.getMzr())) {
                size = 0;
                List<Integer> mzrInfo = FenrofenDeviceUtil.getMzrInfo(cameraInfo);
                // An empty mzr list leaves maxZoomSize at its previous value, 0 on first use.
                if (!mzrInfo.isEmpty()) {
                    maxZoomSize = mzrInfo.get(mzrInfo.size() - 1);
                }
            } else if (cameraInfo.getMez() > 0) {
                size = 1;
                maxZoomSize = FenrofenDeviceUtil.getMezInfo(cameraInfo);
            }
        }
    }

    /**
     * 处理自动化测试数据
     */
    private void dealTestData(Bundle bundle) {
        // Only bundles launched by the test harness carry a test type; normal launches skip all of
        // this.
        if (bundle.getSerializable("test_case_type") != null) {
            testCaseType = (TestCaseType) bundle.getSerializable("test_case_type");
            CaseEntity caseEntity = (CaseEntity) bundle.getSerializable("test_case_entity");
            // Both the type and the case entity must be present; a bundle with a type but no
            // entity starts no test.
            if (testCaseType != null && caseEntity != null) {
                caseCreateTime = caseEntity.getCreateTime();
                if (testCaseType == TestCaseType.PREVIEW_STABILITY) {
                    // The duration is passed straight to postDelayed, so it is in milliseconds,
                    // unlike the second-based intervals below.
                    long anyInt = bundle.getLong("duration");
                    CommonUtils.showToast("开始预览稳定性测试，请勿离开预览页面");
                    handler.postDelayed(() -> {
                        CommonUtils.showToast("预览稳定性测试，结束");
                        caseEntity.setTestResult("通过");
                        TestCaseManager.getInstance().updateCase(caseEntity);
                        view.finishActivity();
                    }, anyInt);
                } else if (testCaseType == TestCaseType.PREVIEW_AND_EXIT) {
                    int times = bundle.getInt("test_case_times");
                    int anyInt = bundle.getInt("test_case_interval");
                    // Each launch of this test closes the page after the interval. The case is
                    // marked passed only when the remaining count is below 1; otherwise the page
                    // just finishes.
                    handler.postDelayed(() -> {
                        if (times < 1) {
                            CommonUtils.showToast("测试结束");
                            caseEntity.setTestResult("通过");
                            TestCaseManager.getInstance().updateCase(caseEntity);
                        }
                        view.finishActivity();
                    }, anyInt * 1000L);
                } else if (testCaseType == TestCaseType.PREVIEW_AND_PLAYBACK) {
                    int times = bundle.getInt("test_case_times");
                    int interval = bundle.getInt("test_case_interval");
                    // The first tick comes after one interval. Ticks run on an io thread, so the
                    // view call at the end happens off the main thread.
                    disposable = Observable.interval(interval, interval, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(aLong -> {
                        // With times 2, ticks 1 to 3 post events with values 1, 0, 1 and tick 4
                        // ends the test, so times + 1 switch events alternate before finishing.
                        if (switchTimes <= times) {
                            switchTimes++;
                            RxBus.getInstance().post(new RxEvent.SwitchEvent(switchTimes % 2));
                        } else {
                            switchTimes = 0;
                            // The subscription ends itself on the final tick; onDestroy disposes
                            // it too if the page closes first.
                            disposable.dispose();
                            CommonUtils.showToast("测试结束");
                            caseEntity.setTestResult("通过");
                            TestCaseManager.getInstance().updateCase(caseEntity);
                            view.finishActivity();
                        }
                    });
                }
            }
        }
    }

    public boolean isEnableSound() {
        return isEnableSound;
    }

    public void setEnableSound(boolean enableSound) {
        Logger.d("sound----","1");
        isEnableSound = enableSound;
        // apply() writes the preference asynchronously, so the in-memory flag is current before
        // the write lands on disk.
        soundPreferences.edit().putBoolean(cameraInfo.getSnNum(), enableSound).apply();
    }

    /**
     * 开启预览
     */
    public void startPreview3(PPSMultipleSurfaceView surfaceView, int streamTag) {
        if (pairVideoControlMode != null) {
            pairVideoControlMode.startPreview3(surfaceView, streamTag);
        }
    }

    public void setSurface(PPSGLSurfaceView surfaceView) {

    }

    public void setSurfaceViews(PairTextureView[] surfaceViews) {
        if (pairVideoControlMode != null) {
            pairVideoControlMode.setSurfaceViews(surfaceViews);
        }
    }

    public void startPreview3(PairTextureView[] surfaceViews, int streamTag) {
        // When the host is a BaseActivity, preview is not started while the screen is in the
        // background or its views are closing.
        if (getContext() instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) context;
            if (view.isBackground() || baseActivity.isViewClose()) {
                return;
            }
        }
        if (pairVideoControlMode != null) {
            for (PairTextureView p : surfaceViews) {
                // Each view's stream tag is forced to its own video id before starting, so the
                // stream is chosen per view regardless of earlier tags.
                p.setStreamTag(p.getvId());
                Logger.i("startPreview3", "vid = " + p.getvId() + "  ptz = " + p.getPtz() + " streamTag = " + p.getStreamTag());
            }
            pairVideoControlMode.startPreview3(surfaceViews, streamTag);
        }
    }

    public void stopRequestBitRate() {
        if (pairVideoControlMode != null) {
            pairVideoControlMode.stopRequestBitRate();
        }
    }

    /**
     * 停止播放
     */
    @Override
    public void stopPlay(int mVid) {
        // A destroyed activity gets no stop call, so teardown does not reach the control mode once
        // the activity is gone.
        if (context instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) context;
            if (baseActivity.isDestroyed()) {
                return;
            }
        }
        if (pairVideoControlMode != null) {
            pairVideoControlMode.stopPlay(mVid);
        }
    }

    @Override
    public void onResumePreview() {
        if (pairVideoControlMode != null) {
            // The preview fragment's current video id is preferred. Without the fragment the
            // camera's default stream id is used, which must parse as an integer or parseInt
            // throws.
            if (view.getPreviewFragment() != null) {
                PairPreviewToolFragment previewFragment = view.getPreviewFragment();
                // The record controls are shown again before preview resumes.
                previewFragment.showRecordView(true, false);
                int vId = previewFragment.getCurVideoId();
                pairVideoControlMode.onResumePreview(vId);
            } else {
                String streamId = CommonUtils.getDefaultStreamId(cameraInfo);
                int i = Integer.parseInt(streamId);
                pairVideoControlMode.onResumePreview(i);
            }

        }
    }

    @Override
    public void setSoundTouch(int vId) {
        if (pairVideoControlMode != null) {
            pairVideoControlMode.setVoiceTalkType(vId);
        }
    }

    @Override
    public void startScreenshot(int screenMode) {
        // No null check, unlike most delegates here; this relies on initData having run.
        pairVideoControlMode.onScreenshot(screenMode);
    }

    public void presetSnap(int presetValue, int screenMode) {
        // Also unguarded, so it needs initData to have built the control mode.
        pairVideoControlMode.presetSnap(presetValue, screenMode);
    }

    @Override
    public void startRecordVideo(int screenMode) {
        Logger.e("wwk", "startRecordVideo startRecordVideo = ");
        if (pairVideoControlMode != null) {
            pairVideoControlMode.startRecordVideo(screenMode);
        }
    }

    @Override
    public void stopRecordVideo(int screenMode) {
        // screenMode is not passed on; stopping a recording takes no mode.
        pairVideoControlMode.stopRecordVideo();
    }

    /**
     * 开启双向对讲
     */
    @Override
    public void startTwoWayIntercom() {
        if (pairVideoControlMode != null) {
            // The argument 2 selects two-way talk; stopTwoWayIntercom passes the same value and
            // stopOneWayIntercom passes 1.
            pairVideoControlMode.startVoiceTalk(2);
        }
    }

    /**
     * 关闭双向对讲
     */
    @Override
    public void stopTwoWayIntercom() {
        if (pairVideoControlMode != null) {
            pairVideoControlMode.stopVoiceTalk(2);
        }
    }

    /**
     * 开关摄像头
     */
    @Override
    public void setCloseCamera(boolean screenMode) {
        if (pairVideoControlMode != null) {
            pairVideoControlMode.setCloseCamera(screenMode);
        }
    }

    /**
     * 设备自动校准
     */
    @Override
    public void setAutoCalibrate() {
        if (pairVideoControlMode != null) {
            pairVideoControlMode.setAutoCalibrate(1);
        }
    }

    @Override
    public int getCurrentPipMode() {
        return view.getCurrentPipMode();
    }

    /**
     * 开启单向对讲
     */
    @Override
    public void startOneWayIntercom() {
        // Without audio permission this only asks for it and returns. The user has to start talk
        // again once permission is granted.
        if (!view.onCheckAudioPermissionClick()) {
            view.requestAudioPermissionClick();
            return;
        }
        if (pairVideoControlMode != null) {
            pairVideoControlMode.startVoiceTalkDelay();
        }
        // The dialog is shown even when the control mode is null.
        view.showSpeedDialog(true);
    }

    /**
     * 关闭单向对讲
     */
    @Override
    public void stopOneWayIntercom() {
        if (pairVideoControlMode != null) {
            pairVideoControlMode.stopVoiceTalk(1);
        }
    }

    public void changePreviewAOVVideo(boolean isLowFps) {
        if (pairVideoControlMode != null) {
            pairVideoControlMode.changePreviewAOVVideo(isLowFps);
        }
    }

    public void changePreviewVideo(int vId) {
        if (pairVideoControlMode != null) {
            pairVideoControlMode.changePreviewVideo(vId);
        }
    }

    public PairPreviewControlMode getPairVideoControlMode() {
        return pairVideoControlMode;
    }

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public void setCameraInfo(CameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    public DeviceParams getCachedDeviceParams() {
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }

    public boolean isVertical() {
        return isVertical;
    }

    public void setVertical(boolean vertical) {
        isVertical = vertical;
    }

    @Override
    public void setTwoWayIntercomParameter(int vId) {
        if (pairVideoControlMode != null) {
            pairVideoControlMode.setTwoWayIntercomParameter(vId);
        }

    }

    @Override
    public void setFlightSwitch(boolean vid) {
        if (pairVideoControlMode != null) {
            pairVideoControlMode.setFlightSwitch(vid);
        }
    }

    public void startSiren() {
        if (pairVideoControlMode != null) {
            pairVideoControlMode.setSiren();
        }
    }

    public void onCloseSirenClick() {
        if (pairVideoControlMode != null) {
            pairVideoControlMode.setCloseSiren();
        }
    }

    @Override
    public void startPTZControl(String direction) {
        if (pairVideoControlMode == null)
            return;
        // Only the four listed directions are forwarded; any other string is ignored without
        // error.
        switch (direction) {
            case "left":
                pairVideoControlMode.startPTZControl("left");
                break;
            case "right":
                pairVideoControlMode.startPTZControl("right");
                break;
            case "up":
                pairVideoControlMode.startPTZControl("up");
                break;
            case "down":
                pairVideoControlMode.startPTZControl("down");
                break;
            default:
                break;
        }
    }

    @Override
    public void startAnglePTZControl(String direction) {
        if (pairVideoControlMode == null)
            return;
        // Same filtering as startPTZControl, but sent through the angle-based PTZ call.
        switch (direction) {
            case "left":
                pairVideoControlMode.startAnglePTZControl("left");
                break;
            case "right":
                pairVideoControlMode.startAnglePTZControl("right");
                break;
            case "up":
                pairVideoControlMode.startAnglePTZControl("up");
                break;
            case "down":
                pairVideoControlMode.startAnglePTZControl("down");
                break;
            default:
                break;
        }
    }

    @Override
    public void stopPTZControl() {
        if (pairVideoControlMode == null)
            return;
        pairVideoControlMode.stopPTZControl();
    }

    public void isSupportZmf() {
    }

    /**
     * Message codes handled by mHandler's callback below, alongside MSG_SEND_WORD.
     */
    private final int MSG_GET_DP_VALUE_RESET_STATUS_SUCCESS = 1011;
    private final int MSG_SET_RESOLUTION_SUCCESS = 1012;

    /**
     * Handler(Callback) binds to the looper of the thread that builds the presenter. SDK callbacks
     * post here so the view updates run on that thread.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Messages that arrive after the view reference is gone are dropped.
            if (view == null) {
                return false;
            }

            switch (msg.what) {
                case MSG_SEND_WORD:
                    pairVideoControlMode.sendVoiceMailFromP2p((String) msg.obj);
                    break;
                case MSG_GET_DP_VALUE_RESET_STATUS_SUCCESS:
                    view.showResetToAddDeviceDialog();
                    break;
                case MSG_SET_RESOLUTION_SUCCESS:
                    // The bit-rate value comes from the cached device params after a successful
                    // set. It falls back to 0 when nothing is cached.
                    DeviceParams deviceParams = getCachedDeviceParams();
                    int brc = 0;
                    if (deviceParams != null) {
                        brc = deviceParams.getDeviceResolution2();
                    }
                    view.setSMBVideoTypeView(true, brc);
                    break;
            }
            // Returning false lets the Handler go on to its own handleMessage, which does nothing
            // by default.
            return false;
        }
    });


    @Override
    public void setDeviceResolution2(int value) {
        FenrofenUser.getInstance().setDeviceResolution2(value, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                // The callback thread is not assumed to be the UI thread, so the view update goes
                // through mHandler.
                mHandler.sendEmptyMessage(MSG_SET_RESOLUTION_SUCCESS);
            }

            @Override
            public void onFailed(int i, String s) {
            }
        });
    }

    /**
     * Current zoom step sent to the device. initData sets it to 0 or 1 by zoom mode, and
     * setEleZoom changes it.
     */
    int size;

    public void setPtzPreset(String jsonValue) {
        // Without cached device params the preset request is not sent.
        if (getCachedDeviceParams() == null) {
            return;
        }

        FenrofenUser.getInstance().setPtzPresetPosition(jsonValue, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    public void setPtzCalibration() {
        if (pairVideoControlMode != null) {
            pairVideoControlMode.setPtzCalibration();
        }
    }

    public void setEleZoom(int action) {
        // In mzr mode the action picks one of two fixed steps, 1 for action 1 and 0 otherwise, so
        // there is no stepping.
        if (!TextUtils.isEmpty(cameraInfo.getMzr())) {
            if (action == 1){
                size = 1;
            }else {
                size = 0;
            }
        } else if (cameraInfo.getMez() > 0) {
            // In mez mode each call steps by one and is clamped to 1..maxZoomSize. For example,
            // with max 4 and size 4, zooming in gives 5, which is clamped back to 4.
            if (action == 1) {
                size++;
            } else {
                size--;
            }
            if (size < 1) {
                size = 1;
            }
            // The upper clamp runs last, so with maxZoomSize 0 the step ends at 0 even after the
            // lower clamp.
            if (size > maxZoomSize) {
                size = maxZoomSize;
            }
        }

        // The step is sent even when the camera has neither mzr nor mez; in that case it keeps its
        // last value.
        FenrofenUser.getInstance().setEleZoomSize(size, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    public void setCameraLinkage(String s) {
        // Like setPtzPreset, this is skipped when no device params are cached.
        if (getCachedDeviceParams() == null)
            return;
        FenrofenUser.getInstance().setCameraLinkage(s, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                Logger.e("wwk", "setCameraLinkage： " + s);
            }

            @Override
            public void onError(int i, String s) {
                Logger.e("wwk", "setCameraLinkage： " + s);
            }
        });
    }

    public void getDeviceIsReset(String iotConstantsString, boolean isFromServer) {
        // The dp id is both the request key and the JSON field read from the result. A value of 1
        // means the device was reset, which brings up the re-add dialog.
        FenrofenUser.getInstance().getCommonDpValue(iotConstantsString, cameraInfo.getSnNum(), false, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (s != null) {
                    try {
                        BaseJSONObject baseJSONObject = new BaseJSONObject(s);
                        if (baseJSONObject.has(iotConstantsString)) {
                            // optInt returns -1 when the field cannot be read as an int, so only
                            // an explicit 1 counts as reset.
                            int reset = baseJSONObject.optInt(iotConstantsString, -1);
                            if (reset == 1) {
                                mHandler.sendEmptyMessage(MSG_GET_DP_VALUE_RESET_STATUS_SUCCESS);
                            }
                        } else {
                            // device type 11 without dp 1031 falls back to dp 801
                            if(iotConstantsString.equals("1031")) {
                                if(cameraInfo.getDevTypeID() == 11) {
                                 // The retry uses "801", which never matches the "1031" check, so
                                 // the fallback runs at most once.
                                 getDeviceIsReset("801", false);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(int i, String s) {
            }
        });
    }

    public void setCameraControl(String key, int value) {
        // The value is sent as a one-field JSON object, for example key "ir" with value 1 gives
        // {"ir":1}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(key, value);
        } catch (JSONException e) {
            // A JSONException here stops the call instead of sending an incomplete request.
            throw new RuntimeException(e);
        }
        String strJson = jsonObject.toString();

        FenrofenUser.getInstance().setCameraControl(strJson, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    public void getVoiceMailList() {
        FenrofenUser.getInstance().getVoiceMailList(cameraInfo.getDeviceID(),
                cameraInfo.getNvrChannelId(), this, new IGetVoiceMailListCallback() {
                    @Override
                    public void onSuccess(ArrayList<VoiceMailInfo> arrayList) {
                        // On success the list reference is replaced by the SDK's list. On error
                        // the previous list stays, which is empty until a call succeeds.
                        customVoiceMailList = arrayList;
                    }

                    @Override
                    public void onError(int errorCode, String msg) {

                    }
                });
    }


    public ArrayList<VoiceMailInfo> getCustomVoiceMailList() {
        return customVoiceMailList;
    }

    public void sendVoiceMail(VoiceMailInfo voiceMailInfo) {
        // hms 1 sends an empty URL over P2P. hms 2 uses P2P with the mail URL when spp is 1, and
        // otherwise the FenrofenUser request by voice id. Any other hms value sends nothing.
        int hms = cameraInfo.getHms();
        if (hms == 1) {
            // The P2P path always waits 500 ms through sendVoiceMailFromP2pDelayed rather than
            // sending at once.
            sendVoiceMailFromP2pDelayed("");
        } else if (hms == 2) {
            if (cameraInfo.getSpp() == 1) {
                sendVoiceMailFromP2pDelayed(voiceMailInfo.getVoiceUrl());
            } else {
                FenrofenUser.getInstance().sendVoiceMail(cameraInfo.getDeviceID(), voiceMailInfo.getVoiceId(), this, new IResultCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(int errorCode, String msg) {

                    }
                });
            }
        }

    }

    private void sendVoiceMailFromP2pDelayed(String url) {
        if (mHandler != null) {
            // Message.obtain reuses a pooled message. The URL travels in obj and is cast back to
            // String in the callback.
            Message msg = Message.obtain();
            msg.what = MSG_SEND_WORD;
            msg.obj = url;
            mHandler.sendMessageDelayed(msg, 500);
        }
    }

    /**
     * 退出当前页面
     */
    public void finish() {
        if (pairVideoControlMode != null) {
            pairVideoControlMode.finish();
        }

    }

    public void onDestroy() {
        // Pending test timers and delayed voice-mail sends are removed first, so none of them run
        // against a finished view.
        handler.removeCallbacksAndMessages(null);
        mHandler.removeCallbacksAndMessages(null);
        stopRequestBitRate();
        if (disposable != null) {
            // This stops a running preview-and-playback interval that has not yet ended itself.
            disposable.dispose();
        }
        if (pairVideoControlMode != null) {
            // The control mode is torn down last, after the bit-rate polling has stopped.
            pairVideoControlMode.onDestroy();
        }
    }

    public void getSdcardStatus2() {
        if (pairVideoControlMode != null) {
            // The SD card query goes through the control mode and returns nothing here.
            pairVideoControlMode.getSdcardStatus();
        }
    }

}
