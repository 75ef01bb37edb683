package com.dormelin.weeye.view.activity.device;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.view.widget.SpeechDialog;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.CameraPlayPresenter;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.view.activity.setting.setup.NetworkDiagnosticActivity;
import com.dormelin.weeye.view.fragment.BasePlayFragment;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.view.fragment.CameraLiveToolFragment;
import com.dormelin.weeye.view.fragment.CameraPlaybackCloudToolFragment;
import com.dormelin.weeye.view.fragment.CameraPlaybackToolFragment;
import com.dormelin.weeye.view.fragment.ControlLiveFragment;
import com.dormelin.weeye.view.fragment.ControlPlayBackCloudFragmentNew;
import com.dormelin.weeye.view.fragment.PetFoodFragment;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class CameraPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {

    private AlphaAnimation mAnimation;
    private SpeechDialog mSpeechDialog;
    private boolean isOpenIntercom;
    private boolean isShowMrdaFragment;
    private BasePlayToolFragment mPreviewFragment;
    private BasePlayToolFragment mPlaybackFragment;
    private int currentPlayMode;
    private Timer autoHideTimer;
    private AutoHideTask autoHideTask;
    private BasePlayToolFragment mPlaybackCloudFragment;
    private PetFoodFragment petFoodFragment;
    private BasePlayToolFragment currenToolFragment;
    private boolean isBabyMonitor;
    private TextView bottomRecord;
        @BindView(10542)
        ImageView iv_wifi;
        @BindView(10543)
        ImageView iv_wifi2;
        @BindView(10544)
        ImageView iv_wifi_baby;
        @BindView(13414)
        TextView tv_bitrate;
        @BindView(13415)
        TextView tv_bitrate_baby;
        @BindView(11503)
        View ll_left_info;
        @BindView(14520)
        TextView tv_wifi_name;
        @BindView(13419)
        TextView tv_bitrate_view;
        @BindView(11415)
        LinearLayout ll_bitrate_view;
        @BindView(9725)
        ImageView img_black;

        @BindView(12900)
        TextView tvSleep;

        @BindView(11410)
        LinearLayout ll_baby_top_view;
        private  boolean isShowBitrate;
        @BindView(11578)
        View ll_rec;
        private boolean isShowSignalDialog;
        CameraPlayPresenter presenter;
    private boolean isShowSimInfo;
    private Bundle bundle;

    class AutoHideTask extends TimerTask{

        @Override
        public void run() {
            // The guide takes priority: a hide that fires while it is showing is dropped, and the
            // tools stay visible until another hide is scheduled.
            if (isGuideShowing){
                return;
            }
            // TimerTask.run executes on the Timer's background thread, so the view changes are
            // posted to the UI thread.
            runOnUiThread(() -> {
                // The activity may already be closing by the time the posted runnable executes.
                if (isFinishing()){
                    return;
                }
                realHideToolView();
            });
        }
    }

    //开始警笛关闭倒计时
    @Override
    public void startShowSirenTimeView(int seconds) {

        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        // Ignored unless the current page is the live control page.
        if (fragment instanceof ControlLiveFragment) {
            ControlLiveFragment liveFragmentNew = (ControlLiveFragment) fragment;
            liveFragmentNew.startCloseSirenTimeView(seconds);
        }
    }

    @Override
    public void setPresetPointView(boolean isShow) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        if (fragment instanceof ControlLiveFragment) {
            ControlLiveFragment liveFragmentNew = (ControlLiveFragment) fragment;
            liveFragmentNew.setPresetPointView(isShow);
        }
    }

    @Override
    public boolean isRecording(int type) {
        // Types 0 and 1 ask the matching adapter page. Every other type reports false.
        if (type == 0 || type == 1) {
    return presenter.getPlayModeAdapter2().getItem(type).isRecording();
        } else {
            ControlPlayBackCloudFragmentNew playBackNew = (ControlPlayBackCloudFragmentNew )presenter.getPlayModeAdapter2().getItem(type);
            return false;
        }
    }

    @Override
    public void setVoiceTalkView(boolean state, boolean switchTalk) {
        // Adapter position 0 holds the live page. The talk state is mirrored there and on the
        // preview tool fragment so both stay in step.
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(0);
        if (fragment instanceof ControlLiveFragment) {
            ControlLiveFragment liveFragmentNew = (ControlLiveFragment) fragment;
            liveFragmentNew.setVoiceTalkView(state, switchTalk);
        }
        if (mPreviewFragment != null) {
            mPreviewFragment.setVoiceTalkView(state, switchTalk);
        }
    }
    @Override
    public void setPreviewToolViewStatus(boolean isEnable) {
        if (mPreviewFragment != null) {
            mPreviewFragment.setPreviewToolViewStatus(isEnable);
        }
    }

    @Override
    public void setTalkVoiceVolume(int volume) {
        if (mSpeechDialog != null) {
            mSpeechDialog.setVolume(volume);
        }
    }

    @Override
    public void setSleepView(int mode) {
        if (isFinishing()) return;
        if (tvSleep != null) {
            // Only modes 8, 7 and 6 set a text. Any other mode keeps the previous text but still
            // makes the label visible.
            switch (mode) {
                case 8:
                    tvSleep.setText(R.string.device_preview_sleep);
                    break;
                case 7:
                    tvSleep.setText(R.string.device_setting_sleepmode_lens_Off_geog);
                    break;
                case 6:
                    tvSleep.setText(R.string.device_setting_sleepmode_lens_Off_time);
                    break;
            }
            tvSleep.setVisibility(View.VISIBLE);
        }
        videoViewStatus(6);
    }

    @Override
    public void stopSleepView() {
        if (isFinishing()) return;
        if (tvSleep != null) {
            tvSleep.setVisibility(View.GONE);
        }
        // The black cover shown for sleep is hidden together with the label.
        img_black.setVisibility(View.GONE);
    }

    @Override
    public void showPlayRecordView(int type, boolean isShow, boolean isRec) {

        presenter.getPlayModeAdapter2().getItem(type).showRecordView(isShow, isRec);
        // Stopping a recording also removes the blinking indicator if it is still shown.
        if (!isRec && ll_rec != null && ll_rec.getVisibility() == View.VISIBLE) {
            showRecordView(false);
        }
        // Types 0–2 map to a tool fragment; other types, or one not created yet, give null and are
        // skipped.
        BasePlayToolFragment fragment = getCurrentPlayToolFragment(type);
        if (fragment != null) {
            fragment.showRecordView(isShow, isRec);
        }
    }
    @Override
    public void showRecordView(boolean isShow) {
        if (isShow) {
            ll_rec.setVisibility(View.VISIBLE);
            // The animation is built once and reused for every start.
            if (mAnimation == null) {
                initAnimation();
            }
            ll_rec.startAnimation(mAnimation);
        } else {
            ll_rec.setVisibility(View.GONE);
            ll_rec.clearAnimation();
        }
    }

    @Override
    public void showBottomRecord(boolean isStarting) {
        if (isStarting) {
            // The baby icon applies only to the active state; the idle icon is shared.
            if (isBabyMonitor) {
                bottomRecord.setCompoundDrawablesWithIntrinsicBounds(
                        null, getResources().getDrawable(R.drawable.ic_rec_video_baby_p), null, null);
            }else {
            bottomRecord.setCompoundDrawablesWithIntrinsicBounds(
                        null, getResources().getDrawable(R.drawable.ic_rec_video_p), null, null);
            }
        } else {
            bottomRecord.setCompoundDrawablesWithIntrinsicBounds(
                    null, getResources().getDrawable(R.drawable.ic_rec_video_n), null, null);
        }
        switchRecordStatus(currentPlayMode);
    }

    @Override
    public void showBottomCall(boolean isIntercom) {
            // The flag is flipped on every call regardless of the argument, while the view follows
            // the argument itself.
            isOpenIntercom = !isOpenIntercom;
            setBellIntercomView(isIntercom);
    }

    /**
     * 获取当前工具类对象
     */
    private BasePlayToolFragment getCurrentPlayToolFragment(int type) {
        if (type == 0) {
            return mPreviewFragment;
        } else if (type == 1) {
            return mPlaybackFragment;
        } else if (type == 2) {
            return mPlaybackCloudFragment;
        }
        return null;
    }

    @Override
    public void autoHideToolView() {
        // Each call restarts the countdown, so at most one hide is pending and the tools hide 6 s
        // (6000 ms) after the last call.
        cancelTask();
        // A cancelled java.util.Timer cannot schedule again, so a fresh Timer is created for every
        // countdown.
        autoHideTimer = new Timer();
        autoHideTask = new AutoHideTask();
        autoHideTimer.schedule(autoHideTask, 6 * 1000L);
    }

    private void cancelTask() {

        if(autoHideTask != null){
            autoHideTask.cancel();
            autoHideTask = null;
        }

        if (autoHideTimer !=null){
            autoHideTimer.cancel();
            //停止timer中的任务，以腾出空间
            autoHideTimer.purge();
            autoHideTimer = null;
        }
    }

    private void realHideToolView() {

        // Hides whatever tool fragment currently sits in fl_tools_l; the baby top bar is hidden
        // only in the baby layout.
        hideVideoSpeedWindow();
        BasePlayToolFragment fragment = (BasePlayToolFragment) getSupportFragmentManager().findFragmentById(R.id.fl_tools_l);
        if (fragment != null) {
            fragment.hideToolView();
        }
        if (isShowMrdaFragment){
            ll_baby_top_view.setVisibility(View.GONE);
        }
    }


    /**
     * 初始化工具栏view
     */
    private void initToolsView(int type) {
        if(isFinishing() || isDestroyed()){
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // Type 0 uses the live tool fragment and 1 the playback one; any other value falls through
        // to cloud playback. Each fragment is created once and reused on later switches.
        if (type == 0) {

            if (mPreviewFragment == null) {
                mPreviewFragment = CameraLiveToolFragment.newInstance(0);
            }
            currenToolFragment = mPreviewFragment;
        } else  if(type == 1) {
            if (mPlaybackFragment == null) {
                mPlaybackFragment = CameraPlaybackToolFragment.newInstance(type);

            }
            currenToolFragment = mPlaybackFragment;

        }else {
            if (mPlaybackCloudFragment == null) {
                mPlaybackCloudFragment = CameraPlaybackCloudToolFragment.newInstance(type);
            }
            currenToolFragment = mPlaybackCloudFragment;

        }

        fragmentTransaction.replace(R.id.fl_tools_l, currenToolFragment);
        // commit() throws IllegalStateException after the state has been saved.
        // commitAllowingStateLoss() avoids that, but the swap may be lost if the activity is
        // restored.
        if(!fragmentManager.isStateSaved()){
            fragmentTransaction.commit();
        }else {
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void setBitRateView(String s) {
        // tv_bitrate is updated in both branches; the baby label is updated only through
        // setBitRateTxet.
        if (CustomUiManager.isNeedBitrateText()) {
            tv_bitrate.setText(s);
        } else {
            setBitRateTxet(s);
        }
        if (petFoodFragment != null) {
            petFoodFragment.setBitRateView(s);
        }
        // The extra bitrate line is shown only when enabled and not in landscape.
        if (isShowBitrate && currentOrientation != Configuration.ORIENTATION_LANDSCAPE) {
            ll_bitrate_view.setVisibility(View.VISIBLE);
            tv_bitrate_view.setText(s);
        }
    }

    public void setBitRateTxet(CharSequence s) {
        tv_bitrate.setText(s);
        if(isShowMrdaFragment){
            tv_bitrate_baby.setText(s);
        }
    }

    @Override
    public void setNetworkStrengthView(int power, String wifiName) {
        Logger.d("wifi---1", power + "---" + wifiName + "-----");
        CameraInfo cameraInfo = presenter.getCameraInfo();
        // The signal value is the text before the first '%', e.g. "65%" gives 65.
        int wifi = AppUtil.toInt(wifiName.split("%")[0]);
        //nvr 通道信号
        if (FenrofenDeviceUtil.isNvrOrBase(cameraInfo) && cameraInfo.getSdm() == 0 ){
            if(wifi > 100){
                setSignalWire();
            }else {
                setsignal(wifi);
            }
            return;
        }
        // power 0 is Wi-Fi unless the device is 4G or a channel. 2 (or any 4G device) is cellular
        // and 1 is wired. Any other value hides both signal views.
        if (power == 0) {
            if (FenrofenDeviceUtil.is4GOrChannel(cameraInfo)){
                set4Gsignal(wifi);
                return;
            }
            setsignal(wifi);
            checkWifi(Integer.parseInt(wifiName.split("%")[0]));
        } else {
            if (FenrofenDeviceUtil.is4GOrChannel(cameraInfo) || power == 2) {
                set4Gsignal(wifi);
            } else if (power == 1) {
                setSignalWire();
            } else {
                iv_wifi.setVisibility(View.GONE);
                ll_left_info.setVisibility(View.GONE);
            }
        }
    }

    private void set4Gsignal(int wifi) {
        // Weak-signal prompt: only for the master device, at a value of 3 or less, and only while
        // the flag still allows it.
        if(wifi <= 3 && presenter.getCameraInfo().isMaster() && isShowSignalDialog){
            noSignalDialog();
        }
        int simIndex;
        // A SIM slot is read from cached params only when sdc > 0. Otherwise simIndex is 0 and the
        // generic 4G icons are used.
        if (presenter.getCameraInfo().getSdc() > 0){
            simIndex = presenter.getCachedDeviceParams().getSimIndex();
        }else {
            simIndex = 0;
        }
        // Lower values give more bars: below 8 uses the _4 icon, 8–15 _3, 16–23 _2 and 24–32 _1.
        // Above 32 the icon is left unchanged. For example, 10 with SIM 2 gives
        // ic_camera_4g_3_sim2.
        if (wifi < 8) {
            if(simIndex ==1) {
                iv_wifi.setImageResource(R.drawable.ic_camera_4g_4_sim1);
            }else if(simIndex ==2) {
                iv_wifi.setImageResource(R.drawable.ic_camera_4g_4_sim2);
            } else {
                iv_wifi.setImageResource(R.drawable.ic_single_new_4g_4);
            }
        } else if (wifi < 16) {
            if(simIndex ==1) {
                iv_wifi.setImageResource(R.drawable.ic_camera_4g_3_sim1);
            }else if(simIndex ==2) {
                iv_wifi.setImageResource(R.drawable.ic_camera_4g_3_sim2);
            } else {
                iv_wifi.setImageResource(R.drawable.ic_single_new_4g_3);
            }
        } else if (wifi < 24) {
            if(simIndex ==1) {
                iv_wifi.setImageResource(R.drawable.ic_camera_4g_2_sim1);
            }else if(simIndex ==2) {
                iv_wifi.setImageResource(R.drawable.ic_camera_4g_2_sim2);
            } else {
                iv_wifi.setImageResource(R.drawable.ic_single_new_4g_2);
            }
        } else if (wifi <= 32) {
            if(simIndex ==1) {
                iv_wifi.setImageResource(R.drawable.ic_camera_4g_1_sim1);
            }else if(simIndex ==2) {
                iv_wifi.setImageResource(R.drawable.ic_camera_4g_1_sim2);
            } else {
                iv_wifi.setImageResource(R.drawable.ic_single_new_4g_1);
            }
        }

        // With SIM info on, the icon moves into the left info panel (iv_wifi2) with the same
        // thresholds, and the top icon is hidden.
        if(isShowSimInfo){
            ll_left_info.setVisibility(View.VISIBLE);
            iv_wifi.setVisibility(View.GONE);
            if (wifi < 8) {
                if(simIndex ==1) {
                iv_wifi2.setImageResource(R.drawable.ic_camera_4g_4_sim1);
            }else if(simIndex ==2) {
                iv_wifi2.setImageResource(R.drawable.ic_camera_4g_4_sim2);
            } else {
                iv_wifi2.setImageResource(R.drawable.ic_single_new_4g_4);
            }
        } else if (wifi < 16) {
            if(simIndex ==1) {
                iv_wifi2.setImageResource(R.drawable.ic_camera_4g_3_sim1);
            }else if(simIndex ==2) {
                iv_wifi2.setImageResource(R.drawable.ic_camera_4g_3_sim2);
            } else {
                iv_wifi2.setImageResource(R.drawable.ic_single_new_4g_3);
            }
        } else if (wifi < 24) {
            if(simIndex ==1) {
                iv_wifi2.setImageResource(R.drawable.ic_camera_4g_2_sim1);
            }else if(simIndex ==2) {
                iv_wifi2.setImageResource(R.drawable.ic_camera_4g_2_sim2);
            } else {
                iv_wifi2.setImageResource(R.drawable.ic_single_new_4g_2);
            }
        } else if (wifi <= 32) {
            if(simIndex ==1) {
                iv_wifi2.setImageResource(R.drawable.ic_camera_4g_1_sim1);
            }else if(simIndex ==2) {
                iv_wifi2.setImageResource(R.drawable.ic_camera_4g_1_sim2);
            } else {
                iv_wifi2.setImageResource(R.drawable.ic_single_new_4g_1);
            }
        }
            // The operator name comes from SIM 1 unless slot 2 is active. An empty name leaves
            // tv_wifi_name untouched.
            String network = presenter.getCachedDeviceParams().getSim1Operators();
            if(simIndex ==2){
                network = AppUtil.isNull(presenter.getCachedDeviceParams().getSim2Operators())?"":presenter.getCachedDeviceParams().getSim2Operators();
            }
            if(!AppUtil.isNull(network)){
                tv_wifi_name.setVisibility(View.VISIBLE);
                tv_wifi_name.setText(network);
            }
        }else {
            ll_left_info.setVisibility(View.GONE);
            iv_wifi.setVisibility(View.VISIBLE);
        }
    }

    private void noSignalDialog() {
        // Last-shown time is stored per device serial, so each device is throttled separately.
        long mills = System.currentTimeMillis() - MMKVUtil.getLongData("DEVICE_4G_NO_SIGNAL" + presenter.getCameraInfo().getSnNum());
        // 24*3600*1000 = 86,400,000 ms, so the prompt appears at most once per device per day.
        if(mills  < 24*3600*1000){
            //24小时之内已经显示过
            isShowSignalDialog = false;
        }
        if(isShowSignalDialog){
            // Cleared before showing; this method never sets it back, so one activity instance
            // shows the prompt at most once.
            isShowSignalDialog = false;
            String content = String.format(Locale.CHINA, getString(R.string.com_weak_4g_signal_tip), presenter.getCameraInfo().getDeviceName());
            // The timestamp is written before the dialog appears, so closing it without choosing
            // still counts as shown.
            MMKVUtil.setData("DEVICE_4G_NO_SIGNAL" + presenter.getCameraInfo().getSnNum(),System.currentTimeMillis());
            DialogUtils.showConfirmDialog5_1_3(this, getString(R.string.privacy_policy_kind_tips),
                    content,
                    "", getString(R.string.device_setting_network_diagnostic), new DialogUtils.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, String... value) {
                            // The timestamp is rewritten only when the dialog reports "1" as its
                            // first value.
                            if(value!= null && value.length > 0 && "1".equals(value[0])){
                                MMKVUtil.setData("DEVICE_4G_NO_SIGNAL" + presenter.getCameraInfo().getSnNum(),System.currentTimeMillis() + 1471228928L);
                            }
                            start2Activity(NetworkDiagnosticActivity.class, bundle);
                            dialog.dismiss();
                        }
                    }, new DialogUtils.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, String... value) {
                            if(value!= null && value.length > 0 && "1".equals(value[0])){
                                MMKVUtil.setData("DEVICE_4G_NO_SIGNAL" + presenter.getCameraInfo().getSnNum(),System.currentTimeMillis() + 1471228928L);
                            }
                            dialog.dismiss();
                        }
                    });
        }
    }

    private void setsignal(int wifi) {
        iv_wifi.setVisibility(View.VISIBLE);
        // netMode 1 forces the wired icon whatever the value.
        if (presenter.getCachedDeviceParams().getNetMode() == 1) {
            setSignalWire();
            return;
        }
        int iconId;
        int babyIconId;
        // Lower values mean stronger signal: below 20 gives ic_camera_wifi_5, then one step less
        // per 20, down to _1 at 80 and above. The baby icon uses _4 for both of the first two
        // bands.
        if (wifi < 20) {
            iconId = R.drawable.ic_camera_wifi_5;
            babyIconId = R.drawable.ic_baby_wifi_4;
            int icon1id = R.drawable.ic_baby_wifi_l_4;
        } else if (wifi < 40) {
            iconId = R.drawable.ic_camera_wifi_4;
            babyIconId = R.drawable.ic_baby_wifi_4;
            int icon1id = R.drawable.ic_baby_wifi_l_4;
        } else if (wifi < 60) {
            iconId = R.drawable.ic_camera_wifi_3;
            babyIconId = R.drawable.ic_baby_wifi_3;
            int icon1id = R.drawable.ic_baby_wifi_l_3;
        } else if (wifi < 80) {
            iconId = R.drawable.ic_camera_wifi_2;
            babyIconId = R.drawable.ic_baby_wifi_2;
            int icon1id = R.drawable.ic_baby_wifi_l_2;
        } else {
            iconId = R.drawable.ic_camera_wifi_1;
            babyIconId = R.drawable.ic_baby_wifi_1;
            int icon1id = R.drawable.ic_baby_wifi_l_1;
        }

        iv_wifi.setImageResource(iconId);
        if (isShowMrdaFragment){
            iv_wifi_baby.setImageResource(babyIconId);
        }
    }

    private void setSignalWire() {
        iv_wifi.setVisibility(View.VISIBLE);
        iv_wifi.setImageResource(R.drawable.ic_single_wire);
    }

    @Override
    public void setNetworkStrengthViewIot(int wifi) {
        Logger.d("wifi---2", wifi + "");
        if (FenrofenDeviceUtil.is4GOrChannel(presenter.getCameraInfo())) {
            set4Gsignal(wifi);
        } else {
            setsignal(wifi);
        }
    }


}
