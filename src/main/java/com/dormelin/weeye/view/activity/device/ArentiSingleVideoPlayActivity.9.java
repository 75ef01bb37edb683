package com.dormelin.weeye.view.activity.device;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.SdAlarmMsgTypeSelectDialog;
import com.dormelin.weeye.view.activity.setting.setup.NetworkDiagnosticActivity;
import com.dormelin.weeye.view.fragment.ArentiPlaybackToolFragment;
import com.dormelin.weeye.view.fragment.ArentiPreviewToolFragment;
import com.dormelin.weeye.view.fragment.BasePlayFragment;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.view.fragment.HistoryFragment;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class ArentiSingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {

    private boolean isBabyMonitor ;

    @BindView(R.id.iv_wifi_strength)
    ImageView iv_wifi_strength;
    @BindView(R.id.tv_wifi)
    TextView tv_wifi;
    @BindView(R.id.tv_wifi_content)
    TextView tv_wifi_content;
    @BindView(R.id.tv_wifi_name)
    TextView tv_wifi_name;
    @BindView(R.id.tv_sleep)
    TextView tvSleep;
    @BindView(R.id.tv_open_lens)
    TextView tvOpenLens;
    @BindView(R.id.tv_live)
    TextView tv_live;
    private TextView bottomRecord;

    @BindView(R.id.tv_bitrate)
    TextView tv_bitrate;
    @BindView(R.id.tv_bitrate_view)
    TextView tv_bitrate_view;

    @BindView(R.id.rec)
    View ll_rec;

    private Timer autoHideTimer;

    private AlphaAnimation mAnimation;
    private boolean isOpenIntercom;

    SingleVideoPlayPresenter presenter;

    private BasePlayToolFragment mPreviewFragment;
    private BasePlayToolFragment mPlaybackFragment;
    private BasePlayToolFragment mPlaybackCloudFragment;

    private SdAlarmMsgTypeSelectDialog dialog;

    private Bundle bundle;

    @BindView(R.id.iv_electricity)
    ImageView iv_electricity;
    @BindView(R.id.tv_electricity)
    TextView tv_electricity;
    private boolean isShowBatteryNum;

    private List<Fragment> fragments;
    private boolean isShowSimInfo;

    private boolean isShowSignalDialog;


    /**
     * 加载进度百分比文本
     */
    private final StringBuilder loadingStringBuilder;
    /**
     * 加载进度中的提示文本（同一设备使用固定文本）
     */
    private String loadingDesc0;
    private String loadingDesc1;
    /**
     * 加载进度百分比: 0~100
     */
    private int curLoadingProgress;
    /**
     * -1还未开始加载
     * 0连接中
     * 1连接成功
     */
    private int curLoadingState;
    private final Random loadingProgressRandom;

    private int loadingCount;




    /**
     * Runs on the Timer thread and posts the hide to the UI thread. The isFinishing check keeps it
     * from touching fragments of a closing activity.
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

    /**
     * 隐藏设备休眠提示布局
     */
    @Override
    public void stopSleepView() {
        if (isFinishing()) {
            return;
        }
        if (tvSleep != null) {
            tvSleep.setVisibility(View.GONE);
        }
        if (tvOpenLens != null) {
            tvOpenLens.setVisibility(View.GONE);
        }
        // The black cover is hidden before playSuccess(0), so the video is uncovered when playback
        // is reported.
        findViewById(R.id.img_black).setVisibility(View.GONE);

        playSuccess(0);
    }

    /**
     * 回放/预览隐藏下方录制提示文本
     *
     * @param typePlayback
     */
    @Override
    public void showPlayRecordView(int typePlayback, boolean isEnable, boolean isSDRecording) {
        if (fragments == null) {
            return;
        }
        BasePlayFragment basePlayFragment;
        // Type 0 is the live fragment at index 0. Other types index the history adapter at
        // typePlayback - 1, so 1 maps to item 0 and 2 to item 1.
        if (typePlayback == 0) {
            basePlayFragment = (BasePlayFragment) fragments.get(0);
        } else {
            HistoryFragment historyFragment = (HistoryFragment) fragments.get(1);
            basePlayFragment = (BasePlayFragment) historyFragment.getAdapter().getItem(typePlayback - 1);
        }
        basePlayFragment.showRecordView(isEnable, isSDRecording);
        BasePlayToolFragment basePlayToolFragment = getCurrentPlayToolFragment(typePlayback);
        if (basePlayToolFragment != null) {
            basePlayToolFragment.showRecordView(isEnable, isSDRecording);
        }
        // The REC label appears only when recording is enabled and the SD card is recording.
        if (isEnable && isSDRecording) {
            tv_live.setText(getString(com.dormelin.weeye.R.string.device_preview_rec));
        } else {
            tv_live.setText(getString(com.dormelin.weeye.R.string.device_preview));
        }
    }

    @Override
    public void showRecordView(boolean isShow) {
        if (isShow) {
            ll_rec.setVisibility(View.VISIBLE);
            // The blink animation is built on first use and reused. Hiding clears it so it stops
            // running on a gone view.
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
    public void showBottomRecord(boolean isShow) {
        if (isShow) {
            if (isBabyMonitor) {
                bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(com.dormelin.weeye.R.drawable.ic_rec_video_baby_p), null, null);
            } else {
                bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(com.dormelin.weeye.R.drawable.ic_rec_video_p), null, null);
            }
        } else {
            bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(com.dormelin.weeye.R.drawable.ic_rec_video_n), null, null);
        }
        switchRecordStatus(currentPlayMode);
    }

    @Override
    public void showBottomCall(boolean isShow) {
        // The intercom flag flips on every call, whatever isShow is.
        isOpenIntercom = !isOpenIntercom;
        setBellIntercomView(isShow);
    }

    /**
     * An unknown type returns null, which callers must check.
     */
    private BasePlayToolFragment getCurrentPlayToolFragment(int typePlayback) {
        switch (typePlayback) {
            case 0:
                return mPreviewFragment;
            case 1:
                return mPlaybackFragment;
            case 2:
                return mPlaybackCloudFragment;
        }
        return null;
    }

    @Override
    public void autoHideToolView() {
        // Each call cancels the pending timer, so only the latest 6-second countdown can hide the
        // tools.
        if (autoHideTimer != null) {
            autoHideTimer.cancel();
            autoHideTimer = null;
        }
        autoHideTimer = new Timer();
        autoHideTimer.schedule(new AutoHideTask(), 6000);
    }

    private void realHideToolView() {
        hideVideoSpeedWindow();
        // Only the fragment currently in fl_tools_l is hidden. If none is attached, only the speed
        // window closes.
        BasePlayToolFragment toolFragment = (BasePlayToolFragment) getSupportFragmentManager().findFragmentById(com.dormelin.weeye.R.id.fl_tools_l);
        if (toolFragment != null) {
            toolFragment.hideToolView();
        }
    }

    /**
     * 初始化底部视图
     *
     * @param type
     */
    private void initToolsView(int type) {
        // Each tool fragment is created at most once and reused on later switches. Any type other
        // than 0 or 1 selects the cloud playback fragment.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (type == 0) {
            if (mPreviewFragment == null) {
                mPreviewFragment = ArentiPreviewToolFragment.newInstance(0);
            }
            currenToolFragment = mPreviewFragment;
        } else if (type == 1) {
            if (mPlaybackFragment == null) {
                mPlaybackFragment = ArentiPlaybackToolFragment.newInstance(type);
            }
            currenToolFragment = mPlaybackFragment;
        } else {
            if (mPlaybackCloudFragment == null) {
                mPlaybackCloudFragment = ArentiPlaybackToolFragment.newInstance(type);
            }
            currenToolFragment = mPlaybackCloudFragment;
        }
        fragmentTransaction.replace(com.dormelin.weeye.R.id.fl_tools_l, currenToolFragment);
        fragmentTransaction.commit();
    }


    private BasePlayToolFragment currenToolFragment;
    private int currentPlayMode;

    @Override
    public void setBitRateView(String bitrateStr) {
        tv_bitrate.setText(bitrateStr);
        tv_bitrate_view.setText(bitrateStr);
    }

    @Override
    public void setNetworkStrengthView(int dtype, String signal) {
        if (dtype == 0) {
            tv_wifi_content.setText(getString(com.dormelin.weeye.R.string.device_preview_wifi));
            tv_wifi.setText(signal);
        } else if (dtype == 1) {
            iv_wifi_strength.setVisibility(View.GONE);
        }
        if (presenter.getCameraInfo().getDevTypeID() == 7) {
            // For device type ID 7 the signal text is cut at the first "%" and parsed with
            // AppUtil.toInt, so "18%" gives 18, which set4Gsignal maps onto its 0–32 bands.
            int signal_4g = AppUtil.toInt(signal.split("%")[0]);
            Logger.i("sdfghrehr",""+signal_4g);
            iv_wifi_strength.setVisibility(View.VISIBLE);
            set4Gsignal(signal_4g);
        } else {

            // Drops the last character and parses the rest, so "65%" gives 65 and the ic_sim_3
            // icon. An empty string or a non-numeric body throws here, and a value above 100
            // leaves the previous icon in place.
            int signalInt = Integer.parseInt(signal.substring(0, signal.length() - 1));
            if (signalInt < 20) {
                iv_wifi_strength.setImageResource(com.dormelin.weeye.R.drawable.ic_sim_0);

            } else if (signalInt < 40) {
                iv_wifi_strength.setImageResource(com.dormelin.weeye.R.drawable.ic_sim_1);

            } else if (signalInt < 60) {
                iv_wifi_strength.setImageResource(com.dormelin.weeye.R.drawable.ic_sim_2);

            } else if (signalInt < 80) {
                iv_wifi_strength.setImageResource(com.dormelin.weeye.R.drawable.ic_sim_3);

            } else if (signalInt <= 100) {
                iv_wifi_strength.setImageResource(com.dormelin.weeye.R.drawable.ic_sim_4);

            }
        }
    }

    private void noSignalDialog() {
        // show the weak-signal tip at most once a day per device
        if (System.currentTimeMillis() - MMKVUtil.getLongData("DEVICE_4G_NO_SIGNAL" + presenter.getCameraInfo().getSnNum()) < 86400000L) {
            // A tip stored less than 86,400,000 ms (24 h) ago clears the flag, so nothing below
            // runs for the rest of this screen's life.
            isShowSignalDialog = false;
        }
        if (isShowSignalDialog) {
            isShowSignalDialog = false;
            String nameTip = String.format(Locale.CHINA, getString(com.dormelin.weeye.R.string.com_weak_4g_signal_tip), presenter.getCameraInfo().getDeviceName());
            // The time is stored before the dialog opens, so even if it is dismissed some other
            // way, the next check falls inside the 24 h window.
            MMKVUtil.setData("DEVICE_4G_NO_SIGNAL" + presenter.getCameraInfo().getSnNum(), System.currentTimeMillis());

            DialogUtils.showConfirmDialog5_1_3(ArentiSingleVideoPlayActivity.this, getString(com.dormelin.weeye.R.string.privacy_policy_kind_tips),
                    nameTip, "", getString(com.dormelin.weeye.R.string.device_setting_network_diagnostic), new DialogUtils.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, String... tips) {
                            if (tips != null && tips.equals("1")) {
                                // Storing a time later than now makes the difference in the window
                                // check smaller, so the quiet period lasts longer than 24 h.
                                MMKVUtil.setData("DEVICE_4G_NO_SIGNAL" + presenter.getCameraInfo().getSnNum(), System.currentTimeMillis() + 1471228928L);
                            }
                            start2Activity(NetworkDiagnosticActivity.class,bundle);
                            dialog.dismiss();
                        }
                    }, new DialogUtils.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, String... tips) {
                            if (tips != null && tips.equals("1")) {
                                MMKVUtil.setData("DEVICE_4G_NO_SIGNAL" + presenter.getCameraInfo().getSnNum(), System.currentTimeMillis() + 1471228928L);
                            }
                            dialog.dismiss();
                        }
                    });
        }
    }

    private void set4Gsignal(int signal) {
        // The weak-signal tip needs all three: a value of 3 or less, the master account, and the
        // one-shot flag still set.
        if (signal <= 3 && presenter.getCameraInfo().isMaster() && isShowSignalDialog) {
            noSignalDialog();
        }
        int sim = 0;
        // The SIM index is read only when getSdc() is positive. Otherwise sim stays 0 and the
        // generic ic_sim_* icons are used.
        if (presenter.getCameraInfo().getSdc() > 0) {
            sim = presenter.getCachedDeviceParams().getSimIndex();
        }

        // The bands are below 8, below 16, below 24, and up to 32 inclusive. Above 32 no branch
        // matches and the icon is left unchanged.
        if (signal < 8) {
            if (sim == 1) {
                iv_wifi_strength.setImageResource(com.dormelin.weeye.R.drawable.ic_sim1_1);

            } else if (sim == 2) {
                iv_wifi_strength.setImageResource(com.dormelin.weeye.R.drawable.ic_sim2_1);

            } else {
                iv_wifi_strength.setImageResource(com.dormelin.weeye.R.drawable.ic_sim_1);
            }
        } else if (signal < 16) {
            if (sim == 1) {
                iv_wifi_strength.setImageResource(com.dormelin.weeye.R.drawable.ic_sim1_2);

            } else if (sim == 2) {
                iv_wifi_strength.setImageResource(com.dormelin.weeye.R.drawable.ic_sim2_2);

            } else {
                iv_wifi_strength.setImageResource(com.dormelin.weeye.R.drawable.ic_sim_2);
            }
        } else if (signal < 24) {
            if (sim == 1) {
                iv_wifi_strength.setImageResource(com.dormelin.weeye.R.drawable.ic_sim1_3);

            } else if (sim == 2) {
                iv_wifi_strength.setImageResource(com.dormelin.weeye.R.drawable.ic_sim2_3);

            } else {
                iv_wifi_strength.setImageResource(com.dormelin.weeye.R.drawable.ic_sim_3);
            }
        } else if (signal <= 32) {
            if (sim == 1) {
                iv_wifi_strength.setImageResource(com.dormelin.weeye.R.drawable.ic_sim1_4);

            } else if (sim == 2) {
                iv_wifi_strength.setImageResource(com.dormelin.weeye.R.drawable.ic_sim2_4);

            } else {
                iv_wifi_strength.setImageResource(com.dormelin.weeye.R.drawable.ic_sim_4);
            }
        }
        if (isShowSimInfo) {
            String sim1Operators = presenter.getCachedDeviceParams().getSim1Operators();
            // On SIM 2 only the SIM 2 operator is shown. If it is empty the text is cleared, and
            // the view keeps whatever it showed before.
            if (sim == 2) {
                if (!AppUtil.isNull(presenter.getCachedDeviceParams().getSim2Operators())) {
                    sim1Operators = presenter.getCachedDeviceParams().getSim2Operators();
                } else {
                    sim1Operators = "";
                }
            }

            if (!AppUtil.isNull(sim1Operators)) {
                tv_wifi_name.setVisibility(View.VISIBLE);
                tv_wifi_name.setText(sim1Operators);
            }
        }
    }

    @Override
    public void setNetworkStrengthViewIot(int netState) {
        tv_wifi.setText(netState + "%");
    }

    public long getMillisEndTime(VideoTimeRecord videoTimeRecord) {
        // Seconds since midnight in milliseconds, plus one day. For example, 01:30:00 is 5,400 s =
        // 5,400,000 ms, plus 86,400,000 gives 91,800,000. The 1000L multiplier promotes the sum to
        // long.
        long l_endTime = (videoTimeRecord.EndHour * 3600 + videoTimeRecord.EndMinute * 60 + videoTimeRecord.EndSecond) * 1000L;
        return l_endTime + 24 * 60 * 60 * 1000L;
    }

    private boolean mInitElectricity;

    @Override
    public void setBatteryPercent(boolean visible, boolean charging, int percent) {
        mInitElectricity = true;
        if (charging) {
            if (percent < 20) {
                iv_electricity.setImageResource(com.dormelin.weeye.R.drawable.battery_ico_charging_20);
            } else if (percent < 45) {
                iv_electricity.setImageResource(com.dormelin.weeye.R.drawable.battery_ico_charging_40);
            } else if (percent < 70) {
                iv_electricity.setImageResource(com.dormelin.weeye.R.drawable.battery_ico_charging_60);
            } else if (percent < 90) {
                iv_electricity.setImageResource(com.dormelin.weeye.R.drawable.battery_ico_charging_80);
            } else {
                iv_electricity.setImageResource(com.dormelin.weeye.R.drawable.battery_ico_charging_100);
            }
            tv_electricity.setVisibility(View.GONE);
            if (isShowBatteryNum) {
                // While charging, the percentage text is shown only when getBat() is 2, on top of
                // isShowBatteryNum.
                if (presenter.getCameraInfo().getBat() == 2) {
                    tv_electricity.setVisibility(View.VISIBLE);
                    tv_electricity.setText(percent + "%");
                    if (percent < 20) {
                        tv_electricity.setTextColor(getResources().getColor(com.dormelin.weeye.R.color.text_logout));
                    } else {
                        tv_electricity.setTextColor(getResources().getColor(com.dormelin.weeye.R.color.color_green));
                    }
                }
            }

        } else {
            if (percent < 20) {
                iv_electricity.setImageResource(com.dormelin.weeye.R.drawable.battery_ico_20);
            } else if (percent < 45) {
                iv_electricity.setImageResource(com.dormelin.weeye.R.drawable.battery_ico_40);
            } else if (percent < 70) {
                iv_electricity.setImageResource(com.dormelin.weeye.R.drawable.battery_ico_60);
            } else if (percent < 90) {
                iv_electricity.setImageResource(com.dormelin.weeye.R.drawable.battery_ico_80);
            } else {
                iv_electricity.setImageResource(com.dormelin.weeye.R.drawable.battery_ico_100);
            }
            if (isShowBatteryNum) {
                tv_electricity.setVisibility(View.VISIBLE);
                tv_electricity.setText(percent + "%");
                if (percent < 20) {
                    tv_electricity.setTextColor(getResources().getColor(com.dormelin.weeye.R.color.text_logout));
                } else {
                    tv_electricity.setTextColor(getResources().getColor(com.dormelin.weeye.R.color.color_green));
                }
            }
        }
        if (percent < 20) {
            // The low-power toast fires only on battery power while the indicator is visible.
            if (!charging && visible) {
                CommonUtils.showToast(com.dormelin.weeye.R.string.toast_low_power_charge);
            }
        }
        if (visible) {
            iv_electricity.setVisibility(View.VISIBLE);
            // While charging, the text is not forced visible here. It keeps the visibility set in
            // the charging branch above.
            if (isShowBatteryNum && !charging) {
                tv_electricity.setVisibility(View.VISIBLE);
            }
        } else {
            iv_electricity.setVisibility(View.GONE);
            tv_electricity.setVisibility(View.GONE);
        }
        if (getCurrentPosition() != 0) {
            iv_electricity.setVisibility(View.GONE);
            tv_electricity.setVisibility(View.GONE);
        }
    }


    /**
     * 填充加载loading字符串
     *
     * @param state 0连接中(0表示连接中， 1表示正常播放)
     * @return Loading字符串
     */
    private String getLoadingStr(int state) {
        // One builder is reused and emptied on every call, and toString hands back a separate
        // string. The result looks like "<desc> 37%".
        final StringBuilder sBuilder = loadingStringBuilder;
        final int length = sBuilder.length();
        if (length != 0) {
            sBuilder.delete(0, length);
        }

        String loadingDesc0;
        if (state == 0) {
            //连接提示语
            if (this.loadingDesc0 == null) {
                this.loadingDesc0 = getString(R.string.video_play_state_1_desc);
            }
            loadingDesc0 = this.loadingDesc0;

            // Entering the connecting state resets the counter and sets progress to 0.
            if (curLoadingState != 0) {
                loadingCount = 0;
                curLoadingState = 0;
                resetLoadingProgress(0);
            }
        } else {
            //播放提示语
            if (this.loadingDesc1 == null) {
                this.loadingDesc1 = getString(R.string.video_play_state_2_desc);
            }
            loadingDesc0 = this.loadingDesc1;

            // Entering the playing state resets only the counter. resetLoadingProgress(1) leaves
            // progress alone, so the percentage carries on from where connecting stopped.
            if (curLoadingState != 1) {
                loadingCount = 0;
                curLoadingState = 1;
                resetLoadingProgress(1);
            }
        }
        sBuilder.append(loadingDesc0).append(" ");
        // Cycles through 1, 2, 3, 0. It does not affect the returned text.
        loadingCount++;
        if (loadingCount > 3) {
            loadingCount = 0;
        }
        //追加上百分比进度文本
        int progress = curLoadingProgress;
        sBuilder.append(progress).append("%");
        return sBuilder.toString();
    }
    /**
     * State -1 jumps to 100, state 0 restarts at 0, and state 1 keeps the current value.
     */
    private void resetLoadingProgress(int state) {
        if (state == 0) {
            curLoadingProgress = 0;
        } else if (state == 1) {

        } else if (state == -1) {
            curLoadingProgress = 100;
        }
    }
    /**
     * Each call adds a random 1–3 in either state and caps the result at 100. It never lowers the
     * value.
     */
    private int increaseLoadingProgress() {
        if (curLoadingState == 0) {
            curLoadingProgress += (loadingProgressRandom.nextInt(3) + 1);
            if (curLoadingProgress > 100) {
                curLoadingProgress = 100;
            }
        } else {
            curLoadingProgress += (loadingProgressRandom.nextInt(3) + 1);
            if (curLoadingProgress > 100) {
                curLoadingProgress = 100;
            }

        }
        return curLoadingProgress;
    }
}
