/*
 * Runs the live-view screen of one camera. It builds a pager of feature buttons and the pan/tilt
 * round controls, plus the zoom and focus strips, the preset-point editor, the light-brightness
 * dial, the temperature/humidity panel and the voice dialogs. User actions go to the shared
 * SingleVideoPlayPresenter or to the host activity through SingleVideoPlayContract.View. The
 * presenter must be set before onCreateView, because every init step reads the camera info from
 * it, and onAttach requires the host to implement the contract. Pan/tilt presses run through a
 * Handler state machine (isWait, needStop) that repeats or stops motion on a fixed interval.
 * Presenter results come back through the overridden ILiveFuncFromActivity and set...View methods,
 * which find feature buttons by tag or type and update them.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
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
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.route_name.route_interface.AppInterface;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.base.view.CircleProgressView;
import com.fenrofen.base.view.NoScrollViewPager;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.ScaleHumidityView;
import com.fenrofen.base.view.ScaleTemperatureView;
import com.fenrofen.base.view.dialog.BottomDialogView;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.base.view.widget.ExpandableLayout;
import com.fenrofen.base.view.widget.SnackBarUtil;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BellIntercomView;
import com.fenrofen.base.view.widget.playcontrolview.ChimeReminderView;
import com.fenrofen.base.view.widget.playcontrolview.CloseCamera;
import com.fenrofen.base.view.widget.playcontrolview.EmptyFeatureView;
import com.fenrofen.base.view.widget.playcontrolview.HumitureView;
import com.fenrofen.base.view.widget.playcontrolview.IntercomView;
import com.fenrofen.base.view.widget.playcontrolview.LightSwitchView;
import com.fenrofen.base.view.widget.playcontrolview.MotionAlarmView;
import com.fenrofen.base.view.widget.playcontrolview.NightColorSwitchView;
import com.fenrofen.base.view.widget.playcontrolview.PetBarkAlarmView;
import com.fenrofen.base.view.widget.playcontrolview.PetCallView;
import com.fenrofen.base.view.widget.playcontrolview.PetFeedSetView;
import com.fenrofen.base.view.widget.playcontrolview.PetFoodControlView;
import com.fenrofen.base.view.widget.playcontrolview.PetMeowAlarmView;
import com.fenrofen.base.view.widget.playcontrolview.PictureVideoView;
import com.fenrofen.base.view.widget.playcontrolview.PirAlarmView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlViewUtil;
import com.fenrofen.base.view.widget.playcontrolview.PrefabricationPointView;
import com.fenrofen.base.view.widget.playcontrolview.PtzControlView;
import com.fenrofen.base.view.widget.playcontrolview.RecordVideoView;
import com.fenrofen.base.view.widget.playcontrolview.RelayOnView;
import com.fenrofen.base.view.widget.playcontrolview.RgbLightSwitchView;
import com.fenrofen.base.view.widget.playcontrolview.ScreenshotView;
import com.fenrofen.base.view.widget.playcontrolview.SirenView;
import com.fenrofen.base.view.widget.playcontrolview.SoundLightAlarmSwitchView;
import com.fenrofen.base.view.widget.playcontrolview.SoundTouchView;
import com.fenrofen.base.view.widget.playcontrolview.TamperAlarmView;
import com.fenrofen.base.view.widget.playcontrolview.TourView;
import com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol.BabyBellIntercomView;
import com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol.BabyIntercomView;
import com.fenrofen.base.view.widget.playcontrolview.huntplaycontrol.HuntTimeLapsePhotographyView;
import com.fenrofen.device.nvr.WatchPositionActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.BabyVitalSignsData;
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
import com.dormelin.weeye.R2;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.activity.setting.DetectionSettingActivity;
import com.dormelin.weeye.view.activity.setting.HuntNewPhotoActivity;
import com.dormelin.weeye.view.activity.setting.ImageSettingActivity;
import com.dormelin.weeye.view.activity.setting.LeaveMessageActivity;
import com.dormelin.weeye.view.activity.setting.MotionActivity;
import com.dormelin.weeye.view.activity.setting.PirActivity;
import com.dormelin.weeye.view.activity.setting.SoundLightAlarmActivity;
import com.dormelin.weeye.view.activity.setting.SoundSettingActivity;
import com.dormelin.weeye.view.activity.setting.TempHumidityAlarmActivity;
import com.dormelin.weeye.view.activity.setting.photography.TimeLapsePhotographyActivity;
import com.dormelin.weeye.view.activity.user.ScreenShotsActivity;
import com.dormelin.weeye.view.adapter.BellQuickReplyListAdapter;
import com.dormelin.weeye.view.adapter.PairPrefabricateAdapter;
import com.dormelin.weeye.view.playcontrol.ILiveFuncFromActivity;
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
 * featuresViews and views are not declared here, so they come from BasePlayFragment. featuresViews
 * holds the ordered feature buttons and views holds one inflated page per pager page; most methods
 * below read or update one of these two lists.
 */
public class LiveFragment extends BasePlayFragment implements ILiveFuncFromActivity {

    /**
     * Built on the first calibration request and kept, so later taps re-show the same dialog
     * instead of building a new one.
     */
    private CustomDialog mPtzCalibrationDlg;

    /**
     * Delay in milliseconds before the handler's CONTINUING_START_PTZ tick. It is the re-send
     * period for a held direction and also the window in which a release is deferred through
     * needStop.
     */
    public static final int PTZ_START_STOP_INTERVAL = 200;
    /**
     * Delay in milliseconds between START_ZMF ticks; each tick re-sends the same zoom/focus
     * operation through startZmf.
     */
    public static final int ZMF_START_STOP_INTERVAL = 300;

    private static final String preViewPath = "com.dormelin.weeye.service.PreviewService";

    /**
     * Standard Android microphone permission name. It is passed to requestPermission and
     * permissionIsGranted before any intercom starts.
     */
    public final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";

    /**
     * Quick-reply list dialog, created once by showBellVoiceListDialog and reused; its data is
     * refreshed on each later show.
     */
    private BottomDialogView soundListDialogView;

    /**
     * Shared presenter injected by newInstance through setPresenter; it is not stored in the
     * arguments bundle.
     */
    protected SingleVideoPlayPresenter presenter;
    protected View fragmentView;
    /**
     * Read from the "type" argument in onCreateView and passed unchanged to the presenter's play,
     * stop and record calls.
     */
    protected int playMode;
    @BindView(R2.id.circle_progress_view)
    CircleProgressView circleProgressView;
    @BindView(R2.id.layout_light_brightness)
    View layoutLightBrightness;
    @BindView(R2.id.layout_temp_humidity)
    View layoutTempHum;
    @BindView(R2.id.scale_humidity_view)
    ScaleHumidityView mScaleHumidityView;
    @BindView(R2.id.scale_temperature_view)
    ScaleTemperatureView mScaleTemperatureView;
    @BindView(R2.id.rv_prefabrication)
    RecyclerView rv_prefabrication;
    @BindView(R2.id.tv_prefabrication_opt)
    TextView tv_prefabrication_opt;
    @BindView(R2.id.tv_add_prefabrication)
    TextView tv_add_prefabrication;
    @BindView(R2.id.tv_cloud_control_back)
    TextView tv_cloud_control_back;
    @BindView(R2.id.tv_next_prefabrication)
    TextView tv_next_prefabrication;
    @BindView(R2.id.tv_tour)
    TextView tv_tour;
    @BindView(R2.id.tv_watch_slot)
    TextView tv_watch_slot;
    @BindView(R2.id.rl_cloud_control)
    public View rl_cloud_control;
    @BindView(R2.id.rl_cloud_control_back)
    ImageView rl_cloud_control_back;

    @BindView(R2.id.rl_cloud_control_preset)
    public View rl_cloud_control_preset;

    @BindView(R2.id.rv_cloud)
    public PTZRoundView rv_cloud;

    @BindView(R2.id.rv_cloud_preset)
    public PTZRoundView rv_cloud_preset;
    /**
     * Looked up by id in initIndicatorView rather than bound, and may be null if the layout lacks
     * the indicator container.
     */
    LinearLayout indicatorLayout;

    @BindView(R2.id.tv_ptz_calibration)
    TextView mPtzCalibration;
    @BindView(R2.id.expand_zoom_layout)
    ExpandableLayout expand_zoom_layout;
    @BindView(R2.id.expand_focus_layout)
    ExpandableLayout expand_focus_layout;

    @BindView(R2.id.expand_zoom_layout_preset)
    ExpandableLayout expand_zoom_layout_preset;
    @BindView(R2.id.expand_focus_layout_preset)
    ExpandableLayout expand_focus_layout_preset;

    /**
     * Preset points shown by the preset adapter. It is replaced by every successful load or save,
     * stripped of temporary points by refreshPresetList, and handed to WatchPositionActivity as a
     * Serializable.
     */
    private final List<PrefabricationPointBean> list = new ArrayList<>();
    /**
     * Point being added: created in onAddPresetPosition with the current pan/tilt, then completed
     * with image URLs in showPresetSnapShot once the presenter's snapshot arrives.
     * showPresetSnapShot relies on this having been set first.
     */
    private PrefabricationPointBean realtimePresetPoint;

