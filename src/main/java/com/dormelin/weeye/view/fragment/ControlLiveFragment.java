package com.dormelin.weeye.view.fragment;

import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.fenrofen.base.entity.map_bean.NaviLatLng;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.view.CircleProgressView;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.ScaleHumidityView;
import com.fenrofen.base.view.ScaleTemperatureView;
import com.fenrofen.base.view.dialog.BottomDialogView;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.base.view.pop.ControlSortPop;
import com.fenrofen.base.view.widget.ExpandableLayout;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.bean.PrefabricationPointBean;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.CameraPlayPresenter;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.view.activity.device.CameraPlayActivity;
import com.dormelin.weeye.view.adapter.BellQuickReplyListAdapter;
import com.dormelin.weeye.view.adapter.PairPrefabricateAdapter;
import com.dormelin.weeye.view.adapter.WeatherAdapter;
import com.dormelin.weeye.view.playcontrol.ILiveFuncFromActivity;
import com.dormelin.weeye.view.pop.OptionSortBottomDialog;
import com.dormelin.weeye.view.pop.TempHumPop;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;

public class ControlLiveFragment extends BasePlayFragment implements ILiveFuncFromActivity, PlayControlImp {
    /**
     * Delay in ms between a PTZ start command and the 1002 check that either stops it or sends it
     * again. The same gap sets how often a held direction is resent.
     */
    public static final int PTZ_START_STOP_INTERVAL = 200;
    /**
     * Delay in ms between repeats of the zoom/focus command posted by startZmf.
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
    private boolean isPause;
    private ArrayList<ImageView> indicators = new ArrayList<>();
    private LayoutInflater inflater;
    private Runnable videoScaleRunnable;
    LinearLayout indicatorLayout;
    protected int playMode = 0;
    private Runnable eleZoomRunnable;
    private boolean isWait = false;
    private boolean needStop = false;
    private Disposable disposable;
    private boolean isPrefabricate;
    private Animation mPushInAnimation;
    private Animation mPushOutAnimation;
    private SingleVideoPlayContract.View viewCallback;
    /**
     * Built with the looper of the thread that creates the fragment, so the delayed PTZ, zoom and
     * bell steps run back on that thread.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // 1002 ends a PTZ wait window. A stop requested during the window is sent now;
            // otherwise the same direction starts again, so a held control repeats every
            // PTZ_START_STOP_INTERVAL ms.
            if (msg.what == 1002) {
                Logger.i("initPtzControlView","1002->"+needStop);
                isWait = false;
                if (needStop) {
                    needStop = false;
                    presenter.stopPTZControl();
                } else {
                    // This is null when the message came from startPtz, which posts 1002 without
                    // an object. continueStartPtz then returns, so that path gives a single pulse.
                    String control = (String) msg.obj;
                    continueStartPtz(control);
                }
            } else if (msg.what == 1003) {
                String control = (String) msg.obj;
                int action = msg.arg1;
                startZmf(control, action);
            } else if (msg.what == 1004) {
                if (!(presenter.getCustomVoiceMailList().isEmpty())) {
                    isBellVoicePlaying = false;
                    if (soundListDialogView != null && bellQuickReplyListAdapter != null) {
                        bellQuickReplyListAdapter.setIndex(-1, isBellVoicePlaying);
                    }
                }
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });
    private int currentSoundTouchType = 0;
    private BottomDialogView soundListDialogView;
    private ButtomFullDialogView soundTouchDialogView;
    private boolean isBellVoicePlaying = false;
    private BellQuickReplyListAdapter bellQuickReplyListAdapter;
    private ImageView mIvJokerSound;
    private ImageView mIvOriginalSound;
    private ImageView mIvUncleSound;
    private TextView mTvJokerSound;
    private TextView mTvOriginalSound;
    private TextView mTvUncleSound;
    private float temp = -1.00f;
    private int hum = -1;
    private final List<PrefabricationPointBean> list = new ArrayList<>();
    private final List<PrefabricationPointBean> savePresetList = new ArrayList<>();
    private final List<PrefabricationPointBean> saveBestechPresetList = new ArrayList<>();
    private PairPrefabricateAdapter adapter;
    private PrefabricationPointBean realtimePresetPoint;
    private View coordinator = null;
    private View rl_v = null;
    private View ivCloudBar = null;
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

    public void setPresenter(CameraPlayPresenter presenter) {
        this.presenter = presenter;
    }

    private WeatherAdapter weatherAdapter;
    private Fragment mapFragment;
    private Object mapFragmentMsg;
    private NaviLatLng naviLatLng;


    /**
     * Only playMode travels in the arguments; the presenter is kept in a field. Any instance not
     * built here needs setPresenter before onCreateView, which uses it at once.
     */
    public static ControlLiveFragment newInstance(CameraPlayPresenter presenter,int playMode) {
        ControlLiveFragment fragment = new ControlLiveFragment();
        fragment.setPresenter(presenter);
        Bundle bundle = new Bundle();
        // This is stored as a boxed Integer; onCreateView reads it back with getInt and falls back
        // to 0.
        bundle.putSerializable("type", playMode);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * This handles 0 to 2, any move away from 1, and 2 to 0. A move from 0 to 1, or from 2 to
     * anything but 0, changes nothing here.
     */
    public void switchPlayMode(int prePlayMode,int curPlayMode) {
        if (prePlayMode == 0) {
            if (curPlayMode != 1) {
                if (curPlayMode == 2) {
                    rl_live_control.setVisibility(View.GONE);
                    controlPlaybackCloudFragment.invalidAllView();

                        // Fragment state is switched off only when the view callback is not
                        // already at position 2.
                        if (getViewCallback().getCurrentPosition() != 2) {
                            setFragmentStateChange(false);
                        }
                    getViewCallback().switchPlayBackCloud(0,2);
                }
            }
        } else if (prePlayMode == 1) {
            rl_live_control.setVisibility(View.GONE);
            invalidAllView();
            if (controlPlaybackCloudFragment != null && presenter!=null) {
                // A negative stored position is clamped to 0. If the adapter has no item at that
                // index, the view gets status 4 instead of playback.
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
                controlPlaybackCloudFragment.switchPlayMode(prePlayMode,curPlayMode);
            }
        } else if (prePlayMode == 2) {
            if (curPlayMode == 0) {
                // When coming back to 0, the live control bar stays hidden in landscape and shows
                // only in portrait.
                if(((CameraPlayActivity)getActivity()).getCurrentOrientation() == Configuration.ORIENTATION_LANDSCAPE){
                    rl_live_control.setVisibility(View.GONE);
                }else{
                    rl_live_control.setVisibility(View.VISIBLE);
                }
                setFragmentStateChange(true);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        fragmentView = inflater.inflate(R.layout.fragment_camera_control, null);
        playMode = getArguments().getInt("type", 0);
        // This must bind before initView, which uses the bound views straight away.
        ButterKnife.bind(this, fragmentView);
        initView(inflater);
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void addCloudFragment() {
        // The cloud panel exists only when cloud storage is enabled (value 1). Otherwise
        // controlPlaybackCloudFragment stays null.
        if (CustomUiManager.getCloudStorageEnable(presenter.getContext())==1) {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction fts = fm.beginTransaction();
            // After recreation the child fragment manager may still hold the panel. Reusing it
            // avoids adding a second copy into the same container.
            ControlPlayBackCloudFragmentNew oldCloudFragment = (ControlPlayBackCloudFragmentNew) fm.findFragmentById(R.id.layout_basic_control_cloud);
            if (oldCloudFragment == null) {
                controlPlaybackCloudFragment = (ControlPlayBackCloudFragmentNew) presenter.getPlayModeAdapter2().getItem(2);
                fts.add(R.id.layout_basic_control_cloud, controlPlaybackCloudFragment);
            } else {
                controlPlaybackCloudFragment = oldCloudFragment;
                fts.show(oldCloudFragment);
            }
            // The listener is set on both new and reused panels. Each callback switches to mode 2
            // before any cloud playback starts.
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
    private void initView(LayoutInflater inflater) {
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
        // A latitude or longitude of exactly 0.0 counts as no location, so weather and map stay
        // uninitialised.
        if(presenter.isHuntPreview() && presenter.getCameraInfo().getLatitude()!=0.0 && presenter.getCameraInfo().getLongitude()!=0.0){
            Logger.d("location---",presenter.getCameraInfo().getLatitude() +"longitude---"+presenter.getCameraInfo().getLongitude());
            naviLatLng = new NaviLatLng(presenter.getCameraInfo().getLatitude(),presenter.getCameraInfo().getLongitude());
            initWeatherView();
            initMapView();
        }
        mScaleTemperatureView.init();
        mScaleHumidityView.init();
        layoutTempHum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutTempHum.setVisibility(View.GONE);
            }
        });
    }
    private void initControlViewPage(LayoutInflater inflater) {
        initFeaturesView(inflater);
        // views can be null; the indicators are then skipped, but the pager is still set up.
        if (views != null) {
            initIndicatorView(views.size());
        }
        initViewPager();
    }

    private void initPtzCalibration() {
        // Without camera info the link keeps its layout visibility and gets no click listener.
        if(presenter.getCameraInfo() == null)
            return;
        // The calibration link is shown, underlined, only when ptc equals 1.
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

    protected void showPtzCalibrationDialog() {
        // The first call builds the dialog; later calls reuse the cached one and show it.
        if(mPtzCalibrationDlg == null) {
            mPtzCalibrationDlg = DialogUtils.showConfirmDialog5_2(
                    presenter.getContext(),
                    getString(R.string.privacy_policy_kind_tips),
                    getString(R.string.device_setting_ptz_correct_tip),
                    "",
                    "",
                    (di,ss)-> {
                        // The loading view is shown before the calibration request goes out.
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
        // Position 1 is the lowest step, which the listener below maps to brightness 1.
        circleProgressView.setPosition(1);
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

        circleProgressView.setChangeListener(i -> {
            // Step to brightness: 2→16, 3→32, 4→48, 5→64, 6→80, 7→100. Step 1, or any other value,
            // sends 1.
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
    private void continueStartPtz(String control) {
        if(control == null){
            return;
        }
        Logger.i("continueStartPtz","ControlLiveFragment="+ control);
        // This opens a wait window. 1002 arrives after PTZ_START_STOP_INTERVAL ms and then either
        // stops or calls this method again with the same control.
        isWait = true;
        needStop = false;
        Message msg = Message.obtain();
        msg.what = 1002;
        msg.obj = control;
        mHandler.sendMessageDelayed(msg, PTZ_START_STOP_INTERVAL);

        presenter.startPTZControl(control);
    }
    private void angleStartPtz(String control) {
        if (control == null) {
            return;
        }
        Logger.i("angleStartPtz","ControlLiveFragment="+ control);
        // This is one-shot: no wait window or repeat is scheduled, so isWait and needStop are left
        // as they are.
        presenter.startAnglePTZControl(control);
    }
    private void startPtz(String control) {
        Logger.i("startPtz","ControlLiveFragment="+ control);
        isWait = true;
        needStop = false;
        // No control is attached, so the 1002 handler stops if needStop was set in the meantime
        // and otherwise does not resend.
        mHandler.sendEmptyMessageDelayed(1002, PTZ_START_STOP_INTERVAL);
        presenter.startPTZControl(control);
    }
    private void startZmf(String control, int action) {
        Message msg = Message.obtain();
        msg.obj = control;
        msg.what = 1003;
        msg.arg1 = action;
        // The next repeat is queued before the command is sent; each 1003 calls this method again
        // with the same control and action.
        mHandler.sendMessageDelayed(msg, ZMF_START_STOP_INTERVAL);

        presenter.setCameraControl(control, action);
    }
}
