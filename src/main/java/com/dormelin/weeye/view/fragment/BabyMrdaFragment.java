/*
 * Drives the baby-monitor live page shown below the video: the control buttons, a music player
 * that controls songs on the camera, quick-entrance toggle icons, a time-album thumbnail,
 * yesterday's sleep bar, and live heart-rate and breathing charts. The presenter's CameraInfo
 * decides which sections appear and which of two music APIs is called: when getMpf() is positive,
 * songs are keyed by URL and the cry-soothe calls are used; otherwise songs are keyed by music ID.
 * One Handler runs two loops: song-status polling, which starts 500 ms after resume and repeats 2
 * s after each answer, and a 100 ms chart tick, which starts 3 s after resume. onPause and
 * onDestroy remove both loops. Network callbacks check isViewClose before touching views, and the
 * sleep card is drawn only after both of its requests have answered.
 */
package com.dormelin.weeye.view.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.entity.app_bean.VlogListBean;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.adapter.ItemSelectSecondAdapter;
import com.fenrofen.base.view.dialog.BottomDialogView;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlViewUtil;
import com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol.BabyBellIntercomView;
import com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol.BabyCloseCameraView;
import com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol.BabyIntercomView;
import com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol.BabyMusicPlayView;
import com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol.BabyPlayBackView;
import com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol.BabyPtzControlView;
import com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol.BabyRecordVideoView;
import com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol.BabyRgbLightSwitchView;
import com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol.BabyScreenshotView;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.BabyMovementData;
import com.fenrofen.sdk.bean.BabyOverviewData;
import com.fenrofen.sdk.bean.BabyVitalSignsData;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.FenrofenMusic;
import com.fenrofen.sdk.bean.FenrofenMusicBaby;
import com.fenrofen.sdk.bean.RefreshInfo;
import com.fenrofen.sdk.bean.SDCardInfo;
import com.fenrofen.sdk.callback.IControlMusicCallback;
import com.fenrofen.sdk.callback.IGetMusicListCallback;
import com.fenrofen.sdk.callback.IGetRefreshInfoCallback;
import com.fenrofen.sdk.callback.IRefreshMusicStatusCallback;
import com.fenrofen.sdk.callback.ISDCardInfoCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.activity.baby.add.BabyAddGenderActivity;
import com.dormelin.weeye.view.activity.device.LifeReportActivity;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.dormelin.weeye.view.activity.setting.PetAlbumInfoActivity;
import com.dormelin.weeye.view.activity.setting.PetVlogActivity;
import com.dormelin.weeye.view.chart.HorizontalBarChartRenderer;
import com.dormelin.weeye.view.pop.BabyQuickEntranceDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.json.JSONException;

/**
 * Fills in fields inherited from LiveFragment, such as fragmentView, presenter, playMode,
 * featuresViews, views and rv_cloud, and overrides its callbacks for camera, talk, playback and
 * vital-sign updates.
 */
public class BabyMrdaFragment extends LiveFragment {

    private TextView tvTimeAlbumBig, tv_ptz_calibration;
    private TextView tvTimeAlbum;
    private ImageView ivTimeAlbum;
    private LinearLayout llTimeAlbum, llTop, llIntelligentCare1, llIntelligentCare2;
    private LinearLayout llMusic, llAnalyzing;
    private TextView tvMusic;
    private ImageView ivMusic;
    private ImageView ivMusicLeft, ivMusicRight, ivMusicCyclical, ivMusicTime;
    private LinearLayout mLlVlog, llMoving, llNobody, llMrda, llQuickEntrance;
    private LinearLayout llIntelligentCare, llYesterday;
    private ImageView mIvClose;
    /**
     * Holds the last parsed vlog list, which haveTodayVideo's callback fills and then scans.
     */
    private VlogListBean response;
    /**
     * Set when haveTodayVideo sends its request, so the callback compares entries against the day
     * of the request rather than the day the answer arrives.
     */
    private Calendar currentCalendar;
    private TextView tvHeartrate, tvBreathe, tvHeartrate2, tvBreathe2;
    private HorizontalBarChart barSleep;
    private TextView tvSleepDeep, tvSleepLight, tvDown, tvMove, tvSleep;
    /**
     * Holds at most one stacked entry, [deepSleep, lightSleep] at x 0.5. getData clears it before
     * each reload, and showDataView treats an empty list as no data.
     */
    private ArrayList<BarEntry> sleepList = new ArrayList<>();
    private LinearLayout llMain;
    private View llCloud, llMonitor, tvNobody;
    private LinearLayout llHealth, llSleep, llNodata;
    private ConstraintLayout clHealth;
    private LineChart chartHeartrate, chartBreathe;
    private ItemSelectSecondAdapter itemSelectTimeAdapter;
    private BottomDialogView listTimeDialogView;

    /**
     * The last known play state, taken from status polling. The previous and next buttons use it
     * to decide whether to switch song at once or ask for confirmation first.
     */
    private boolean playStatus = false;
    /**
     * 0 blocks every music control with a no-SD toast. A failed query stores -2 and a positive
     * getMpns() forces 1; neither of these blocks anything, because only 0 is checked.
     */
    private int sdcardStatus = -1;    //sdcard状态
    /**
     * Filled by postSongData. Entries are matched by getMusicUrl when getMpf() is positive and by
     * getMusicID otherwise, and every lookup in this class follows that split.
     */
    private ArrayList<FenrofenMusic> mListSong = new ArrayList<>();
    /**
     * Key of the current song: a URL in cry-soothe mode, a music ID otherwise. getSongNameById may
     * reset it to the first song as a side effect.
     */
    private String curMusicId;

    //播放模式
    private boolean isSupportPlayMode;//是否支持播放模式
    /**
     * Device mode codes supported by this camera, in the order 0, 1, 2. The cycle button walks
     * through this list by index and wraps back to the start.
     */
    private List<Integer> playModeValue;
    /**
     * Mode code the device reports or accepted last. A value of 2 makes getMusic choose a random
     * song.
     */
    private int currentPlayMode;
    /**
     * Position of currentPlayMode in playModeValue. It stays 0 when the device's mode is not in
     * the list.
     */
    private int currentPlayModeIndex = 0;

    /**
     * The selected stop-timer option. Once the list is built it points at the list entry whose
     * value matches the device's music time; otherwise it is a bare item holding that value.
     */
    private SettingItemInfo settingItemTimeInfo;
    /**
     * Built once per fragment instance from the mul bits and handed to the timer dialog's adapter.
     */
    private List<SettingItemInfo> settingItemTimeInfoList;
    private ImageView ivMonitor;
    private CustomDialog monitorDialog;
    /**
     * Read from the overview response and formatted by getTimeString, which treats it as minutes.
     */
    private int deepSleep;
    private int lightSleep;
    /**
     * Counts from the movement response, shown as plain numbers followed by a "times" suffix.
     */
    private int bodyMoveCount;
    private int downSleepCount;
    /**
     * Set once the overview request has answered, on success or error. showDataView waits until
     * this and isMovement are both true.
     */
    private boolean isMonitor = false;
    private boolean isMovement = false;
    /**
     * -1 until updateQuickEntrance gets refresh info. After that, getIsChecked uses it for code
     * "4" instead of the cached device parameter.
     */
    private int rgbLightStatus = -1;
    private TextView tv_add_baby;
    /**
     * Confirmation dialogs for the play, previous and next buttons. The previous and next dialogs
     * are built once and reused; the play dialog is rebuilt on each tap.
     */
    private Dialog playTipDialog, previousTipDialog, nextTipDialog;
    private BabyQuickEntranceDialog babyQuickEntranceDialog;
    private Dialog babyInfoDialog;

    /**
     * The presenter is set directly on the new instance, while the integer type travels in the
     * argument bundle and is read back into playMode in onCreateView.
     */
    public static BabyMrdaFragment newInstance(SingleVideoPlayPresenter presenter, int type) {
        BabyMrdaFragment fragment = new BabyMrdaFragment();
        fragment.setPresenter(presenter);
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_baby_mrda, container, false);
        // Reads the "type" argument written by newInstance; 0 is used when the argument is absent.
        playMode = getArguments().getInt("type", 0);
        // Must run after the inflate above, because initview looks up every child view through
        // fragmentView.
        initview(inflater);
        return fragmentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Returns before binding any view when the camera info is missing, so every other method here
     * depends on this setup having got past that first check.
     */
    private void initview(LayoutInflater inflater) {
        if (presenter.getCameraInfo() == null) {
            return;
        }
        tv_add_baby = fragmentView.findViewById(R.id.tv_add_baby);
        tv_add_baby.setOnClickListener(v -> {
            // NoDoubleClickUtil drops a second tap that comes too soon after the first; each click
            // handler in this method starts with the same guard.
            if (NoDoubleClickUtil.isDoubleClick()) {
                return;
            }
            showBabyInfoDialog();
        });
        llTop = fragmentView.findViewById(R.id.ll_top);
        llCloud = fragmentView.findViewById(R.id.ll_cloud);
        llMain = fragmentView.findViewById(R.id.ll_main);
        llMonitor = fragmentView.findViewById(R.id.ll_monitor);
        // Opens the life report for this camera; the sleep card below opens the same screen.
        llMonitor.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            Intent intent = new Intent(getActivity(), LifeReportActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        });
        ivMonitor = fragmentView.findViewById(R.id.iv_monitor);
        ivMonitor.setOnClickListener(v -> showMonitorTip());

        // A positive getHhs() shows the monitor entry. onResume uses the same flag to decide
        // whether to start the live charts.
        if (presenter.getCameraInfo().getHhs() > 0) llMonitor.setVisibility(View.VISIBLE);
        else llMonitor.setVisibility(View.GONE);

