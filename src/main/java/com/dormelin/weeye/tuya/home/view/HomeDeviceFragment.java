/*
 * Shows the home device grid and two overlays on top of it. The grid's adapter, span sizes, item
 * offsets, drag helper and device operations come from ArentiHomeDevicePresenter, which calls back
 * through the contract methods to switch between the empty and list states. Tapping a camera opens
 * a full-screen dialog whose live stream is run by SingleVideoPlayPresenter, which reports
 * connection stages, sleep, recording and intercom state back through the SingleVideoPlayContract
 * callbacks. A promotion strip reads stored expiry times: a Timer task rebuilds the banner pages
 * on the handler, message 10001 ticks their countdowns once a second, and a scheduled executor
 * sends 10002 to rotate two banners. onDestroyView removes the handler's queue, cancels the timers
 * and executor, disposes both subscriptions, calls presenter.onRelease and releases the preview.
 */
package com.dormelin.weeye.tuya.home.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.dormelin.weeye.tuya.home.model.HomeDevice;
import com.fenrofen.base.entity.app_bean.MqttAlarmFrequentlyBean;
import com.fenrofen.base.entity.app_bean.SeriesTypeInfo;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.PermissionUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.dormelin.weeye.view.pop.ComListPop;
import com.fenrofen.base.view.widget.ChrysanthemumView;
import com.fenrofen.base.view.widget.NoAlphaItemAnimator;
import com.fenrofen.base.view.widget.SpeechDialog;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.tuya.add.ArentiAddDeviceActivity;
import com.dormelin.weeye.tuya.home.contract.ArentiHomeDeviceContract;
import com.dormelin.weeye.tuya.home.contract.ArentiHomeDevicePresenter;
import com.dormelin.weeye.view.activity.add.ScanAddDeviceActivity;
import com.dormelin.weeye.view.activity.setting.cloud_storage.SelectPackageServiceActivity;
import com.dormelin.weeye.view.activity.user.DeviceOfflineHelpActivity;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.widget.media.IjkVideoView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import com.fenrofen.base.common.Distribution;

// ===============================================
// 涂鸦首页设备Fragment
// ===============================================
public class HomeDeviceFragment extends BaseFragment implements ArentiHomeDeviceContract.View, SingleVideoPlayContract.View {
    public static final String TAG = "HomeDeviceFragment";
    private static long lastBackgroundTime = 0L;
    /**
     * Threshold in milliseconds (30 × 1000 = 30000) that isBackgroundOverTime compares with the
     * time elapsed since lastBackgroundTime.
     */
    private static final int BACKGROUND_OVER_TIME = 30 * 1000;
    /**
     * Fake loading-progress timer from startLoadingProgress, null whenever none is running.
     * Connection states 0, 3 and -1 cancel it, reaching 100% or finishing clears it, and
     * onDestroyView cancels it.
     */
    private CountDownTimer countDownTimer;

    /**
     * Created only at the end of initCameraPlayPopupWindow, so every preview method that calls it
     * needs that method to have run first.
     */
    SingleVideoPlayPresenter singleVideoPlayPresenter;

    @BindView(R.id.vp_play)
    ViewPager vp_play;
    @BindView(R.id.indicator)
    LinearLayout indicatorLayout;
    @BindView(R.id.ll_cloud_hint)
    LinearLayout ll_cloud_hint;
    /**
     * Countdown text of the cloud banner now in the strip, or null when there is no such banner;
     * updateTime rewrites it only while it is non-null.
     */
    TextView tv_cloud_hint;
    /**
     * Same role as tv_cloud_hint for the AI banner: dealAiTime sets it, and updateTime nulls it
     * when the AI time runs out.
     */
    TextView tv_ai_hint;
    /**
     * True while scheduledExecutor is rotating the banners; onStartC and onStopC are called only
     * when this flag says the call would change state.
     */
    private boolean isStartC;
    /**
     * Index of the banner page last chosen by the user or last advanced by message 10002.
     */
    private int currentItem;
    /**
     * Rotation executor; it exists only between onStartC and onStopC or onDestroyView.
     */
    private ScheduledExecutorService scheduledExecutor;

    /**
     * Banner pages built by dealCloudTime and then dealAiTime on each rebuild. AutoHideTask
     * empties it first, and initViewPager copies it into adapter_views.
     */
    private List<View> views = new ArrayList<>();
    /**
     * Runs AutoHideTask. It is replaced on every cloudServerDiscount call that finds a future
     * expiry, and cancelled and nulled when a rebuild finds no banners.
     */
    private Timer timer;//自动隐藏
    private PagerAdapter pagerAdapter;
    /**
     * Pages the pager adapter actually serves. It changes only inside initViewPager, so it stays
     * in step with what the ViewPager was last told.
     */
    private final List<View> adapter_views = new ArrayList<>();
    //存放小红点的集合
    private ArrayList<ImageView> indicators = new ArrayList<>();

    /**
     * Reruns cloudServerDiscount on each CloudServiceDiscount bus event; disposed in
     * onDestroyView.
     */
    private Disposable disposable;
    /**
     * Listens for frequent-alarm messages that may redraw the grid; disposed in onDestroyView.
     */
    private Disposable alarmFrequentlyDisposable;
    private boolean isAppBackground;//APP切换到后台为true

