package com.dormelin.weeye.view.activity.device;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.view.NoScrollViewPager;
import com.fenrofen.base.view.ruler.RulerView;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.ppsplayer.FenrofenIotDeviceStatusListener;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.service.PreviewService;
import com.dormelin.weeye.view.fragment.BabyMrdaFragment;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import com.vc.audio.MwAudioListener;
import com.vc.audio.MwAudioSdk;
import java.util.Map;

import javax.inject.Inject;

/**
 * Screen for one camera, built on a three-page pager: page 0 is live video, page 1 SD-card
 * playback and page 2 cloud playback. The setLin* methods switch pages and restyle the matching
 * tab bar.
 */
public class SingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {

    protected int currentPlayMode;

    @BindView(R.id.vp_single_play)
    NoScrollViewPager vp_single_play;

    @BindView(R.id.lin_Ntv_pet)
    LinearLayout lin_Ntv_pet;
    @BindView(R.id.tv_playback_pet)
    TextView tv_playback_pet;
    @BindView(R.id.tv_playback_cloud_pet)
    TextView tv_playback_cloud_pet;
    @BindView(R.id.img_playback_pet)
    ImageView img_playback_pet;
    @BindView(R.id.img_playback_cloud_pet)
    ImageView img_playback_cloud_pet;
    @BindView(R.id.lin_Ntv_lock)
    LinearLayout lin_Ntv_lock;
    @BindView(R.id.tv_playback_lock)
    TextView tv_playback_lock;
    @BindView(R.id.tv_playback_cloud_lock)
    TextView tv_playback_cloud_lock;
    @BindView(R.id.img_playback_lock)
    ImageView img_playback_lock;
    @BindView(R.id.img_playback_cloud_lock)
    ImageView img_playback_cloud_lock;
    @BindView(R.id.iv_scale)
    ImageView iv_scale;
    @BindView(R.id.tr_playback)
    public RulerView tr_playback;
    @BindView(R.id.rl_time)
    View rl_time;
    @BindView(R.id.ll_menu_baby)
    LinearLayout ll_menu_baby;
    @BindView(R.id.ll_baby_status_view)
    LinearLayout ll_baby_status_view;
    @BindView(R.id.iv_baby_preview)
    ImageView iv_baby_preview;
    @BindView(R.id.iv_baby_playback)
    ImageView iv_baby_playback;
    @BindView(R.id.tv_baby_preview)
    TextView tv_baby_preview;
    @BindView(R.id.tv_baby_playback)
    TextView tv_baby_playback;
    @BindView(R.id.tv_baby_album)
    TextView tv_baby_album;

    @Inject
    SingleVideoPlayPresenter presenter;

    private Bundle bundle;
    public boolean mIsBackground;// if app is in the background
    private boolean isFirstEnter;
    private BabyMrdaFragment babyMrdaFragment;
    /**
     * Last status reported for this camera. It is reset to -1 on each registration, so the first
     * event only records a baseline.
     */
    int curStatus;
    /**
     * Mirrors the stored preview-stop flag. onResume acts only when the stored value differs from
     * this one.
     */
    private boolean isSupportStop;
    private String key;
    /**
     * When true, showFloat does nothing, whatever the other conditions are.
     */
    private boolean notShowFloat;

    private Handler playHandler;

