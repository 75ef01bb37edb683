package com.dormelin.weeye.view.activity.device;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonDateUtils;
import com.fenrofen.base.view.ruler.RulerView;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.BabyVitalSignsData;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FileInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.activity.cloud.CloudUtils;
import com.dormelin.weeye.view.activity.setting.LightSettingActivity;
import com.dormelin.weeye.view.activity.user.ScreenPreviewActivity;
import com.dormelin.weeye.view.fragment.BasePlayFragment;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.view.fragment.LiveFragment;
import com.dormelin.weeye.view.fragment.PetFeedFragment;
import com.dormelin.weeye.view.fragment.PetFoodFragment;
import com.dormelin.weeye.view.fragment.PlaybackFragment;
import com.dormelin.weeye.view.fragment.PreviewToolFragment;
import com.dormelin.weeye.view.pop.ScaleRulePop;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Single-device play screen. It forwards presenter updates to the current play fragment and keeps
 * the ruler, time, temperature and humidity views in step with playback.
 */
public class SingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {

    /**
     * Holds the last stream id requested while connected. changePreviewAOVVideo reuses it.
     */
    private int videoStreamId;

    private boolean isEnableUpdateRulerView;
    private boolean isEnableProgress;
    @Inject
    SingleVideoPlayPresenter presenter;

    @BindView(R2.id.v_loading_bg)
    View loadingView;
    @BindView(R2.id.btn_refresh)
    ImageView btn_refresh;
    @BindView(R2.id.chk_playback_playing)
    CheckBox chk_playback_playing;
    @BindView(R2.id.iv_no_sd)
    View noSdView;
    //录像查询失败
    @BindView(R2.id.ll_get_record_error)
    View getRecordErrorView;

    private Bundle bundle;
    protected int currentPlayMode;
    private ScaleRulePop scalePop;
    private VideoTimeRecord lastRecord;
    /**
     * Tracks live recording for the non-centered layout, where switchRecord is used to stop it
     * before a stream change.
     */
    private boolean liveRecordStatte;
    private BasePlayToolFragment mPreviewFragment;
    @BindView(R2.id.tr_playback)
    public RulerView tr_playback;

    private boolean isCenterLayout;
    @BindView(R2.id.tv_time)
    TextView tv_time;
    @BindView(R2.id.tv_temp)
    TextView tv_temp;
    @BindView(R2.id.tv_temp_baby)
    TextView tv_temp_baby;
    @BindView(R2.id.tv_hum)
    TextView tv_hum;
    @BindView(R2.id.tv_hum_baby)
    TextView tv_hum_baby;
    @BindView(R2.id.iv_face_baby)
    ImageView iv_face_baby;
    private boolean isShowMrdaFragment;

    @Override
    public void setSoundLightSwitchView(boolean isEnable, boolean isOpen) {
        // Only page 0 of the play-mode adapter is used. If that page is not a LiveFragment, the
        // call does nothing.
        BasePlayFragment basePlayFragment = getPresenter().getPlayModeAdapter().getItem(0);
        if (basePlayFragment instanceof LiveFragment) {
            LiveFragment liveFragment = (LiveFragment) basePlayFragment;
            liveFragment.setSoundLightSwitchView(isEnable, isOpen);
        }
    }

    @Override
    public void setNightColorSwitchView(boolean isEnable, boolean isOpen) {
        BasePlayFragment basePlayFragment = getPresenter().getPlayModeAdapter().getItem(0);
        if (basePlayFragment instanceof LiveFragment) {
            LiveFragment liveFragment = (LiveFragment) basePlayFragment;
            liveFragment.setNightColorSwitchView(isEnable, isOpen);
        }
    }