    public void setPresenter(SingleVideoPlayPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The presenter is set directly on the instance, while the mode travels in the arguments
     * bundle under "type" and is read back as playMode in onCreateView.
     */
    public static LiveFragment newInstance(SingleVideoPlayPresenter presenter, int type) {
        LiveFragment liveFragment = new LiveFragment();
        liveFragment.setPresenter(presenter);
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        liveFragment.setArguments(bundle);
        return liveFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent, so the layout's root layout parameters are ignored; the
        // container decides the size.
        fragmentView = inflater.inflate(R.layout.fragment_play, null);
        // The bundle holds an autoboxed Integer under "type", which getInt returns; a missing key
        // gives mode 0.
        playMode = getArguments().getInt("type", 0);
        // Binding must come before initView, because every init step reads the @BindView fields.
        ButterKnife.bind(this, fragmentView);
        initView(inflater);

        return fragmentView;
    }

    private void initView(LayoutInflater inflater) {

        // Must run first: it fills views, whose size sets the indicator dot count, and
        // initViewPager serves those pages.
        initFeaturesView(inflater);
        // views stays null only when initFeaturesView returned early for a null presenter; then no
        // dots are created.
        if (views != null) {
            initIndicatorView(views.size());
        }
        initViewPager();
        // The same builder runs twice: once for the normal PTZ panel and once, with preset colours
        // and no icons, for the preset-editing panel.
        initPtzControlView(rv_cloud, false);
        initPtzControlView(rv_cloud_preset, true);
        initPtzCalibration();
        initLightBrightness();
        // The scale views draw their own scales; setTemperature/setHumidity later only move the
        // value.
        mScaleTemperatureView.init();
        mScaleHumidityView.init();
        // Tapping anywhere on the temperature/humidity overlay closes it.
        layoutTempHum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutTempHum.setVisibility(View.GONE);
            }
        });

    }

    private void initPtzCalibration(){
        // Without camera info the calibration button keeps its layout visibility and gets no click
        // listener.
        if (presenter.getCameraInfo() == null) {
            return;
        }

        // A ptc value of exactly 1 shows the calibration entry; any other value hides it.
        if (presenter.getCameraInfo().getPtc() ==1){
            mPtzCalibration.setVisibility(View.VISIBLE);
        }else {
            mPtzCalibration.setVisibility(View.GONE);
        }

        mPtzCalibration.setOnClickListener(view -> showPtzCalibrationDialog());
    }


    protected  void showPtzCalibrationDialog(){
        // The first call builds the dialog through CommonUtils.showDlg with a non-cancelable flag;
        // later calls re-show the kept instance.
        if (mPtzCalibrationDlg == null){
            mPtzCalibrationDlg = CommonUtils.showDlg(
                    presenter.getContext(),
                    getString(R.string.alert_tips), getString(R.string.device_setting_ptz_correct_tip), getString(R.string.com_ok),
                    (dialog1, which) -> {
                        // Shows the loading view before the request; closing it is left to the
                        // presenter's result handling.
                        presenter.getView().showLoadingView(true);
                        presenter.setPtzCalibration();
                        dialog1.dismiss();
                    },
                    getString(R.string.com_cancel), (dialog1, which) -> {
                        dialog1.dismiss();
                    },
                    false);
        }else {
            mPtzCalibrationDlg.show();
        }
    }

    private void initLightBrightness() {
        // Start the dial at its lowest step; showLightBrightness moves it to the device value when
        // the panel opens.
        circleProgressView.setPosition(1);
        layoutLightBrightness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (layoutLightBrightness.getVisibility() == View.VISIBLE) {
                    layoutLightBrightness.setVisibility(View.GONE);
                }
            }
        });
        // The dial can ask to close itself; hiding only when visible keeps repeated dismiss calls
        // harmless.
        circleProgressView.setDismissListener(new CircleProgressView.DismissListener() {
            @Override
            public void dismiss() {
                if (layoutLightBrightness.getVisibility() == View.VISIBLE) {
                    layoutLightBrightness.setVisibility(View.GONE);
                }
            }
        });
        // Maps dial steps 1 to 7 to brightness 1, 16, 32, 48, 64, 80 and 100. For example, step 4
        // sends 48; showLightBrightness reverses this with brightness/16+1, so 48 opens on step 4
        // again.
        circleProgressView.setChangeListener(locationNum -> {
            int brightness;
            switch (locationNum) {
                case 2:
                    brightness = 16;
                    break;
                case 3:
                    brightness = 32;
                    break;
                case 4:
                    brightness = 48;
                    break;
                case 5:
                    brightness = 64;
                    break;
                case 6:
                    brightness = 80;
                    break;
                case 7:
                    brightness = 100;
                    break;
                // Any step outside 2 to 7 falls through to step 1's value, so the presenter never
                // receives 0 from the dial.
                default:
                case 1:
                    brightness = 1;
                    break;
            }
            presenter.setLightBrightness(brightness);
        });
    }

    private static final int CONTINUING_START_PTZ = 1002;
    private static final int START_ZMF = 1003;
    private static final int STOP_BELL_VOICE = 1004;
    /**
     * True from a direction press until the next CONTINUING_START_PTZ tick. While true, new
     * presses are ignored and releases only set needStop.
     */
    private boolean isWait = false;
    /**
     * A release that arrived while isWait was true; the next tick sends the stop instead of
     * continuing.
     */
    private boolean needStop = false;
    // Keeps a held PTZ direction running by re-sending it each interval until a stop is requested
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Tick 200 ms after a start. For isPtz2 devices it carries the direction in obj and
            // keeps motion going; for others obj is null.
            if (msg.what == CONTINUING_START_PTZ) {
                Logger.i("initPtzControlView", "1002->" + needStop);
                // Cleared first so that continueStartPtz, or a later release, sees the end of the
                // waiting window.
                isWait = false;
                // Deferred release: send the stop now and do not schedule another tick, which ends
                // the repeat loop.
                if (needStop) {
                    needStop = false;
                    presenter.stopPTZControl();
                } else {
                    // For a startPtz tick obj is null, so continueStartPtz returns at once and
                    // isWait stays false; later releases then stop directly.
                    String control = (String) msg.obj;
                    continueStartPtz(control);
                }
            } else if (msg.what == START_ZMF) {
                String control = (String) msg.obj;
                int actionType = msg.arg1;
                startZmf(control, actionType);
            } else if (msg.what == STOP_BELL_VOICE){
                if (!presenter.getCustomVoiceMailList().isEmpty()) {
                    isBellVoicePlaying = false;
                    if (soundListDialogView != null && bellQuickReplyListAdapter != null) {
                        bellQuickReplyListAdapter.setIndex(-1, isBellVoicePlaying);
                    }
                }
            }
            // Returning false lets the Handler fall back to its own handleMessage, which does
            // nothing here.
            return false;
        }
    });

    /**
     * Starts or keeps a held direction moving on isPtz2 devices. Each call sends one start command
     * and schedules the next tick with the same direction, so motion advances in 200 ms steps
     * until a release sets needStop.
     */
    private void continueStartPtz(String control) {
        if (control == null) {
            return;
        }
        Logger.i("continueStartPtz", "LiveFragment=" + control);
        // Marks the 200 ms window; a release in it becomes needStop instead of an immediate stop.
        isWait = true;
        needStop = false;
        Message message = Message.obtain();
        message.what = CONTINUING_START_PTZ;
        message.obj = control;
        // The tick is queued before the command is sent, so a release during the call is still
        // caught.
        mHandler.sendMessageDelayed(message, PTZ_START_STOP_INTERVAL);

        presenter.startPTZControl(control);
    }

    /**
     * Single start for devices that are not isPtz2. The empty tick only closes the waiting window;
     * motion continues until a release calls stopPTZControl.
     */
    private void startPtz(String control) {
        Logger.i("startPtz", "LiveFragment=" + control);
        isWait = true;
        needStop = false;
        // No direction in the message, so this tick never re-sends a start (see the
        // CONTINUING_START_PTZ case).
        mHandler.sendEmptyMessageDelayed(CONTINUING_START_PTZ, PTZ_START_STOP_INTERVAL);
        presenter.startPTZControl(control);
    }

    /**
     * Click-step movement used when ptza > 0. It neither sets isWait nor schedules ticks, so a
     * click needs no matching stop.
     */
    private void angleStartPtz(String control) {
        if (control == null) {
            return;
        }
        Logger.i("angleStartPtz", "ControlLiveFragment=" + control);
        presenter.startAnglePTZControl(control);
    }

    /**
     * One zoom/focus step: queue the next START_ZMF tick 300 ms ahead, then send the operation
     * with the same action type.
     */
    private void startZmf(String operation, int actionType) {
        Message message = Message.obtain();
        message.obj = operation;
        message.what = START_ZMF;
        message.arg1 = actionType;
        mHandler.sendMessageDelayed(message, ZMF_START_STOP_INTERVAL);
        presenter.setCameraControl(operation, actionType);
    }
    /**
     * Builds the four direction sectors in the order down, left, up, right, then the centre
     * button, the preset list adapter and the zoom/focus strips. It does nothing without camera
     * info.
     */
    private void initPtzControlView(PTZRoundView ptzRoundView, boolean isPreset) {
        if (presenter.getCameraInfo() == null) {
            return;
        }
        // From FenrofenDeviceUtil.getPtz: 1 enables all four sectors, 2 only down and up, 3 only
        // left and right; any other value disables them all.
        int ptz = FenrofenDeviceUtil.getPtz(presenter.getCameraInfo());
        PTZRoundView.RoundMenu downMenu = new PTZRoundView.RoundMenu();
        // A positive ptza turns on angle mode in the view and adds click handlers that send single
        // steps through angleStartPtz.
        int ptza = presenter.getCameraInfo().getPtza();

        ptzRoundView.setAngle(ptza > 0);
        // The preset panel uses tinted, transparent sectors without icons; the normal panel uses
        // grey strokes, a white fill and the arrow icon.
        if(isPreset){
            downMenu.selectSolidColor = ContextCompat.getColor(getActivity(), R.color.color_main_alpha_20);
            downMenu.strokeColor = ContextCompat.getColor(getActivity(), R.color.color_main_alpha_20);
            downMenu.solidColor = ContextCompat.getColor(getActivity(), R.color.transparent);
        }else{
            downMenu.selectSolidColor = ContextCompat.getColor(getActivity(), R.color.gray_bg);
            downMenu.strokeColor = ContextCompat.getColor(getActivity(), R.color.gray_bg);
            downMenu.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
            downMenu.solidColor = ContextCompat.getColor(getActivity(), R.color.white_80);
        }
        // FenrofenDeviceUtil.isPtz2 devices get the self-repeating start; all others get a single
        // start held until release.
        downMenu.downListener = () -> {
            Logger.i("initPtzControlView", "down down->" + isWait);
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("down");
                } else {
                    startPtz("down");
                }
            }
        };
        // Outside the window the pending tick is dropped and the stop is sent now; inside it the
        // stop is left to the tick through needStop.
        downMenu.upListener = () -> {
            Logger.i("initPtzControlView", "down up->" + isWait);
            if (!isWait) {
                mHandler.removeMessages(CONTINUING_START_PTZ);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        // Only angle-capable devices react to a plain click; otherwise taps on a sector do nothing
        // beyond press and release.
        if (ptza > 0) {
            downMenu.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "down click->" + isWait);
                    if (!isWait) {
                        angleStartPtz("down");
                    }
                }
            };
        }
        // Vertical sectors need ptz 1 or 2; a ptz of 3 (horizontal only) disables down.
        if (ptz == 1 || ptz == 2) {
            downMenu.isEnable = true;
        } else {
            downMenu.isEnable = false;
        }
        ptzRoundView.addRoundMenu(downMenu);

        PTZRoundView.RoundMenu leftMenu = new PTZRoundView.RoundMenu();
        if(isPreset){
            leftMenu.selectSolidColor = ContextCompat.getColor(getActivity(), R.color.color_main_alpha_20);
            leftMenu.strokeColor = ContextCompat.getColor(getActivity(), R.color.color_main_alpha_20);
            leftMenu.solidColor = ContextCompat.getColor(getActivity(), R.color.transparent);
        }else{
            leftMenu.selectSolidColor = ContextCompat.getColor(getActivity(), R.color.gray_bg);
            leftMenu.strokeColor = ContextCompat.getColor(getActivity(), R.color.gray_bg);
            leftMenu.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
            leftMenu.solidColor = ContextCompat.getColor(getActivity(), R.color.white_80);
        }
        leftMenu.downListener = () -> {
            Logger.i("initPtzControlView", "left down->" + isWait);
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("left");
                } else {
                    startPtz("left");
                }
            }
        };
        leftMenu.upListener = () -> {
            Logger.i("initPtzControlView", "left up->" + isWait);
            if (!isWait) {
                mHandler.removeMessages(CONTINUING_START_PTZ);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };

        if (ptza > 0) {
            leftMenu.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "LEFT click->" + isWait);
                    if (!isWait) {
                        angleStartPtz("left");
                    }
                }
            };
        }
        // Horizontal sectors need ptz 1 or 3; a ptz of 2 (vertical only) disables left.
        if (ptz == 1 || ptz == 3) {
            leftMenu.isEnable = true;
        } else {
            leftMenu.isEnable = false;
        }
        ptzRoundView.addRoundMenu(leftMenu);

        PTZRoundView.RoundMenu upMenu = new PTZRoundView.RoundMenu();
        if(isPreset){
            upMenu.selectSolidColor = ContextCompat.getColor(getActivity(), R.color.color_main_alpha_20);
            upMenu.strokeColor = ContextCompat.getColor(getActivity(), R.color.color_main_alpha_20);
            upMenu.solidColor = ContextCompat.getColor(getActivity(), R.color.transparent);
        }else{
            upMenu.selectSolidColor = ContextCompat.getColor(getActivity(), R.color.gray_bg);
            upMenu.strokeColor = ContextCompat.getColor(getActivity(), R.color.gray_bg);
            upMenu.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
            upMenu.solidColor = ContextCompat.getColor(getActivity(), R.color.white_80);
        }
        upMenu.downListener = () -> {
            Logger.i("initPtzControlView", "up down->" + isWait);
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("up");
                } else {
                    startPtz("up");
                }
            }
        };
        upMenu.upListener = () -> {
            Logger.i("initPtzControlView", "up up->" + isWait);
            if (!isWait) {
                mHandler.removeMessages(CONTINUING_START_PTZ);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };

        if (ptza > 0) {
            upMenu.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "UP click->" + isWait);
                    if (!isWait) {
                        angleStartPtz("up");
                    }
                }
            };
        }
        if (ptz == 1 || ptz == 2) {
            upMenu.isEnable = true;
        } else {
            upMenu.isEnable = false;
        }
        ptzRoundView.addRoundMenu(upMenu);

        PTZRoundView.RoundMenu rightMenu = new PTZRoundView.RoundMenu();
        if(isPreset){
            rightMenu.selectSolidColor = ContextCompat.getColor(getActivity(), R.color.color_main_alpha_20);
            rightMenu.strokeColor = ContextCompat.getColor(getActivity(), R.color.color_main_alpha_20);
            rightMenu.solidColor = ContextCompat.getColor(getActivity(), R.color.transparent);
        }else{
            rightMenu.selectSolidColor = ContextCompat.getColor(getActivity(), R.color.gray_bg);
            rightMenu.strokeColor = ContextCompat.getColor(getActivity(), R.color.gray_bg);
            rightMenu.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
            rightMenu.solidColor = ContextCompat.getColor(getActivity(), R.color.white_80);
        }
        rightMenu.downListener = () -> {
            Logger.i("initPtzControlView", "right down->" + isWait);
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("right");
                } else {
                    startPtz("right");
                }
            }
        };

        rightMenu.upListener = () -> {
            Logger.i("initPtzControlView", "right up->" + isWait);
            if (!isWait) {
                mHandler.removeMessages(CONTINUING_START_PTZ);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };

        if (ptza > 0) {
            rightMenu.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "RIGHT click->" + isWait);
                    if (!isWait) {
                        angleStartPtz("right");
                    }
                }
            };
        }

        if (ptz == 1 || ptz == 3) {
            rightMenu.isEnable = true;
        } else {
            rightMenu.isEnable = false;
        }
        ptzRoundView.addRoundMenu(rightMenu);
        // The centre of the preset panel has no click handlers. The normal panel's centre closes
        // the PTZ panel on both of its listener slots through onCloudControlClick.
        if (isPreset){
            ptzRoundView.setCoreMenu(ContextCompat.getColor(requireContext(), R.color.bg_pet_food_control),
                    ContextCompat.getColor(requireContext(), R.color.transparent),ContextCompat.getColor(requireContext(), R.color.transparent), 1,
                    0.4, BitmapFactory.decodeResource(getResources(), R.drawable.shape_circle_fill_color_home), null, null);

        }else{
            ptzRoundView.setCoreMenu(ContextCompat.getColor(getContext(), R.color.bg_color_white),
                    ContextCompat.getColor(getContext(), R.color.gray_bg),
                    ContextCompat.getColor(getContext(), R.color.gray_bg), 1,
                    0.4, BitmapFactory.decodeResource(getResources(), R.drawable.ic_cloud_control), view -> onCloudControlClick(), view -> onCloudControlClick());
        }

        // Swallow clicks so they do not reach the video view below
        rl_cloud_control.setOnClickListener(view -> {});
        // The preset panel also absorbs stray taps so they do not fall through to views
        // underneath.
        rl_cloud_control_preset.setOnClickListener(view -> {});
        // Each call replaces the adapter, so after initView the adapter from the preset call is
        // the one kept in the field and attached to rv_prefabrication.
        adapter = new PairPrefabricateAdapter(getActivity(), presenter.getCameraInfo());
        rv_prefabrication.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rv_prefabrication.setAdapter(adapter);
        // The zoom strip is shown when the device has zmf > 0, supports electronic zoom, or the
        // signed-in user's country code is "CN"; otherwise it keeps its layout visibility.
        if (presenter.getCameraInfo().getZmf() > 0 || (FenrofenUser.getInstance().getUserInfo()!=null && "CN".equals(FenrofenUser.getInstance().getUserInfo().getCountryCode())) || FenrofenDeviceUtil.isSupportEleZoom(presenter.getCameraInfo())
        ) {
            expand_zoom_layout.setVisibility(View.VISIBLE);
            // The scale readout is only meaningful with lens zoom or electronic zoom, so it is
            // hidden in the country-only case.
            expand_zoom_layout.setScaleVisible(presenter.getCameraInfo().getZmf() > 0 || FenrofenDeviceUtil.isSupportEleZoom(presenter.getCameraInfo()));
            expand_zoom_layout.setOnItemTouchListener(new ExpandableLayout.OnItemTouchListener() {
                @Override
                public void onToggleClick() {
                    // Opening the zoom strip collapses the focus strip, so at most one of them is
                    // expanded.
                    expand_focus_layout.collapseView();
                }

                @Override
                public void down(int actionType) {
                    // Lens zoom goes to the camera as a "scale" command. Without it, electronic
                    // zoom or local video scaling is applied through the host view for a single
                    // step.
                    if (presenter.getCameraInfo().getZmf() > 0) {
                        presenter.setCameraControl("scale", actionType);
                    } else {
                        if (FenrofenDeviceUtil.isSupportEleZoom(presenter.getCameraInfo())){
                            viewCallback.setEleZoom(actionType, false);
                        } else {
                            viewCallback.setVideoScale(actionType);
                        }
                    }
                }

                @Override
                public void up(int actionType) {
                    // Release always stops repeating local zoom; a "stop" command is sent only
                    // when the camera itself is zooming.
                    if (presenter.getCameraInfo().getZmf() > 0) {
                        presenter.setCameraControl("stop", 1);
                    }
                    if (videoScaleRunnable != null) {
                        mHandler.removeCallbacks(videoScaleRunnable);
                    }
                    if (eleZoomRunnable != null) {
                        mHandler.removeCallbacks(eleZoomRunnable);
                    }
                }

                // Long press repeats local zoom every 500 ms until up() removes the runnable. Lens
                // zoom devices (zmf > 0) skip this, since their down/up pair already drives
                // continuous motion.
                @Override
                public void onLongCLick(int actionType) {
                    ExpandableLayout.OnItemTouchListener.super.onLongCLick(actionType);
                    if (presenter.getCameraInfo() == null || presenter.getCameraInfo().getZmf() <= 0) {
                        if (FenrofenDeviceUtil.isSupportEleZoom(presenter.getCameraInfo())){
                            // Electronic zoom is posted at once and then re-posts itself every 500
                            // ms, passing true to mark a repeated step.
                            eleZoomRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    viewCallback.setEleZoom(actionType, true);
                                    mHandler.postDelayed(this, 500);
                                }
                            };
                            mHandler.post(eleZoomRunnable);
                        } else {
                            // Video scaling applies one step immediately and starts repeating 500
                            // ms later.
                            videoScaleRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    viewCallback.setVideoScale(actionType);
                                    mHandler.postDelayed(this, 500);
                                }
                            };
                            viewCallback.setVideoScale(actionType);
                            mHandler.postDelayed(videoScaleRunnable, 500);
                        }
                    }
                }
            });
        }
        // Focus control only exists on zmf devices; otherwise the strip keeps its layout
        // visibility.
        if (presenter.getCameraInfo().getZmf() > 0) {
            expand_focus_layout.setVisibility(View.VISIBLE);
        }
        expand_focus_layout.setOnItemTouchListener(new ExpandableLayout.OnItemTouchListener() {
            @Override
            public void onToggleClick() {
                expand_zoom_layout.collapseView();
            }

            @Override
            public void down(int actionType) {
                // Focus runs while pressed and is ended by a "stop" command on release, like lens
                // zoom.
                presenter.setCameraControl("focus", actionType);
            }

            @Override
            public void up(int actionType) {
                presenter.setCameraControl("stop", 1);
            }

        });
    }

    /**
     * Kept so that up() can cancel a long-press repeat; each long press replaces the previous
     * runnable.
     */
    private Runnable videoScaleRunnable;
    private Runnable eleZoomRunnable;

    @Override
    public void ptzLeftDown() {
        Logger.i("initPtzControlView", "ptzLeftDown->" + isWait);
        if (!isWait) {
            if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                continueStartPtz("left");
            } else {
                startPtz("left");
            }
        }
    }

    @Override
    public void ptzUp() {
        Logger.i("initPtzControlView", "ptzUp->" + isWait);
        if (!isWait) {
            mHandler.removeMessages(CONTINUING_START_PTZ);
            presenter.stopPTZControl();
        } else {
            needStop = true;
        }
    }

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

    private PairPrefabricateAdapter adapter;

    /**
     * Fetches the feature buttons for this camera, reorders and filters them, pads them to full
     * rows of three, and lays them out into pager pages in views. An empty list leaves views
     * empty, so the pager shows nothing.
     */
    private void initFeaturesView(LayoutInflater inflater) {
        if (presenter == null) {
            return;
        }
        // PlayControlViewUtil chooses which buttons this camera gets; this fragment is passed as
        // their action listener.
        featuresViews = PlayControlViewUtil.getPlayLiveControlView(getContext(), presenter.getCameraInfo(), this);
        views = new ArrayList<>();

        if (featuresViews == null || featuresViews.size() == 0) {
            return;
        }


        // Finds the last index of each kind in one pass; -1 means absent.
        int currentSoundTouchViewIndex = -1;
        int currentBellIntercomViewIndex = -1;
        for (int i = 0; i < featuresViews.size(); i++) {
            if (featuresViews.get(i) instanceof BellIntercomView) {
                currentBellIntercomViewIndex = i;
            }
            if (featuresViews.get(i) instanceof SoundTouchView) {
                currentSoundTouchViewIndex = i;
            }
        }
        // Place the voice changer right after the bell intercom
        if (currentSoundTouchViewIndex != -1 && currentBellIntercomViewIndex != -1) {
            // Moves the voice changer to just after the bell intercom. With bell at 1 and changer
            // at 4, the changer is removed and inserted at 2. With changer at 0 and bell at 3,
            // removal shifts bell to 2, so insertion lands at 3.
            SoundTouchView soundTouchView = (SoundTouchView) featuresViews.get(currentSoundTouchViewIndex);
            featuresViews.remove(currentSoundTouchViewIndex);
            if (currentSoundTouchViewIndex < currentBellIntercomViewIndex) {
                currentBellIntercomViewIndex--;
            }
            featuresViews.add(currentBellIntercomViewIndex + 1, soundTouchView);
        }
        // When this UI places these controls at the bottom, the screenshot, record, intercom and
        // bell intercom buttons are removed from the pager list.
        if (CustomUiManager.isPlayControlAtBottom(getContext())) {
            List<BasePlayControlView> bottomControls = new ArrayList<>();
            for (BasePlayControlView view : featuresViews) {
                if (view instanceof ScreenshotView || view instanceof RecordVideoView || view instanceof IntercomView || view instanceof BellIntercomView) {
                    bottomControls.add(view);
                }
            }
            featuresViews.removeAll(bottomControls);
        }

        // Pad with empty views so every row holds three items
        int size = featuresViews.size();
        int emptyViewCount;
        if (size % 3 == 0) {
            emptyViewCount = 0;
        } else {
            emptyViewCount = 3 - size % 3;
        }

        // For these UI types the filler views use the item_play_c layout so they match the real
        // buttons; other UI types use the default layout.
        if (CustomUiManager.getUIType() == 16 || CustomUiManager.getUIType() == 20 || CustomUiManager.getUIType() == 998) {
            for (int index = 0; index < emptyViewCount; index++) {
                EmptyFeatureView emptyView = new EmptyFeatureView(getContext(), BasePlayControlView.ViewStyle.NORMAL, this, R.layout.item_play_c);
                featuresViews.add(emptyView);
            }
        } else {
            for (int index = 0; index < emptyViewCount; index++) {
                EmptyFeatureView emptyView = new EmptyFeatureView(getContext(), BasePlayControlView.ViewStyle.NORMAL, this);
                featuresViews.add(emptyView);
            }
        }

        // Adapted previews put one row of three per page; all others put two rows of three per
        // page.
        if (CommonUtils.isAdaptPreview(presenter.getCameraInfo())) {
            initFeaturesPageSingle(inflater);
        } else {
            initFeaturesPage(inflater);
        }

        // The preview guide is skipped for device type 0x10; for others it is told whether there
        // are more than six buttons, the point at which a second six-per-page page exists.
        if (presenter.getCameraInfo().getDevTypeID() != 0x10) {
            if (getActivity() != null) {
                AppInterface aRouterUtil = (AppInterface) ARouterUtil.getActivity("/app/app/activity/take");
                aRouterUtil.showPreviewGuide(featuresViews.size() > 6, getActivity());
            }
        }
    }

    /**
     * Two rows per page. For example, 9 buttons need (9+5)/6 = 2 pages; buttons 0 to 2 go in the
     * first row of page 0, 3 to 5 in its second row, and 6 to 8 in the first row of page 1.
     */
    private void initFeaturesPage(LayoutInflater inflater) {
        int pageSize = ((featuresViews.size() + 5) / 6);
        for (int i = 0; i < pageSize; i++) {
            View view = CustomUiManager.getPreviewFeatureView(getContext(), inflater);
            views.add(view);
        }
        for (int i = 0; i < featuresViews.size(); i++) {
            int index = i;
            int pagePosition = index / 6;
            // Always true given the page count formula; kept as a bound on views.get.
            if (pagePosition < views.size()) {
                View pageView = views.get(pagePosition);
                LinearLayout commonLayout = (LinearLayout) pageView.findViewById(R.id.ll_common_features);
                LinearLayout otherLayout = (LinearLayout) pageView.findViewById(R.id.ll_other_features);
                BasePlayControlView playControlView = featuresViews.get(i);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.CENTER;
                params.weight = 1.0f;
                playControlView.setLayoutParams(params);
                // Positions 0 to 2 on a page fill the common row; positions 3 to 5 fill the other
                // row.
                if (i % 6 < 3) {
                    commonLayout.addView(playControlView);
                } else {
                    otherLayout.addView(playControlView);
                }

                // With bottom placement and fewer than four buttons, the second row gets a white
                // background even though it holds no buttons.
                if (CustomUiManager.isPlayControlAtBottom(getContext())) {
                    if (featuresViews.size()<4){
                        otherLayout.setBackgroundColor(getResources().getColor(R.color.white));
                    }
                }
            }
        }
    }

    /**
     * One row per page. For example, 7 buttons padded to 9 give (9+2)/3 = 3 pages of three.
     */
    private void initFeaturesPageSingle(LayoutInflater inflater) {
        int pageSize = ((featuresViews.size() + 2) / 3);
        for (int i = 0; i < pageSize; i++) {
            View view = CustomUiManager.getPreviewFeatureView(getContext(), inflater);
            views.add(view);
        }
        for (int i = 0; i < featuresViews.size(); i++) {
            int index = i;
            int pagePosition = index / 3;
            if (pagePosition < views.size()) {
                View pageView = views.get(pagePosition);
                LinearLayout commonLayout = (LinearLayout) pageView.findViewById(R.id.ll_common_features);
                BasePlayControlView playControlView = featuresViews.get(i);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.CENTER;
                params.weight = 1.0f;
                playControlView.setLayoutParams(params);

                commonLayout.addView(playControlView);

                // Every page is painted white in this layout.
                pageView.setBackgroundColor(getResources().getColor(R.color.white));
            }
        }
    }

    /**
     * Serves the prebuilt page views directly: instantiateItem attaches the view for the position,
     * destroyItem detaches it, and object identity matches views to pages.
     */
    public void initViewPager() {
        PagerAdapter pagerAdapter = new PagerAdapter() {

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = views.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == (object);
            }
        };
        NoScrollViewPager viewPager = fragmentView.findViewById(R.id.vp_play);
        viewPager.setScroll(true);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int position) {
                // A single indicator means there is nothing to switch; initIndicatorView creates
                // no dots for one page, so the list is then empty anyway.
                if(indicators.size()==1){
                    return;
                }
                // Every dot is set to the selected drawable, then all but the current page are
                // reset to grey, leaving exactly one highlighted dot.
                for (int i = 0; i < indicators.size(); i++) {
                    indicators.get(i).setBackgroundResource(R.drawable.shap_oval_gree);
                    if (position != i) {
                        indicators.get(i).setBackgroundResource(R.drawable.shape_oval_gray);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private ArrayList<ImageView> indicators = new ArrayList<>();

    /**
     * Creates one 7 dp dot per page, with the first one highlighted; a single page gets no dots.
     * Dots are also stored in indicators for onPageSelected.
     */
    public void initIndicatorView(int count) {
        indicatorLayout = (LinearLayout) fragmentView.findViewById(R.id.indicator);
        if (count == 1){
            return;
        }
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(getContext());
            if (i == 0) {
                imageView.setBackgroundResource(R.drawable.shap_oval_gree);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.width = DisplayUtil.dip2px(getContext(), 7);
                params.height = DisplayUtil.dip2px(getContext(), 7);
                imageView.setLayoutParams(params);
            } else {
                imageView.setBackgroundResource(R.drawable.shape_oval_gray);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.width = DisplayUtil.dip2px(getContext(), 7);
                params.height = DisplayUtil.dip2px(getContext(), 7);
                // The left gap is 7 raw pixels, unlike the width and height, which go through
                // dip2px.
                params.setMargins(7, 0, 0, 0);
                imageView.setLayoutParams(params);
            }
            indicators.add(imageView);
            // Dots are still recorded in indicators when the layout has no indicator container.
            if (indicatorLayout != null) {
                indicatorLayout.addView(imageView);
            }
        }
    }

    private SingleVideoPlayContract.View viewCallback;

    /**
     * The host activity must implement SingleVideoPlayContract.View. It becomes viewCallback, used
     * for record, voice-talk, zoom and tool-bar calls; any other host throws before attach
     * completes.
     */
    @Override
    public void onAttach(Context context) {
        if (context instanceof SingleVideoPlayContract.View) {
            viewCallback = (SingleVideoPlayContract.View) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement ABC_Listener");
        }
        super.onAttach(context);
    }

    /**
     * Runs when the pager shows or hides this page. Showing wakes the device, resumes preview
     * unless paused and hides the temperature panel. Hiding stops recording, bit-rate polling,
     * playback and any intercom.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Called before onCreateView has run, there are no views to update yet.
        if (fragmentView == null) {
            return;
        }
        if (isVisibleToUser) {
            // Records a statistics event each time the page becomes visible.
            StatInterface.getInstance().addData(null, "030201");
        }
        if (isVisibleToUser) {
            // Remote wake-up runs on each show; its result is ignored.
            wakeUp();
            // Preview is resumed here only if onPause has not run; otherwise onResume handles it.
            if (getViewCallback() != null && !isPause) {
                Logger.i("tag", "deviceController-LiveFragment-isVisibleToUser");
                presenter.onResumePreview();
            }
            if (getViewCallback() != null) {
                getViewCallback().autoHideToolView();
            }
            if (layoutTempHum != null) {
                layoutTempHum.setVisibility(View.GONE);
            }
        } else {
            // An active recording is closed before playback stops, so the file is finished while
            // the stream is still up.
            if (isRecording()) {
                getViewCallback().showRecordView(false);
                presenter.stopRecordVideo(playMode);
            }
            // Disables the feature buttons so none can be used while the page is hidden; onResume
            // and activationCommonView enable them again.
            invalidAllView();
            presenter.stopRequestBitRate();
            if (fragmentView !=null){
                presenter.stopPlay(playMode);
            }

            // With vtk == 4 the bell intercom is used: the talk is stopped on the presenter and
            // both the local button and the host's voice view are reset. Otherwise only the host's
            // voice view is reset for the plain intercom.
            if (presenter.getCameraInfo().getVtk() == 4) {
                if (isBellIntercomTalk()) {
                    presenter.stopTwoWayIntercom();
                    setVoiceTalkView(true, false);
                    getViewCallback().setVoiceTalkView(true, false);
                }
            } else {
                if (isIntercomTalk()) {
                    getViewCallback().setVoiceTalkView(true, false);
                }
            }
        }
    }

    /**
     * Asks the device to wake up for the live stream; success and failure are both ignored.
     */
    private void wakeUp() {
        FenrofenUser.getInstance().remoteWakeUp(presenter.getCameraInfo().getDeviceID(), new IResultCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Finds the button tagged "IntercomView" and reports its talking state, for either the
     * standard or the baby variant; false when there is no such button.
     */
    private boolean isIntercomTalk() {
        BasePlayControlView intercomView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "IntercomView");
        if (intercomView != null && intercomView instanceof IntercomView) {
            return ((IntercomView) intercomView).isInVoiceTalking();
        }
        if (intercomView != null && intercomView instanceof BabyIntercomView) {
            return ((BabyIntercomView) intercomView).isInVoiceTalking();
        }
        return false;
    }

    /**
     * Same as isIntercomTalk for the button tagged "BellIntercomView", covering both bell
     * variants.
     */
    private boolean isBellIntercomTalk() {
        BasePlayControlView bellIntercomView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "BellIntercomView");
        if (bellIntercomView != null && bellIntercomView instanceof BellIntercomView) {
            return ((BellIntercomView) bellIntercomView).isVoiceTalking();
        }
        if (bellIntercomView != null && bellIntercomView instanceof BabyBellIntercomView) {
            return ((BabyBellIntercomView) bellIntercomView).isVoiceTalking();
        }
        return false;
    }

    /**
     * Set in onPause and cleared in onResume, so setUserVisibleHint does not resume preview while
     * the fragment is paused.
     */
    private boolean isPause;

    @Override
    public void onResume() {
        // Refreshes the quick-reply list and disables buttons on each resume. Preview resumes only
        // if this page is visible and the host's current position is 0.
        super.onResume();

        isPause = false;
        presenter.getVoiceMailList();
        invalidAllView();
        if (getUserVisibleHint() && getViewCallback() != null && getViewCallback().getCurrentPosition() == 0) {
            Logger.i("tag", "deviceController-LiveFragment-onResume");
            presenter.onResumePreview();
            if (getViewCallback() != null) {
                getViewCallback().autoHideToolView();
            }
        }
    }

    @Override
    public void onPause() {
        // Always stops the two-way intercom. It also closes an active recording in both this view
        // and the host, and stops playback when this page is the visible one at position 0.
        super.onPause();
        isPause = true;
        presenter.stopTwoWayIntercom();
        if (isRecording()){
            showRecordView(false,false);
            getViewCallback().showRecordView(false);
            getViewCallback().showPlayRecordView(playMode,true,false);
            presenter.stopRecordVideo(playMode);
        }
        if (getUserVisibleHint() && viewCallback.getCurrentPosition() == 0) {
            presenter.stopPlay(playMode);
        }
    }

    public SingleVideoPlayContract.View getViewCallback() {
        return viewCallback;
    }

    @Override
    public void startOneWayIntercom() {
        // The device-sound check comes first: if the microphone or speaker is off, setVoiceDialog
        // shows its dialog and nothing starts.
        boolean isSuccess = setVoiceDialog();
        if (isSuccess) {
            checkAudioPermission();
            // Starts only if the permission is already granted when this check runs; otherwise
            // only the request from checkAudioPermission happens.
            if (permissionIsGranted(RECORD_AUDIO)) {
                viewCallback.showSpeedDialog(true);
                presenter.startOneWayIntercom();
                getViewCallback().setVoiceTalkView(true, true);
            }
        }


    }

    @Override
    public void stopOneWayIntercom() {
        // Reverses startOneWayIntercom in the same order: the host's speaking dialog, the
        // presenter, then the voice-talk view.
        viewCallback.showSpeedDialog(false);
        presenter.stopOneWayIntercom();
        getViewCallback().setVoiceTalkView(true, false);
    }

    @Override
    public void startRecordVideo() {
        // The host shows the recording indicator before the presenter starts recording for this
        // play mode.
        viewCallback.showRecordView(true);
        presenter.startRecordVideo(playMode);
        getViewCallback().showPlayRecordView(playMode,true,true);
    }

    @Override
    public void stopRecordVideo() {
        viewCallback.showRecordView(false);
        presenter.stopRecordVideo(playMode);
    }

    @Override
    public void showPtzControlView() {
        showPTZCloudView(true);
    }

    /**
     * Shows the low-battery warning. When the text has one "%s", it is rebuilt with a coloured
     * "20%" in its place.
     */
    @Override
    public void showLowBattery() {
        Logger.d("tttt----", "lowbattery");
        String bigDialogTips = getString(R.string.com_limit_battery_tips);
        CharSequence tips = bigDialogTips;
        // String.split takes a regex, but "%s" has no special characters in it. One placeholder in
        // the middle gives two parts. If the placeholder ends the text, split drops the trailing
        // empty part, the length is 1, and the text is shown unchanged.
        String[] split = bigDialogTips.split("%s");
        if (split.length == 2) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            setSpan(builder, split[0]);
            setSpan(builder, "20%", new ForegroundColorSpan(Color.parseColor("#FF945E")));
            setSpan(builder, split[1]);
            tips = builder;
        }

        CommonUtils.showDialog(getContext(), tips, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, false);
    }

    /**
     * Appends text to the builder and applies each span only to the newly added range; no spans
     * means plain text. SPAN_EXCLUSIVE_EXCLUSIVE keeps later appends from taking on the colour.
     */
    private void setSpan(SpannableStringBuilder builder, String text, Object... spans) {
        int start = builder.toString().length();
        int end = start + text.length();
        builder.append(text);
        for (int i = 0; i < spans.length; i++) {
            builder.setSpan(spans[i], start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    @Override
    public void showPetFoodControlView() {
        presenter.showPetFeed();
    }

    @Override
    public void setMotionAlarm(boolean isCheck) {
        if (presenter.getCameraInfo().getIdt2()>0){
            toSmart();
        }else {
            if (getActivity() != null) {
                Intent intent = new Intent(getActivity(), MotionActivity.class);
                getActivity().startActivity(intent);
            }
        }
    }

    private void toSmart() {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), DetectionSettingActivity.class);
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void closeCamera(boolean isChecked) {
        presenter.setCloseCamera(isChecked);
    }

    @Override
    public void showHumitureView() {
        if (presenter.getCameraInfo().getTha() == 1){
            if (getActivity() != null) {
                Intent intent = new Intent(getActivity(), TempHumidityAlarmActivity.class);
                getActivity().startActivity(intent);
            }
        }else {
            layoutTempHum.setVisibility(View.VISIBLE);
            if (presenter.getCameraInfo().getTmpr() > 0) {
                mScaleTemperatureView.setVisibility(View.VISIBLE);
            } else {
                mScaleTemperatureView.setVisibility(View.GONE);
            }
            if (presenter.getCameraInfo().getHmd() > 0) {
                mScaleHumidityView.setVisibility(View.VISIBLE);
            } else {
                mScaleHumidityView.setVisibility(View.GONE);
            }
            if (getActivity() == null) {
                return;
            }
            // Each scale gets half the display width minus 48 dp. For example, a 1080 px display
            // where 48 dp converts to 144 px gives 468 px per scale.
            int width = (DisplayUtil.getDisplayWidth(getActivity()) - DisplayUtil.dpToPx(getActivity(), 48)) / 2;
            ViewGroup.LayoutParams tempViewParams = mScaleTemperatureView.getLayoutParams();
            tempViewParams.width = width;
            mScaleTemperatureView.setLayoutParams(tempViewParams);

            ViewGroup.LayoutParams humViewParams = mScaleHumidityView.getLayoutParams();
            humViewParams.width = width;
            mScaleHumidityView.setLayoutParams(humViewParams);
            // -1 marks a value that has not arrived yet; otherwise the last received reading is
            // shown right away instead of waiting for the next push.
            if (temp!=-1.0f){
                setTemperature(temp);
            }
            if (hum!=-1){
                setHumidity(hum);
            }
        }
    }

    private TempHumPop mTempHumPop;

    /**
     * Creates the popup once and anchors it at the bottom over the HumitureView button; it is not
     * shown again while already visible.
     */
    private void showTempHumPop() {
        if (mTempHumPop == null) {
            mTempHumPop = new TempHumPop(getContext());
            mTempHumPop.setFocusable(true);
            mTempHumPop.setOnDismissListener(() -> {});
        }

        if (!mTempHumPop.isShowing()) {
            mTempHumPop.showAtLocation(PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "HumitureView"), Gravity.BOTTOM, 0, 0);
        }
    }


    @Override
    public void sendPirAlarmData(boolean isChecked) {
        // As with motion, idt2 > 0 routes to the combined detection settings instead of the PIR
        // page; isChecked is not used.
        if (presenter.getCameraInfo().getIdt2()>0){
            toSmart();
        }else {
            startActivity(new Intent(getActivity(), PirActivity.class));
        }
    }

    @Override
    public void setTimeLapsePhotography() {
        startActivity(new Intent(getActivity(), TimeLapsePhotographyActivity.class));
    }

    @Override
    public void sendPetBarkAlarmData(boolean isChecked) {
        presenter.sendPetBarkAlarmData(isChecked);
    }

    @Override
    public void sendPetMeowAlarmData(boolean isChecked) {
        presenter.sendPetMeowAlarmData(isChecked);
    }

    @Override
    public void setSoundLightAlarmSwitch(boolean checked) {
        // Low-power devices need at least one detection mode enabled (PIR, motion, smart or front
        // smart) before the sound/light alarm page opens; otherwise only a toast is shown.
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
    public void setPatrol() {
        FenrofenUser.getInstance().startPatrol(new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                showToast(R.string.toast_set_success);
                Log.i("modely", "onSuccess: ");
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                Log.i("modely", "onError: ");
            }
        });
    }

    @Override
    public void setNightColorSwitchView() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), ImageSettingActivity.class);
        Bundle bundle = new Bundle();
        // The "status" extra of 1 is passed to ImageSettingActivity, which decides what it
        // selects.
        bundle.putInt("status", 1);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void sendTamperAlarmData(boolean isChecked) {
        presenter.sendTamperAlarmData(isChecked);
    }

    @Override
    public boolean setFlightSwitch(boolean isCheck) {
        if (isCheck) {
            DeviceParams deviceParams = presenter.getCachedDeviceParams();
            if (deviceParams != null && deviceParams.getChargeStatus() > -1 && FenrofenDeviceUtil.isSupportPowerShow(presenter.getCameraInfo(), deviceParams) && deviceParams.getBatteryPercent() < 20) {
                showToast(R.string.toast_light_lowpower);
                return false;
            }
        }
        presenter.setFlightSwitch(isCheck);
        return true;
    }

    @Override
    public void showLightBrightnessView() {
        showLightBrightness();
    }

    /**
     * Opens the dial only if it is hidden and sets it from the device brightness. Examples:
     * 80/16+1 = 6, 100/16+1 = 7, 1/16+1 = 1, matching the step table in initLightBrightness.
     */
    private void showLightBrightness() {
        if (layoutLightBrightness.getVisibility() == View.GONE) {
            layoutLightBrightness.setVisibility(View.VISIBLE);
            int brightness = presenter.getCachedDeviceParams().flightParams.getBrightness();
            circleProgressView.setPosition((brightness / 16) + 1);
        }
    }


    @Override
    public void startLightSchedule() {
        getViewCallback().startLightSchedule();
    }

    @Override
    public void startSiren() {
        // Siren activation needs explicit confirmation in an alarm dialog before the presenter is
        // called.
        CommonUtils.showAlarmDialog(getActivity(), getString(R.string.alert_siren_activate_title), getString(R.string.alert_siren_activate_warning), getString(R.string.alert_siren_activate), (dialog, which) -> {
            presenter.startSiren();
            dialog.dismiss();
        }, getString(R.string.com_cancel), (dialog, which) -> {
            dialog.dismiss();
        }, true);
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
    public void pirSetClick() {
        getViewCallback().pirSetClick();
    }

    @Override
    public void sendChimeReminderData(boolean isChecked) {
        presenter.sendChimeReminder(isChecked);
    }

    @Override
    public void showAlarmEventList() {
    }

    @Override
    public void onPictureVideoViewClick() {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), ScreenShotsActivity.class);
            if (presenter.getCameraInfo().getHnt() > 0) {
                intent = new Intent(getActivity(), HuntNewPhotoActivity.class);
            }
            Bundle bundle = new Bundle();
            String deviceID = presenter.getCameraInfo().getDeviceID();
            bundle.putString("deviceID", FenrofenDeviceUtil.isNvrOrBaseChannel(presenter.getCameraInfo()) ?
                    (presenter.getCameraInfo().getDeviceID() + presenter.getCameraInfo().getNvrChannelId()) : deviceID);
            bundle.putString("snNum", presenter.getCameraInfo().getSnNum());
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void setRgbLightSwitch(boolean isOpen) {
        presenter.setRgbLightSwitch(isOpen);
    }

    @Override
    public void startScreenshot() {
        presenter.startScreenshot(playMode);
    }

    @Override
    public void activationAllView() {

    }

    @Override
    public void quickReply() {
        super.quickReply();
        ArrayList<VoiceMailInfo> customVoiceMailList = presenter.getCustomVoiceMailList();
        if (customVoiceMailList.isEmpty()) {
            // Guards against a double tap opening the page twice.
            if (!NoDoubleClickUtil.isDoubleClick()) {
                if (presenter.getCameraInfo().isShare()) {
                    ToastUtils.getInstance().showToast(getString(R.string.com_bell_quick_reply_is_null));
                } else {
                    startActivity(LeaveMessageActivity.class);
                }
            }
        } else if (customVoiceMailList.size() == 1) {
            // Blocks a second send until STOP_BELL_VOICE clears the flag.
            if (isBellVoicePlaying) {
                return;
            }
            isBellVoicePlaying = true;
            presenter.sendVoiceMail(customVoiceMailList.get(0));
            mHandler.sendEmptyMessageDelayed(STOP_BELL_VOICE, 1000);
        } else {
            showBellVoiceListDialog();
        }
    }

    @Override
    public void startPetCall() {
        presenter.startCallPet();

    }

    @Override
    public void startPetFeedSet(int startDay) {
        presenter.startPetFeedSet(startDay);
    }

    @Override
    public void updatePopVoiceView(boolean enable, boolean isVoiceTalking) {
        presenter.updatePopVoiceView(enable, isVoiceTalking);
    }

    @Override
    public boolean startTwoWayIntercom() {
        boolean isSuccess = setVoiceDialog();
        if (isSuccess) {
            checkAudioPermission();
            if (permissionIsGranted(RECORD_AUDIO)) {
                presenter.startTwoWayIntercom();
                getViewCallback().setVoiceTalkView(true, true);
                return true;
            }
        }
        return false;
    }


    private void checkAudioPermission() {
        requestAudioPermission();
    }

    /**
     * The callback only handles the explanation snackbar and a denial toast; starting the talk is
     * left to the caller's permission check.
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
     * Shows an explanation snackbar on the activity's content view, then asks for the microphone
     * permission.
     */
    private void showAudioDialog() {
        SnackBarUtil.show(getActivity(), getActivity().findViewById(android.R.id.content), getString(R.string.com_audio_using_ins_title), getString(R.string.com_need_record_audio_permission));
        requestAudioPermission();
    }

    @Override
    public void stopTwoWayIntercom() {
        presenter.stopTwoWayIntercom();
    }

    @Override
    public void setTwoWayIntercomDialog() {
        showSoundTouchDialog();
    }

    private int currentSoundTouchType = 0;
    private boolean isBellVoicePlaying = false;
    private ButtomFullDialogView soundTouchDialogView;
    private ImageView mIvOriginalSound;
    private ImageView mIvJokerSound;
    private ImageView mIvUncleSound;
    private TextView mTvOriginalSound;
    private TextView mTvJokerSound;
    private TextView mTvUncleSound;

    /**
     * Builds a new voice-changer dialog on each call. The current type comes from the
     * SoundTouchView button when present, otherwise from the last chosen type, and is applied to
     * the presenter straight away.
     */
    public void showSoundTouchDialog() {
        BasePlayControlView soundTouchView1 = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "SoundTouchView");
        SoundTouchView soundTouchView = null;
        if (soundTouchView1 != null && soundTouchView1 instanceof SoundTouchView) {
            soundTouchView = (SoundTouchView) soundTouchView1;
            currentSoundTouchType = soundTouchView.getSoundType();
            Logger.e("wwk", "soundTouchView = " + soundTouchView.hashCode());
        }
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_single_sound_touch, null);
        soundTouchDialogView = new ButtomFullDialogView(getContext(), contentView, false);
        RelativeLayout rlTop = (RelativeLayout) contentView.findViewById(R.id.rl_top);
        ImageView tvX = (ImageView) contentView.findViewById(R.id.tv_x);
        LinearLayout llOriginal = contentView.findViewById(R.id.ll_original);
        mIvOriginalSound = contentView.findViewById(R.id.iv_original_sound);
        LinearLayout llJoker = contentView.findViewById(R.id.ll_joker);
        mIvJokerSound = contentView.findViewById(R.id.iv_joker_sound);
        LinearLayout llUncle = contentView.findViewById(R.id.ll_uncle);
        mIvUncleSound = contentView.findViewById(R.id.iv_uncle_sound);
        mTvOriginalSound = contentView.findViewById(R.id.tv_original_sound);
        mTvJokerSound = contentView.findViewById(R.id.tv_joker_sound);
        mTvUncleSound = contentView.findViewById(R.id.tv_uncle_sound);
        selectSoundTouchUi(currentSoundTouchType);
        // Re-applies the current type so the intercom parameters match the dialog even if nothing
        // is picked.
        presenter.setTwoWayIntercomParameter(currentSoundTouchType);
        SoundTouchView finalSoundTouchView = soundTouchView;
        rlTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundTouchDialogView.dismiss();
            }
        });
        tvX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundTouchDialogView.dismiss();
            }
        });
        // Sound types: 0 original, 1 uncle, 2 joker
        llOriginal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Picking the type already active, or a rapid second tap, is ignored and leaves
                // the dialog open.
                if (NoDoubleClickUtil.isDoubleClick() || currentSoundTouchType == 0) {
                    return;
                }
                changeSoundTouchType(finalSoundTouchView, 0);
                soundTouchDialogView.dismiss();
            }
        });
        llJoker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NoDoubleClickUtil.isDoubleClick() || currentSoundTouchType == 2) {
                    return;
                }
                changeSoundTouchType(finalSoundTouchView, 2);
                soundTouchDialogView.dismiss();
            }
        });
        llUncle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NoDoubleClickUtil.isDoubleClick() || currentSoundTouchType == 1) {
                    return;
                }
                changeSoundTouchType(finalSoundTouchView, 1);
                soundTouchDialogView.dismiss();
            }
        });
        soundTouchDialogView.show();
    }

    /**
     * Keeps the field, the presenter's sound-touch setting, the button's stored type, the intercom
     * parameter and the dialog icons in step for the new type.
     */
    private void changeSoundTouchType(SoundTouchView finalSoundTouchView, int soundTouchType)  {
        currentSoundTouchType = soundTouchType;
        presenter.setSoundTouch(currentSoundTouchType);
        if (finalSoundTouchView != null) {
            finalSoundTouchView.setSoundType(currentSoundTouchType);
            Logger.e("wwk", "finalSoundTouchView = " + finalSoundTouchView.hashCode());
        }
        presenter.setTwoWayIntercomParameter(currentSoundTouchType);
        selectSoundTouchUi(currentSoundTouchType);
    }

    /**
     * 0 highlights original and 2 highlights joker; any other value, including 1, falls to the
     * uncle highlight.
     */
    private void selectSoundTouchUi(int currentSoundTouchType) {
        if (currentSoundTouchType == 0) {
            mIvOriginalSound.setImageResource(R.drawable.ic_original_sound_selected_big);
            mIvJokerSound.setImageResource(R.drawable.ic_joker_unselected_big);
            mIvUncleSound.setImageResource(R.drawable.ic_uncle_unselected_big);
            mTvOriginalSound.setTextColor(getResources().getColor(R.color.color_main));
            mTvJokerSound.setTextColor(getResources().getColor(R.color.font_des));
            mTvUncleSound.setTextColor(getResources().getColor(R.color.font_des));
        } else if (currentSoundTouchType == 2) {
            mIvOriginalSound.setImageResource(R.drawable.ic_original_sound_unselected_big);
            mIvJokerSound.setImageResource(R.drawable.ic_joker_selected_big);
            mIvUncleSound.setImageResource(R.drawable.ic_uncle_unselected_big);
            mTvOriginalSound.setTextColor(getResources().getColor(R.color.font_des));
            mTvJokerSound.setTextColor(getResources().getColor(R.color.color_main));
            mTvUncleSound.setTextColor(getResources().getColor(R.color.font_des));
        } else {
            mIvOriginalSound.setImageResource(R.drawable.ic_original_sound_unselected_big);
            mIvJokerSound.setImageResource(R.drawable.ic_joker_unselected_big);
            mIvUncleSound.setImageResource(R.drawable.ic_uncle_selected_big);
            mTvOriginalSound.setTextColor(getResources().getColor(R.color.font_des));
            mTvJokerSound.setTextColor(getResources().getColor(R.color.font_des));
            mTvUncleSound.setTextColor(getResources().getColor(R.color.color_main));
        }
    }
    private BellQuickReplyListAdapter bellQuickReplyListAdapter;
    public void showBellVoiceListDialog() {
        // The dialog and adapter are built on the first call only; later calls just reload the
        // adapter with the current reply list.
        if (soundListDialogView == null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.bottom_dialog_quick_reply_list, null, false);
            soundListDialogView = new BottomDialogView(getContext(), view, true);
            RecyclerView rv_voice_list = view.findViewById(R.id.rv_voice_list);
            TextView tv_cancel = view.findViewById(R.id.tv_cancel);
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (soundListDialogView != null && soundListDialogView.isShowing()) {
                        soundListDialogView.dismiss();
                    }
                }
            });
            bellQuickReplyListAdapter = new BellQuickReplyListAdapter(R.layout.item_quick_reply);
            rv_voice_list.setLayoutManager(new LinearLayoutManager(getContext()));
            rv_voice_list.setAdapter(bellQuickReplyListAdapter);
            bellQuickReplyListAdapter.setData(presenter.getCustomVoiceMailList());
            bellQuickReplyListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onClick(int position) {
                    // Only one reply plays at a time; taps during the 10 s window are ignored.
                    if (isBellVoicePlaying) {
                        return;
                    }
                    isBellVoicePlaying = true;
                    bellQuickReplyListAdapter.setIndex(position, isBellVoicePlaying);
                    presenter.sendVoiceMail(presenter.getCustomVoiceMailList().get(position));
                    // List sends hold the lock for 10 s, while the single-reply path in quickReply
                    // uses 1 s; both are released by STOP_BELL_VOICE, which also clears the row
                    // highlight.
                    mHandler.sendEmptyMessageDelayed(STOP_BELL_VOICE, 10000);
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
    public void setVoiceSwitchView(boolean isOpen) {
    }

    public void setVoiceTalk() {
        // Triggers the bell intercom button as if tapped; nothing happens for the baby variant or
        // when the button is absent.
        BasePlayControlView voiceView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "BellIntercomView");
        if (voiceView != null && voiceView instanceof BellIntercomView) {
            ((BellIntercomView) voiceView).setClick();
        }
    }

    @Override
    public void activationCommonView() {
        // Enables the everyday buttons for this camera; used when the camera is switched back on.
        PlayControlViewUtil.activationCommonView(featuresViews, presenter.getCameraInfo());

    }

    @Override
    public void invalidAllView() {
        PlayControlViewUtil.invalidAllView(featuresViews);
        for (BasePlayControlView featuresView : featuresViews) {
            if (featuresView instanceof RecordVideoView) {
                ((RecordVideoView) featuresView).invalidate2();
            }
            if (featuresView instanceof MotionAlarmView) {
                ((MotionAlarmView) featuresView).invalidate2();
            }
            if (featuresView instanceof HumitureView) {
                ((HumitureView) featuresView).invalidate2();
            }
            if (featuresView instanceof PirAlarmView) {
                ((PirAlarmView) featuresView).invalidate2();
            }
            if (featuresView instanceof PetBarkAlarmView) {
                ((PetBarkAlarmView) featuresView).invalidate2();
            }
            if (featuresView instanceof SoundLightAlarmSwitchView) {
                ((SoundLightAlarmSwitchView) featuresView).invalidate2();
            }
            if (featuresView instanceof NightColorSwitchView) {
                ((NightColorSwitchView) featuresView).invalidate2();
            }
            if (featuresView instanceof CloseCamera) {
                ((CloseCamera) featuresView).invalidate2();
            }
            if (featuresView instanceof RgbLightSwitchView) {
                ((RgbLightSwitchView) featuresView).invalidate2();
            }
            if (featuresView instanceof TamperAlarmView) {
                ((TamperAlarmView) featuresView).invalidate2();
            }
            if (featuresView instanceof BellIntercomView) {
                ((BellIntercomView) featuresView).invalidate2();
            }
            if (featuresView instanceof SoundTouchView) {
                ((SoundTouchView) featuresView).invalidate2();
            }
            if (featuresView instanceof LightSwitchView) {
                ((LightSwitchView) featuresView).invalidate2();
            }
            if (featuresView instanceof PetCallView) {
                ((PetCallView) featuresView).invalidate2();
            }
            if (featuresView instanceof PetFeedSetView) {
                ((PetFeedSetView) featuresView).invalidate2();
            }
            if (featuresView instanceof PetFoodControlView) {
                ((PetFoodControlView) featuresView).invalidate2();
            }
            if (featuresView instanceof RelayOnView) {
                ((RelayOnView) featuresView).invalidate2();
            }
            if (featuresView instanceof PrefabricationPointView) {
                ((PrefabricationPointView) featuresView).invalidate2();
            }
            if (featuresView instanceof PictureVideoView) {
                ((PictureVideoView) featuresView).activationView();
            }
            if (featuresView instanceof HuntTimeLapsePhotographyView) {
                ((HuntTimeLapsePhotographyView) featuresView).activationView();
            }

        }
    }

    @Override
    public boolean isShowPTZ() {
        // True only while the normal PTZ panel is on screen; the preset panel is not counted.
        return rl_cloud_control != null && rl_cloud_control.getVisibility() == View.VISIBLE;
    }

    /**
     * Closes the PTZ panel; the false result is not used by the centre-button lambdas.
     */
    private boolean onCloudControlClick() {
        showPTZCloudView(false);
        return false;
    }

    private Animation mPushInAnimation;
    private Animation mPushOutAnimation;

    @Override
    public void showPTZCloudView(boolean isShow) {
        if (isShow) {
            if (mPushInAnimation == null) {
                mPushInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.push_up_in);
            }
            rl_cloud_control.setVisibility(View.VISIBLE);
            rl_cloud_control.startAnimation(mPushInAnimation);
        } else {

            // Forced visible so the slide-out is seen even if the panel was already hidden.
            rl_cloud_control.setVisibility(View.VISIBLE);
            if (mPushOutAnimation == null) {
                mPushOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.push_up_out);
            }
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
     * -1 means no reading has arrived yet; showHumitureView replays the stored values only when
     * they differ from these sentinels.
     */
    private int hum = -1;
    private float temp = -1.0f;
    @Override
    public void setHumidity(int humidity) {
        // Readings that arrive before the view is bound are dropped and not cached.
        if (mScaleHumidityView == null) {
            return;
        }
        mScaleHumidityView.setHumidity(humidity);
        hum = humidity;
    }

    @Override
    public void setTemperature(float temperature) {
        if (mScaleTemperatureView == null) {
            return;
        }
        mScaleTemperatureView.setTemperature(temperature);
        temp = temperature;
    }

    @Override
    public void setMotionView(boolean isShow, boolean isOpen) {
        // Like the other set...View methods, it looks up the button by tag and does nothing when
        // this camera has no such button.
        BasePlayControlView motionView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "MotionAlarmView");
        if (motionView != null && motionView instanceof MotionAlarmView) {
            ((MotionAlarmView) motionView).showCheckView(isShow, isOpen);
        }
    }

    @Override
    public void setHumitureView(boolean isShow, boolean isOpen) {
        BasePlayControlView humitureView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "HumitureView");
        if (humitureView instanceof HumitureView) {
            ((HumitureView) humitureView).showCheckView(isShow, isOpen);
        }

    }

    @Override
    public void setPirAlarmView(boolean isShow, boolean isOpen) {
        BasePlayControlView pirAlarmView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PirAlarmView");
        if (pirAlarmView != null && pirAlarmView instanceof PirAlarmView) {
            ((PirAlarmView) pirAlarmView).showCheckView(isShow, isOpen);
        }
    }

    @Override
    public void setPetBarkAlarmView(boolean isShow, boolean isOpen) {
        BasePlayControlView petBarkAlarmView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PetBarkAlarmView");
        if (petBarkAlarmView != null && petBarkAlarmView instanceof PetBarkAlarmView) {
            ((PetBarkAlarmView) petBarkAlarmView).showCheckView(isShow, isOpen);
        }
    }

    @Override
    public void setPetMeowAlarmView(boolean isShow, boolean isOpen) {
        // This one finds the button by type rather than by tag and takes the first match.
        BasePlayControlView petMeowAlarmView = null;
        if (featuresViews != null) {
            for (BasePlayControlView featuresView : featuresViews) {
                if (featuresView instanceof PetMeowAlarmView) {
                    petMeowAlarmView = featuresView;
                    break;
                }
            }
        }
        if (petMeowAlarmView != null && petMeowAlarmView instanceof PetMeowAlarmView) {
            ((PetMeowAlarmView) petMeowAlarmView).showCheckView(isShow, isOpen);
        }
    }

    public void setTamperAlarmView(boolean isShow, boolean isOpen) {
        BasePlayControlView tamperAlarmView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "TamperAlarmView");
        if (tamperAlarmView != null && tamperAlarmView instanceof TamperAlarmView) {
            ((TamperAlarmView) tamperAlarmView).showCheckView(isShow, isOpen);
        }
    }

    @Override
    public void setCloseCameraView(boolean isShow, boolean isOpen) {
        BasePlayControlView closeCameraView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "CloseCamera");
        // Switching the camera off disables all buttons except the RGB light, which stays usable.
        // Switching it on re-enables the common buttons. The close-camera button shows the new
        // state either way.
        if (closeCameraView != null && closeCameraView instanceof CloseCamera) {
            if (!isOpen) {
                invalidAllView();
                BasePlayControlView rgbLightSwitchView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "RgbLightSwitchView");
                if (rgbLightSwitchView != null) {
                    rgbLightSwitchView.tvPlayControl.setEnabled(true);
                }
            } else {
                activationCommonView();
            }
            ((CloseCamera) closeCameraView).showCheckView(isShow, isOpen);
        }
    }

    @Override
    public void setLightSwitchView(boolean isShow, boolean isOpen) {
        BasePlayControlView lightSwitchView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "LightSwitchView");
        if (lightSwitchView != null && lightSwitchView instanceof LightSwitchView) {
            ((LightSwitchView) lightSwitchView).setLightSwitchView(isShow, isOpen);
        }
    }

    public void setLowBatteryAlarm(boolean isOpen) {
        // The flag is applied to both the button tagged "PtzControlView" and the LightSwitchView,
        // whichever exist.
        BasePlayControlView lowBatteryAlarmView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PtzControlView");
        if (lowBatteryAlarmView != null && lowBatteryAlarmView instanceof PtzControlView) {
            ((PtzControlView) lowBatteryAlarmView).setChecked(isOpen);
        }
        BasePlayControlView featuresViewByTag = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "LightSwitchView");
        if (featuresViewByTag != null && featuresViewByTag instanceof LightSwitchView) {
            ((LightSwitchView) featuresViewByTag).setChecked(isOpen);
        }

    }

    @Override
    public void setLightSwitchView(boolean isOpen) {
        BasePlayControlView lightSwitchView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "LightSwitchView");
        if (lightSwitchView != null && lightSwitchView instanceof LightSwitchView) {
            ((LightSwitchView) lightSwitchView).setLightSwitchView(isOpen);
        }
    }

    @Override
    public void startCloseSirenTimeView(int timeLimit) {
        BasePlayControlView sirenView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "SirenView");
        if (sirenView != null && sirenView instanceof SirenView) {
            ((SirenView) sirenView).startShowSirenTimeView(timeLimit);
        }
    }

    @Override
    public void setVoiceTalkView(boolean isBellOnly, boolean isEnable) {
        // The bell intercom takes both flags, while the voice changer, found under the
        // "voiceChanger" tag, is enabled by isBellOnly alone.
        BasePlayControlView bellIntercomView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "BellIntercomView");
        if (bellIntercomView != null && bellIntercomView instanceof BellIntercomView) {
            BellIntercomView bView = (BellIntercomView) bellIntercomView;
            bView.setTalk(isEnable);
            bView.setBellIntercomView(isBellOnly, isEnable);
        }

        BasePlayControlView voiceChanger = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "voiceChanger");
        if (voiceChanger != null && voiceChanger instanceof SoundTouchView) {
            SoundTouchView soundTouchView = (SoundTouchView) voiceChanger;
            soundTouchView.setEnable(isBellOnly);
        }
    }

    @Override
    public void setCharmView(boolean isShow, boolean isOpen) {
        BasePlayControlView charmView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "charmView");
        if (charmView != null && charmView instanceof ChimeReminderView) {
            ((ChimeReminderView) charmView).showCheckView(isShow, isOpen);
        }
    }

    @Override
    public void setRgbLightSwitchView(boolean isShow, boolean isOpen) {
        BasePlayControlView rgbLightSwitchView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "RgbLightSwitchView");
        if (rgbLightSwitchView != null && rgbLightSwitchView instanceof RgbLightSwitchView) {
            ((RgbLightSwitchView) rgbLightSwitchView).setRgbLightSwitchView(isShow, isOpen);
        }
    }

    @Override
    public void setSoundLightSwitchView(boolean isShow, boolean isOpen) {
        BasePlayControlView soundLightSwitchView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "SoundLightAlarmView");
        if (soundLightSwitchView != null && soundLightSwitchView instanceof SoundLightAlarmSwitchView) {
            ((SoundLightAlarmSwitchView) soundLightSwitchView).setSoundLightAlarmSwitchView(isShow, isOpen);
        }
    }

    public void setNightColorSwitchView(boolean isShow, boolean isOpen) {
        BasePlayControlView nightColorSwitchView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "NightColorSwitchView");
        if (nightColorSwitchView != null && nightColorSwitchView instanceof NightColorSwitchView) {
            ((NightColorSwitchView) nightColorSwitchView).setNightColorSwitchView(isShow, isOpen);
        }
    }

    @Override
    public void startMinimalistModeView() {
    }

    @Override
    public void stopMinimalistModeView() {
    }

    public void setTourView(boolean isShow) {
        BasePlayControlView nightColorSwitchView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "DegreeTour");
        if (nightColorSwitchView != null && nightColorSwitchView instanceof TourView) {
            ((TourView) nightColorSwitchView).setTourView(isShow);
        }
    }

    @Override
    public void setPetCallView(boolean isShow) {
        BasePlayControlView petCallView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PetCallView");
        if (petCallView != null && petCallView instanceof PetCallView) {
            ((PetCallView) petCallView).setPetCallView(isShow);
        }
    }

    @Override
    public void setPetFeedSetView(boolean isShow) {
        BasePlayControlView petFeedSetView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PetFoodSetControlView");
        if (petFeedSetView != null && petFeedSetView instanceof PetFeedSetView) {
            ((PetFeedSetView) petFeedSetView).setPetFeedSetView(isShow);
        }
    }

    @Override
    public void setPetFoodControlView(boolean isShow) {
        BasePlayControlView petFoodControlView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PetFoodControlView");
        if (petFoodControlView != null && petFoodControlView instanceof PetFoodControlView) {
            ((PetFoodControlView) petFoodControlView).setPetFoodControlView(isShow);
        }
    }

    public void setPresetPointView(boolean isShow) {
        // Showing the preset button also reloads the preset list from the server.
        BasePlayControlView presetPointView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PairPrefabricationPoint");
        if (presetPointView != null && presetPointView instanceof PrefabricationPointView) {
            ((PrefabricationPointView) presetPointView).showCheckView(isShow);
            getPrefabricateData();
        }
    }


    public boolean setVoiceDialog() {
        // Returns true to continue when device params or camera info are unknown. Returns false
        // and offers the sound settings page when the microphone is off on a device with men > 0,
        // or the speaker is off on one with sen > 0.
        DeviceParams deviceParams = presenter.getCachedDeviceParams();
        CameraInfo cameraInfo = presenter.getCameraInfo();
        if (deviceParams == null || cameraInfo == null) {
            return true;
        }
        // Microphone or speaker switched off on the device: offer to open the sound settings
        if ((cameraInfo.getMen() > 0 && deviceParams.getMicrophone() == 0) || (cameraInfo.getSen() > 0 && deviceParams.getSpeaker() == 0)) {
            CommonUtils.showDlg(presenter.getContext(), presenter.getContext().getString(R.string.alert_tips), presenter.getContext().getString(R.string.alert_device_cant_speak), presenter.getContext().getString(R.string.com_ok), (dialog, which) -> {
                dialog.dismiss();

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                intent.setClass(presenter.getContext(), SoundSettingActivity.class);
                // The settings page gets the camera info cached in FenrofenUser, not the
                // presenter's copy.
                bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
                intent.putExtras(bundle);
                presenter.getContext().startActivity(intent);
            }, presenter.getContext().getString(R.string.com_cancel), (dialog, which) -> {
                dialog.dismiss();
            }, false);
            // false tells startOneWayIntercom and startTwoWayIntercom not to go on.
            return false;

        }
        return true;
    }


    @Override
    public void setRelayOn() {
        presenter.openTheDoor();
    }

    public void setRelayEnable(boolean isEnable) {
        // Only enables or disables the relay button; the second argument is always false here.
        BasePlayControlView relayOnView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "relayOnView");
        if (relayOnView != null && relayOnView instanceof RelayOnView) {
            ((RelayOnView) relayOnView).setRelayOnView(isEnable, false);
        }
    }

    @Override
    public void showPrefabricationPoint() {
        super.showPrefabricationPoint();
        if (FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo())) {
            FenrofenUser.getInstance().getPresetPointList(presenter.getCameraInfo().getDeviceID(), presenter.getCameraInfo().getNvrChannelId(), new IGetPresetListListCallback() {
                @Override
                public void onSuccess(ArrayList<PrefabricationPointBean> arrayList) {
                    if (FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo())) {
                        // Orders the points by uid for display.
                        Collections.sort(arrayList, new Comparator<PrefabricationPointBean>() {
                            @Override
                            public int compare(PrefabricationPointBean o1, PrefabricationPointBean o2) {
                                return o1.getUid() - o2.getUid();
                            }
                        });
                    }
                    // Marks the point whose idx matches the watch slot's preset number so the
                    // adapter can show it as the watch position.
                    int presetNo = FenrofenUser.getInstance().getCachedDeviceParams().getWatchSlot().getPresetNo();
                    Logger.i("LiveFragment", "--->PresetNo: " + presetNo);

                    for (PrefabricationPointBean prefabricationPointBean : arrayList) {
                        if (prefabricationPointBean.getIdx() == presetNo) {
                            prefabricationPointBean.setWatchPosition(true);
                        }
                    }
                    // The shared list is refilled in place, so the adapter, the watch-slot page
                    // and later saves all use the same list.
                    list.clear();
                    list.addAll(arrayList);
                    adapter.setData(list);
                    isPrefabricate = true;
                    showPTZCloudViewForType(true);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    presenter.getView().showLoadingView(false);
                }

            });
        } else {
            // Shows the panel with whatever list is already held, which may be empty and then
            // shows the add button.
            isPrefabricate = true;
            showPTZCloudViewForType(true);
        }
    }

    /**
     * With isPrefabricate true, the panel is first put in list mode or empty mode depending on
     * whether any points exist; then it slides in.
     */
    public void showPTZCloudViewForType(boolean isPrefabricate) {

        if (isPrefabricate) {
            setPrefabricateView(list.size() > 0);
        }
        resetPTZCloudView(true);
    }

    /**
     * Shows or hides the preset panel's zoom and focus strips and rebinds them to always send lens
     * "scale"/"focus" commands, each stopped on release.
     */
    private void setZmfLayoutVisibility(boolean isShow) {
        expand_zoom_layout_preset.setVisibility(isShow ? View.VISIBLE : View.GONE);
        expand_focus_layout_preset.setVisibility(isShow ? View.VISIBLE : View.GONE);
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
     * Timer that re-enables the tour button; disposed before a new tap and in onDestroy.
     */
    private Disposable disposable;

    private void setTourViewStatus(boolean isShow) {
        // The tour button needs both the caller's request and patrol support on the device.
        if (isShow && FenrofenDeviceUtil.isSupportPatrol(presenter.getCameraInfo())) {
            tv_tour.setVisibility(View.VISIBLE);
        } else {
            tv_tour.setVisibility(View.GONE);
        }
    }

    /**
     * Rebinds every preset-panel listener; it runs on each setPrefabricateView call, and each
     * setter replaces the earlier listener.
     */
    private void addClickListener() {
        // The back button reads "done" for isLikeBestech devices, which save each change at once,
        // and "cancel" for others, which save on the edit button.
        if (FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo())) {
            tv_cloud_control_back.setText(getResources().getString(R.string.com_done));
        } else {
            tv_cloud_control_back.setText(getResources().getString(R.string.com_cancel));
        }
        // Add enters edit mode from the empty state: it shows the list and the direction pad for
        // aiming, hides the tour, watch-slot, next and add buttons, and appends the adapter's add
        // footer.
        tv_add_prefabrication.setOnClickListener(view -> {
            tv_prefabrication_opt.setVisibility(View.VISIBLE);
            // isLikeBestech devices get an empty label, since their changes are already saved per
            // action.
            tv_prefabrication_opt.setText(FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo()) ? "" : getResources().getString(R.string.com_save));
            tv_prefabrication_opt.setTag(1);
            rv_prefabrication.setVisibility(View.VISIBLE);
            rv_cloud_preset.setVisibility(View.VISIBLE);
            setTourViewStatus(false);
            tv_watch_slot.setVisibility(View.GONE);
            tv_next_prefabrication.setVisibility(View.GONE);
            tv_add_prefabrication.setVisibility(View.GONE);
            adapter.addFooter();
            adapter.setEditMode(true);
            // The preset zoom/focus strips appear only when zmf is exactly 1.
            setZmfLayoutVisibility(presenter.getCameraInfo().getZmf() == 1);
            tv_cloud_control_back.setVisibility(View.VISIBLE);
            rl_cloud_control_back.setVisibility(View.GONE);
        });
        rl_cloud_control_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetPTZCloudView(false);
            }
        });
        tv_cloud_control_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetPTZCloudView(false);
            }
        });
        // Tag 0: edit mode is off, tag 1: editing, next click saves
        tv_prefabrication_opt.setOnClickListener(view -> {
            if ((int) view.getTag() == 0) {
                adapter.addFooter();
                adapter.setEditMode(true);
                tv_prefabrication_opt.setText(FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo()) ? "" : getResources().getString(R.string.com_save));
                tv_prefabrication_opt.setTag(1);
                rv_prefabrication.setVisibility(View.VISIBLE);
                rv_cloud_preset.setVisibility(View.VISIBLE);
                setTourViewStatus(false);
                tv_watch_slot.setVisibility(View.GONE);
                tv_next_prefabrication.setVisibility(View.GONE);
                tv_add_prefabrication.setVisibility(View.GONE);
                // Scrolls to the last item, the footer added just above, so the add entry is in
                // view.
                rv_prefabrication.smoothScrollToPosition(adapter.getItemCount() - 1);
                setZmfLayoutVisibility(presenter.getCameraInfo().getZmf() == 1);
                tv_cloud_control_back.setVisibility(View.VISIBLE);
                rl_cloud_control_back.setVisibility(View.GONE);
            } else {
                // The buttons switch back now, while setPrefabricateView runs when the save
                // callback returns.
                savePresetPointList();
                tv_cloud_control_back.setVisibility(View.GONE);
                rl_cloud_control_back.setVisibility(View.VISIBLE);
            }
        });
        adapter.setOnClickListener(new PairPrefabricateAdapter.OnItemClickListener() {
            @Override
            public void onAddPresetPosition() {
                // The loading view stays up through the PTZ query and the snapshot;
                // showPresetSnapShot or an error path hides it.
                presenter.getView().showLoadingView(true);
                FenrofenUser.getInstance().refreshPtzInfo("1034", new IPtzPropertyCallback() {
                    @Override
                    public void onSuccess(PrefabricationPointBean.PtzDTO ptzDTO) {

                        if (ptzDTO != null) {
                            // Pan and tilt of -1 means the head is still rotating
                            if (ptzDTO.getP() == -1 && ptzDTO.getT() == -1) {
                                presenter.getView().showLoadingView(false);
                                ToastUtils.getInstance().showToast(getString(R.string.device_setting_ptz_rotating));
                                return;
                            }

                            // Type 0 and the temp flag mark a new, unsaved point;
                            // refreshPresetList removes temp points if editing is left without
                            // saving.
                            realtimePresetPoint = new PrefabricationPointBean();
                            realtimePresetPoint.setType(0);
                            realtimePresetPoint.setTemp(true);
                            realtimePresetPoint.setPtz(ptzDTO);
                            // The snapshot result comes back through showPresetSnapShot, which
                            // completes realtimePresetPoint and adds it to the list.
                            presenter.presetSnap();
                        } else {
                            presenter.getView().showLoadingView(false);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        presenter.getView().showLoadingView(false);
                    }
                });

            }

            @Override
            public void onItemSelect(int position, String url) {
                // The adapter position is sent as idx in a JSON object to move the camera to that
                // preset.
                PtzIndexBean ptzIndexBean = new PtzIndexBean();
                ptzIndexBean.setIdx(position);
                String preset = GsonUtil.toJson(ptzIndexBean);
                Log.e("onItemSelect", preset);
                presenter.setPtzPreset(preset);
            }

            @Override
            public void onItemDelete() {
                // isLikeBestech devices save right after a delete; others wait for the save
                // button.
                if (FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo())) {
                    savePresetForBestech();
                }
            }
        });
        tv_watch_slot.setOnClickListener(view -> {
            Intent intent = new Intent(requireContext(), WatchPositionActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("presetPointList", (Serializable) list);
            intent.putExtras(bundle);
            requireContext().startActivity(intent);
        });
        tv_tour.setOnClickListener(view -> {
            // A new tap cancels any pending re-enable so only one timer is running.
            if (disposable != null) {
                disposable.dispose();
            }
            tv_tour.setEnabled(false);
            tv_tour.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_single_360_tour_p, null), null, null);
            tv_tour.setTextColor(getResources().getColor(R.color.color_main));
            // The tour button is disabled and highlighted for 3 s on the main thread, then
            // restored to its normal look; the patrol starts right away.
            disposable = Observable.timer(3, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        tv_tour.setEnabled(true);
                        tv_tour.setTextColor(getResources().getColor(R.color.color_dialog_cloud_free_text));
                        tv_tour.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_single_360_tour_d, null), null, null);
                    });
            setPatrol();

        });
        tv_next_prefabrication.setOnClickListener(view -> {
                    // The adapter moves its selection to the next point and returns its position
                    // for scrolling.
                    int position = adapter.setNextSelect();
                    rv_prefabrication.smoothScrollToPosition(position);
                }

        );

    }

    private void showWatchSlot() {
        // The watch-slot button is shown only when the device supports a watch slot.
        if (FenrofenDeviceUtil.isSupportWatchSlot(presenter.getCameraInfo())) {
            tv_watch_slot.setVisibility(View.VISIBLE);
        } else {
            tv_watch_slot.setVisibility(View.GONE);
        }
    }


    /**
     * Completes the pending point with the snapshot's path and URL, adds it to the end of the list
     * and scrolls there. isLikeBestech devices save the list at once.
     */
    public void showPresetSnapShot(String path, String simpleUrl) {
        presenter.getView().showLoadingView(false);
        realtimePresetPoint.setUrl(simpleUrl);
        realtimePresetPoint.setImageUrl(path);
        adapter.addElement(realtimePresetPoint);
        rv_prefabrication.smoothScrollToPosition(adapter.getItemCount() - 1);
        if (FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo())) {
            savePresetForBestech();
        }
    }

    private void setPrefabricateView(boolean isShow) {
        // List mode shows the saved points read-only with an edit button (tag 0), tour, watch slot
        // and an enabled next button. Empty mode shows the add button and a dimmed, disabled next
        // button. Both modes hide the preset zoom strips and rebind the listeners.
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
            // Lets the adapter settle its pending edits and leave edit mode in a saved state.
            adapter.saveAction();
            tv_next_prefabrication.setEnabled(true);
            tv_next_prefabrication.setAlpha(1f);

        } else {
            tv_prefabrication_opt.setVisibility(View.GONE);
            rv_cloud_preset.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the list's space, so the buttons around it do not
            // move in empty mode.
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
     * Slides the preset panel in or out with the shared animations. Closing first drops unsaved
     * temp points, and when the slide ends it restores the back arrow in place of the text button.
     */
    private void resetPTZCloudView(boolean isShow) {
        if (isShow) {
            if (mPushInAnimation == null) {
                mPushInAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.push_up_in);
            }
            rl_cloud_control_preset.setVisibility(View.VISIBLE);
            rl_cloud_control_preset.startAnimation(mPushInAnimation);
        } else {
            // Dropping temp points before the slide-out means a cancelled add never shows up next
            // time.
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
     * Set once the preset panel has been opened; refreshPresetList runs its cleanup only after
     * that or when points exist.
     */
    private boolean isPrefabricate;

    // Drops unsaved (temporary) preset points
    private void refreshPresetList() {
        // Nothing to clean when the panel was never opened and no points are held.
        if (!isPrefabricate && list.size() == 0) {
            return;
        }
        Iterator<PrefabricationPointBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isTemp()) {
                iterator.remove();
            }
        }
        adapter.setData(list);
    }

    /**
     * Reloads the preset list from the server and updates the adapter without opening the panel.
     * It uses the same uid sort and watch-slot marking as showPrefabricationPoint; an error only
     * hides the loading view.
     */
    private void getPrefabricateData() {
        FenrofenUser.getInstance().getPresetPointList(presenter.getCameraInfo().getDeviceID(), presenter.getCameraInfo().getNvrChannelId(), new IGetPresetListListCallback() {
            @Override
            public void onSuccess(ArrayList<PrefabricationPointBean> arrayList) {
                if (FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo())) {
                    Collections.sort(arrayList, new Comparator<PrefabricationPointBean>() {
                        @Override
                        public int compare(PrefabricationPointBean o1, PrefabricationPointBean o2) {
                            return o1.getUid() - o2.getUid();
                        }
                    });
                }
                int presetNo = FenrofenUser.getInstance().getCachedDeviceParams().getWatchSlot().getPresetNo();
                Logger.i("LiveFragment", "--->PresetNo: " + presetNo);

                for (PrefabricationPointBean prefabricationPointBean : arrayList) {
                    if (prefabricationPointBean.getIdx() == presetNo) {
                        prefabricationPointBean.setWatchPosition(true);
                    }
                }
                list.clear();
                list.addAll(arrayList);
                adapter.setData(list);
            }

            @Override
            public void onError(int i, String s) {
                presenter.getView().showLoadingView(false);
            }
        });
    }

    /**
     * Reused buffer for the isLikeBestech save; cleared at the start of each save.
     */
    private final List<PrefabricationPointBean> saveBestechPresetList = new ArrayList<>();

    /**
     * Saves the adapter's type-0 points in their current order, with no sort or renumbering. If
     * the adapter recorded that the watch-position point was deleted, the watch slot is then reset
     * to preset -1. A save failure shows a toast.
     */
    private void savePresetForBestech() {
        saveBestechPresetList.clear();
        List<PrefabricationPointBean> prefabricationPointBeans = adapter.getList();
        for (int i = 0; i < prefabricationPointBeans.size(); i++) {
            // Skips items whose type is not 0, such as the add footer.
            if (prefabricationPointBeans.get(i).getType() != 0) {
                continue;
            }
            saveBestechPresetList.add(prefabricationPointBeans.get(i));
        }
        String presetPointListStr = GsonUtil.toJson(saveBestechPresetList);
        Log.e("UserRequestManager", "--->savePresetForBestech = " + presetPointListStr);
        FenrofenUser.getInstance().savePresetPointList(presenter.getCameraInfo().getDeviceID(), presenter.getCameraInfo().getNvrChannelId(), presetPointListStr, new IResultCallback() {
            @Override
            public void onSuccess() {
                // The flag is cleared only after the device accepts the watch-slot reset, so a
                // failed reset will be tried again on the next save.
                if (adapter.deleteWatchPosition) {
                    WatchPosition watchSlot = FenrofenUser.getInstance().getCachedDeviceParams().getWatchSlot();
                    watchSlot.setPresetNo(-1);
                    FenrofenUser.getInstance().setWatchPosition(watchSlot, new ISetDeviceParamsCallback() {
                        @Override
                        public void onSuccess() {
                            adapter.deleteWatchPosition = false;
                        }

                        @Override
                        public void onFailed(int errorCode, String errorMsg) {

                        }
                    });
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastUtils.getInstance().showToast(getResources().getString(R.string.save_fail));
            }
        });

    }


    /**
     * Reused buffer for the save-button path; on success it also becomes the new contents of list.
     */
    private final List<PrefabricationPointBean> savePresetList = new ArrayList<>();

    /**
     * Collects the adapter's type-0 points, sorts them by idx and, except on isLikeBestech
     * devices, renumbers idx and uid from 1. For example, idx 3, 7, 5 sort to 3, 5, 7 and are
     * saved as 1, 2, 3.
     */
    private void savePresetPointList() {
        savePresetList.clear();
        List<PrefabricationPointBean> prefabricationPointBeans = adapter.getList();
        for (int i = 0; i < prefabricationPointBeans.size(); i++) {
            if (prefabricationPointBeans.get(i).getType() != 0) {
                continue;
            }

            savePresetList.add(prefabricationPointBeans.get(i));
        }
        // Sorting before renumbering keeps the relative order the points already had.
        Collections.sort(savePresetList, new Comparator<PrefabricationPointBean>() {
            @Override
            public int compare(PrefabricationPointBean o1, PrefabricationPointBean o2) {
                return o1.getIdx() - o2.getIdx();
            }
        });
        // Renumber the points from 1 in sorted order
        if (!FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo())) {
            for (int i = 0; i < savePresetList.size(); i++) {
                PrefabricationPointBean prefabricationPointBean = savePresetList.get(i);
                int index = i + 1;
                prefabricationPointBean.setIdx(index);
                savePresetList.get(i).setUid(index);
            }
        }

        String presetPointListStr = GsonUtil.toJson(savePresetList);
        Logger.e("wwk", "--->savePresetPointList = " + presetPointListStr);
        // Success replaces the shared list with the saved points, clears their temp and selected
        // flags and returns the panel to list mode. Failure returns it to list or empty mode based
        // on the old list.
        FenrofenUser.getInstance().savePresetPointList(presenter.getCameraInfo().getDeviceID(), presenter.getCameraInfo().getNvrChannelId(), presetPointListStr, new IResultCallback() {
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

            @Override
            public void onError(int errorCode, String errorMsg) {
                setPrefabricateView(list.size() > 0);
            }
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (disposable != null) {
            disposable.dispose();
        }
    }


    /**
     * Baby-monitor round view: the selection colour depends on landscape and UI style, fill and
     * stroke are 0, and the centre button closes the panel.
     */
    public void initPtzBabyView(Context c, PTZRoundView rv, boolean isLand) {
        initPtzView(rv,
                0,
                isLand ? c.getResources().getColor(R.color.color_white_alpha_20) : CustomUiManager.isArenti() ? Color.parseColor("#80FFA403") : Color.parseColor("#808DB6FF"),
                0, true);
    }


    /**
     * Pet round view: one tinted selection colour, and no centre actions because isShowRound is
     * false.
     */
    public void initPtzPetView(Context c, PTZRoundView rv) {
        initPtzView(rv,
                0,
                Color.parseColor("#33FF8649"),
                0, false);
    }

    /**
     * Caller-coloured variant of initPtzControlView that uses the same press/release state machine
     * and angle-click handling. It adds the sectors in the same order down, left, up, right, and
     * draws no icons.
     */
    public void initPtzView(PTZRoundView ptzRoundView, int solidMenu, int selectMenu, int strokeColorMenu, boolean isShowRound) {
        if (presenter.getCameraInfo() == null) {
            return;
        }
        int ptz = FenrofenDeviceUtil.getPtz(presenter.getCameraInfo());
        int ptza = presenter.getCameraInfo().getPtza();

        ptzRoundView.setAngle(ptza > 0);
        PTZRoundView.RoundMenu downMenu = new PTZRoundView.RoundMenu();
        setRoundMenu(downMenu, solidMenu, selectMenu, strokeColorMenu);
        downMenu.downListener = () -> {
            Logger.i("initPtzControlView", "down down->" + isWait);
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("down");
                } else {
                    startPtz("down");
                }
            }
        };
        downMenu.upListener = () -> {
            Logger.i("initPtzControlView", "down up->" + isWait);
            if (!isWait) {
                mHandler.removeMessages(CONTINUING_START_PTZ);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (ptza > 0) {
            downMenu.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "down click->" + isWait);
                    if (!isWait) {
                        angleStartPtz("down");
                    }
                }
            };
        }
        if (ptz == 1 || ptz == 2) {
            downMenu.isEnable = true;
        } else {
            downMenu.isEnable = true;
        }
        ptzRoundView.addRoundMenu(downMenu);

        PTZRoundView.RoundMenu leftMenu = new PTZRoundView.RoundMenu();
        setRoundMenu(leftMenu, solidMenu, selectMenu, strokeColorMenu);
        leftMenu.downListener = () -> {
            Logger.i("initPtzControlView", "left down->" + isWait);
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("left");
                } else {
                    startPtz("left");
                }
            }
        };
        leftMenu.upListener = () -> {
            Logger.i("initPtzControlView", "left up->" + isWait);
            if (!isWait) {
                mHandler.removeMessages(CONTINUING_START_PTZ);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };

        if (ptza > 0) {
            leftMenu.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "LEFT click->" + isWait);
                    if (!isWait) {
                        angleStartPtz("left");
                    }
                }
            };
        }
        if (ptz == 1 || ptz == 3) {
            leftMenu.isEnable = true;
        } else {
            leftMenu.isEnable = true;
        }
        ptzRoundView.addRoundMenu(leftMenu);

        PTZRoundView.RoundMenu upMenu = new PTZRoundView.RoundMenu();
        setRoundMenu(upMenu, solidMenu, selectMenu, strokeColorMenu);
        upMenu.downListener = () -> {
            Logger.i("initPtzControlView", "up down->" + isWait);
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("up");
                } else {
                    startPtz("up");
                }
            }
        };
        upMenu.upListener = () -> {
            Logger.i("initPtzControlView", "up up->" + isWait);
            if (!isWait) {
                mHandler.removeMessages(CONTINUING_START_PTZ);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };

        if (ptza > 0) {
            upMenu.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "UP click->" + isWait);
                    if (!isWait) {
                        angleStartPtz("up");
                    }
                }
            };
        }
        if (ptz == 1 || ptz == 2) {
            upMenu.isEnable = true;
        } else {
            upMenu.isEnable = true;
        }
        ptzRoundView.addRoundMenu(upMenu);

        PTZRoundView.RoundMenu rightMenu = new PTZRoundView.RoundMenu();
        setRoundMenu(rightMenu, solidMenu, selectMenu, strokeColorMenu);
        rightMenu.downListener = () -> {
            Logger.i("initPtzControlView", "right up->" + isWait);
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("right");
                } else {
                    startPtz("right");
                }
            }
        };

        rightMenu.upListener = () -> {
            Logger.i("initPtzControlView", "right down->" + isWait);
            if (!isWait) {
                mHandler.removeMessages(CONTINUING_START_PTZ);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };

        if (ptza > 0) {
            rightMenu.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "RIGHT click->" + isWait);
                    if (!isWait) {
                        angleStartPtz("right");
                    }
                }
            };
        }

        if (ptz == 1 || ptz == 3) {
            rightMenu.isEnable = true;
        } else {
            rightMenu.isEnable = true;
        }
        ptzRoundView.addRoundMenu(rightMenu);

        // With isShowRound false, the centre gets the plain fill colour and no click handlers;
        // with true, it uses the selection colour and closes the panel when tapped.
        ptzRoundView.setCoreMenu(solidMenu, isShowRound ? selectMenu : solidMenu, strokeColorMenu, 1,
                0.4, null,
                isShowRound ? v -> onCloudControlClick() : null, isShowRound ? v -> onCloudControlClick() : null);
    }

    /**
     * Copies the three colours onto one sector; icon and listeners are set by the caller.
     */
    private void setRoundMenu(PTZRoundView.RoundMenu rm, int solidMenu, int selectMenu, int strokeColorMenu) {
        rm.selectSolidColor = selectMenu;
        rm.strokeColor = strokeColorMenu;
        rm.solidColor = solidMenu;
    }

    @Override
    public ViewPager getViewPager() {
        return (ViewPager) fragmentView.findViewById(R.id.vp_play);
    }

    @Override
    public void setVideoScaleValue(float scaleValue) {
        Logger.e("wwk", "LiveFragment scaleValue = " + scaleValue);
        if (expand_zoom_layout == null) {
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Going through String.valueOf uses the float's shortest decimal form, so 2.35f
                // becomes "2.35" and rounds to 2.4 rather than being affected by binary digits.
                BigDecimal b = new BigDecimal(String.valueOf(scaleValue));
                double scale = b.setScale(1, RoundingMode.HALF_UP).doubleValue();
                expand_zoom_layout.setScaleText(scale);
            }
        });
    }

    public void setBabyStatus(int status) {
    }

    public void getBabyVitalSignsDataFail() {

    }

    public void setLaserAndTeaseMode(int las, int mode) {

    }

    public void setBabyVitalSignsData(BabyVitalSignsData data) {

    }

    @Override
    public void showCalendarView() {

    }
}
