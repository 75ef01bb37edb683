package com.dormelin.weeye.view.activity.device;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.PermissionUtil;
import com.fenrofen.base.view.widget.PreviewMultipleTextureMotionLayout;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.PrefabricationPointBean;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.ppsplayer.PairTextureView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.play.PairPreviewControlMode;
import com.dormelin.weeye.presenter.device.PairVideoPlayContract;
import com.dormelin.weeye.presenter.device.PairVideoPlayPresenter;
import com.dormelin.weeye.utils.TipRecord;
import com.dormelin.weeye.view.fragment.PairLiveControlFragment;
import com.dormelin.weeye.view.fragment.PairPreviewToolFragment;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class PairVideoPreviewActivity extends BaseActivity implements PairVideoPlayContract.View {

    /**
     * Timer fires on its own thread, so the hide is posted to the UI thread. The hide is skipped
     * once the activity is finishing, so views are not touched while it closes.
     */
    class AutoHideTask extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(() -> {
                if (isFinishing()) {
                    return;
                }
                realHideToolView();
            });
        }
    }

    @BindView(R2.id.tvSleep)
    TextView tvSleep;

    /**
     * These fragments may be absent, so every call into them is null-checked.
     */
    @Nullable
    private PairLiveControlFragment mPairPreviewControlFragment;

    @Nullable
    private PairPreviewToolFragment mPreviewToolFragment;

    @BindView(R2.id.mSurfaceLayout)
    protected PreviewMultipleTextureMotionLayout surfaceMotionLayout;
    private PairTextureView[] smallSurfaceViews;
    private AutoHideTask autoHideTask;

    private Timer autoHideTimer;

    private List<PrefabricationPointBean> list;

    private AlphaAnimation mAnimation;

    @Inject
    protected PairVideoPlayPresenter presenter;

    private boolean baseWidth;
    private int videoHeight;
    @BindView(R2.id.llScreenShot)
    LinearLayout llScreenShot;
    @BindView(R2.id.ll_rec)
    TextView ll_rec;
    @BindView(R2.id.preview_live_mask_small)
    CardView mPreviewSmallLayout;
    @BindView(R2.id.preview_wifi_small)
    AppCompatImageView mWifiSmall;
    @BindView(R2.id.ivScreenShotVideo)
    SimpleDraweeView ivScreenShotStart;
    @BindView(R2.id.ivScreenShotBegVideo)
    SimpleDraweeView ivScreenShotEnd;
    @BindView(R2.id.llScreenShotVideo)
    LinearLayout llScreenShotVideo;
    @BindView(13856)
    TextView loadingStateDescTv;
    @BindView(13954)
    AppCompatTextView mNetSpeed;
    @BindView(13955)
    AppCompatTextView mNetSpeedLand;
    @BindView(9229)
    ConstraintLayout mPreviewInfoLayout;

    /**
     * This does nothing once the activity is finishing. Each fragment is reactivated only if
     * present.
     */
    private void activationView(final int mode) {
        if (isFinishing()) {
            return;
        }
        if (mPairPreviewControlFragment != null) {
            mPairPreviewControlFragment.activationCommonView();
        }
        if (mPreviewToolFragment != null) {
            mPreviewToolFragment.activationView();
        }
    }

    @Override
    public void connectDeviceCallback(int type) {
        // Type 0 marks the start of the connection step, and any nonzero type marks its end. The
        // reset check is only requested at the end.
        if (type != 0) {
            Logger.i(TAG, "PairVideoPlayActivity UI -----打洞结束");
            loadingStateDescTv.setText(getLoadingStr(1));
            presenter.getDeviceIsReset("1031", false);
        } else {
            Logger.i(TAG, "PairVideoPlayActivity UI -----打洞开始");
            loadingStateDescTv.setText(getLoadingStr(0));
        }
    }

    @Override
    public PairVideoPlayPresenter getPresenter() {
        return presenter;
    }

    /**
     * Vertical split hides the small preview card and both small surfaces, so smallSurfaceViews
     * must hold at least two views. The split-screen buttons are enabled in either orientation.
     */
    @Override
    public void splitScreen(boolean isVertical) {
        presenter.setVertical(isVertical);
        mPreviewSmallLayout.setVisibility(isVertical ? View.GONE : View.VISIBLE);
        smallSurfaceViews[0].setVisibility(isVertical ? View.GONE : View.VISIBLE);
        smallSurfaceViews[1].setVisibility(isVertical ? View.GONE : View.VISIBLE);
        surfaceMotionLayout.orientationReset(getResources().getConfiguration().orientation,
            isVertical, 0, noNeedDivider(), baseWidth, videoHeight);
        setSplitScreenView(true);
    }

    @Override
    public void playBack() {
        Intent mIntent = new Intent(this, PairVideoPlayBackActivity.class);
        mIntent.putExtra("cameraInfo", presenter.getCameraInfo());
        // The playback screen gets the current camera info, and its result returns with request
        // code 99.
        startActivityForResult(mIntent, 99);
    }

    @Override
    public void autoHideToolView() {
        // A new Timer and task are created on every call, and the hide fires 6000 ms (6 s) later.
        // cancelTask runs first so that only the most recent schedule is left to fire.
        cancelTask();
        autoHideTimer = new Timer();
        autoHideTask = new AutoHideTask();
        autoHideTimer.schedule(autoHideTask, 6000);
    }

    @Override
    public void setNetworkStrengthView(int mode, String value) {
        if (mode == 0) { // 0表示wifi
            CameraInfo cameraInfo = presenter.getCameraInfo();
            // The value carries a percent sign. For example, "75%" splits to "75" and gives 75.
            // Text with no "%" is converted whole.
            int strength = AppUtil.toInt(value.split("%")[0]);
            if (DeviceType.is4GCamera(cameraInfo.getDevTypeID())) {
                set4Gsignal(strength);
            } else {
                setsignal(strength);
                // Unlike toInt, Integer.parseInt throws NumberFormatException when the text before
                // "%" is not an integer.
                checkWifi(Integer.parseInt(value.split("%")[0]));
            }
        } else if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID()) || mode == 2) {
            set4Gsignal(AppUtil.toInt(value.split("%")[0]));

        } else if (mode == 1) {
            // 网线连接
            setSignalWire();
        } else {
            mWifiSmall.setVisibility(View.GONE);
        }
        // This runs after every branch, so a reading above 100 (e.g. "120%") hides the small wifi
        // icon even if a branch above just set it.
        if (AppUtil.toInt(value.split("%")[0]) > 100) {
            mWifiSmall.setVisibility(View.GONE);
        }
    }

    @Override
    public void setNetworkStrengthViewIot(int strength) {
        Logger.d("wifi---2", strength + "");
        if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
            set4Gsignal(strength);
        } else {
            setsignal(strength);
        }
    }

    @Override
    public void setBitRateView(String bitRateStr) {
        mNetSpeed.setText(bitRateStr);
        mNetSpeedLand.setText(bitRateStr);
    }

    @Override
    public void hideBitRate(boolean isPortrait) {
        // Orientation is read from the current configuration. Each call in portrait flips the info
        // layout between shown and gone, while in landscape nothing changes.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (mPreviewInfoLayout.getVisibility() == View.GONE) {
                mPreviewInfoLayout.setVisibility(View.VISIBLE);
            } else {
                mPreviewInfoLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setVoiceView(int surfaceIndex, boolean isOpen) {
        PairPreviewControlMode previewMode = presenter.getPairVideoControlMode();
        if (previewMode != null) {
            previewMode.enableMute(isOpen, 0);
        }
    }

    @BindView(R2.id.iv_electricity)
    ImageView iv_electricity;
    @BindView(R2.id.iv_electricity_land)
    ImageView iv_electricity_land;
    @BindView(R2.id.img_black)
    ImageView img_black;

    @Override
    public void setBatteryPercent(boolean isBatterySupport, boolean isCharging,
        int battery) {

        // Icon bands are <10, <20, <45, <70, <90 and the rest. For example, 44 shows the 40 icon
        // and 45 shows the 60 icon. A negative reading falls into the 10 band and anything above
        // 100 falls into the 100 band.
        if (isCharging) {
            if (battery < 10) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_10_2);
                iv_electricity_land.setImageResource(R.drawable.battery_ico_charging_10_2);
            } else if (battery < 20) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_20_2);
                iv_electricity_land.setImageResource(R.drawable.battery_ico_charging_20_2);
            } else if (battery < 45) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_40_2);
                iv_electricity_land.setImageResource(R.drawable.battery_ico_charging_40_2);
            } else if (battery < 70) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_60_2);
                iv_electricity_land.setImageResource(R.drawable.battery_ico_charging_60_2);
            } else if (battery < 90) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_80_2);
                iv_electricity_land.setImageResource(R.drawable.battery_ico_charging_80_2);
            } else {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_100_2);
                iv_electricity_land.setImageResource(R.drawable.battery_ico_charging_100_2);
            }
        } else {
            if (battery < 10) {
                iv_electricity.setImageResource(R.drawable.battery_ico_10_2);
                iv_electricity_land.setImageResource(R.drawable.battery_ico_10_2);
            } else if (battery < 20) {
                iv_electricity.setImageResource(R.drawable.battery_ico_20_2);
                iv_electricity_land.setImageResource(R.drawable.battery_ico_20_2);
            } else if (battery < 45) {
                iv_electricity.setImageResource(R.drawable.battery_ico_40_2);
                iv_electricity_land.setImageResource(R.drawable.battery_ico_40_2);
            } else if (battery < 70) {
                iv_electricity.setImageResource(R.drawable.battery_ico_60_2);
                iv_electricity_land.setImageResource(R.drawable.battery_ico_60_2);
            } else if (battery < 90) {
                iv_electricity.setImageResource(R.drawable.battery_ico_80_2);
                iv_electricity_land.setImageResource(R.drawable.battery_ico_80_2);
            } else {
                iv_electricity.setImageResource(R.drawable.battery_ico_100_2);
                iv_electricity_land.setImageResource(R.drawable.battery_ico_100_2);
            }
        }
        // The alarm state is only updated when the device reports battery support and a threshold
        // above 0. Otherwise the fragments keep whatever alarm state they had before.
        if (isBatterySupport && presenter.getCameraInfo().getElt() > 0) {
            if (battery < presenter.getCameraInfo().getElt()) {
                String devId = presenter.getCameraInfo().getDeviceID();
                setLowBatteryAlarm(true);
            } else {
                setLowBatteryAlarm(false);
            }
        }
        // Each low battery tip shows once per device and only while not charging. Showing the 10%
        // tip also marks the 20% tip as shown, so a battery that later reads 15% does not bring up
        // the 20% tip.
        if (!isCharging && isBatterySupport) {
            // 低电量提示只弹一次
            if (battery < 10) {
                String devId = presenter.getCameraInfo().getDeviceID();
                if (!TipRecord.isLowBatteryTipShowed10(devId)) {
                    showLowBattery(10);
                    TipRecord.saveLowBatteryTipShowed10(devId);
                    TipRecord.saveLowBatteryTipShowed20(devId);
                }
            } else if (battery < 20) {
                String devId = presenter.getCameraInfo().getDeviceID();
                if (!TipRecord.isLowBatteryTipShowed20(devId)) {
                    showLowBattery(20);
                    TipRecord.saveLowBatteryTipShowed20(devId);
                }
            }
        }
        // Visibility is decided last, so both icons are updated even when they end up hidden.
        if (isBatterySupport) {
            iv_electricity.setVisibility(View.VISIBLE);
            iv_electricity_land.setVisibility(View.VISIBLE);
        } else {
            iv_electricity.setVisibility(View.GONE);
            iv_electricity_land.setVisibility(View.GONE);
        }
    }

    public void showLowBattery(int percentage) {
        CharSequence msg = getString(R.string.device_low_power_reminder_1);
        // Java's split drops trailing empty parts, so a template ending in "%s" gives one part and
        // the text is shown unchanged. Only a template with exactly one "%s" in the middle gets
        // the coloured percentage, e.g. 10 becomes "10%".
        String[] split = msg.toString().split("%s");
        if (split.length == 2) {
            msg = new SpannableStringBuilder();
            setSpan((SpannableStringBuilder) msg, split[0]);
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#FF945E"));
            setSpan((SpannableStringBuilder) msg, percentage + "%", redSpan);
            setSpan((SpannableStringBuilder) msg, split[1]);
        }
        CommonUtils.showDialog(this, msg, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }, false);
    }

    /**
     * Appends str and covers exactly its range with every given span. For example, builder "ab"
     * plus "10%" gives start 2 and end 5. With no spans, the text is appended plain.
     * EXCLUSIVE_EXCLUSIVE keeps text appended later from taking on the span.
     */
    protected void setSpan(SpannableStringBuilder builder, String str, Object... spans) {
        int start = builder.toString().length();
        int end = start + str.length();
        builder.append(str);
        for (Object span : spans) {
            builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    @Override
    public void showLoadingView(boolean isLoading) {
        if (isLoading) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    @Override
    public void showPlayToast(String playToast) {
        showToast(playToast);
    }

    @Override
    public void setMotionView(boolean isEnable, boolean isOpen) {
        if (mPairPreviewControlFragment != null) {
            mPairPreviewControlFragment.setMotionView(isEnable, isOpen);
        }
    }

    @Override
    public void setPirAlarmView(boolean isEnable, boolean isOpen) {
        if (mPairPreviewControlFragment != null) {
            mPairPreviewControlFragment.setPirAlarmView(isEnable, isOpen);
        }
    }

    @Override
    public void setPlayBackView(boolean isEnable) {
        if (mPairPreviewControlFragment != null) {
            mPairPreviewControlFragment.setPlayBackView(isEnable);
        }
    }

    @Override
    public void setPtzControlView(boolean isEnable) {
        if (mPairPreviewControlFragment != null) {
            mPairPreviewControlFragment.setPtzControlView(isEnable);
        }
    }

    @Override
    public void setQuickReply(boolean isEnable) {
        if (mPairPreviewControlFragment != null) {
            mPairPreviewControlFragment.setQuickReply(isEnable);
        }
    }

    @Override
    public void setTourView(boolean isEnable) {
        if (mPairPreviewControlFragment != null) {
            mPairPreviewControlFragment.setTourView(isEnable);
        }
    }

    @Override
    public void setAutoCalibrateView(boolean isEnable) {
        if (mPairPreviewControlFragment != null) {
            mPairPreviewControlFragment.setAutoCalibrateView(isEnable);
        }
    }

    @Override
    public void setHandTrackingView(boolean isEnable) {
        if (mPairPreviewControlFragment != null) {
            mPairPreviewControlFragment.setHandTrackingView(isEnable);
        }
    }

    @Override
    public void setAovVideoTypeView(boolean isEnable) {
        if (mPairPreviewControlFragment != null) {
            mPairPreviewControlFragment.setAovVideoTypeView(isEnable);
        }
    }
    @Override
    public void setSMBVideoTypeView(boolean isEnable,int defaultSMB) {
        // A negative defaultSMB means the current video type is taken from the tool fragment.
        // Without a tool fragment it stays negative and an empty list is passed on.
        if (mPairPreviewControlFragment != null) {
            if (defaultSMB < 0 && mPreviewToolFragment != null)
                defaultSMB = AppUtil.toInt(mPreviewToolFragment.mVideoType);
            ArrayList list = new ArrayList<>();
            if (mPreviewToolFragment != null)
                list = mPreviewToolFragment.mVideoTypeLists;
            mPairPreviewControlFragment.setSMBVideoTypeView(isEnable, defaultSMB, list);
        }
    }

    @Override
    public void setPresetPointView(boolean isEnable) {
        if (mPairPreviewControlFragment != null) {
            mPairPreviewControlFragment.setPresetPointView(isEnable);
            // Preset point data is only fetched when the control fragment exists.
            getPrefabricateData();
        }
    }

    @Override
    public void setSplitScreenView(boolean isEnable) {
        if (mPairPreviewControlFragment != null) {
            mPairPreviewControlFragment.setSplitScreenView(isEnable);
        }
        if (mPreviewToolFragment != null) {
            mPreviewToolFragment.setSplitScreenView(isEnable);
        }
    }

    @Override
    public void setLightSwitchView(boolean isEnable, boolean isOpen) {
        if (mPairPreviewControlFragment != null) {
            mPairPreviewControlFragment.setLightSwitchView(isEnable, isOpen);
        }
    }

    @Override
    public void setSirenEnable(boolean isEnable) {
        if (mPairPreviewControlFragment != null) {
            mPairPreviewControlFragment.setSirenEnable(isEnable);
        }
    }

    @Override
    public void startShowSirenTimeView(int count) {
        if (mPairPreviewControlFragment != null) {
            mPairPreviewControlFragment.startCloseSirenTimeView(count);
        }
    }

    public void setLowBatteryAlarm(boolean lowBatteryAlarm) {
        if (mPairPreviewControlFragment != null) {
            mPairPreviewControlFragment.setLowBatteryAlarm(lowBatteryAlarm);
        }
        if (mPreviewToolFragment != null) {
            mPreviewToolFragment.setLowBatteryAlarm(lowBatteryAlarm);
        }
    }

    @Override
    public void showSetPtzCalibration(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    @Override
    public PairTextureView getSmallTexture() {
        return surfaceMotionLayout.getSmallTextureView();
    }

    @Override
    public void pipSwitch(boolean pipEnable) {
        surfaceMotionLayout.pipSwitch(pipEnable);
    }

    @Override
    public void setSleepView(int method) {
        if (isFinishing()) {
            return;
        }
        if (tvSleep != null) {
            // Only methods 6, 7 and 8 change the text. Any other value keeps the previous text but
            // still shows the sleep layout. videoViewStatus(6) is called even when tvSleep is
            // null.
            switch (method) {
                case 6:
                    tvSleep.setText(R.string.device_setting_sleepmode_lens_Off_time);
                    break;
                case 7:
                    tvSleep.setText(R.string.device_setting_sleepmode_lens_Off_geog);
                    break;
                case 8:
                    tvSleep.setText(R.string.device_preview_sleep);
                    break;
            }
            rl_sleep.setVisibility(View.VISIBLE);
        }
        videoViewStatus(6);
    }

    @Override
    public void stopSleepView() {
        if (isFinishing()) {
            return;
        }
        if (rl_sleep != null) {
            rl_sleep.setVisibility(View.GONE);
        }
        // Unlike rl_sleep, img_black is not null-checked here.
        img_black.setVisibility(View.GONE);
    }

    @BindView(R2.id.ll_sleep)
    RelativeLayout rl_sleep;

    @Override
    public void showScreenShotImage(int index, Uri screenShotPathUri, int videoRecord) {
        llScreenShot.setVisibility(View.VISIBLE);
        // Only videoRecord 2 shows the video thumbnail strip. Index 0 fills the start image and
        // every other index fills the end image.
        if (videoRecord == 2) {
            llScreenShotVideo.setVisibility(View.VISIBLE);
        } else llScreenShotVideo.setVisibility(View.GONE);
        if (index == 0) {
            ivScreenShotStart.setImageURI(screenShotPathUri);
        } else {
            ivScreenShotEnd.setImageURI(screenShotPathUri);
        }
    }

    @Override
    public void hiddenScreenShotImage() {
        llScreenShot.setVisibility(View.GONE);
        llScreenShotVideo.setVisibility(View.GONE);
    }

    @Override
    public boolean isRecording(int dataType) {
        // Without a tool fragment, recording is reported as off.
        if (mPreviewToolFragment != null){
            return mPreviewToolFragment.isRecording();
        }
        return false;
    }

    @Override
    public void showPlayRecordView(int dataType, boolean isEnable, boolean isRecording) {
        if (mPreviewToolFragment != null)
            mPreviewToolFragment.showRecordView(isEnable, isRecording);
    }

    @Override
    public void showRecordView(boolean isRecording) {
        if (isRecording) {
            ll_rec.setVisibility(View.VISIBLE);
            // The blink animation is built once on first use and reused by later recordings.
            if (mAnimation == null) {
                initAnimation();
            }
            // Stopping a recording hides the label and clears the animation, so it does not keep
            // running on a gone view.
            ll_rec.startAnimation(mAnimation);
        } else {
            ll_rec.setVisibility(View.GONE);
            ll_rec.clearAnimation();
        }
    }

    @Override
    public boolean onCheckAudioPermissionClick() {
        // This only reports the current RECORD_AUDIO grant state and never prompts.
        return PermissionUtil.with(PairVideoPreviewActivity.this)
                .has(Manifest.permission.RECORD_AUDIO);
    }

    @Override
    public void requestAudioPermissionClick() {
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionDenied() {

            }

            @Override
            public void permissionGranted() {

            }
        }, Manifest.permission.RECORD_AUDIO);
    }


}