    @Override
    public void setCloseCamera(boolean isEnable, boolean isOpen) {
        // Calls can arrive after the activity starts finishing, and then no fragment or view is
        // touched.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        BasePlayFragment basePlayFragment = getPresenter().getPlayModeAdapter().getItem(0);
        if (basePlayFragment instanceof LiveFragment) {
            //播放成功时强制isEnable=true&&isOpen=true
            if (!isOpen && getPresenter().isPlaySuccess) {
                isEnable = true;
                isOpen = true;
            }
            LiveFragment liveFragment = (LiveFragment) basePlayFragment;
            // Any recording on the current mode is stopped before the views are switched.
            if (isRecording(currentPlayMode)) {
                presenter.stopRecordVideo(currentPlayMode);
            }
            showPlayRecordView(currentPlayMode, isOpen, false);
            liveFragment.setCloseCameraView(isEnable, isOpen);
            if (getPresenter().getCameraInfo().getPet() == 2 && getPresenter().getCameraInfo().isAllowControl()) {
                if (basePlayFragment instanceof PetFoodFragment) {
                    ((PetFoodFragment) basePlayFragment).openFeed();
                    // A closed camera on a controllable feeder (getPet() == 2) makes a fresh
                    // device-parameter request after the feed views are set.
                    if (!isOpen) {
                        getDeviceParams2();
                    }
                } else if (basePlayFragment instanceof PetFeedFragment) {
                    if (isOpen) {
                        ((PetFeedFragment) basePlayFragment).activationCommonView();
                    } else {
                        ((PetFeedFragment) basePlayFragment).invalidAllView();
                    }
                    ((PetFeedFragment) basePlayFragment).openFeed();
                    if (!isOpen) {
                        getDeviceParams2();
                    }
                }
            }
            setVoiceTalkView(isOpen, false);
            presenter.stopTwoWayIntercom();
            setPreviewToolViewStatus(isOpen);
            if (mPreviewFragment != null) {
                mPreviewFragment.setScreenshotView(isOpen);
                if (isOpen) mPreviewFragment.activationView();
                else mPreviewFragment.invalidateView();
            }
        }
    }

    @Override
    public void setTamperAlarmView(boolean isEnable, boolean isOpen) {
        BasePlayFragment basePlayFragment = getPresenter().getPlayModeAdapter().getItem(0);
        if (basePlayFragment instanceof LiveFragment) {
            LiveFragment liveFragment = (LiveFragment) basePlayFragment;
            liveFragment.setTamperAlarmView(isEnable, isOpen);
        }
    }

    @Override
    public void setLightSwitchView(boolean isEnable, boolean isOpen) {
        BasePlayFragment basePlayFragment = getPresenter().getPlayModeAdapter().getItem(0);
        if (basePlayFragment instanceof LiveFragment) {
            LiveFragment liveFragment = (LiveFragment) basePlayFragment;
            liveFragment.setLightSwitchView(isEnable, isOpen);
        }
    }

    public void setLowBatteryAlarm(boolean isCheck) {
        BasePlayFragment basePlayFragment = getPresenter().getPlayModeAdapter().getItem(0);
        if (basePlayFragment instanceof LiveFragment) {
            LiveFragment liveFragment = (LiveFragment) basePlayFragment;
            liveFragment.setLowBatteryAlarm(isCheck);
        }
    }

    @Override
    public void setLightSwitchView(boolean isOpen) {
        BasePlayFragment basePlayFragment = getPresenter().getPlayModeAdapter().getItem(0);
        if (basePlayFragment instanceof LiveFragment) {
            LiveFragment liveFragment = (LiveFragment) basePlayFragment;
            liveFragment.setLightSwitchView(isOpen);
        }
    }