        clHealth = fragmentView.findViewById(R.id.cl_health);
        llHealth = fragmentView.findViewById(R.id.ll_health);
        llNobody = fragmentView.findViewById(R.id.ll_nobody);
        llMoving = fragmentView.findViewById(R.id.ll_moving);
        llAnalyzing = fragmentView.findViewById(R.id.ll_analyzing);
        // With a positive getRdi(), the waveform card clHealth is shown. Otherwise the numeric
        // card llHealth is shown. The status panels stay hidden until setBabyVitalSignsData picks
        // one.
        if (presenter.getCameraInfo().getRdi() > 0) {
            clHealth.setVisibility(View.VISIBLE);
            llHealth.setVisibility(View.GONE);
        } else {
            clHealth.setVisibility(View.GONE);
            llHealth.setVisibility(View.VISIBLE);
        }
        llNobody.setVisibility(View.GONE);
        llMoving.setVisibility(View.GONE);
        llAnalyzing.setVisibility(View.GONE);
        tvHeartrate = fragmentView.findViewById(R.id.tv_heartrate);
        tvBreathe = fragmentView.findViewById(R.id.tv_breathe);
        tvHeartrate2 = fragmentView.findViewById(R.id.tv_heartrate2);
        tvBreathe2 = fragmentView.findViewById(R.id.tv_breathe2);
        chartHeartrate = fragmentView.findViewById(R.id.chart_heartrate);
        // Each chart's x range is fixed to its window size: 60 points for heart rate and 100 for
        // breathing.
        configHealthChart(TYPE_HTBW, chartHeartrate);
        chartBreathe = fragmentView.findViewById(R.id.chart_breathe);
        configHealthChart(TYPE_BHW, chartBreathe);
        tvNobody = fragmentView.findViewById(R.id.tv_nobody);
        llSleep = fragmentView.findViewById(R.id.ll_sleep);
        llSleep.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            Intent intent = new Intent(getActivity(), LifeReportActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        });

        llMrda = fragmentView.findViewById(R.id.ll_mrda);
        if (presenter.getCameraInfo().getMrda() > 0) llMrda.setVisibility(View.VISIBLE);
        else llMrda.setVisibility(View.GONE);

        llQuickEntrance = fragmentView.findViewById(R.id.ll_quick_entrance);
        llIntelligentCare = fragmentView.findViewById(R.id.ll_intelligent_care);
        llIntelligentCare.setOnClickListener(v -> {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return;
            }
            // Quick entrance, music play, previous and next all stay inert until the live stream
            // has started successfully.
            if (!presenter.isPlaySuccess) return;
            // Opens at most one quick-entrance dialog at a time and passes it the current light
            // status. On dismiss the icons are refreshed from the device.
            if (babyQuickEntranceDialog == null || !babyQuickEntranceDialog.isShowing()) {
                babyQuickEntranceDialog = new BabyQuickEntranceDialog(getContext(), rgbLightStatus);
                babyQuickEntranceDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        updateQuickEntrance();
                    }
                });
                babyQuickEntranceDialog.show();
            }
        });
        llIntelligentCare1 = fragmentView.findViewById(R.id.ll_intelligent_care1);
        llIntelligentCare2 = fragmentView.findViewById(R.id.ll_intelligent_care2);
        // The six small icons are only built when the device lists supported codes and the user
        // may change settings; updateQuickEntrance needs them to exist.
        if (isSupportQuickEntrance()) { //支持快捷入口
            llQuickEntrance.setVisibility(View.VISIBLE);
            initQuickEntrance();
        }

        llTimeAlbum = fragmentView.findViewById(R.id.ll_time_album);
        // Loads this month's vlogs only when the time album is supported, but the click handler
        // below is attached either way.
        if (FenrofenDeviceUtil.isSupportTimeAlbum(presenter.getCameraInfo())) {
            llTimeAlbum.setVisibility(View.VISIBLE);
            haveTodayVideo();
        }
        llTimeAlbum.setOnClickListener(v -> goVlog());
        tvTimeAlbumBig = fragmentView.findViewById(R.id.tv_time_album_big);
        tvTimeAlbum = fragmentView.findViewById(R.id.tv_time_album);
        ivTimeAlbum = fragmentView.findViewById(R.id.iv_time_album);

        llMusic = fragmentView.findViewById(R.id.ll_music);
        llMusic.setOnClickListener(v -> {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return;
            }
            if (!presenter.isPlaySuccess) return;
            startMusicPlay();
        });
        tvMusic = fragmentView.findViewById(R.id.tv_music);
        ivMusic = fragmentView.findViewById(R.id.iv_music);
        // The tag stores the shown state: 0 for the play icon (stopped) and 1 for the stop icon
        // (playing). setImagePlayView casts and compares this tag, so it must be set before that
        // method is first called.
        ivMusic.setTag(0);
        setImagePlayView(0);
        ivMusic.setOnClickListener(view -> {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return;
            }
            if (!presenter.isPlaySuccess) return;
            // Every music control checks sdcardStatus == 0 first and stops with a toast. Other
            // values, including -1 before the query returns, let the action through.
            if (sdcardStatus == 0) {
                showToast(R.string.toast_detect_no_sd);
                return;
            }
            // Tag 0 asks for confirmation and, on OK, shows the playing icon at once and resumes
            // curMusicId. Any older play dialog is dismissed first so two never stack.
            if ((int) view.getTag() == 0) {
                if (playTipDialog != null) {
                    playTipDialog.dismiss();
                }
                playTipDialog = DialogUtils.showBabyDialog(getContext(), getString(R.string.privacy_policy_kind_tips),
                        getString(R.string.alert_play_songs),
                        getString(R.string.com_ok), (dialog, which) -> {
                            dialog.dismiss();
                            setImagePlayView(1);
                            continueMusicPlay(curMusicId);
                        },
                        getString(R.string.com_cancel), (dialog, which) -> {
                            dialog.dismiss();
                        }, false);
            } else {
                // Pausing needs no confirmation, and the icon flips before the device answers; the
                // next status poll corrects it if the pause failed.
                setImagePlayView(0);
                pauseMusicPlay();
            }
        });
        ivMusicLeft = fragmentView.findViewById(R.id.iv_music_left);
        ivMusicLeft.setOnClickListener(v -> {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return;
            }
            if (!presenter.isPlaySuccess) return;
            if (sdcardStatus == 0) {
                showToast(R.string.toast_detect_no_sd);
                return;
            }
            // An empty ID means there is nothing before the current song (first song without play
            // modes, or no current song in the list), so the tap is ignored.
            if (TextUtils.isEmpty(getPreviousMusicId())) {
                return;
            }
            // While music is playing the switch happens at once; while stopped the user confirms
            // first, because the switch starts playback.
            if (playStatus) {
                playPreviousMusic();
            } else {
                if (previousTipDialog == null) {
                    previousTipDialog = DialogUtils.showBabyDialog(getContext(), getString(R.string.privacy_policy_kind_tips),
                            getString(R.string.alert_play_songs),
                            getString(R.string.com_ok), (dialog, which) -> {
                                dialog.dismiss();
                                playPreviousMusic();
                            },
                            getString(R.string.com_cancel), (dialog, which) -> {
                                dialog.dismiss();
                            }, false);
                }
                if (!previousTipDialog.isShowing()) previousTipDialog.show();
            }
        });
        ivMusicRight = fragmentView.findViewById(R.id.iv_music_right);
        ivMusicRight.setOnClickListener(v -> {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return;
            }
            if (!presenter.isPlaySuccess) return;
            if (sdcardStatus == 0) {
                showToast(R.string.toast_detect_no_sd);
                return;
            }
            if (TextUtils.isEmpty(getNextMusicId())) {
                return;
            }
            if (playStatus) {
                playNextMusic();
            } else {
                if (nextTipDialog == null) {
                    nextTipDialog = DialogUtils.showBabyDialog(getContext(), getString(R.string.privacy_policy_kind_tips),
                            getString(R.string.alert_play_songs),
                            getString(R.string.com_ok), (dialog, which) -> {
                                dialog.dismiss();
                                playNextMusic();
                            },
                            getString(R.string.com_cancel), (dialog, which) -> {
                                dialog.dismiss();
                            }, false);
                }
                if (!nextTipDialog.isShowing()) nextTipDialog.show();
            }
        });
        ivMusicCyclical = fragmentView.findViewById(R.id.iv_music_cyclical);
        // For example, mpm 10 (bits 2 and 8) gives playModeValue [0, 2], and a cached device mode
        // of 2 then sets currentPlayModeIndex to 1.
        int mpm = presenter.getCameraInfo().getMpm();//播放模式位 2:顺序播放;4:单曲循环;8:随机播放
        if (mpm > 0) {
            isSupportPlayMode = true;
            ivMusicCyclical.setVisibility(View.VISIBLE);
            playModeValue = new ArrayList<>();
            if ((mpm & 2) == 2) {
                playModeValue.add(0);
            }
            if ((mpm & 4) == 4) {
                playModeValue.add(1);
            }
            if ((mpm & 8) == 8) {
                playModeValue.add(2);
            }
            // A nonzero mpm without any of the three known bits still gets sequential play (0), so
            // the cycle button always has at least one entry.
            if (playModeValue.size() == 0) playModeValue.add(0);
            DeviceParams deviceParams = presenter.getCachedDeviceParams();
            // Returning here ends initview, so the remaining setup (cycle and timer listeners,
            // control views, sleep card, music polling and getData) runs only when cached device
            // parameters exist.
            if (deviceParams == null) return;
            currentPlayMode = deviceParams.getMusicCyclical();
            for (int i = 0; i < playModeValue.size(); i++) {
                if (currentPlayMode == playModeValue.get(i)) currentPlayModeIndex = i;
            }
        } else {
            ivMusicCyclical.setVisibility(View.INVISIBLE);
        }
        ivMusicCyclical.setOnClickListener(view -> {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return;
            }
            if (sdcardStatus == 0) {
                showToast(R.string.toast_detect_no_sd);
                return;
            }
            // Cycles with wraparound. With [0, 1, 2] and index 2 the next request is index 0; with
            // one entry every tap re-sends that same mode.
            if (currentPlayModeIndex == playModeValue.size() - 1) {
                setMusicCyclical(0);
            } else {
                setMusicCyclical(currentPlayModeIndex + 1);
            }
        });
        ivMusicTime = fragmentView.findViewById(R.id.iv_music_time);
        // Bit 1 adds "keep playing" (value 0); bits 2, 4 and 8 add 600, 1800 and 3600 seconds,
        // labelled as 10, 30 and 60 minutes; bit 0x20 adds value 1, but only when getMpf() is
        // positive.
        int mul = presenter.getCameraInfo().getMul();
        if (mul > 0) {
            ivMusicTime.setVisibility(View.VISIBLE);
            if (settingItemTimeInfo == null) settingItemTimeInfo = new SettingItemInfo();
            List<String> labels = new ArrayList<>();
            List<Integer> labelValues = new ArrayList<>();
            if ((mul & 1) == 1) {
                labels.add(getResources().getString(R.string.com_keep_playing));
                labelValues.add(0);
            }
            if ((mul & 2) == 2) {
                labels.add(String.format(getString(R.string.cloud_service_minutes), 10));
                labelValues.add(600);
            }
            if ((mul & 4) == 4) {
                labels.add(String.format(getString(R.string.cloud_service_minutes), 30));
                labelValues.add(1800);
            }
            if ((mul & 8) == 8) {
                labels.add(String.format(getString(R.string.cloud_service_minutes), 60));
                labelValues.add(3600);
            }
            if (presenter.getCameraInfo().getMpf() > 0) {
                if ((mul & 0x20) == 0x20) {
                    labels.add(getResources().getString(R.string.com_close_baby_sleep));
                    labelValues.add(1);
                }
            }
            DeviceParams deviceParams = presenter.getCachedDeviceParams();
            if (deviceParams == null) return;
            settingItemTimeInfo.setValue(deviceParams.getMusicTime());
            // Built only the first time. For example, with mul 0x0F and a device time of 1800,
            // four items are created and the 30-minute item becomes the selection.
            if (settingItemTimeInfoList == null) {
                settingItemTimeInfoList = new ArrayList<>();
                for (int i = 0; i < labels.size(); i++) {
                    SettingItemInfo settingItemInfo = new SettingItemInfo();
                    settingItemInfo.setName(labels.get(i));
                    settingItemInfo.setValue(labelValues.get(i));
                    // Replacing the selection with the matching list entry lets later code compare
                    // against the same item the dialog lists. When nothing matches, the bare item
                    // keeps the device value.
                    if (labelValues.get(i) == settingItemTimeInfo.getValue()) {
                        settingItemTimeInfo = settingItemInfo;
                    }
                    settingItemTimeInfoList.add(settingItemInfo);
                }
            }
        } else {
            ivMusicTime.setVisibility(View.INVISIBLE);
        }
        ivMusicTime.setOnClickListener(view -> {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return;
            }
            if (sdcardStatus == 0) {
                showToast(R.string.toast_detect_no_sd);
                return;
            }
            showTimeListDialog();
        });

        // Fills the top bar; it has to run after llTop is bound above.
        initFeaturesView(inflater);

        rv_cloud = fragmentView.findViewById(R.id.rv_cloud);
        initPtzControlView();

        llNodata = fragmentView.findViewById(R.id.ll_nodata);
        llYesterday = fragmentView.findViewById(R.id.ll_yesterday);
        tvSleep = fragmentView.findViewById(R.id.tv_sleep);
        barSleep = fragmentView.findViewById(R.id.bar_sleep);
        configHealthChart(barSleep);
        tvSleepDeep = fragmentView.findViewById(R.id.tv_baby_sleep_deep);
        tvSleepLight = fragmentView.findViewById(R.id.tv_baby_sleep_light);
        tvDown = fragmentView.findViewById(R.id.tv_baby_movement_down);
        tvMove = fragmentView.findViewById(R.id.tv_baby_movement_move);

        mLlVlog = fragmentView.findViewById(R.id.ll_vlog);
        mLlVlog.setOnClickListener(v -> goVlog());

        mIvClose = fragmentView.findViewById(R.id.iv_close);
        // Hiding with INVISIBLE keeps the banner's space; haveTodayVideo checks this visibility
        // when deciding whether to stop scanning.
        mIvClose.setOnClickListener(v -> mLlVlog.setVisibility(View.INVISIBLE));

        tv_ptz_calibration = fragmentView.findViewById(R.id.tv_ptz_calibration);
        // Only getPtc() equal to 1 shows the calibration entry; the view is made invisible, not
        // removed, otherwise.
        if (presenter.getCameraInfo().getPtc() == 1) {
            tv_ptz_calibration.setVisibility(View.VISIBLE);
        } else {
            tv_ptz_calibration.setVisibility(View.INVISIBLE);
        }
        tv_ptz_calibration.setOnClickListener(v -> showPtzCalibrationDialog());
        initPtzBabyView(getContext(), rv_cloud, false);
        // musicStatus draws the timer and mode icons from the state built above; postSongData then
        // loads the song list asynchronously.
        musicStatus();
        postSongData();

        // The install guide is shown only on the first visit per device: the flag key includes the
        // device ID and is saved before the dialog opens, so dismissing it does not bring it back.
        if (presenter.getCameraInfo() != null &&
                (presenter.getCameraInfo().getCfs() > 0 || presenter.getCameraInfo().getLds() > 0)) {
            String snNum = presenter.getCameraInfo().getDeviceID();
            if (!MMKVUtil.getDataBool("IS_SHOW_BABY_INSTALL_GUIDE_NO_FIRST_" + snNum)) {//首次提醒
                MMKVUtil.setData("IS_SHOW_BABY_INSTALL_GUIDE_NO_FIRST_" + snNum, true);
                CommonUtils.showBabyInstallGuideDialog(getContext(), snNum);
            }
        }
        // Starts the two sleep-data requests for the card bound above.
        getData();
    }

    @Override
    public void onChangeScreen() {
        super.onChangeScreen();
    }

    /**
     * Shared setup for the horizontal sleep bar: chart behaviour, then both axes.
     */
    private void configHealthChart(@NonNull HorizontalBarChart chart) {
        setChart(chart);
        setChartXAxis(chart);
        setChartYAxis(chart);
    }

    private void setChart(@NonNull HorizontalBarChart chart) {
        chart.setDrawValueAboveBar(false);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setDescription(null);
        chart.setDrawGridBackground(false);
        chart.setTouchEnabled(false);
        chart.getLegend().setEnabled(false);
        // The custom renderer draws the bar with a 9 dp corner radius.
        HorizontalBarChartRenderer renderer = new HorizontalBarChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler());
        renderer.setRadius(DisplayUtil.dpToPx(getContext(), 9));
        chart.setRenderer(renderer);
    }

    /**
     * The x range 0 to 1 matches the single bar at x 0.5 with width 1, so the bar fills the
     * chart's height.
     */
    private void setChartXAxis(@NonNull HorizontalBarChart chart) {
        final XAxis xAxis = chart.getXAxis();
        xAxis.setAxisMaximum(1f);
        xAxis.setAxisMinimum(0f);
        xAxis.setEnabled(false);
    }

    /**
     * Both value axes start from 0 to 1440; showDataView later sets the maximum to deep plus light
     * sleep so the stack fills the full width.
     */
    private void setChartYAxis(@NonNull HorizontalBarChart chart) {
        final YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setAxisMaximum(1440f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setEnabled(false);
        final YAxis rightAxis = chart.getAxisRight();
        leftAxis.setAxisMaximum(1440f);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setEnabled(false);
    }

    /**
     * The two colour resource IDs are resolved with the context and applied to the two stacked
     * segments in order: the dark colour for deep sleep and the light colour for light sleep.
     */
    private void setHealthData(@NonNull HorizontalBarChart chart) {
        BarDataSet set1 = new BarDataSet(sleepList, "");
        set1.setColors(new int[]{R.color.color_baby_purple_dark, R.color.color_baby_purple_light}, getContext());
        set1.setDrawValues(false);
        set1.setHighlightEnabled(false);
        BarData data = new BarData(set1);
        // A width of 1 spans the whole 0 to 1 x axis set in setChartXAxis.
        data.setBarWidth(1f);
        chart.setData(data);
    }

    /**
     * Before 09:00 local time the request asks for the previous calendar day, by subtracting 24
     * hours of milliseconds; from 09:00 on it asks for today. Both requests run in parallel after
     * the flags are reset.
     */
    public void getData() {
        sleepList.clear();
        Calendar c = Calendar.getInstance();
        long currentTime = c.getTime().getTime();
        long nextTime = currentTime;
        int hour = c.get(Calendar.HOUR_OF_DAY);
        if (hour < 9) {
            nextTime = currentTime - 24 * 60 * 60 * 1000;
        }
        // Dates are sent as yyyyMMdd in the default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        String date = simpleDateFormat.format(nextTime);
        isMonitor = false;
        isMovement = false;
        FenrofenUser.getInstance().getMrdaOverviewData(presenter.getCameraInfo().getDeviceID(), date, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                if (isViewClose()) {
                    return;
                }
                if (!TextUtils.isEmpty(data)) {
                    BabyOverviewData babyOverviewData = GsonUtil.fromJson(data, BabyOverviewData.class);
                    if (babyOverviewData != null) {
                        // getDataNum turns an empty string into 0 and throws on non-numeric text.
                        deepSleep = getDataNum(babyOverviewData.getDeepSleep());
                        lightSleep = getDataNum(babyOverviewData.getLightSleep());
                        // A bar is added only when some sleep was recorded; an empty sleepList
                        // later selects the no-data panel.
                        if (deepSleep > 0 || lightSleep > 0) {
                            float[] schedules = new float[]{deepSleep, lightSleep};
                            BarEntry barEntry = new BarEntry(0.5f, schedules);
                            sleepList.add(barEntry);
                        }
                        // The add-baby prompt appears when the server reports no baby tag and the
                        // device has the waveform card (getRdi() positive).
                        if (babyOverviewData.isNoBabayTag() && presenter.getCameraInfo().getRdi() > 0)
                            tv_add_baby.setVisibility(View.VISIBLE);
                        else
                            tv_add_baby.setVisibility(View.GONE);
                    }
                }
                // The flag is set even when the data is empty or unparsable, so the card can still
                // settle once the other request answers.
                isMonitor = true;
                showDataView();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Errors also count as answered, which lets showDataView fall back to the no-data
                // panel instead of waiting forever.
                if (isViewClose()) {
                    return;
                }
                isMonitor = true;
                showDataView();
            }
        });
        FenrofenUser.getInstance().getMrdaMovementData(presenter.getCameraInfo().getDeviceID(), date, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                if (isViewClose()) {
                    return;
                }
                if (!TextUtils.isEmpty(data)) {
                    BabyMovementData babyMovementData = GsonUtil.fromJson(data, BabyMovementData.class);
                    if (babyMovementData != null) {
                        // When the body is empty or cannot be parsed, the counts keep their values
                        // from the previous load.
                        downSleepCount = babyMovementData.getDownSleepCount();
                        bodyMoveCount = babyMovementData.getBodyMoveCount();
                    }
                }
                isMovement = true;
                showDataView();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (isViewClose()) {
                    return;
                }
                isMovement = true;
                showDataView();
            }
        });
    }

    /**
     * Does nothing until both requests have answered. Without a bar entry it shows only the
     * no-data panel; the movement counts are displayed only when sleep data exists.
     */
    public void showDataView() {
        if (isMonitor && isMovement) {
            boolean hasData = sleepList.size() > 0;
            llNodata.setVisibility(hasData ? View.GONE : View.VISIBLE);
            llYesterday.setVisibility(hasData ? View.VISIBLE : View.GONE);
            if (hasData) {
                // hasData means deep or light sleep is positive, so the new maximum is always
                // above 0.
                barSleep.getAxisLeft().setAxisMaximum(deepSleep + lightSleep);
                barSleep.getAxisRight().setAxisMaximum(deepSleep + lightSleep);
                tvSleepDeep.setText(getString(R.string.device_setting_deep_sleep) + getTimeString(deepSleep));
                tvSleepLight.setText(getString(R.string.device_setting_light_sleep) + getTimeString(lightSleep));
                setHealthData(barSleep);
                // notifyDataSetChanged and invalidate make the chart recompute with the new axis
                // maximum and redraw.
                barSleep.notifyDataSetChanged();
                barSleep.invalidate();
                int sleep = deepSleep + lightSleep;
                tvSleep.setText(getString(R.string.device_baby_yesterday_sleep) + getTimeString(sleep));
                tvDown.setText(downSleepCount + getString(R.string.com_times));
                tvMove.setText(bodyMoveCount + getString(R.string.com_times));
            }
        }
    }

    /**
     * Empty or null input gives 0; other non-numeric text throws NumberFormatException from
     * Integer.parseInt.
     */
    private int getDataNum(String data) {
        if (TextUtils.isEmpty(data)) return 0;
        return Integer.parseInt(data);
    }

    /**
     * Splits minutes into hour and minute parts with singular and plural strings. For example, 125
     * gives the plural-hours text for 2 followed by the plural-minutes text for 5. 60 gives only
     * the singular hour text, and 0 or a negative value gives the singular-minute text with 0.
     */
    private String getTimeString(int time) {
        if (time < 0) time = 0;
        int hour = time / 60;
        int minute = time % 60;
        StringBuilder timeStr = new StringBuilder();
        if (hour > 0 || minute > 0) {
            if (hour > 0) {
                if (hour == 1)
                    timeStr.append(String.format(getString(R.string.cloud_service_hour), hour));
                else
                    timeStr.append(String.format(getString(R.string.cloud_service_hours), hour));
            }
            if (minute > 0) {
                if (minute == 1)
                    timeStr.append(String.format(getString(R.string.cloud_service_minute2), minute));
                else
                    timeStr.append(String.format(getString(R.string.cloud_service_minutes2), minute));
            }
        } else
            timeStr.append(String.format(getString(R.string.cloud_service_minute2), minute));
        return timeStr.toString();
    }

    /**
     * 初始化视图
     */
    private void initFeaturesView(LayoutInflater inflater) {
        // Builds the control views for this camera and places the supported ones side by side in
        // the top bar. views is reset even when no controls come back.
        if (presenter == null) {
            return;
        }
        featuresViews = PlayControlViewUtil.getBabyPlayControlView(requireContext(), presenter.getCameraInfo(), this);//控制按钮view
        views = new ArrayList<>();//控制按钮 view
        if (featuresViews == null || featuresViews.size() == 0) {
            return;
        }
        // Zero width with weight 1 gives every added control an equal share of the bar; the same
        // params object is reused for each control.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        for (BasePlayControlView basePlayControlView : featuresViews) {
            if (basePlayControlView instanceof BabyScreenshotView) {
                llTop.addView(basePlayControlView, layoutParams);
            } else if (basePlayControlView instanceof BabyRecordVideoView) {
                llTop.addView(basePlayControlView, layoutParams);
            } else if (basePlayControlView instanceof BabyIntercomView) {
                llTop.addView(basePlayControlView, layoutParams);
            } else if (basePlayControlView instanceof BabyBellIntercomView) {
                llTop.addView(basePlayControlView, layoutParams);
            } else if (basePlayControlView instanceof BabyPtzControlView) {
                llTop.addView(basePlayControlView, layoutParams);
            } else if (basePlayControlView instanceof BabyCloseCameraView) {
                // The close-camera control is added only when the user may control the camera, and
                // it is enabled only when PTZ is supported.
                if (presenter.getCameraInfo().isAllowControl()) {
                    basePlayControlView.setEnabled(FenrofenDeviceUtil.isSupportPtz(presenter.getCameraInfo()));
                    llTop.addView(basePlayControlView, layoutParams);
                }
            } else if (basePlayControlView instanceof BabyMusicPlayView) {
                // not added to the top bar
            } else if (basePlayControlView instanceof BabyRgbLightSwitchView) {
                // not added to the top bar
            }
        }
    }

    /**
     * Resets every control view through the shared helper, then calls invalidate2 on the types
     * that have their own reset.
     */
    @Override
    public void invalidAllView() {
        PlayControlViewUtil.invalidAllView(featuresViews);
        for (BasePlayControlView basePlayControlView : featuresViews) {
            if (basePlayControlView instanceof BabyRecordVideoView) {
                ((BabyRecordVideoView) basePlayControlView).invalidate2();
            }
            if (basePlayControlView instanceof BabyBellIntercomView) {
                ((BabyBellIntercomView) basePlayControlView).invalidate2();
            }
            if (basePlayControlView instanceof BabyCloseCameraView) {
                ((BabyCloseCameraView) basePlayControlView).invalidate2();
            }
            if (basePlayControlView instanceof BabyRgbLightSwitchView) {
                ((BabyRgbLightSwitchView) basePlayControlView).invalidate2();
            }
        }
    }

    /**
     * The handler is nulled after its callbacks are removed; song-status callbacks that arrive
     * later check for null and stop rescheduling.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mRefreshStatus != null) {
            mRefreshStatus.removeCallbacks(mRefreshSongStatusRunnale);
            mRefreshStatus.removeCallbacks(chartDataRunnable);
        }
        mRefreshStatus = null;
    }

    /**
     * Re-syncs the controls, quick-entrance icons and SD status, then queues a status poll. When
     * getHhs() is positive it empties the chart buffers, draws blank charts and starts the chart
     * tick after 3 s.
     */
    @Override
    public void onResume() {
        super.onResume();
        invalidAllView();
        updateQuickEntrance();
        getSdcardStatus();
        getCurrentStatus();
        if (presenter.getCameraInfo().getHhs() > 0) {
            htbwList.clear();
            tempHtbwList.clear();
            bhwList.clear();
            tempBhwList.clear();
            setHealthData(TYPE_HTBW, chartHeartrate, htbwList);
            setHealthData(TYPE_BHW, chartBreathe, bhwList);
            if (mRefreshStatus != null) {
                mRefreshStatus.postDelayed(chartDataRunnable, 3000);
            }
        }
    }

    /**
     * Both loops stop here; onResume restarts them.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mRefreshStatus != null) {
            mRefreshStatus.removeCallbacks(mRefreshSongStatusRunnale);
            mRefreshStatus.removeCallbacks(chartDataRunnable);
        }
    }

    /**
     * Toggles the PTZ panel: it opens when hidden and closes when shown.
     */
    @Override
    public void showPtzControlView() {
        showPTZCloudView(llCloud.getVisibility() == View.GONE);
    }

    /**
     * 调节云台
     */
    @Override
    public void showPTZCloudView(boolean showCloud) {
        // The PTZ panel and the main panel are mutually exclusive; exactly one of them is visible.
        if (showCloud) {
            llCloud.setVisibility(View.VISIBLE);
            llMain.setVisibility(View.GONE);
        } else {
            llCloud.setVisibility(View.GONE);
            llMain.setVisibility(View.VISIBLE);
        }
        BasePlayControlView ptzControlView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PtzControlView");
        if (ptzControlView instanceof BabyPtzControlView) {
            ((BabyPtzControlView) ptzControlView).setPtzControlView(showCloud);
        }
    }

    @Override
    public void closeCamera(boolean close) {
        // Any open PTZ panel is closed before the presenter switches the camera.
        if (llCloud.getVisibility() == View.VISIBLE) {
            showPTZCloudView(false);
        }
        presenter.setCloseCamera(close);
    }

    /**
     * 设置关闭镜头
     */
    @Override
    public void setCloseCameraView(boolean enable, boolean isSelect) {
        // Unselecting resets all controls and re-enables the light switch's label; selecting calls
        // activationCommonView. The close-camera view's check state is updated last in both cases.
        BasePlayControlView closeCameraView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "CloseCamera");
        if (closeCameraView instanceof BabyCloseCameraView) {
            if (!isSelect) {
                invalidAllView();
                BasePlayControlView rgbLightSwitchView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "RgbLightSwitchView");
                if (rgbLightSwitchView != null) {
                    rgbLightSwitchView.tvPlayControl.setEnabled(true);
                }
            } else {
                activationCommonView();
            }
            ((BabyCloseCameraView) closeCameraView).showCheckView(enable, isSelect);
        }
    }

    /**
     * 设置睡眠灯
     */
    @Override
    public void setRgbLightSwitchView(boolean enable, boolean isSelect) {
        BasePlayControlView rgbLightSwitchView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "RgbLightSwitchView");
        if (rgbLightSwitchView instanceof BabyRgbLightSwitchView) {
            ((BabyRgbLightSwitchView) rgbLightSwitchView).setRgbLightSwitchView(enable, isSelect);
        }
    }

    /**
     * The cast assumes the host activity is a SingleVideoPlayActivity.
     */
    @Override
    public void playBack() {
        super.playBack();
        ((SingleVideoPlayActivity) getActivity()).setLinNtvBaby(1);
    }

    public void setPlayBackView(boolean intoBack) {
        BasePlayControlView basePlayControlView =
                PlayControlViewUtil.getFeaturesViewByTag(
                        featuresViews,
                        "play_back");
        if (basePlayControlView != null) {
            if (basePlayControlView instanceof BabyPlayBackView) {
                ((BabyPlayBackView) basePlayControlView).showCheckView(intoBack);
            }
        }
    }

    /**
     * Only a BellIntercomView-tagged view reacts; other intercom types ignore this call.
     */
    @Override
    public void setVoiceTalk() {
        BasePlayControlView basePlayControlView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "BellIntercomView");
        if (basePlayControlView != null && basePlayControlView instanceof BabyBellIntercomView) {
            ((BabyBellIntercomView) basePlayControlView).setClick();
        }
    }

    @Override
    public void setVoiceTalkView(boolean talking, boolean isTalk) {
        // setTalk runs before setBellIntercomView, so the view already knows the talk mode when it
        // redraws.
        BasePlayControlView basePlayControlView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "BellIntercomView");
        if (basePlayControlView != null && basePlayControlView instanceof BabyBellIntercomView) {
            ((BabyBellIntercomView) basePlayControlView).setTalk(isTalk);
            ((BabyBellIntercomView) basePlayControlView).setBellIntercomView(talking, isTalk);
        }
    }

    @Override
    public void setTemperature(float temperature) {
    }

    @Override
    public void setHumidity(int humidity) {
    }

    @Override
    public void setBabyStatus(final int status) {
        if (!isSupportQuickEntrance()) {
            updateQuickEntrance();
        }
    }

    /**
     * Each update clears the failure flag. The waveform samples are appended to queues that
     * chartDataRunnable drains one point per tick, and isNobody tells that tick whether to show
     * the charts.
     */
    @Override
    public void setBabyVitalSignsData(BabyVitalSignsData babyVitalSignsData) {
        isBabyVitalSignsDataFail = false;
        int htb = babyVitalSignsData.getHtb();
        int bh = babyVitalSignsData.getBh();
        int dst = babyVitalSignsData.getDst();
        int bsd = babyVitalSignsData.getBsd();
        if (presenter.getCameraInfo().getRdi() > 0) {
            ArrayList<Double> htbw = babyVitalSignsData.getHtbw();
            ArrayList<Double> bhw = babyVitalSignsData.getBhw();
            if (dst == 0) {//无人
                isNobody = true;
                tvHeartrate.setText("- -");
                tvBreathe.setText("- -");
                tvNobody.setVisibility(View.VISIBLE);
                chartHeartrate.setVisibility(View.GONE);
                chartBreathe.setVisibility(View.GONE);
            } else {//有人
                isNobody = false;
                // When either reading equals 1048575 the numbers are not shown: getBsd() equal to
                // 0 selects the analyzing text, and any other value selects the active text.
                if (htb == 1048575 || bh == 1048575) {
                    if (bsd == 0) {
                        tvHeartrate.setText(getString(R.string.ai_custom_analyzing));
                        tvBreathe.setText(R.string.ai_custom_analyzing);
                    } else {
                        tvHeartrate.setText(getString(R.string.device_baby_active));
                        tvBreathe.setText(R.string.device_baby_active);
                    }
                } else {
                    tvHeartrate.setText(htb + " BPM");
                    tvBreathe.setText(bh + " RPM");
                }
                // Samples are queued only while someone is present, so an empty room lets the tick
                // append NaN gaps.
                tempHtbwList.addAll(htbw);
                tempBhwList.addAll(bhw);
            }
        } else {
            if (htb == 1048575) {
                tvHeartrate2.setText("--");
            } else {
                tvHeartrate2.setText(String.valueOf(htb));
            }
            if (bh == 1048575) {
                tvBreathe2.setText("--");
            } else {
                tvBreathe2.setText(String.valueOf(bh));
            }
            if (dst == 0) {//无人
                llHealth.setVisibility(View.GONE);
                llNobody.setVisibility(View.VISIBLE);
                llMoving.setVisibility(View.GONE);
                llAnalyzing.setVisibility(View.GONE);
            } else {//有人
                if (htb == 1048575 || bh == 1048575) {
                    llHealth.setVisibility(View.GONE);
                    llNobody.setVisibility(View.GONE);
                    if (bsd == 0) {//分析状态
                        llMoving.setVisibility(View.GONE);
                        llAnalyzing.setVisibility(View.VISIBLE);
                    } else {//运动状态
                        llMoving.setVisibility(View.VISIBLE);
                        llAnalyzing.setVisibility(View.GONE);
                    }
                } else {
                    llHealth.setVisibility(View.VISIBLE);
                    llNobody.setVisibility(View.GONE);
                    llMoving.setVisibility(View.GONE);
                    llAnalyzing.setVisibility(View.GONE);
                }
            }
        }
    }

    private void initPtzControlView() {
    }

    /**
     * Goes to the vlog screen when cloud status is 3 or the cloud end time has not passed yet;
     * otherwise goes to the album info screen.
     */
    private void goVlog() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        if (presenter.getCameraInfo().getCloudStatus() == 3 ||
                presenter.getCameraInfo().getCloudEndTime() >= System.currentTimeMillis()) {
            startActivity(PetVlogActivity.class, bundle);
        } else {
            startActivity(PetAlbumInfoActivity.class, bundle);
        }
    }

    /**
     * Requests the current month's vlogs and scans them from the end of the list backward. The
     * first entry with a cached local path supplies the rounded thumbnail, and an entry for today
     * with a URL reveals the vlog banner. The scan stops once both are found. Errors leave the
     * section unchanged.
     */
    private void haveTodayVideo() {
        int[] currentDate = new int[2];
        currentCalendar = Calendar.getInstance();
        currentDate[0] = currentCalendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added before formatting.
        currentDate[1] = currentCalendar.get(Calendar.MONTH) + 1;
        FenrofenUser.getInstance().getVlogList(presenter.getCameraInfo().getDeviceID(), getYearMouth(currentDate), new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                if (isViewClose()) {
                    return;
                }
                if (!TextUtils.isEmpty(data)) {
                    response = GsonUtil.fromJson(data, VlogListBean.class);
                    if (response != null && response.getTimeTrajectory() != null && response.getTimeTrajectory().size() > 0) {
                        String currentDayStr = getYearMouthDay(currentCalendar);
                        String mediaPath = "";
                        for (int i = response.getTimeTrajectory().size() - 1; i >= 0; i--) {
                            // The cache path is looked up only until one is found, so only the
                            // newest entry with a cached path gives the thumbnail.
                            if (TextUtils.isEmpty(mediaPath)) {
                                String url = response.getTimeTrajectory().get(i).getUrl();
                                String videoDay = response.getTimeTrajectory().get(i).getVideoDay();
                                mediaPath = getVideoPath(url, videoDay);
                                if (!TextUtils.isEmpty(mediaPath)) {
                                    RequestOptions requestOptions = new RequestOptions();
                                    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(DisplayUtil.dip2px(getContext(), 10)));
                                    Glide.with(getContext())
                                            .load(mediaPath)
                                            .apply(options)
                                            .into(ivTimeAlbum);
                                    tvTimeAlbumBig.setVisibility(View.GONE);
                                    tvTimeAlbum.setVisibility(View.VISIBLE);
                                    ivTimeAlbum.setVisibility(View.VISIBLE);
                                    // If the banner is already visible, the thumbnail was the last
                                    // thing missing, so the scan ends.
                                    if (mLlVlog.getVisibility() == View.VISIBLE) break;
                                }
                            }
                            if (response.getTimeTrajectory().get(i).getVideoDay().equals(currentDayStr)) {
                                if (!AppUtil.isNull(response.getTimeTrajectory().get(i).getUrl())) {
                                    mLlVlog.setVisibility(View.VISIBLE);
                                    // Today's banner is shown and a thumbnail already exists, so
                                    // nothing more is needed.
                                    if (!TextUtils.isEmpty(mediaPath)) break;
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String error) {

            }
        });
    }

    /**
     * Zero-pads the month: month 7 gives the year followed by "07", and month 11 gives the year
     * followed by "11".
     */
    private String getYearMouth(int[] currentDate) {
        if (currentDate[1] < 10) {
            return currentDate[0] + "0" + currentDate[1];
        } else {
            return currentDate[0] + "" + currentDate[1];
        }
    }

    /**
     * The fixed locale gives the same yyyyMMdd text the day comparison in haveTodayVideo expects.
     */
    private String getYearMouthDay(Calendar calendar) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        return format.format(calendar.getTime());
    }

    /**
     * Returns the local path saved in MMKV under a key made from the prefix, the serial number and
     * the video day. The result is empty when the URL is empty, and otherwise is whatever MMKV
     * holds for that key.
     */
    private String getVideoPath(String url, String videoDay) {
        String videoCachePath = "";
        if (!TextUtils.isEmpty(url)) {
            videoCachePath = MMKVUtil.getData("BABY_VLOG_VIDEO_PATH" + presenter.getCameraInfo().getSnNum() + videoDay);
            if (!TextUtils.isEmpty(videoCachePath)) {
                File file = new File(videoCachePath);
                boolean exists = file.exists();
            }
        }
        return videoCachePath;
    }

    /**
     * Polls the device's music state. Each answer updates curMusicId and playStatus, redraws
     * through dealSongListMsg and queues the next poll 2 s later. Because the runnable does not
     * repost itself, polls never overlap, and a reply that never comes ends the loop.
     */
    public void postSongStatus() {
        if (presenter.getCameraInfo().getMpf() > 0) {
            FenrofenUser.getInstance().getCrySootheMusicStatus(new IRefreshMusicStatusCallback() {
                @Override
                public void onSuccess(String CurrentMusicUrl, boolean isPlaying, ArrayList<FenrofenMusic> musicBabies) {
                    if (isViewClose()) {
                        return;
                    }
                    Logger.i("tag", "--->获取歌曲状态成功：" + "url"
                            + CurrentMusicUrl + isPlaying
                            + musicBabies);
                    // With no song list, or with a reported URL that is not in the list,
                    // playStatus ends up false on both branches. Only a listed URL takes the
                    // device's isPlaying value.
                    if (mListSong == null || mListSong.isEmpty()) {
                        if (isPlaying) playStatus = false;
                        else playStatus = isPlaying;
                    } else {
                        // Defaults to the first song, so a current song that is not in the list
                        // shows the first song's title.
                        curMusicId = mListSong.get(0).getMusicUrl();
                        boolean found = false;
                        for (FenrofenMusic info : mListSong) {
                            if (CurrentMusicUrl.equals(info.getMusicUrl())) {
                                curMusicId = info.getMusicUrl();
                                playStatus = isPlaying;
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            if (isPlaying) playStatus = false;
                            else playStatus = isPlaying;
                        }
                    }
                    dealSongListMsg(musicBabies);
                    if (mRefreshStatus != null) mRefreshStatus.postDelayed(mRefreshSongStatusRunnale, 2000);
                }

                @Override
                public void onFailed(int code, String des) {
                    if (isViewClose()) {
                        return;
                    }
                    Logger.i("tag", "--->获取歌曲状态失败：" + des);
                    if (mRefreshStatus != null)
                        mRefreshStatus.postDelayed(mRefreshSongStatusRunnale, 2000);
                }
            });
        } else {
            FenrofenUser.getInstance().getPlayMusicStatus(new IRefreshMusicStatusCallback() {
                @Override
                public void onSuccess(String CurrentMusicId, boolean isPlaying, ArrayList<FenrofenMusic> musicBabies) {
                    if (isViewClose()) {
                        return;
                    }
                    Logger.i("tag", "--->获取歌曲状态成功：" + CurrentMusicId + isPlaying + musicBabies);
                    // In ID mode the device's current ID and play state are taken as reported,
                    // without checking them against the list.
                    curMusicId = CurrentMusicId;
                    playStatus = isPlaying;
                    dealSongListMsg(musicBabies);
                    if (mRefreshStatus != null) mRefreshStatus.postDelayed(mRefreshSongStatusRunnale, 2000);
                }

                @Override
                public void onFailed(int code, String des) {
                    if (isViewClose()) {
                        return;
                    }
                    Logger.i("tag", "--->获取歌曲状态失败：" + des);
                    if (mRefreshStatus != null) mRefreshStatus.postDelayed(mRefreshSongStatusRunnale, 2000);
                }
            });

        }
    }

    /**
     * Finds the current song, copies its download percent and play flag into the matching local
     * entries, and takes the display name from the local list. The title is rewritten only while
     * downloading or when isNeedFresh says so; the icon and buttons are always updated.
     */
    private void dealSongListMsg(ArrayList<FenrofenMusic> musicBabies) {
        FenrofenMusic info = getSongNameById(curMusicId, musicBabies);
        if (info == null) {
            return;
        }
        boolean refreshText = false;
        // Below 100 percent the title is refreshed on every poll, so progress shows as it changes.
        if (info.getDownloadPercent() < 100) {
            refreshText = true;
        } else {
            refreshText = isNeedFresh(info, curMusicId, playStatus);
        }
        if (presenter.getCameraInfo().getMpf() > 0) {
            for (FenrofenMusic bean : mListSong) {
                if (bean.getMusicUrl().equals(info.getMusicUrl())) {
                    bean.setDownloadPercent(info.getDownloadPercent());
                    bean.setPlaying(info.isPlaying());
                    info.setMusicName(bean.getMusicName());
                }
            }
        } else {
            for (FenrofenMusic bean : mListSong) {
                if (bean.getMusicID().equals(info.getMusicID())) {
                    bean.setDownloadPercent(info.getDownloadPercent());
                    bean.setPlaying(info.isPlaying());
                    info.setMusicName(bean.getMusicName());
                }
            }
        }
        if (refreshText) { // 如果是需要刷新的情况
            tvMusic.setText(info.getMusicName());
        }
        setImagePlayView(playStatus ? 1 : 0);
        setLeftNextBtnStatus();
    }

    /**
     * 判断是否需要刷新
     */
    private boolean isNeedFresh(FenrofenMusic model, String curMusicId, boolean isPlaying) {
        FenrofenMusic info = getSongNameById(curMusicId, mListSong);
        if (curMusicId == null) {//no current song
            return true;
        }
        if (!isPlaying) {//song pause/end
            return true;
        }
        if (model != null && info != null) {
            // 下载进度变化，刷新
            if (model.getDownloadPercent() != info.getDownloadPercent()) {
                return true;
            }

            //歌曲状态、歌曲信息不对应
            if (presenter.getCameraInfo().getMpf() > 0) {
                return !(info.isPlaying() == isPlaying && curMusicId.equals(info.getMusicUrl()));
            } else {
                return !(info.isPlaying() == isPlaying && curMusicId.equals(info.getMusicID()));
            }
        }
        return true;
    }

    /**
     * 获取内存卡状态
     */
    private void getSdcardStatus() {
        if (presenter.getCameraInfo().getMpns() > 0) {
            sdcardStatus = 1;
        } else {
            FenrofenUser.getInstance().getSDCardInfo(new ISDCardInfoCallback() {
                @Override
                public void onSuccess(SDCardInfo sdCardInfo) {
                    sdcardStatus = sdCardInfo.getSdStatus();
                }

                @Override
                public void onFailed(int error, String reason) {
                    sdcardStatus = -2;
                }
            });
        }
    }

    /**
     * Any status other than 0 shows the stop icon and stores that value in the tag; a status equal
     * to the current tag returns early without reloading the image.
     */
    public void setImagePlayView(int status) {
        if (status == (int) ivMusic.getTag()) {
            return;
        }
        if (status == 0) {
            ivMusic.setTag(status);
            ivMusic.setImageResource(R.drawable.ic_baby_music_start);
        } else {
            ivMusic.setTag(status);
            ivMusic.setImageResource(R.drawable.ic_baby_music_stop);
        }
    }

    /**
     * @description 获取歌曲列表数据（请求服务器）
     **/
    public void postSongData() {
        if (presenter.getCameraInfo().getMpf() > 0) {
            FenrofenUser.getInstance().getBabyMusicList(presenter.getCameraInfo().getDeviceID(), this, new IGetMusicListCallback() {
                @Override
                public void onSuccess(ArrayList<FenrofenMusic> songInfos) {
                    if (isViewClose()) {
                        return;
                    }
                    mListSong.clear();
                    for (FenrofenMusic FenrofenMusic : songInfos) {
                        FenrofenMusic.setDownloadPercent(100);
                        mListSong.add(FenrofenMusic);
                    }
                    setLeftNextBtnStatus();
                }

                @Override
                public void onError(int code, String des) {
                }
            });
        } else {
            FenrofenUser.getInstance().getMusicListNew(new IGetMusicListCallback() {
                @Override
                public void onSuccess(ArrayList<FenrofenMusic> musicListInfo) {
                    if (isViewClose()) {
                        return;
                    }
                    for (FenrofenMusic FenrofenMusic : musicListInfo) {
                        FenrofenMusic.setDownloadPercent(100);
                    }
                    mListSong.clear();
                    mListSong.addAll(musicListInfo);
                    if (musicListInfo.size() > 0 && curMusicId == null) {
                        curMusicId = musicListInfo.get(0).getMusicID();
                        tvMusic.setText(musicListInfo.get(0).getMusicName());
                    }
                    setLeftNextBtnStatus();
                }

                @Override
                public void onError(int code, String des) {
                }
            });
        }
    }

    /**
     * @get 最新音乐状态
     **/
    public void getCurrentStatus() {
        // Removing the pending run first keeps at most one status poll queued, however often this
        // is called.
        if (mRefreshStatus == null) {
            return;
        }
        mRefreshStatus.removeCallbacks(mRefreshSongStatusRunnale);
        mRefreshStatus.postDelayed(mRefreshSongStatusRunnale, 500);
    }

    /**
     * @description 开始播放
     **/
    public void continueMusicPlay(final String musicID) {
        // Cry-soothe mode sends the request without the SD or empty-ID checks. ID mode checks both
        // and stores the ID before the request, so curMusicId changes even if playback then fails.
        if (presenter.getCameraInfo().getMpf() > 0) {
            FenrofenUser.getInstance().playCrySootheMusicPlay(musicID, new IControlMusicCallback() {
                @Override
                public void onSuccess(String currentMusicId) {
                    if (isViewClose()) {
                        return;
                    }
                    setPlayView(currentMusicId, true);
                }

                @Override
                public void onFailed(int code, String des) {
                }
            });
        } else {
            if (sdcardStatus == 0) {
                showToast(R.string.toast_detect_no_sd);
                return;
            }
            if (musicID == null || musicID.isEmpty()) return;
            curMusicId = musicID;
            FenrofenUser.getInstance().playMusic(musicID, new IControlMusicCallback() {
                @Override
                public void onSuccess(String currentMusicId) {
                    if (isViewClose()) {
                        return;
                    }
                    setPlayView(currentMusicId, true);
                }

                @Override
                public void onFailed(int code, String des) {
                }
            });
        }
    }

    /**
     * @description 暂停播放
     **/
    public void pauseMusicPlay() {
        // In ID mode a successful pause changes nothing here; the caller has already switched the
        // icon, and the next status poll brings playStatus in line.
        if (presenter.getCameraInfo().getMpf() > 0) {
            FenrofenUser.getInstance().pauseCrySootheMusicPlay(curMusicId, new IControlMusicCallback() {
                @Override
                public void onSuccess(String currentMusicId) {
                    if (isViewClose()) {
                        return;
                    }
                    setPlayView(currentMusicId, true);
                }

                @Override
                public void onFailed(int code, String des) {
                }
            });
        } else {
            if (sdcardStatus == 0) {
                showToast(R.string.toast_detect_no_sd);
                return;
            }
            FenrofenUser.getInstance().pauseMusic(curMusicId, new IControlMusicCallback() {
                @Override
                public void onSuccess(String currentMusicId) {

                }

                @Override
                public void onFailed(int code, String des) {
                }
            });
        }
    }

    /**
     * @description 通过音乐ID获取音乐名称
     **/
    public FenrofenMusic getSongNameById(String id, ArrayList<FenrofenMusic> list) {
        if (TextUtils.isEmpty(id)) return null;

        if (presenter.getCameraInfo().getMpf() > 0) {
            if (mListSong == null || mListSong.isEmpty()) {
                return null;
            }
            for (FenrofenMusic info : mListSong) {
                if (id.equals(info.getMusicUrl())) {
                    return info;
                }
            }
            curMusicId = mListSong.get(0).getMusicUrl();
            return mListSong.get(0);
        } else {
            for (FenrofenMusic info : list) {
                if (id.equals(info.getMusicID())) {
                    return info;
                }
            }
        }
        return null;
    }

    /**
     * Without play modes this returns the song before the current one, or an empty string when the
     * current song is first or not in the list. For example, in [a, b, c] current b gives a and
     * current a gives "".
     */
    private String getPreviousMusicId() {
        if (isSupportPlayMode) {
            return getMusic(false);
        } else {
            if (presenter.getCameraInfo().getMpf() > 0) {
                for (int i = 0; i < mListSong.size(); i++) {
                    if (mListSong.get(i).getMusicUrl().equals(curMusicId) && i != 0) {
                        return mListSong.get(i - 1).getMusicUrl();
                    }
                }
            } else {
                for (int i = 0; i < mListSong.size(); i++) {
                    if (mListSong.get(i).getMusicID().equals(curMusicId) && i != 0) {
                        return mListSong.get(i - 1).getMusicID();
                    }
                }
            }
        }
        return "";
    }

    /**
     * Mirror of getPreviousMusicId: in [a, b, c] current b gives c and current c gives "". With
     * play modes, getMusic wraps around instead.
     */
    private String getNextMusicId() {
        if (isSupportPlayMode) {
            return getMusic(true);
        } else {
            if (presenter.getCameraInfo().getMpf() > 0) {
                for (int i = 0; i < mListSong.size(); i++) {
                    if (mListSong.get(i).getMusicUrl().equals(curMusicId) && i != mListSong.size() - 1) {
                        return mListSong.get(i + 1).getMusicUrl();
                    }
                }
            } else {
                for (int i = 0; i < mListSong.size(); i++) {
                    if (mListSong.get(i).getMusicID().equals(curMusicId) && i != mListSong.size() - 1) {
                        return mListSong.get(i + 1).getMusicID();
                    }
                }
            }
        }
        return "";
    }

    /**
     * An empty list or a single song returns the current ID, shuffle (mode 2) returns a random
     * different song, and the other modes step with wraparound. For example, in a list of 3 with
     * the current song at index 0, previous gives index 2. A current ID not in the list is
     * returned unchanged.
     */
    private String getMusic(boolean next) {
        if (mListSong.size() <= 1) return curMusicId;
        // Shuffle is tested before the lookup, so a current song that is not in the list still
        // gets a random pick.
        if (currentPlayMode == 2) return getRandom();
        if (presenter.getCameraInfo().getMpf() > 0) {
            for (int i = 0; i < mListSong.size(); i++) {
                if (mListSong.get(i).getMusicUrl().equals(curMusicId)) {
                    if (next) {
                        if (i == mListSong.size() - 1)
                            return mListSong.get(0).getMusicUrl();
                        else
                            return mListSong.get(i + 1).getMusicUrl();
                    } else {
                        if (i == 0)
                            return mListSong.get(mListSong.size() - 1).getMusicUrl();
                        else
                            return mListSong.get(i - 1).getMusicUrl();
                    }
                }
            }
        } else {
            for (int i = 0; i < mListSong.size(); i++) {
                if (mListSong.get(i).getMusicID().equals(curMusicId)) {
                    if (next) {
                        if (i == mListSong.size() - 1)
                            return mListSong.get(0).getMusicID();
                        else
                            return mListSong.get(i + 1).getMusicID();
                    } else {
                        if (i == 0)
                            return mListSong.get(mListSong.size() - 1).getMusicID();
                        else
                            return mListSong.get(i - 1).getMusicID();
                    }
                }
            }
        }
        return curMusicId;
    }

    /**
     * Retries until it draws a song whose ID or URL differs from curMusicId. This needs at least
     * one such song; getMusic rules out an empty or single-song list before calling.
     */
    private String getRandom() {
        Random random = new Random();
        int number = random.nextInt(mListSong.size());
        if (presenter.getCameraInfo().getMpf() > 0) {
            if (number < mListSong.size() && !mListSong.get(number).getMusicUrl().equals(curMusicId)) {
                return mListSong.get(number).getMusicUrl();
            }
        } else {
            if (number < mListSong.size() && !mListSong.get(number).getMusicID().equals(curMusicId)) {
                return mListSong.get(number).getMusicID();
            }
        }
        return getRandom();
    }

    /**
     * Called after a successful previous or next. In cry-soothe mode the lookup may reset
     * curMusicId to the first song if the device returned an unknown URL.
     */
    private void showPlaySongView() {
        FenrofenMusic info = getSongNameById(curMusicId, mListSong);
        if (info != null) {
            tvMusic.setText(info.getMusicName());
            setLeftNextBtnStatus();
        }
    }

    /**
     * 发送播放歌曲指令后，暂时置换播放状态，这样子给用户一种即时响应
     *
     * @param CurrentMusicUrl 歌曲ID
     * @param isPlaying       状态
     */
    public void setPlayView(String CurrentMusicUrl, boolean isPlaying) {
        // Returns early on a null URL or when the current song is not found. Otherwise it stores
        // the returned key, marks the entry with isPlaying, sets the title and shows the playing
        // icon.
        if (CurrentMusicUrl == null) return;
        FenrofenMusic info = getSongNameById(curMusicId, mListSong);
        if (info == null) {
            return;
        }
        curMusicId = CurrentMusicUrl;
        info.setPlaying(isPlaying);
        tvMusic.setText(info.getMusicName());
        setImagePlayView(1);
    }

    /**
     * With play modes both buttons stay enabled because getMusic wraps around the list. Without
     * them, the buttons are disabled at the first and last song. An empty list disables both.
     */
    public void setLeftNextBtnStatus() {
        if (mListSong == null || mListSong.isEmpty()) {
            ivMusicLeft.setEnabled(false);
            ivMusicRight.setEnabled(false);
        } else {
            if (isSupportPlayMode) {
                ivMusicLeft.setEnabled(true);
                ivMusicRight.setEnabled(true);
            } else {
                ivMusicLeft.setEnabled(!isFirstSong(curMusicId));
                ivMusicRight.setEnabled(!isLastSong(curMusicId));
            }
        }
    }

    /**
     * Compares the first entry by URL or by ID depending on getMpf(); a null or empty list gives
     * false.
     */
    public boolean isFirstSong(String id) {
        if (presenter.getCameraInfo().getMpf() > 0) {
            return mListSong != null && !mListSong.isEmpty() && mListSong.get(0).getMusicUrl().equals(id);
        } else {
            return mListSong != null && !mListSong.isEmpty() && mListSong.get(0).getMusicID().equals(id);
        }
    }

    /**
     * Compares the last entry by URL or by ID depending on getMpf(); a null list gives false.
     */
    public boolean isLastSong(String id) {
        if (mListSong == null) {
            return false;
        }
        if (presenter.getCameraInfo().getMpf() > 0) {
            return mListSong.get(mListSong.size() - 1).getMusicUrl().equals(id);
        } else {
            return mListSong.get(mListSong.size() - 1).getMusicID().equals(id);
        }
    }

    /**
     * 设置播放模式
     */
    private void setMusicCyclical(int index) {
        // The song list is pushed first (cry-soothe mode only), then the mode value at the index.
        // The local index and mode change only on success, so a failed request leaves the icon
        // showing the old mode.
        setSootheMusicList();
        FenrofenUser.getInstance().setMusicCyclical(playModeValue.get(index), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (isViewClose()) {
                    return;
                }
                currentPlayModeIndex = index;
                currentPlayMode = playModeValue.get(index);
                toastMusicCyclical(currentPlayMode);
            }

            @Override
            public void onFailed(int error, String reason) {
                if (isViewClose()) {
                    return;
                }
                showSetResult(false);
            }
        });
    }

    /**
     * Uses the first song's URL up to and including its last slash as the common prefix. Each
     * FenrofenMusicBaby is then sent with that prefix removed, together with its type: for
     * example, a first URL x/y/a.mp3 gives the prefix x/y/ and the entry a.mp3. Other entry types
     * are skipped, and the result is ignored.
     */
    private void setSootheMusicList() {
        if (presenter.getCameraInfo().getMpf() <= 0) return;
        if (mListSong == null || mListSong.isEmpty()) return;
        String url = mListSong.get(0).getMusicUrl();
        String token = url.substring(0, url.lastIndexOf('/') + 1);
        BaseJSONArray jsonArray = new BaseJSONArray();
        for (FenrofenMusic info : mListSong) {
            if (info instanceof FenrofenMusicBaby) {
                BaseJSONObject jsonObject = new BaseJSONObject();
                jsonObject.put("music", info.getMusicUrl().replace(token, ""));
                jsonObject.put("type", ((FenrofenMusicBaby) info).getType());
                jsonArray.put(jsonObject);
            }
        }
        FenrofenUser.getInstance().setSootheMusicList(token, jsonArray, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(int error, String reason) {
            }
        });
    }

    /**
     * 设置音乐播放时长
     */
    private void setMusicTime(final SettingItemInfo item) {
        // The selection changes only after the device accepts the value. showSetResult hides the
        // loading view that the dialog's click handler opened.
        FenrofenUser.getInstance().setMusicTime(item.getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (isViewClose()) {
                    return;
                }
                settingItemTimeInfo = item;
                showSetResult(true);
            }

            @Override
            public void onFailed(int error, String reason) {
                if (isViewClose()) {
                    return;
                }
                showSetResult(false);
            }
        });
    }

    /**
     * Every async callback here calls this before touching views. It returns true when the
     * fragment has no host, the host is finishing or destroyed, or the fragment is not added or is
     * detached.
     */
    public boolean isViewClose() {
        return getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed() || !isAdded() || isDetached();
    }

    /**
     * On success musicStatus runs again, so the timer icon reflects the newly accepted value.
     */
    public void showSetResult(boolean isSuccess) {
        presenter.getView().showLoadingView(false);
        if (isSuccess) {
            musicStatus();
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    /**
     * Codes 0, 1 and 2 get a toast each; any other code only hides loading and redraws the icons.
     */
    public void toastMusicCyclical(int mode) {
        presenter.getView().showLoadingView(false);
        musicStatus();
        switch (mode) {
            case 0:
                showToast(getString(R.string.com_player_mode_sequential));
                break;
            case 1:
                showToast(getString(R.string.com_player_mode_single));
                break;
            case 2:
                showToast(getString(R.string.com_player_mode_shuffle));
                break;
            default:
                break;
        }
    }

    /**
     * Re-reads the stop timer and play mode from cached parameters, but only once the timer list
     * exists, and the play mode only when the device has play modes. It then sets the icons: 600,
     * 1800 and 3600 get their own drawables, while 0, 1 and any other value use the default one.
     */
    private void musicStatus() {
        if (presenter.getCameraInfo().getMul() > 0) {
            DeviceParams deviceParams = presenter.getCachedDeviceParams();
            if (deviceParams != null) {
                if (settingItemTimeInfoList != null) {
                    for (SettingItemInfo settingItemInfo : settingItemTimeInfoList) {
                        if (settingItemInfo.getValue() == deviceParams.getMusicTime()) {
                            settingItemTimeInfo = settingItemInfo;
                        }
                    }
                    if (playModeValue != null) {
                        currentPlayMode = deviceParams.getMusicCyclical();
                        for (int i = 0; i < playModeValue.size(); i++) {
                            if (currentPlayMode == playModeValue.get(i)) {
                                currentPlayModeIndex = i;
                            }
                        }
                    }
                }
            }

            if (settingItemTimeInfo != null) {
                if (settingItemTimeInfo.getValue() == 0) {
                    ivMusicTime.setImageResource(R.drawable.ic_baby_music_time);
                } else if (settingItemTimeInfo.getValue() == 600) {
                    ivMusicTime.setImageResource(R.drawable.ic_baby_music_time10);
                } else if (settingItemTimeInfo.getValue() == 1800) {
                    ivMusicTime.setImageResource(R.drawable.ic_baby_music_time30);
                } else if (settingItemTimeInfo.getValue() == 3600) {
                    ivMusicTime.setImageResource(R.drawable.ic_baby_music_time60);
                } else {
                    ivMusicTime.setImageResource(R.drawable.ic_baby_music_time);
                }
            }
        }
        // The mode icon changes only while its button is visible, and mode codes above 2 keep the
        // previous drawable.
        if (presenter.getCameraInfo().getMpm() > 0) {
            if (ivMusicCyclical.getVisibility() == View.VISIBLE) {
                if (currentPlayMode == 0) {
                    ivMusicCyclical.setImageResource(R.drawable.ic_baby_music_cyclical);
                } else if (currentPlayMode == 1) {
                    ivMusicCyclical.setImageResource(R.drawable.ic_baby_music_single);
                } else if (currentPlayMode == 2) {
                    ivMusicCyclical.setImageResource(R.drawable.ic_baby_music_random);
                }
            }
        }
    }

    /**
     * The sheet and adapter are built on first use with the timer list. Later opens only move the
     * adapter's selection to settingItemTimeInfo. Picking an item shows loading, sends the value
     * and closes the sheet.
     */
    public void showTimeListDialog() {
        if (listTimeDialogView == null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.bottom_dialog_list, null, false);
            listTimeDialogView = new BottomDialogView(getContext(), view, true);
            RecyclerView rvList = view.findViewById(R.id.rv_list);
            itemSelectTimeAdapter = new ItemSelectSecondAdapter(getContext(), settingItemTimeInfo);
            itemSelectTimeAdapter.setSelectColor(R.drawable.bg_btn_baby_music2_radius10, R.color.color_baby_blue_music2);
            rvList.setLayoutManager(new LinearLayoutManager(getContext()));
            rvList.setAdapter(itemSelectTimeAdapter);
            itemSelectTimeAdapter.setNewData(settingItemTimeInfoList);
            itemSelectTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SettingItemInfo>() {
                @Override
                public void onItemClick(BaseQuickAdapter<SettingItemInfo, ? extends BaseViewHolder> adapter, View view, int position) {
                    presenter.getView().showLoadingView(true);
                    setMusicTime(adapter.getItem(position));
                    listTimeDialogView.dismiss();
                }
            });
        } else {
            if (itemSelectTimeAdapter != null) {
                itemSelectTimeAdapter.setItem(settingItemTimeInfo);
                itemSelectTimeAdapter.notifyDataSetChanged();
            }
        }
        listTimeDialogView.show();
    }

    /**
     * When the time album is also shown, the care area is stacked vertically with padding.
     * getStc() is parsed as a JSON array, and exactly six slots are built, three per row; missing
     * entries use code "0". A parse error is rethrown and ends the app's current operation with a
     * RuntimeException.
     */
    private void initQuickEntrance() {
        if (FenrofenDeviceUtil.isSupportTimeAlbum(presenter.getCameraInfo())) {
            llIntelligentCare.setOrientation(LinearLayout.VERTICAL);
            int paddingT = DisplayUtil.dpToPx(getContext(), 10);
            llIntelligentCare1.setPadding(0, paddingT, 0, 0);
            llIntelligentCare2.setPadding(0, 0, 0, paddingT);
        }
        try {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
            params.gravity = Gravity.CENTER;
            BaseJSONArray allSupport = new BaseJSONArray(presenter.getCameraInfo().getStc());
            for (int i = 0; i < 6; i++) {
                String code = "0";
                if (i < allSupport.length()) {
                    code = allSupport.get(i).toString();
                }
                // updateQuickEntrance relies on this split: slot i is child i of the first row for
                // i below 3, and child i minus 3 of the second row otherwise.
                if (i < 3) {
                    llIntelligentCare1.addView(getIntelligentCareIv(code), params);
                } else {
                    llIntelligentCare2.addView(getIntelligentCareIv(code), params);
                }
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A resource ID of 0 means no drawable exists for that code and state, so the slot keeps an
     * empty ImageView and still takes its share of the row.
     */
    private ImageView getIntelligentCareIv(String code) {
        ImageView imageView = new ImageView(getContext());
        boolean isChecked = getIsChecked(code);
        int resId = getResId(code, isChecked);
        if (resId != 0) {
            imageView.setImageResource(resId);
        }
        return imageView;
    }

    /**
     * Reads the cached parameters from FenrofenUser, not from the presenter. Codes 1 to 7 each map
     * to one enable flag equal to 1, code "4" prefers the live light status once one is known, and
     * any other code is unchecked.
     */
    private boolean getIsChecked(String code) {
        DeviceParams deviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
        if (deviceParams == null) return false;
        boolean isChecked = false;
        switch (code) {
            case "1":
                isChecked = deviceParams.getDownDetEnable() == 1;
                break;
            case "2":
                isChecked = deviceParams.getCoverDetEnable() == 1;
                break;
            case "3":
                isChecked = deviceParams.getCryDetEnable() == 1;
                break;
            case "4":
                if (rgbLightStatus == -1) { // 尚未获取到状态时使用缓存参数
                    isChecked = deviceParams.getRgbLightSwitch() == 1;
                } else {
                    isChecked = rgbLightStatus == 1;
                }
                break;
            case "5":
                isChecked = deviceParams.getMotionDetEnable() == 1;
                break;
            case "6":
                isChecked = deviceParams.getHumanTrackEnable() == 1;
                break;
            case "7":
                isChecked = deviceParams.getSoundDetEnable() == 1;
                break;
        }
        return isChecked;
    }

    /**
     * Looks up the drawable by name: "_p_" plus the code when checked and "_n_" plus the code
     * otherwise, in this app's package.
     */
    private int getResId(String code, boolean isChecked) {
        if (isChecked) {
            return getResources().getIdentifier("ic_baby_quick_entrance_small_p_" + code, "drawable", getContext().getPackageName());
        } else {
            return getResources().getIdentifier("ic_baby_quick_entrance_small_n_" + code, "drawable", getContext().getPackageName());
        }
    }

    /**
     * Fetches refresh info to learn the light status, then redraws the six icons in place using
     * the same slot layout as initQuickEntrance. Parse errors and failures leave the icons as they
     * were.
     */
    private void updateQuickEntrance() {
        if (!isSupportQuickEntrance()) return;
        FenrofenUser.getInstance().getRefreshInfo(new IGetRefreshInfoCallback() {
            @Override
            public void onSuccess(RefreshInfo refreshInfo) {
                if (isViewClose()) {
                    return;
                }
                rgbLightStatus = refreshInfo.getRgbLightStatus();
                try {
                    BaseJSONArray allSupport = new BaseJSONArray(presenter.getCameraInfo().getStc());
                    for (int i = 0; i < 6; i++) {
                        String code = "0";
                        if (i < allSupport.length()) {
                            code = allSupport.get(i).toString();
                        }
                        boolean isChecked = getIsChecked(code);
                        int resId = getResId(code, isChecked);
                        if (resId != 0) {
                            if (i < 3) {
                                ((ImageView) llIntelligentCare1.getChildAt(i)).setImageResource(resId);
                            } else {
                                ((ImageView) llIntelligentCare2.getChildAt(i - 3)).setImageResource(resId);
                            }
                        }
                    }
                } catch (JSONException e) {

                }
            }

            @Override
            public void onFailed(int code, String des) {

            }
        });
    }

    /**
     * The target ID is computed when the call is made. On success curMusicId takes whatever ID the
     * device reports, then the title and buttons are redrawn.
     */
    private void playPreviousMusic() {
        if (presenter.getCameraInfo().getMpf() > 0) {
            FenrofenUser.getInstance().playCrySootheMusicPlay(getPreviousMusicId(), new IControlMusicCallback() {
                @Override
                public void onSuccess(String currentMusicId) {
                    if (isViewClose()) {
                        return;
                    }
                    curMusicId = currentMusicId;
                    showPlaySongView();
                }

                @Override
                public void onFailed(int code, String des) {

                }
            });
        } else {
            FenrofenUser.getInstance().playPreviousMusic(getPreviousMusicId(), new IControlMusicCallback() {
                @Override
                public void onSuccess(String currentMusicId) {
                    if (isViewClose()) {
                        return;
                    }
                    curMusicId = currentMusicId;
                    showPlaySongView();
                }

                @Override
                public void onFailed(int code, String des) {

                }
            });
        }
    }

    /**
     * Same flow as playPreviousMusic, with the next ID from getNextMusicId.
     */
    private void playNextMusic() {
        if (presenter.getCameraInfo().getMpf() > 0) {
            FenrofenUser.getInstance().playCrySootheMusicPlay(getNextMusicId(), new IControlMusicCallback() {
                @Override
                public void onSuccess(String currentMusicId) {
                    if (isViewClose()) {
                        return;
                    }
                    curMusicId = currentMusicId;
                    showPlaySongView();
                }

                @Override
                public void onFailed(int code, String des) {

                }
            });
        } else {
            FenrofenUser.getInstance().playNextMusic(getNextMusicId(), new IControlMusicCallback() {
                @Override
                public void onSuccess(String currentMusicId) {
                    if (isViewClose()) {
                        return;
                    }
                    curMusicId = currentMusicId;
                    showPlaySongView();
                }

                @Override
                public void onFailed(int code, String des) {

                }
            });
        }
    }

    /**
     * The record view's own state wins when it exists; otherwise the base class answers.
     */
    @Override
    public boolean isRecording() {
        BasePlayControlView basePlayControlView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "RecordVideoView");
        if (basePlayControlView instanceof BabyRecordVideoView) {
            return ((BabyRecordVideoView) basePlayControlView).isRecording();
        }
        return super.isRecording();
    }

    /**
     * The tip dialog is built once and reused; the check avoids showing it twice.
     */
    private void showMonitorTip() {
        if (monitorDialog == null) {
            monitorDialog = CommonUtils.showDlg(getContext(), getString(R.string.privacy_policy_kind_tips), getString(R.string.device_baby_mrda_tip),
                    getString(R.string.com_i_see), getResources().getColor(R.color.color_baby_blue),
                    (dialog, which) -> {
                        dialog.dismiss();
                    }, null, 0, null, false);
        }
        if (!monitorDialog.isShowing()) monitorDialog.show();
    }

    /**
     * Chart type selectors passed to configHealthChart, setHealthData and getHealthSet.
     */
    private static final int TYPE_HTBW = 0;
    private static final int TYPE_BHW = 1;
    /**
     * Window sizes in points: the heart chart keeps the latest 60 values and the breathing chart
     * the latest 100.
     */
    private static final int htbwMax = 60;
    private static final int bhwMax = 100;
    /**
     * The heart points currently drawn; the chart tick trims it to htbwMax.
     */
    private List<Double> htbwList = new LinkedList<>();
    /**
     * Heart samples queued by setBabyVitalSignsData and waiting to be drawn, one per tick.
     */
    private List<Double> tempHtbwList = new LinkedList<>();
    private List<Double> bhwList = new LinkedList<>();
    private List<Double> tempBhwList = new LinkedList<>();
    /**
     * While true, each chart tick appends a NaN gap to both charts instead of a queued sample.
     */
    private boolean isBabyVitalSignsDataFail = false;
    public ImageView iv_questionnaire_delete;
    public View layout_questionnaire;
    public TextView tv_fill_in_now;

    /**
     * Turns off interaction, legend and all axes, and fixes the x range from 0 to the window size
     * so points keep a steady horizontal spacing.
     */
    private void configHealthChart(int type, @NonNull LineChart chart) {
        chart.setDrawBorders(false);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setDescription(null);
        chart.setDrawGridBackground(false);
        chart.setTouchEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setPinchZoom(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);
        if (type == TYPE_HTBW) {
            xAxis.setAxisMaximum(htbwMax);
        } else if (type == TYPE_BHW) {
            xAxis.setAxisMaximum(bhwMax);
        }
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setEnabled(false);
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setEnabled(false);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setEnabled(false);
    }

    /**
     * Uses at most the window length from the start of the list. Each value is cube-rooted and
     * shifted so the smallest becomes 0, and NaN values split the line into separate data sets.
     * For example, [8, 27, NaN, 64] gives roots 2, 3, 4 and entries (0,0), (1,1) in one set and
     * (3,2) in another.
     */
    private void setHealthData(int type, @NonNull LineChart chart, List<Double> list) {
        List<ILineDataSet> dataSets = new ArrayList<>();

        int length = list.size();
        if (type == TYPE_HTBW) {
            length = Math.min(length, htbwMax);
        } else if (type == TYPE_BHW) {
            length = Math.min(length, bhwMax);
        }
        List<Float> yRealData = new ArrayList<>();
        // If every value is NaN the minimum stays at Float.MAX_VALUE, but no entry is built from
        // it, so the chart comes out empty.
        float min_y_value = Float.MAX_VALUE;
        for (int j = 0; j < length; j++) {
            if (list.get(j).isNaN()) {
                yRealData.add(Float.NaN);
            } else {
                float cbrtValue = (float) Math.cbrt(list.get(j));
                yRealData.add(cbrtValue);
                min_y_value = Math.min(min_y_value, cbrtValue);
            }
        }
        List<Entry> entrylist = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            if (list.get(i).isNaN()) {
                if (!entrylist.isEmpty()) {
                    LineDataSet chartDataSet = getHealthSet(type, entrylist);
                    dataSets.add(chartDataSet);
                    entrylist.clear();
                }
            } else {
                float y_value = yRealData.get(i) - min_y_value;
                Entry entry = new Entry(i, y_value);
                entrylist.add(entry);
            }
        }
        if (!entrylist.isEmpty()) {
            dataSets.add(getHealthSet(type, entrylist));
        }

        LineData lineData = new LineData(dataSets);
        // clear drops the previous data before the new LineData is set and redrawn.
        chart.clear();
        chart.setData(lineData);
        chart.invalidate();
    }

    /**
     * Styles one line segment: no values or circles, a 2-pixel cubic curve, and a filled area in
     * the type's colour.
     */
    private LineDataSet getHealthSet(int type, List<Entry> entrylist) {
        LineDataSet chartDataSet = new LineDataSet(entrylist, "");
        chartDataSet.setDrawValues(false);
        chartDataSet.setDrawCircles(false);
        chartDataSet.setDrawVerticalHighlightIndicator(false);
        chartDataSet.setDrawHorizontalHighlightIndicator(false);
        chartDataSet.setLineWidth(2f);
        if (type == TYPE_HTBW) {
            chartDataSet.setColor(Color.parseColor("#FFFFA38D"));
            chartDataSet.setFillDrawable(getResources().getDrawable(R.drawable.bg_mix_line_chart_ffd0c1));
        } else if (type == TYPE_BHW) {
            chartDataSet.setColor(Color.parseColor("#FF76A6F4"));
            chartDataSet.setFillDrawable(getResources().getDrawable(R.drawable.bg_mix_line_chart_d5e1ff));
        }
        chartDataSet.setDrawFilled(true);
        LineDataSet.Mode mode = LineDataSet.Mode.CUBIC_BEZIER;
        chartDataSet.setMode(mode);
        return chartDataSet;
    }

    /**
     * On every tick the oldest point is dropped once the window is full, then one point is
     * appended: a queued sample, or NaN when the queue is empty or data failed. For example, a
     * heart list of 60 drops to 59 and returns to 60, so the window never grows past its size.
     */
    private Runnable chartDataRunnable = new Runnable() {
        @Override
        public void run() {
            if (isViewClose()) {
                return;
            }
            // 达到上限时先移除最早的点
            if (htbwList.size() >= htbwMax) {
                htbwList.remove(0);
            }
            if (bhwList.size() >= bhwMax) {
                bhwList.remove(0);
            }
            if (isBabyVitalSignsDataFail) {
                htbwList.add(Double.NaN);
                bhwList.add(Double.NaN);
            } else {
                if (!tempHtbwList.isEmpty()) {
                    // Samples arrive in batches and leave one per 100 ms tick, so a batch gets
                    // drawn smoothly instead of all at once.
                    htbwList.add(tempHtbwList.remove(0));
                } else {
                    htbwList.add(Double.NaN);
                }
                if (!tempBhwList.isEmpty()) {
                    bhwList.add(tempBhwList.remove(0));
                } else {
                    bhwList.add(Double.NaN);
                }
            }
            setHealthData(TYPE_HTBW, chartHeartrate, htbwList);
            setHealthData(TYPE_BHW, chartBreathe, bhwList);
            if (isNobody) {
                tvNobody.setVisibility(View.VISIBLE);
                chartHeartrate.setVisibility(View.GONE);
                chartBreathe.setVisibility(View.GONE);
            } else {
                tvNobody.setVisibility(View.GONE);
                chartHeartrate.setVisibility(View.VISIBLE);
                chartBreathe.setVisibility(View.VISIBLE);
            }
            // The tick always reschedules itself; only onPause and onDestroy stop it by removing
            // the callback.
            mRefreshStatus.postDelayed(this, 100);
        }
    };

    /**
     * Starts true, so the nobody label shows and the charts stay hidden until a vitals update
     * reports someone present.
     */
    private boolean isNobody = true;
    /**
     * The no-argument Handler attaches to the looper of the thread that creates the fragment, so
     * both runnables run on that thread.
     */
    private Handler mRefreshStatus = new Handler();
    /**
     * Polls only while a controller exists. The next poll is queued by postSongStatus's callbacks,
     * not here, so without a controller the loop stops until getCurrentStatus runs again.
     */
    private Runnable mRefreshSongStatusRunnale = () -> {
        if (FenrofenUser.getInstance().getController() != null) {
            postSongStatus();
            musicStatus();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10001 is the request code used by showBabyInfoDialog, and -1 is Activity.RESULT_OK; a
        // completed add-baby flow reloads the sleep data.
        if (requestCode == 10001 && resultCode == -1) {
            getData();
        }
    }

    /**
     * The camera's master opens the add-baby flow and waits for its result. Other users see a
     * one-button prompt that is built once and reused.
     */
    private void showBabyInfoDialog() {
        if (presenter.getCameraInfo().isMaster()) {
            startActivityForResult(new Intent(getActivity(), BabyAddGenderActivity.class), 10001);
        } else {
            if (babyInfoDialog == null) {
                babyInfoDialog = DialogUtils.showBabyDialog2(getContext(), getString(R.string.privacy_policy_kind_tips),
                        getString(R.string.com_add_baby_prompt), getString(R.string.com_ok),
                        null,
                        null, null, false);
            }
            if (!babyInfoDialog.isShowing()) {
                babyInfoDialog.show();
            }
        }
    }

    /**
     * Quick entrance needs camera info, a non-empty getStc() list and permission to change
     * settings; initview and updateQuickEntrance both check this before touching the icon rows.
     */
    private boolean isSupportQuickEntrance() {
        CameraInfo cameraInfo = presenter.getCameraInfo();
        if (cameraInfo == null) return false;
        return !TextUtils.isEmpty(presenter.getCameraInfo().getStc()) && presenter.getCameraInfo().isAllowSetting();
    }
}
