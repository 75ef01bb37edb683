package com.dormelin.weeye.view.activity.device;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.widget.ScaleLinearLayout;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.CameraPlayPresenter;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.utils.TipRecord;
import com.dormelin.weeye.view.activity.cloud.CloudUtils;
import com.dormelin.weeye.view.fragment.BasePlayFragment;
import com.dormelin.weeye.view.fragment.CameraPlaybackCloudToolFragment;
import com.dormelin.weeye.view.fragment.ControlPlayBackCloudFragmentNew;
import com.dormelin.weeye.view.fragment.PetFoodFragment;
import com.dormelin.weeye.view.playcontrol.ScreenShotPlayCloudControlView;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import com.dormelin.weeye.widget.media.IjkVideoView;
import java.util.Random;

/**
 * Playback screen for one camera. It shows the video, the loading progress text, battery state and
 * low-battery dialogs, and the per-tab controls. Position 2 is the cloud playback tab, whose tool
 * fragment is a CameraPlaybackCloudToolFragment.
 */
public class CameraPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {

    @BindView(R.id.video_view)
    IjkVideoView video_view;
    @BindView(R.id.loading_view)
    View loadingView;
    @BindView(R.id.loading_state_desc_tv)
    TextView loadingStateDescTv;
    @BindView(R.id.tv_reconnection_des)
    TextView tvReconnectionDes;
    @BindView(R.id.btn_refresh)
    ImageView btn_refresh;
    @BindView(R.id.img_black)
    ImageView img_black;

    @BindView(R.id.ll_input_pw_id)
    LinearLayout ll_input_pwd;

    @BindView(R.id.battery_num_lock_tv)
    View lowBatteryWarningTv;
    @BindView(R.id.tv_electricity)
    TextView tv_electricity;
    @BindView(R.id.iv_electricity)
    ImageView iv_electricity;

    @BindView(R.id.iv_video_electricity)
    ImageView iv_video_electricity;
    @BindView(R.id.ll_video_view)
    ScaleLinearLayout ll_video_view;

    @BindView(R.id.ll_rec)
    View ll_rec;

    private Bundle bundle;
    public boolean mIsBackground;
    private boolean isFromMessage;
    int curStatus;

    private boolean mInitElectricity;

    private int loadingCount;

    private final StringBuilder loadingStringBuilder;
    private String loadingDesc0;
    private String loadingDesc1;

    private int curLoadingProgress;
    private int curLoadingState;

    private final Random loadingProgressRandom;
    /**
     * Keyed by play position, so each tab reuses its own delayed "playing" UI task and a pending
     * one can be cancelled when the status changes.
     */
    private SparseArray<Runnable> playingUiRunnableMap;
    @BindView(R.id.tv_sleep)
    TextView tvSleep;
    @BindView(R.id.layoutActivateCloud)
    View layoutActivateCloud;
    @BindView(R.id.tvFog)
    TextView tvFog;
    @BindView(R.id.tvActivateCloud)
    TextView tvActivateCloud;
    @BindView(R.id.tvActivateCloudDes)
    TextView tvActivateCloudDes;

    @BindView(R.id.tv_auto_stream_change)
    TextView tvAutoStreamChange;

    private boolean isShowBatteryNum;


    CameraPlayPresenter presenter;



    private PetFoodFragment petFoodFragment;
    private boolean isShowPetFragment;
    @BindView(R.id.ll_tip)
    View ll_tip;


    /**
     * Adds a full day (86,400,000 ms) to the record's end time of day. For example, 01:30:00 gives
     * 86,400,000 + 5,400,000 = 91,800,000.
     */
    public long getMillisEndTime(VideoTimeRecord videoTimeRecord){
        long millisEndDef = 24*60*60*1000;
        long endTimeMillis = videoTimeRecord.EndHour*60*60*1000
                +videoTimeRecord.EndMinute*60*1000
                +videoTimeRecord.EndSecond*1000;
        return millisEndDef+endTimeMillis;
    }

