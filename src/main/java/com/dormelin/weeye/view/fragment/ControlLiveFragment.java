/*
 * Runs the control area under a camera's live video. That area holds a paged strip of feature
 * buttons, a pan-tilt wheel with zoom and focus sliders, a preset-point panel, a temperature and
 * humidity panel, and weather and map panels for hunt preview. Feature buttons are built per
 * device, padded to pages of five, and reordered from a tag string kept in MMKV under the device
 * ID. Their clicks come back through the PlayControlImp methods here and go on to the
 * CameraPlayPresenter or to settings screens. Device state flows the other way: the presenter and
 * host call the set...View methods, which find a feature view by its tag and update it. The
 * presenter must be set through newInstance before onCreateView, the host must implement
 * SingleVideoPlayContract.View, and one Handler times held PTZ moves, repeated zoom commands and
 * the quick-reply playing flag.
 */
package com.dormelin.weeye.view.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.binioter.guideview.GuideBuilder;
import com.binioter.guideview.GuideView;
import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.entity.map_bean.NaviLatLng;
import com.fenrofen.base.route_name.route_interface.AppInterface;
import com.fenrofen.base.route_name.route_interface.MapFragmentInterface;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.MapManager;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.NonCoreDataUtils;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.base.view.CircleProgressView;
import com.fenrofen.base.view.GuideCameraPlay1;
import com.fenrofen.base.view.GuideCameraPlay2;
import com.fenrofen.base.view.GuideCameraPlay3;
import com.fenrofen.base.view.GuideCameraPlay4;
import com.fenrofen.base.view.GuideCameraPlay4s;
import com.fenrofen.base.view.GuideCameraPlay5;
import com.fenrofen.base.view.GuideCameraPlay5Top;
import com.fenrofen.base.view.GuideCameraPlay6;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.ScaleHumidityView;
import com.fenrofen.base.view.ScaleTemperatureView;
import com.fenrofen.base.view.dialog.BottomDialogView;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.base.view.pop.ControlSortPop;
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
import com.fenrofen.base.view.widget.playcontrolview.MapView;
import com.fenrofen.base.view.widget.playcontrolview.MotionAlarmView;
import com.fenrofen.base.view.widget.playcontrolview.NightColorSwitchView;
import com.fenrofen.base.view.widget.playcontrolview.PetBarkAlarmView;
import com.fenrofen.base.view.widget.playcontrolview.PetCallView;
import com.fenrofen.base.view.widget.playcontrolview.PetFeedSetView;
import com.fenrofen.base.view.widget.playcontrolview.PetFoodControlView;
import com.fenrofen.base.view.widget.playcontrolview.PetMeowAlarmView;
import com.fenrofen.base.view.widget.playcontrolview.PictureVideoView;
import com.fenrofen.base.view.widget.playcontrolview.PirAlarmView;
import com.fenrofen.base.view.widget.playcontrolview.PlayBackSdView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlViewUtil;
import com.fenrofen.base.view.widget.playcontrolview.PrefabricationPointView;
import com.fenrofen.base.view.widget.playcontrolview.PtzControlView;
import com.fenrofen.base.view.widget.playcontrolview.RecordVideoView;
import com.fenrofen.base.view.widget.playcontrolview.RelayOnView;
import com.fenrofen.base.view.widget.playcontrolview.RgbLightSwitchView;
import com.fenrofen.base.view.widget.playcontrolview.SirenView;
import com.fenrofen.base.view.widget.playcontrolview.SoundLightAlarmSwitchView;
import com.fenrofen.base.view.widget.playcontrolview.SoundTouchView;
import com.fenrofen.base.view.widget.playcontrolview.TamperAlarmView;
import com.fenrofen.base.view.widget.playcontrolview.TimeLapsePhotographyView;
import com.fenrofen.base.view.widget.playcontrolview.TourView;
import com.fenrofen.base.view.widget.playcontrolview.WeatherView;
import com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol.BabyBellIntercomView;
import com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol.BabyIntercomView;
import com.fenrofen.device.nvr.WatchPositionActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.BabyVitalSignsData;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.HuntSignLIstBean;
import com.fenrofen.sdk.bean.PrefabricationPointBean;
import com.fenrofen.sdk.bean.PtzIndexBean;
import com.fenrofen.sdk.bean.VoiceMailInfo;
import com.fenrofen.sdk.bean.WatchPosition;
import com.fenrofen.sdk.callback.IGetPresetListListCallback;
import com.fenrofen.sdk.callback.IPtzPropertyCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.presenter.device.CameraPlayPresenter;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.view.activity.cloud.cloud2.Hunting4gServicePlanActivity;
import com.dormelin.weeye.view.activity.device.CameraPlayActivity;
import com.dormelin.weeye.view.activity.setting.DayNightActivity;
import com.dormelin.weeye.view.activity.setting.DetectionSettingActivity;
import com.dormelin.weeye.view.activity.setting.HuntNewPhotoActivity;
import com.dormelin.weeye.view.activity.setting.LeaveMessageActivity;
import com.dormelin.weeye.view.activity.setting.MotionActivity;
import com.dormelin.weeye.view.activity.setting.PirActivity;
import com.dormelin.weeye.view.activity.setting.SoundLightAlarmActivity;
import com.dormelin.weeye.view.activity.setting.SoundSettingActivity;
import com.dormelin.weeye.view.activity.setting.TempHumidityAlarmActivity;
import com.dormelin.weeye.view.activity.setting.map.MapLocationActivity;
import com.dormelin.weeye.view.activity.setting.map.MapSignAddActivity;
import com.dormelin.weeye.view.activity.setting.photography.TimeLapsePhotographyActivity;
import com.dormelin.weeye.view.activity.user.ScreenShotsActivity;
import com.dormelin.weeye.view.adapter.BellQuickReplyListAdapter;
import com.dormelin.weeye.view.adapter.PairPrefabricateAdapter;
import com.dormelin.weeye.view.adapter.WeatherAdapter;
import com.dormelin.weeye.view.playcontrol.ILiveFuncFromActivity;
import com.dormelin.weeye.view.pop.OptionSortBottomDialog;
import com.dormelin.weeye.view.pop.TempHumPop;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.json.JSONException;

/**
 * Implements ILiveFuncFromActivity for calls from the host and PlayControlImp for the feature
 * views, which PlayControlViewUtil builds with this fragment as their listener. featuresViews
 * (feature views in page order) and views (one inflated page per five of them) are inherited
 * fields that both roles share.
 */
public class ControlLiveFragment extends BasePlayFragment implements ILiveFuncFromActivity, PlayControlImp {
    /**
     * Milliseconds between repeats of a held PTZ direction. A release that arrives inside this
     * window only sets needStop, so the stop command can reach the device up to this long after
     * the finger lifts.
     */
    public static final int PTZ_START_STOP_INTERVAL = 200;
    /**
     * Milliseconds before message 1003 makes startZmf send the zoom or focus command again.
     */
    public static final int ZMF_START_STOP_INTERVAL = 300;
    @BindView(R.id.tv_cloud_control_back)
    TextView tv_cloud_control_back;
    @BindView(R.id.rv_cloud)
    public
    PTZRoundView rv_cloud;
    @BindView(R.id.rv_cloud_preset)
    public PTZRoundView rv_cloud_preset;
    @BindView(R.id.rl_cloud_control)
    public View rl_cloud_control;
    @BindView(R.id.rl_cloud_control_preset)
    public View rl_cloud_control_preset;
    @BindView(R.id.expand_zoom_layout)
    ExpandableLayout expand_zoom_layout;
    @BindView(R.id.expand_focus_layout)
    ExpandableLayout expand_focus_layout;
    @BindView(R.id.expand_zoom_layout_preset)
    ExpandableLayout expand_zoom_layout_preset;
    @BindView(R.id.expand_focus_layout_preset)
    ExpandableLayout expand_focus_layout_preset;

    @BindView(R.id.tv_get_more)
    TextView tv_get_more;
    private ControlPlayBackCloudFragmentNew controlPlaybackCloudFragment;
    private ControlSortPop controlSortPop;
    protected CameraPlayPresenter presenter;
    protected View fragmentView;
    private OptionSortBottomDialog optionSortBottomDialog;
    public final String RECORD_AUDIO = android.Manifest.permission.RECORD_AUDIO;
    /**
     * Set in onPause and cleared in onResume. setFragmentStateChange does not resume the preview
     * while it is true, so showing a paused fragment does not start playback.
     */
    private boolean isPause;
    /**
     * One dot per page, in page order. initIndicatorView fills the list and onPageSelected
     * recolours the dots.
     */
    private ArrayList<ImageView> indicators = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Repeating task that re-applies the video scale every 500 ms while a zoom button is held on a
     * device without optical or electronic zoom. The zoom slider's up callback removes it from
     * mHandler.
     */
    private Runnable videoScaleRunnable;
    LinearLayout indicatorLayout;
    /**
     * Read from the "type" argument in onCreateView. It is passed to every presenter record,
     * stop-play and screenshot call so they act on the stream this fragment shows.
     */
    protected int playMode = 0;
    /**
     * Repeating electronic-zoom task, posted on a long press and removed in the zoom slider's up
     * callback.
     */
    private Runnable eleZoomRunnable;
    /**
     * True from the moment a PTZ start is sent until message 1002 runs. While it is true, new
     * presses and angle clicks are ignored and a release is deferred through needStop.
     */
    private boolean isWait = false;
    /**
     * Set by a release that comes while isWait is true. The next 1002 message then sends
     * stopPTZControl instead of repeating the start, and clears this flag.
     */
    private boolean needStop = false;
    /**
     * Three-second timer that re-enables the tour button. It is disposed before a new timer starts
     * and in onDestroy.
     */
    private Disposable disposable;
    /**
     * Becomes true once the preset panel has been opened. refreshPresetList does nothing while
     * this is false and the list is empty.
     */
    private boolean isPrefabricate = false;
    /**
     * Loaded on first use. The push-out animation below is shared by the PTZ panel and the preset
     * panel, and each caller replaces its listener before starting it, so the last caller decides
     * which panel is hidden when it ends.
     */
    private Animation mPushInAnimation;
    private Animation mPushOutAnimation;
    /**
     * The host activity, captured in onAttach. Most UI changes that lie outside this fragment go
     * through it.
     */
    private SingleVideoPlayContract.View viewCallback;
    /**
     * Created when the fragment is constructed, so it runs on that thread's looper. Message 1002
     * ends a PTZ wait window, 1003 repeats a zoom or focus command, and 1004 clears the
     * quick-reply playing flag. onDestroy drops all pending messages and callbacks.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // End of a 200 ms PTZ window: isWait drops first, so presses are accepted again unless
            // continueStartPtz below opens a new window at once.
            if (msg.what == 1002) {
                Logger.i("initPtzControlView","1002->"+needStop);
                isWait = false;
                // A release came during the window, so this is the moment its stop command is
                // sent.
                if (needStop) {
                    needStop = false;
                    presenter.stopPTZControl();
                } else {
                    // continueStartPtz puts the direction in msg.obj, so a held key repeats the
                    // start every 200 ms. startPtz sends message 1002 with no object, so
                    // continueStartPtz(null) returns and that single start stands until release.
                    String control = (String) msg.obj;
                    continueStartPtz(control);
                }
            } else if (msg.what == 1003) {
                // startZmf schedules another 1003 every time it runs, so the command is sent again
                // every 300 ms until pending messages are removed.
                String control = (String) msg.obj;
                int action = msg.arg1;
                startZmf(control, action);
            } else if (msg.what == 1004) {
                // Runs 1 s after a single-message reply or 10 s after a reply picked from the
                // list. Index -1 clears the list highlight. Nothing happens if the voice mail list
                // has become empty in the meantime.
                if (!(presenter.getCustomVoiceMailList().isEmpty())) {
                    isBellVoicePlaying = false;
                    if (soundListDialogView != null && bellQuickReplyListAdapter != null) {
                        bellQuickReplyListAdapter.setIndex(-1, isBellVoicePlaying);
                    }
                }
            }
            // Returning false lets the Handler's own handleMessage run too, which does nothing for
            // a plain Handler.
            return false;
        }
    });
    /**
     * Intercom voice effect: 0 is the original voice, 2 is set by the joker row and 1 by the uncle
     * row of the sound dialog. It is read from SoundTouchView each time the dialog opens.
     */
    private int currentSoundTouchType = 0;
    private BottomDialogView soundListDialogView;
    private ButtomFullDialogView soundTouchDialogView;
    /**
     * Blocks another quick-reply send until message 1004 clears it. The list adapter also uses it
     * to draw the playing row.
     */
    private boolean isBellVoicePlaying = false;
    private BellQuickReplyListAdapter bellQuickReplyListAdapter;
    private ImageView mIvJokerSound;
    private ImageView mIvOriginalSound;
    private ImageView mIvUncleSound;
    private TextView mTvJokerSound;
    private TextView mTvOriginalSound;
    private TextView mTvUncleSound;
    /**
     * Last temperature shown on the scale view; -1 means no reading yet. showHumitureView
     * re-applies it when the panel opens.
     */
    private float temp = -1.00f;
    /**
     * Last humidity shown, with the same -1 rule as temp.
     */
    private int hum = -1;
    /**
     * Preset points currently shown by the adapter. Unsaved snapshot points (isTemp) are dropped
     * by refreshPresetList, and the list is passed to WatchPositionActivity as it stands.
     */
    private final List<PrefabricationPointBean> list = new ArrayList<>();
    /**
     * Scratch list built by savePresetPointList. After a successful save it becomes the content of
     * list.
     */
    private final List<PrefabricationPointBean> savePresetList = new ArrayList<>();
    /**
     * Scratch list that savePresetForBestech builds before each upload.
     */
    private final List<PrefabricationPointBean> saveBestechPresetList = new ArrayList<>();
    private PairPrefabricateAdapter adapter;
    /**
     * The point being added. onAddPresetPosition creates it, and showPresetSnapShot completes it
     * with image URLs, so showPresetSnapShot must not run before a successful onAddPresetPosition.
     */
    private PrefabricationPointBean realtimePresetPoint;
    /**
     * Targets of guide steps 1, 4 and 6. showCameraGuide1 hands them in.
     */
    private View coordinator = null;
    private View rl_v = null;
    private View ivCloudBar = null;
    /**
     * Total step count shown on each guide step. showCameraGuide5 lowers it to 5 when the cloud
     * bar is hidden, because showCameraGuide6 then shows nothing.
     */
    private int count = 6;
    private final float BOTTOM_HEIGHT = 0.0f;

    @BindView(R.id.rl_live_control)
    RelativeLayout rl_live_control;
    @BindView(R.id.circleProgressView)
    CircleProgressView circleProgressView;
    @BindView(R.id.layout_light_brightness)
    View layoutLightBrightness;
    @BindView(R.id.scale_temperature_view)
    ScaleTemperatureView mScaleTemperatureView;
    @BindView(R.id.scale_humidity_view)
    ScaleHumidityView mScaleHumidityView;
    @BindView(R.id.layout_tem_hum)
    View layoutTempHum;
    private TempHumPop mTempHumPop;
    private boolean needLoadMap = false;
    @BindView(R.id.cl_weather)
    View cl_weather;
    @BindView(R.id.ll_weather)
    View ll_weather;
    @BindView(R.id.layout_weather)
    LinearLayout layout_weather;
    @BindView(R.id.ll_map)
    LinearLayout ll_map;
    @BindView(R.id.out_weather)
    View out_weather;
    @BindView(R.id.out_map)
    View out_map;
    @BindView(R.id.layout_map)
    LinearLayout layout_map;

    @BindView(R.id.tv_weather_back)
    TextView tv_weather_back;
    @BindView(R.id.tv_map_back)
    TextView tv_map_back;


    @BindView(R.id.fl_map_content)
    FrameLayout fl_map_content;

    @BindView(R.id.iv_sign_add)
    ImageView iv_sign_add;

    @BindView(R.id.iv_sign_location)
    ImageView iv_sign_location;
    @BindView(R.id.tv_weather)
    TextView tv_weather;
    @BindView(R.id.iv_weather)
    ImageView iv_weather;
    @BindView(R.id.tv_weather_temp)
    TextView tv_weather_temp;
    @BindView(R.id.tv_weather_hum)
    TextView tv_weather_hum;
    @BindView(R.id.rl_no_service_map)
    RelativeLayout rl_no_service_map;

    @BindView(R.id.tv_no_weather_service)
    TextView tv_no_weather_service;
    @BindView(R.id.tv_no_location)
    TextView tv_no_location;
    @BindView(R.id.rv_weather)
    RecyclerView rv_weather;
    @BindView(R.id.tv_go_setting)
    TextView tv_go_setting;
    @BindView(R.id.tv_no_lat_lon)
    TextView tv_no_lat_lon;
    @BindView(R.id.tv_go_setting2)
    TextView tv_go_setting2;
    @BindView(R.id.tv_go_setting3)
    TextView tv_go_setting3;

