/*
 * Drives the live-view page for a single camera. It builds pages of feature buttons, the PTZ
 * direction pads, zoom strips, a brightness dial, temperature and humidity gauges and a
 * preset-point panel, and it forwards user actions to a SingleVideoPlayPresenter. The hosting
 * activity, reached through the SingleVideoPlayContract.View captured in onAttach, owns the shared
 * record, talk and tool-bar views. initFeaturesView spreads the feature views across ViewPager2
 * pages, and later calls find them again by tag to update their state. Preview starts and stops
 * from the visibility hint, onResume and onPause, and PTZ moves are paced by mHandler message 1002
 * with the isWait and needStop flags.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.NonCoreDataUtils;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.base.view.GuideFeaturesView;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.ScaleHumidityView;
import com.fenrofen.base.view.ScaleTemperatureView;
import com.fenrofen.base.view.dialog.BottomDialogView;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.base.view.widget.CircleProgressView;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.base.view.widget.ExpandableLayout;
import com.fenrofen.base.view.widget.SnackBarUtil;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.ChimeReminderView;
import com.fenrofen.base.view.widget.playcontrolview.EmptyFeatureView;
import com.fenrofen.base.view.widget.playcontrolview.HumitureView;
import com.fenrofen.base.view.widget.playcontrolview.LightBrightnessView;
import com.fenrofen.base.view.widget.playcontrolview.LightScheduleView;
import com.fenrofen.base.view.widget.playcontrolview.PetBarkAlarmView;
import com.fenrofen.base.view.widget.playcontrolview.PetCallView;
import com.fenrofen.base.view.widget.playcontrolview.PetFeedSetView;
import com.fenrofen.base.view.widget.playcontrolview.PetFoodControlView;
import com.fenrofen.base.view.widget.playcontrolview.PetMeowAlarmView;
import com.fenrofen.base.view.widget.playcontrolview.SoundTouchView;
import com.fenrofen.device.nvr.WatchPositionActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.PrefabricationPointBean;
import com.fenrofen.sdk.bean.PtzIndexBean;
import com.fenrofen.sdk.bean.VoiceMailInfo;
import com.fenrofen.sdk.bean.WatchPosition;
import com.fenrofen.sdk.callback.IGetPresetListListCallback;
import com.fenrofen.sdk.callback.IPtzPropertyCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.activity.cloud.CloudUtils;
import com.dormelin.weeye.view.activity.cloud.cloud2.Hunting4gServicePlanActivity;
import com.dormelin.weeye.view.activity.cloud.cloud2.Hunting4gServiceStatusActivity;
import com.dormelin.weeye.view.activity.device.ArentiSingleVideoPlayActivity;
import com.dormelin.weeye.view.activity.setting.LeaveMessageActivity;
import com.dormelin.weeye.view.activity.setting.MotionActivity;
import com.dormelin.weeye.view.activity.setting.PirActivity;
import com.dormelin.weeye.view.activity.setting.SoundLightAlarmActivity;
import com.dormelin.weeye.view.activity.setting.SoundSettingActivity;
import com.dormelin.weeye.view.activity.user.ScreenShotsActivity;
import com.dormelin.weeye.view.adapter.BellQuickReplyListAdapter;
import com.dormelin.weeye.view.adapter.LiveFragmentAdapter;
import com.dormelin.weeye.view.adapter.PairPrefabricateAdapter;
import com.dormelin.weeye.view.playcontrol.ILiveFuncFromActivity;
import com.dormelin.weeye.view.playcontrol.IPlayCloudExtraControl;
import com.dormelin.weeye.view.playcontrol.RecordVideoPlayCloudControlView;
import com.dormelin.weeye.view.playcontrolview.BellIntercomView;
import com.dormelin.weeye.view.playcontrolview.IntercomView;
import com.dormelin.weeye.view.playcontrolview.LightSwitchView;
import com.dormelin.weeye.view.playcontrolview.MinimalistModeView;
import com.dormelin.weeye.view.playcontrolview.MotionAlarmView;
import com.dormelin.weeye.view.playcontrolview.PirAlarmView;
import com.dormelin.weeye.view.playcontrolview.PlayControlViewUtil;
import com.dormelin.weeye.view.playcontrolview.PrefabricationPointView;
import com.dormelin.weeye.view.playcontrolview.PtzControlView;
import com.dormelin.weeye.view.playcontrolview.RecordVideoView;
import com.dormelin.weeye.view.playcontrolview.RgbLightSwitchView;
import com.dormelin.weeye.view.playcontrolview.SirenView;
import com.dormelin.weeye.view.playcontrolview.SoundLightAlarmSwitchView;
import com.dormelin.weeye.view.playcontrolview.TrafficManagerView;
import com.dormelin.weeye.view.playcontrolview.VoiceView;
import com.dormelin.weeye.view.pop.TempHumPop;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the ILiveFuncFromActivity callback that feature buttons call into. Most of its methods
 * do one of two things: forward the action to the presenter or the activity, or find a feature
 * view by its tag and change its state. The presenter must be set before onCreateView, because
 * view setup reads its camera info straight away.
 */
public class ArentiLiveFragment extends BasePlayFragment implements ILiveFuncFromActivity {
    /**
     * The hosting activity, cast in onAttach. Many methods here update its record, talk and tool
     * views alongside the fragment's own feature buttons, so the two stay in step.
     */
    private SingleVideoPlayContract.View viewCallback;
    private static final String preViewPath = "com.dormelin.weeye.service.PreviewService";
    /**
     * Delay in milliseconds between a PTZ start command and the 1002 message. When that message
     * arrives, the handler either sends the pending stop or, for isPtz2 devices, sends the start
     * again.
     */
    public static final int PTZ_START_STOP_INTERVAL = 200;
    protected SingleVideoPlayPresenter presenter;
    /**
     * Taken from the "type" argument in onCreateView and passed back unchanged to the presenter's
     * play, stop and record calls.
     */
    protected int playMode;
    /**
     * Set in onPause and cleared in onResume. setUserVisibleHint checks it so that preview does
     * not resume while the fragment is paused.
     */
    private boolean isPause;
    private BellQuickReplyListAdapter bellQuickReplyListAdapter;
    private BottomDialogView soundListDialogView;
    /**
     * Runtime permission name that one-way and two-way intercom check and request before the
     * presenter starts sending audio.
     */
    public final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";
    private ButtomFullDialogView soundTouchDialogView;
    private ImageView mIvOriginalSound;
    private ImageView mIvJokerSound;
    private ImageView mIvUncleSound;
    private TextView mTvOriginalSound;
    private TextView mTvJokerSound;
    private TextView mTvUncleSound;
    /**
     * ButterKnife fills this field and the other BindView fields from fragmentView inside
     * onCreateView. They stay null until then, so no method that touches them may run earlier.
     */
    @BindView(9526)
    ExpandableLayout expand_zoom_layout;
    @BindView(9524)
    ExpandableLayout expand_focus_layout;
    /**
     * Zoom strip on the preset panel; setZmfLayoutVisibility shows it together with the preset
     * focus strip.
     */
    @BindView(9527)
    ExpandableLayout expand_zoom_layout_preset;
    @BindView(9525)
    ExpandableLayout expand_focus_layout_preset;
    /**
     * Overlay holding the temperature and humidity gauges. showHumitureView opens it, and tapping
     * it or making the fragment visible again hides it.
     */
    @BindView(11253)
    View layoutTempHum;
    @BindView(12487)
    ScaleHumidityView mScaleHumidityView;
    @BindView(12489)
    ScaleTemperatureView mScaleTemperatureView;
    /**
     * Direction pad on the plain PTZ panel. It is set up by initPtzControlView with preSet false,
     * which gives it icons and a centre button that closes the panel.
     */
    @BindView(12405)
    public PTZRoundView rv_cloud;
    /**
     * Direction pad on the preset panel. It is set up with preSet false's translucent counterpart,
     * has no icons or centre action, and is only visible while the preset list is being edited.
     */
    @BindView(12412)
    public PTZRoundView rv_cloud_preset;
    /**
     * Patrol button. Tapping it starts setPatrol and locks the button for three seconds;
     * setTourViewStatus shows it only on devices that support patrol.
     */
    @BindView(14441)
    TextView tv_tour;
    @BindView(13319)
    TextView tv_add_prefabrication;
    /**
     * Horizontal list of preset points, backed by adapter. It is visible in view and edit modes
     * and invisible when there are no saved points.
     */
    @BindView(12433)
    RecyclerView rv_prefabrication;
    /**
     * Edit/save toggle. Its tag holds 0 while the list is in view mode, so a tap enters edit mode,
     * and 1 while editing, so a tap saves the list.
     */
    @BindView(14117)
    TextView tv_prefabrication_opt;
    @BindView(13471)
    TextView tv_cloud_control_back;
    @BindView(13964)
    TextView tv_next_prefabrication;
    /**
     * Opens WatchPositionActivity with the current preset list; shown only when the device
     * supports a watch slot.
     */
    @BindView(14503)
    TextView tv_watch_slot;

    /**
     * Calibration entry, shown only when the camera info's getPtc() is 1.
     */
    @BindView(14142)
    TextView mPtzCalibration;
    /**
     * Root of the plain PTZ panel. isShowPTZ reports its visibility, and showPTZCloudView slides
     * it in and out.
     */
    @BindView(12181)
    public View rl_cloud_control;
    /**
     * Root of the preset panel, slid in and out by resetPTZCloudView.
     */
    @BindView(12185)
    public View rl_cloud_control_preset;
    /**
     * Brightness overlay holding circleProgressView. It opens from showLightBrightness and closes
     * on a tap or when the dial dismisses.
     */
    @BindView(11011)
    View layoutLightBrightness;
    @BindView(9211)
    CircleProgressView circleProgressView;
    /**
     * One dot per feature page, filled by initIndicatorView and recoloured in onPageSelected. It
     * stays empty when there is exactly one page.
     */
    private ArrayList<ImageView> indicators = new ArrayList<>();
    LinearLayout indicatorLayout;
    /**
     * Back arrow inside the preset panel. Tapping it clears presetLayoutVisible and slides the
     * panel out.
     */
    @BindView(12182)
    ImageView rl_cloud_control_back;
    /**
     * Animations loaded on first use and shared by the plain and preset panels.
     */
    private Animation mPushInAnimation;
    private PairPrefabricateAdapter adapter;
    public View fragmentView;
    private Animation mPushOutAnimation;
    /**
     * The MinimalistModeView placed by initFeaturesView, if any. Its drawable view is the target
     * of the one-time guide, and activationCommonView reactivates it.
     */
    private BasePlayControlView minimalistModeView = null;
    Guide guide;
    /**
     * Stays -1 until a MinimalistModeView is placed. After that it holds the view's slot within
     * its page (0 to 5), which is passed to GuideFeaturesView.
     */
    private int minimalistModeInt = -1;
    /**
     * Created only for master devices whose getDevTypeID() is 7 and that have a SIM id. It is
     * added to page 0's bottom row but kept out of featuresViews, so minimalist mode shows and
     * hides it separately.
     */
    private BasePlayControlView trafficManagerView = null;
    /**
     * Exit button for minimalist mode; it is visible only while that mode is active.
     */
    @BindView(10149)
    ImageView iv_exit;
    private ViewPager2 vp_play;
    /**
     * True while the preset panel is open. getPrefabricateData skips its reload while it is set,
     * so a background refresh cannot overwrite points being edited.
     */
    private boolean presetLayoutVisible = false;
    /**
     * True for PTZ_START_STOP_INTERVAL after each start command. While it is set, new direction
     * presses are ignored and a release only sets needStop.
     */
    private boolean isWait = false;
    /**
     * Records that the finger was lifted during the wait window, so the 1002 message must send the
     * stop instead of moving again.
     */
    private boolean needStop = false;
    /**
     * Created without a looper argument, so it runs on the thread that constructs the fragment.
     * Message 1002 paces PTZ commands, message 1004 unlocks quick-reply voice mail, and the zoom
     * long-press runnable is posted here as well.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // End of a PTZ wait window. The handler sends the stop if the finger was lifted during
            // it; otherwise it continues the move.
            if (msg.what == 1002) {
                isWait = false;
                if (needStop) {
                    presenter.stopPTZControl();
                } else {
                    // msg.obj holds the direction only when continueStartPtz posted the message.
                    // startPtz posts an empty 1002, so dir is null and continueStartPtz returns
                    // without moving again.
                    String dir = (String) msg.obj;
                    continueStartPtz(dir);
                }

            } else if (msg.what == 1004) {
                // End of the quick-reply lock. It clears the playing flag so another voice mail
                // can be sent, and index -1 removes the list highlight. Nothing changes when the
                // custom list has become empty.
                if (!presenter.getCustomVoiceMailList().isEmpty()) {
                    isBellVoicePlaying = false;
                    if (soundListDialogView != null) {
                        if (bellQuickReplyListAdapter != null) {
                            bellQuickReplyListAdapter.setIndex(-1, isBellVoicePlaying);
                        }
                    }
                }
            }
            // Returning false lets Handler run its own handleMessage as well; that method is not
            // overridden here, so it does nothing.
            return false;
        }
    });
    /**
     * Voice-changer type for two-way intercom: 0 original, 1 uncle, 2 joker. showSoundTouchDialog
     * reloads it from the SoundTouchView each time the dialog opens.
     */
    private int currentSoundTouchType = 0;
    /**
     * Blocks a second voice mail until message 1004 clears it. The lock lasts 1 s after a single
     * reply and 10 s after a choice from the list.
     */
    private boolean isBellVoicePlaying = false;
    /**
     * A value of -1 means no reading has arrived yet. Otherwise it holds the last value set, which
     * showHumitureView replays onto a freshly sized gauge; the same holds for hum.
     */
    private float temp = -1;
    private int hum = -1;