    /**
     * 0 hides the playback tools and time bar and shows live video. 1 and 2 show them and select
     * page 1 or 2. Any other value changes nothing, since the switch has no default.
     */
    public void setLinLock(int status) {
        switch (status) {
            case 0:
                findViewById(R.id.rl_camera_tools).setVisibility(View.GONE);
                rl_time.setVisibility(View.GONE);
                vp_single_play.setCurrentItem(0);
                lin_Ntv_lock.setVisibility(View.GONE);
                break;
            case 1:
                findViewById(R.id.rl_camera_tools).setVisibility(View.VISIBLE);
                lin_Ntv_lock.setVisibility(View.VISIBLE);
                rl_time.setVisibility(View.VISIBLE);
                // In case 1 the highlighted entry follows SD-card support, while the pager still
                // moves to page 1.
                if (FenrofenDeviceUtil.isSupportSdCard(presenter.getCameraInfo())) {
                    tv_playback_lock.setTextColor(getResources().getColor(R.color.font_new_dark));
                    tv_playback_cloud_lock.setTextColor(getResources().getColor(R.color.font_new_medium));
                    img_playback_lock.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_video_playback_lock_checked));
                    img_playback_cloud_lock.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_single_video_playback_cloud_lock));
                } else {
                    tv_playback_lock.setTextColor(getResources().getColor(R.color.font_new_medium));
                    tv_playback_cloud_lock.setTextColor(getResources().getColor(R.color.font_new_dark));
                    img_playback_lock.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_single_video_playback_lock));
                    img_playback_cloud_lock.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_video_playback_cloud_lock_checked));
                }
                vp_single_play.setCurrentItem(1);
                break;
            case 2:
                findViewById(R.id.rl_camera_tools).setVisibility(View.VISIBLE);
                lin_Ntv_lock.setVisibility(View.VISIBLE);
                rl_time.setVisibility(View.VISIBLE);
                tv_playback_lock.setTextColor(getResources().getColor(R.color.font_new_medium));
                tv_playback_cloud_lock.setTextColor(getResources().getColor(R.color.font_new_dark));
                img_playback_lock.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_single_video_playback_lock));
                img_playback_cloud_lock.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_video_playback_cloud_lock_checked));
                vp_single_play.setCurrentItem(2);
                break;
        }
    }

    /**
     * Same status values as setLinLock, but page 1 always highlights the SD entry.
     */
    public void setLinNtvPet(int status) {
        switch (status) {
            case 0:
                findViewById(R.id.rl_camera_tools).setVisibility(View.GONE);
                rl_time.setVisibility(View.GONE);
                vp_single_play.setCurrentItem(0);
                lin_Ntv_pet.setVisibility(View.GONE);
                break;
            case 1:
                findViewById(R.id.rl_camera_tools).setVisibility(View.VISIBLE);
                lin_Ntv_pet.setVisibility(View.VISIBLE);
                rl_time.setVisibility(View.VISIBLE);
                tv_playback_pet.setTextColor(getResources().getColor(R.color.btm_txt_checked));
                tv_playback_cloud_pet.setTextColor(getResources().getColor(R.color.font_new_medium));
                img_playback_pet.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_video_playback_pet_checked));
                img_playback_cloud_pet.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_single_video_playback_cloud_pet));
                vp_single_play.setCurrentItem(1);
                break;
            case 2:
                findViewById(R.id.rl_camera_tools).setVisibility(View.VISIBLE);
                lin_Ntv_pet.setVisibility(View.VISIBLE);
                rl_time.setVisibility(View.VISIBLE);
                tv_playback_pet.setTextColor(getResources().getColor(R.color.font_new_medium));
                tv_playback_cloud_pet.setTextColor(getResources().getColor(R.color.btm_txt_checked));
                img_playback_pet.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_single_video_playback_pet));
                img_playback_cloud_pet.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_video_playback_cloud_pet_checked));
                vp_single_play.setCurrentItem(2);
                break;
        }
    }

    public void setLinNtvBaby(int status) {
        setLinNtvBaby(status, false);
    }

    /**
     * 设置婴儿视频status :   1回放    0 直播
     */
    public void setLinNtvBaby(int status, boolean message) {
        findViewById(R.id.magic_indicator4).setVisibility(View.GONE);
        ll_menu_baby.setVisibility(View.VISIBLE);
        // coming from a message, the cloud tab is shown inside the playback page
        int tab;
        if (message && status == 2) {
            tab = 1;
        } else {
            tab = status;
        }
        switch (tab) {
            case 0:
                ll_baby_status_view.setVisibility(View.VISIBLE);
                title.setVisibility(View.VISIBLE);
                findViewById(R.id.ll_baby_title_playback).setVisibility(View.GONE);
                findViewById(R.id.rl_camera_tools).setVisibility(View.GONE);
                rl_time.setVisibility(View.GONE);
                vp_single_play.setCurrentItem(0);
                iv_baby_preview.setImageResource(R.drawable.ic_baby_preview_p);
                tv_baby_preview.setTextColor(getResources().getColor(R.color.font_new_dark));
                iv_baby_playback.setImageResource(R.drawable.ic_baby_playback_n);
                tv_baby_playback.setTextColor(getResources().getColor(R.color.color_dialog_cloud_free_text_60));
                tv_baby_album.setTextColor(getResources().getColor(R.color.color_dialog_cloud_free_text_60));
                break;
            case 1:
                ll_baby_status_view.setVisibility(View.GONE);
                title.setVisibility(View.GONE);
                findViewById(R.id.ll_baby_title_playback).setVisibility(View.VISIBLE);
                findViewById(R.id.rl_camera_tools).setVisibility(View.VISIBLE);
                rl_time.setVisibility(View.VISIBLE);
                vp_single_play.setCurrentItem(1);
                TextView tv_sd = findViewById(R.id.tv_sd);
                tv_sd.setTextColor(getResources().getColor(R.color.color_baby_blue));
                tv_sd.setBackground(getDrawable(R.drawable.bg_btn_blue_light_radius10));
                TextView tv_cloud = findViewById(R.id.tv_cloud);
                tv_cloud.setTextColor(getResources().getColor(R.color.font_new_light));
                tv_cloud.setBackground(null);
                // The cloud tab appears only when cloud storage is enabled (value 1) and the
                // device can show cloud video. Otherwise only the SD tab is offered.
                if (CustomUiManager.getCloudStorageEnable(presenter.getContext()) == 1 && FenrofenDeviceUtil.canShowCloudVideo(presenter.getCameraInfo())) {
                    tv_cloud.setVisibility(View.VISIBLE);
                } else {
                    tv_cloud.setVisibility(View.GONE);
                }
                iv_baby_preview.setImageResource(R.drawable.ic_baby_preview_n);
                tv_baby_preview.setTextColor(getResources().getColor(R.color.color_dialog_cloud_free_text_60));
                iv_baby_playback.setImageResource(R.drawable.ic_baby_playback_p);
                tv_baby_playback.setTextColor(getResources().getColor(R.color.font_new_dark));
                tv_baby_album.setTextColor(getResources().getColor(R.color.color_dialog_cloud_free_text_60));
                // Each call with tab 1 sets these listeners again, replacing the earlier ones on
                // the same views.
                tv_sd.setOnClickListener(v -> {
                    vp_single_play.setCurrentItem(1);
                    tv_sd.setTextColor(getResources().getColor(R.color.color_baby_blue));
                    tv_sd.setBackground(getDrawable(R.drawable.bg_btn_blue_light_radius10));
                    tv_cloud.setTextColor(getResources().getColor(R.color.font_new_light));
                    tv_cloud.setBackground(null);
                });
                tv_cloud.setOnClickListener(v -> {
                    vp_single_play.setCurrentItem(2);
                    tv_cloud.setTextColor(getResources().getColor(R.color.color_baby_blue));
                    tv_cloud.setBackground(getDrawable(R.drawable.bg_btn_blue_light_radius10));
                    tv_sd.setTextColor(getResources().getColor(R.color.font_new_light));
                    tv_sd.setBackground(null);
                });
                // This runs after the default SD styling above, so the cloud selection overrides
                // it. The pager goes to page 1 and then to page 2.
                if (message && status == 2) {
                    vp_single_play.setCurrentItem(2);
                    tv_cloud.setTextColor(getResources().getColor(R.color.color_baby_blue));
                    tv_cloud.setBackground(getDrawable(R.drawable.bg_btn_blue_light_radius10));
                    tv_sd.setTextColor(getResources().getColor(R.color.font_new_light));
                    tv_sd.setBackground(null);
                }
                break;
            case 2:
                // Only reached when status is 2 and message is false. babyMrdaFragment must
                // already be set.
                babyMrdaFragment.onPictureVideoViewClick();
                break;
        }
    }

    /**
     * Like setLinNtvPet, but it also hides the generic indicator. For playback pages it also hides
     * the feed menu.
     */
    public void setLinNtvPetFeed(int status) {
        findViewById(R.id.magic_indicator4).setVisibility(View.GONE);
        switch (status) {
            case 0:
                title.setVisibility(View.VISIBLE);
                findViewById(R.id.rl_camera_tools).setVisibility(View.GONE);
                rl_time.setVisibility(View.GONE);
                vp_single_play.setCurrentItem(0);
                break;
            case 1:
                findViewById("ll_menu_feed").setVisibility(View.GONE);
                findViewById(R.id.rl_camera_tools).setVisibility(View.VISIBLE);
                lin_Ntv_pet.setVisibility(View.VISIBLE);
                rl_time.setVisibility(View.VISIBLE);
                tv_playback_pet.setTextColor(getResources().getColor(R.color.btm_txt_checked));
                tv_playback_cloud_pet.setTextColor(getResources().getColor(R.color.font_new_medium));
                img_playback_pet.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_video_playback_pet_checked));
                img_playback_cloud_pet.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_single_video_playback_cloud_pet));
                vp_single_play.setCurrentItem(1);
                break;
            case 2:
                findViewById("ll_menu_feed").setVisibility(View.GONE);
                findViewById(R.id.rl_camera_tools).setVisibility(View.VISIBLE);
                lin_Ntv_pet.setVisibility(View.VISIBLE);
                rl_time.setVisibility(View.VISIBLE);
                tv_playback_pet.setTextColor(getResources().getColor(R.color.font_new_medium));
                tv_playback_cloud_pet.setTextColor(getResources().getColor(R.color.btm_txt_checked));
                img_playback_pet.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_single_video_playback_pet));
                img_playback_cloud_pet.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_video_playback_cloud_pet_checked));
                vp_single_play.setCurrentItem(2);
                break;
        }
    }

    @Override
    public void onBackClick() {
        // In landscape, back only returns to portrait. The cloud entry preview is restored just
        // when the live page is showing.
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (getCurrentPosition() == 0) {// in landscape on the live video page
                showCloudEntryPreview(true);
            }
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            finish();
        }
    }

    public void setNotShowFloat(boolean notShowFloat) {
        this.notShowFloat = notShowFloat;
    }

    /**
     * A floating window opens only when all of these hold: the user setting is on, live play has
     * succeeded, a user is logged in, overlay permission is granted, play mode is 0, this activity
     * is current, and it was not opened from the multi-view. bundle must be non-null here.
     */
    public void showFloat() {
        if (notShowFloat) {
            return;
        }
        // if user turn on suspension window in setting.
        if (PreferenceUtils.getInstance().getOpenWindow() && presenter.isPlaySuccess &&
                FenrofenUser.getInstance().getUserInfo() != null && CommonUtils.isCanDrawOverlays(getApplicationContext())
                && currentPlayMode == 0 &&
                FenrofenApplication.getInstance().currentActivity instanceof SingleVideoPlayActivity
                && !bundle.getBoolean("fromMultiView")) {
            // The flag is set before the service starts.
            FenrofenApplication.getInstance().isOpenSuspensionWindow = true;
            PreviewService.startFloatWindow(SingleVideoPlayActivity.this, presenter.getCameraInfo());
        }
    }

    private void requestOverlays() {
        // Below API 23 this does nothing. The settings result comes back with request code 5.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            showToast(R.string.toast_need_permission);
            startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), 5);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // super is not called for back in landscape, so this key press only rotates the
            // screen.
            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                return false;
            }
            return super.onKeyDown(keyCode, event);
        }
        FenrofenDeviceController phoneEngine = presenter.getDeviceController();
        if (KeyEvent.KEYCODE_VOLUME_UP == keyCode) {
            // With a controller and status bit 0x0010 set, the volume keys go to the audio SDK and
            // are consumed. With a controller but no bit, the system handles them. With no
            // controller, they are consumed and ignored.
            if (phoneEngine != null && ((phoneEngine.getStatus() & 0x0010) == 0x0010)) {
                // Both callbacks are empty, so a failed volume change has no visible effect.
                MwAudioSdk.addAudioVolume(new MwAudioListener() {
                    @Override
                    public void PPSuccessHandler(String successMsg) {
                    }

                    @Override
                    public void PPFailureError(int errorCode, String errorMsg) {
                    }
                });
                return true;
            } else if (phoneEngine != null) {
                return super.onKeyDown(keyCode, event);
            } else {
                return true;
            }
        } else if (KeyEvent.KEYCODE_VOLUME_DOWN == keyCode) {
            if (phoneEngine != null && ((phoneEngine.getStatus() & 0x0010) == 0x0010)) {
                MwAudioSdk.downAudioVolume(new MwAudioListener() {
                    @Override
                    public void PPSuccessHandler(String successMsg) {
                    }

                    @Override
                    public void PPFailureError(int errorCode, String errorMsg) {
                    }
                });
                return true;
            } else if (phoneEngine != null) {
                return super.onKeyDown(keyCode, event);
            } else {
                return true;
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void scaleCallback(int scaleNum) {
        Logger.i(TAG, "RulerView--scale: " + scaleNum);
        tr_playback.setZoom(scaleNum);
    }

    @Override
    public void onDissmiss() {
        iv_scale.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PreferenceUtils.getInstance().getFirstPreview();
        mIsBackground = false;//if app is in the background
        // stop float window
        PreviewService.stopFloatWindow(this);
        registerFenrofenDeviceStatusListener();
        // The first resume follows creation, so the checks below run only on later resumes.
        if (isFirstEnter) {
            isFirstEnter = false;
        } else {
            // The traffic reminder is only for a 4G camera owned by this user (master) with a
            // non-empty SIM ID.
            if (presenter.getCameraInfo() != null && DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID()) && presenter.getCameraInfo().isMaster() && !AppUtil.isNull(presenter.getCameraInfo().getSimID())) {
                getTrafficReminder(presenter.getCameraInfo().getDeviceID());
            }
            if (FenrofenDeviceUtil.isLowPowerDeviceNo4G(presenter.getCameraInfo())) {
                // Per user and device. For example, user 42 and serial "ABC" give
                // "SN_DEVICE_TIME_PREVIEW_STOP-42-ABC". The user info must be non-null here.
                key = "SN_DEVICE_TIME_PREVIEW_STOP-" + FenrofenUser.getInstance().getUserInfo().getUserID() + "-" + presenter.getCameraInfo().getSnNum();
                // A missing entry counts as enabled.
                boolean isSupport = MMKVUtil.getDataBool(key, true);
                if (isSupportStop != isSupport) {
                    isSupportStop = isSupport;
                    // Turning on starts the timer. Turning off removes any pending message 4113
                    // from playHandler, which must already exist.
                    if (isSupport) {
                        startStop();
                    } else {
                        playHandler.removeMessages(4113);
                    }
                }
            }
        }
        // Runs on every resume while enabled, including the first one.
        if (isSupportStop) {
            setStopTimeClear();
        }
    }

    /**
     * Only cameras with IoT type 3 get a listener. Setting it replaces whatever listener the
     * shared controller held before.
     */
    private void registerFenrofenDeviceStatusListener() {
        if (presenter.getCameraInfo() == null) {
            return;
        }
        if (presenter.getCameraInfo().getIotType() != 3) {
            return;
        }
        curStatus = -1;
        FenrofenIotController.getInstance().setFenrofenIotDeviceStatusListener(new FenrofenIotDeviceStatusListener() {
            @Override
            public void onFenrofenIotDeviceStatusListener(Map<String, Integer> map) {
                if (presenter.getCameraInfo() == null) {
                    return;
                }
                String snNum = presenter.getCameraInfo().getSnNum();
                // The previous status is kept, because the transition decides whether to
                // reconnect.
                int temp = curStatus;
                // A null map resets the status to 0, so the next real status is compared against
                // 0.
                if (map == null) {
                    curStatus = 0;
                    return;
                }
                // The status is updated before the early returns below. This keeps the baseline
                // current even while on the cloud page or during successful play.
                if (map.containsKey(SdkUtils.formatSn(snNum))) {
                    curStatus = map.get(SdkUtils.formatSn(snNum));
                }
                Logger.i("onFenrofenIotDeviceStatusListener", "isPlaySuccess=" + presenter.isPlaySuccess);
                if (getCurrentPosition() == 2) {
                    return;
                }
                if (presenter.isPlaySuccess) {
                    return;
                }
                if (!map.containsKey(SdkUtils.formatSn(snNum))) {
                    return;
                }
                Logger.i("onFenrofenIotDeviceStatusListener", "temp=" + temp + " curStatus=" + curStatus);
                // The first status after registration only sets the baseline.
                if (temp < 0) {
                    return;
                }

                if (curStatus != temp) {
                    // A change from 3 to 1 is ignored. Any other change into 1 or 3 reconnects.
                    // For example, statuses 2, 1, 3, 1 give no action, reconnect, reconnect, then
                    // ignored.
                    if (temp == 3 && curStatus == 1) {
                        return;
                    }
                    // reconnect the current play mode when the device status changes to 1 or 3
                    if (curStatus == 1 || curStatus == 3) {
                        // Reconnect runs on the UI thread, using the play mode of the page current
                        // at that time. It is skipped when there is none.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                PlayVideoMode playMode = presenter.getCurPlayMode(getCurrentPosition());
                                if (playMode != null) {
                                    playMode.onReconnect();
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    protected void setStatusBar() {
        // Keeps the base status bar style only when the play controls do not use a black
        // background.
        if (!CustomUiManager.isPlayControlBlackBackground(this)) {
            super.setStatusBar();
        }
    }

    /**
     * The record views are reset before the presenter is told to stop, using the current play
     * mode.
     */
    private void stopRecord() {
        showRecordView(false);
        showPlayRecordView(currentPlayMode, true, false);
        presenter.stopRecordVideo(currentPlayMode);
    }
}