    private View view;
    private ArentiHomeDeviceContract.Presenter presenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_add_device)
    TextView btnAddDevice;
    @BindView(R.id.layout_empty)
    View emptyView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Built once by initCameraPlayPopupWindow and reused for each camera. Any dismissal, by an
     * outside touch or otherwise, runs releasePlayVideo.
     */
    private Dialog cameraPlayDialog;//设备播放界面dialog
    View contentView;
    /**
     * Holds the preview's PPSGLSurfaceView. startPreview adds a surface only when the container is
     * empty; showDevicePopupWindow and releasePlayVideo empty it.
     */
    private ViewGroup parentLayout;
    /**
     * Mirrors the record button: switchRecord flips it and showBottomRecord sets it, and the next
     * tap picks start or stop from it.
     */
    private boolean isOpenRecord;//正在录制
    /**
     * Read by the two-way talk button, and by releasePlayVideo and onPause, which stop the
     * intercom while it is true.
     */
    private boolean isOpenIntercom;//正在呼叫
    /**
     * Shows the camera's cached snapshot until state 3 hides it; states 0 and 4 show it again only
     * while isPlaySuccess is false.
     */
    ImageView placeHolder;

    /**
     * setArguments gets an empty Bundle, so getArguments() returns that Bundle rather than null.
     */
    public static HomeDeviceFragment newInstance() {
        Bundle args = new Bundle();
        HomeDeviceFragment fragment = new HomeDeviceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_device, container, false);
        ButterKnife.bind(this,view);
        presenter = new ArentiHomeDevicePresenter(this, getActivity());
        initView();
        presenter.init();
        swipeRefreshLayout.setColorSchemeResources(R.color.color_main);
        swipeRefreshLayout.setRefreshing(true);
        presenter.getDeviceList();
        rxPermissions =new RxPermissions(this);

        btnAddDevice.setOnClickListener(v -> {
            startActivity(ArentiAddDeviceActivity.class);
        });

        // Builds the promotion strip once at creation; the subscription below repeats this
        // whenever a CloudServiceDiscount event is posted on the bus.
        cloudServerDiscount();
        disposable = RxBus.getInstance()
                .toObservable(RxEvent.CloudServiceDiscount.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cloudServiceDiscount -> cloudServerDiscount());
        //接收MQTT频繁告警消息
        alarmFrequentlyDisposable = RxBus.getInstance()
                .toObservable(MqttAlarmFrequentlyBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mqttAlarmFrequentlyBean -> {
                    // Redraws the whole grid only when every check passes: the message id equals
                    // "228", the stored home mode is not 0, the serial belongs to a grid device
                    // that isTuyaDevice() does not flag, and the expiry stored under this user and
                    // serial is still in the future. Any other message is dropped without a
                    // redraw.
                    if(mqttAlarmFrequentlyBean.getMsgid().equals("228")) {
                        if (presenter.getPreferenceUtils().getHomeMode() != 0) {
                            if(needUpdate(mqttAlarmFrequentlyBean.getSnNum())
                                    && MMKVUtil.getLongData(MMKVUtil.MMKV_MQTT_ALARM_FREQUENTLY + FenrofenUser.getInstance().getUserInfo().getUserID() + mqttAlarmFrequentlyBean.getSnNum()) > System.currentTimeMillis()){
                                if (presenter.getCurrentAdapter() != null){
                                    presenter.getCurrentAdapter().notifyDataSetChanged();
                                }
                            }
                        }
                    }
                });
        return view;
    }

    ComListPop addDevicePop;
    /**
     * Creates the pop on first use and reuses it afterwards. Choice 0 starts the normal add flow
     * and choice 1 the QR scan flow; any other choice only dismisses the pop. It is shown below
     * btnAddDevice with measureOffset as the horizontal offset and -100 as the vertical one.
     */
    private void showAddDevicePop() {
        if (addDevicePop == null) {
            addDevicePop = new ComListPop(requireActivity(), ComListPop.PopType.ADD_DEVICE, type -> {
                switch (type) {
                    case 0:
                        addDevice();
                        break;
                    case 1:
                        addDeviceScan();
                        break;
                }
                addDevicePop.dismiss();
            });
        }
        addDevicePop.showAsDropDown(btnAddDevice, measureOffset(addDevicePop.parentView, btnAddDevice), -100);
    }

    /**
     * Measures view with no size limit, then returns the negated difference between its width and
     * beView's current width. Example: a 300 px popup over a 100 px button gives -200. beView must
     * already be laid out; otherwise getWidth() is 0 and the result is the full negated popup
     * width.
     */
    public int measureOffset(View view, View beView){
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int desiredHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthMeasureSpec, desiredHeight);
        int offsetX = -(view.getMeasuredWidth() - beView.getWidth());
        Log.i("tag", "measureOffset: " + offsetX);
        return offsetX;
    }

    private void addDevice() {
        startActivity(ArentiAddDeviceActivity.class);
    }

    /**
     * Opens the QR scan flow, passing series 1 named by com_camera, device type 2 and the QR
     * distribution type as extras.
     */
    private void addDeviceScan() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), ScanAddDeviceActivity.class);
        Bundle bundle = new Bundle();
        SeriesTypeInfo seriesTypeInfo = new SeriesTypeInfo();
        seriesTypeInfo.setSeriesId(1);// camera
        seriesTypeInfo.setSeriesName(getString(R.string.com_camera));
        bundle.putSerializable("seriesTypeID", seriesTypeInfo);
        bundle.putInt("deviceTypeID", 2);
        bundle.putInt("DistributionType", Distribution.DISTRIBUTION_QR);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    //判断是否需要更新桌面
    private boolean needUpdate(String snNum){
        if (presenter.getCurrentAdapter() != null && presenter.getCurrentAdapter().getDevices().size() > 0) {
            for (HomeDevice device:presenter.getCurrentAdapter().getDevices()){
                if (!device.isTuyaDevice()){
                    if (snNum.equals(device.getCameraInfo().getSnNum())){
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public ArentiHomeDeviceContract.Presenter getDevicePresenter(){
        return presenter;
    }

    /**
     * Must run after the presenter exists, because both setups install callbacks that call it.
     */
    protected void initView() {
        initRecyclerView();
        initSwipeRefreshLayout();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Two-column grid in which the presenter decides, for each position, how many of the 2 spans
     * an item takes and which offsets it gets. NoAlphaItemAnimator replaces the default item
     * animator.
     */
    private void initRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return presenter.getSpanSize(position);
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                presenter.getItemOffsets(outRect, view, parent, state);
            }
        });
        recyclerView.setItemAnimator(new NoAlphaItemAnimator());
    }

    private void initSwipeRefreshLayout() {
        // Pulling down reloads the list; the spinner stops when the presenter answers through
        // showDeviceList, showEmptyList or showGetDevicesFailed.
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.getDeviceList());
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showDeleteDialog(HomeDevice device) {
        // Vibrates for 50 ms, then asks for confirmation. Only the OK button calls
        // presenter.removeDevice, and both buttons dismiss the dialog.
        CommonUtils.vibrateStart(getActivity(), 50);
        CommonUtils.showDlg(getActivity(), getActivity().getString(R.string.alert_tips), getActivity().getString(R.string.alert_delete), getActivity().getString(R.string.com_ok), (dialog, which) -> {
            presenter.removeDevice(device);
            dialog.dismiss();
        }, getActivity().getString(R.string.com_cancel), (dialog, which) -> {
            dialog.dismiss();
        }, true);
    }

    @Override
    public void showGetDevicesFailed() {
        showToast(R.string.device_get_data_failed);
        showEmptyList();
    }

    @Override
    public void showEmptyList() {
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.INVISIBLE);
        stopRefresh();
    }

    @Override
    public void showDeviceList(List<HomeDevice> devices) {
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        stopRefresh();
    }

    private void stopRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showRemoveSuccess() {
        showToast(R.string.toast_delete_success);
    }

    @Override
    public void showRemoveFailed() {
        showToast(R.string.toast_fail);
    }

    @Override
    public void showSwitchStateSuccess() {
        showToast(R.string.toast_set_success);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initCameraPlayPopupWindow() {
        contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_camera_play, null, false);
        cameraPlayDialog = new Dialog(getActivity());
        cameraPlayDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cameraPlayDialog.setContentView(contentView);
        final Window window = cameraPlayDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.bg_index_preview);
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int x = (int) motionEvent.getRawX();
                int y = (int) motionEvent.getRawY();
                // Raw screen coordinates are compared with the view's on-screen bounds in
                // isTouchPointInView.
                if(!isTouchPointInView(contentView.findViewById(R.id.ll_camera_play), x, y)){
                    releasePlayVideo();
                    cameraPlayDialog.dismiss();
                }
                return false;
            }
        });

        FrameLayout llPreview = contentView.findViewById(R.id.ll_preview);
        // The preview is the screen width less 40 dp, at 16:9. Example: Constant.width 1080 and 40
        // dp = 120 px at density 3 give 960 × 540; integer division drops any fraction.
        int realWidth = Constant.width - DisplayUtil.dpToPx(getActivity(), 40);
        ViewGroup.LayoutParams previewLayoutParams = llPreview.getLayoutParams();
        previewLayoutParams.width = realWidth;
        previewLayoutParams.height = realWidth * 9/16;
        llPreview.setLayoutParams(previewLayoutParams);

        // Each preview view is looked up once here; later methods assume these fields are set.
        parentLayout = contentView.findViewById(R.id.ll_video_view);
        loadingView = contentView.findViewById(R.id.preview_loading_view);
        tvLoadingProgress = contentView.findViewById(R.id.tv_loading_progress);
        tvReconnectionDes = contentView.findViewById(R.id.tv_reconnection_des);
        imgBlack = contentView.findViewById(R.id.img_black);
        tvSleep = contentView.findViewById(R.id.text_sleep);
        btnRefresh = contentView.findViewById(R.id.btn_refresh);
        btnRefresh.setOnClickListener(v -> onRefreshClick());
        llRec = contentView.findViewById(R.id.ll_rec);
        btnVoice = contentView.findViewById(R.id.iv_camera_voice);
        btnTalk = contentView.findViewById(R.id.iv_camera_talk);
        btnRecord = contentView.findViewById(R.id.iv_camera_record);
        rlTimeProgress = contentView.findViewById(R.id.rl_time_progress);
        tvTime = contentView.findViewById(R.id.tv_time);
        ivScreenShot = contentView.findViewById(R.id.iv_screen_shot);
        ivScreenShotVideo = contentView.findViewById(R.id.iv_screen_shot_video);
        placeHolder = contentView.findViewById(R.id.iv_placeholder);

        // Every dismissal, including a back press, ends in releasePlayVideo, so playback is
        // released however the dialog closes.
        cameraPlayDialog.setOnDismissListener(dialog -> {
            if(cameraPlayDialog!=null){
                releasePlayVideo();
            }
        });
        // Makes the window full-screen at the top with no dim behind it. On API 21+ it draws under
        // the system bars with a transparent status bar, and on API 28+ it extends into display
        // cutouts.
        final WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.dimAmount = 0.0f;
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //全透明实现
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        window.setAttributes(params);
        // Created last, after every view it may call back into has been set.
        singleVideoPlayPresenter = new SingleVideoPlayPresenter( this);
    }

    /**
     * Inclusive hit test on the view's on-screen box, using its measured size. Example: a view at
     * (40, 300) sized 1000 × 600 accepts x from 40 to 1040 and y from 300 to 900. A null view
     * gives false, which the dialog's touch listener treats as outside.
     */
    private boolean isTouchPointInView(View view, int x, int y) {
        if(view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        if (y >= top && y <= bottom && x >= left && x <= right) {
            return true;
        }
        return false;
    }

    @Override
    public void showDevicePopupWindow(View view, int index, CameraInfo cameraInfo) {
        this.index = index;
        if(!cameraPlayDialog.isShowing()){
            cameraPlayDialog.show();
            if(parentLayout.getChildCount()>0){
                parentLayout.removeAllViews();
            }
            if(currentPreviewCamera !=null){
                singleVideoPlayPresenter.stopPlayAndConnect(0, new FenrofenDeviceListener() {
                    @Override
                    public void onSuccess(String s) {
                        handler.post(() -> startPreview(cameraInfo));
                    }

                    @Override
                    public void onFailed(String s) {
                        handler.post(() -> startPreview(cameraInfo));
                    }
                });
            }else {
                startPreview(cameraInfo);
            }
        }
    }

    @Override
    public void setItemTouchHelper(ItemTouchHelper helper) {
        helper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void setRefreshLayoutEnable(boolean enable) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(enable);
        }
    }

    @Override
    public void showMultiView(boolean show, ArrayList<CameraInfo> cameraInfos){
        if(getParentFragment() != null){
            ((ArentiHomeFragment)getParentFragment()).showMultiView(show, cameraInfos);
        }
    }

    @Override
    public void showIndexGuide(int position){
        if(position>1){
            return;
        }
        recyclerView.post(() -> getActivity().runOnUiThread(() -> {
            View view = recyclerView.getLayoutManager().findViewByPosition(position);
            if(view==null){
                return;
            }
            Dialog indexGuideDialog = new Dialog(getActivity());
            indexGuideDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            indexGuideDialog.setContentView(R.layout.index_guide);
            Window window = indexGuideDialog.getWindow();
            window.setBackgroundDrawableResource(R.color.bg_index_guide);

            LinearLayout layout = indexGuideDialog.findViewById(R.id.layout_guide_privacy);
            ImageView ivCameraPrivacy = view.findViewById(R.id.iv_camera_privacy);
            Rect rect = new Rect();
            ivCameraPrivacy.getGlobalVisibleRect(rect);
            // Centres the 200 dp hint over the privacy icon. Example: icon left 500 px, width 60
            // px and 200 dp = 600 px give x = 500 − (600 − 60) / 2 = 230.
            layout.setX(rect.left - (DisplayUtil.dpToPx(getActivity(), 200) - ivCameraPrivacy.getWidth())/2);
            layout.setY(rect.top);

            RelativeLayout layoutClick = indexGuideDialog.findViewById(R.id.layout_guide_click_blank);
            RelativeLayout layoutPreview = view.findViewById(R.id.layout_camera_preview);
            Rect rectPreview = new Rect();
            layoutPreview.getGlobalVisibleRect(rectPreview);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutClick.getLayoutParams();
            // The tap hint takes the preview area's height and top, so it sits over that item's
            // preview.
            layoutParams.height = layoutPreview.getHeight();
            layoutClick.setLayoutParams(layoutParams);
            layoutClick.setY(rectPreview.top);
            TextView tvKnow = indexGuideDialog.findViewById(R.id.tv_know);
            tvKnow.setOnClickListener(v -> {
                if(layout.getVisibility()==View.VISIBLE){
                    layout.setVisibility(View.GONE);
                    layoutClick.setVisibility(View.VISIBLE);
                    tvKnow.setText(getActivity().getText(R.string.alert_know));
                }else {
                    indexGuideDialog.dismiss();
                }
            });

            final WindowManager.LayoutParams p = window.getAttributes();
            p.gravity = Gravity.TOP;
            p.width = WindowManager.LayoutParams.MATCH_PARENT;
            p.height = WindowManager.LayoutParams.MATCH_PARENT;
            p.dimAmount = 0.0f;
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //全透明实现
                window.setStatusBarColor(Color.TRANSPARENT);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                p.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
            window.setAttributes(p);
            indexGuideDialog.show();
            // The flag is recorded only after the guide has actually been shown.
            PreferenceUtils.getInstance().setShowIndexGuide(true);
        }));
    }

    /**
     * Returns if the fragment is detached. The cached snapshot file named after the serial is
     * loaded with Glide's memory and disk caches skipped, so the file on disk is read rather than
     * a cached copy. The remaining steps run in a fixed order: the camera is set on the presenter
     * before setBottomOperation reads it, the buttons are disabled before playback starts, and
     * onResumePreview starts the stream last.
     */
    private void startPreview(CameraInfo cameraInfo){
        if(getActivity()==null){
            return;
        }
        String dir = FileUtil.getInstance().getCacheImagePath();
        String picName = cameraInfo.getSnNum() + ".jpg";
        String picPath = dir + picName;
        RequestOptions options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(getActivity()).load(picPath).apply(options).into(placeHolder);

        PPSGLSurfaceView surfaceView;
        // A surface is created only into an empty container; otherwise the existing
        // currentSurfaceView is reused.
        if(parentLayout.getChildCount()==0){
            surfaceView = new PPSGLSurfaceView(getActivity(), Constant.width, Constant.height);
            parentLayout.addView(surfaceView);
            ViewGroup.LayoutParams params = surfaceView.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            surfaceView.setLayoutParams(params);
            currentSurfaceView = surfaceView;
        }

        // vtk sets both buttons: 0 hides both, 1 shows only talk, 2 shows only voice, and any
        // other value shows both.
        if(cameraInfo.getVtk()==0||cameraInfo.getVtk()==1){
            btnVoice.setVisibility(View.GONE);
        }else {
            btnVoice.setVisibility(View.VISIBLE);
        }

        if(cameraInfo.getVtk()==0||cameraInfo.getVtk()==2){
            btnTalk.setVisibility(View.GONE);
        }else {
            btnTalk.setVisibility(View.VISIBLE);
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", cameraInfo);
        // initData hands the camera bundle to the presenter before the view and the camera are set
        // on it.
        initData(getActivity(), bundle);
        singleVideoPlayPresenter.setVideoView(currentSurfaceView);
        currentPreviewCamera = cameraInfo;
        singleVideoPlayPresenter.setCameraInfo(currentPreviewCamera);
        setStartPlayStatus();
        setBottomOperation();
        singleVideoPlayPresenter.onResumePreview();
    }

    /**
     * Loading state: the spinner is on; the status texts, refresh button and REC indicator are
     * hidden; and all three buttons stay disabled until playSuccess calls setPlayingStatus.
     */
    private void setStartPlayStatus(){
        loadingView.setVisibility(View.VISIBLE);
        tvLoadingProgress.setVisibility(View.GONE);
        tvReconnectionDes.setVisibility(View.GONE);
        tvSleep.setVisibility(View.GONE);
        btnRefresh.setVisibility(View.GONE);
        llRec.setVisibility(View.GONE);
        refreshVoiceStatus();
        btnVoice.setEnabled(false);
        btnTalk.setEnabled(false);
        btnRecord.setEnabled(false);
    }

    /**
     * The icon shows the action a tap would take: sound on gets the close icon, sound off gets the
     * open icon.
     */
    private void refreshVoiceStatus(){
        if(singleVideoPlayPresenter.isEnableSound()){
            btnVoice.setImageResource(R.drawable.btn_home_voice_close);
        }else {
            btnVoice.setImageResource(R.drawable.btn_home_voice_open);
        }
    }

    private void setPlayingStatus(){
        btnVoice.setEnabled(true);
        btnTalk.setEnabled(true);
        btnRecord.setEnabled(true);
    }

    /**
     * The listeners are set again on each startPreview. vtk 4 gives tap-to-toggle two-way talk,
     * and any other value gives hold-to-talk one-way talk. Without RECORD_AUDIO, a tap or hold
     * only requests the permission; the granted callback is empty, so talk starts on the next
     * press after permission is given.
     */
    private void setBottomOperation(){
        btnVoice.setOnClickListener(v -> {
            singleVideoPlayPresenter.setEnableSound(!singleVideoPlayPresenter.isEnableSound());
            setVoiceView(0, singleVideoPlayPresenter.isEnableSound());
        });

        if(singleVideoPlayPresenter.getCameraInfo().getVtk() == 4){
            btnTalk.setOnClickListener(view -> {
                if (isOpenIntercom){
                    singleVideoPlayPresenter.stopTwoWayIntercom();
                    // The flag flips after stopping, so setBellIntercomView then shows the idle
                    // icon.
                    isOpenIntercom = !isOpenIntercom;
                    setBellIntercomView(isOpenIntercom);
                } else {
                    if (!rxPermissions.isGranted(RECORD_AUDIO)) {
                        requestPermission(new PermissionCallBack() {
                            @Override
                            public void permissionGranted() {

                            }

                            @Override
                            public void permissionDenied() {
                                CommonUtils.showToast(R.string.toast_need_permission);
                            }
                        }, RECORD_AUDIO);
                    } else {
                        // The flag flips before starting, so the next tap takes the stop branch.
                        isOpenIntercom = !isOpenIntercom;
                        singleVideoPlayPresenter.startTwoWayIntercom();
                        setVoiceTalkView(true, true);
                        setBellIntercomView(isOpenIntercom);
                    }
                }
            });
        } else {
            // Returning true consumes the long press, so it does not also fire a click.
            btnTalk.setOnLongClickListener(v -> {
                if (!rxPermissions.isGranted(RECORD_AUDIO)) {
                    requestPermission(new PermissionCallBack() {
                        @Override
                        public void permissionGranted() {

                        }

                        @Override
                        public void permissionDenied() {
                            CommonUtils.showToast(R.string.toast_need_permission);
                        }
                    }, RECORD_AUDIO);
                } else {
                    singleVideoPlayPresenter.startOneWayIntercom();
                    setVoiceTalkView(true, true);
                    setBellIntercomView(true);
                }
                return true;
            });
            // Returning false leaves the event to the button's own handling, which is what
            // triggers the long press above. While permission is held, each release or cancel
            // hides the speech dialog and stops one-way talk, whether or not the long press fired.
            btnTalk.setOnTouchListener((view, motionEvent) -> {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        if (rxPermissions.isGranted(RECORD_AUDIO)) {
                            showSpeedDialog(false);
                            singleVideoPlayPresenter.stopOneWayIntercom();
                            setVoiceTalkView(true, false);
                            setBellIntercomView(false);
                        }
                        break;
                    default:
                        break;
                }
                return false;
            });
        }
        btnRecord.setOnClickListener(view -> switchRecord());
    }

    /**
     * Picks start or stop from isOpenRecord and then flips the flag. Stopping hides the REC
     * indicator; starting leaves that indicator to showRecordView.
     */
    private void switchRecord(){
        if(!isOpenRecord){
            btnRecord.setImageResource(R.mipmap.ic_home_record_p);
            singleVideoPlayPresenter.startRecordVideo(0);
        }else {
            btnRecord.setImageResource(R.mipmap.ic_home_record);
            singleVideoPlayPresenter.stopRecordVideo(0);
            showRecordView(false);
        }
        isOpenRecord = !isOpenRecord;
    }

    /**
     * Teardown order: any recording and two-way talk are stopped before the presenter is finished
     * and destroyed, then the surface is removed and stops rendering. isPlaySuccess is cleared so
     * the next connection shows the placeholder again. When the dialog was never built, the flags
     * are false and the presenter and surface are null, so only hiddenScreenShotImage runs.
     */
    public void releasePlayVideo(){
        isPlaySuccess = false;
        hiddenScreenShotImage();
        if(isOpenRecord){
            showRecordView(false);
            singleVideoPlayPresenter.stopRecordVideo(0);
            showBottomRecord(false);
        }
        if(isOpenIntercom){
            singleVideoPlayPresenter.stopTwoWayIntercom();
            showBottomCall(false);
        }
        if(singleVideoPlayPresenter != null){
            singleVideoPlayPresenter.finish();
            singleVideoPlayPresenter.onDestroy();
        }
        if(currentSurfaceView != null && parentLayout.getChildCount() > 0){
            parentLayout.removeAllViews();
        }
        if(currentSurfaceView != null){
            currentSurfaceView.stopRendering();
            currentSurfaceView = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsBackground = true;
        if(cameraPlayDialog != null && cameraPlayDialog.isShowing()){
            singleVideoPlayPresenter.stopPlay(0);
            if(isOpenRecord){
                showRecordView(false);
                singleVideoPlayPresenter.stopRecordVideo(0);
                showBottomRecord(false);
            }
            if(isOpenIntercom){
                singleVideoPlayPresenter.stopTwoWayIntercom();
                showBottomCall(false);
            }
        }
        presenter.stopQueryFenrofenIotDeviceStatus();
    }

    @Override
    public void onStop() {
        super.onStop();
        RxBus.getInstance().post(new RxEvent.DelayInflateEvent());
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsBackground = false;
        isAppBackground = false;
        if(cameraPlayDialog != null && cameraPlayDialog.isShowing()){
            singleVideoPlayPresenter.onResumePreview();
        }
        presenter.queryFenrofenIotDeviceStatus();
    }

    /**
     * Refills adapter_views from views on every call. The first call creates the adapter and adds
     * the page listener; later calls only notify, so the listener is added once. Because
     * getItemPosition returns POSITION_NONE, every notify destroys and rebuilds all pages.
     */
    public void initViewPager() {
        adapter_views.clear();
        if(pagerAdapter != null){
            adapter_views.addAll(views);
            pagerAdapter.notifyDataSetChanged();
            return;
        }
        adapter_views.addAll(views);

        pagerAdapter = new PagerAdapter() {
            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                Logger.i("views_size",views.size()+"");
                Logger.i("views_position",position+"");
                // position indexes adapter_views, never views, which AutoHideTask may already have
                // cleared for the next rebuild.
                View view = adapter_views.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return adapter_views.size();
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes notifyDataSetChanged treat every page as removed, so
                // swapped-in pages are instantiated again instead of kept.
                return POSITION_NONE;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Pages are their own keys, because instantiateItem returns the view itself.
                return view == object;
            }
        };
        vp_play.setAdapter(pagerAdapter);

        //页面改变监听
        vp_play.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                if(indicators.size() == 1)
                    return;
                currentItem = position;
                for (int i = 0; i < indicators.size(); i++) {
                    //先将所有小红点变为白色
                    indicators.get(i).setBackgroundResource(R.drawable.shape_square_white);
                    //非当前位置的小红点设置为灰色
                    if (position != i) {
                        indicators.get(i).setBackgroundResource(R.drawable.shape_square_gray);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Makes a new single-thread executor on each start. Its task only sends a message, so page
     * changes happen on the handler's looper. isStartC records that rotation is on.
     */
    public void onStartC() {
        super.onStart();
        scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        //延迟2秒后每5秒切换一次
        scheduledExecutor.scheduleAtFixedRate(
                new MyPagerTask(), 2, 5, TimeUnit.SECONDS);
        isStartC = true;
    }

    // 停止轮播切换
    protected void onStopC() {
        super.onStop();
        scheduledExecutor.shutdown();
        scheduledExecutor = null;
        isStartC = false;
    }

    /**
     * Built at field initialisation on the looper of the thread that creates the fragment. Message
     * 10001 drives updateTime, and 10002 advances the banner page; 10002 is ignored while there
     * are no pages. Returning false lets the handler's own handleMessage run as well.
     */
    private final Handler handler = new Handler(Looper.myLooper(), msg -> {
        if (msg.what == 10001) {
            updateTime();
        } else if (msg.what == 10002 && adapter_views.size() > 0) {
            // Wraps back to page 0 after the last banner; with 2 banners the order is 0, 1, 0.
            currentItem = (currentItem + 1) % adapter_views.size();
            vp_play.setCurrentItem(currentItem);
        }
        return false;
    });


    /**
     * Returns when no user is signed in. Each stored expiry, held as epoch milliseconds in text,
     * counts only if it parses and lies in the future; a missing or malformed value throws
     * NumberFormatException and is skipped. If neither counts, nothing changes. Otherwise the old
     * timer is cancelled, a new one runs AutoHideTask at once, and a 1 s tick starts. Example:
     * cloud = now + 90000 and ai = "0" leave one entry, so a one-banner rebuild runs.
     */
    private void cloudServerDiscount() {
        Logger.i("cloudServicel","bus收到");
        if(FenrofenUser.getInstance().getUserInfo() == null){
            return;
        }
        String cloudHintTime = MMKVUtil.getData(MMKVUtil.CLOUD_SERVER_HINT + FenrofenUser.getInstance().getUserInfo().getUserID());
        String aiHintTime = MMKVUtil.getData(MMKVUtil.CLOUD_AI_HINT + FenrofenUser.getInstance().getUserInfo().getUserID());
        Logger.i("cloudServicel","currentTimeMillis--"+System.currentTimeMillis());
        Logger.i("cloudServicel",cloudHintTime +"----------"+aiHintTime+"----------");

        List<Long> time = new ArrayList<>();
        try {
            long cloud = Long.parseLong(cloudHintTime);
            if(cloud > System.currentTimeMillis()){
                time.add(cloud);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        try {
            long ai = Long.parseLong(aiHintTime);
            if(ai > System.currentTimeMillis()){
                time.add(ai);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if(time.size()>0){
            if(timer != null) {
                timer.cancel();
            }
            // All pending 10001 messages are removed first so that exactly one 10001 tick
            // chain stays alive. Without this, each discount event would add another
            // once-per-second chain.
            handler.removeMessages(10001);
            timer = new Timer();
            timer.schedule(new AutoHideTask(),0);
            handler.sendEmptyMessageDelayed(10001, 1000);
        }
    }

    /**
     * Runs on the Timer's background thread. It posts all list and view work to the handler, so
     * clearing, inflation and layout happen on the handler's looper.
     * dealCloudTime runs before dealAiTime, so a cloud banner always comes first.
     */
    class AutoHideTask extends TimerTask {

        @Override
        public void run() {
            Logger.i("views_", "执行："+System.currentTimeMillis());
            // Both posts go to the same handler and run in order, so the lists are cleared before
            // the rebuild reads them.
            handler.post(() -> {
                if(views.size()>0){
                    views.clear();
                }
                if(indicators.size()>0){
                    indicators.clear();
                }
            });

            // The rebuild is posted only if indicatorLayout is non-null when the task runs.
            if(indicatorLayout != null){
                handler.post(() -> {
                    indicatorLayout.removeAllViews();
                    dealCloudTime();
                    dealAiTime();

                    //加载view
                    if(views.size()>0){
                        // A third post applies the result: exactly two banners turn rotation on,
                        // any other count turns it off, and then the dots and pages are filled and
                        // the strip is shown.
                        handler.post(() -> {
                            if(views.size()==2){
                                if(!isStartC){
                                    onStartC();
                                }
                            }else {
                                if(isStartC){
                                    onStopC();
                                }
                            }
                            initIndicatorView(views.size());
                            initViewPager();
                            ll_cloud_hint.setVisibility(View.VISIBLE);
                        });
                    }else {
                        // With no banners, rotation stops, the strip hides and the timer is
                        // dropped, so the expiry paths in updateTime have no timer to schedule a
                        // rebuild on.
                        if(isStartC){
                            onStopC();
                        }
                        ll_cloud_hint.setVisibility(View.GONE);
                        if(timer != null) {
                            timer.cancel();
                            timer = null;
                        }
                    }
                });
            }
        }}

    //动态在滑动条添加指示点
    public void initIndicatorView(int size) {
        //安全校验
        if (size > 1) {
            // Reached only when size is at least 2, so a single banner gets no dots. Callers clear
            // indicatorLayout and indicators first. The first dot is white and the rest are gray
            // with an 8 dp left margin, each 16 × 3 dp. Example: 2 pages give a row 16 + 8 + 16 =
            // 40 dp wide.
            for (int i = 0; i < size; i++) {
                ImageView indicator = new ImageView(getContext());
                if (i == 0) {
                    //设置小圆点背景为一个shape
                    indicator.setBackgroundResource(R.drawable.shape_square_white);
                    //调用LinearLayout的属性宽高灵活处理小红点间距
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.width = DisplayUtil.dip2px(getContext(),16);
                    layoutParams.height = DisplayUtil.dip2px(getContext(),3);
                    indicator.setLayoutParams(layoutParams);
                } else {
                    indicator.setBackgroundResource(R.drawable.shape_square_gray);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.width = DisplayUtil.dip2px(getContext(),16);
                    layoutParams.height = DisplayUtil.dip2px(getContext(),3);
                    layoutParams.setMargins(DisplayUtil.dip2px(getContext(),8), 0, 0, 0);
                    indicator.setLayoutParams(layoutParams);
                }
                //存放在小红点集合中
                indicators.add(indicator);
                //将小红点添加大布局中
                if(indicatorLayout != null) {
                    indicatorLayout.addView(indicator);
                }
            }
        }
    }

    /**
     * Scheduled by onStartC and run on the executor's own thread.
     */
    private class MyPagerTask
            implements Runnable {
        public void run() {
            // The page index is advanced on the handler's looper, where the banner lists change.
            handler.obtainMessage(10002).sendToTarget();
        }
    }

    /**
     * The remaining time is the stored cloud expiry minus now. If it is positive, a banner is
     * inflated with its countdown, a click clears CLOUD_INTO and opens package selection for type
     * 0, and the page is appended to views. Otherwise the stored value becomes "0", so later
     * parses see a past time, and tv_cloud_hint is nulled. Any exception, such as a missing value
     * or no signed-in user, is printed and this call adds no banner.
     */
    private void dealCloudTime(){
        try {
            long cloudHintTime = Long.parseLong(MMKVUtil.getData(MMKVUtil.CLOUD_SERVER_HINT + FenrofenUser.getInstance().getUserInfo().getUserID())) - System.currentTimeMillis();
            if (cloudHintTime > 0) {
                View cloudView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_tips_control, null);
                cloudView.setOnClickListener(view -> {
                    Intent intent = new Intent();
                    MMKVUtil.setData(MMKVUtil.CLOUD_INTO, "");
                    intent.setClass(requireContext(), SelectPackageServiceActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("servicePackageType", 0);// 0: cloud storage service  1: AI service
                    intent.putExtras(bundle);
                    startActivity(intent);
                });
                tv_cloud_hint = cloudView.findViewById(R.id.tv_cloud_hint);
                String content = String.format(Locale.CHINA, getString(R.string.cloud_promotion_discount_desc), formatTime(cloudHintTime));
                tv_cloud_hint.setText(content);
                views.add(cloudView);
            }else {
                MMKVUtil.setData(MMKVUtil.CLOUD_SERVER_HINT + FenrofenUser.getInstance().getUserInfo().getUserID(), "0");
                tv_cloud_hint = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same steps as dealCloudTime, using the AI expiry key and package type 1.
     */
    private void dealAiTime(){
        try {
            long aiHintTime = Long.parseLong(MMKVUtil.getData(MMKVUtil.CLOUD_AI_HINT + FenrofenUser.getInstance().getUserInfo().getUserID())) - System.currentTimeMillis();
            if (aiHintTime > 0) {
                View aiView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_tips_control, null);
                aiView.setOnClickListener(view -> {
                    Intent intent = new Intent();
                    MMKVUtil.setData(MMKVUtil.CLOUD_INTO, "");
                    intent.setClass(requireContext(), SelectPackageServiceActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("servicePackageType", 1);// 0: cloud storage service  1: AI service
                    intent.putExtras(bundle);
                    startActivity(intent);
                });
                tv_ai_hint = aiView.findViewById(R.id.tv_cloud_hint);
                String content = String.format(Locale.CHINA, getString(R.string.ai_promotion_discount_desc), formatTime(aiHintTime));
                tv_ai_hint.setText(content);
                views.add(aiView);
            }else {
                MMKVUtil.setData(MMKVUtil.CLOUD_AI_HINT + FenrofenUser.getInstance().getUserInfo().getUserID(), "0");
                tv_ai_hint = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Ticks once per second on handler message 10001 and re-arms itself at the end, even after a
     * parse failure. The chain stops only when its handler messages are removed, in
     * cloudServerDiscount or onDestroyView. Each tick rewrites the countdown text of any banner
     * still showing.
     */
    private void updateTime(){
        // Returning here skips the re-arm at the end, so with no signed-in user the tick chain
        // ends.
        if(FenrofenUser.getInstance().getUserInfo() == null){
            return;
        }
        try {
            if(tv_cloud_hint!=null){
                long cloudTime = Long.parseLong(MMKVUtil.getData(MMKVUtil.CLOUD_SERVER_HINT + FenrofenUser.getInstance().getUserInfo().getUserID())) - System.currentTimeMillis();
                if(cloudTime>0){
                    String cloudContent = String.format(Locale.CHINA, getString(R.string.cloud_promotion_discount_desc), formatTime(cloudTime));
                    tv_cloud_hint.setText(cloudContent);
                }
                else {
                    // Once the cloud time has run out, the stored value becomes "0" and the text
                    // view is dropped, and a fresh AutoHideTask on the live timer rebuilds the
                    // strip without this banner. If the timer is already null, no rebuild is
                    // scheduled.
                    MMKVUtil.setData(MMKVUtil.CLOUD_SERVER_HINT + FenrofenUser.getInstance().getUserInfo().getUserID(), "0");
                    tv_cloud_hint = null;
                    if(timer != null){
                        timer.schedule(new AutoHideTask(),0);
                    }
                }
            }

            if(tv_ai_hint != null){
                long aiTime = Long.parseLong(MMKVUtil.getData(MMKVUtil.CLOUD_AI_HINT + FenrofenUser.getInstance().getUserInfo().getUserID())) - System.currentTimeMillis();
                if(aiTime>0){
                    String aiContent = String.format(Locale.CHINA, getString(R.string.ai_promotion_discount_desc), formatTime(aiTime));
                    tv_ai_hint.setText(aiContent);
                }else {
                    // Same expiry handling for the AI banner.
                    MMKVUtil.setData(MMKVUtil.CLOUD_AI_HINT + FenrofenUser.getInstance().getUserInfo().getUserID(), "0");
                    tv_ai_hint = null;
                    if(timer != null){
                        timer.schedule(new AutoHideTask(),0);
                    }
                }
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Queues the next tick one second later.
        handler.sendEmptyMessageDelayed(10001, 1000);
    }

    /**
     * Splits the duration with integer division into days, hours, minutes and seconds. The day
     * count uses the plural string when it is above 1 and the singular one otherwise, including 0,
     * followed by a two-digit H:M:S. Example: 90061000 ms is 1 day, 1 h, 1 min and 1 s, giving the
     * singular day text and "01:01:01"; 59000 ms gives 0 days and "00:00:59". The int divisors are
     * promoted to long when multiplied by the long counts.
     */
    public String formatTime(Long millisecond){
        long days = millisecond / (1000 * 60*60*24);
        long hours = (millisecond - ((1000 * 60*60*24) *days)) / (1000 * 60*60);
        long minutes = (millisecond - ((1000 * 60*60*24)*days) - ((1000 * 60*60)*hours))/(1000 * 60);
        long seconds = (millisecond - ((1000 * 60*60*24)*days) - ((1000 * 60*60)*hours) - ((1000 * 60)*minutes))/1000;
        StringBuilder stringBuilder = new StringBuilder();
        if(days > 1){
            stringBuilder.append(String.format(getString(R.string.cloud_service_days), days));
            stringBuilder.append(" ");
        }else {
            stringBuilder.append(String.format(getString(R.string.cloud_service_day), days));
            stringBuilder.append(" ");
        }

        if(hours>9){
            stringBuilder.append(hours);
            stringBuilder.append(":");
        }else {
            stringBuilder.append("0");
            stringBuilder.append(hours);
            stringBuilder.append(":");
        }

        if(minutes>9){
            stringBuilder.append(minutes);
            stringBuilder.append(":");
        }else {
            stringBuilder.append(0);
            stringBuilder.append(minutes);
            stringBuilder.append(":");
        }

        if(seconds > 9){
            stringBuilder.append(seconds);
        }else {
            stringBuilder.append(0);
            stringBuilder.append(seconds);
        }

        return stringBuilder.toString();
    }

    //APP切换到后台超过30秒为true
    private boolean isBackgroundOverTime() {
        return System.currentTimeMillis() - lastBackgroundTime >= BACKGROUND_OVER_TIME;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if(handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        if(timer != null) {
            timer.cancel();
            timer = null;
        }

        if (scheduledExecutor != null) {
            scheduledExecutor.shutdown();
            scheduledExecutor = null;
        }
        isStartC = false;

        if (disposable != null) {
            disposable.dispose();
        }

        if (alarmFrequentlyDisposable != null) {
            alarmFrequentlyDisposable.dispose();
        }

        presenter.onRelease();
        releasePlayVideo();
    }

    /**
     * Set in onPause and cleared in onResume.
     */
    private boolean mIsBackground;
    protected RxPermissions rxPermissions;
    /**
     * Platform permission name for microphone access, checked before any talk starts.
     */
    public final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";
    private SpeechDialog mSpeechDialog;

    @Override
    public boolean isBackground() {
        return mIsBackground;
    }

    @Override
    public void showRecordView(boolean show){
        if(show){
            llRec.setVisibility(View.VISIBLE);
            if(mAnimation == null){
                initAnimation();
            }
            llRec.startAnimation(mAnimation);
        }else {
            llRec.setVisibility(View.GONE);
            llRec.clearAnimation();
        }
    }

    @Override
    public void showBottomRecord(boolean enableRecord){
        if(enableRecord){
            btnRecord.setImageResource(R.mipmap.ic_home_record_p);
        }else {
            btnRecord.setImageResource(R.mipmap.ic_home_record);
        }
        isOpenRecord = enableRecord;
    }

    /**
     * Changes only the talk icon, not isOpenIntercom.
     */
    public void setBellIntercomView(boolean enable) {
        if(enable){
            btnTalk.setImageResource(R.mipmap.ic_home_talk_p);
        }else {
            btnTalk.setImageResource(R.mipmap.ic_home_talk);
        }
    }

    @Override
    public void showBottomCall(boolean enable) {
        isOpenIntercom = !isOpenIntercom;
        setBellIntercomView(enable);
    }

    private AlphaAnimation mAnimation;
    private void initAnimation() {
        mAnimation = new AlphaAnimation(1, 0);
        mAnimation.setDuration(300);
        mAnimation.setRepeatCount(Animation.INFINITE);
        mAnimation.setRepeatMode(Animation.REVERSE);
    }

    private TextView tvReconnectionDes;

    /**
     * Fake percentage shown while connecting; startLoadingProgress resets it to 1.
     */
    private int loadingProgress;

    private ChrysanthemumView loadingView;

    private TextView tvLoadingProgress;
    private TextView tvSleep;
    private ImageView btnVoice;
    private ImageView btnTalk;
    private ImageView btnRecord;
    private ImageView btnRefresh;
    private LinearLayout llRec;
    private RelativeLayout rlTimeProgress;
    private TextView tvTime;
    private View imgBlack;

    /**
     * Camera last passed to startPreview; showDevicePopupWindow checks it to decide whether an old
     * session must be stopped first.
     */
    private CameraInfo currentPreviewCamera;
    /**
     * Surface rendering the current stream. It is null after releasePlayVideo, and then
     * videoViewStatus ignores late updates.
     */
    private PPSGLSurfaceView currentSurfaceView;
    private int index;//当前窗格

    /**
     * True from playSuccess until releasePlayVideo; states 0 and 4 show the placeholder only while
     * it is false.
     */
    private boolean isPlaySuccess;

    @Override
    public void videoViewStatus(int type) {
        if (getActivity() == null) {
            return;
        }
        if (getActivity().isFinishing()) {
            return;
        }

        if(currentSurfaceView==null){
            return;
        }

        switch (type) {
            case 0:
                if(countDownTimer!=null){
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                //开始连接
                btnRefresh.setVisibility(View.GONE);
                tvSleep.setVisibility(View.GONE);
                if(!isPlaySuccess) {
                    placeHolder.setVisibility(View.VISIBLE);
                }
                loadingView.setVisibility(View.VISIBLE);
                loadingView.startAnimation();
                startLoadingProgress();
                // While reconnecting, the reconnection text replaces the percentage that
                // startLoadingProgress has just made visible.
                if (singleVideoPlayPresenter.getCurPlayMode(0).isReconnecting()) {
                    tvReconnectionDes.setVisibility(View.VISIBLE);
                    tvLoadingProgress.setVisibility(View.GONE);
                }
                break;
            case 1: //暂停
                break;
            case 2:
                //显示画面
                currentSurfaceView.bringToFront();
                // Renders the stream whose id is the first entry of the camera's video type list;
                // the id is text, and parseInt throws if it is not a number.
                singleVideoPlayPresenter.startPreview3(currentSurfaceView, Integer.parseInt(CommonUtils.getVideoTypeList(getContext(), singleVideoPlayPresenter.getCameraInfo()).get(0).getStreamId()));
                break;
            case 3:
                //连接成功
                btnRefresh.setVisibility(View.GONE);
                loadingView.stopAnimation();
                tvLoadingProgress.setText(getString(R.string.com_device_loading)+" 100%");
                if(countDownTimer!=null){
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                // The 100% text stays on screen for 150 ms before these overlays hide.
                handler.postDelayed(() -> {
                    if(getActivity().isFinishing()){
                        return;
                    }
                    placeHolder.setVisibility(View.GONE);
                    loadingView.setVisibility(View.GONE);
                    tvLoadingProgress.setVisibility(View.GONE);
                    tvReconnectionDes.setVisibility(View.GONE);
                }, 150);
                imgBlack.setVisibility(View.GONE);
                break;
            case 4:
                if(!isPlaySuccess) {
                    placeHolder.setVisibility(View.VISIBLE);
                }
                loadingView.setVisibility(View.GONE);
                tvLoadingProgress.setVisibility(View.GONE);
                tvReconnectionDes.setVisibility(View.GONE);
                loadingView.stopAnimation();
                btnRefresh.setVisibility(View.GONE);
                break;
            case -1:
                //连接失败，断开连接
                if(countDownTimer!=null){
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                // A new Handler on the calling thread's looper; the delayed update is skipped if
                // the fragment has been paused by then.
                new Handler().postDelayed(() -> {
                    if (getActivity() == null || getActivity().isFinishing() || mIsBackground) {
                        return;
                    }
                    loadingView.setVisibility(View.GONE);
                    tvLoadingProgress.setVisibility(View.GONE);
                    tvReconnectionDes.setVisibility(View.GONE);
                    loadingView.stopAnimation();
                    btnRefresh.setVisibility(View.VISIBLE);
                },150);
                CommonUtils.showToast(R.string.toast_video_fail);
                break;
            default:
                break;
        }
    }

    /**
     * Runs a 100 s timer that ticks every second. Each tick adds a random 1 to 5 to a start of 1,
     * since Math.random()*5+1 lies in [1, 6) and the cast drops the fraction. So 100% arrives
     * after 20 to 99 ticks; at 5 per tick the value reaches 101 on tick 20. Reaching 100, or the
     * timer ending first, counts as a timeout: loading hides and the refresh button shows. State
     * 0, the caller, cancels any running timer first.
     */
    void startLoadingProgress() {
        loadingProgress = 1;
        tvLoadingProgress.setVisibility(View.VISIBLE);
        countDownTimer = new CountDownTimer(100000, 1000) {

            public void onTick(long millisUntilFinished) {
                if(getActivity().isFinishing()){
                    return;
                }
                loadingProgress = loadingProgress + (int)(Math.random()*5+1);
                if (loadingProgress >= 100) {
                    if(countDownTimer!=null){
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    loadingView.stopAnimation();
                    loadingView.setVisibility(View.GONE);
                    tvLoadingProgress.setVisibility(View.GONE);
                    tvReconnectionDes.setVisibility(View.GONE);
                    btnRefresh.setVisibility(View.VISIBLE);
                } else {
                    tvLoadingProgress.setText(getString(R.string.com_device_loading) + " " + loadingProgress + "%");
                }
            }

            public void onFinish() {
                if(getActivity().isFinishing()){
                    return;
                }
                countDownTimer = null;
                loadingView.stopAnimation();
                loadingView.setVisibility(View.GONE);
                tvLoadingProgress.setVisibility(View.GONE);
                tvReconnectionDes.setVisibility(View.GONE);
                btnRefresh.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    @Override
    public void showPlayToast(String text) {
        showToast(text);
    }

    @Override
    public void showPlayToast(int index, String text) {
        showToast(text);
    }

    @Override
    public void showDoubleTalkView(boolean enable, String time) {
        tvTime.setText(time);
        if (rlTimeProgress.getVisibility() == View.GONE && enable) {
            Drawable drawable = getResources().getDrawable(R.drawable.ic_mic);
            tvTime.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        if (enable) {
            if (rlTimeProgress.getVisibility() == View.GONE) {
                rlTimeProgress.setVisibility(View.VISIBLE);
            }
        } else {
            if (rlTimeProgress.getVisibility() == View.VISIBLE) {
                rlTimeProgress.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onRefreshClick() {
        if (!NetUtil.isConnected(getActivity())) {
            CommonUtils.showToast(R.string.toast_network_error);
            return;
        }
        PlayVideoMode playVideoMode = singleVideoPlayPresenter.getCurPlayMode(0);
        if (playVideoMode != null) {
            playVideoMode.onRefreshClick();
        }
    }

    @Override
    public void freshCurPlayTime(int position, int duration, int sdcardStartTime, int sdcardEndTime) {

    }

    @Override
    public void playSuccess(int index) {
        if (getActivity().isFinishing()) {
            return;
        }
        isPlaySuccess = true;
        showRecordView(false);
        refreshVoiceStatus();
        setPlayingStatus();
    }

    @Override
    public void setBitRateView(String s) {

    }

    @Override
    public void playFailed(int index) {

    }

    @Override
    public void connectFailed(int index) {
        videoViewStatus(-1);
        if (index == -15) {
            showOfflineDialog();
        } else if (index == -5) {
            CommonUtils.showToast(R.string.device_connect_err_fail);
        } else if (index == -2) {
            CommonUtils.showToast(R.string.toast_device_abnormal);
        }else {
            CommonUtils.showToast(R.string.device_connect_err_fail);
        }
    }

    /**
     * The Help button dismisses the dialog and opens DeviceOfflineHelpActivity; Cancel only
     * dismisses.
     */
    private void showOfflineDialog(){
        CommonUtils.showDlg(getActivity(), getString(R.string.alert_tips), getString(R.string.toast_offline_warning),
                getString(R.string.com_help), (dialog, which) -> {
                    dialog.dismiss();
                    startActivity(new Intent(getActivity(), DeviceOfflineHelpActivity.class));
                }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), false);
    }

    @Override
    public boolean onCheckAudioPermissionClick() {
        return PermissionUtil.with(this).has(RECORD_AUDIO);
    }

    @Override
    public void requestAudioPermissionClick() {
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {

            }

            @Override
            public void permissionDenied() {

            }
        }, RECORD_AUDIO);
    }

    @Override
    public void showSpeedDialog(boolean isShow) {
        if (mSpeechDialog == null) {
            mSpeechDialog = new SpeechDialog(getActivity());
        }
        if (isShow) {
            if (!mSpeechDialog.isShowing()) {
                mSpeechDialog.show();
            }
        } else {
            mSpeechDialog.dismiss();
        }
    }

    @Override
    public void setTalkVoiceVolume(int volume) {
        if (mSpeechDialog != null) {
            mSpeechDialog.setVolume(volume);
        }
    }

    @Override
    public void setSleepView(int showSleep) {
        if (getActivity().isFinishing()) {
            return;
        }
        if (tvSleep != null) {
            switch (showSleep) {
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
            tvSleep.setVisibility(View.VISIBLE);
            if (singleVideoPlayPresenter != null && singleVideoPlayPresenter.getCameraInfo().getDevTypeID() == 3) {
                tvSleep.setBackgroundResource(R.drawable.shape_circle_stroke_yellow);
                tvSleep.setTextColor(0xFFFF9966);
            }
        }
        videoViewStatus(3);
        imgBlack.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopSleepView() {
        if (getActivity().isFinishing()) {
            return;
        }
        if (tvSleep != null) {
            tvSleep.setVisibility(View.GONE);
        }
        imgBlack.setVisibility(View.GONE);
    }

    @Override
    public void freshDoubleTalkView(String time) {
        tvTime.setText(time);
    }

    @Override
    public void setVoiceView(int index, boolean voiceSwitch){
        PlayVideoMode playVideoMode = singleVideoPlayPresenter.getPlayVideoMode(index);
        if(playVideoMode != null){
            playVideoMode.enableMute(voiceSwitch, 0);
        }
        refreshVoiceStatus();
    }

    @Override
    public SingleVideoPlayPresenter getPresenter() {
        return singleVideoPlayPresenter;
    }

    private SimpleDraweeView ivScreenShot;
    ImageView ivScreenShotVideo;

    @Override
    public void showScreenShotImage(Uri imageUri, int filePosition) {
        ivScreenShot.setVisibility(View.VISIBLE);
        if (filePosition == 2) {
            ivScreenShotVideo.setVisibility(View.VISIBLE);
        } else {
            ivScreenShotVideo.setVisibility(View.GONE);
        }
        ivScreenShot.setImageURI(imageUri);
    }

    @Override
    public void hiddenScreenShotImage(){
        if (ivScreenShot != null) {
            ivScreenShot.setVisibility(View.GONE);
        }
        if(ivScreenShotVideo!=null){
            ivScreenShotVideo.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        singleVideoPlayPresenter.initData(context, bundle);
        singleVideoPlayPresenter.setPopMechanical(false);
    }

    /**
     * Each callback from here to the end of the class either does nothing or returns a fixed
     * false, 0 or null.
     */
    @Override
    public void finishActivity() {

    }

    @Override
    public int getCurrentPosition() {
        return 0;
    }

    //外部调用更换预览
    @Override
    public void changePreviewVideo(int index) {

    }

    //外部调用释放
    @Override
    public void release(){

    }

    @Override
    public void refreshAlarmList(int index, ArrayList<VideoTimeRecord> recordList) {

    }

    @Override
    public void setTabIndex(int index){

    }

    @Override
    public void addAlarmTime(int index, ArrayList<VideoTimeRecord> alarmTime) {

    }

    @Override
    public void seekAlarmVideo(VideoTimeRecord record, boolean isOpenAudio) {

    }

    @Override
    public void initSetView() {

    }

    @Override
    public void invalidateToolView() {

    }

    @Override
    public boolean isRecording(int position) {
        return false;
    }

    @Override
    public void showPlayRecordView(int position, boolean playSuccess, boolean isRecording) {

    }

    @Override
    public void autoHideToolView() {

    }

    @Override
    public void setPauseView(int curPlayPosition, boolean enable) {

    }

    @Override
    public void setVideoTime(List<VideoTimeRecord> playRecordList, boolean isOpenAudio) {

    }

    @Override
    public void showLoadingView(boolean isShow) {

    }

    @Override
    public void showPauseView(boolean isShow) {

    }

    @Override
    public void resetRulerViewRecord() {

    }

    @Override
    public void showCustomToast(String text) {

    }

    @Override
    public void setDelayedChangeProgressRule() {

    }

    @Override
    public boolean isPlaybackPause() {
        return false;
    }

    @Override
    public void setEnableProgress(boolean enableProgress) {

    }

    @Override
    public void showCalendar(boolean show) {

    }

    @Override
    public void setNetworkStrengthView(int strength, String ssid) {

    }

    @Override
    public void showAlarmList(int curPlayPosition, boolean isOpenAudio) {

    }

    @Override
    public void setTemperature(float temperature) {

    }

    @Override
    public void setHumidity(int humidity) {

    }

    @Override
    public void showResolution(boolean isSupported, String resolution) {

    }

    @Override
    public IjkVideoView getCloudVideoView() {
        return null;
    }

    @Override
    public void showNoSdCard(boolean isShow) {

    }

    @Override
    public void setLightSwitchView(boolean support, boolean enable) {

    }

    @Override
    public void startLightSchedule() {

    }

    @Override
    public void startMusicPlay() {

    }

    @Override
    public void startShowSirenTimeView(int type) {

    }

    @Override
    public void setRgbLightSwitchView(boolean support, boolean enable) {

    }

    @Override
    public void showNoCloudLayout(boolean isShow) {

    }

    @Override
    public void setSoundLightSwitchView(boolean showSoundLight, boolean enable) {

    }

    @Override
    public void showBackView(boolean isShow) {

    }

    @Override
    public void setMotionView(boolean show, boolean enable) {

    }

    @Override
    public void setCharmView(boolean showCharm, boolean enable) {

    }

    @Override
    public void setBatteryPercent(boolean charging, boolean lowPower, int progress) {

    }

    @Override
    public void setVoiceTalkView(boolean voiceTalk, boolean bellIntercom) {

    }

    @Override
    public void setPirAlarmView(boolean pirAlarm, boolean enable) {

    }

    @Override
    public void onChangeScreen() {

    }

    @Override
    public void setSwitchVoice() {

    }

    @Override
    public void setNetworkStrengthViewIot(int level) {

    }

    @Override
    public void setVoiceSwitchView(boolean enable) {

    }

    @Override
    public BasePlayToolFragment getPreviewFragment() {
        return null;
    }

    @Override
    public void resetScreen() {

    }

    @Override
    public void poorTransmission() {

    }

    @Override
    public void setCloseCamera(boolean isClose, boolean isOpen) {

    }

    @Override
    public void setNightColorSwitchView(boolean show, boolean open) {

    }

    @Override
    public void setTamperAlarmView(boolean show, boolean open) {

    }

    @Override
    public void setHumitureView(boolean show, boolean open) {

    }
}