    public void setPresenter(SingleVideoPlayPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Puts only the play type into the arguments bundle. The presenter is passed through
     * setPresenter and lives only in the field.
     */
    public static ArentiLiveFragment newInstance(SingleVideoPlayPresenter presenter, int type) {
        ArentiLiveFragment fragment = new ArentiLiveFragment();
        fragment.setPresenter(presenter);
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // playMode is read and ButterKnife binding happens before initView, because initView uses
        // both the bound fields and the presenter state.
        fragmentView = inflater.inflate(R.layout.fragment_play_arenti, null);
        Bundle bundle = getArguments();
        playMode = bundle.getInt("type", 0);
        ButterKnife.bind(this, fragmentView);
        initView(inflater);
        return fragmentView;
    }

    /**
     * The order of these calls matters. initFeaturesView builds views, and only then can the
     * indicator dots and the pager be made from it. The PTZ pads need the bound pad views and
     * camera info.
     */
    private void initView(LayoutInflater inflater) {
        initFeaturesView(inflater);
        // views is assigned inside initFeaturesView after its presenter and camera checks. When
        // that method returns early, views keeps whatever value it had before.
        if (views != null) {
            initIndicatorView(views.size());
        }
        initViewPager();
        initPtzControlView(rv_cloud, false);
        initPtzControlView(rv_cloud_preset, true);
        initPtzCalibration();
        initLightBrightness();
        mScaleTemperatureView.init();
        mScaleHumidityView.init();
        layoutTempHum.setOnClickListener(v -> {
            layoutTempHum.setVisibility(View.GONE);
        });
        // Seeds the voice button from the presenter's sound state. It shows off when there is no
        // presenter.
        setVoiceSwitchView(presenter != null && presenter.isEnableSound());
        iv_exit.setOnClickListener(view -> {
            stopMinimalistMode();
        });
    }

    /**
     * Shows the calibration entry only when getPtc() is 1. Without camera info the entry keeps its
     * layout visibility and gets no listener.
     */
    private void initPtzCalibration() {
        if (presenter.getCameraInfo() == null) return;
        if (presenter.getCameraInfo().getPtc() == 1) {
            mPtzCalibration.setVisibility(View.VISIBLE);
        } else {
            mPtzCalibration.setVisibility(View.GONE);
        }
        mPtzCalibration.setOnClickListener(view -> {
            showPtzCalibrationDialog();
        });
    }

    private CustomDialog mPtzCalibrationDlg;

    /**
     * The first call builds the confirm dialog through CommonUtils.showDlg and keeps it. Later
     * calls reuse it with show().
     */
    protected void showPtzCalibrationDialog() {
        if (mPtzCalibrationDlg == null) {
            mPtzCalibrationDlg = CommonUtils.showDlg(presenter.getContext(), getString(R.string.alert_tips), getString(R.string.device_setting_ptz_correct_tip), getString(R.string.com_ok), (dialog, which) -> {
                // The loading view is shown before the calibration request goes to the presenter;
                // this method never hides it again.
                presenter.getView().showLoadingView(true);
                presenter.setPtzCalibration();
                dialog.dismiss();
            }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), false);
        } else {
            mPtzCalibrationDlg.show();
        }
    }