    @BindView(R.id.rv_prefabrication)
    RecyclerView rv_prefabrication;
    @BindView(R.id.tv_add_prefabrication)
    TextView tv_add_prefabrication;
    @BindView(R.id.tv_next_prefabrication)
    TextView tv_next_prefabrication;
    @BindView(R.id.tv_prefabrication_opt)
    TextView tv_prefabrication_opt;
    @BindView(R.id.tv_preset_back)
    TextView tv_preset_back;
    @BindView(R.id.tv_tour)
    TextView tv_tour;
    @BindView(R.id.tv_watch_slot)
    TextView tv_watch_slot;

    /**
     * Must run before onCreateView: initView and nearly every callback dereference presenter.
     */
    public void setPresenter(CameraPlayPresenter presenter) {
        this.presenter = presenter;
    }

    private WeatherAdapter weatherAdapter;
    private Fragment mapFragment;
    /**
     * Object supplied by MapManager. It is cast to MapFragmentInterface for marker calls and is
     * also the child map fragment when it is a Fragment.
     */
    private Object mapFragmentMsg;
    /**
     * Device coordinates. initView sets them only in hunt preview when both latitude and longitude
     * are non-zero; map markers are drawn only when this is set.
     */
    private NaviLatLng naviLatLng;


    /**
     * Only playMode goes into the arguments, under "type". The presenter is set directly on the
     * new instance.
     */
    public static ControlLiveFragment newInstance(CameraPlayPresenter presenter,int playMode) {
        ControlLiveFragment fragment = new ControlLiveFragment();
        fragment.setPresenter(presenter);
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", playMode);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Mode values as the code uses them: 0 is live, and 2 is what the cloud-list callbacks switch
     * to. From live only a move to 2 acts: it hides the controls, resets the cloud views, pauses
     * live when needed and tells the host.
     */
    public void switchPlayMode(int prePlayMode,int curPlayMode) {
        if (prePlayMode == 0) {
            if (curPlayMode != 1) {
                if (curPlayMode == 2) {
                    rl_live_control.setVisibility(View.GONE);
                    controlPlaybackCloudFragment.invalidAllView();

                        // Live is paused here only when the host's current position is not already
                        // 2.
                        if (getViewCallback().getCurrentPosition() != 2) {
                            setFragmentStateChange(false);
                        }
                    getViewCallback().switchPlayBackCloud(0,2);
                }
            }
        } else if (prePlayMode == 1) {
            // Leaving mode 1: hide the live controls, disable the feature views, then replay the
            // cloud list at the presenter's saved position, with a negative index raised to 0. If
            // that index is past the adapter's data, the host gets videoViewStatus(4) instead. For
            // example, a position of -1 with three items plays item 0, and any position with an
            // empty list gives status 4.
            rl_live_control.setVisibility(View.GONE);
            invalidAllView();
            if (controlPlaybackCloudFragment != null && presenter!=null) {
                int playIndex = Math.max(presenter.getCurrentCloudPlayPosition(), 0);
                if (presenter.getMessageDeviceAdapter() != null && presenter.getMessageDeviceAdapter().getData().size() > playIndex) {
                    presenter.getMessageDeviceAdapter().play(playIndex);
                } else {
                    if(getViewCallback() != null){
                        getViewCallback().videoViewStatus(4);
                    }
                }
                if (presenter.getMessageDeviceAdapter() != null) {
                    presenter.getMessageDeviceAdapter().notifyDataSetChanged();
                }
            }
            if (controlPlaybackCloudFragment != null) {
                // The cloud fragment gets the same mode change so it can update its own views.
                controlPlaybackCloudFragment.switchPlayMode(prePlayMode,curPlayMode);
            }
        } else if (prePlayMode == 2) {
            // Returning to live from mode 2: the control strip stays hidden in landscape.
            // setFragmentStateChange(true) then wakes the device and resumes the preview.
            if (curPlayMode == 0) {
                if(((CameraPlayActivity)getActivity()).getCurrentOrientation() == Configuration.ORIENTATION_LANDSCAPE){
                    rl_live_control.setVisibility(View.GONE);
                }else{
                    rl_live_control.setVisibility(View.VISIBLE);
                }
                setFragmentStateChange(true);
            }
        }
    }

    /**
     * Binding must come before initView, which reads the bound views and the presenter; playMode
     * is read from the arguments on every creation.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        fragmentView = inflater.inflate(R.layout.fragment_camera_control, null);
        playMode = getArguments().getInt("type", 0);
        ButterKnife.bind(this, fragmentView);
        initView(inflater);
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Adds the cloud-playback child only when cloud storage is enabled (flag 1). A fragment
     * already in the container, such as one restored by the child FragmentManager, is shown
     * instead of a second one being added. Both listener callbacks switch the controls to mode 2,
     * and a short-video click also starts that clip.
     */
    private void addCloudFragment() {
        if (CustomUiManager.getCloudStorageEnable(presenter.getContext())==1) {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction fts = fm.beginTransaction();
            ControlPlayBackCloudFragmentNew oldCloudFragment = (ControlPlayBackCloudFragmentNew) fm.findFragmentById(R.id.layout_basic_control_cloud);
            if (oldCloudFragment == null) {
                controlPlaybackCloudFragment = (ControlPlayBackCloudFragmentNew) presenter.getPlayModeAdapter2().getItem(2);
                fts.add(R.id.layout_basic_control_cloud, controlPlaybackCloudFragment);
            } else {
                controlPlaybackCloudFragment = oldCloudFragment;
                fts.show(oldCloudFragment);
            }
            controlPlaybackCloudFragment.setOnPlayShortVideoListener(new ControlPlayBackCloudFragmentNew.PlayShortVideoListener() {
                @Override
                public void onPlayShortVideoListener(int position, DeviceAlarmMessage deviceAlarmMessage) {
                    switchPlayMode(0, 2);
                    presenter.startPlayCloudShortVideo(position, deviceAlarmMessage);
                }
                @Override
                public void onPlayCloudVideoListener() {
                    switchPlayMode(0, 2);
                }
            });
            fts.commit();
        }
    }
    /**
     * Builds the whole panel. The main wheel rv_cloud and the preset-edit wheel rv_cloud_preset
     * get the same key setup. Weather and map views get listeners only in hunt preview with
     * non-zero coordinates; otherwise those buttons stay unwired.
     */
    private void initView(LayoutInflater inflater) {
        // Dark preview repaints the root background; initViewPager does the same for each page.
        if (presenter.isDarkPreview()) {
            fragmentView.findViewById(R.id.rl_content).setBackgroundColor(getResources().getColor(R.color.dark));
        }
        if(presenter.isHuntPreview){
            tv_weather_back.setVisibility(View.VISIBLE);
            tv_map_back.setVisibility(View.VISIBLE);
        }
        initPopupWindow();
        initControlViewPage(inflater);
        addCloudFragment();
        initPtzControlView(rv_cloud, false);
        initPtzControlView(rv_cloud_preset, true);
        initPtzCalibration();
        initLightBrightness();
        if(presenter.isHuntPreview() && presenter.getCameraInfo().getLatitude()!=0.0 && presenter.getCameraInfo().getLongitude()!=0.0){
            Logger.d("location---",presenter.getCameraInfo().getLatitude() +"longitude---"+presenter.getCameraInfo().getLongitude());
            naviLatLng = new NaviLatLng(presenter.getCameraInfo().getLatitude(),presenter.getCameraInfo().getLongitude());
            initWeatherView();
            initMapView();
        }
        mScaleTemperatureView.init();
        mScaleHumidityView.init();
        // Tapping the temperature and humidity overlay closes it.
        layoutTempHum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutTempHum.setVisibility(View.GONE);
            }
        });
    }
    /**
     * Indicator dots are sized from views, so features must be built first; the pager adapter
     * reads the same list.
     */
    private void initControlViewPage(LayoutInflater inflater) {
        initFeaturesView(inflater);
        if (views != null) {
            initIndicatorView(views.size());
        }
        initViewPager();
    }

    /**
     * The calibration link is shown, underlined, only when getPtc() is 1. The click listener is
     * set either way, and nothing happens if camera info is null.
     */
    private void initPtzCalibration() {
        if(presenter.getCameraInfo() == null)
            return;
        if(presenter.getCameraInfo().getPtc() == 1) {
            mPtzCalibration.setVisibility(View.VISIBLE);
            mPtzCalibration.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            mPtzCalibration.getPaint().setAntiAlias(true);
        }else{
            mPtzCalibration.setVisibility(View.GONE);
        }
        //云台校准
        mPtzCalibration.setOnClickListener(view -> showPtzCalibrationDialog());
    }

    @BindView(R.id.tv_ptz_back)
    TextView tv_ptz_back;

    private Dialog mPtzCalibrationDlg;
    @BindView(R.id.tv_ptz_calibration)
    TextView mPtzCalibration;

    /**
     * The first call builds the confirm dialog through DialogUtils; later calls show the cached
     * one again. Confirming shows the loading view, asks the presenter to calibrate and dismisses
     * the dialog.
     */
    protected void showPtzCalibrationDialog() {
        if(mPtzCalibrationDlg == null) {
            mPtzCalibrationDlg = DialogUtils.showConfirmDialog5_2(
                    presenter.getContext(),
                    getString(R.string.privacy_policy_kind_tips),
                    getString(R.string.device_setting_ptz_correct_tip),
                    "",
                    "",
                    (di,ss)-> {
                        presenter.getView().showLoadingView(true);
                        presenter.setPtzCalibration();
                        di.dismiss();
                    },
                    (di,ss)-> {
                        di.dismiss();
                    });
        }else{
            mPtzCalibrationDlg.show();
        }
    }

    //初始化灯光亮度调节
    private void initLightBrightness() {
        // Slider positions 1 to 7 map to brightness values. It starts at 1 until
        // showLightBrightness sets it from the device.
        circleProgressView.setPosition(1);
        // Tapping outside the slider or the slider's own dismiss callback hides the brightness
        // overlay.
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

        // Position to brightness: 1 and any unlisted value give 1, and 2 to 7 give 16, 32, 48, 64,
        // 80 and 100. showLightBrightness maps back with brightness / 16 + 1, so 64 gives 5 (shown
        // again as 64) and 100 gives 7.
        circleProgressView.setChangeListener(i -> {
            int brightnesstemp = 1;
            switch (i) {
                case 2:
                    brightnesstemp = 16;
                    break;
                case 3:
                    brightnesstemp = 32;
                    break;
                case 4:
                    brightnesstemp = 48;
                    break;
                case 5:
                    brightnesstemp = 64;
                    break;
                case 6:
                    brightnesstemp=80;
                    break;
                case 7:
                    brightnesstemp=100;
                    break;
            }
            presenter.setLightBrightness(brightnesstemp);
        });
    }
    /**
     * Repeating PTZ start for isPtz2 devices. The 1002 message is queued before the command is
     * sent, so the wait window opens at once. Trace: press at 0 ms starts the move; at 200 ms the
     * start repeats; a release at 350 ms sets needStop; at 400 ms stop is sent.
     */
    private void continueStartPtz(String control) {
        if(control == null){
            return;
        }
        Logger.i("continueStartPtz","ControlLiveFragment="+ control);
        isWait = true;
        needStop = false;
        Message msg = Message.obtain();
        msg.what = 1002;
        msg.obj = control;
        mHandler.sendMessageDelayed(msg, PTZ_START_STOP_INTERVAL);

        presenter.startPTZControl(control);
    }
    /**
     * One angle step per click, with no wait window and no repeat. Null does nothing.
     */
    private void angleStartPtz(String control) {
        if (control == null) {
            return;
        }
        Logger.i("angleStartPtz","ControlLiveFragment="+ control);
        presenter.startAnglePTZControl(control);
    }
    /**
     * Single PTZ start for devices that are not isPtz2. The empty 1002 message only closes the 200
     * ms window, and the move continues until a release sends stop.
     */
    private void startPtz(String control) {
        Logger.i("startPtz","ControlLiveFragment="+ control);
        isWait = true;
        needStop = false;
        mHandler.sendEmptyMessageDelayed(1002, PTZ_START_STOP_INTERVAL);
        presenter.startPTZControl(control);
    }
    /**
     * Sends the command, then queues 1003, whose handler calls this method again 300 ms later with
     * the same control and action.
     */
    private void startZmf(String control, int action) {
        Message msg = Message.obtain();
        msg.obj = control;
        msg.what = 1003;
        msg.arg1 = action;
        mHandler.sendMessageDelayed(msg, ZMF_START_STOP_INTERVAL);

        presenter.setCameraControl(control, action);
    }


    /**
     * Adds four keys to the wheel in this order: down, left, up, right. A press starts a move
     * (repeating for isPtz2, single otherwise), a release stops it now or after the wait window,
     * and angle devices also get a click for one step. Nothing is set up when camera info is null.
     */
    private void initPtzControlView(final PTZRoundView circle, boolean isReplace) {
        if (presenter.getCameraInfo() == null) {
            return;
        }
        // The device's PTZ capability value. Below, values 1 or 2 enable the up and down keys and
        // values 1 or 3 enable left and right, so 2 allows only vertical moves, 3 only horizontal,
        // and any other value none.
        int ptz = FenrofenDeviceUtil.getPtz(presenter.getCameraInfo());
        PTZRoundView.RoundMenu roundMenu = new PTZRoundView.RoundMenu();
        // getPtza() above 0 turns on angle mode: the wheel gets click listeners that send single
        // angle steps.
        boolean isAngle = presenter.getCameraInfo().getPtza() > 0;
        circle.setAngle(isAngle);
        roundMenu.selectSolidColor = ContextCompat.getColor(getActivity(), R.color.color_main_alpha_20);
        roundMenu.strokeColor = ContextCompat.getColor(getActivity(), R.color.color_main_alpha_20);
        roundMenu.solidColor = ContextCompat.getColor(getActivity(), R.color.transparent);
        if (isReplace) {
            roundMenu.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
            roundMenu.iconSelect = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right_s);
        } else {
            roundMenu.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
            roundMenu.iconSelect = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right_s);
        }

        // Ignored during a wait window, so a second press cannot start a new repeat loop on top of
        // the first.
        roundMenu.downListener = () -> {
            Logger.i("initPtzControlView", "down down->" + isWait);
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("down");
                } else {
                    startPtz("down");
                }
            }
        };

        // Outside a wait window, the pending repeat is cancelled and stop is sent at once. Inside
        // one, stopping is left to the 1002 handler.
        roundMenu.upListener = () -> {
            Logger.i("initPtzControlView", "down up->" + isWait);
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (isAngle) {
            roundMenu.onClickListener = new View.OnClickListener() {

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
            roundMenu.isEnable = true;
        } else {
            roundMenu.isEnable = false;
        }
        circle.addRoundMenu(roundMenu);

        PTZRoundView.RoundMenu roundMenu1 = new PTZRoundView.RoundMenu();
        roundMenu1.selectSolidColor = ContextCompat.getColor(getActivity(), R.color.color_main_alpha_20);
        roundMenu1.strokeColor = ContextCompat.getColor(getActivity(), R.color.color_main_alpha_20);
        roundMenu1.solidColor = ContextCompat.getColor(getActivity(), R.color.transparent);
        if (isReplace) {
            roundMenu1.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
            roundMenu1.iconSelect = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right_s);

        } else {
            roundMenu1.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
            roundMenu1.iconSelect = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right_s);
        }

        roundMenu1.downListener = () -> {
            Logger.i("initPtzControlView", "left down->" + isWait);
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("left");
                } else {
                    startPtz("left");
                }
            }
        };

        roundMenu1.upListener = () -> {
            Logger.i("initPtzControlView", "left up->" + isWait);
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (isAngle) {
            roundMenu1.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "left click->" + isWait);
                    if (!isWait) {
                        angleStartPtz("left");
                    }
                }
            };
        }


        if (ptz == 1 || ptz == 3) {
            roundMenu1.isEnable = true;
        } else {
            roundMenu1.isEnable = false;
        }
        circle.addRoundMenu(roundMenu1);

        PTZRoundView.RoundMenu roundMenu3 = new PTZRoundView.RoundMenu();
        roundMenu3.selectSolidColor = ContextCompat.getColor(getActivity(), R.color.color_main_alpha_20);
        roundMenu3.strokeColor = ContextCompat.getColor(getActivity(), R.color.color_main_alpha_20);
        roundMenu3.solidColor = ContextCompat.getColor(getActivity(), R.color.transparent);
        if (isReplace) {
            roundMenu3.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
            roundMenu3.iconSelect = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right_s);
        } else {
            roundMenu3.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
            roundMenu3.iconSelect = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right_s);
        }

        roundMenu3.downListener = () -> {
            Logger.i("initPtzControlView", "up down->" + isWait);
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("up");
                } else {
                    startPtz("up");
                }
            }
        };
        roundMenu3.upListener = () -> {
            Logger.i("initPtzControlView", "up up->" + isWait);
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (isAngle) {
            roundMenu3.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "up click->" + isWait);
                    if (!isWait) {
                        angleStartPtz("up");
                    }
                }
            };
        }


        if (ptz == 1 || ptz == 2) {
            roundMenu3.isEnable = true;
        } else {
            roundMenu3.isEnable = false;
        }
        circle.addRoundMenu(roundMenu3);

        PTZRoundView.RoundMenu roundMenu4 = new PTZRoundView.RoundMenu();
        roundMenu4.selectSolidColor = ContextCompat.getColor(getActivity(), R.color.color_main_alpha_20);
        roundMenu4.strokeColor = ContextCompat.getColor(getActivity(), R.color.color_main_alpha_20);
        roundMenu4.solidColor = ContextCompat.getColor(getActivity(), R.color.transparent);
        if (isReplace) {
            roundMenu4.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
            roundMenu4.iconSelect = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right_s);
        } else {
            roundMenu4.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
            roundMenu4.iconSelect = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right_s);
        }

        roundMenu4.downListener = () -> {
            Logger.i("initPtzControlView", "right down->" + isWait);
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("right");
                } else {
                    startPtz("right");
                }
            }
        };
        roundMenu4.upListener = () -> {
            Logger.i("initPtzControlView", "right up->" + isWait);
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (isAngle) {
            roundMenu4.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "right click->" + isWait);
                    if (!isWait) {
                        angleStartPtz("right");
                    }
                }
            };
        }


        if (ptz == 1 || ptz == 3) {
            roundMenu4.isEnable = true;
        } else {
            roundMenu4.isEnable = false;
        }
        circle.addRoundMenu(roundMenu4);
        // The centre of the wheel closes the PTZ panel on both of its click callbacks.
        circle.setCoreMenu(ContextCompat.getColor(getContext(), R.color.bg_color_white), ContextCompat.getColor(getContext(), R.color.gray_bg),
                ContextCompat.getColor(getContext(), R.color.gray_bg), 1, 0.4, null, view -> {
                    onCloudControlClick();
                }, view -> onCloudControlClick());

        // Empty click listeners make both panels consume taps, so touches on their blank areas do
        // not reach the views behind them.
        rl_cloud_control.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        rl_cloud_control_preset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // initView calls this method twice, once per wheel, so the adapter and the slider and
        // back-button listeners below are built twice; the second call's instances remain.
        adapter = new PairPrefabricateAdapter(getActivity(), presenter.getCameraInfo());
        rv_prefabrication.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        rv_prefabrication.setAdapter(adapter);

        // The zoom slider shows for optical zoom (getZmf() > 0), for users whose country code is
        // "CN", or for electronic zoom. Its scale readout shows only for optical or electronic
        // zoom.
        if (presenter.getCameraInfo().getZmf() > 0 || "CN".equals(FenrofenUser.getInstance().getUserInfo().getCountryCode())
                || FenrofenDeviceUtil.isSupportEleZoom(presenter.getCameraInfo())){
            expand_zoom_layout.setVisibility(View.VISIBLE);
            expand_zoom_layout.setScaleVisible(presenter.getCameraInfo().getZmf() > 0 ||  FenrofenDeviceUtil.isSupportEleZoom(presenter.getCameraInfo()));
            expand_zoom_layout.setOnItemTouchListener(new ExpandableLayout.OnItemTouchListener() {
                @Override
                public void onToggleClick() {
                    expand_focus_layout.collapseView();
                }

                // Optical zoom sends a "scale" command to the camera. Otherwise a press zooms the
                // picture: one electronic-zoom step, or a video scale change.
                @Override
                public void down(int scale) {
                    if (presenter.getCameraInfo().getZmf() > 0) {
                        presenter.setCameraControl("scale", scale);
                    } else {
                        if (FenrofenDeviceUtil.isSupportEleZoom(presenter.getCameraInfo())){
                            viewCallback.setEleZoom(scale, false);
                        }else {
                            viewCallback.setVideoScale(scale);
                        }

                    }
                }

                // Sends "stop" only for optical zoom, and cancels whichever repeating zoom task a
                // long press started.
                @Override
                public void up(int scale) {
                    if (presenter.getCameraInfo().getZmf() > 0) {
                        presenter.setCameraControl("stop", 1);
                    }
                    if (videoScaleRunnable != null) {
                        mHandler.removeCallbacks(videoScaleRunnable);
                    }
                    if (eleZoomRunnable != null){
                        mHandler.removeCallbacks(eleZoomRunnable);
                    }
                }

                // Repeat zooming applies only without optical zoom, where each step must be
                // re-sent. The electronic-zoom task runs at once and then every 500 ms. The
                // video-scale path applies one step now and starts its task 500 ms later.
                @Override
                public void onLongCLick(int scale) {
                    ExpandableLayout.OnItemTouchListener.super.onLongCLick(scale);
                    if (presenter.getCameraInfo() == null || presenter.getCameraInfo().getZmf() <= 0) {
                        // Keep zooming every 500 ms while the button is held
                        if (FenrofenDeviceUtil.isSupportEleZoom(presenter.getCameraInfo())){
                            eleZoomRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    viewCallback.setEleZoom(scale, true);
                                    mHandler.postDelayed(this, 500);
                                }
                            };
                            mHandler.post(eleZoomRunnable);
                        }else {
                            videoScaleRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    viewCallback.setVideoScale(scale);
                                    mHandler.postDelayed(this, 500);
                                }
                            };
                            viewCallback.setVideoScale(scale);
                            mHandler.postDelayed(videoScaleRunnable, 500);
                        }

                    }
                }
            });
        }

        // The focus slider exists only with optical zoom. Its listener is set either way.
        if (presenter.getCameraInfo().getZmf() > 0 ){
            expand_focus_layout.setVisibility(View.VISIBLE);
        }
        // Opening one slider collapses the other. Focus sends "focus" with the slider value on
        // press and "stop" on release.
        expand_focus_layout.setOnItemTouchListener(new ExpandableLayout.OnItemTouchListener() {
            @Override
            public void onToggleClick() {
                expand_zoom_layout.collapseView();
            }

            @Override
            public void down(int scale) {
                presenter.setCameraControl("focus", scale);
            }

            @Override
            public void up(int scale) {
                presenter.setCameraControl("stop", 1);
            }
        });

        // Every PTZ back button and the wheel's centre go through onCloudControlClick, which
        // slides the panel out.
        tv_ptz_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCloudControlClick();
            }
        });

        tv_weather_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopWeatherView();
            }
        });

        tv_map_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopMapView();
            }
        });
    }

    /**
     * Same press protocol as the wheel's left key, for callers outside the wheel.
     */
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

    /**
     * Release for ptzLeftDown and ptzRightDown, with the same deferral through needStop.
     */
    @Override
    public void ptzUp() {
        Logger.i("initPtzControlView", "ptzUp->" + isWait);
        if (!isWait) {
            mHandler.removeMessages(1002);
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

    /**
     * Builds featuresViews from the saved tag order or, if none is saved, from the device's
     * default list, then lays them into pages.
     */
    private void initFeaturesView(LayoutInflater inflater) {

        // The saved order is the feature tags joined with "-"; updateSortList writes it and the
        // reset action blanks it.
        String tabs = MMKVUtil.getData(presenter.getCameraInfo().getDeviceID());
        Logger.e("wwk", "before sort " + tabs);

        if (TextUtils.isEmpty(tabs)) {
            featuresViews = PlayControlViewUtil.getPlayLiveControlView(getContext(), presenter.getCameraInfo(), this);
        } else {
            String[] split = tabs.split("-");
            featuresViews = PlayControlViewUtil.getControlView(getContext(),presenter.getCameraInfo(), split, this);
        }

        views = new ArrayList<>();

        if (featuresViews != null && featuresViews.size() != 0) {
            // Pad with empty views so every page holds five items
            int mod = featuresViews.size() % 5;
            // For example, 7 views give mod 2 and 3 fillers, so 10 views on 2 pages; 10 views give
            // no fillers.
            int fills = mod == 0 ? 0 : 5 - featuresViews.size() % 5;
            for (int i = 0; i < fills; i++) {
                featuresViews.add(new EmptyFeatureView(getContext(), BasePlayControlView.ViewStyle.NORMAL_SMALL, this));
            }
            initFeaturesPage(inflater);


            // The flag is set before the guide is shown, so the guide appears at most once across
            // all devices. It is skipped for getDevTypeID() 16 or with no activity. The true
            // argument means more than six views, counting fillers.
            if (!MMKVUtil.getDataBool("IS_SHOW_CAMERA_GUIDE", false)) {
                MMKVUtil.setData("IS_SHOW_CAMERA_GUIDE", true);
                if (presenter.getCameraInfo().getDevTypeID() != 16 && getActivity() != null) {
                    ((AppInterface) ARouterUtil.getActivity("/app/app/activity/take")).showPreviewGuide2(featuresViews.size() > 6, getActivity());
                }
            }
        }
    }

    private void initFeaturesPage(LayoutInflater inflater) {
        // Ceiling of size / 5; after padding the size is already a multiple of five, e.g. 10 gives
        // 2 pages.
        int pageCount = (int) Math.ceil(featuresViews.size() / 5.0);

        for (int i = 0; i < pageCount; i++) {
            views.add(CustomUiManager.getPairFeatureView(getContext(), inflater));
        }

        for (int i = 0; i < featuresViews.size(); i++) {
            Logger.e("wwk", featuresViews.get(i) + " - ");
            int pageIndex = i / 5;
            if (pageIndex < views.size()) {
                LinearLayout featureLayout = views.get(pageIndex).findViewById(R.id.ll_common_features);
                BasePlayControlView rView = featuresViews.get(i);
                // A view still attached elsewhere is freed by clearing its old parent, which
                // removes every child of that parent. Weight 1 makes the five views on a page
                // share its width equally.
                LinearLayout parent = (LinearLayout) rView.getParent();
                if (parent != null) {
                    parent.removeAllViews();
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.CENTER;
                params.weight = 1;
                rView.setLayoutParams(params);
                featureLayout.addView(rView);
            }

            // Each feature view, including fillers, opens the sort popup above itself.
            featuresViews.get(i).setOnSortPopupClick(view -> {
                controlSortPop.showAboveTarget(view);
            });
        }
    }

    /**
     * 初始化更多功能弹窗
     */
    private void initPopupWindow() {
        // The popup's item closes it and opens the sort dialog. The dialog is created once, with
        // the SD-playback flag fixed at that time, and gets the current tags each time it opens.
        controlSortPop = new ControlSortPop(getContext());
        controlSortPop.setClickListener(v -> {
            controlSortPop.dismiss();
            if (optionSortBottomDialog == null) {
                boolean supportSdPlayback = FenrofenDeviceUtil.isSupportSdPlayback(presenter.getCameraInfo());
                optionSortBottomDialog = new OptionSortBottomDialog(getContext(), supportSdPlayback);
            }
            optionSortBottomDialog.setData(getOriginalList(featuresViews));
            // Saving persists the new order and rebuilds the pages; the toast style follows dark
            // preview.
            optionSortBottomDialog.setOnSaveClickListener(strings -> {
                //将排序结果记住
                updateSortList(strings);
                if (presenter.isDarkPreview) {
                    ToastUtils.getInstance().showCustomImgToastDark(getString(R.string.save_success), R.drawable.ic_sumbit_n);
                } else {
                    ToastUtils.getInstance().showCustomImgToast(getString(R.string.save_success), R.mipmap.ic_toast_success);
                }
            });

            // After confirmation, the default tag order is rebuilt from a fresh device list and
            // applied. The saved string is then blanked so the next load falls back to the default
            // list.
            optionSortBottomDialog.setOnResetClickListener(strings -> {
                DialogUtils.showConfirmDialog5_5(presenter.getContext(), getString(R.string.privacy_policy_kind_tips), getString(R.string.device_confirm_restore), "",
                        getString(R.string.device_restore), (dialog1, which) -> {
                            List<BasePlayControlView> playLiveControlViewList = PlayControlViewUtil.getPlayLiveControlView(getContext(), presenter.getCameraInfo(), this);
                            optionSortBottomDialog.setData(getOriginalList(playLiveControlViewList));
                            updateSortList(getOriginalList(playLiveControlViewList));
                            MMKVUtil.setData(presenter.getCameraInfo().getDeviceID(), "");
                            dialog1.dismiss();
                            optionSortBottomDialog.dismiss();
                            if (presenter.isDarkPreview) {
                                ToastUtils.getInstance().showCustomImgToastDark(getString(R.string.com_reset_success), R.drawable.ic_sumbit_n);
                            } else {
                                ToastUtils.getInstance().showCustomImgToast(getString(R.string.com_reset_success), R.mipmap.ic_toast_success);
                            }
                        },
                        null);
            });
            optionSortBottomDialog.show();
        });
    }

    /**
     * Filler views are skipped, so the result holds only real feature tags, in their current
     * order.
     */
    private List<String> getOriginalList(List<BasePlayControlView> views) {
        List<String> list = new ArrayList<>();
        for (BasePlayControlView view : views) {
            if (view.getClass() == EmptyFeatureView.class) {
                continue;
            }
            list.add(view.getFeaturesTag());
        }
        return list;
    }

    /**
     * 将排序结果记住
     */
    private void updateSortList(List<String> strings) {
        // For example, ["IntercomView", "SirenView"] is saved as "IntercomView-SirenView" under
        // the device ID before the pages are rebuilt.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < strings.size(); i++) {
            if (i != 0) {
                builder.append("-");
            }
            builder.append(strings.get(i));
        }
        Logger.e("sort", "after sort " + builder.toString());
        MMKVUtil.setData(presenter.getCameraInfo().getDeviceID(), builder.toString());
        //调整ui
        updateFeaturesViewsOrder(strings);
    }


    //更新ui功能列表
    private void updateFeaturesViewsOrder(List<String> strings) {
        // Builds the new order by walking the tags and collecting every view whose tag matches. A
        // tag with no view adds nothing, a view whose tag is not listed is dropped, and two views
        // with one tag both join at that tag's place.
        List<BasePlayControlView> sortedList = new ArrayList<>();
        //按排序结果（strings）排序
        for (String s : strings) {
            for (BasePlayControlView view : featuresViews) {
                if (view.getFeaturesTag().equals(s)) {
                    sortedList.add(view);
                }
            }
        }

        // Filler views always go last, after the real features, keeping the page padding.
        for (int i = 0; i < featuresViews.size(); i++) {
            if (featuresViews.get(i).getClass() == EmptyFeatureView.class) {
                sortedList.add(featuresViews.get(i));
            }
        }
        //覆盖原本的list
        featuresViews = sortedList;
        //清空ui
        for (int i = 0; i < views.size(); i++) {
            // Only the existing pages are cleared and reused, so the page count stays as first
            // built. A view past the last page's five slots is not placed.
            LinearLayout viewGroupUI = views.get(i).findViewById(R.id.ll_common_features);
            viewGroupUI.removeAllViews();
        }
        //重新添加组件
        for (int i = 0; i < sortedList.size(); i++) {
            Logger.e("sort", sortedList.get(i).getFeaturesTag() + "-");
            int pos = i / 5;
            if (pos < views.size()) {
                LinearLayout viewGroupUI = views.get(pos).findViewById(R.id.ll_common_features);
                BasePlayControlView view = sortedList.get(i);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.CENTER;
                params.weight = 1.0F;
                view.setLayoutParams(params);
                viewGroupUI.addView(view);
            }
        }
    }

    /**
     * The pager shows the prepared pages as they are, removing a page from the container when it
     * is destroyed. Dark preview recolours each page when it is instantiated.
     */
    public void initViewPager() {
        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View v = views.get(position);
                if (presenter.isDarkPreview()) {
                    v.setBackgroundColor(getResources().getColor(R.color.dark));
                }
                container.addView(v);
                return v;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // 删除页卡
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(View v, Object arg1) {
                return v == arg1;
            }
        };
        ViewPager mViewPager = fragmentView.findViewById(R.id.vp_camera_control);
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
                // All dots are first set to the selected drawable, then every dot except the one
                // at position goes back to gray.
                if (indicators.size() == 1) {
                    return;
                }
                for (int i = 0; i < indicators.size(); i++) {
                    indicators.get(i).setBackgroundResource(R.drawable.shap_oval_gree);
                    if (position != i) {
                        indicators.get(i).setBackgroundResource(R.drawable.shape_oval_gray);
                    }
                }
            }
        });
    }

    /**
     * 创建动态指示器
     */
    public void initIndicatorView(int viewListSize) {

        // With one page no dots are made. Otherwise the first dot starts selected, each dot is 6
        // dp square, and each after the first has a 7 dp left margin.
        indicators.clear();
        indicatorLayout = fragmentView.findViewById(R.id.ll_indicator);

        if (viewListSize == 1) {
            return;
        }

        //创建LayoutParams,为下面的View作设置属性L
        for (int i = 0; i < viewListSize; i++) {
            ImageView imageView = new ImageView(getContext());
            if (i == 0) {//默认选中第一张图片
                imageView.setBackgroundResource(R.drawable.shap_oval_gree);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.width = DisplayUtil.dip2px(getContext(), 6);
                layoutParams.height = DisplayUtil.dip2px(getContext(), 6);
                imageView.setLayoutParams(layoutParams);
            } else {
                imageView.setBackgroundResource(R.drawable.shape_oval_gray);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.width = DisplayUtil.dip2px(getContext(), 6);
                layoutParams.height = DisplayUtil.dip2px(getContext(), 6);
                layoutParams.setMargins(DisplayUtil.dip2px(getContext(), 7), 0, 0, 0);

                imageView.setLayoutParams(layoutParams);
            }
            indicators.add(imageView);
            if (indicatorLayout != null) {
                indicatorLayout.addView(imageView);
            }
        }
    }

    /**
     * The host is stored before super.onAttach. A context that does not implement
     * SingleVideoPlayContract.View ends attach with a RuntimeException.
     */
    @Override
    public void onAttach(Context context) {
        if (context instanceof SingleVideoPlayContract.View) {
            this.viewCallback = (SingleVideoPlayContract.View) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement ABC_Listener");
        }
        super.onAttach(context);

    }

    /**
     * Hiding and showing count only while the presenter's live switch mode is 0; in other modes
     * the stream is handled elsewhere.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //根据currentSwitchLiveMode 判断fragment是否可见
        if (presenter.getCurrentSwitchLiveMode() == 0) {
            setFragmentStateChange(!hidden);
        }
    }

    /**
     * Shown: log a statistics event, wake the device, resume the preview unless paused, start the
     * host's auto-hide, close the temperature overlay. Hidden: stop any recording, disable the
     * feature views, stop bitrate polling and playback, then end the intercom. Nothing happens
     * before the view exists.
     */
    private void setFragmentStateChange(boolean isVisibleToUser) {
        Logger.i("tag", "live deviceController-ControlLiveFragment-isVisibleToUser: "+isVisibleToUser);
        if (fragmentView == null) {
            return;
        }

        if (isVisibleToUser) {
            StatInterface.getInstance().addData(null, "030201");
        }
        if (isVisibleToUser) {
            //唤醒
            wakeUp();
            if (getViewCallback() != null && !isPause) {
                Logger.i("tag", "deviceController-ControlLiveFragment-isVisibleToUser");
                presenter.onResumePreview();
            }
            if (getViewCallback() != null) {
                getViewCallback().autoHideToolView();
            }
            if (layoutTempHum != null) {
                layoutTempHum.setVisibility(View.GONE);
            }
        } else {
            // Recording is stopped and its UI cleared before playback stops.
            if (isRecording()) {
                showRecordView(false, false);
                getViewCallback().showRecordView(false);
                presenter.stopRecordVideo(playMode);
            }

            invalidAllView();

            presenter.stopRequestBitRate();
            if (fragmentView != null) {
                presenter.stopPlay(playMode);
            }

            // For getVtk() 4 the bell intercom is stopped and both the local and the host talk
            // views reset. Otherwise only the host's talk view is reset, and only if a talk is
            // running.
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

    private void wakeUp() {
        // The wake-up result is not used; both callbacks are empty.
        FenrofenUser.getInstance().remoteWakeUp(presenter.getCameraInfo().getDeviceID(),new IResultCallback() {
            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    private boolean isIntercomTalk() {
        // Talk state is read from the feature view with the "IntercomView" tag, which may be
        // IntercomView or BabyIntercomView. With neither, it is false.
        BasePlayControlView featuresViewByTag = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "IntercomView");
        if (featuresViewByTag != null && featuresViewByTag instanceof IntercomView) {
            return ((IntercomView) featuresViewByTag).isInVoiceTalking();
        } else if (featuresViewByTag != null && featuresViewByTag instanceof BabyIntercomView) {
            return ((BabyIntercomView) featuresViewByTag).isInVoiceTalking();
        }
        return false;
    }

    private boolean isBellIntercomTalk() {
        // Same lookup for the "BellIntercomView" tag, covering BellIntercomView and
        // BabyBellIntercomView.
        BasePlayControlView featuresViewByTag = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "BellIntercomView");
        if (featuresViewByTag != null && featuresViewByTag instanceof BellIntercomView) {
            return ((BellIntercomView) featuresViewByTag).isVoiceTalking();
        } else if (featuresViewByTag != null && featuresViewByTag instanceof BabyBellIntercomView) {
            return ((BabyBellIntercomView) featuresViewByTag).isVoiceTalking();
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The voice mail list is fetched on every resume so quickReply sees current entries.
        isPause = false;
        // 去请求获取一下语音邮件列表方法
        presenter.getVoiceMailList();

        // Feature views start disabled; activationCommonView enables them again. The preview
        // resumes only when this fragment is user-visible and the host's current position is 0.
        invalidAllView();
        if (getUserVisibleHint() && getViewCallback() != null && getViewCallback().getCurrentPosition() == 0) {
            Logger.i("tag", "deviceController-ControlLiveFragment-onResume");
            presenter.onResumePreview();
            if (getViewCallback() != null) {
                getViewCallback().autoHideToolView();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The two-way intercom is stopped on every pause. Recording is stopped with its UI reset,
        // and playback stops only if this fragment is the visible live page.
        isPause = true;

        //关掉对讲
        presenter.stopTwoWayIntercom();
        if (isRecording()) {
            showRecordView(false, false);
            getViewCallback().showRecordView(false);
            getViewCallback().showPlayRecordView(playMode, true, false);
            presenter.stopRecordVideo(playMode);
        }
        if (getUserVisibleHint() && viewCallback.getCurrentPosition() == 0) {
            presenter.stopPlay(playMode);
        }
    }

    public SingleVideoPlayContract.View getViewCallback() {
        return viewCallback;
    }

    /**
     * Runs only if setVoiceDialog found microphone and speaker usable. After the permission
     * request, talk starts only if permissionIsGranted reports RECORD_AUDIO as granted at that
     * moment.
     */
    @Override
    public void startOneWayIntercom() {
        if (setVoiceDialog()) {
            checkAudioPermission();
            if (permissionIsGranted(Manifest.permission.RECORD_AUDIO)) {
                viewCallback.showSpeedDialog(true);
                presenter.startOneWayIntercom();
                getViewCallback().setVoiceTalkView(true, true);
            }
        }
    }

    /**
     * Hides the speed dialog, stops talking and resets the host's talk view.
     */
    @Override
    public void stopOneWayIntercom() {
        viewCallback.showSpeedDialog(false);
        presenter.stopOneWayIntercom();
        getViewCallback().setVoiceTalkView(true, false);
    }

    /**
     * The host's record view is shown before the presenter starts recording on playMode.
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
     * Called from a feature view; it only slides the PTZ panel in.
     */
    @Override
    public void showPtzControlView() {
        showPTZCloudView(true);
    }

    /**
     * The string is cut at "%s", and "20%" goes in the gap in colour. For "Below %s left" the
     * parts are "Below " and " left", giving "Below 20% left". Any other split count shows the raw
     * text.
     */
    @Override
    public void showLowBattery() {
        Logger.d("tttt----", "lowbattery");
        CharSequence text = getString(R.string.com_limit_battery_tips);
        String[] split = text.toString().split("%s");
        if (split.length == 2) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            setSpan(stringBuilder, split[0]);
            setSpan(stringBuilder, "20%", new ForegroundColorSpan(Color.parseColor("#FF945E")));
            setSpan(stringBuilder, split[1]);
            text = stringBuilder;
        }
        CommonUtils.showDialog(getContext(), text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, false);
    }

    /**
     * start is the builder's length before appending, so each span covers exactly the new text:
     * "Below " (6 chars) plus "20%" spans 6 to 9. Exclusive flags keep text added at either edge
     * outside the span.
     */
    private void setSpan(SpannableStringBuilder builder, String text, Object... what) {
        int start = builder.toString().length();
        int end = start + text.length();
        builder.append(text);
        for (Object o : what) {
            builder.setSpan(o, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    @Override
    public void showPetFoodControlView() {
        // Pet feeding is handled entirely by the presenter.
        presenter.showPetFeed();
    }

    @Override
    public void setMotionAlarm(boolean isOpen) {
        // Devices with getIdt2() above 0 go to the detection settings screen; others open the
        // motion screen. The isOpen argument is not read.
        if (presenter.getCameraInfo().getIdt2() > 0) {
            toSmart();
        } else {
            if (getActivity() != null) {
                Intent intent = new Intent(getActivity(), MotionActivity.class);
                getActivity().startActivity(intent);
            }
        }
    }

    @Override
    public void closeCamera(boolean isOpen) {
        presenter.setCloseCamera(isOpen);
    }

    @Override
    public void showHumitureView() {
        // When getTha() is 1, the button opens the alarm settings screen and the overlay is not
        // shown.
        if (presenter.getCameraInfo().getTha() == 1) {
            if (getActivity() != null) {
                Intent intent = new Intent(getActivity(), TempHumidityAlarmActivity.class);
                getActivity().startActivity(intent);
            }
            return;
        }

        layoutTempHum.setVisibility(View.VISIBLE);

        // Each scale shows only if the device reports that sensor (getTmpr(), getHmd() above 0).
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
        // Two equal columns after 48 dp of margins. For example, a 1080 px screen at density 3
        // gives (1080 - 144) / 2 = 468 px each.
        int itemWidth = (DisplayUtil.getDisplayWidth(getActivity()) - DisplayUtil.dpToPx(getActivity(), 48)) / 2;
        ViewGroup.LayoutParams layoutParams = mScaleTemperatureView.getLayoutParams();
        layoutParams.width = itemWidth;
        mScaleTemperatureView.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams2 = mScaleHumidityView.getLayoutParams();
        layoutParams2.width = itemWidth;
        mScaleHumidityView.setLayoutParams(layoutParams2);

        // Cached readings are re-applied because the scales may have been updated while hidden; -1
        // means none has arrived yet.
        if (temp != -1) {
            setTemperature(temp);
        }
        if (hum != -1) {
            setHumidity(hum);
        }
    }

    private void showTempHumPop() {
        // The popup is built once and anchored at the bottom of the window of the "HumitureView"
        // feature view. It is not shown again while already showing.
        if (mTempHumPop == null) {
            mTempHumPop = new TempHumPop(getContext());
            mTempHumPop.setFocusable(true);
            mTempHumPop.setOnDismissListener(() -> {

            });
        }

        if (!mTempHumPop.isShowing()) {
            mTempHumPop.showAtLocation(PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "HumitureView"),
                    Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void sendPirAlarmData(boolean isOpen) {
        // Same routing as setMotionAlarm: getIdt2() above 0 leads to detection settings, otherwise
        // to the PIR screen.
        if (presenter.getCameraInfo().getIdt2() > 0) {
            toSmart();
        } else {
            startActivity(new Intent(getActivity(), PirActivity.class));
        }
    }

    /**
     * 直接前往智感
     */
    private void toSmart() {
        // Nothing happens when the fragment has no activity.
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), DetectionSettingActivity.class);
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void setTimeLapsePhotography() {
        startActivity(new Intent(getActivity(), TimeLapsePhotographyActivity.class));
    }

    @Override
    public void sendPetBarkAlarmData(boolean isOpen) {
        presenter.sendPetBarkAlarmData(isOpen);
    }

    @Override
    public void setSoundLightAlarmSwitch(boolean isOpen) {
        // A low-power device with PIR, motion, smart and front smart detection all off cannot
        // raise this alarm, so the user is asked to enable detection first. The check reads
        // getCachedDeviceParams() without a null test.
        if (FenrofenDeviceUtil.isLowPowerDevice(presenter.getCameraInfo()) &&
                presenter.getCachedDeviceParams().getPirDetEnable() <= 0 &&
                presenter.getCachedDeviceParams().getMotionDetEnable() <= 0 &&
                presenter.getCachedDeviceParams().getSmartDetEnable() <= 0 &&
                presenter.getCachedDeviceParams().getSmartDetFrontEnable() <= 0) {
            showToast(getString(R.string.com_please_open_move));
            return;
        }
        startActivity(new Intent(getActivity(), SoundLightAlarmActivity.class));
    }

    @Override
    public void setPatrol() {
        // A success toast is shown; failure only logs.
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
        // The settings screen is opened with "status" set to 1.
        Intent intent = new Intent();
        intent.setClass(getActivity(), DayNightActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("status",1);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void sendTamperAlarmData(boolean isOpen) {
        presenter.sendTamperAlarmData(isOpen);
    }

    @Override
    public boolean setFlightSwitch(boolean isOpen) {
        // Only switching on is checked. If charge status is known (above -1) and the device shows
        // power, a battery under 20% refuses with a toast and returns false; at 15% nothing is
        // sent. Otherwise the command goes out and the result is true.
        if (isOpen) {
            DeviceParams deviceParams = presenter.getCachedDeviceParams();
            if (deviceParams != null && deviceParams.getChargeStatus() > -1 &&
                    FenrofenDeviceUtil.isSupportPowerShow(presenter.getCameraInfo(), deviceParams)) {
                if (deviceParams.getBatteryPercent() < 20) {
                    showToast(R.string.toast_light_lowpower);
                    return false;
                }
            }
        }

        presenter.setFlightSwitch(isOpen);
        return true;
    }

    @Override
    public void showLightBrightnessView() {
        showLightBrightness();
    }

    private void showLightBrightness() {
        // Opens only if hidden. The slider position comes from the cached brightness: 48 gives 48
        // / 16 + 1 = 4.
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
        DialogUtils.showConfirmDialog9_1(getActivity(), getString(R.string.alert_siren_activate_title),
                getString(R.string.alert_siren_activate_warning), "", getString(R.string.alert_siren_activate),
                (dialog, view) -> {
                    presenter.startSiren();
                    dialog.dismiss();
                }, null);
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
    public void sendChimeReminderData(boolean isRemind) {
        presenter.sendChimeReminder(isRemind);
    }

    @Override
    public void onPictureVideoViewClick() {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), ScreenShotsActivity.class);
            // Devices with getHnt() above 0 open the hunt photo screen instead of the screenshot
            // screen.
            if (presenter.getCameraInfo().getHnt() > 0) {
                intent = new Intent(getActivity(), HuntNewPhotoActivity.class);
            }
            Bundle bundle2 = new Bundle();
            String deviceId = presenter.getCameraInfo().getDeviceID();
            // For NVR or base channels the ID passed is the device ID followed directly by the
            // channel ID; otherwise the device ID alone.
            bundle2.putString("deviceID", FenrofenDeviceUtil.isNvrOrBaseChannel(presenter.getCameraInfo()) ?
                    presenter.getCameraInfo().getDeviceID() + presenter.getCameraInfo().getNvrChannelId() : deviceId);
            bundle2.putString("snNum", presenter.getCameraInfo().getSnNum());
            intent.putExtras(bundle2);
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
    public void quickReply() {
        // With no messages, a shared device gets a toast and an owned one opens the message
        // recording screen, once per double-click window. With one message it is sent at once and
        // the flag clears after 1 s. With several, the list dialog opens.
        ArrayList<VoiceMailInfo> list = presenter.getCustomVoiceMailList();
        if (list.isEmpty()) {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                if (presenter.getCameraInfo().isShare()) {
                    ToastUtils.getInstance().showToast(getString(R.string.com_bell_quick_reply_is_null));
                } else {
                    startActivity(LeaveMessageActivity.class);
                }
            }
        } else if (list.size() == 1) {
            if (isBellVoicePlaying) return;
            isBellVoicePlaying = true;
            presenter.sendVoiceMail(list.get(0));
            mHandler.sendEmptyMessageDelayed(1004, 1000);
        } else {
            showBellVoiceListDialog();
        }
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
    public void updatePopVoiceView(boolean isLongClick, boolean isStop) {
        presenter.updatePopVoiceView(isLongClick, isStop);
    }

    @Override
    public boolean startTwoWayIntercom() {
        // Returns true only when the talk was started, so the caller can keep its button state in
        // step.
        if (setVoiceDialog()) {
            checkAudioPermission();
            if (permissionIsGranted(Manifest.permission.RECORD_AUDIO)) {
                //开启对讲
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

    private void requestAudioPermission() {
        // The snackbar is dismissed on both outcomes; a denial also shows a toast.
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
        }, Manifest.permission.RECORD_AUDIO);
    }

    private void showAudioDialog() {
        // Shows an explanatory snackbar over the activity content, then requests the permission.
        SnackBarUtil.show(getActivity(), getActivity().findViewById(android.R.id.content),
                getString(R.string.com_audio_using_ins_title),
                getString(R.string.com_need_record_audio_permission));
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

    /**
     * A new dialog is inflated on each call. The current effect is read from the "SoundTouchView"
     * feature view when there is one, drawn as selected, and applied to the intercom as the dialog
     * opens.
     */
    public void showSoundTouchDialog() {
        SoundTouchView soundTouchView = null;
        BasePlayControlView featuresViewByTag = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "SoundTouchView");
        if (featuresViewByTag != null && featuresViewByTag instanceof SoundTouchView) {
            soundTouchView = (SoundTouchView) featuresViewByTag;
            currentSoundTouchType = soundTouchView.getSoundType();
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_single_sound_touch_small, null);
        soundTouchDialogView = new ButtomFullDialogView(getContext(), view, false);
        RelativeLayout rlTop = view.findViewById(R.id.rl_top);
        ImageView tvX = view.findViewById(R.id.tv_x);

        LinearLayout llOriginal = view.findViewById(R.id.ll_original);
        mIvOriginalSound = view.findViewById(R.id.iv_original_sound);

        LinearLayout llJoker = view.findViewById(R.id.ll_joker);
        mIvJokerSound = view.findViewById(R.id.iv_joker_sound);

        LinearLayout llUncle = view.findViewById(R.id.ll_uncle);
        mIvUncleSound = view.findViewById(R.id.iv_uncle_sound);

        mTvOriginalSound = view.findViewById(R.id.tv_original_sound);
        mTvJokerSound = view.findViewById(R.id.tv_joker_sound);
        mTvUncleSound = view.findViewById(R.id.tv_uncle_sound);

        selectSoundTouchUi(currentSoundTouchType);
        presenter.setTwoWayIntercomParameter(currentSoundTouchType);

        rlTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundTouchDialogView.dismiss();
            }
        });

        tvX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundTouchDialogView.dismiss();
            }
        });

        // Effectively final copy for the row listeners; it may be null when the device has no
        // SoundTouchView.
        SoundTouchView finalSoundTouchView = soundTouchView;
        llOriginal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A repeat tap within the double-click window, or a tap on the effect already in
                // use, changes nothing and keeps the dialog open.
                if (NoDoubleClickUtil.isDoubleClick() || currentSoundTouchType == 0) {
                    return;
                }
                changeSoundTouchType(finalSoundTouchView, 0);
                soundTouchDialogView.dismiss();
            }
        });
        llJoker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick() || currentSoundTouchType == 2) {
                    return;
                }
                changeSoundTouchType(finalSoundTouchView, 2);
                soundTouchDialogView.dismiss();

            }
        });
        llUncle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick() || currentSoundTouchType == 1) {
                    return;
                }
                changeSoundTouchType(finalSoundTouchView, 1);
                soundTouchDialogView.dismiss();

            }
        });
        soundTouchDialogView.show();
    }

    private void changeSoundTouchType(SoundTouchView finalSoundTouchView, int soundTouchType) {
        // The field is updated first, then the device, the feature view if any, the intercom
        // parameter and the dialog icons, all with the same value.
        currentSoundTouchType = soundTouchType;
        presenter.setSoundTouch(soundTouchType);
        if (finalSoundTouchView != null) {
            finalSoundTouchView.setSoundType(currentSoundTouchType);
        }
        presenter.setTwoWayIntercomParameter(currentSoundTouchType);
        selectSoundTouchUi(currentSoundTouchType);
    }

    private void selectSoundTouchUi(int type) {
        // 0 marks original and 2 marks joker; any other value, 1 included, marks uncle.
        if (type == 0) {
            mIvOriginalSound.setImageResource(R.drawable.ic_original_sound_selected);
            mIvJokerSound.setImageResource(R.drawable.ic_joker_unselected);
            mIvUncleSound.setImageResource(R.drawable.ic_uncle_unselected);

            mTvOriginalSound.setTextColor(getResources().getColor(R.color.color_main));
            mTvJokerSound.setTextColor(getResources().getColor(R.color.font_des));
            mTvUncleSound.setTextColor(getResources().getColor(R.color.font_des));
        } else if (type == 2) {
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

    public void showBellVoiceListDialog() {
        // The dialog and its adapter are built once; later calls only reload the voice mail list
        // before showing.
        if (soundListDialogView == null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.bottom_dialog_quick_reply_list, null, false);
            soundListDialogView = new BottomDialogView(getContext(), view, true);

            RecyclerView listView = view.findViewById(R.id.rv_voice_list);
            TextView btnCancel = view.findViewById(R.id.tv_cancel);

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (soundListDialogView != null && soundListDialogView.isShowing()) {
                        soundListDialogView.dismiss();
                    }
                }
            });

            bellQuickReplyListAdapter = new BellQuickReplyListAdapter(R.layout.item_quick_reply);
            listView.setLayoutManager(new LinearLayoutManager(getContext()));
            listView.setAdapter(bellQuickReplyListAdapter);
            bellQuickReplyListAdapter.setData(presenter.getCustomVoiceMailList());
            bellQuickReplyListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onClick(final int position) {
                    // A tap while a message plays is ignored. Otherwise the row is highlighted,
                    // the message is sent and message 1004 clears the flag after 10 s.
                    if (isBellVoicePlaying) return;
                    isBellVoicePlaying = true;
                    bellQuickReplyListAdapter.setIndex(position, isBellVoicePlaying);
                    presenter.sendVoiceMail(presenter.getCustomVoiceMailList().get(position));
                    mHandler.sendEmptyMessageDelayed(1004, 10000);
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
    public void activationCommonView() {
        // Enabling decides per view from the camera info inside PlayControlViewUtil.
        Logger.e("tag", "ControlLiveFragment activationCommonView");
        PlayControlViewUtil.activationCommonView(featuresViews, presenter.getCameraInfo());
    }

    @Override
    public void invalidAllView() {
        // After the shared reset, each known view type runs its own invalidate2.
        PlayControlViewUtil.invalidAllView(featuresViews);
        for (BasePlayControlView basePlayControlView : featuresViews) {
            if (basePlayControlView instanceof RecordVideoView) {
                ((RecordVideoView) basePlayControlView).invalidate2();
            }
            if (basePlayControlView instanceof MotionAlarmView) {
                ((MotionAlarmView) basePlayControlView).invalidate2();
            }
            if (basePlayControlView instanceof HumitureView) {
                ((HumitureView) basePlayControlView).invalidate2();
            }
            if (basePlayControlView instanceof PirAlarmView) {
                ((PirAlarmView) basePlayControlView).invalidate2();
            }
            if (basePlayControlView instanceof PetBarkAlarmView) {
                ((PetBarkAlarmView) basePlayControlView).invalidate2();
            }
            if (basePlayControlView instanceof SoundLightAlarmSwitchView) {
                ((SoundLightAlarmSwitchView) basePlayControlView).invalidate2();
            }
            if (basePlayControlView instanceof NightColorSwitchView) {
                ((NightColorSwitchView) basePlayControlView).invalidate2();
            }
            if (basePlayControlView instanceof CloseCamera) {
                ((CloseCamera) basePlayControlView).invalidate2();
            }
            if (basePlayControlView instanceof RgbLightSwitchView) {
                ((RgbLightSwitchView) basePlayControlView).invalidate2();
            }
            if (basePlayControlView instanceof TamperAlarmView) {
                ((TamperAlarmView) basePlayControlView).invalidate2();
            }
            if (basePlayControlView instanceof BellIntercomView) {
                ((BellIntercomView) basePlayControlView).invalidate2();
            }
            if (basePlayControlView instanceof SoundTouchView) {
                ((SoundTouchView) basePlayControlView).invalidate2();
            }
            if (basePlayControlView instanceof LightSwitchView) {
                ((LightSwitchView) basePlayControlView).invalidate2();
            }
            if (basePlayControlView instanceof PetCallView) {
                ((PetCallView) basePlayControlView).invalidate2();
            }
            if (basePlayControlView instanceof PetFeedSetView) {
                ((PetFeedSetView) basePlayControlView).invalidate2();
            }
            if (basePlayControlView instanceof PetFoodControlView) {
                ((PetFoodControlView) basePlayControlView).invalidate2();
            }
            if (basePlayControlView instanceof RelayOnView) {
                ((RelayOnView) basePlayControlView).invalidate2();
            }
            // Time-lapse, picture-video and SD-playback views call activationView instead of
            // invalidate2 here.
            if (basePlayControlView instanceof TimeLapsePhotographyView) {
                ((TimeLapsePhotographyView) basePlayControlView).activationView();
            }
            if (basePlayControlView instanceof PrefabricationPointView) {
                ((PrefabricationPointView) basePlayControlView).invalidate2();
            }
            if (basePlayControlView instanceof PictureVideoView) {
                ((PictureVideoView) basePlayControlView).activationView();
            }
            if (basePlayControlView instanceof PlayBackSdView) {
                ((PlayBackSdView) basePlayControlView).activationView();
            }
        }
    }

    @Override
    public boolean isShowPTZ() {
        // True when the main PTZ panel is on screen; false before views are bound.
        return rl_cloud_control != null && rl_cloud_control.getVisibility() == View.VISIBLE;
    }

    private boolean onCloudControlClick() {
        // Always hides the panel and returns false.
        showPTZCloudView(false);
        return false;
    }

    @Override
    public void showPTZCloudView(boolean show) {
        // Dark preview gets the dark panel background before either animation.
        if (presenter.isDarkPreview) {
            rl_cloud_control.setBackground(getResources().getDrawable(R.drawable.bg_play_control_pop_black));
        }
        if (show) {
            if (mPushInAnimation == null) {
                mPushInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.push_up_in);
            }

            rl_cloud_control.setVisibility(View.VISIBLE);
            rl_cloud_control.startAnimation(mPushInAnimation);
            // Opening the PTZ panel slides the preset panel out if it is showing, so only one of
            // them is up.
            if (rl_cloud_control_preset.getVisibility() == View.VISIBLE) {
                resetPTZCloudView(false);
            }

        } else {
            // The panel must be visible for the push-out to play; the listener hides it when the
            // animation ends.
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

    @Override
    public void setHumidity(int hum) {
        // Nothing is drawn or cached before the view is bound.
        if (mScaleHumidityView == null) {
            return;
        }
        mScaleHumidityView.setHumidity(hum);
        this.hum = hum;
    }

    @Override
    public void setTemperature(float temp) {
        if (mScaleTemperatureView == null) {
            return;
        }
        mScaleTemperatureView.setTemperature(temp);
        this.temp = temp;
    }

    @Override
    public void setMotionView(boolean showDilgo, boolean isOn) {
        // Looks up the "MotionAlarmView" tag; nothing changes if the device's layout has no such
        // view.
        BasePlayControlView featuresViewByTag = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "MotionAlarmView");
        if (featuresViewByTag != null && featuresViewByTag instanceof MotionAlarmView) {
            MotionAlarmView motionAlarmView = (MotionAlarmView) featuresViewByTag;
            motionAlarmView.showCheckView(showDilgo, isOn);
        }
    }

    @Override
    public void setHumitureView(boolean showDilgo, boolean isOn) {
        BasePlayControlView featuresViewByTag = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "HumitureView");
        if (featuresViewByTag != null && featuresViewByTag instanceof HumitureView) {
            HumitureView humitureView = (HumitureView) featuresViewByTag;
            humitureView.showCheckView(showDilgo, isOn);
        }
    }

    @Override
    public void setPirAlarmView(boolean isEnable, boolean isChecked) {
        BasePlayControlView playControlView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PirAlarmView");
        if (playControlView != null) {
            if (playControlView instanceof PirAlarmView) {
                ((PirAlarmView) playControlView).showCheckView(isEnable, isChecked);
            }
        }
    }

    @Override
    public void setPetBarkAlarmView(boolean isEnable, boolean isChecked) {
        BasePlayControlView playControlView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PetBarkAlarmView");
        if (playControlView != null) {
            if (playControlView instanceof PetBarkAlarmView) {
                ((PetBarkAlarmView) playControlView).showCheckView(isEnable, isChecked);
            }
        }
    }

    @Override
    public void setPetMeowAlarmView(boolean isEnable, boolean isChecked) {
        BasePlayControlView playControlView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PetMeowAlarmView");
        if (playControlView != null) {
            if (playControlView instanceof PetMeowAlarmView) {
                ((PetMeowAlarmView) playControlView).showCheckView(isEnable, isChecked);
            }
        }
    }


    public void setTamperAlarmView(boolean isEnable, boolean isChecked) {
        BasePlayControlView playControlView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "TamperAlarmView");
        if (playControlView != null) {
            if (playControlView instanceof TamperAlarmView) {
                ((TamperAlarmView) playControlView).showCheckView(isEnable, isChecked);
            }
        }
    }

    @Override
    public void setCloseCameraView(boolean isEnable, boolean isChecked) {
        // An unchecked state disables every feature view but re-enables the "RgbLightSwitchView"
        // button. A checked state enables the common views again. The switch itself is then
        // redrawn.
        BasePlayControlView playControlView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "CloseCamera");
        if (playControlView != null) {
            if (playControlView instanceof CloseCamera) {
                if (!isChecked) {
                    invalidAllView();
                    BasePlayControlView view = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "RgbLightSwitchView");
                    if (view != null) {
                        view.tvPlayControl.setEnabled(true);
                    }
                } else {
                    activationCommonView();
                }
                ((CloseCamera) playControlView).showCheckView(isEnable, isChecked);
            }
        }
    }

    @Override
    public void setLightSwitchView(boolean isEnable, boolean isChecked) {
        BasePlayControlView playControlView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "LightSwitchView");
        if (playControlView != null) {
            if (playControlView instanceof LightSwitchView) {
                ((LightSwitchView) playControlView).setLightSwitchView(isEnable, isChecked);
            }
        }
    }

    public void setLowBatteryAlarm(boolean isChecked) {
        // The same checked state goes to the "PtzControlView" and "LightSwitchView" feature views.
        BasePlayControlView playControlView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PtzControlView");
        if (playControlView != null) {
            if (playControlView instanceof PtzControlView) {
                ((PtzControlView) playControlView).setChecked(isChecked);
            }
        }
        BasePlayControlView view = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "LightSwitchView");
        if (view != null) {
            if (view instanceof LightSwitchView) {
                ((LightSwitchView) view).setChecked(isChecked);
            }
        }
    }

    @Override
    public void setLightSwitchView(boolean isChecked) {
        BasePlayControlView playControlView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "LightSwitchView");
        if (playControlView != null) {
            if (playControlView instanceof LightSwitchView) {
                ((LightSwitchView) playControlView).setLightSwitchView(isChecked);
            }
        }
    }

    @Override
    public void startCloseSirenTimeView(int second) {
        BasePlayControlView playControlView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "SirenView");
        if (playControlView != null) {
            if (playControlView instanceof SirenView) {
                ((SirenView) playControlView).startShowSirenTimeView(second);
            }
        }
    }

    @Override
    public void setVoiceTalkView(boolean isEnable, boolean isChecked) {
        BasePlayControlView playControlView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "BellIntercomView");
        if (playControlView != null) {
            if (playControlView instanceof BellIntercomView) {
                ((BellIntercomView) playControlView).setTalk(isChecked);
                ((BellIntercomView) playControlView).setBellIntercomView(isEnable, isChecked);
            }
        }
        // The voice changer's tag is "voiceChanger", not its class name. It is enabled together
        // with the bell intercom.
        BasePlayControlView voiceChangerView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "voiceChanger");
        if (voiceChangerView != null) {
            if (voiceChangerView instanceof SoundTouchView) {
                ((SoundTouchView) voiceChangerView).setEnable(isEnable);
            }
        }
    }

    public void setVoiceTalk() {
        // Triggers the bell intercom's click handling from outside the view.
        BasePlayControlView playControlView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "BellIntercomView");
        if (playControlView != null) {
            if (playControlView instanceof BellIntercomView) {
                ((BellIntercomView) playControlView).setClick();
            }
        }
    }

    @Override
    public void setCharmView(boolean isEnable, boolean isChecked) {
        // The chime view's tag is "charmView".
        BasePlayControlView chimeReminderView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "charmView");
        if (chimeReminderView != null) {
            if (chimeReminderView instanceof ChimeReminderView) {
                ((ChimeReminderView) chimeReminderView).showCheckView(isEnable, isChecked);
            }
        }
    }


    @Override
    public void setRgbLightSwitchView(boolean isEnable, boolean isChecked) {
        BasePlayControlView rgbLightSwitchView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "RgbLightSwitchView");
        if (rgbLightSwitchView != null) {
            if (rgbLightSwitchView instanceof RgbLightSwitchView) {
                ((RgbLightSwitchView) rgbLightSwitchView).setRgbLightSwitchView(isEnable, isChecked);
            }
        }
    }

    @Override
    public void setSoundLightSwitchView(boolean isEnable, boolean isChecked) {
        // This tag is "SoundLightAlarmView", while the view class is SoundLightAlarmSwitchView.
        BasePlayControlView soundLightAlarmSwitchView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "SoundLightAlarmView");
        if (soundLightAlarmSwitchView != null) {
            if (soundLightAlarmSwitchView instanceof SoundLightAlarmSwitchView) {
                ((SoundLightAlarmSwitchView) soundLightAlarmSwitchView).setSoundLightAlarmSwitchView(isEnable, isChecked);
            }
        }
    }

    public void setNightColorSwitchView(boolean isEnable, boolean isChecked) {
        BasePlayControlView nightColorSwitchView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "NightColorSwitchView");
        if (nightColorSwitchView != null) {
            if (nightColorSwitchView instanceof NightColorSwitchView) {
                ((NightColorSwitchView) nightColorSwitchView).setNightColorSwitchView(isEnable, isChecked);
            }
        }
    }

    public void setTourView(boolean isPlaying) {
        // The tour view's tag is "DegreeTour".
        BasePlayControlView tourView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "DegreeTour");
        if (tourView != null) {
            if (tourView instanceof TourView) {
                ((TourView) tourView).setTourView(isPlaying);
            }
        }
    }

    @Override
    public void setPetCallView(boolean isEnable) {
        BasePlayControlView petCallView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PetCallView");
        if (petCallView != null) {
            if (petCallView instanceof PetCallView) {
                ((PetCallView) petCallView).setPetCallView(isEnable);
            }
        }
    }

    @Override
    public void setPetFeedSetView(boolean isEnable) {
        // The feed-set view's tag is "PetFoodSetControlView".
        BasePlayControlView petFeedSetView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PetFoodSetControlView");
        if (petFeedSetView != null) {
            if (petFeedSetView instanceof PetFeedSetView) {
                ((PetFeedSetView) petFeedSetView).setPetFeedSetView(isEnable);
            }
        }
    }

    @Override
    public void setPetFoodControlView(boolean isEnable) {
        BasePlayControlView petFoodControlView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PetFoodControlView");
        if (petFoodControlView != null) {
            if (petFoodControlView instanceof PetFoodControlView) {
                ((PetFoodControlView) petFoodControlView).setPetFoodControlView(isEnable);
            }
        }
    }

    @Override
    public void showPrefabricationPoint() {

        super.showPrefabricationPoint();

        // For isLikeBestech devices the list is fetched first. It is sorted by uid, the entry
        // whose index matches the watch slot's preset number is marked, and then the panel is
        // shown. On error the panel does not open and only the loading view is hidden.
        if (FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo())) {
                FenrofenUser.getInstance().getPresetPointList(presenter.getCameraInfo().getDeviceID(),
                        presenter.getCameraInfo().getNvrChannelId(), new IGetPresetListListCallback() {

                            @Override
                            public void onSuccess(ArrayList<PrefabricationPointBean> presetpointList) {
                                if (FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo())) {
                                    Collections.sort(presetpointList, new Comparator<PrefabricationPointBean>() {
                                        @Override
                                        public int compare(PrefabricationPointBean o1, PrefabricationPointBean o2) {
                                            return o1.getUid() - o2.getUid();
                                        }
                                    });
                                }
                                //标记当前巡航位置是预置点位置
                                int idx = FenrofenUser.getInstance().getCachedDeviceParams().getWatchSlot().getPresetNo();
                                Logger.i("ControlLiveFragment", "--->PresetNo: " + idx);
                                for (PrefabricationPointBean bean : presetpointList) {
                                    if (bean.getIdx() == idx) {
                                        bean.setWatchPosition(true);
                                    }
                                }
                                // list is cleared and refilled in place, because it is final and
                                // shared with the adapter.
                                list.clear();
                                list.addAll(presetpointList);
                                adapter.setData(list);
                                isPrefabricate = true;
                                showPTZCloudViewForType(true);
                            }

                            @Override
                            public void onError(int code, String error) {
                                presenter.getView().showLoadingView(false);
                            }
                        });
        } else {
            // Other devices show the panel at once with whatever list already holds.
            isPrefabricate = true;
            showPTZCloudViewForType(true);
        }

    }

    public void showPTZCloudViewForType(boolean isPrefabricate) {
        // A non-empty list gives the browse layout and an empty one the add-first layout. The
        // panel then slides in and the PTZ panel slides out.
        if (isPrefabricate) {
            setPrefabricateView(list.size() > 0);
        }
        resetPTZCloudView(true);
    }

    public void setPresetPointView(boolean isChecked) {
        // The tag is "PairPrefabricationPoint". Each update also refetches the preset list.
        BasePlayControlView presetPointView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PairPrefabricationPoint");
        if (presetPointView != null) {
            if (presetPointView instanceof PrefabricationPointView) {
                ((PrefabricationPointView) presetPointView).showCheckView(isChecked);
                getPrefabricateData();
            }
        }
    }

    public boolean setVoiceDialog() {
        // Returns true when talking may go ahead, and also when params or camera info are missing.
        // On false it shows a dialog whose confirm button opens sound settings.
        DeviceParams cachedDeviceParams = presenter.getCachedDeviceParams();
        CameraInfo cameraInfo = presenter.getCameraInfo();
        // Microphone or speaker is supported by the device but switched off
        if (cachedDeviceParams != null && cameraInfo != null
                && (cameraInfo.getMen() > 0 && cachedDeviceParams.getMicrophone() == 0
                || cameraInfo.getSen() > 0 && cachedDeviceParams.getSpeaker() == 0)) {
            CommonUtils.showDlg(presenter.getContext(), presenter.getContext().getString(R.string.alert_tips), presenter.getContext().getString(R.string.alert_device_cant_speak), presenter.getContext().getString(R.string.com_ok), (dialog, which) -> {
                dialog.dismiss();

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                intent.setClass(presenter.getContext(), SoundSettingActivity.class);
                // The camera info passed on comes from FenrofenUser, not from the presenter.
                bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
                intent.putExtras(bundle);
                presenter.getContext().startActivity(intent);

            }, presenter.getContext().getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), false);

            return false;
        }
        return true;
    }


    @Override
    public void setRelayOn() {
        // Opening the door is left to the presenter.
        presenter.openTheDoor();
    }

    public void setRelayEnable(boolean isEnable) {
        // The tag is "relayOnView". The relay view is set with the given enable state and never
        // shown as checked.
        BasePlayControlView relayOnView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "relayOnView");
        if (relayOnView != null) {
            if (relayOnView instanceof RelayOnView) {
                ((RelayOnView) relayOnView).setRelayOnView(isEnable, false);
            }
        }
    }


    @Override
    public void startWeatherView() {
        // The weather panel and the map panel exclude each other: opening weather closes the map.
        BasePlayControlView weatherView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "weather");
        if (weatherView != null) {
            if (weatherView instanceof WeatherView) {
                ((WeatherView) weatherView).showCheckView(true, true);
            }
        }
        showWeatherView(true);
        stopMapView();
    }

    @Override
    public void stopWeatherView() {
        BasePlayControlView weatherView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "weather");
        if (weatherView != null) {
            if (weatherView instanceof WeatherView) {
                ((WeatherView) weatherView).showCheckView(true, false);
            }
        }
        showWeatherView(false);
    }

    @Override
    public void startMapView() {
        // The weather panel is hidden here and again by stopWeatherView, which also unchecks the
        // weather button.
        BasePlayControlView mapView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "map");
        if (mapView != null) {
            if (mapView instanceof MapView) {
                ((MapView) mapView).showCheckView(true, true);
                showWeatherView(false);
            }
        }
        showMapView(true);
        stopWeatherView();

    }

    @Override
    public void stopMapView() {
        BasePlayControlView mapView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "map");
        if (mapView != null) {
            if (mapView instanceof MapView) {
                ((MapView) mapView).showCheckView(true, false);
            }
        }
        showMapView(false);

    }
    private void setZmfLayoutVisibility(boolean visible) {
        // Shows or hides both preset-panel sliders. The listeners are installed on every call,
        // replacing earlier ones; they send "scale" or "focus" on press and "stop" on release.
        expand_zoom_layout_preset.setVisibility(visible ? View.VISIBLE : View.GONE);
        expand_focus_layout_preset.setVisibility(visible ? View.VISIBLE : View.GONE);
        expand_zoom_layout_preset.setOnItemTouchListener(new ExpandableLayout.OnItemTouchListener() {
            @Override
            public void onToggleClick() {
                expand_focus_layout_preset.collapseView();//关闭其他
            }

            @Override
            public void down(int i) {
                presenter.setCameraControl("scale", i);
            }

            @Override
            public void up(int i) {
                presenter.setCameraControl("stop", 1);
            }
        });

        expand_focus_layout_preset.setOnItemTouchListener(new ExpandableLayout.OnItemTouchListener() {
            @Override
            public void onToggleClick() {
                expand_zoom_layout_preset.collapseView();//关闭其他
            }

            @Override
            public void down(int i) {
                presenter.setCameraControl("focus", i);
            }

            @Override
            public void up(int i) {
                presenter.setCameraControl("stop", 1);
            }
        });
    }

    private void addClickListener() {
        // setPrefabricateView calls this every time, so these listeners replace the earlier ones.
        tv_cloud_control_back.setText(getResources().getString(R.string.com_cancel));
        // Add switches to edit mode: the save button gets tag 1, the list and edit wheel show, and
        // the adapter gets its footer. Optical zoom sliders show only when getZmf() is 1.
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
            tv_cloud_control_back.setVisibility(View.VISIBLE);
            tv_preset_back.setVisibility(View.GONE);
        });
        tv_preset_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPTZCloudView(false);
            }
        });
        tv_cloud_control_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPTZCloudView(false);
            }
        });
        tv_prefabrication_opt.setOnClickListener(view -> {
            // Tag 0 means the button reads edit and enters edit mode as the add button does,
            // scrolling to the last item. Tag 1 means save: leave edit mode and upload.
            if ((int) view.getTag() == 0) {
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
                tv_cloud_control_back.setVisibility(View.VISIBLE);
                tv_preset_back.setVisibility(View.GONE);
            } else {
                adapter.setEditMode(false);
                savePresetPointList();
                tv_cloud_control_back.setVisibility(View.GONE);
                tv_preset_back.setVisibility(View.VISIBLE);
            }
        });

        adapter.setOnClickListener(new PairPrefabricateAdapter.OnItemClickListener() {
            @Override
            public void onAddPresetPosition() {
                presenter.getView().showLoadingView(true);
                // Reads the camera's current position. The snapshot taken after it returns through
                // showPresetSnapShot.
                FenrofenUser.getInstance().refreshPtzInfo("1034", new IPtzPropertyCallback() {
                    @Override
                    public void onSuccess(PrefabricationPointBean.PtzDTO mPtzInfo) {
                        if (mPtzInfo != null) {
                            // Pan and tilt both -1 means the position cannot be stored yet, so the
                            // user is told the head is still rotating.
                            if (mPtzInfo.getP() == -1 && mPtzInfo.getT() == -1) {
                                presenter.getView().showLoadingView(false);
                                ToastUtils.getInstance().showToast(getString(R.string.device_setting_ptz_rotating));
                                return;
                            }
                            // Type 0 marks a stored preset, so savePresetPointList keeps it. The
                            // temp flag lets refreshPresetList drop it if the edit is cancelled.
                            realtimePresetPoint = new PrefabricationPointBean();
                            realtimePresetPoint.setType(0);
                            realtimePresetPoint.setTemp(true);
                            realtimePresetPoint.setPtz(mPtzInfo);
                            presenter.presetSnap();
                        }
                    }

                    @Override
                    public void onError(int i, String s) {
                        if (presenter.getView() != null) {
                            presenter.getView().showLoadingView(false);
                        }
                    }
                });
            }

            @Override
            public void onItemSelect(int i, String s) {
                // Only the index is set in the bean, serialised with Gson and sent to move the
                // camera.
                PtzIndexBean ptzIndexBean = new PtzIndexBean();
                ptzIndexBean.setIdx(i);
                String strJson = GsonUtil.toJson(ptzIndexBean);
                Log.e("onItemSelect", strJson);
                presenter.setPtzPreset(strJson);
            }

            @Override
            public void onItemDelete() {
                // isLikeBestech devices save right after a delete; others save when the save
                // button is tapped.
                if (FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo())) {
                    savePresetForBestech();
                }
            }
        });
        tv_watch_slot.setOnClickListener(view -> {
            // The current list is passed as a Serializable extra, so it must hold serialisable
            // beans.
            Intent intent = new Intent(requireContext(), WatchPositionActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("presetPointList", (Serializable) list);
            intent.putExtras(bundle);
            requireContext().startActivity(intent);
        });

        tv_tour.setOnClickListener(view -> {
            // The tour button stays disabled for 3 s after each tap. Any earlier timer is disposed
            // first, so only the latest re-enables it.
            if (disposable != null) {
                disposable.dispose();
            }
            tv_tour.setEnabled(false);
            tv_tour.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_single_360_tour_new_p, null), null, null);
            tv_tour.setTextColor(getResources().getColor(R.color.color_main));
            disposable = Observable.timer(3, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        tv_tour.setEnabled(true);
                        tv_tour.setTextColor(getResources().getColor(R.color.color_dialog_cloud_free_text));
                        tv_tour.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_single_360_tour_new_d, null), null, null);
                    });
            setPatrol();
        });
        tv_next_prefabrication.setOnClickListener(view -> {
            // The adapter moves the selection and returns the new index, which is then scrolled
            // into view.
            int index = adapter.setNextSelect();
            rv_prefabrication.smoothScrollToPosition(index);
        });
    }

    private void showWatchSlot() {
        // The watch-slot button shows only for devices that support it.
        if (FenrofenDeviceUtil.isSupportWatchSlot(presenter.getCameraInfo())) {
            tv_watch_slot.setVisibility(View.VISIBLE);
        } else {
            tv_watch_slot.setVisibility(View.GONE);
        }
    }

    public void showPresetSnapShot(String cdnUrl, String simpleUrl) {
        // Needs realtimePresetPoint set by onAddPresetPosition. The point is added with its CDN
        // and simple URLs, and the list scrolls to the end. isLikeBestech devices upload straight
        // away.
        presenter.getView().showLoadingView(false);
        realtimePresetPoint.setUrl(simpleUrl);
        realtimePresetPoint.setImageUrl(cdnUrl);
        adapter.addElement(realtimePresetPoint);
        if (adapter.getItemCount() > 0) {
            rv_prefabrication.smoothScrollToPosition(adapter.getItemCount() - 1);
        }
        if (FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo())) {
            savePresetForBestech();
        }
    }

    private void setPrefabricateView(boolean isSet) {
        // With presets: browse mode, edit button tag 0, selection enabled. Without: only the add
        // button, with the next button disabled at half alpha. Both end outside edit mode with the
        // preset sliders hidden.
        if (isSet) {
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
            tv_next_prefabrication.setAlpha(1);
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

    private void resetPTZCloudView(boolean isReset) {
        // true slides the preset panel in and closes the PTZ panel. false drops unsaved points and
        // slides it out; when the animation ends the panel hides and the back buttons return to
        // browse state.
        if (isReset) {
            if (mPushInAnimation == null) {
                mPushInAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.push_up_in);
            }
            rl_cloud_control_preset.setVisibility(View.VISIBLE);
            rl_cloud_control_preset.startAnimation(mPushInAnimation);
            if (isShowPTZ()) {
                showPTZCloudView(false);
            }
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
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    rl_cloud_control_preset.setVisibility(View.GONE);
                    tv_cloud_control_back.setVisibility(View.GONE);
                    tv_preset_back.setVisibility(View.VISIBLE);
                }
            });
            rl_cloud_control_preset.startAnimation(mPushOutAnimation);
        }
    }

    private void refreshPresetList() {
        // With no panel opened yet and nothing loaded there is nothing to clean. Otherwise temp
        // points are removed through the iterator, which is required while walking the list.
        if (!isPrefabricate && list.size() == 0) {
            return;
        }
        Iterator<PrefabricationPointBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            PrefabricationPointBean temp = iterator.next();
            if (temp.isTemp()) {
                iterator.remove();
            }
        }
        adapter.setData(list);
    }

    private void getPrefabricateData() {
        // Like the fetch in showPrefabricationPoint (sort by uid for isLikeBestech, mark the
        // watch-slot preset), but the panel is not opened.
        FenrofenUser.getInstance().getPresetPointList(presenter.getCameraInfo().getDeviceID(), presenter.getCameraInfo().getNvrChannelId(), new IGetPresetListListCallback() {
            @Override
            public void onSuccess(ArrayList<PrefabricationPointBean> presetPointList) {
                if (FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo())) {
                    Collections.sort(presetPointList, new Comparator<PrefabricationPointBean>() {
                        @Override
                        public int compare(PrefabricationPointBean o1, PrefabricationPointBean o2) {
                            return o1.getUid() - o2.getUid();
                        }
                    });
                }

                int sloPresetNo = FenrofenUser.getInstance().getCachedDeviceParams().getWatchSlot().getPresetNo();
                Logger.i(ControlLiveFragment.class.getSimpleName(), "--->PresetNo: " + sloPresetNo);
                for (PrefabricationPointBean bean : presetPointList) {
                    if (bean.getIdx() == sloPresetNo) {
                        bean.setWatchPosition(true);
                    }
                }
                list.clear();
                list.addAll(presetPointList);
                adapter.setData(list);
            }

            @Override
            public void onError(int i, String s) {
                if (presenter.getView() != null) {
                    presenter.getView().showLoadingView(false);
                }
            }
        });
    }

    private void savePresetForBestech() {
        // Uploads every type-0 point in adapter order. If the adapter flagged that the watch
        // position was deleted, the watch slot's preset number is then set to -1 on the device,
        // and the flag clears only on success. Failure shows a toast.
        saveBestechPresetList.clear();
        List<PrefabricationPointBean> data = adapter.getList();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getType() == 0) {
                saveBestechPresetList.add(data.get(i));
            }
        }
        String data2Json = GsonUtil.toJson(saveBestechPresetList);
        Log.e("UserRequestManager", "--->savePresetForBestech = " + data2Json);
        FenrofenUser.getInstance().savePresetPointList(presenter.getCameraInfo().getDeviceID(), presenter.getCameraInfo().getNvrChannelId(), data2Json, new IResultCallback() {
            @Override
            public void onSuccess() {
                if (adapter.deleteWatchPosition) {
                    WatchPosition watchPosition = FenrofenUser.getInstance().getCachedDeviceParams().getWatchSlot();
                    watchPosition.setPresetNo(-1);
                    FenrofenUser.getInstance().setWatchPosition(watchPosition, new ISetDeviceParamsCallback() {
                        @Override
                        public void onSuccess() {
                            adapter.deleteWatchPosition = false;
                        }

                        @Override
                        public void onFailed(int code, String msg) {
                        }
                    });
                }
            }

            @Override
            public void onError(int i, String s) {
                ToastUtils.getInstance().showToast(getResources().getString(R.string.save_fail));
            }
        });
    }
    private void savePresetPointList() {
        // Type-0 points are sorted by idx. Devices that are not isLikeBestech are renumbered 1..n
        // in idx and uid, so indexes 2, 5, 7 become 1, 2, 3 before upload.
        savePresetList.clear();
        List<PrefabricationPointBean> data = adapter.getList();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getType() == 0) {
                savePresetList.add(data.get(i));
            }
        }

        Collections.sort(savePresetList, new Comparator<PrefabricationPointBean>() {
            @Override
            public int compare(PrefabricationPointBean o1, PrefabricationPointBean o2) {
                return o1.getIdx() - o2.getIdx();
            }
        });
        if (!FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo())) {
            for (int m = 0; m < savePresetList.size(); m++) {
                savePresetList.get(m).setIdx(m + 1);
                savePresetList.get(m).setUid(m + 1);
            }
        }
        String data2Json = GsonUtil.toJson(savePresetList);
        Logger.e("tag", "--->savePresetPointList = " + data2Json);
        FenrofenUser.getInstance().savePresetPointList(presenter.getCameraInfo().getDeviceID(), presenter.getCameraInfo().getNvrChannelId(),
                data2Json, new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        // On success the saved points replace list, with temp and selected
                        // cleared. On error the view is rebuilt from the old list.
                        list.clear();
                        list.addAll(savePresetList);
                        for (PrefabricationPointBean bean : list) {
                            bean.setTemp(false);
                            bean.setSelected(false);
                        }
                        adapter.setData(list);
                        adapter.saveAction();
                        setPrefabricateView(list.size() > 0);
                    }

                    @Override
                    public void onError(int i, String s) {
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

    public void initPtzBabyView(Context mContext, PTZRoundView mPTZRoundView, boolean fullScreen) {
        // Full screen uses a white selection tint; otherwise the tint depends on
        // CustomUiManager.isArenti(). The centre button closes the panel.
        initPtzView(mPTZRoundView,
                Color.TRANSPARENT,
                fullScreen ? mContext.getResources().getColor(R.color.color_white_alpha_20)
                        : (CustomUiManager.isArenti() ? Color.parseColor("#80FFA403") : Color.parseColor("#808DB6FF")),
                Color.TRANSPARENT,
                true);
    }

    public void initPtzPetView(Context mContext, PTZRoundView mPTZRoundView) {
        // Pet wheel: transparent fill and stroke, an orange-tinted selection, and no centre
        // action.
        initPtzView(mPTZRoundView,
                Color.TRANSPARENT,
                Color.parseColor("#33FF8649"),
                Color.TRANSPARENT,
                false);
    }

    public void initPtzView(PTZRoundView ptzRoundView, @ColorInt int solidColor, @ColorInt int selectSolidColor, @ColorInt int strokeColor, boolean isCore) {
        // Same press, release and angle-click protocol as initPtzControlView, with caller-supplied
        // colours and no icons. All four keys are enabled whatever the ptz value.
        if (presenter.getCameraInfo() == null) {
            return;
        }
        int ptz = FenrofenDeviceUtil.getPtz(presenter.getCameraInfo());
        boolean isAngle = presenter.getCameraInfo().getPtza() > 0;
        ptzRoundView.setAngle(isAngle);
        PTZRoundView.RoundMenu roundMenu = new PTZRoundView.RoundMenu();
        setRoundMenu(roundMenu,solidColor,selectSolidColor,strokeColor);
        roundMenu.downListener = () -> {
            Logger.i("initPtzControlView", "down down->" + isWait);
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("down");
                } else {
                    startPtz("down");
                }
            }

        };
        roundMenu.upListener =  () -> {
            Logger.i("initPtzControlView", "down up->" + isWait);
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }

        };
        if (isAngle) {
            roundMenu.onClickListener = new View.OnClickListener() {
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
            roundMenu.isEnable = true;
        } else {
            roundMenu.isEnable = true;
        }

        ptzRoundView.addRoundMenu(roundMenu);

        PTZRoundView.RoundMenu roundMenu1 = new PTZRoundView.RoundMenu();
        setRoundMenu(roundMenu1,solidColor,selectSolidColor,strokeColor);
        roundMenu1.downListener =  () -> {
            Logger.i("initPtzControlView", "left down->" + isWait);
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("left");
                } else {
                    startPtz("left");
                }
            }
        };
        roundMenu1.upListener = () -> {
            Logger.i("initPtzControlView", "left up->" + isWait);

            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (isAngle) {
            roundMenu1.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "left click->" + isWait);
                    if (!isWait) {
                        angleStartPtz("left");
                    }
                }
            };
        }
        if (ptz == 1 || ptz == 3) {
            roundMenu1.isEnable = true;
        } else {
            roundMenu1.isEnable = true;
        }

        ptzRoundView.addRoundMenu(roundMenu1);

        PTZRoundView.RoundMenu roundMenu2 = new PTZRoundView.RoundMenu();
        setRoundMenu(roundMenu2,solidColor,selectSolidColor,strokeColor);
        roundMenu2.downListener = () -> {
            Logger.i("initPtzControlView", "up down->" + isWait);
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("up");
                } else {
                    startPtz("up");
                }
            }
        };
        roundMenu2.upListener = () -> {
            Logger.i("initPtzControlView", "up up->" + isWait);
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (isAngle) {
            roundMenu2.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "up click->" + isWait);
                    if (!isWait) {
                        angleStartPtz("up");
                    }
                }
            };
        }
        if (ptz == 1 || ptz == 2) {
            roundMenu2.isEnable = true;
        } else {
            roundMenu2.isEnable = true;
        }

        ptzRoundView.addRoundMenu(roundMenu2);

        PTZRoundView.RoundMenu roundMenu3 = new PTZRoundView.RoundMenu();
        setRoundMenu(roundMenu3,solidColor,selectSolidColor,strokeColor);
        roundMenu3.downListener = () -> {
            Logger.i("initPtzControlView", "right up->" + isWait);
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("right");
                } else {
                    startPtz("right");
                }
            }
        };
        roundMenu3.upListener = () -> {
            Logger.i("initPtzControlView", "right down->" + isWait);
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (isAngle) {
            roundMenu3.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "right click->" + isWait);
                    if (!isWait) {
                        angleStartPtz("right");
                    }
                }
            };
        }
        if (ptz == 1 || ptz == 3) {
            roundMenu3.isEnable = true;
        } else {
            roundMenu3.isEnable = true;
        }
        ptzRoundView.addRoundMenu(roundMenu3);

        // With isCore false the centre uses the plain fill colour and has no listeners.
        ptzRoundView.setCoreMenu(solidColor, isCore?selectSolidColor:solidColor,
                strokeColor, 1, 0.4,
                null, isCore ? (v -> onCloudControlClick()) : null, isCore ? (v -> onCloudControlClick()) : null);

    }

    private void setRoundMenu(PTZRoundView.RoundMenu roundMenu1, @ColorInt int solidColor, @ColorInt int selectSolidColor, @ColorInt int strokeColor) {

        roundMenu1.selectSolidColor= selectSolidColor;
        roundMenu1.strokeColor=strokeColor;
        roundMenu1.solidColor=solidColor;
    }

    @Override
    public ViewPager getViewPager() {
        return fragmentView.findViewById(R.id.vp_play);
    }


    @Override
    public void setVideoScaleValue(float scaleValue) {
        Logger.e("wwk", "ControlLiveFragment scaleValue = " + scaleValue);
        if (expand_zoom_layout==null){
            return;
        }
        // Posted to mHandler, so callers on any thread can report the scale.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                double value = new BigDecimal(String.valueOf(scaleValue)).setScale(1, RoundingMode.HALF_UP).doubleValue();
                expand_zoom_layout.setScaleText(value);
            }
        });
    }

    @Override
    public void playBack() {
        super.playBack();
        if (isRecording()) {
            showRecordView(false, false);
            getViewCallback().showRecordView(false);
            presenter.stopRecordVideo(playMode);
        }
        if (getViewCallback() != null) {
            getViewCallback().switchPlayBackSD(0, 1);
        }
    }

    public void showCameraGuide1(View coordinator, View rl_v, View ivCloudBar) {
        // First of six guide steps; each step shows the next from its onDismiss. Steps 1, 4 and 6
        // target the views passed in here, step 2 the control strip, step 3 a feature button and
        // step 5 the cloud ruler.
        this.coordinator = coordinator;
        this.rl_v = rl_v;
        this.ivCloudBar = ivCloudBar;
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(this.coordinator)
                .setAlpha(200)
                .setHighTargetPadding(0)
                .setHighTargetGraphStyle(1);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onDismiss() {
                showCameraGuide2();
            }

            @Override
            public void onShown() {

            }
        });
        builder.addComponent(new GuideCameraPlay1(1, count));
        GuideView guideView = builder.createGuide();
        guideView.show(requireActivity());
    }

    public void showCameraGuide2() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(rl_live_control)
                .setAlpha(200)
                .setHighTargetPadding(10)
                .setHighTargetGraphStyle(0);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onDismiss() {
                showCameraGuide3();
            }

            @Override
            public void onShown() {

            }
        });
        builder.addComponent(new GuideCameraPlay2(2, count));
        GuideView guideView = builder.createGuide();
        guideView.show(requireActivity());
    }

    public void showCameraGuide3() {
        GuideBuilder builder = new GuideBuilder();
        View target = null;
        // Step 3 points at the second feature button, or the first if there is only one.
        if (featuresViews != null && featuresViews.size() > 0) {
            if (featuresViews.size() >= 2) {
                target = featuresViews.get(1);
            } else {
                target = featuresViews.get(0);
            }
        }
        builder.setTargetView(target)
                .setAlpha(200)
                .setHighTargetPadding(10)
                .setHighTargetCorner(DisplayUtil.dpToPx(requireActivity(), 5))
                .setHighTargetGraphStyle(0);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onDismiss() {
                showCameraGuide4();
            }

            @Override
            public void onShown() {

            }
        });
        builder.addComponent(new GuideCameraPlay3(3, count));
        GuideView guideView = builder.createGuide();
        guideView.show(requireActivity());
    }

    private void showCameraGuide4() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(rl_v)
                .setAlpha(200)
                .setHighTargetPadding(0)
                .setHighTargetGraphStyle(0);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onDismiss() {
                showCameraGuide5();
            }

            @Override
            public void onShown() {

            }
        });
        builder.addComponent(new GuideCameraPlay4(4, count));
        // Step 4 adds two components to the same highlight.
        builder.addComponent(new GuideCameraPlay4s(4, count));
        GuideView guideView = builder.createGuide();
        guideView.show(requireActivity());
    }

    private void showCameraGuide5() {
        GuideBuilder builder = new GuideBuilder();
        View r_layout = null;
        if (controlPlaybackCloudFragment != null && controlPlaybackCloudFragment.iv_camera_playback_event_switch_ruler != null) {
            r_layout = controlPlaybackCloudFragment.iv_camera_playback_event_switch_ruler;
        }
        // If the ruler is hidden, step 5 is skipped and step 6 shown.
        if (r_layout != null && r_layout.getVisibility() == View.GONE) {
            showCameraGuide6();
            return;
        }
        builder.setTargetView(r_layout)
                .setAlpha(200)
                .setHighTargetPadding(10)
                .setHighTargetCorner(DisplayUtil.dpToPx(requireActivity(), 5))
                .setHighTargetGraphStyle(0);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onDismiss() {
                showCameraGuide6();
            }

            @Override
            public void onShown() {

            }
        });
        if (ivCloudBar != null && ivCloudBar.getVisibility() == View.GONE) {
            count = 5;
        }
        // The stream ID saved in "videoType_Preference" decides between the two variants of step
        // 5.
        SharedPreferences sharedPreferences2 = getContext().getSharedPreferences("videoType_Preference", Context.MODE_PRIVATE);
        int type = CommonUtils.getCurrentStreamId(sharedPreferences2, presenter.getCameraInfo());
        boolean isNewPixel = CommonUtils.isNewPixel(presenter.getCameraInfo(), type, 0);
        if (!isNewPixel) {
            builder.addComponent(new GuideCameraPlay5(5, count));
        } else {
            builder.addComponent(new GuideCameraPlay5Top(5, count));
        }
        GuideView guideView = builder.createGuide();
        guideView.show(requireActivity());
    }

    private void showCameraGuide6() {
        // With the cloud bar hidden there is no target, so the chain ends at step 5.
        if (ivCloudBar != null && ivCloudBar.getVisibility() == View.GONE) {
            return;
        }
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(ivCloudBar)
                .setAlpha(200)
                .setHighTargetPadding(10)
                .setHighTargetCorner(DisplayUtil.dpToPx(requireActivity(), 5))
                .setHighTargetGraphStyle(0);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onDismiss() {
            }

            @Override
            public void onShown() {

            }
        });
        int type = 0;
        // 4G cameras get variant 1 of the last step.
        if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
            type = 1;
        }
        builder.addComponent(new GuideCameraPlay6(type));
        GuideView guideView = builder.createGuide();
        guideView.show(requireActivity());
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Controls hide in landscape or when the host is not on position 0, and the sort dialog is
        // closed. Hunt preview also hides the weather and map back buttons, showing them again in
        // portrait.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE || viewCallback.getCurrentPosition() != 0) {
            rl_live_control.setVisibility(View.GONE);
            if (optionSortBottomDialog!=null&&optionSortBottomDialog.isShowing()){
                optionSortBottomDialog.dismiss();
            }
            if (presenter.isHuntPreview){
                tv_weather_back.setVisibility(View.GONE);
                tv_map_back.setVisibility(View.GONE);
            }

        } else {
            rl_live_control.setVisibility(View.VISIBLE);
            if (presenter.isHuntPreview){
                tv_weather_back.setVisibility(View.VISIBLE);
                tv_map_back.setVisibility(View.VISIBLE);
            }
        }
    }

    public void showControlView(int verticalOffset) {
        // h is half the panel height. Trace with 240 px: offset -200 hides the strip and resets
        // it. Offset -60 gives height 180, alpha 0.75 - 0.5 = 0.25 and translation -60. Offsets -1
        // and 0 show it in full. Exactly -120 matches no branch and leaves it unchanged.
        int maxHeight = getResources().getDimensionPixelSize(R.dimen.camera_control_height);
        int h = maxHeight / 2;
        if ((getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) || verticalOffset < -h) {
            rl_live_control.setAlpha(1.0f);
            rl_live_control.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = rl_live_control.getLayoutParams();
            layoutParams.height = maxHeight;
            rl_live_control.setLayoutParams(layoutParams);
            rl_live_control.setTranslationY(0);
            indicatorLayout.setVisibility(View.VISIBLE);
        } else if (verticalOffset > -h && verticalOffset < -1) {
            int height = maxHeight + verticalOffset;
            float f = height / (float) maxHeight;
            rl_live_control.setAlpha(f - 0.5f);
            rl_live_control.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = rl_live_control.getLayoutParams();
            layoutParams.height = height;
            rl_live_control.setLayoutParams(layoutParams);
            rl_live_control.setTranslationY(verticalOffset);
            indicatorLayout.setVisibility(View.GONE);
        } else if (verticalOffset >= -1) {
            rl_live_control.setAlpha(1.0f);
            rl_live_control.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = rl_live_control.getLayoutParams();
            layoutParams.height = maxHeight;
            rl_live_control.setLayoutParams(layoutParams);
            rl_live_control.setTranslationY(0);
            indicatorLayout.setVisibility(View.VISIBLE);
        }
        // The cloud fragment gets every offset for its own summary view.
        if (controlPlaybackCloudFragment != null) {
            controlPlaybackCloudFragment.changeAiSummaryView(verticalOffset);
        }
    }
    private void initWeatherView() {
       if (tv_go_setting!=null){
           tv_go_setting.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   // needLoadMap is set before the location screen opens.
                   needLoadMap=true;
                   Bundle bundle = new Bundle();
                   bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
                   startActivity(MapLocationActivity.class, bundle);
               }
           });
       }
       if (tv_get_more!=null){
           tv_get_more.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   // The plan screen opens on package type 2, flagged as coming from settings.
                   Bundle bundle = new Bundle();
                   bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                   bundle.putInt("servicePackageType", 2);
                   bundle.putBoolean("formSetting", true);
                   startActivity(Hunting4gServicePlanActivity.class, bundle);
               }
           });
       }
        // The dimmed area around the landscape weather panel closes it.
        out_weather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWeatherView(false);
            }
        });
        weatherAdapter = new WeatherAdapter(new ArrayList<>());
        if (rv_weather!=null){
            rv_weather.setAdapter(weatherAdapter);
            rv_weather.setLayoutManager(new LinearLayoutManager(getActivity()));
        }

    }

    private void initMapView() {
        if (iv_sign_add != null) {
            iv_sign_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    needLoadMap = true;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
                    startActivity(MapSignAddActivity.class, bundle);
                }
            });
        }
        if (iv_sign_location != null) {
            iv_sign_location.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Recentres by drawing the device marker again, once the map exists and
                    // coordinates are known.
                    if (mapFragmentMsg != null && naviLatLng != null) {
                        Bitmap mCurrentMarker = BitmapFactory.decodeResource(getResources(), R.drawable.ic_hunt_location);
                        ((MapFragmentInterface) mapFragmentMsg).showPetMarker(naviLatLng, "", "", mCurrentMarker);
                    }
                }
            });
        }

        out_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMapView(false);
            }
        });
        if (tv_go_setting2 != null) {
            tv_go_setting2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
                    startActivity(MapLocationActivity.class, bundle);
                }
            });
        }

        if (tv_go_setting3 != null) {
            tv_go_setting3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                    bundle.putInt("servicePackageType", 2);
                    bundle.putBoolean("formSetting", true);
                    startActivity(Hunting4gServicePlanActivity.class, bundle);
                }
            });
        }

    }


    public void setBabyStatus(int babyStatus) {
    }

    public void setBabyVitalSignsData(BabyVitalSignsData babyVitalSignsData) {
    }

    /****************** 地图 ******************/

    /**
     * 显示或隐藏地图布局
     *
     * @param flag true-显示地图 false-隐藏地图
     */
    public void showMapView(boolean flag) {

        // Landscape fills the screen: the dimmed area shows and ll_map gets the screen height as
        // width. Portrait places the panel below getTitleAndVideoHeight(). Then a paid map service
        // loads the map; otherwise only the no-service notice shows.
        if (flag) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (layout_map != null) {
                    layout_map.setVisibility(View.VISIBLE);
                    if (layout_map.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout_map.getLayoutParams();
                        params.width = DisplayUtil.getScreenWidth(getContext());
                        params.topMargin = DisplayUtil.dip2px(getContext(), 0);
                        params.bottomMargin = DisplayUtil.dip2px(getContext(), 0);
                        layout_map.setLayoutParams(params);
                    }
                }
                if (out_map != null) {
                    out_map.setVisibility(View.VISIBLE);
                }
                if (ll_map != null && ll_map.getLayoutParams() != null) {
                    ll_map.getLayoutParams().width = DisplayUtil.getScreenHeight(getContext());
                }
            } else {
                if (layout_map != null) {
                    layout_map.setVisibility(View.VISIBLE);
                    if (layout_map.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout_map.getLayoutParams();
                        params.width = DisplayUtil.getScreenWidth(getContext());
                        params.topMargin = getTitleAndVideoHeight();
                        params.bottomMargin = DisplayUtil.dip2px(getContext(), 0);
                        layout_map.setLayoutParams(params);
                    }
                }
                if (out_map != null) {
                    out_map.setVisibility(View.GONE);
                }
                if (ll_map != null && ll_map.getLayoutParams() != null) {
                    ll_map.getLayoutParams().width = DisplayUtil.getScreenWidth(getContext());
                }
            }
            if (NonCoreDataUtils.buyHunting4gService(presenter.getCameraInfo().getDeviceID(), NonCoreDataUtils.TYPE_MAP)) {
                if (rl_no_service_map != null) {
                    rl_no_service_map.setVisibility(View.GONE);
                }
                refreshMapView();
            } else {
                if (rl_no_service_map != null) {
                    rl_no_service_map.setVisibility(View.VISIBLE);
                }
                if (tv_no_location != null) {
                    tv_no_location.setVisibility(View.GONE);
                }
                if (tv_go_setting2 != null) {
                    tv_go_setting2.setVisibility(View.GONE);
                }
                if (fl_map_content != null) {
                    fl_map_content.setVisibility(View.GONE);
                }
            }
        } else {
            if (layout_map != null) {
                layout_map.setVisibility(View.GONE);
            }
        }
    }

    private void refreshMapView() {
        // Coordinates failing isRightLatLon show the set-location prompt instead of the map.
        double lon = presenter.getCameraInfo().getLongitude();
        double lat = presenter.getCameraInfo().getLatitude();
        if (!isRightLatLon(lat, lon)) {
            if (tv_no_location != null) {
                tv_no_location.setVisibility(View.VISIBLE);
            }
            if (tv_go_setting2 != null) {
                tv_go_setting2.setVisibility(View.VISIBLE);
            }
            if (fl_map_content != null) {
                fl_map_content.setVisibility(View.GONE);
            }
            return;
        }
        if (tv_no_location != null) {
            tv_no_location.setVisibility(View.GONE);
        }
        if (tv_go_setting2 != null) {
            tv_go_setting2.setVisibility(View.GONE);
        }
        if (fl_map_content != null) {
            fl_map_content.setVisibility(View.VISIBLE);
        }

        // The map fragment is added only once. Its ready callback loads the marks, and later
        // openings load them directly.
        if (mapFragment == null) {
            Logger.i("lll---", "1");
            mapFragmentMsg = MapManager.getInstance(getActivity()).getHuntMapFragmentMsg();
            if (mapFragmentMsg == null) {
                return;
            }
            if (mapFragmentMsg instanceof Fragment) {
                mapFragment = (Fragment) mapFragmentMsg;
                ((MapFragmentInterface) mapFragmentMsg).setMapReadyClickListener(new IStringResultCallback() {
                    @Override
                    public void onSuccess(String s) {
                        getHuntMapList();
                    }

                    @Override
                    public void onError(int i, String s) {
                    }
                });
            }
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.fl_map, mapFragment);
            fragmentTransaction.show(mapFragment);
            fragmentTransaction.commit();
        } else {
            getHuntMapList();
        }

        // Cleared after each refresh, including the first map creation.
        needLoadMap = false;
    }

    private void getHuntMapList() {
        FenrofenUser.getInstance().getHuntList(presenter.getCameraInfo().getDeviceID(), new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                // Runs only while attached to a live activity, since the callback may return after
                // the screen closes. Marks are drawn when parsed, and the device marker is drawn
                // on success and on error.
                if (!isDetached() && getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
                    HuntSignLIstBean bean = GsonUtil.fromJson(s, HuntSignLIstBean.class);
                    if (bean != null) {
                        List<HuntSignLIstBean.ListDTO> list = bean.getList();
                        if (mapFragmentMsg != null && list != null) {
                            ((MapFragmentInterface) mapFragmentMsg).showLongitudes(list, 0, null);
                        }
                    }
                    Logger.i("lll---", "2");
                    if (mapFragmentMsg != null && naviLatLng != null) {
                        Bitmap mCurrentMarker = BitmapFactory.decodeResource(getResources(), R.drawable.ic_hunt_location);
                        ((MapFragmentInterface) mapFragmentMsg).showPetMarker(naviLatLng, "", "", mCurrentMarker);
                    }
                }
            }

            @Override
            public void onError(int i, String s) {
                if (!isDetached() && getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
                    if (mapFragmentMsg != null && naviLatLng != null) {
                        Bitmap mCurrentMarker = BitmapFactory.decodeResource(getResources(), R.drawable.ic_hunt_location);
                        ((MapFragmentInterface) mapFragmentMsg).showPetMarker(naviLatLng, "", "", mCurrentMarker);
                    }
                }
            }
        });
    }

    /****************** 地图 ******************/


    /****************** 天气 ******************/

    public void setLaserAndTeaseMode(int laserMode, int teaseMode) {

    }


    /**
     * 是否购买了天气服务
     */
    private boolean isOpenCloud() {
        // True only when a weather service is bought for this device; false without presenter or
        // camera info.
        if (presenter != null && presenter.getCameraInfo() != null) {
            return NonCoreDataUtils.buyHunting4gService(presenter.getCameraInfo().getDeviceID(), NonCoreDataUtils.TYPE_WEATHER);
        }
        return false;
    }

    /**
     * 显示或隐藏天气布局，显示时刷新天气
     *
     * @param flag true-显示天气 false-隐藏天气
     */
    public void showWeatherView(boolean flag) {
        // Same layout rules as showMapView for landscape and portrait. Each time the panel opens
        // it fetches the weather again.
        if (flag) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (layout_weather != null) {
                    layout_weather.setVisibility(View.VISIBLE);
                    if (layout_weather.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout_weather.getLayoutParams();
                        params.width = DisplayUtil.getScreenWidth(getContext());
                        params.topMargin = DisplayUtil.dip2px(getContext(), 0);
                        params.bottomMargin = DisplayUtil.dip2px(getContext(), 0);
                        layout_weather.setLayoutParams(params);
                    }
                }
                if (out_weather != null) {
                    out_weather.setVisibility(View.VISIBLE);
                }
                if (ll_weather != null && ll_weather.getLayoutParams() != null) {
                    ll_weather.getLayoutParams().width = DisplayUtil.getScreenHeight(getContext());
                }
            } else {
                if (layout_weather != null) {
                    layout_weather.setVisibility(View.VISIBLE);
                    if (layout_weather.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout_weather.getLayoutParams();
                        params.width = DisplayUtil.getScreenWidth(getContext());
                        params.topMargin = getTitleAndVideoHeight();
                        params.bottomMargin = DisplayUtil.dip2px(getContext(), 0);
                        layout_weather.setLayoutParams(params);
                    }
                }
                if (out_weather != null) {
                    out_weather.setVisibility(View.GONE);
                }
                if (ll_weather != null && ll_weather.getLayoutParams() != null) {
                    ll_weather.getLayoutParams().width = DisplayUtil.getScreenWidth(getContext());
                }
            }
            getWeatherData();
        } else {
            if (layout_weather != null) {
                layout_weather.setVisibility(View.GONE);
            }
        }
    }

    private void getWeatherData() {
        // Without a weather service only the buy prompt shows. Without valid coordinates only the
        // set-location prompt shows. Only with both does the forecast area show and the request go
        // out.
        if (!isOpenCloud()) {
            if (tv_no_weather_service != null) {
                tv_no_weather_service.setVisibility(View.VISIBLE);
            }
            if (tv_get_more != null) {
                tv_get_more.setVisibility(View.VISIBLE);
            }
            if (tv_no_lat_lon != null) {
                tv_no_lat_lon.setVisibility(View.GONE);
            }
            if (tv_go_setting != null) {
                tv_go_setting.setVisibility(View.GONE);
            }
            if (cl_weather != null) {
                cl_weather.setVisibility(View.GONE);
            }
            if (rv_weather != null) {
                rv_weather.setVisibility(View.GONE);
            }
            return;
        } else {
            if (tv_no_weather_service != null) {
                tv_no_weather_service.setVisibility(View.GONE);
            }
            if (tv_get_more != null) {
                tv_get_more.setVisibility(View.GONE);
            }
        }
        double lon = presenter.getCameraInfo().getLongitude();
        double lat = presenter.getCameraInfo().getLatitude();
        if (!isRightLatLon(lat, lon)) {
            if (tv_no_lat_lon != null) {
                tv_no_lat_lon.setVisibility(View.VISIBLE);
            }
            if (tv_go_setting != null) {
                tv_go_setting.setVisibility(View.VISIBLE);
            }
            if (cl_weather != null) {
                cl_weather.setVisibility(View.GONE);
            }
            if (rv_weather != null) {
                rv_weather.setVisibility(View.GONE);
            }
            return;
        }
        if (tv_no_lat_lon != null) {
            tv_no_lat_lon.setVisibility(View.GONE);
        }
        if (tv_go_setting != null) {
            tv_go_setting.setVisibility(View.GONE);
        }
        if (cl_weather != null) {
            cl_weather.setVisibility(View.VISIBLE);
        }
        if (rv_weather != null) {
            rv_weather.setVisibility(View.VISIBLE);
        }

        // Asks for seven days for this device's coordinates.
        FenrofenUser.getInstance().getDeviceWeatherMore(presenter.getCameraInfo().getDeviceID(), presenter.getCameraInfo().getSnNum(), lon, lat, 7, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                try {
                    BaseJSONObject baseJSONObject = new BaseJSONObject(s).optBaseJSONObject("result");
                    List<BaseJSONObject> list = new ArrayList<>();
                    // Every "list" entry is copied. An empty list leaves the panel as it was.
                    for (int i = 0; i < baseJSONObject.optBaseJSONArray("list").length(); i++) {
                        list.add(baseJSONObject.optBaseJSONArray("list").getJSONObject(i));
                    }
                    if (list.isEmpty()) {
                        return;
                    }
                    // The first day fills the summary: icon and main text from its first weather
                    // entry, its temp object and its humidity. The adapter gets all days.
                    BaseJSONObject weatherObject = list.get(0).optBaseJSONArray("weather").getJSONObject(0);
                    String weatherIconCode = weatherObject.optString("icon");
                    String weather = weatherObject.optString("main");
                    BaseJSONObject tempObject = list.get(0).optBaseJSONObject("temp");
                    int humidity = list.get(0).optInt("humidity");

                    if (iv_weather != null) {
                        iv_weather.setImageResource(getWeatherImg(weatherIconCode));
                    }
                    if (tv_weather != null) {
                        tv_weather.setText(weather);
                    }
                    if (tv_weather_temp != null) {
                        tv_weather_temp.setText(getWeatherTemp(tempObject));
                    }
                    if (tv_weather_hum != null) {
                        tv_weather_hum.setText(String.valueOf(humidity));
                    }
                    if (weatherAdapter != null) {
                        weatherAdapter.setListData(list);
                    }

                } catch (JSONException e) {
                    // A malformed reply is rethrown as an unchecked exception instead of being
                    // skipped.
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onError(int i, String s) {
            }
        });
    }

    /**
     * 获取天气图片
     */
    private int getWeatherImg(String weatherIconCode) {
        // For example, "10d" is cut to "10" and gives the rain drawable, while a two-character
        // code such as "50" is used whole.
        int weatherImgRes;
        // The code before any day or night suffix must be one of these. Any other code maps to 0,
        // which is not a drawable id.
        switch (weatherIconCode.length() > 2 ? weatherIconCode.substring(0, 2) : weatherIconCode) {
            case "01":
                //晴天
                weatherImgRes = R.drawable.ic_weather_clear;
                break;
            case "02":
                //少云
                weatherImgRes = R.drawable.ic_weather_cloud;
                break;
            case "03":
                //多云
                weatherImgRes = R.drawable.ic_weather_clouds;
                break;
            case "04":
                //阴天
                weatherImgRes = R.drawable.ic_weather_overcast;
                break;
            case "09":
                //阵雨
                weatherImgRes = R.drawable.ic_weather_shower;
                break;
            case "10":
                //雨
                weatherImgRes = R.drawable.ic_weather_rain;
                break;
            case "11":
                //雷电
                weatherImgRes = R.drawable.ic_weather_thunderstorm;
                break;
            case "13":
                //雪
                weatherImgRes = R.drawable.ic_weather_snow;
                break;
            case "50":
                //雾
                weatherImgRes = R.drawable.ic_weather_fog;
                break;
            default:
                weatherImgRes = 0;
                break;
        }
        return weatherImgRes;
    }

    private String getWeatherTemp(BaseJSONObject tempObject) {
        String temp = "";
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        double tempDouble;
        // HOUR_OF_DAY runs 0 to 23, so one of the four day parts is always chosen. At 14:00 "eve"
        // is used, and 288.9 becomes 15.75, which rounds to "16".
        if (hour >= 0 && hour <= 5) {
            tempDouble = tempObject.optDouble("morn");
        } else if (hour >= 6 && hour <= 11) {
            tempDouble = tempObject.optDouble("day");
        } else if (hour >= 12 && hour <= 17) {
            tempDouble = tempObject.optDouble("eve");
        } else if (hour >= 18 && hour <= 23) {
            tempDouble = tempObject.optDouble("night");
        } else {
            return temp;
        }
        // 开尔文转摄氏度
        temp = String.valueOf(Math.round(tempDouble - 273.15));
        return temp;
    }


    /****************** 天气 ******************/

    @Override
    public void activationAllView() {
    }

    private void setTourViewStatus(boolean isTour) {
    }

    @Override
    public void showAlarmEventList() {

    }

    private int getTitleAndVideoHeight() {
        return 0;
    }

    private boolean isRightLatLon(double lat, double lon) {
        // A zero latitude or longitude counts as no location. Latitude must be at most 90 and
        // longitude at most 180.
        return lat != 0 && lon != 0 && lat <= 90 && lon <= 180;
    }

    @Override
    public void setVoiceSwitchView(boolean isOpen) {
    }

    @Override
    public void showCalendarView() {

    }

    @Override
    public void startMinimalistModeView() {

    }

    @Override
    public void stopMinimalistModeView() {

    }
}