    @Override
    public void startLightSchedule() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", getPresenter().getCameraInfo());
        // Result code 61 identifies the return from the light settings screen.
        start2ActivityForResult(LightSettingActivity.class, bundle, 61);
    }

    @Override
    public void freshCurPlayTime(int type, int hour, int min, int sec) {
        // The presenter's time is stored before the guards below, so it stays current even when
        // progress display is disabled or the update comes from another tab.
        presenter.setHour(hour);
        presenter.setMinute(min);
        presenter.setSecond(sec);
        if (!isEnableProgress) return;
        // Updates reported for a tab other than the current one only reach the presenter, not the
        // ruler or the time label.
        if (type != getCurrentPosition()) return;
        if (isEnableUpdateRulerView) {
            // The ruler gets the play position as milliseconds since midnight plus one full day
            // (86,400,000 ms); for example 01:02:03 gives 3,723,000 + 86,400,000 = 90,123,000.
            tr_playback.setCurrentTimeMillis((hour * 3600 + min * 60 + sec) * 1000L + 24 * 3600 * 1000L);
        }
        // The time label always uses two-digit fields under a fixed locale, for example 01:02:03.
        tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, sec));
        BasePlayFragment basePlayFragment = getPresenter().getPlayModeAdapter().getItem(getCurrentPosition());
        if (basePlayFragment == null) return;

        // Only the start fields are filled, to mark the current position in the playback list.
        VideoTimeRecord record = new VideoTimeRecord();
        record.StartSecond = sec;
        record.StartHour = hour;
        record.StartMinute = min;
        if (basePlayFragment instanceof PlaybackFragment) {
            PlaybackFragment playbackFragment = (PlaybackFragment) basePlayFragment;
            playbackFragment.refreshSelectVideoRec(record);
        }
        // Once the position reaches the end of the last known record, playback and any recording
        // stop. The check is skipped while lastRecord is null, and also when its end hour is
        // before its start hour, so a record that crosses midnight never triggers it.
        if (lastRecord != null) {
            if (lastRecord.EndHour >= lastRecord.StartHour) {
                int lastTime = lastRecord.EndHour * 3600 + lastRecord.EndMinute * 60 + lastRecord.EndSecond;
                // The one-second allowance stops playback a second early. For example, a record
                // ending at 10:15:30 (lastTime 36,930) stops when 10:15:29 is reported, because
                // curTime is 36,929 + 1 = 36,930.
                int curTime = hour * 3600 + min * 60 + sec + 1; //多1秒误差
                if (lastTime <= curTime) {
                    if (isRecording(currentPlayMode)) stopRecord();
                    getPresenter().stopPlay(type);
                    Logger.i(TAG, "show status refresh12");
                    videoViewStatus(1);
                }
            }
        }
    }

    @Override
    public void setHumidity(int humidity) {
        BasePlayFragment basePlayFragment = getPresenter().getPlayModeAdapter().getItem(getCurrentPosition());
        if (basePlayFragment instanceof LiveFragment) {
            LiveFragment liveFragment = (LiveFragment) basePlayFragment;
            liveFragment.setHumidity(humidity);
        }
        CameraInfo cameraInfo = getPresenter().getCameraInfo();
        if (cameraInfo != null) {
            if (cameraInfo.getHmd() > 0) {
                setHumVisibility(View.VISIBLE);
                // A humidity of 0 counts as no reading: the label is hidden and its text cleared
                // even when the device reports humidity support.
                if (humidity == 0) {
                    setHumVisibility(View.GONE);
                }
                setHumTxet(humidity == 0 ? "" : humidity + "%RH");
            } else {
                setHumVisibility(View.GONE);
            }
        } else {
            setHumVisibility(View.GONE);
        }
    }

    public void setHumTxet(CharSequence humidity) {
        tv_hum.setText(humidity);
        // The baby labels and the preview tool fragment are mirrored only when isShowMrdaFragment
        // is set. Otherwise only the main label changes.
        if (isShowMrdaFragment) {
            tv_hum_baby.setText(humidity);
            if (mPreviewFragment != null && mPreviewFragment instanceof PreviewToolFragment) {
                ((PreviewToolFragment) mPreviewFragment).setHumTxet(humidity);
            }
        }
    }

    public void setHumVisibility(int visibility) {
        // The baby label's visibility follows the main label only in the same mode as the text
        // mirroring.
        tv_hum.setVisibility(visibility);
        if (isShowMrdaFragment)
            tv_hum_baby.setVisibility(visibility);
    }

    @Override
    public void setTemperature(float temperature) {
        BasePlayFragment basePlayFragment = getPresenter().getPlayModeAdapter().getItem(getCurrentPosition());
        if (basePlayFragment instanceof LiveFragment) {
            LiveFragment liveFragment = (LiveFragment) basePlayFragment;
            liveFragment.setTemperature(temperature);
        }
        CameraInfo cameraInfo = getPresenter().getCameraInfo();
        if (cameraInfo != null) {
            if (cameraInfo.getTmpr() > 0) {
                setTempVisibility(View.VISIBLE);
                // The unit setting is stored per user and device. A stored value of 1 means
                // Fahrenheit, and 1 is also used when nothing is stored. Any other value shows
                // Celsius.
                String key = FenrofenUser.getInstance().getUserInfo() != null ? (FenrofenUser.getInstance().getUserInfo().getUserID() + cameraInfo.getSnNum() + "TempUnit") : "";
                int unit = MMKVUtil.mmkv.decodeInt(key, 1);
                String temp;
                if (unit == 1) {
                    // For example, 25.0 becomes 25.0 × 1.8 + 32 = 77.0°F. The format uses the
                    // default locale, so the decimal separator can differ from the fixed-locale
                    // time label.
                    temp = String.format("%.1f", (float) (temperature * 1.8 + 32)) + "°F";
                } else {
                    temp = String.format("%.1f", temperature) + "°C";
                }
                setTempTxet(temp);
            } else {
                setTempVisibility(View.GONE);
            }
        } else {
            setTempVisibility(View.GONE);
        }
    }

    public void setTempTxet(CharSequence temperature) {
        tv_temp.setText(temperature);
        if (isShowMrdaFragment) {
            tv_temp_baby.setText(temperature);
            if (mPreviewFragment != null && mPreviewFragment instanceof PreviewToolFragment) {
                ((PreviewToolFragment) mPreviewFragment).setTempTxet(temperature);
            }
        }
    }

    public void setTempVisibility(int visibility) {
        tv_temp.setVisibility(visibility);
        if (isShowMrdaFragment) {
            tv_temp_baby.setVisibility(visibility);
        }
    }

    @Override
    public void setBabyVitalSignsData(BabyVitalSignsData data) {
        BasePlayFragment basePlayFragment = getPresenter().getPlayModeAdapter().getItem(getCurrentPosition());
        if (basePlayFragment instanceof LiveFragment) {
            LiveFragment liveFragment = (LiveFragment) basePlayFragment;
            liveFragment.setBabyVitalSignsData(data);
        }
    }

    @Override
    public void getBabyVitalSignsDataFail() {
        BasePlayFragment basePlayFragment = getPresenter().getPlayModeAdapter().getItem(getCurrentPosition());
        if (basePlayFragment instanceof LiveFragment) {
            LiveFragment liveFragment = (LiveFragment) basePlayFragment;
            liveFragment.getBabyVitalSignsDataFail();
        }
    }

    @Override
    public void setLaserAndTeaseMode(int laser, int teaseMode) {
        BasePlayFragment basePlayFragment = getPresenter().getPlayModeAdapter().getItem(getCurrentPosition());
        if (basePlayFragment instanceof LiveFragment) {
            LiveFragment liveFragment = (LiveFragment) basePlayFragment;
            liveFragment.setLaserAndTeaseMode(laser, teaseMode);
        }
        if (mPreviewFragment != null && mPreviewFragment instanceof PreviewToolFragment) {
            ((PreviewToolFragment) mPreviewFragment).showTeaseModeView(laser, teaseMode);
        }
    }

    @Override
    public void setBabyStatus(int babyStatus) {
        if (babyStatus > 0) {
            iv_face_baby.setVisibility(View.VISIBLE);
        } else {
            iv_face_baby.setVisibility(View.GONE);
        }
        BasePlayFragment basePlayFragment = getPresenter().getPlayModeAdapter().getItem(getCurrentPosition());
        if (basePlayFragment instanceof LiveFragment) {
            LiveFragment liveFragment = (LiveFragment) basePlayFragment;
            liveFragment.setBabyStatus(babyStatus);
        }
        if (mPreviewFragment != null && mPreviewFragment instanceof PreviewToolFragment) {
            ((PreviewToolFragment) mPreviewFragment).setBabyStatus(babyStatus);
        }
    }

    @Override
    public void setVoiceIcon() {
        if (mPreviewFragment != null && mPreviewFragment instanceof PreviewToolFragment) {
            ((PreviewToolFragment) mPreviewFragment).setVoiceIcon();
        }
    }

    @Override
    public void freshDoubleTalkView(String countTime) {
        tv_time.setText(countTime);
    }

    @Override
    public void setVoiceView(int currentPosition, boolean enableVoice) {
        // Reports for a tab other than the one on screen are ignored.
        if (currentPosition != getCurrentPosition()) return;
        PlayVideoMode videoMode = presenter.getPlayVideoMode(currentPosition);
        if (videoMode != null) {
            // The mute mode is 0 for tab 0 and 1 for every other tab.
            videoMode.enableMute(enableVoice, getCurrentPosition() == 0 ? 0 : 1);
        }
        // The bottom voice control is refreshed only outside the centered layout.
        if (!isCenterLayout) {
            refreshBottomVoiceView();
        }
    }

    @Override
    public SingleVideoPlayPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void changePreviewVideo(int streamId) {
        // Recording is ended before the stream changes. The centered layout checks mode 0 and
        // stops it on the play mode, while the other layout toggles recording off through
        // switchRecord.
        if (isCenterLayout) {
            if (isRecording(0)) {
                showRecordView(false);
                PlayVideoMode videoMode = getPresenter().getCurPlayMode(getCurrentPosition());
                if (videoMode != null) videoMode.stopRecordVideo();
            }
        } else {
            if (liveRecordStatte) {
                switchRecord();
            }
        }

        // The stream switch, including storing the new id, happens only while connected. A request
        // made while disconnected is dropped.
        if (getPresenter().getDeviceController().isConnected()) {
            videoStreamId = streamId;
            initVideoViewSize(currentOrientation);
            presenter.changePreviewVideo(streamId);
        }
    }

    @Override
    public void changePreviewAOVVideo(boolean enable) {
        if (isCenterLayout) {
            if (isRecording(0)) {
                showRecordView(false);
                PlayVideoMode videoMode = getPresenter().getCurPlayMode(getCurrentPosition());
                if (videoMode != null) videoMode.stopRecordVideo();
            }
        } else {
            if (liveRecordStatte) {
                switchRecord();
            }
        }

        if (getPresenter().getDeviceController().isConnected()) {
            initVideoViewSize(currentOrientation);
            // After the AOV setting changes, the last stored stream id is requested again so the
            // picture restarts with it.
            presenter.changePreviewAOVVideo(enable);
            presenter.changePreviewVideo(videoStreamId);
        }
    }

    @Override
    public void showPauseView(boolean isShow) {
        // Logs the visibility of each overlay that decides whether the pause checkbox can show.
        Logger.i(TAG, "showPauseView=" + loadingView.getVisibility() + " " + btn_refresh.getVisibility() + " " + noSdView.getVisibility() + " " + getRecordErrorView.getVisibility() + " " + isShow);
        // The pause checkbox stays hidden whenever the loading, refresh, no-SD or record-error
        // view is showing, whatever isShow asks for.
        if (loadingView.getVisibility() != View.GONE || btn_refresh.getVisibility() != View.GONE || noSdView.getVisibility() != View.GONE || getRecordErrorView.getVisibility() != View.GONE) {
            chk_playback_playing.setVisibility(View.GONE);
        } else {
            chk_playback_playing.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }

    }

    public void onScaleClick() {
        if (!scalePop.isShowing()) {
            // In right-to-left locales the popup is anchored to the left edge instead of the
            // right.
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                scalePop.showAtLocation(findViewById(R.id.iv_scale), Gravity.LEFT | Gravity.CENTER_VERTICAL, AppUtil.dp2px(this, 8.0F), -80);
            } else {
                scalePop.showAtLocation(findViewById(R.id.iv_scale), Gravity.RIGHT | Gravity.CENTER_VERTICAL, AppUtil.dp2px(this, 8.0F), -80);
            }
        }
        // The zoom level is copied into the popup on every click, even when it is already showing.
        scalePop.setProgress(tr_playback.getZoom());
    }

    @OnClick({R2.id.iv_scale, R2.id.iv_back, R2.id.btn_refresh, R2.id.iv_tool_back,
            R2.id.iv_screen_shot, R2.id.tv_cloud_open_tip,
            R2.id.tv_living_pet, R2.id.img_living_pet, R2.id.tv_playback_pet, R2.id.img_playback_pet,
            R2.id.tv_playback_cloud_pet, R2.id.img_playback_cloud_pet, R2.id.tv_recharge,
            R2.id.ll_baby_preview, R2.id.ll_baby_playback, R2.id.ll_baby_album,
            R2.id.tv_get_record_error_retry,
            R2.id.tv_living_lock, R2.id.img_living_lock, R2.id.tv_playback_lock, R2.id.img_playback_lock,
            R2.id.tv_playback_cloud_lock, R2.id.img_playback_cloud_lock})
    public void onClickView(View v) {
        int id = v.getId();
        if (id == R.id.iv_back || id == R.id.iv_tool_back) {
            onBackClick();
        } else if (id == R.id.iv_scale) {
            onScaleClick();
        } else if (id == R.id.tv_get_record_error_retry || id == R.id.btn_refresh) {
            Logger.i(TAG, "deviceController-SingleVideoPlayActivity-btn_refresh");
            onRefreshClick();
        } else if (id == R.id.iv_screen_shot) {
            // The preview opens with a single-item list at index 0, built from the current play
            // mode's path. The timestamps come from the file's last-modified time.
            String photoPath = getPresenter().getCurPlayMode(getCurrentPosition()).getCurrentPath();
            ArrayList<FileInfo> photoFiles = new ArrayList<>();
            File photoFile = new File(photoPath);
            FileInfo photoFileInfo = new FileInfo();
            photoFileInfo.setPath(photoFile.getPath());
            photoFileInfo.setChangeTime(photoFile.lastModified());
            photoFileInfo.setTime(CommonDateUtils.paserTimeToYMD(this, photoFile.lastModified()));
            photoFiles.add(photoFileInfo);
            ScreenPreviewActivity.newInstance(this, photoFiles, 0);
        } else if (id == R.id.tv_cloud_open_tip) {
            //跳转服务页面
            MMKVUtil.setData(MMKVUtil.CLOUD_INTO, getPresenter().getCameraInfo().getDeviceID());
            // getEvt() == 1 is passed to the intent factory as its first flag.
            Intent intent = CloudUtils.INSTANCE.createIntent(this, getPresenter().getCameraInfo().getEvt() == 1, true);
            CloudUtils.INSTANCE.modifyIntent(this, intent, getPresenter().getCameraInfo());
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", getPresenter().getCameraInfo());
            bundle.putInt("servicePackageType", 0);
            bundle.putBoolean("formSetting", true);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (id == R.id.tv_recharge) {
            toRecharge();
        } else if (id == R.id.tv_living_pet || id == R.id.img_living_pet) {
            // Each tab group maps to indexes 0, 1 and 2 in the same order for the pet, lock and
            // baby groups.
            setLinNtvPet(0);
        } else if (id == R.id.tv_playback_pet || id == R.id.img_playback_pet) {
            setLinNtvPet(1);
        } else if (id == R.id.tv_playback_cloud_pet || id == R.id.img_playback_cloud_pet) {
            setLinNtvPet(2);
        } else if (id == R.id.tv_living_lock || id == R.id.img_living_lock) {
            setLinLock(0);
        } else if (id == R.id.tv_playback_lock || id == R.id.img_playback_lock) {
            setLinLock(1);
        } else if (id == R.id.tv_playback_cloud_lock || id == R.id.img_playback_cloud_lock) {
            setLinLock(2);
        } else if (id == R.id.ll_baby_preview) {
            setLinNtvBaby(0);
            // The cloud entry is shown only with the first baby tab and is hidden with the second.
            // The third tab leaves it unchanged.
            showCloudEntryPreview(true);
        } else if (id == R.id.ll_baby_playback) {
            setLinNtvBaby(1);
            showCloudEntryPreview(false);
        } else if (id == R.id.ll_baby_album) {
            setLinNtvBaby(2);
        }
    }
}