    @Override
    public void setBatteryPercent(boolean showRegion, boolean isCharging, int batteryValue) {
        // Devices with pbat > 0 only get the pet battery icon on the video. They return early, so
        // mInitElectricity, the top battery region and all low-battery dialogs are skipped.
        if(presenter.getCameraInfo().getPbat()>0){
            //显示在选项卡的电池图标
            if(batteryValue>=0) {
                iv_video_electricity.setVisibility(View.VISIBLE);
                // Pet icon bands: 0–5, 6–35, 36–59, 60–80 and 81+. A negative value hides the
                // icon.
                if (batteryValue < 6) {
                    iv_video_electricity.setImageResource(R.drawable.ic_pet_battery_5);
                } else if (batteryValue < 36) {
                    iv_video_electricity.setImageResource(R.drawable.ic_pet_battery_4);
                } else if (batteryValue < 60) {
                    iv_video_electricity.setImageResource(R.drawable.ic_pet_battery_3);
                } else if (batteryValue < 81) {
                    iv_video_electricity.setImageResource(R.drawable.ic_pet_battery_2);
                } else {
                    iv_video_electricity.setImageResource(R.drawable.ic_pet_battery_1);
                }
            }else {
                iv_video_electricity.setVisibility(View.GONE);
            }
            return;
        }
        // Only set on the regular path, never for pbat devices.
        mInitElectricity = true;
        if (showRegion) {
            iv_electricity.setVisibility(View.VISIBLE);
            if (isShowBatteryNum){
                tv_electricity.setVisibility(View.VISIBLE);
            }
        } else {
            iv_electricity.setVisibility(View.GONE);
            tv_electricity.setVisibility(View.GONE);
        }

        // Both icon sets share the bands below 10, 20, 45, 70 and 90. The percentage text is
        // hidden while charging.
        if (isCharging) {
            if (batteryValue < 10) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_new_10);
            } else if (batteryValue < 20) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_new_20);
            } else if (batteryValue < 45) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_new_40);
            } else if (batteryValue < 70) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_new_60);
            } else if (batteryValue < 90) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_new_80);
            } else {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_new_100);
            }
            tv_electricity.setVisibility(View.GONE);
        } else {
            if (batteryValue < 10) {
                iv_electricity.setImageResource(R.drawable.battery_ico_new_10);
            } else if (batteryValue < 20) {
                iv_electricity.setImageResource(R.drawable.battery_ico_new_20);
            } else if (batteryValue < 45) {
                iv_electricity.setImageResource(R.drawable.battery_ico_new_40);
            } else if (batteryValue < 70) {
                iv_electricity.setImageResource(R.drawable.battery_ico_new_60);
            } else if (batteryValue < 90) {
                iv_electricity.setImageResource(R.drawable.battery_ico_new_80);
            } else {
                iv_electricity.setImageResource(R.drawable.battery_ico_new_100);
            }

            if (isShowBatteryNum) {
                tv_electricity.setVisibility(View.VISIBLE);
                tv_electricity.setText(batteryValue+"%");
                // Below 20 the percentage is drawn in the warning colour.
                if (batteryValue<20){
                    tv_electricity.setTextColor(getResources().getColor(R.color.text_logout));
                }else{
                    tv_electricity.setTextColor(getResources().getColor(R.color.font_des));
                }
            }
        }

        // A device-specific limit (elt) replaces the fixed tips. Marking both the 10 and 20 tips
        // as shown keeps the generic dialogs below from also appearing.
        if (showRegion && presenter.getCameraInfo().getElt()>0){
            if (batteryValue<presenter.getCameraInfo().getElt()){
                String devID=presenter.getCameraInfo().getDeviceID();
                showLowBattery(presenter.getCameraInfo().getElt());
                setLowBatteryAlarm(true);
                TipRecord.saveLowBatteryTipShowed10(devID);
                TipRecord.saveLowBatteryTipShowed20(devID);
            }else{
                setLowBatteryAlarm(false);
            }
        }

        //低电量报警
        if (!isCharging && showRegion) {
            // Each generic tip is shown once per device, as recorded by TipRecord.
            if (batteryValue < 10){
                String devID=presenter.getCameraInfo().getDeviceID();
                if (TipRecord.isLowBatteryTipShowed10(devID)){
                    //do nothing
                }else {
                    showLowBattery(10);
                    TipRecord.saveLowBatteryTipShowed10(devID);
                    // Marking the 20 tip as well keeps a later reading between 10 and 19 from
                    // showing a second dialog.
                    TipRecord.saveLowBatteryTipShowed20(devID);
                }

            }else if (batteryValue<20){
                String devID=presenter.getCameraInfo().getDeviceID();
                if (TipRecord.isLowBatteryTipShowed20(devID)){
                    //do nothing
                }else {
                    showLowBattery(20);
                    TipRecord.saveLowBatteryTipShowed20(devID);
                }
            }

            // This must run after the block above. Any reading below 20 has already marked the 20
            // tip, so this dialog can only fire at 20 or above. It records nothing, so it repeats
            // on every update while the value stays under the PTZ limit.
            if (presenter.getCameraInfo().getMptz()>0
                    && !TipRecord.isLowBatteryTipShowed20(presenter.getCameraInfo().getDeviceID())){
                int ptzBatteryLimit = presenter.getCachedDeviceParams().getPtzBatteryLimit();
                if (batteryValue<ptzBatteryLimit){
                    showLowBattery(ptzBatteryLimit);
                }
            }

            if (batteryValue < 20){
                lowBatteryWarningTv.setVisibility(View.VISIBLE);
            }else{
                lowBatteryWarningTv.setVisibility(View.GONE);
            }

        } else {
            lowBatteryWarningTv.setVisibility(View.GONE);
        }

        // Runs last so it overrides the visibility set above. Only position 0 shows the top
        // battery region.
        if (getCurrentPosition() != 0) {
            iv_electricity.setVisibility(View.GONE);
            tv_electricity.setVisibility(View.GONE);
        }
    }


    /**
     * degree is the percentage put into the message. When an elt limit exists, the limit-specific
     * text replaces the generic reminder.
     */
    private void showLowBattery(int degree){
        String string= getString(R.string.device_low_power_reminder_1);
        CharSequence sp= string;
        if (presenter.getCameraInfo().getElt()>0){
            string= getString(R.string.com_limit_battery_tips);
            sp= string;
        }
        // The "%s" pattern has no regex metacharacters, so it matches literally. If the template
        // has no placeholder, or ends with it (trailing empty parts are dropped), the length is
        // not 2 and the plain template is shown with no highlight.
        String[] spliStr = string.split("%s");

        if (spliStr.length == 2) {
            // Highlight the percentage between the two halves of the message
            SpannableStringBuilder builder = new SpannableStringBuilder();
            sp = builder;
            setSpan(builder, spliStr[0]);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF945E"));
            setSpan(builder, degree+"%", colorSpan);
            setSpan(builder, spliStr[1]);
        }

        CommonUtils.showDialog(CameraPlayActivity.this,
                sp,
                (dialogInterface, i) -> dialogInterface.dismiss(), false);
    }

    private void setSpan(SpannableStringBuilder sp, String build, Object... what) {
        // The span starts at the length before appending, so it covers only the newly appended
        // text. EXCLUSIVE_EXCLUSIVE keeps text appended later from taking on the colour.
        int start = sp.toString().length();
        int end = start + build.length();
        sp.append(build);
        if (what.length > 0) {
            for (Object wha : what) {
                sp.setSpan(wha, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Builds "<state text> <progress>%" in the reused builder. Code 0 selects the first
     * description and any other code the second. Switching state resets loadingCount. Only a
     * switch to state 0 resets the progress to 0, so a switch to state 1 keeps the current value.
     */
    private String getLoadingStr(int code) {
        final int len = loadingStringBuilder.length();
        if (len != 0) {
            loadingStringBuilder.delete(0, len);
        }
        String str0 = null;
        if (code == 0) {
            if (this.loadingDesc0 == null) {
                this.loadingDesc0 = getString(R.string.video_play_state_1_desc);
            }
            if (this.curLoadingState != 0) {
                this.loadingCount = 0;
                this.curLoadingState = 0;
                resetLoadingProgress(0);
            }
            str0 = this.loadingDesc0;
        } else {
            if (this.loadingDesc1 == null) {
                this.loadingDesc1 = getString(R.string.video_play_state_2_desc);
            }
            if (this.curLoadingState != 1) {
                this.loadingCount = 0;
                this.curLoadingState = 1;
                resetLoadingProgress(1);
            }
            str0 = this.loadingDesc1;
        }
        this.loadingStringBuilder.append(str0).append(" ");
        this.loadingCount++;
        // loadingCount cycles through 1, 2, 3 and back to 0.
        if (this.loadingCount > 3) {
            this.loadingCount = 0;
        }
        this.loadingStringBuilder.append(curLoadingProgress).append("%");
        return this.loadingStringBuilder.toString();
    }

    /**
     * 0 sets progress to 0 and -1 sets it to 100. Any other value, such as 1, leaves it unchanged.
     */
    private void resetLoadingProgress(int loadingState) {
        if (loadingState == 0) {
            this.curLoadingProgress = 0;
        } else if (loadingState == -1) {
            this.curLoadingProgress = 100;
        }
    }

    /**
     * Adds 1 to 3 per call, since nextInt(3) returns 0 to 2, and caps the result at 100. Both
     * states advance the same way.
     */
    private int increaseLoadingProgress() {
        if (this.curLoadingState == 0) {
            int newProgress = this.curLoadingProgress + this.loadingProgressRandom.nextInt(3) + 1;
            this.curLoadingProgress = newProgress <= 100 ? newProgress : 100;
        } else {
            int newProgress = this.curLoadingProgress + this.loadingProgressRandom.nextInt(3) + 1;
            this.curLoadingProgress = newProgress <= 100 ? newProgress : 100;
        }
        return curLoadingProgress;
    }

    @Override
    public void videoViewStatus(int status) {
        // Status changes after finishing or while in the background are dropped. No view is
        // touched.
        if (isFinishing() || isDestroyed() || mIsBackground) {
            return;
        }
        final int currentPosition = getCurrentPosition();

        Runnable runnable = null;
        //重置界面
        ll_video_view.setTouchEnable(false);
        // Cancels the pending "playing" task for this tab. A late task would otherwise hide the
        // loading views of a newer attempt.
        runnable = playingUiRunnableMap.get(currentPosition);
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        // Status 2 keeps the loading progress running. Every other status stops it.
        if (status != 2) {
            stopLoadingProgress();
        }

        if (ll_tip.getVisibility() == View.VISIBLE) {
            ll_tip.setVisibility(View.GONE);
        }

        layoutActivateCloud.setVisibility(View.GONE);
        tvFog.setVisibility(View.GONE);


        int index = status;

        // -1 resets the play state and re-enters as status 8, the "trying to connect" state. The
        // return stops the switch from running again for -1.
        if(index==-1){
            presenter.isPlaySuccess = false;
            curStatus = 0;
            loadingView.setVisibility(View.GONE);
            loadingStateDescTv.setVisibility(View.GONE);
            resetLoadingProgress(0);
            tvReconnectionDes.setVisibility(View.GONE);
            videoViewStatus(8);
            if(getCurrentPosition()==2){
                //是否还能暂停
                CameraPlaybackCloudToolFragment currentPlayToolFragment = (CameraPlaybackCloudToolFragment) getCurrentPlayToolFragment(getCurrentPosition());
                if(currentPlayToolFragment!=null){
                    currentPlayToolFragment.setIvPauseEnabled(true);
                    currentPlayToolFragment.setIvPauseImage(R.drawable.ic_cloud_message_video_play);
                    currentPlayToolFragment.setIvPauseTag("1");
                }
            }
            return;
        }

        switch (index) {

            case 0: {
                if(getCurrentPosition()==1){
                    showHideNoSd(false);
                    showHideGetRecordError(false);
                }
                ll_input_pwd.setVisibility(View.GONE);
                showHideCloudVideoEncrypted(false);
                btn_refresh.setVisibility(View.GONE);

                tvSleep.setVisibility(View.INVISIBLE);//设备可操作
                loadingView.setVisibility(View.VISIBLE);

                //动画与进度
                int loadingState = 1;
                // The cloud tab disables pause while loading and keeps loadingState 1.
                if (getCurrentPosition() == 2) {

                    CameraPlaybackCloudToolFragment currentPlayToolFragment = (CameraPlaybackCloudToolFragment) getCurrentPlayToolFragment(getCurrentPosition());
                    if (currentPlayToolFragment != null) {
                        currentPlayToolFragment.setIvPauseEnabled(false);
                    }
                } else {
                    FenrofenDeviceController deviceController = presenter.getDeviceController();
                    // A connected controller shows the second loading text. Otherwise the first
                    // text is shown and progress restarts from 0.
                    if(deviceController!=null&&deviceController.isConnected()){
                        loadingStateDescTv.setText(getLoadingStr(1));
                    } else {
                        loadingState = 0;
                    }
                }
                loadingStateDescTv.setText(getLoadingStr(loadingState));
                loadingStateDescTv.setVisibility(View.VISIBLE);
                startLoadingProgress(false);
            }

            break;

            case 1: {
                // On the cloud tab the refresh button shows only when the fragment is in ruler
                // mode. All other tabs always show it.
                boolean showRefresh = true;
                if(getCurrentPosition()==1){
                    showHideGetRecordError(false);
                }else if(getCurrentPosition()==2) {
                    BasePlayFragment item = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
                    for (BasePlayControlView featuresView : item.featuresViews) {
                        if(featuresView instanceof ScreenShotPlayCloudControlView){
                            featuresView.invalidView();
                            break;
                        }
                    }
                    //stop recording
                    item.stopRecordVideo();
                    // Recording and screenshot UI are torn down because cloud playback has
                    // stopped.
                    item.showRecordView(false,false);
                    if(ll_rec.getVisibility()==View.VISIBLE){
                        showRecordView(false);
                    }
                    CameraPlaybackCloudToolFragment currentPlayToolFragment = (CameraPlaybackCloudToolFragment) getCurrentPlayToolFragment(getCurrentPosition());
                    if(currentPlayToolFragment!=null){
                        currentPlayToolFragment.setScreenshotView(false);
                        currentPlayToolFragment.showRecordView(false,false);
                        //是否还能暂停
                        currentPlayToolFragment.setIvPauseEnabled(true);
                        currentPlayToolFragment.setIvPauseImage(R.drawable.ic_cloud_message_video_play);
                        currentPlayToolFragment.setIvPauseTag("1");
                    }

                    if (presenter.getCameraInfo()!=null){
                        boolean isRuler=false;
                        if (item instanceof ControlPlayBackCloudFragmentNew) {
                            isRuler = ((ControlPlayBackCloudFragmentNew) item).isRuler();
                        }
                        showRefresh = isRuler;

                        // From a message the cloud end time decides, otherwise the cloud status
                        boolean showCloudUpgrade = presenter.getCameraInfo().getCloudStatus() != 3;
                        if (isFromMessage){
                            showCloudUpgrade = presenter.getCameraInfo().getCloudEndTime()< System.currentTimeMillis();
                        }
                        // The upgrade prompt appears only outside ruler mode, when multi-entry is
                        // on, when the device can buy cloud service, and when the condition above
                        // holds.
                        if (!isRuler && CommonFunction.SHOW_MULTI_ENTRY == 1
                                && FenrofenDeviceUtil.canBuyCloudService(presenter.getCameraInfo())
                                && showCloudUpgrade) {

                            layoutActivateCloud.setVisibility(View.VISIBLE);
                            tvFog.setVisibility(View.VISIBLE);
                            //立即开通显示
                            tvActivateCloud.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = CloudUtils.INSTANCE.createIntent(CameraPlayActivity.this, presenter.getCameraInfo().getEvt() == 1,true);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                                    bundle.putInt("servicePackageType", 0);
                                    bundle.putBoolean("formSetting", true);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                            });

                            tvActivateCloud.setText(R.string.com_upgrade_cloud_storage);
                            tvActivateCloudDes.setText(R.string.com_upgrade_cloud_storage_long_video);
                        }

                    }
                }
                showPauseView(false);

                loadingView.setVisibility(View.GONE);
                loadingStateDescTv.setVisibility(View.GONE);
                resetLoadingProgress(0);
                tvReconnectionDes.setVisibility(View.GONE);

                if(showRefresh){
                    btn_refresh.setVisibility(View.VISIBLE);
                }
                tvAutoStreamChange.setVisibility(View.GONE);
                showHideCloudVideoEncrypted(false);
            }

            break;

            case 2: {
                // Status 2 is handled separately and leaves the loading progress running.
                dealPlayVideoView();

            }

            break;

            case 3: {
                ll_video_view.setTouchEnable(true);

                // Reuses the task cached for this tab. A new one is created and stored only the
                // first time.
                Runnable finalRunnable = runnable;
                if (finalRunnable == null) {
                    finalRunnable = () -> {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        // Skipped if the user switched tabs during the 200 ms delay.
                        if (currentPosition != getCurrentPosition()) {
                            return;
                        }
                        if(currentPosition==2) {
                            showHideCloudVideoEncrypted(false);
                            video_view.setForeground(null);

                            //是否还能暂停
                            CameraPlaybackCloudToolFragment currentPlayToolFragment = (CameraPlaybackCloudToolFragment) getCurrentPlayToolFragment(getCurrentPosition());
                            if(currentPlayToolFragment!=null){
                                currentPlayToolFragment.setIvPauseEnabled(true);
                                currentPlayToolFragment.setIvPauseImage(R.drawable.ic_cloud_message_video_pause);
                                currentPlayToolFragment.setIvPauseTag("0");
                            }
                        }
                        btn_refresh.setVisibility(View.GONE);
                        img_black.setVisibility(View.GONE);
                        loadingView.setVisibility(View.GONE);
                        loadingStateDescTv.setVisibility(View.GONE);
                        resetLoadingProgress(0);
                        tvReconnectionDes.setVisibility(View.GONE);

                        if(presenter.getCameraInfo()==null){
                            return;
                        }
                        // A one-shot flag kept in a per-device system property. It is cleared
                        // right after reading, so the edit-path view opens at most once per
                        // setting.
                        String property = System.getProperty("IS_SHOW_PET_EDIT_PATH_" + presenter.getCameraInfo().getDeviceID(), "false");
                        boolean isShowPetEdit = "true".equals(property);
                        System.clearProperty("IS_SHOW_PET_EDIT_PATH_" + presenter.getCameraInfo().getDeviceID());
                        if(isShowPetEdit){
                            if (isShowPetFragment&&petFoodFragment!=null) {
                                petFoodFragment.showEidtPathView();
                            }
                        }
                    };
                    playingUiRunnableMap.put(currentPosition, finalRunnable);
                }
                // The 200 ms delay lets a quick follow-up status cancel this task through the
                // removeCallbacks call at the top.
                handler.postDelayed(finalRunnable, 200);
                // Progress is forced to 100 first, so the text below reads "... 100%". State 1
                // keeps the value instead of resetting it.
                resetLoadingProgress(-1);
                loadingStateDescTv.setText(getLoadingStr(1));
                setPauseView(getCurrentPosition(), true);
                layoutActivateCloud.setVisibility(View.GONE);
                tvFog.setVisibility(View.GONE);

                break;
            }

            case 4: {
                loadingView.setVisibility(View.GONE);
                loadingStateDescTv.setVisibility(View.GONE);
                resetLoadingProgress(0);
                tvReconnectionDes.setVisibility(View.GONE);
                btn_refresh.setVisibility(View.GONE);
                realHideToolView();
                if (getCurrentPosition() == 2) {
                    CameraPlaybackCloudToolFragment currentPlayToolFragment = (CameraPlaybackCloudToolFragment) getCurrentPlayToolFragment(getCurrentPosition());
                    if (currentPlayToolFragment != null) {
                        currentPlayToolFragment.setIvPauseEnabled(true);
                    }
                }
            }
            break;

            case 6: {
                btn_refresh.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                loadingStateDescTv.setVisibility(View.GONE);
                resetLoadingProgress(0);
                tvReconnectionDes.setVisibility(View.GONE);
                // Status 6 covers the video with the black image and shows no loading or refresh
                // UI.
                img_black.setVisibility(View.VISIBLE);
            }
            break;

            case 8:
                if(getCurrentPosition()==1){
                    showHideNoSd(false);
                    showHideGetRecordError(false);
                }
                ll_input_pwd.setVisibility(View.GONE);
                showHideCloudVideoEncrypted(false);
                btn_refresh.setVisibility(View.GONE);
                tvSleep.setVisibility(View.INVISIBLE);//设备可操作
                loadingView.setVisibility(View.VISIBLE);
                // A fixed message replaces the percentage text. startLoadingProgress is called
                // with true here, unlike status 0.
                loadingStateDescTv.setText(getString(R.string.device_trying_connect));
                loadingStateDescTv.setVisibility(View.VISIBLE);
                resetLoadingProgress(0);
                startLoadingProgress(true);
                break;

            default:
                break;
        }

    }



}