    /**
     * Sets up the brightness dial. Position 1 stands for 0, and positions 2 to 7 step brightness
     * by 16, so 2 gives 16 and 7 gives 96. showLightBrightness maps back with brightness / 16 + 1.
     */
    private void initLightBrightness() {
        circleProgressView.setPosition(1);
        // Tapping the dimmed overlay outside the dial closes it, the same way the dial's own
        // dismiss does.
        layoutLightBrightness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (layoutLightBrightness.getVisibility() == View.VISIBLE) {
                    layoutLightBrightness.setVisibility(View.GONE);
                }
            }
        });
        circleProgressView.setDismissListener(new CircleProgressView.DismissListener() {
            @Override
            public void dismiss() {
                if (layoutLightBrightness.getVisibility() == View.VISIBLE) {
                    layoutLightBrightness.setVisibility(View.GONE);
                }
            }
        });
        circleProgressView.setChangeListener(new CircleProgressView.ChangeListener() {
            @Override
            public void change(int position) {
                int brightness;
                // Any position other than 2 to 7, including 1, sends brightness 0. For example,
                // position 4 sends 48.
                switch (position) {
                    case 2:
                        brightness = 16;
                        break;
                    case 3:
                        brightness = 16 * 2;
                        break;
                    case 4:
                        brightness = 16 * 3;
                        break;
                    case 5:
                        brightness = 16 * 4;
                        break;
                    case 6:
                        brightness = 16 * 5;
                        break;
                    case 7:
                        brightness = 16 * 6;
                        break;
                    default:
                        brightness = 0;
                        break;
                }
                presenter.setLightBrightness(brightness);
            }

        });
    }

    /**
     * Start path for isPtz2 devices. It sends the start, then posts 1002 carrying the direction.
     * After 200 ms the handler either stops, if the user let go meanwhile, or calls this method
     * again. The start is therefore repeated every 200 ms for as long as the button is held.
     */
    private void continueStartPtz(String dir) {
        // The direction is null when this is reached from the empty 1002 that startPtz posts.
        if (dir == null) return;
        // When the device reports its battery and the level is under 20 percent, no move starts.
        // isWait stays false, so the next release goes straight to stopPTZControl.
        if (FenrofenDeviceUtil.isSupportPowerShow(presenter.getCameraInfo(), presenter.getCachedDeviceParams())) {
            if (presenter.getCachedDeviceParams().getBatteryPercent() < 20) {
                showToast(R.string.device_low_power_reminder_3);
                return;
            }
        }
        // Both flags are set before the command goes out, so a release that lands inside the
        // window only sets needStop and never races the start.
        isWait = true;
        needStop = false;
        Message obtain = Message.obtain();
        obtain.what = 1002;
        obtain.obj = dir;
        mHandler.sendMessageDelayed(obtain, PTZ_START_STOP_INTERVAL);
        presenter.startPTZControl(dir);
    }

    /**
     * Start path for other devices. It sends one start command, then an empty 1002 after 200 ms
     * that only ends the wait, and sends the stop if the finger was lifted during it. While the
     * button is still held the device keeps moving until the release calls stopPTZControl.
     */
    private void startPtz(String dir) {
        if (FenrofenDeviceUtil.isSupportPowerShow(presenter.getCameraInfo(), presenter.getCachedDeviceParams())) {
            if (presenter.getCachedDeviceParams().getBatteryPercent() < 20) {
                showToast(R.string.device_low_power_reminder_3);
                return;
            }
        }
        isWait = true;
        needStop = false;
        mHandler.sendEmptyMessageDelayed(1002, PTZ_START_STOP_INTERVAL);
        presenter.startPTZControl(dir);
    }

    /**
     * Adds four direction sectors to the given pad. Each press goes into continueStartPtz or
     * startPtz, and each release into the stop logic. getPtz 1 enables all four sectors, 2 only up
     * and down, 3 only left and right, and any other value none. preSet selects translucent
     * colours without icons for the preset pad.
     */
    private void initPtzControlView(PTZRoundView rv_cloud, boolean preSet) {
        // Without camera info no sectors are added. The panel listeners and the preset adapter
        // below are then left unset as well.
        if (presenter.getCameraInfo() == null) return;
        int ptz = FenrofenDeviceUtil.getPtz(presenter.getCameraInfo());
        PTZRoundView.RoundMenu roundMenuBottom = new PTZRoundView.RoundMenu();
        if (preSet) {
            roundMenuBottom.selectSolidColor = ContextCompat.getColor(getActivity(), R.color.color_main_alpha_20);
            roundMenuBottom.strokeColor = ContextCompat.getColor(getActivity(), R.color.color_main_alpha_20);
            roundMenuBottom.solidColor = ContextCompat.getColor(getActivity(), R.color.transparent);
        } else {
            roundMenuBottom.selectSolidColor = ContextCompat.getColor(getActivity(), R.color.gray_bg);
            roundMenuBottom.strokeColor = ContextCompat.getColor(getActivity(), R.color.gray_bg);
            roundMenuBottom.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
            roundMenuBottom.solidColor = ContextCompat.getColor(getActivity(), R.color.white_80);
        }
        // Ignored while isWait is set, so a second press inside the 200 ms window after a start
        // sends nothing.
        roundMenuBottom.downListener = () -> {
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("down");
                } else {
                    startPtz("down");
                }
            }
        };
        // Outside the wait window the stop goes out at once and any queued 1002 is dropped. Inside
        // the window, needStop makes the handler send the stop when the window ends.
        roundMenuBottom.upListener = () -> {
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }

        };
        // The vertical sectors are enabled for getPtz 1 (all axes) and 2.
        if (ptz == 1 || ptz == 2) {
            roundMenuBottom.isEnable = true;
        } else {
            roundMenuBottom.isEnable = false;
        }
        rv_cloud.addRoundMenu(roundMenuBottom);
        // Left sector, built the same way as the bottom one; it is enabled for getPtz 1 or 3.
        PTZRoundView.RoundMenu roundMenuLeft = new PTZRoundView.RoundMenu();

        if (preSet) {
            roundMenuLeft.selectSolidColor = ContextCompat.getColor(getActivity(), R.color.color_main_alpha_20);
            roundMenuLeft.strokeColor = ContextCompat.getColor(getActivity(), R.color.color_main_alpha_20);
            roundMenuLeft.solidColor = ContextCompat.getColor(getActivity(), R.color.transparent);
        } else {
            roundMenuLeft.selectSolidColor = ContextCompat.getColor(getActivity(), R.color.gray_bg);
            roundMenuLeft.strokeColor = ContextCompat.getColor(getActivity(), R.color.gray_bg);
            roundMenuLeft.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
            roundMenuLeft.solidColor = ContextCompat.getColor(getActivity(), R.color.white_80);
        }
        roundMenuLeft.downListener = () -> {
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("left");
                } else {
                    startPtz("left");
                }
            }
        };
        roundMenuLeft.upListener = () -> {
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }

        };
        if (ptz == 1 || ptz == 3) {
            roundMenuLeft.isEnable = true;
        } else {
            roundMenuLeft.isEnable = false;
        }
        rv_cloud.addRoundMenu(roundMenuLeft);
        // Up sector, built the same way; it shares the vertical rule, getPtz 1 or 2.
        PTZRoundView.RoundMenu roundMenuTop = new PTZRoundView.RoundMenu();
        if (preSet) {
            roundMenuTop.selectSolidColor = ContextCompat.getColor(getActivity(), R.color.color_main_alpha_20);
            roundMenuTop.strokeColor = ContextCompat.getColor(getActivity(), R.color.color_main_alpha_20);
            roundMenuTop.solidColor = ContextCompat.getColor(getActivity(), R.color.transparent);
        } else {
            roundMenuTop.selectSolidColor = ContextCompat.getColor(getActivity(), R.color.gray_bg);
            roundMenuTop.strokeColor = ContextCompat.getColor(getActivity(), R.color.gray_bg);
            roundMenuTop.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
            roundMenuTop.solidColor = ContextCompat.getColor(getActivity(), R.color.white_80);
        }
        roundMenuTop.downListener = () -> {
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("up");
                } else {
                    startPtz("up");
                }
            }
        };
        roundMenuTop.upListener = () -> {
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }

        };
        if (ptz == 1 || ptz == 2) {
            roundMenuTop.isEnable = true;
        } else {
            roundMenuTop.isEnable = false;
        }
        rv_cloud.addRoundMenu(roundMenuTop);
        // Right sector, built the same way; it shares the horizontal rule, getPtz 1 or 3.
        PTZRoundView.RoundMenu roundMenuRight = new PTZRoundView.RoundMenu();
        if (preSet) {
            roundMenuRight.selectSolidColor = ContextCompat.getColor(getActivity(), R.color.color_main_alpha_20);
            roundMenuRight.strokeColor = ContextCompat.getColor(getActivity(), R.color.color_main_alpha_20);
            roundMenuRight.solidColor = ContextCompat.getColor(getActivity(), R.color.transparent);
        } else {
            roundMenuRight.selectSolidColor = ContextCompat.getColor(getActivity(), R.color.gray_bg);
            roundMenuRight.strokeColor = ContextCompat.getColor(getActivity(), R.color.gray_bg);
            roundMenuRight.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
            roundMenuRight.solidColor = ContextCompat.getColor(getActivity(), R.color.white_80);
        }
        roundMenuRight.downListener = () -> {
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("right");
                } else {
                    startPtz("right");
                }
            }
        };
        roundMenuRight.upListener = () -> {
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }

        };
        if (ptz == 1 || ptz == 3) {
            roundMenuRight.isEnable = true;
        } else {
            roundMenuRight.isEnable = false;
        }
        rv_cloud.addRoundMenu(roundMenuRight);
        // The preset pad's centre has no click handlers. The plain pad's centre closes the panel
        // through onCloudControlClick, for both click actions.
        if (preSet) {
            rv_cloud.setCoreMenu(ContextCompat.getColor(requireContext(), R.color.bg_pet_food_control),
                    ContextCompat.getColor(requireContext(), R.color.transparent),
                    ContextCompat.getColor(requireContext(), R.color.transparent),
                    1, .4,
                    BitmapFactory.decodeResource(getResources(), R.drawable.shape_circle_fill_color_home),
                    null, null);
        } else {
            rv_cloud.setCoreMenu(ContextCompat.getColor(getContext(), R.color.bg_color_white),
                    ContextCompat.getColor(getContext(), R.color.gray_bg),
                    ContextCompat.getColor(getContext(), R.color.gray_bg),
                    1, .4,
                    BitmapFactory.decodeResource(getResources(), R.drawable.ic_cloud_control),
                    view -> onCloudControlClick(),
                    view -> onCloudControlClick());
        }
        // Tapping the plain panel's background slides it out.
        rl_cloud_control.setOnClickListener(view -> {
            showPTZCloudView(false);
        });
        // An empty click listener makes the preset panel consume taps, so they do not reach the
        // views under it.
        rl_cloud_control_preset.setOnClickListener(view -> {
            return;
        });
        // initView calls this method once for each pad, so the adapter, layout manager and
        // listeners set from here on are replaced by the second, preset call.
        adapter = new PairPrefabricateAdapter(getActivity(), presenter.getCameraInfo());
        rv_prefabrication.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rv_prefabrication.setAdapter(adapter);
        // The zoom strip appears when the device has zoom (getZmf() above 0) or when the user's
        // country code is "CN". In the second case it drives only the on-screen picture scale.
        if (presenter.getCameraInfo().getZmf() > 0 || "CN".equals(FenrofenUser.getInstance().getUserInfo().getCountryCode())) {
            expand_zoom_layout.setVisibility(View.VISIBLE);
            // The scale readout is shown only for device zoom.
            expand_zoom_layout.setScaleVisible(presenter.getCameraInfo().getZmf() > 0);
            expand_zoom_layout.setOnItemTouchListener(new ExpandableLayout.OnItemTouchListener() {
                @Override
                public void onToggleClick() {
                    // Opening the zoom strip collapses the focus strip, so only one is expanded at
                    // a time.
                    expand_focus_layout.collapseView();
                }

                @Override
                public void down(int actionType) {
                    // Device zoom goes to the camera through setCameraControl. Otherwise the
                    // activity scales the video picture by one step.
                    if (presenter.getCameraInfo().getZmf() > 0) {
                        presenter.setCameraControl("scale", actionType);
                    } else {
                        viewCallback.setVideoScale(actionType);
                    }

                }

                @Override
                public void up(int actionType) {
                    // Device zoom is stopped with "stop" and 1. The long-press repeater, if any,
                    // is removed in every case.
                    if (presenter.getCameraInfo().getZmf() > 0) {
                        presenter.setCameraControl("stop", 1);
                    }
                    if (videoScaleRunnable != null) {
                        mHandler.removeCallbacks(videoScaleRunnable);
                    }
                }

                // Sends one picture-scale step immediately, then another every 500 ms through
                // videoScaleRunnable until up removes the runnable. For example, holding for 1.6 s
                // gives four steps.
                @Override
                public void onLongCLick(final int actionType) {
                    ExpandableLayout.OnItemTouchListener.super.onLongCLick(actionType);
                    videoScaleRunnable = new Runnable() {
                        @Override
                        public void run() {
                            viewCallback.setVideoScale(actionType);
                            mHandler.postDelayed(this, 500);
                        }
                    };
                    viewCallback.setVideoScale(actionType);
                    mHandler.postDelayed(videoScaleRunnable,500);
                }
            });
        }
    }

    /**
     * The long-press repeater for picture scale. It is posted on mHandler and re-posts itself
     * until removed.
     */
    private Runnable videoScaleRunnable;
    /**
     * Entry point for the left press outside the pad, with the same isWait guard and device split
     * as the pad's left sector.
     */
    @Override
    public void ptzLeftDown() {
        if (!isWait) {
            if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                continueStartPtz("left");
            } else {
                startPtz("left");
            }
        }
    }

    /**
     * Matching release for ptzLeftDown and ptzRightDown, with the same stop-now or stop-later rule
     * as the pad sectors.
     */
    @Override
    public void ptzUp() {
        if (!isWait) {
            mHandler.removeMessages(1002);
            presenter.stopPTZControl();
        } else {
            needStop = true;
        }
    }

    /**
     * Entry point for the right press, mirroring ptzLeftDown.
     */
    @Override
    public void ptzRightDown() {
        if (!isWait) {
            if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                continueStartPtz("right");
            } else {
                startPtz("right");
            }
        }
    }

    /**
     * Places every feature view on a page. Page 0 holds indices 0 to 3 in a top row and indices 4
     * to 4 + extraNum in a bottom row of 100 dp squares. Each later page holds six views in two
     * rows of three. The list is padded with EmptyFeatureView so the last page's rows fill in
     * threes.
     */
    private void initFeaturesView(LayoutInflater inflater) {
        if (presenter == null || presenter.getCameraInfo() == null) return;
        featuresViews = PlayControlViewUtil.getPlayLiveControlView(getContext(), presenter.getCameraInfo(),
                this);
        // The traffic view is built up front so that minimalist mode can toggle it. It is only
        // placed on a page at the end of this method.
        if (presenter.getCameraInfo().isMaster() && presenter.getCameraInfo().getDevTypeID() == 7 && !TextUtils.isEmpty(presenter.getCameraInfo().getSimID())) {
            trafficManagerView = PlayControlViewUtil.getTrafficManagerView(getContext(), this);
            trafficManagerView.setVisibility(View.GONE);
        }
        views = new ArrayList();
        // With no feature views, views stays empty, the pager has no pages, and initIndicatorView
        // later adds no dots.
        if (featuresViews == null || featuresViews.size() == 0)
            return;
        int i;
        int extraNum = 0;
        // getVtk() 4 and PTZ support each widen page 0's bottom row by one slot. Every later index
        // shifts by extraNum accordingly.
        if (presenter.getCameraInfo().getVtk() == 4) {
            //add intercom
            extraNum++;
        }
        if (FenrofenDeviceUtil.isSupportPtz(presenter.getCameraInfo())) {
            extraNum++;
        }
        // Pads the views after page 0 to a multiple of three. For example, 10 views and extraNum 0
        // leave 5, so 3 − 5 % 3 = 1 empty view is added, giving 11.
        int emptyFeatureNum = 0;
        if ((featuresViews.size() - 5 - extraNum) % 3 != 0) {
            emptyFeatureNum = 3 - (featuresViews.size() - 5 - extraNum) % 3;
        }
        Logger.i("ArentiLiveFragment", "initFeatureView: featuresViews=" + featuresViews.size() + " extraNum=" + extraNum + " emptyFeatureNum=" + emptyFeatureNum);
        // Counts pages as 1 + ceil((N − 5 − extraNum) / 6), before padding is applied; padding to
        // a multiple of three never spills into another page. For example, 10 views and extraNum 0
        // give (5 + 5) / 6 + 1 = 2 pages.
        int viewPagerNum = (featuresViews.size() - 5 - extraNum + 5 )/6 + 1;
        for (i = 0; i < emptyFeatureNum; i++) {
            featuresViews.add(new EmptyFeatureView(getContext(), BasePlayControlView.ViewStyle.NORMAL, this));
        }

        // Page 0 uses the first-page layout, which has the bottom row; later pages use the other
        // layout with two rows.
        for (i = 0; i < viewPagerNum; i++) {
            if (i == 0) {
                views.add(inflater.inflate(R.layout.layout_play_control_first, null));
            } else {
                views.add(inflater.inflate(R.layout.layout_play_control_arenti, null));
            }
        }
        Logger.i("ArentiLiveFragment", "initFeatureView: featuresViews=" + featuresViews.size());
        for (i = 0; i < featuresViews.size(); i++) {
            int pageNum = 0;
            // Without extras, page 0 ends at index 4 and later indices map by (i - 5) / 6 + 1. For
            // example, 5..10 go to page 1 and 11 goes to page 2.
            if (extraNum <= 0){
                if (i >= 5){
                    pageNum = (i - 5)/6 + 1;
                }
            }else {
                if (i >= 5 + extraNum) {
                    pageNum = (i - 5 -extraNum)/6 + 1;
                }
            }
            Logger.i("ArentiLiveFragment", "i=" + i + " pageNum=" + pageNum);
            // A view whose computed page lies past the inflated pages is not placed.
            if (pageNum >= views.size())
                continue;
            View contentview = views.get(pageNum);
            // Indices 0 to 3 fill page 0's top row at 80 dp height, sharing the row width by equal
            // weight.
            if (i < 4) {
                LinearLayout ll_features_content = (LinearLayout) contentview.findViewById(R.id.ll_common_features);
                BasePlayControlView featuresViews2 = featuresViews.get(i);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(getContext(), 80));
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.weight = 1;
                featuresViews2.setLayoutParams(layoutParams);
                ll_features_content.addView(featuresViews2);
            } else if (i <= 4 + extraNum) {
                LinearLayout ll_features_content_bottom = (LinearLayout) contentview.findViewById(R.id.ll_common_features_bottom);
                BasePlayControlView featuresViews2 = featuresViews.get(i);
                featuresViews2.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.dpToPx(getContext(), 100),DisplayUtil.dpToPx(getContext(), 100)));
                ll_features_content_bottom.addView(featuresViews2);
            } else {
                LinearLayout ll_features_content = (LinearLayout) contentview.findViewById(R.id.ll_common_features);
                LinearLayout ll_other_features = (LinearLayout) contentview.findViewById(R.id.ll_other_features);
                BasePlayControlView featuresViews2 = featuresViews.get(i);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.weight = 1;
                featuresViews2.setLayoutParams(layoutParams);
                Logger.i("ArentiLiveFragment", "i=" + i + " tag=" + featuresViews2.getFeaturesTag());
                int tmpIndex = (i - 5 -extraNum) % 6;
                if (tmpIndex < 3) {
                    ll_features_content.addView(featuresViews2);
                } else {
                    ll_other_features.addView(featuresViews2);
                }
                // Remembers the minimalist button and its slot for the guide shown from
                // onPageSelected.
                if (featuresViews2 instanceof MinimalistModeView) {
                    minimalistModeView = featuresViews2;
                    minimalistModeInt = tmpIndex;
                }
            }
        }
        // This repeats the condition used to create trafficManagerView, so the field is non-null
        // here. It sits at the end of page 0's bottom row.
        if (presenter.getCameraInfo().getDevTypeID() == 7 && !TextUtils.isEmpty(presenter.getCameraInfo().getSimID()) && presenter.getCameraInfo().isMaster()) {
            // 流量监测
            LinearLayout ll_features_content_bottom = (LinearLayout) views.get(0).findViewById(R.id.ll_common_features_bottom);
            BasePlayControlView featuresViews2 = trafficManagerView;
            featuresViews2.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.dpToPx(getContext(), 100),DisplayUtil.dpToPx(getContext(), 100)));
            ll_features_content_bottom.addView(featuresViews2);
        }
    }

    /**
     * Wraps the page views in the pager adapter. On every page change it recolours the dots and
     * may show the minimalist-mode guide.
     */
    public void initViewPager() {
        LiveFragmentAdapter vpAdapter = new LiveFragmentAdapter(views);
        vp_play = fragmentView.findViewById(R.id.vp_play);
        vp_play.setAdapter(vpAdapter);
        vp_play.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // With exactly one dot there is nothing to switch. Otherwise every dot is set
                // green and each non-selected dot is then set back to gray.
                if (indicators.size() != 1) {
                    for (int i = 0; i < indicators.size(); i++) {
                        indicators.get(i).setBackgroundResource(R.drawable.shap_oval_gree);
                        if (position != i) {
                            indicators.get(i).setBackgroundResource(R.drawable.shape_oval_gray);
                        }
                    }
                }
                // Runs on each page selection, but the guide itself is shown at most once, because
                // showMinimalistModeGuide checks a stored preference.
                if (minimalistModeView != null){
                    showMinimalistModeGuide(minimalistModeView.getDrawableView(), minimalistModeInt);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * A single page gets no dots. Otherwise one 7 dp dot is added per page, the first green and
     * the rest gray with an 8 dp left gap, and a GuideSize(2) event is posted on RxBus.
     */
    public void initIndicatorView(int sum) {
        indicatorLayout = fragmentView.findViewById(R.id.indicator);
        if (sum == 1) {
            return;
        }
        RxBus.getInstance().post(new RxEvent.GuideSize(2));
        for (int i = 0; i < sum; i++) {
            ImageView imageView = new ImageView(getContext());
            if (i != 0) {
                imageView.setBackgroundResource(R.drawable.shape_oval_gray);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.width = DisplayUtil.dip2px(getContext(), 7);
                layoutParams.height = DisplayUtil.dip2px(getContext(), 7);
                layoutParams.setMargins(DisplayUtil.dip2px(getContext(), 8), 0, 0, 0);
                imageView.setLayoutParams(layoutParams);
            } else {
                imageView.setBackgroundResource(R.drawable.shap_oval_gree);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.width = DisplayUtil.dip2px(getContext(), 7);
                layoutParams.height = DisplayUtil.dip2px(getContext(), 7);
                imageView.setLayoutParams(layoutParams);
            }
            indicators.add(imageView);
            if (indicatorLayout != null) {
                indicatorLayout.addView(imageView);
            }
        }
    }

    /**
     * The host activity must implement SingleVideoPlayContract.View. Any other context fails here
     * with a RuntimeException before the fragment attaches.
     */
    @Override
    public void onAttach(Context context) {
        if (!(context instanceof SingleVideoPlayContract.View)) {
            throw new RuntimeException(context.toString() + " must implement ABC_Listener");
        }
        viewCallback = (SingleVideoPlayContract.View) context;

        super.onAttach(context);
    }

    /**
     * Starts or stops the live session as the page becomes visible or hidden. Becoming visible
     * wakes the device, reports a statistic, re-syncs the activity's indicator and resumes
     * preview. Becoming hidden stops recording, play, bitrate requests and any intercom.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onCreateView. Without views nothing is started or stopped.
        if (fragmentView == null) return;
        if (isVisibleToUser) {
            StatInterface.getInstance().addData(null, "030201");
        }
        if (isVisibleToUser) {
            wakeUp();
            ((ArentiSingleVideoPlayActivity) getActivity()).setMagicIndicator();
            // Preview resumes only while the fragment is not paused and the activity's current
            // position is 0, the same condition onResume uses.
            if (getViewCallback() != null && !isPause && viewCallback.getCurrentPosition() == 0) {
                Logger.i("tag", "deviceController-ArentiLiveFragment-isVisibleToUser");
                invalidAllView();
                presenter.onResumePreview();
            }
            if (getViewCallback() != null) {
                getViewCallback().autoHideToolView();
            }
            if (layoutTempHum != null) {
                layoutTempHum.setVisibility(View.GONE);
            }
            Logger.i("isVisibleToUser", "true");
        } else {
            Logger.i("isVisibleToUser", "false");
            if (isRecording()) {
                getViewCallback().showRecordView(false);
                presenter.stopRecordVideo(playMode);
            }
            invalidAllView();
            presenter.stopRequestBitRate();
            if (fragmentView != null)
                presenter.stopPlay(playMode);
            // getVtk() 4 devices talk through BellIntercomView, whose talk state is reset on both
            // the fragment and the activity. Other devices only reset the activity's talk view.
            if (presenter.getCameraInfo().getVtk() == 4) {
                if (isBellIntercomTalk()) {
                    presenter.stopTwoWayIntercom();
                    setVoiceTalkView(true, false);
                    getViewCallback().setVoiceTalkView(true, false);
                    Logger.i("isVisibleToUser", "false ---");
                }
            } else {
                if (isIntercomTalk()) {
                    getViewCallback().setVoiceTalkView(true, false);
                }
            }
        }
    }

    /**
     * Sends a remote wake-up for this camera's device id; both the success and error results are
     * ignored.
     */
    private void wakeUp() {
        FenrofenUser.getInstance().remoteWakeUp(presenter.getCameraInfo().getDeviceID(), new IResultCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int code, String error) {

            }
        });
    }

    /**
     * Reports false when no IntercomView with tag "IntercomView" exists. Otherwise it asks that
     * view whether a voice talk is in progress.
     */
    private boolean isIntercomTalk() {
        BasePlayControlView pop = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "IntercomView");
        if (pop != null && pop instanceof IntercomView) {
            return ((IntercomView) pop).isInVoiceTalking();
        } else {
            return false;
        }
    }

    /**
     * Same check as isIntercomTalk, for the "BellIntercomView" tag and BellIntercomView type.
     */
    private boolean isBellIntercomTalk() {
        BasePlayControlView pop = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "BellIntercomView");
        if (pop != null && pop instanceof BellIntercomView) {
            return ((BellIntercomView) pop).isVoiceTalking();
        } else {
            return false;
        }
    }

    /**
     * Refreshes the voice mail list that quickReply reads and disables the feature views. Preview
     * resumes only when the page is visible and the activity is on position 0; re-enabling the
     * buttons is left to later state updates.
     */
    @Override
    public void onResume() {
        super.onResume();
        isPause = false;
        presenter.getVoiceMailList();
        invalidAllView();
        if (getUserVisibleHint() && getViewCallback() != null && getViewCallback().getCurrentPosition() == 0) {
            ((ArentiSingleVideoPlayActivity) getActivity()).setMagicIndicator();
            Logger.i("tag", "deviceController-ArentiLiveFragment-onResume");
            presenter.onResumePreview();
            if (getViewCallback() != null) {
                getViewCallback().autoHideToolView();
            }
        }
    }


    /**
     * Stops two-way intercom and any recording, restoring the record views on both the fragment
     * and the activity. Play stops only when the page is visible and on position 0, matching where
     * onResume starts it.
     */
    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
        presenter.stopTwoWayIntercom();
        if (isRecording()) {
            showRecordView(false, false);
            getViewCallback().showRecordView(false);
            getViewCallback().showPlayRecordView(playMode, true, false);
            presenter.stopRecordVideo(playMode);
        }
        if (getUserVisibleHint()) {
            if (viewCallback.getCurrentPosition() == 0) {
                presenter.stopPlay(playMode);
            }
        }
    }

    public SingleVideoPlayContract.View getViewCallback() {
        return viewCallback;
    }

    /**
     * With the permission already granted, talk starts at once. Otherwise only the permission
     * request runs; its grant callback is empty, so talking needs another press after granting.
     */
    @Override
    public void startOneWayIntercom() {
        if (permissionIsGranted(RECORD_AUDIO)) {
            presenter.startOneWayIntercom();
            getViewCallback().setVoiceTalkView(true, true);
        } else {
            requestPermission(new PermissionCallBack() {
                @Override
                public void permissionGranted() {
                }

                @Override
                public void permissionDenied() {
                    CommonUtils.showToast(R.string.toast_need_permission);
                }
            }, RECORD_AUDIO);
        }
    }

    /**
     * Closes the activity's speed dialog, then stops the presenter's one-way intercom and resets
     * the activity's talk view.
     */
    @Override
    public void stopOneWayIntercom() {
        viewCallback.showSpeedDialog(false);
        presenter.stopOneWayIntercom();
        getViewCallback().setVoiceTalkView(true, false);
    }

    /**
     * The record view is switched on before the presenter starts recording in the current
     * playMode.
     */
    @Override
    public void startRecordVideo() {
        viewCallback.showRecordView(true);
        presenter.startRecordVideo(playMode);
        getViewCallback().showPlayRecordView(playMode, true, true);
    }

    @Override
    public void stopRecordVideo() {
        viewCallback.showRecordView(false);
        presenter.stopRecordVideo(playMode);
    }

    /**
     * Reads recording state from the view tagged "RecordVideoView". That view is either a
     * RecordVideoView, or an IPlayCloudExtraControl queried with RecordViewData(0) and expected to
     * return a Boolean. Any other case counts as not recording.
     */
    @Override
    public boolean isRecording() {
        BasePlayControlView pop = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "RecordVideoView");
        if (pop instanceof RecordVideoView) {
            return ((RecordVideoView) pop).isRecording();
        } else if (pop instanceof IPlayCloudExtraControl) {
            return (Boolean) ((IPlayCloudExtraControl)pop).control(new RecordVideoPlayCloudControlView.RecordViewData(0));
        }
        return false;
    }

    @Override
    public void showPtzControlView() {
        showPTZCloudView(true);
    }

    /**
     * Opens the motion detection settings instead of switching the alarm directly; isOpen is not
     * used.
     */
    @Override
    public void setMotionAlarm(boolean isOpen) {
        // 移动侦测
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), MotionActivity.class);
            getActivity().startActivity(intent);
        }
    }

    /**
     * Shows each gauge only when the camera reports that sensor (getTmpr() or getHmd() above 0).
     * Each gauge is sized to half the screen width minus 48 dp, and the last cached readings are
     * then replayed onto it.
     */
    @Override
    public void showHumitureView() {
        layoutTempHum.setVisibility(View.VISIBLE);
        if (presenter.getCameraInfo().getTmpr() > 0){
            mScaleTemperatureView.setVisibility(View.VISIBLE);
        }else {
            mScaleTemperatureView.setVisibility(View.GONE);
        }
        if (presenter.getCameraInfo().getHmd() > 0){
            mScaleHumidityView.setVisibility(View.VISIBLE);
        }else {
            mScaleHumidityView.setVisibility(View.GONE);
        }
        if (getActivity() == null) return;
        int w;
        // For example, a 1080 px wide screen at density 3 gives (1080 − 144) / 2 = 468 px per
        // gauge.
        w = (DisplayUtil.getDisplayWidth(getActivity()) - DisplayUtil.dpToPx(getActivity(), 48)) / 2;
        ViewGroup.LayoutParams layoutParams = mScaleTemperatureView.getLayoutParams();
        layoutParams.width = w;
        mScaleTemperatureView.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams2 = mScaleHumidityView.getLayoutParams();
        layoutParams2.width = w;
        mScaleHumidityView.setLayoutParams(layoutParams2);
        // Readings of -1 have not arrived yet and are skipped.
        if (temp != -1) {
            setTemperature(temp);
        }
        if (hum != -1) {
            setHumidity(hum);
        }
    }

    private TempHumPop mTempHumPop;

    /**
     * Builds the pop-up once, then shows it at the bottom, anchored to the "HumitureView" feature
     * button, unless it is already showing.
     */
    private void showTempHumPop() {
        if (mTempHumPop == null) {
            mTempHumPop = new TempHumPop(getContext());
            mTempHumPop.setFocusable(true);
            mTempHumPop.setOnDismissListener(() -> {

            });
        }
        if (!mTempHumPop.isShowing()) {
            mTempHumPop.showAtLocation(PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "HumitureView"), Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Opens the PIR settings screen; the passed state is not sent.
     */
    @Override
    public void sendPirAlarmData(boolean state) {
        startActivity(new Intent(getActivity(), PirActivity.class));
    }

    /**
     * Updates the bark alarm button by its tag; nothing happens when that button is absent or of
     * another type.
     */
    @Override
    public void setPetBarkAlarmView(boolean isEnable, boolean alarmState) {
        BasePlayControlView view = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PetBarkAlarmView");
        if (view != null && view instanceof PetBarkAlarmView) {
            ((PetBarkAlarmView) view).showCheckView(isEnable, alarmState);
        }
    }

    /**
     * Same tag lookup for the meow alarm button.
     */
    @Override
    public void setPetMeowAlarmView(boolean isEnable, boolean alarmState) {
        BasePlayControlView view = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PetMeowAlarmView");
        if (view != null && view instanceof PetMeowAlarmView) {
            ((PetMeowAlarmView) view).showCheckView(isEnable, alarmState);
        }
    }

    /**
     * Refuses to turn the light on when the cached params report a charge status above -1, the
     * device shows battery level, and the level is under 20 percent. Returning false lets the
     * caller leave its switch off. Turning the light off is always passed on.
     */
    @Override
    public boolean setFlightSwitch(boolean isOpen) {
        if (isOpen) {
            DeviceParams deviceParams = presenter.getCachedDeviceParams();
            if (deviceParams != null
                    && deviceParams.getChargeStatus() > -1
                    && FenrofenDeviceUtil.isSupportPowerShow(presenter.getCameraInfo(), deviceParams)
                    && deviceParams.getBatteryPercent() < 20) {
                showToast(R.string.toast_light_lowpower);
                return false;
            }
        }
        presenter.setFlightSwitch(isOpen);
        return true;
    }

    @Override
    public void showLightBrightnessView() {
        showLightBrightness();
    }

    /**
     * Opens the dial only when it is hidden. The dial is positioned from the cached brightness,
     * so, for example, 48 gives position 4 and 0 gives position 1. This needs cached device params
     * with flightParams.
     */
    private void showLightBrightness() {
        if (layoutLightBrightness.getVisibility() == View.GONE) {
            layoutLightBrightness.setVisibility(View.VISIBLE);
            int brightness = presenter.getCachedDeviceParams().flightParams.getBrightness();
            circleProgressView.setPosition(brightness / 16 + 1);
        }
    }

    @Override
    public void startLightSchedule() {
        getViewCallback().startLightSchedule();
    }

    /**
     * The siren only starts after the user confirms the warning dialog.
     */
    @Override
    public void startSiren() {
        CommonUtils.showAlarmDialog(getActivity(), getString(R.string.alert_siren_activate_title),
                getString(R.string.alert_siren_activate_warning), getString(R.string.alert_siren_activate),
                (dialog, which) -> {
                    presenter.startSiren();
                    dialog.dismiss();
                },
                getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), true);
    }

    @Override
    public void onCloseSirenClick() {
        presenter.onCloseSirenClick();
    }

    @Override
    public void startMusicPlay() {
        getViewCallback().startMusicPlay();
    }

    @Override
    public void sendChimeReminderData(boolean state) {
        presenter.sendChimeReminder(state);
    }

    /**
     * Opens the screenshots screen filtered by this camera's device id.
     */
    @Override
    public void onPictureVideoViewClick() {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), ScreenShotsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("deviceID", presenter.getCameraInfo().getDeviceID());
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void setRgbLightSwitch(boolean state) {
        presenter.setRgbLightSwitch(state);
    }

    /**
     * Low-power devices with all four detection switches (PIR, motion, smart and smart front) at 0
     * or below get a toast asking to enable detection. Any other device opens the sound and light
     * alarm settings.
     */
    @Override
    public void setSoundLightAlarmSwitch(boolean state) {
        if (FenrofenDeviceUtil.isLowPowerDevice(presenter.getCameraInfo())
                && presenter.getCachedDeviceParams().getPirDetEnable() <= 0
                && presenter.getCachedDeviceParams().getMotionDetEnable() <= 0
                && presenter.getCachedDeviceParams().getSmartDetEnable() <= 0
                && presenter.getCachedDeviceParams().getSmartDetFrontEnable() <= 0) {
            showToast(getString(R.string.com_please_open_move));
            return;
        }
        startActivity(new Intent(getActivity(), SoundLightAlarmActivity.class));
    }

    @Override
    public void startPetCall() {
        presenter.startCallPet();
    }

    @Override
    public void startPetFeedSet(int type) {
        presenter.startPetFeedSet(type);
    }

    @Override
    public void updatePopVoiceView(boolean isEnable, boolean isTalk) {
        presenter.updatePopVoiceView(isEnable, isTalk);
    }

    /**
     * Shows a toast only on success; a failure is only logged.
     */
    @Override
    public void setPatrol() {
        FenrofenUser.getInstance().startPatrol(new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                showToast(R.string.toast_set_success);
                Log.i("modely", "onSuccess: ");
            }

            @Override
            public void onFailed(int error, String msg) {
                Log.i("modely", "onError: ");
            }
        });

    }

    @Override
    public void setVoiceSwitch() {
        getViewCallback().setSwitchVoice();
    }

    /**
     * The voice button is looked up by the "VOICE" tag. This method also runs from initView,
     * before any user action.
     */
    @Override
    public void setVoiceSwitchView(boolean isOpen) {
        BasePlayControlView view = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "VOICE");
        if (view instanceof VoiceView){
            ((VoiceView)view).setVoiceView(isOpen);
        }
    }

    /**
     * Updates the pet call button found by the "PetCallView" tag; a missing view is skipped.
     */
    @Override
    public void setPetCallView(boolean isEnable) {
        BasePlayControlView ptzControlView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PetCallView");
        if (ptzControlView != null && ptzControlView instanceof PetCallView) {
            ((PetCallView) ptzControlView).setPetCallView(isEnable);
        }
    }

    @Override
    public void setPetFeedSetView(boolean isEnable) {
        BasePlayControlView ptzControlView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PetFoodSetControlView");
        if (ptzControlView != null && ptzControlView instanceof PetFeedSetView) {
            ((PetFeedSetView) ptzControlView).setPetFeedSetView(isEnable);
        }
    }

    @Override
    public void setPetFoodControlView(boolean isEnable) {
        BasePlayControlView ptzControlView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PetFoodControlView");
        if (ptzControlView != null && ptzControlView instanceof PetFoodControlView) {
            ((PetFoodControlView) ptzControlView).setPetFoodControlView(isEnable);
        }
    }

    /**
     * Marks the preset button and reloads the preset list. The reload is skipped while the preset
     * panel is open.
     */
    public void setPresetPointView(boolean enable) {
        BasePlayControlView view = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PairPrefabricationPoint");
        if (view != null && view instanceof PrefabricationPointView) {
            ((PrefabricationPointView) view).showCheckView(enable);
            getPrefabricateData();
        }
    }

    @Override
    public void onChangeScreen() {
        getViewCallback().onChangeScreen();
    }

    @Override
    public void startScreenshot() {
        presenter.startScreenshot(playMode);
    }

    /**
     * Acts on the number of custom voice mails. With none, shared devices get a toast and owned
     * devices open LeaveMessageActivity. With one, it is sent at once and further sends are locked
     * for 1 s. With several, a list dialog opens.
     */
    @Override
    public void quickReply() {
        super.quickReply();
        ArrayList<VoiceMailInfo> voiceMailList = presenter.getCustomVoiceMailList();
        if (voiceMailList.isEmpty()) {
            //no custom voice list
            if (!NoDoubleClickUtil.isDoubleClick()) {
                if (presenter.getCameraInfo().isShare()) {
                    ToastUtils.getInstance().showToast(getString(R.string.com_bell_quick_reply_is_null));
                } else {
                    startActivity(LeaveMessageActivity.class);
                }
            }
            return;
        } else if (voiceMailList.size() == 1) {
            //one custom voice
            if (isBellVoicePlaying)
                return;
            isBellVoicePlaying = true;
            presenter.sendVoiceMail(voiceMailList.get(0));
            mHandler.sendEmptyMessageDelayed(1004, 1000);
        } else {
            //multi custom voice
            showBellVoiceListDialog();
        }
    }

    /**
     * Returns true only when the device's microphone and speaker settings allow talk and the app
     * already holds the audio permission. A first press without the permission only asks for it
     * and returns false.
     */
    @Override
    public boolean startTwoWayIntercom() {
        boolean canSpeak = false;
        //判断设备是否已开启双向语音的权限
        if (setVoiceDialog()) {
            // 校验app的权限
            checkAudioPermission();
            if (permissionIsGranted(RECORD_AUDIO)) {
                presenter.startTwoWayIntercom();
                canSpeak = true;
                getViewCallback().setVoiceTalkView(true, true);
            }
        }
        return canSpeak;
    }

    private void checkAudioPermission() {
        requestAudioPermission();
    }

    /**
     * Both outcomes clear any permission snackbar; a denial also shows a toast.
     */
    private void requestAudioPermission() {
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                SnackBarUtil.dismissSnackBar();
            }

            @Override
            public void permissionDenied() {
                SnackBarUtil.dismissSnackBar();
                CommonUtils.showToast(R.string.toast_need_permission);
            }
        }, RECORD_AUDIO);
    }

    /**
     * Shows an explanation snackbar over the activity content, then asks for the audio permission.
     */
    private void showBleDialog() {
        SnackBarUtil.show(getActivity(), getActivity().findViewById(android.R.id.content), getString(R.string.com_audio_using_ins_title),
                getString(R.string.com_need_record_audio_permission));
        requestAudioPermission();
    }

    /**
     * because the device does not turn on the microphone, need to determine whether the user needs to turn it on in settings
     * 因为设备未开麦克风，判断用户是否需要去打开设置页面打开
     */
    public boolean setVoiceDialog() {
        DeviceParams deviceParams = presenter.getCachedDeviceParams();
        CameraInfo cameraInfo = presenter.getCameraInfo();
        // Returns false and offers SoundSettingActivity when getMen() is positive while
        // getMicrophone() is 0, or getSen() is positive while getSpeaker() is 0. Missing params or
        // camera info count as allowed. The settings screen receives the camera info cached in
        // FenrofenUser.
        if (null != deviceParams &&
                null != cameraInfo &&
                (
                        ((cameraInfo.getMen() > 0) && (deviceParams.getMicrophone() == 0)) || ((cameraInfo.getSen() > 0) && (deviceParams.getSpeaker() == 0)))) {
            CommonUtils.showDlg(presenter.getContext(), presenter.getContext().getString(R.string.alert_tips),
                    presenter.getContext().getString(R.string.alert_device_cant_speak),
                    presenter.getContext().getString(R.string.com_ok), (dialog, which) -> {
                        dialog.dismiss();
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        intent.setClass(presenter.getContext(), SoundSettingActivity.class);
                        bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
                        intent.putExtras(bundle);
                        presenter.getContext().startActivity(intent);
                    }, presenter.getContext().getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), false);
            return false;
        }
        return true;
    }

    @Override
    public void stopTwoWayIntercom() {
        presenter.stopTwoWayIntercom();
    }

    @Override
    public void setTwoWayIntercomDialog() {
        showSoundTouchDialog();
    }

    /**
     * Builds a new voice-changer dialog on each call. It reads the current type from the
     * SoundTouchView when one exists, marks that type and applies it to the intercom before
     * showing the dialog.
     */
    public void showSoundTouchDialog() {
        SoundTouchView soundTouchView = null;
        BasePlayControlView pop = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "SoundTouchView");
        if (pop != null && pop instanceof SoundTouchView) {
            soundTouchView = (SoundTouchView) pop;
            currentSoundTouchType = soundTouchView.getSoundType();
        }
        final SoundTouchView finalSoundTouchView = soundTouchView;
        View dialog = LayoutInflater.from(getContext()).inflate(R.layout.dialog_single_sound_touch, null);
        soundTouchDialogView = new ButtomFullDialogView(getContext(), dialog, false);
        RelativeLayout rl_top = (RelativeLayout) dialog.findViewById(R.id.rl_top);
        ImageView closeView = (ImageView) dialog.findViewById(R.id.tv_x);
        LinearLayout ll_original = (LinearLayout) dialog.findViewById(R.id.ll_original);
        mIvOriginalSound = (ImageView) dialog.findViewById(R.id.iv_original_sound);
        LinearLayout ll_joker = (LinearLayout) dialog.findViewById(R.id.ll_joker);
        mIvJokerSound = (ImageView) dialog.findViewById(R.id.iv_joker_sound);
        LinearLayout ll_uncle = (LinearLayout) dialog.findViewById(R.id.ll_uncle);
        mIvUncleSound = (ImageView) dialog.findViewById(R.id.iv_uncle_sound);
        mTvOriginalSound = dialog.findViewById(R.id.tv_original_sound);
        mTvJokerSound = dialog.findViewById(R.id.tv_joker_sound);
        mTvUncleSound = dialog.findViewById(R.id.tv_uncle_sound);
        selectSoundTouchUi(currentSoundTouchType);
        presenter.setTwoWayIntercomParameter(currentSoundTouchType);
        // Tapping the area above the sheet or the close icon dismisses it without changing the
        // type.
        rl_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundTouchDialogView.dismiss();
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundTouchDialogView.dismiss();
            }
        });
        // sound types: 0 original, 1 uncle, 2 joker
        ll_original.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Double taps and taps on the type already chosen are ignored. Any other choice
                // applies the new type and closes the dialog.
                if (NoDoubleClickUtil.isDoubleClick())
                    return;
                if (currentSoundTouchType == 0)
                    return;
                changeSoundTouchType(finalSoundTouchView, 0);
                soundTouchDialogView.dismiss();
            }
        });
        ll_joker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick())
                    return;
                if (currentSoundTouchType == 2)
                    return;
                changeSoundTouchType(finalSoundTouchView, 2);
                soundTouchDialogView.dismiss();
            }
        });
        ll_uncle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick())
                    return;
                if (currentSoundTouchType == 1)
                    return;
                changeSoundTouchType(finalSoundTouchView, 1);
                soundTouchDialogView.dismiss();
            }
        });
        soundTouchDialogView.show();
    }

    /**
     * Stores the type and sends it to the presenter, updates the feature button if there is one,
     * applies it as the intercom parameter and redraws the dialog's selection.
     */
    private void changeSoundTouchType(SoundTouchView finalSoundTouchView, int soundTouchNormal) {
        currentSoundTouchType = soundTouchNormal;
        presenter.setSoundTouch(currentSoundTouchType);
        if (finalSoundTouchView != null)
            finalSoundTouchView.setSoundType(currentSoundTouchType);
        presenter.setTwoWayIntercomParameter(currentSoundTouchType);
        selectSoundTouchUi(currentSoundTouchType);
    }

    /**
     * Type 0 highlights original and type 2 highlights joker. Any other value, including 1,
     * highlights uncle.
     */
    private void selectSoundTouchUi(int currentSoundTouchType) {
        if (currentSoundTouchType == 0) {
            mIvOriginalSound.setImageResource(R.drawable.ic_original_sound_selected);
            mIvJokerSound.setImageResource(R.drawable.ic_joker_unselected);
            mIvUncleSound.setImageResource(R.drawable.ic_uncle_unselected);
            mTvOriginalSound.setTextColor(getResources().getColor(R.color.color_main));
            mTvJokerSound.setTextColor(getResources().getColor(R.color.font_des));
            mTvUncleSound.setTextColor(getResources().getColor(R.color.font_des));
        } else if (currentSoundTouchType == 2) {
            mIvOriginalSound.setImageResource(R.drawable.ic_original_sound_unselected);
            mIvJokerSound.setImageResource(R.drawable.ic_joker_selected);
            mIvUncleSound.setImageResource(R.drawable.ic_uncle_unselected);
            mTvOriginalSound.setTextColor(getResources().getColor(R.color.font_des));
            mTvJokerSound.setTextColor(getResources().getColor(R.color.color_main));
            mTvUncleSound.setTextColor(getResources().getColor(R.color.font_des));
        } else {
            mIvOriginalSound.setImageResource(R.drawable.ic_original_sound_unselected);
            mIvJokerSound.setImageResource(R.drawable.ic_joker_unselected);
            mIvUncleSound.setImageResource(R.drawable.ic_uncle_selected);
            mTvOriginalSound.setTextColor(getResources().getColor(R.color.font_des));
            mTvJokerSound.setTextColor(getResources().getColor(R.color.font_des));
            mTvUncleSound.setTextColor(getResources().getColor(R.color.color_main));
        }
    }

    /**
     * Builds the dialog and its adapter on first use. Later calls only reload the adapter with the
     * current custom list before showing it.
     */
    public void showBellVoiceListDialog() {
        if (soundListDialogView == null) {
            View dialog = LayoutInflater.from(getContext()).inflate(R.layout.bottom_dialog_quick_reply_list, null, false);
            soundListDialogView = new BottomDialogView(getContext(), dialog, true);
            RecyclerView rvVoiceList = (RecyclerView) dialog.findViewById(R.id.rv_voice_list);
            TextView tvCancel = (TextView) dialog.findViewById(R.id.tv_cancel);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (soundListDialogView != null && soundListDialogView.isShowing())
                        soundListDialogView.dismiss();
                }
            });
            bellQuickReplyListAdapter = new BellQuickReplyListAdapter(R.layout.item_quick_reply);
            rvVoiceList.setLayoutManager(new LinearLayoutManager(getContext()));
            rvVoiceList.setAdapter(bellQuickReplyListAdapter);
            bellQuickReplyListAdapter.setData(presenter.getCustomVoiceMailList());
            bellQuickReplyListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onClick(int position) {
                    // A tap is ignored while a reply is playing. Otherwise it highlights the row,
                    // sends that voice mail and keeps the lock for 10 s.
                    if (isBellVoicePlaying)
                        return;
                    isBellVoicePlaying = true;
                    bellQuickReplyListAdapter.setIndex(position, isBellVoicePlaying);
                    presenter.sendVoiceMail(presenter.getCustomVoiceMailList().get(position));
                    mHandler.sendEmptyMessageDelayed(1004, 10 * 1000);
                }
            });
        } else {
            if (bellQuickReplyListAdapter != null) {
                bellQuickReplyListAdapter.setData(presenter.getCustomVoiceMailList());
            }
        }
        soundListDialogView.show();
    }

    @Override
    public void activationAllView() {
    }

    /**
     * Enables the common feature buttons for this camera. The minimalist and traffic views are
     * enabled separately, since they are not all reachable the same way.
     */
    @Override
    public void activationCommonView() {
        PlayControlViewUtil.activationCommonView(featuresViews, presenter.getCameraInfo());
        if (minimalistModeView != null)
            minimalistModeView.activationView();
        if (trafficManagerView != null)
            trafficManagerView.activationView();
    }

    @Override
    public void setNightColorSwitchView() {

    }

    @Override
    public void showAlarmEventList() {

    }

    @Override
    public void showCalendarView() {

    }

    /**
     * Re-enables only the alarm, light, brightness, schedule, siren and RGB buttons among the
     * feature views.
     */
    @Deprecated
    public void activateViewWhenLensClosed() {
        for (BasePlayControlView playControlView : featuresViews) {
            if (playControlView instanceof SoundLightAlarmSwitchView) {
                ((SoundLightAlarmSwitchView) playControlView).activationView();
            }
            if (playControlView instanceof PirAlarmView) {
                ((PirAlarmView) playControlView).activationView();
            }
            if (playControlView instanceof LightScheduleView) {
                ((LightScheduleView) playControlView).activationView();
            }
            if (playControlView instanceof LightBrightnessView) {
                ((LightBrightnessView) playControlView).activationView();
            }
            if (playControlView instanceof LightSwitchView) {
                ((LightSwitchView) playControlView).activationView();
            }
            if (playControlView instanceof SirenView) {
                ((SirenView) playControlView).activationView();
            }
            if (playControlView instanceof RgbLightSwitchView) {
                ((RgbLightSwitchView) playControlView).activationView();
            }
        }
    }

    /**
     * Disables every feature button and the activity's tool views. The humiture and preset buttons
     * also get their own invalidate2 reset.
     */
    @Override
    public void invalidAllView() {
        PlayControlViewUtil.invalidAllView(featuresViews);
        getViewCallback().invalidateToolView();
        for (BasePlayControlView playControlView : featuresViews) {
            if (playControlView instanceof HumitureView) {
                ((HumitureView) playControlView).invalidate2();
            }
            if (playControlView instanceof PrefabricationPointView) {
                ((PrefabricationPointView) playControlView).invalidate2();
            }
        }
    }


    /**
     * True only while the plain PTZ panel exists and is visible.
     */
    @Override
    public boolean isShowPTZ() {
        return rl_cloud_control != null && rl_cloud_control.getVisibility() == View.VISIBLE;
    }

    /**
     * Closes the plain PTZ panel; false is returned to the pad's centre button.
     */
    private boolean onCloudControlClick() {
        showPTZCloudView(false);
        return false;
    }

    /**
     * Slides the plain PTZ panel in or out. On hide the panel is set visible first, so the
     * push-out animation can play, and it becomes GONE when the animation ends. mPushOutAnimation
     * is shared with resetPTZCloudView, so each call sets its listener again to hide the right
     * panel.
     */
    @Override
    public void showPTZCloudView(boolean isShow) {
        if (isShow) {
            if (mPushInAnimation == null)
                mPushInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.push_up_in);
            rl_cloud_control.setVisibility(View.VISIBLE);
            rl_cloud_control.startAnimation(mPushInAnimation);
        } else {
            rl_cloud_control.setVisibility(View.VISIBLE);
            if (mPushOutAnimation == null)
                mPushOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.push_up_out);
            mPushOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    rl_cloud_control.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            rl_cloud_control.startAnimation(mPushOutAnimation);
        }
    }

    /**
     * Caches the reading so showHumitureView can replay it when the overlay opens again;
     * setTemperature does the same for temperature.
     */
    @Override
    public void setHumidity(int humidity) {
        mScaleHumidityView.setHumidity(humidity);
        hum = humidity;
    }

    @Override
    public void setTemperature(float temperature) {
        mScaleTemperatureView.setTemperature(temperature);
        temp = temperature;
    }

    /**
     * Updates the motion alarm button by tag; absent or other-type views are skipped.
     */
    @Override
    public void setMotionView(boolean enable, boolean isOpen) {
        BasePlayControlView motionAlarmView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "MotionAlarmView");
        if (motionAlarmView instanceof MotionAlarmView) {
            ((MotionAlarmView) motionAlarmView).showCheckView(enable, isOpen);
        }
    }

    @Override
    public void setPirAlarmView(boolean isEnable, boolean isOpen) {
        BasePlayControlView pirAlarmView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PirAlarmView");
        if (pirAlarmView instanceof PirAlarmView) {
            ((PirAlarmView) pirAlarmView).showCheckView(isEnable, isOpen);
        }

    }

    @Override
    public void setHumitureView(boolean isEnable, boolean isOpen) {
        BasePlayControlView humitureView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "HumitureView");
        if (humitureView instanceof HumitureView) {
            ((HumitureView) humitureView).showCheckView(isEnable, isOpen);
        }
    }

    @Override
    public void sendPetBarkAlarmData(boolean isOpen) {
        presenter.sendPetBarkAlarmData(isOpen);
    }

    @Override
    public void sendPetMeowAlarmData(boolean isOpen) {
        presenter.sendPetMeowAlarmData(isOpen);
    }

    /**
     * When isOpen is false, all buttons are disabled and the RGB light, motion, PIR and humiture
     * buttons are set enabled but off; any recording is stopped. When isOpen is true, the common
     * buttons are activated. isEnable is not read.
     */
    @Override
    public void setCloseCameraView(boolean isEnable, boolean isOpen) {
        if (!isOpen) {
            invalidAllView();
            setRgbLightSwitchView(true, false);
            setMotionView(true, false);
            setPirAlarmView(true, false);
            setHumitureView(true, false);
            if (isRecording()) {
                presenter.stopRecordVideo(playMode);
            }
        } else {
            activationCommonView();
        }
    }

    @Override
    public void setLightSwitchView(boolean isEnable, boolean isOpen) {
        BasePlayControlView lightSwitchView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "LightSwitchView");
        if (lightSwitchView instanceof LightSwitchView) {
            ((LightSwitchView) lightSwitchView).setLightSwitchView(isEnable, isOpen);
        }
    }

    /**
     * Single-argument form that changes only the on/off state of the light button.
     */
    @Override
    public void setLightSwitchView(boolean isOpen) {
        BasePlayControlView lightSwitchView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "LightSwitchView");
        if (lightSwitchView instanceof LightSwitchView) {
            ((LightSwitchView) lightSwitchView).setLightSwitchView(isOpen);
        }
    }

    /**
     * Starts the siren countdown on the siren button with the remaining time passed in.
     */
    @Override
    public void startCloseSirenTimeView(int leftTime) {
        BasePlayControlView sirenView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "SirenView");
        if (sirenView instanceof SirenView) {
            ((SirenView) sirenView).startShowSirenTimeView(leftTime);
        }
    }

    /**
     * Updates both the talk flag and the button state of the bell intercom view.
     */
    @Override
    public void setVoiceTalkView(boolean isEnable, boolean isRecording) {
        BasePlayControlView pop = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "BellIntercomView");
        if (pop instanceof BellIntercomView) {
            BellIntercomView twoWayIntercomView = (BellIntercomView) pop;
            twoWayIntercomView.setTalk(isRecording);
            twoWayIntercomView.setBellIntercomView(isEnable, isRecording);
        }
    }
