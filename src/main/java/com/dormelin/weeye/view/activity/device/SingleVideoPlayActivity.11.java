package com.dormelin.weeye.view.activity.device;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.SdAlarmMsgTypeSelectDialog;
import com.dormelin.weeye.view.activity.setting.setup.NetworkDiagnosticActivity;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.view.fragment.HuntPlaybackToolFragment;
import com.dormelin.weeye.view.fragment.HuntPreviewToolFragmentNew;
import com.dormelin.weeye.view.fragment.PetFoodFragment;
import com.dormelin.weeye.view.fragment.PlaybackToolFragment;
import com.dormelin.weeye.view.fragment.PreviewToolFragment;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class SingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback  {
    @Inject
    SingleVideoPlayPresenter presenter;

    private Bundle bundle;

    @BindView(R.id.iv_wifi)
    ImageView iv_wifi;
    @BindView(R.id.iv_wifi_2)
    ImageView iv_wifi2;
    @BindView(R.id.ll_baby_top_view)
    LinearLayout ll_baby_top_view;
    @BindView(R.id.iv_wifi_baby)
    ImageView iv_wifi_baby;

    private Timer autoHideTimer;
    private AutoHideTask autoHideTask;
    private BasePlayToolFragment mPlaybackFragment;
    private BasePlayToolFragment mPreviewFragment;
    private BasePlayToolFragment mPlaybackCloudFragment;
    private BasePlayToolFragment currenToolFragment;
    protected int currentPlayMode;
    private PetFoodFragment petFoodFragment;
    private SdAlarmMsgTypeSelectDialog dialog;
    private boolean isBabyMonitor;

    private TextView bottomRecord;
    @BindView(R.id.ll_rec)
    View ll_rec;

    private AlphaAnimation mAnimation;

    @BindView(R.id.tvSleep)
    TextView tvSleep;
    private boolean isOpenIntercom;

    @BindView(R.id.ll_left_info)
    View ll_left_info;

    @BindView(R.id.img_black)
    ImageView img_black;

    @BindView(R.id.ll_bitrate_view)
    LinearLayout ll_bitrate_view;

    @BindView(R.id.tv_bitrate_view)
    TextView tv_bitrate_view;
    private boolean isShowMrdaFragment;
    private boolean isShowFeedFragment;
    private boolean isShowBitrate;

    @BindView(R.id.tv_wifi_name)
    TextView tv_wifi_name;

    /**
     * Runs on the Timer thread. The guide check happens there, and the view work is posted to the
     * UI thread.
     */
    class AutoHideTask extends TimerTask {
        @Override
        public void run() {
            if(isGuideShowing){
                return;
            }
            runOnUiThread(() -> {
                // By the time the posted block runs, the activity may already be finishing, so its
                // views are not touched then.
                if(isFinishing()){
                    return;
                }
                realHideToolView();
            });
        }
    }

    @Override
    public void setSleepView(int status) {
        if(isFinishing()){
            return;
        }
        if (tvSleep != null) {
            // Statuses 6, 7 and 8 set their own text. Any other status keeps the previous text but
            // still makes the label visible.
            switch (status) {
                case 6:
                    tvSleep.setText(R.string.device_setting_sleepmode_lens_Off_time);
                    break;
                case 7:
                    tvSleep.setText(R.string.device_setting_sleepmode_lens_Off_geog);
                    break;
                case 8:
                    tvSleep.setText(R.string.device_preview_sleep);
                    break;
                default:
                    break;
            }
            tvSleep.setVisibility(View.VISIBLE);
        }
        videoViewStatus(6);
    }

    @Override
    public void stopSleepView() {
        if(isFinishing()){
            return;
        }
        if (tvSleep != null) {
            tvSleep.setVisibility(View.GONE);
        }
        img_black.setVisibility(View.GONE);
    }

    @Override
    public void showPlayRecordView(int type,boolean isOpenSdState, boolean isOpenrecording) {
        presenter.getPlayModeAdapter().getItem(type).showRecordView(isOpenSdState, isOpenrecording);
        // The blinking REC indicator is hidden only if it is currently shown, which avoids
        // clearing its animation for nothing.
        if (!isOpenrecording && ll_rec.getVisibility() == View.VISIBLE) {
            showRecordView(false);
        }
        BasePlayToolFragment fragment = getCurrentPlayToolFragment(type);
        if (fragment != null) {
            fragment.showRecordView(isOpenSdState, isOpenrecording);
        }
    }

    @Override
    public void showRecordView(boolean isOpenrecording) {
        if (isOpenrecording) {
            ll_rec.setVisibility(View.VISIBLE);
            // The animation is created once and reused on every start.
            if (mAnimation == null) {
                initAnimation();
            }
            ll_rec.startAnimation(mAnimation);
        } else {
            ll_rec.setVisibility(View.GONE);
            // Without clearAnimation the blinking would keep running on the hidden view.
            ll_rec.clearAnimation();
        }


    }

    @Override
    public void showBottomRecord(boolean recStart) {
        if (recStart) {
            if (isBabyMonitor) {
                bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_rec_video_baby_p), null, null);
            } else {
                bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_rec_video_p), null, null);
            }
        } else {
            bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_rec_video_n), null, null);
        }
        switchRecordStatus(currentPlayMode);
    }

    @Override
    public void showBottomCall(boolean call) {
        // The flag flips on every call, whatever the value of call is.
        isOpenIntercom = !isOpenIntercom;

        setBellIntercomView(call);
    }



    /**
     * Returns null for unknown modes or fragments not yet created. Callers must check for null.
     */
    protected BasePlayToolFragment getCurrentPlayToolFragment(int video_play_mode) {
        BasePlayToolFragment fragment;
        if (video_play_mode == 0) {
            fragment = mPreviewFragment;
        } else if (video_play_mode == 1) {
            fragment = mPlaybackFragment;
        } else if (video_play_mode == 2) {
            fragment = mPlaybackCloudFragment;
        } else {
            fragment = null;
        }
        return fragment;
    }

    /**
     * Cancels any pending hide first, so each call restarts one 6-second countdown and never
     * stacks several.
     */
    @Override
    public void autoHideToolView() {
        cancelTask();
        autoHideTimer = new Timer();
        autoHideTask = new AutoHideTask();
        autoHideTimer.schedule(autoHideTask, 6 * 1000);
    }

    private void cancelTask() {
        if (autoHideTask != null) {
            autoHideTask.cancel();
            autoHideTask = null;
        }
        if (autoHideTimer != null) {
            // A cancelled Timer cannot schedule again, so autoHideToolView always creates a new
            // one after this.
            autoHideTimer.cancel();
            autoHideTimer.purge();
            autoHideTimer = null;
        }
    }

    private void realHideToolView() {
        hideVideoSpeedWindow();
        BasePlayToolFragment fragment =
                (BasePlayToolFragment) getSupportFragmentManager().findFragmentById(R.id.fl_tools_l);
        if (fragment != null) {
            fragment.hideToolView();
        }
        // The baby-monitor top bar is hidden only while that layout is showing.
        if(isShowMrdaFragment) {
            ll_baby_top_view.setVisibility(View.GONE);
        }
    }


    /**
     * Fragments are created on first use and reused afterwards. The hunt or regular variant is
     * chosen only when a fragment is first created.
     */
    private void initToolsView(int type) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (type == 0) {
            if(mPreviewFragment == null) {
                if(presenter.isHuntPreview()){
                    mPreviewFragment = HuntPreviewToolFragmentNew.newInstance(type);
                } else {
                    mPreviewFragment = PreviewToolFragment.newInstance(type);
                }
            }
            currenToolFragment = mPreviewFragment;
        } else if (type == 1) {
            if(mPlaybackFragment == null) {
                if(presenter.isHuntPreview()){
                    mPlaybackFragment = HuntPlaybackToolFragment.newInstance(type);
                } else {
                    mPlaybackFragment = PlaybackToolFragment.newInstance(type);
                }

            }
            currenToolFragment = mPlaybackFragment;
        } else {
            if(mPlaybackCloudFragment == null) {
                if(presenter.isHuntPreview()){
                    mPlaybackCloudFragment = HuntPlaybackToolFragment.newInstance(type);
                } else {
                    mPlaybackCloudFragment = PlaybackToolFragment.newInstance(type);
                }

            }
            currenToolFragment = mPlaybackCloudFragment;
        }
        // realHideToolView looks the fragment up in this same container. commit() is asynchronous,
        // so the lookup may not see the new fragment right away.
        ft.replace(R.id.fl_tools_l, currenToolFragment);
        ft.commit();
    }

    @Override
    public void setBitRateView(String bitRate) {
        // With the custom label, only tv_bitrate is set, with the prefix. The baby label and the
        // preview fragment are updated only through setBitRateTxet.
        if(CustomUiManager.isNeedBitrateText()) {
            String s = getString(R.string.device_bit_rate)+"："+bitRate;
            tv_bitrate.setText(s);
        } else {
            setBitRateTxet(bitRate);
        }

        if (petFoodFragment != null) {
            petFoodFragment.setBitRateView(bitRate);
        }
        // The overlay bitrate is skipped when currentOrientation is 2. With the feed fragment
        // shown, every other child is hidden so that only the bitrate text stays.
        if(isShowBitrate && currentOrientation != 2){
            if(isShowFeedFragment){
                for (int i =0;i<ll_bitrate_view.getChildCount();i++){
                    ll_bitrate_view.getChildAt(i).setVisibility(View.GONE);
                }
                tv_bitrate_view.setVisibility(View.VISIBLE);
            }
            ll_bitrate_view.setVisibility(View.VISIBLE);
            tv_bitrate_view.setText(bitRate);
        }
    }

    @BindView(R.id.tv_bitrate)
    TextView tv_bitrate;
    @BindView(R.id.tv_bitrate_baby)
    TextView tv_bitrate_baby;
    public void setBitRateTxet(CharSequence bitRate) {
        tv_bitrate.setText(bitRate);
        if(isShowMrdaFragment) {
            String s = getString(R.string.device_bit_rate)+"："+bitRate;
            tv_bitrate_baby.setText(s);
        }
        if (mPreviewFragment != null && mPreviewFragment instanceof PreviewToolFragment) {
            ((PreviewToolFragment) mPreviewFragment).setBitRateTxet(bitRate);
        }
    }


    @Override
    public void setNetworkStrengthView(int connect_type, String progress) {
        Logger.d("wifi---1", connect_type + "---" +progress+"-----");
        CameraInfo cameraInfo = presenter.getCameraInfo();

        // The progress text is cut at the first '%' and the part before it is parsed. For example
        // "75%" gives 75.
        int pro = AppUtil.toInt(progress.split("%")[0]);
        // NVR or base devices with sdm 0 are handled first, whatever connect_type says. A value
        // above 100 means a wired link, so the wire icon is shown instead of bars.
        if (FenrofenDeviceUtil.isNvrOrBase(cameraInfo)&&cameraInfo.getSdm()==0) {
            if(pro>100){
                setSignalWire();
                return;
            }
            setsignal(pro);
            return;
        }

        if (connect_type == 0) {
            if (FenrofenDeviceUtil.is4GOrChannel(cameraInfo)) {
                set4Gsignal(pro);
            } else {
                setsignal(pro);
                checkWifi(Integer.parseInt(progress.split("%")[0]));
            }
        } else if (FenrofenDeviceUtil.is4GOrChannel(cameraInfo) || connect_type == 2) {
            set4Gsignal(pro);
        } else if (connect_type == 1) {
            setSignalWire();
        } else {
            iv_wifi.setVisibility(View.GONE);
            ll_left_info.setVisibility(View.GONE);
        }
    }

    private boolean isShowSignalDialog;
    private boolean isShowSimInfo;
    /**
     * The 4G level bands are below 8, below 16, below 24, and 32 or less. Above 32 the icon is
     * left as it was.
     */
    private void set4Gsignal(int pro) {
        // A level of 3 or less only tries the weak-signal dialog for the master device, and only
        // while isShowSignalDialog is set.
        if(pro<=3&&presenter.getCameraInfo().isMaster() &&isShowSignalDialog){
            noSignalDialog();
        }
        // The SIM index is read only when getSdc() is above 0. Otherwise status stays 0 and the
        // icons without a SIM number are used.
        int status = 0;
        if(presenter.getCameraInfo().getSdc()>0){
            status = presenter.getCachedDeviceParams().getSimIndex();
        }
        if (pro < 8) {
            if(status==1){
                iv_wifi.setImageResource(R.drawable.ic_single_4g_4_sim1);
            }else if(status==2){
                iv_wifi.setImageResource(R.drawable.ic_single_4g_4_sim2);
            }else {
                iv_wifi.setImageResource(R.drawable.ic_single_4g_4);
            }
        } else if (pro < 16) {
            if(status==1){
                iv_wifi.setImageResource(R.drawable.ic_single_4g_3_sim1);
            }else if(status==2){
                iv_wifi.setImageResource(R.drawable.ic_single_4g_3_sim2);
            }else {
                iv_wifi.setImageResource(R.drawable.ic_single_4g_3);
            }
        } else if (pro < 24) {
            if(status==1){
                iv_wifi.setImageResource(R.drawable.ic_single_4g_2_sim1);
            }else if(status==2){
                iv_wifi.setImageResource(R.drawable.ic_single_4g_2_sim2);
            }else {
                iv_wifi.setImageResource(R.drawable.ic_single_4g_2);
            }
        } else if(pro <= 32){
            if(status==1){
                iv_wifi.setImageResource(R.drawable.ic_single_4g_1_sim1);
            }else if(status==2){
                iv_wifi.setImageResource(R.drawable.ic_single_4g_1_sim2);
            }else {
                iv_wifi.setImageResource(R.drawable.ic_single_4g_1);
            }        }

        // In SIM-info mode the left block with iv_wifi2 replaces iv_wifi, so both icons are never
        // visible together.
        if(isShowSimInfo){
            ll_left_info.setVisibility(View.VISIBLE);
            iv_wifi.setVisibility(View.GONE);
            if (pro < 8) {
                if(status==1){
                    iv_wifi2.setImageResource(R.drawable.ic_sim1_1);
                }else if(status==2){
                    iv_wifi2.setImageResource(R.drawable.ic_sim2_1);
                }else {
                    iv_wifi2.setImageResource(R.drawable.ic_sim_1);
                }
            } else if (pro < 16) {
                if(status==1){
                    iv_wifi2.setImageResource(R.drawable.ic_sim1_2);
                }else if(status==2){
                    iv_wifi2.setImageResource(R.drawable.ic_sim2_2);
                }else {
                    iv_wifi2.setImageResource(R.drawable.ic_sim_2);
                }
            } else if (pro < 24) {
                if(status==1){
                    iv_wifi2.setImageResource(R.drawable.ic_sim1_3);
                }else if(status==2){
                    iv_wifi2.setImageResource(R.drawable.ic_sim2_3);
                }else {
                    iv_wifi2.setImageResource(R.drawable.ic_sim_3);
                }
            } else if(pro <= 32){
                if(status==1){
                    iv_wifi2.setImageResource(R.drawable.ic_sim1_4);
                }else if(status==2){
                    iv_wifi2.setImageResource(R.drawable.ic_sim2_4);
                }else {
                    iv_wifi2.setImageResource(R.drawable.ic_sim_4);
                }
            }

            String sim1Operators = presenter.getCachedDeviceParams().getSim1Operators();
            // SIM 2 shows its own operator name, or nothing if that name is empty. It never falls
            // back to the SIM 1 name.
            if(status==2){
                if(!AppUtil.isNull(presenter.getCachedDeviceParams().getSim2Operators())){
                    sim1Operators = presenter.getCachedDeviceParams().getSim2Operators();
                }
                else {
                    sim1Operators = "";
                }
            }
            // The operator label is only made visible here when there is a name to show.
            if(!AppUtil.isNull(sim1Operators)){
                tv_wifi_name.setVisibility(View.VISIBLE);
                tv_wifi_name.setText(sim1Operators);
            }
        } else{
            ll_left_info.setVisibility(View.GONE);
            iv_wifi.setVisibility(View.VISIBLE);
        }
    }

    private void noSignalDialog(){
        // The last-shown time is stored per device serial number, so each device keeps its own
        // daily limit.
        long noSignalDialog = MMKVUtil.getLongData("DEVICE_4G_NO_SIGNAL"+presenter.getCameraInfo().getSnNum());
        // show the weak-signal tip at most once a day
        if(System.currentTimeMillis()-noSignalDialog<24*60*60*1000){
            isShowSignalDialog = false;
        }
        // The flag is cleared before the dialog opens, so one activity instance shows the tip at
        // most once, even when the daily limit allows it.
        if(isShowSignalDialog){
            isShowSignalDialog = false;
            String content = String.format(Locale.CHINA, getString(R.string.com_weak_4g_signal_tip), presenter.getCameraInfo().getDeviceName());
            MMKVUtil.setData("DEVICE_4G_NO_SIGNAL"+presenter.getCameraInfo().getSnNum(),System.currentTimeMillis());
            DialogUtils.showConfirmDialog5_1_3(this,getString(R.string.privacy_policy_kind_tips),content, "",
                    getString(R.string.device_setting_network_diagnostic), new DialogUtils.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, String... o) {
                            if(o!=null&&o.equals("1")){
                                MMKVUtil.setData("DEVICE_4G_NO_SIGNAL"+presenter.getCameraInfo().getSnNum(),
                                        System.currentTimeMillis()+1471228928L);
                            }
                            start2Activity(NetworkDiagnosticActivity.class, bundle);
                            dialog.dismiss();
                        }
                    }, new DialogUtils.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, String... o) {
                            if(o!=null&&o.equals("1")){
                                MMKVUtil.setData("DEVICE_4G_NO_SIGNAL"+presenter.getCameraInfo().getSnNum(),
                                        System.currentTimeMillis()+1471228928L);
                            }
                            dialog.dismiss();
                        }
                    });

        }
    }



    private void setsignal(int pro) {
        iv_wifi.setVisibility(View.VISIBLE);
        // Net mode 1 shows the wired icon whatever the level is.
        if (presenter.getCachedDeviceParams().getNetMode() == 1) {
            setSignalWire();
            return;
        }
        int cameraRes;
        int babyCameraLRes;
        int babyCameraRes;

        // Levels below 20 and below 40 map to the same icons. Higher levels use lower icon
        // suffixes, from _3 down to _1 at 80 and above.
        if (pro < 20) {
            cameraRes = R.drawable.ic_single_wifi_4;
            babyCameraRes = R.drawable.ic_baby_wifi_4;
            babyCameraLRes = R.drawable.ic_baby_wifi_l_4;
        } else if (pro < 40) {
            cameraRes = R.drawable.ic_single_wifi_4;
            babyCameraRes = R.drawable.ic_baby_wifi_4;
            babyCameraLRes = R.drawable.ic_baby_wifi_l_4;
        } else if (pro < 60) {
            cameraRes = R.drawable.ic_single_wifi_3;
            babyCameraRes = R.drawable.ic_baby_wifi_3;
            babyCameraLRes = R.drawable.ic_baby_wifi_l_3;
        } else if (pro < 80) {
            cameraRes = R.drawable.ic_single_wifi_2;
            babyCameraRes = R.drawable.ic_baby_wifi_2;
            babyCameraLRes = R.drawable.ic_baby_wifi_l_2;
        } else {
            cameraRes = R.drawable.ic_single_wifi_1;
            babyCameraRes = R.drawable.ic_baby_wifi_1;
            babyCameraLRes = R.drawable.ic_baby_wifi_l_1;
        }
        iv_wifi.setImageResource(cameraRes);
        // The baby-monitor icons are updated only when that layout is showing. The landscape-style
        // icon goes to the preview fragment only when it is a PreviewToolFragment.
        if (isShowMrdaFragment) {
            iv_wifi_baby.setImageResource(babyCameraRes);
            if (mPreviewFragment != null && mPreviewFragment instanceof PreviewToolFragment) {
                ((PreviewToolFragment) mPreviewFragment).setWifi(babyCameraLRes);
            }
        }
    }

    private void setSignalWire() {
        iv_wifi.setVisibility(View.VISIBLE);
        iv_wifi.setImageResource(R.drawable.ic_single_wire);
    }

    @Override
    public void setNetworkStrengthViewIot(int rssi) {

        Logger.d("wifi---2", rssi + "");
        // The rssi value is used directly as the level, with no percent text to parse.
        if(FenrofenDeviceUtil.is4GOrChannel(presenter.getCameraInfo())){
            set4Gsignal(rssi);
        } else{
            setsignal(rssi);
        }
    }


    /**
     * Converts the end of the record to milliseconds and adds one day. For an end of 01:30:15 that
     * is 5415 s, so 5,415,000 ms plus 86,400,000 gives 91,815,000. The 1000L makes the
     * multiplication long.
     */
    public long getMillisEndTime(VideoTimeRecord vr) {
        // end time of the record in milliseconds, shifted by one day
        return (vr.EndHour * 3600 + vr.EndMinute * 60 + vr.EndSecond) * 1000L + 86400000L;
    }

}