/**
 * Triggers the bell intercom button's own click handling, as if the user had tapped it.
 */
public void setVoiceTalk(){
    BasePlayControlView pop = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "BellIntercomView");
    Logger.d("11111----","开启arentiLiveFragment"+pop);
    if (pop != null && pop instanceof BellIntercomView) {
        Logger.d("11111----","开启arentiLiveFragment2");
        ((BellIntercomView) pop).setClick();
    }
}
    /**
     * The chime button is found by the "charmView" tag.
     */
    @Override
    public void setCharmView(boolean isEnable, boolean isOpen) {
        BasePlayControlView charmView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "charmView");
        if (charmView instanceof ChimeReminderView) {
            ((ChimeReminderView) charmView).showCheckView(isEnable, isOpen);
        }
    }

    @Override
    public void setRgbLightSwitchView(boolean isEnable, boolean isOpen) {
        BasePlayControlView rgbLightSwitchView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "RgbLightSwitchView");
        if (rgbLightSwitchView instanceof RgbLightSwitchView) {
            ((RgbLightSwitchView) rgbLightSwitchView).setRgbLightSwitchView(isEnable, isOpen);
        }
    }

    @Override
    public void setSoundLightSwitchView(boolean isEnable, boolean isOpen) {
        BasePlayControlView soundLightAlarmView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "SoundLightAlarmView");
        if (soundLightAlarmView != null && soundLightAlarmView instanceof SoundLightAlarmSwitchView) {
            ((SoundLightAlarmSwitchView) soundLightAlarmView).setSoundLightAlarmSwitchView(isEnable, isOpen);
        }
    }

    /**
     * Updates only the fragment's record button. Callers pair it with the activity's
     * showRecordView.
     */
    @Override
    public void showRecordView(boolean isEnable, boolean isRecording) {
        BasePlayControlView recordVideoView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "RecordVideoView");
        if (recordVideoView != null && recordVideoView instanceof RecordVideoView) {
            ((RecordVideoView) recordVideoView).showCheckView(isEnable, isRecording);
        }
    }

    /**
     * Asks the presenter to enter minimalist mode. The layout change itself is done by
     * startMinimalistModeView.
     */
    @Override
    public void startMinimalistMode() {
        presenter.startMinimalistMode();
    }

    /**
     * Ends talk and recording, jumps to page 0 and locks swiping. It hides every feature view
     * except traffic, intercom and PTZ views, then hides the dots and shows the exit button.
     */
    @Override
    public void startMinimalistModeView() {
        changeMinimalistMode();
        vp_play.setCurrentItem(0);
        vp_play.setUserInputEnabled(false);
        for (BasePlayControlView view : featuresViews) {
            if (view instanceof TrafficManagerView) {
                view.setVisibility(View.VISIBLE);
            } else if (view instanceof IntercomView || view instanceof BellIntercomView || view instanceof PtzControlView) {
                // intercom and PTZ views keep their visibility
            } else {
                view.setVisibility(View.GONE);
            }
        }
        indicatorLayout.setVisibility(View.GONE);
        iv_exit.setVisibility(View.VISIBLE);
        // trafficManagerView is not in featuresViews, so the loop above does not reach it and it
        // is shown here.
        if (trafficManagerView != null) {
            trafficManagerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void stopMinimalistMode() {
        presenter.stopMinimalistMode();
    }

    /**
     * Reverses startMinimalistModeView: it unlocks swiping, shows every feature view except
     * traffic views, restores the dots, hides the exit button and hides the separate traffic view.
     */
    @Override
    public void stopMinimalistModeView() {
        changeMinimalistMode();
        vp_play.setUserInputEnabled(true);
        for (BasePlayControlView view : featuresViews) {
            if (view instanceof TrafficManagerView) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }
        indicatorLayout.setVisibility(View.VISIBLE);
        iv_exit.setVisibility(View.GONE);
        if (trafficManagerView != null) {
            trafficManagerView.setVisibility(View.GONE);
        }
    }

    /**
     * Posted to mHandler so the text update runs on that handler's thread. Going through
     * String.valueOf makes BigDecimal round the printed float, not its binary value. For example,
     * 1.25f becomes "1.25" and then 1.3 with HALF_UP.
     */
    @Override
    public void setVideoScaleValue(final float scaleValue) {
        if (expand_zoom_layout == null)
            return;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                BigDecimal bigDecimal = new BigDecimal(String.valueOf(scaleValue));
                double scale = bigDecimal.setScale(1, RoundingMode.HALF_UP).doubleValue();
                expand_zoom_layout.setScaleText(scale);
            }
        });
    }

    /**
     * Waits 300 ms so the page can settle, then shows the highlight guide once. It does nothing if
     * the target is not on screen or the preference says the guide was already seen. The
     * preference is set before showing, so the guide is never repeated.
     */
    private void showMinimalistModeGuide(View v, int i) {
        new Handler().postDelayed(() -> {
            if (v == null || !v.isShown())
                return;
            boolean flag = !PreferenceUtils.getInstance().init(getContext()).getMinimalistModeGuide();
            if (!flag) return;
            PreferenceUtils.getInstance().init(getContext()).setMinimalistModeGuide(true);
            GuideBuilder builder = new GuideBuilder();
            builder.setTargetView(v)
                    .setAlpha(200)
                    .setHighTargetCorner(0)
                    .setHighTargetGraphStyle(1);
            builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                @Override
                public void onShown() {
                }

                @Override
                public void onDismiss() {
                }
            });
            builder.addComponent(new GuideFeaturesView(i));
            guide = builder.createGuide();
            guide.show(getActivity());
        }, 300);
    }

    public View getMinimalistModeExitView() {
        return iv_exit;
    }

    /**
     * The guide is dismissed on turning to landscape.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (guide != null) {
                guide.dismiss();
            }
        }
    }

    /**
     * Talk and recording are ended before minimalist mode changes the layout, with the same view
     * resets that onPause uses.
     */
    private void changeMinimalistMode() {
        presenter.stopTwoWayIntercom();
        if (isRecording()) {
            showRecordView(false, false);
            getViewCallback().showRecordView(false);
            getViewCallback().showPlayRecordView(playMode, true, false);
            presenter.stopRecordVideo(playMode);
        }
    }

    /**
     * Opens the 4G traffic screen. When getHnt() is 2 and Constant.SHOW_HUNTING_VALUE is 1, it
     * opens the status screen instead if the hunting 4G service was bought, and the plan screen if
     * not. The camera info always goes along in the bundle.
     */
    @Override
    public void startTrafficManager() {
        Intent intent = CloudUtils.INSTANCE.create4GIntent(requireContext(), true);
        Bundle bundle = CloudUtils.INSTANCE.createBundle(2, true, 6);
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        if (presenter.getCameraInfo().getHnt() == 2 && Constant.SHOW_HUNTING_VALUE == 1) {
            if (NonCoreDataUtils.buyHunting4gService(presenter.getCameraInfo().getDeviceID())) {
                intent.setClass(requireContext(), Hunting4gServiceStatusActivity.class);
            } else {
                intent.setClass(requireContext(), Hunting4gServicePlanActivity.class);
            }
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Opens the preset panel. isLikeBestech devices first fetch the point list, sorted by uid, and
     * mark the point whose idx equals the watch slot's preset number. Other devices open at once
     * with the list already held.
     */
    @Override
    public void showPrefabricationPoint() {
        super.showPrefabricationPoint();
        presetLayoutVisible = true;
        if (FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo())) {
            FenrofenUser.getInstance().getPresetPointList(presenter.getCameraInfo().getDeviceID(),
                    presenter.getCameraInfo().getNvrChannelId(), new IGetPresetListListCallback() {
                        @Override
                        public void onSuccess(ArrayList<PrefabricationPointBean> data) {
                            if (FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo())) {
                                // The subtraction orders points by ascending uid.
                                Collections.sort(data, new Comparator<PrefabricationPointBean>() {
                                    @Override
                                    public int compare(PrefabricationPointBean o1, PrefabricationPointBean o2) {
                                        return o1.getUid() - o2.getUid();
                                    }
                                });
                            }
                            // 获取当前看哪个
                            int presetNo = FenrofenUser.getInstance().getCachedDeviceParams().getWatchSlot().getPresetNo();
                            Logger.i("LiveFragment", "--->PresetNo: " + presetNo);
                            for (PrefabricationPointBean bean : data) {
                                if (bean.getIdx() == presetNo) {
                                    bean.setWatchPosition(true);
                                }
                            }
                            list.clear();
                            list.addAll(data);
                            adapter.setData(list);
                            isPrefabricate = true;
                            showPTZCloudViewForType(true);
                        }

                        @Override
                        public void onError(int errorCode, String errMsg) {
                            // On failure the panel stays closed and only the loading view is
                            // hidden.
                            presenter.getView().showLoadingView(false);
                        }
                    });
        } else {
            isPrefabricate = true;
            showPTZCloudViewForType(true);
        }
    }

    /**
     * Saved preset points as last loaded or saved. The adapter displays this list, and
     * refreshPresetList removes unsaved temporary points from it.
     */
    private final List<PrefabricationPointBean> list = new ArrayList<>();
    /**
     * Point being added. onAddPresetPosition creates it with the live PTZ position, and
     * showPresetSnapShot completes it with the snapshot and adds it to the adapter.
     */
    private PrefabricationPointBean realtimePresetPoint;
    /**
     * Set once the preset panel has been opened. refreshPresetList returns early only when it is
     * still false and the list is empty.
     */
    private boolean isPrefabricate = false;

    /**
     * Configures the panel for view or empty mode from the list size, then slides the panel in.
     */
    public void showPTZCloudViewForType(boolean isPrefabricate) {
        if (isPrefabricate) {
            setPrefabricateView(list.size() > 0);
        }
        resetPTZCloudView(true);
    }

    /**
     * Shows or hides the preset zoom and focus strips and sets their listeners on every call. Each
     * press goes to the camera, and each release sends "stop" with 1.
     */
    private void setZmfLayoutVisibility(boolean visibility) {
        expand_zoom_layout_preset.setVisibility(visibility ? View.VISIBLE : View.GONE);
        expand_focus_layout_preset.setVisibility(visibility ? View.VISIBLE : View.GONE);
        expand_zoom_layout_preset.setOnItemTouchListener(new ExpandableLayout.OnItemTouchListener() {
            @Override
            public void onToggleClick() {
                expand_focus_layout_preset.collapseView();
            }

            @Override
            public void down(int actionType) {
                presenter.setCameraControl("scale", actionType);
            }

            @Override
            public void up(int actionType) {
                presenter.setCameraControl("stop", 1);
            }
        });
        expand_focus_layout_preset.setOnItemTouchListener(new ExpandableLayout.OnItemTouchListener() {
            @Override
            public void onToggleClick() {
                expand_zoom_layout_preset.collapseView();
            }

            @Override
            public void down(int actionType) {
                presenter.setCameraControl("focus", actionType);
            }

            @Override
            public void up(int actionType) {
                presenter.setCameraControl("stop", 1);
            }
        });

    }

    /**
     * The patrol button appears only when asked for and supported by the device.
     */
    private void setTourViewStatus(boolean isShow) {
        if (isShow && FenrofenDeviceUtil.isSupportPatrol(presenter.getCameraInfo())) {
            tv_tour.setVisibility(View.VISIBLE);
        } else {
            tv_tour.setVisibility(View.GONE);
        }
    }

    /**
     * Called from each setPrefabricateView, so these listeners are set again every time; each new
     * set replaces the previous one.
     */
    private void addClickListener() {
        // Switches from empty mode into edit mode: the opt button becomes save (tag 1), the list
        // and pad appear, and the view-mode buttons hide. The adapter adds its add-footer, and the
        // zoom strips appear only when getZmf() is exactly 1.
        tv_add_prefabrication.setOnClickListener(view -> {
            tv_prefabrication_opt.setVisibility(View.VISIBLE);
            tv_prefabrication_opt.setText(getResources().getString(R.string.com_save));
            tv_prefabrication_opt.setTag(1);
            rv_prefabrication.setVisibility(View.VISIBLE);
            rv_cloud_preset.setVisibility(View.VISIBLE);
            setTourViewStatus(false);
            tv_watch_slot.setVisibility(View.GONE);
            tv_next_prefabrication.setVisibility(View.GONE);
            tv_add_prefabrication.setVisibility(View.GONE);
            adapter.addFooter();
            adapter.setEditMode(true);
            setZmfLayoutVisibility(presenter.getCameraInfo().getZmf() == 1);
            rl_cloud_control_back.setVisibility(View.VISIBLE);
        });
        // Clears presetLayoutVisible and slides the panel out, dropping unsaved temporary points.
        rl_cloud_control_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presetLayoutVisible = false;
                resetPTZCloudView(false);
            }
        });
        tv_prefabrication_opt.setOnClickListener(view -> {
            // Tag 0 means view mode, so the tap enters edit mode, scrolls to the add-footer and
            // shows the zoom strips when getZmf() is 1. Tag 1 saves the list.
            if (((Integer) view.getTag()) == 0) {
                // 编辑状态
                adapter.addFooter();
                adapter.setEditMode(true);
                tv_prefabrication_opt.setText(getResources().getString(R.string.com_save));
                tv_prefabrication_opt.setTag(1);
                rv_prefabrication.setVisibility(View.VISIBLE);
                rv_cloud_preset.setVisibility(View.VISIBLE);
                setTourViewStatus(false);
                tv_watch_slot.setVisibility(View.GONE);
                tv_next_prefabrication.setVisibility(View.GONE);
                tv_add_prefabrication.setVisibility(View.GONE);
                rv_prefabrication.smoothScrollToPosition(adapter.getItemCount() - 1);
                setZmfLayoutVisibility(presenter.getCameraInfo().getZmf() == 1);
                rl_cloud_control_back.setVisibility(View.VISIBLE);
            } else {
                savePresetPointList();
                rl_cloud_control_back.setVisibility(View.VISIBLE);
            }
        });
        adapter.setOnClickListener(new PairPrefabricateAdapter.OnItemClickListener() {
            @Override
            public void onAddPresetPosition() {
                presenter.getView().showLoadingView(true);
                // Asks for the camera's current PTZ position. On success it stores a temporary
                // type-0 point with that position and requests a snapshot, which
                // showPresetSnapShot then uses. Errors only show a toast.
                FenrofenUser.getInstance().refreshPtzInfo("1034", new IPtzPropertyCallback() {
                    @Override
                    public void onSuccess(PrefabricationPointBean.PtzDTO ptzDTO) {
                        if (ptzDTO != null) {
                            realtimePresetPoint = new PrefabricationPointBean();
                            realtimePresetPoint.setType(0);
                            realtimePresetPoint.setTemp(true);
                            realtimePresetPoint.setPtz(ptzDTO);
                            presenter.presetSnap();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errMsg) {
                        ToastUtils.getInstance().showToast(getString(R.string.toast_fail));
                    }
                });
            }

            // Moves the camera to the tapped preset by sending a PtzIndexBean whose idx is the
            // list position, serialized as JSON.
            @Override
            public void onItemSelect(int position, String presetJson) {
                PtzIndexBean bean = new PtzIndexBean();
                bean.setIdx(position);
                String s = GsonUtil.toJson(bean);
                Log.e("onItemSelect", s);
                presenter.setPtzPreset(s);
            }

            @Override
            public void onItemDelete() {
                // isLikeBestech devices save the list at once after a delete; other devices wait
                // for the save button.
                if (FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo())) {
                    savePresetForBestech();
                }
            }
        });
        tv_watch_slot.setOnClickListener(view -> {
            Intent intent = new Intent(requireContext(), WatchPositionActivity.class);
            Bundle bundle = new Bundle();
            // The cast works because list is an ArrayList.
            bundle.putSerializable("presetPointList", (Serializable) list);
            intent.putExtras(bundle);
            requireContext().startActivity(intent);
        });
        // Locks the button for three seconds, shown with its pressed icon and colour, then starts
        // the patrol. A new tap disposes the previous timer first, so only the latest one
        // re-enables the button.
        tv_tour.setOnClickListener(view -> {
            // 设置按钮的状态，按钮不能点击3秒钟
            if (disposable != null)
                disposable.dispose();
            tv_tour.setEnabled(false);
            tv_tour.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_360_tour_p, null), null, null);
            tv_tour.setTextColor(getResources().getColor(R.color.color_main));
            disposable = Observable.timer(3, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(aLong ->
            {
                tv_tour.setEnabled(true);
                tv_tour.setTextColor(getResources().getColor(R.color.color_dialog_cloud_free_text));
                tv_tour.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_360_tour_d, null), null, null);
            });
            setPatrol();
        });
        // Selects the next point in the adapter and scrolls to the index it returns.
        tv_next_prefabrication.setOnClickListener(view -> {
            int num = adapter.setNextSelect();
            rv_prefabrication.smoothScrollToPosition(num);
        });
    }

    private void showWatchSlot() {
        if (FenrofenDeviceUtil.isSupportWatchSlot(presenter.getCameraInfo())) {
            tv_watch_slot.setVisibility(View.VISIBLE);
        } else {
            tv_watch_slot.setVisibility(View.GONE);
        }
    }

    /**
     * Completes the temporary point from onAddPresetPosition with the snapshot's URL and local
     * path, appends it to the list and scrolls to it. realtimePresetPoint must already be set by
     * that flow. isLikeBestech devices save right away.
     */
    public void showPresetSnapShot(final String picPath, final String presignPicUrl) {
        presenter.getView().showLoadingView(false);
        realtimePresetPoint.setUrl(presignPicUrl);
        realtimePresetPoint.setImageUrl(picPath);
        adapter.addElement(realtimePresetPoint);
        rv_prefabrication.smoothScrollToPosition(adapter.getItemCount() - 1);
        if (FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo())) {
            savePresetForBestech();
        }
    }

    /**
     * With points present, the panel enters view mode: list, edit button (tag 0), patrol, watch
     * slot and an enabled next button, with the adapter's edits accepted. Without points it shows
     * the add button, an invisible list and a next button dimmed to half alpha. Both modes hide
     * the zoom strips.
     */
    private void setPrefabricateView(boolean isShow) {
        if (isShow) {
            showWatchSlot();
            setTourViewStatus(true);
            tv_next_prefabrication.setVisibility(View.VISIBLE);
            rv_prefabrication.setVisibility(View.VISIBLE);
            tv_prefabrication_opt.setVisibility(View.VISIBLE);
            tv_add_prefabrication.setVisibility(View.GONE);
            rv_cloud_preset.setVisibility(View.GONE);
            tv_prefabrication_opt.setTag(0);
            tv_prefabrication_opt.setText(getResources().getString(R.string.com_edit));
            adapter.setEditMode(false);
            adapter.saveAction();
            tv_next_prefabrication.setEnabled(true);
            tv_next_prefabrication.setAlpha(1f);

        } else {
            tv_prefabrication_opt.setVisibility(View.GONE);
            rv_cloud_preset.setVisibility(View.GONE);
            rv_prefabrication.setVisibility(View.INVISIBLE);
            tv_add_prefabrication.setVisibility(View.VISIBLE);
            setTourViewStatus(true);
            showWatchSlot();
            tv_next_prefabrication.setVisibility(View.VISIBLE);
            tv_next_prefabrication.setEnabled(false);
            tv_next_prefabrication.setAlpha(0.5f);
        }
        setZmfLayoutVisibility(false);
        addClickListener();
    }

    /**
     * Timer that re-enables the patrol button; it is disposed on the next tap.
     */
    private Disposable disposable;

    /**
     * Slides the preset panel in or out. On hide, unsaved temporary points are removed first, and
     * the panel becomes GONE when the shared push-out animation ends.
     */
    private void resetPTZCloudView(boolean isShow) {
        if (isShow) {
            if (mPushInAnimation == null) {
                mPushInAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.push_up_in);
            }
            rl_cloud_control_preset.setVisibility(View.VISIBLE);
            rl_cloud_control_preset.startAnimation(mPushInAnimation);
        } else {
            refreshPresetList();
            rl_cloud_control_preset.setVisibility(View.VISIBLE);
            if (mPushOutAnimation == null) {
                mPushOutAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.push_up_out);
            }
            mPushOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    rl_cloud_control_preset.setVisibility(View.GONE);
                    tv_cloud_control_back.setVisibility(View.GONE);
                    rl_cloud_control_back.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            rl_cloud_control_preset.startAnimation(mPushOutAnimation);
        }

    }

    /**
     * Removes points still marked temporary, such as snapshots added in edit mode but never saved,
     * and reloads the adapter with the rest.
     */
    private void refreshPresetList() {
        if (!isPrefabricate && list.size() == 0)
            return;

        Iterator<PrefabricationPointBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            PrefabricationPointBean next = iterator.next();
            if (next.isTemp()) {
                iterator.remove();
            }
        }
        adapter.setData(list);
    }

    /**
     * Reloads the preset list from the device and marks the watched point, with the same sort and
     * marking as showPrefabricationPoint. It is skipped while the panel is open, so edits in
     * progress are not overwritten.
     */
    private void getPrefabricateData() {
        if (presetLayoutVisible)
            return;
        FenrofenUser.getInstance().getPresetPointList(presenter.getCameraInfo().getDeviceID(),
                presenter.getCameraInfo().getNvrChannelId(), new IGetPresetListListCallback() {
                    @Override
                    public void onSuccess(ArrayList<PrefabricationPointBean> data) {
                        if (FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo())) {
                            Collections.sort(data, new Comparator<PrefabricationPointBean>() {
                                @Override
                                public int compare(PrefabricationPointBean o1, PrefabricationPointBean o2) {
                                    return o1.getUid() - o2.getUid();
                                }
                            });
                        }
                        // 获取当前看哪个
                        int presetNo = FenrofenUser.getInstance().getCachedDeviceParams().getWatchSlot().getPresetNo();
                        Logger.i("LiveFragment", "--->PresetNo: " + presetNo);
                        for (PrefabricationPointBean bean : data) {
                            if (bean.getIdx() == presetNo) {
                                bean.setWatchPosition(true);
                            }
                        }
                        list.clear();
                        list.addAll(data);
                        adapter.setData(list);
                    }

                    @Override
                    public void onError(int errorCode, String errMsg) {
                        // 失败后停止加载
                        presenter.getView().showLoadingView(false);
                    }
                });
    }

    private final List<PrefabricationPointBean> saveBestechPresetList = new ArrayList<>();

    /**
     * Sends every type-0 point from the adapter, in adapter order and without renumbering. On
     * success, if the adapter flagged a deleted watch position, the watch slot's preset number is
     * reset to -1 and the flag is cleared once the device accepts.
     */
    private void savePresetForBestech() {
        saveBestechPresetList.clear();
        List<PrefabricationPointBean> points = adapter.getList();
        for (int i = 0; i < points.size(); i++) {
            if (points.get(i).getType() == 0) {
                saveBestechPresetList.add(points.get(i));
            }
        }
        String s = GsonUtil.toJson(saveBestechPresetList);
        Log.e("UserRequestManager", "--->savePresetForBestech = " + s);
        FenrofenUser.getInstance().savePresetPointList(presenter.getCameraInfo().getDeviceID(),
                presenter.getCameraInfo().getNvrChannelId(), s, new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        if (adapter.deleteWatchPosition) {
                            // 设置预置点为-1
                            WatchPosition watchSlot = FenrofenUser.getInstance().getCachedDeviceParams().getWatchSlot();
                            watchSlot.setPresetNo(-1);
                            FenrofenUser.getInstance().setWatchPosition(watchSlot, new ISetDeviceParamsCallback() {
                                @Override
                                public void onSuccess() {
                                    adapter.deleteWatchPosition = false;
                                }

                                @Override
                                public void onFailed(int error, String msg) {
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errMsg) {
                        ToastUtils.getInstance().showToast(getResources().getString(R.string.save_fail));
                    }
                });
    }

    private final List<PrefabricationPointBean> savePresetList = new ArrayList<>();

    /**
     * Collects the type-0 points and sorts them by idx. Except on isLikeBestech devices, it
     * renumbers idx and uid from 1. The list is replaced only after the device confirms the save.
     */
    private void savePresetPointList() {
        savePresetList.clear();
        List<PrefabricationPointBean> points = adapter.getList();
        for (int i = 0; i < points.size(); i++) {
            if (points.get(i).getType() == 0) {
                savePresetList.add(points.get(i));
            }
        }
        Collections.sort(savePresetList, new Comparator<PrefabricationPointBean>() {
            @Override
            public int compare(PrefabricationPointBean o1, PrefabricationPointBean o2) {
                return o1.getIdx() - o2.getIdx();
            }
        });
        // Renumbering closes gaps. For example, points with idx 2, 5 and 9 are saved as 1, 2 and
        // 3.
        if (!FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo())) {
            for (int i = 0; i < savePresetList.size(); i++) {
                savePresetList.get(i).setIdx(i + 1);
                savePresetList.get(i).setUid(i + 1);
            }
        }
        String s = GsonUtil.toJson(savePresetList);
        Logger.e("wwk", "--->savePresetPointList = " + s);
        FenrofenUser.getInstance().savePresetPointList(presenter.getCameraInfo().getDeviceID(),
                presenter.getCameraInfo().getNvrChannelId(), s, new IResultCallback() {
                    // The saved points become list, no longer temporary or selected, and the panel
                    // returns to view mode.
                    @Override
                    public void onSuccess() {
                        list.clear();
                        list.addAll(savePresetList);
                        for (PrefabricationPointBean prefabricationPointBean : list) {
                            prefabricationPointBean.setTemp(false);
                            prefabricationPointBean.setSelected(false);
                        }
                        adapter.setData(list);
                        adapter.saveAction();
                        setPrefabricateView(list.size() > 0);
                    }

                    // On failure, list keeps its previous contents and the panel returns to view
                    // or empty mode based on it.
                    @Override
                    public void onError(int errorCode, String errMsg) {
                        setPrefabricateView(list.size() > 0);
                    }
                });
    }
}
