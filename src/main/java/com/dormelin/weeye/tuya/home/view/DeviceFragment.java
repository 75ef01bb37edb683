/*
 * Shows the home screen's device grid with pull-to-refresh and hosts a full-screen dialog that
 * plays a live preview of one camera. List data, span sizes, item spacing, deletion and status
 * polling belong to the ArentiDevicePresenter, which reports back through the
 * ArentiDeviceContract.View methods. Tapping a camera reaches showDevicePopupWindow, which needs
 * initCameraPlayPopupWindow to have run first, because that builds the dialog and the
 * SingleVideoPlayPresenter. The SingleVideoPlayPresenter then drives the overlay through
 * videoViewStatus, playSuccess, connectFailed and the sleep methods. Lifecycle callbacks stop and
 * resume the preview and the polling, and reconnect the IoT controller after a long stay in the
 * background.
 */
package com.dormelin.weeye.tuya.home.view;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.FenrofenIotController;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.dormelin.weeye.R;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.tuya.add.ArentiAddDeviceActivity;
import com.dormelin.weeye.tuya.home.contract.ArentiDeviceContract;
import com.dormelin.weeye.tuya.home.contract.ArentiDevicePresenter;
import com.dormelin.weeye.tuya.home.model.HomeDevice;
import com.dormelin.weeye.util.CommonUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.PermissionUtil;
import com.dormelin.weeye.util.PreferenceUtils;
import com.dormelin.weeye.view.activity.user.DeviceOfflineHelpActivity;
import com.fenrofen.base.base.BaseFragment;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.fenrofen.base.view.widget.ChrysanthemumView;
import com.fenrofen.base.view.widget.NoAlphaItemAnimator;
import com.fenrofen.base.view.widget.SpeechDialog;
import com.dormelin.weeye.widget.media.IjkVideoView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class DeviceFragment extends BaseFragment implements ArentiDeviceContract.View, SingleVideoPlayContract.View {

    public static final String TAG = DeviceFragment.class.getSimpleName();

    /**
     * Bound by ButterKnife in onCreateView and null before that; showDeviceList and showEmptyList
     * show either the grid or the empty layout, never both.
     */
    @BindView(com.arenti.smartlife.R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(com.arenti.smartlife.R.id.layout_empty)
    View emptyView;

    @BindView(com.arenti.smartlife.R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_add_device)
    TextView btnAddDevice;

    /**
     * Created in onCreateView; the talk button handlers use it to check whether RECORD_AUDIO is
     * already granted before they start an intercom.
     */
    protected RxPermissions rxPermissions;

    /**
     * Owns the device data, adapter, span sizes, item offsets and status polling; onCreateView
     * must create it before initView, because the span lookup and item decoration call into it.
     */
    private ArentiDeviceContract.Presenter presenter;
    /**
     * Built once by initCameraPlayPopupWindow and reused for every camera; it stays null until
     * then, which is why the lifecycle methods check it for null.
     */
    private Dialog cameraPlayDialog;
    /**
     * The render surface placed in parentLayout; startPreview creates it only when parentLayout is
     * empty, releasePlayVideo nulls it, and videoViewStatus does nothing while it is null.
     */
    private PPSGLSurfaceView currentSurfaceView;
    private ViewGroup parentLayout;
    private ImageView btnRefresh;
    /**
     * The last camera handed to startPreview; when it is set, showDevicePopupWindow first stops
     * the previous play and connection before it starts the next preview.
     */
    private CameraInfo currentPreviewCamera;
    private LinearLayout llRec;
    private ImageView btnVoice;
    private ImageView btnTalk;
    private ImageView btnRecord;

    /**
     * Both flags are flipped rather than set, by switchRecord, the talk click, showBottomRecord
     * and showBottomCall; releasePlayVideo and onPause read them to decide whether recording or
     * the two-way intercom must be stopped.
     */
    private boolean isOpenRecord;
    private boolean isOpenIntercom;

    private ChrysanthemumView loadingView;
    private TextView tvLoadingProgress;
    /**
     * Simulated percentage shown while loading; startLoadingProgress resets it to 1 and raises it
     * on each timer tick.
     */
    private int loadingProgress;
    /**
     * The loading-progress timer; statuses -1, 0 and 3, the tick that reaches 100% and
     * onDestroyView all cancel it and set it to null.
     */
    private CountDownTimer countDownTimer;
    private View imgBlack;

    private TextView tvSleep;
    private int index;
    private TextView tvReconnectionDes;
    /**
     * Blink animation for the recording indicator, created lazily by showRecordView.
     */
    private AlphaAnimation mAnimation;
    private RelativeLayout rlTimeProgress;
    private TextView tvTime;

    /**
     * Holds the same permission string as Manifest.permission.RECORD_AUDIO; it is passed to both
     * rxPermissions.isGranted and requestPermission.
     */
    public final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";
    private SpeechDialog mSpeechDialog;

    private SimpleDraweeView ivScreenShot;
    ImageView ivScreenShotVideo;
    ImageView placeHolder;
    /**
     * Set true by playSuccess and false by releasePlayVideo; while it is false, the loading states
     * 0 and 4 show the cached snapshot placeholder.
     */
    private boolean isPlaySuccess;

    SingleVideoPlayPresenter singleVideoPlayPresenter;
    /**
     * Bound to the looper of the thread that constructs the fragment; SDK listener callbacks and
     * delayed overlay updates are posted through it, and onDestroyView clears every pending
     * message.
     */
    private Handler handler =new Handler(Looper.myLooper());
    /**
     * Static, so it is shared by all instances; onStop records it when the app goes to the
     * background, and onResume compares it with BACKGROUND_OVER_TIME, which is 30 * 1000 = 30000
     * ms.
     */
    private static long lastBackgroundTime;
    private static final int BACKGROUND_OVER_TIME = 30 * 1000;
    View contentView;
    /**
     * True only between an onStop that happened while the whole app was in the background and the
     * next onResume.
     */
    private boolean isAppBackground;

    /**
     * Creates the fragment with an empty arguments bundle; nothing in this class reads the
     * arguments.
     */
    public static DeviceFragment newInstance() {
        Bundle args = new Bundle();
        DeviceFragment fragment = new DeviceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The order matters: views are bound first, then the presenter is created before initView,
     * because the grid's span lookup and decoration call it. The refresh spinner is turned on
     * before getDeviceList, and showDeviceList, showEmptyList or showGetDevicesFailed turn it off
     * again.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device, container, false);
        ButterKnife.bind(this, view);
        presenter = new ArentiDevicePresenter(this, getActivity());
        initView();
        presenter.init();
        swipeRefreshLayout.setColorSchemeResources(R.color.color_main);
        swipeRefreshLayout.setRefreshing(true);
        presenter.getDeviceList();
        rxPermissions = new RxPermissions(this);
        btnAddDevice.setOnClickListener(v -> startActivity(ArentiAddDeviceActivity.class));
        return view;
    }

    public ArentiDeviceContract.Presenter getDevicePresenter() {
        return presenter;
    }

    protected void initView() {
        initRecyclerView();
        initSwipeRefreshLayout();
    }

    /**
     * Builds a two-column grid in which the presenter decides each item's width: span 1 gives half
     * the row and span 2 gives the full row. It also supplies each item's spacing through the
     * decoration below.
     */
    private void initRecyclerView() {
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return presenter.getSpanSize(position);
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                presenter.getItemOffsets(outRect, view, parent, state);
            }
        });
        recyclerView.setItemAnimator(new NoAlphaItemAnimator());
    }

    /**
     * Pull-to-refresh reloads the list through the same presenter call as the first load in
     * onCreateView.
     */
    private void initSwipeRefreshLayout() {
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.getDeviceList());
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    /**
     * Vibrates for 50 ms, then asks for confirmation; only OK passes the device to
     * presenter.removeDevice, while cancel just closes the dialog.
     */
    @Override
    public void showDeleteDialog(HomeDevice homeInfo) {
        CommonUtils.vibrateStart(getActivity(), 50);
        CommonUtils.showDlg(getActivity(), getActivity().getString(R.string.alert_tips), getActivity().getString(R.string.alert_delete), getActivity().getString(R.string.com_ok), (dialog, which) -> {
            presenter.removeDevice(homeInfo);
            dialog.dismiss();
        }, getActivity().getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), true);
    }

    /**
     * Shows the failure toast and then falls back to the empty layout, which also stops the
     * refresh spinner.
     */
    @Override
    public void showGetDevicesFailed() {
        showToast(R.string.device_get_data_failed);
        showEmptyList();
    }

    @Override
    public void showEmptyList() {
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        stopRefresh();
    }

    /**
     * The list argument is not read here; the adapter installed through setAdapter supplies the
     * items, and this method only switches the visibility and stops the spinner.
     */
    @Override
    public void showDeviceList(List<HomeDevice> deviceList) {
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
    public void showSwitchStateSuccess() {
        showToast(R.string.toast_set_success);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Inflates popup_camera_play into a title-less dialog and sizes the preview frame to 16:9. It
     * caches the overlay views in fields, makes the window full-screen and transparent, and ends
     * by creating singleVideoPlayPresenter, which every later preview method relies on.
     */
    @Override
    public void initCameraPlayPopupWindow() {
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        contentView = layoutInflater.inflate(R.layout.popup_camera_play, null, false);
        cameraPlayDialog = new Dialog(getActivity());
        cameraPlayDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cameraPlayDialog.setContentView(contentView);

        Window window = cameraPlayDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.bg_index_preview);
        // A touch outside ll_camera_play releases playback and closes the dialog; returning false
        // lets the touch go on to the child views.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int x = (int) motionEvent.getRawX();
                int y = (int) motionEvent.getRawY();
                if (!isTouchPointInView(contentView.findViewById(R.id.ll_camera_play), x, y)) {
                    releasePlayVideo();
                    cameraPlayDialog.dismiss();
                }
                return false;

            }
        });
        // Preview width is the screen width minus 40 dp and height is 9/16 of that; for example,
        // 1080 px at density 3 gives 1080 - 120 = 960 wide and 960 * 9 / 16 = 540 high.
        FrameLayout layout = (FrameLayout) contentView.findViewById(R.id.ll_preview);
        int width = Constant.width - DisplayUtil.dpToPx(getActivity(), 40);
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = (width * 9) / 16;
        layout.setLayoutParams(layoutParams);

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

        // Any dismissal, including the back key and onDestroyView, releases playback, so the
        // stream never outlives the dialog.
        cameraPlayDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (cameraPlayDialog != null) {
                    releasePlayVideo();
                }
            }
        });


        // Top gravity with MATCH_PARENT in both directions makes the dialog cover the whole
        // screen, so touches anywhere reach contentView's listener.
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        //设置窗口背景色的透明度
        params.dimAmount = 0f;
        // Layout-fullscreen flags let the content draw under the status bar, which is then made
        // transparent on Lollipop and later; on Android P and later the window may also extend
        // into display cutouts.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        window.setAttributes(params);
        singleVideoPlayPresenter = new SingleVideoPlayPresenter(this);
    }

    /**
     * Compares raw screen coordinates with the view's on-screen position and measured size, with
     * inclusive edges, and returns false for a null view. For example, a view at (20, 300) sized
     * 1040x600 contains (500, 900) but not (500, 901).
     */
    private boolean isTouchPointInView(View view, int x, int y) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        return y >= top && y <= bottom && x >= left && x <= right;
    }

    /**
     * Does nothing while the dialog is already showing, so a second tap is ignored. Otherwise it
     * shows the dialog and drops the old surface, so that startPreview builds a fresh one. If a
     * camera was previewed before, channel 0's play and connection are stopped first, and the new
     * preview starts from the callback on both success and failure, posted through handler.
     */
    @Override
    public void showDevicePopupWindow(View view, int index, CameraInfo cameraInfo) {
        this.index = index;
        if (!cameraPlayDialog.isShowing()) {
            cameraPlayDialog.show();
            if (parentLayout.getChildCount() > 0) {
                parentLayout.removeAllViews();
            }
            if (currentPreviewCamera != null) {
                singleVideoPlayPresenter.stopPlayAndConnect(0, new FenrofenDeviceListener() {
                    @Override
                    public void onSuccess(String content) {
                        handler.post(() -> {
                            startPreview(cameraInfo);
                        });
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        handler.post(() -> {
                            startPreview(cameraInfo);
                        });
                    }
                });
            } else {
                startPreview(cameraInfo);
            }
        }
    }

    @Override
    public void setItemTouchHelper(ItemTouchHelper helper) {
        // Attaches the presenter's drag or swipe helper to the device grid.
        helper.attachToRecyclerView(recyclerView);
    }

    /**
     * The null check covers calls made before ButterKnife has bound the layout.
     */
    @Override
    public void setRefreshLayoutEnable(boolean enabled) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(enabled);
        }
    }

    /**
     * Forwards to the parent fragment, which must be an ArentiHomeFragment; without a parent the
     * call does nothing.
     */
    @Override
    public void showMultiView(boolean enabled, ArrayList<CameraInfo> currentDevices) {
        if (getParentFragment() != null) {
            ((ArentiHomeFragment) getParentFragment()).showMultiView(enabled, currentDevices);
        }
    }

    /**
     * Only positions 0 and 1 (or negative ones) get the guide. The work is posted to the
     * RecyclerView so that it runs after layout, when the item view can exist. If the item is not
     * laid out, nothing is shown and the preference stays unset, so the guide can be tried again
     * later.
     */
    @Override
    public void showIndexGuide(int position) {
        if (position > 1) {
            return;
        }
        recyclerView.post(() -> {
            getActivity().runOnUiThread(() -> {
                View view = recyclerView.getLayoutManager().findViewByPosition(position);

                if (view == null) {
                    return;
                }
                Dialog dialog = new Dialog(getActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.index_guide);
                Window window = dialog.getWindow();
                window.setBackgroundDrawableResource(R.color.bg_index_guide);
                final LinearLayout layout = dialog.findViewById(R.id.layout_guide_privacy);
                ImageView img_privacy = view.findViewById(R.id.iv_camera_privacy);
                Rect rect = new Rect();
                img_privacy.getGlobalVisibleRect(rect);

                // Centres the 200 dp guide bubble over the privacy icon; at density 3 the bubble
                // is 600 px, so an icon 60 px wide at left 900 gives x = 900 - (600 - 60) / 2 =
                // 630, and both centres land at 930.
                layout.setX(rect.left - (DisplayUtil.dpToPx(getActivity(), 200) - img_privacy.getWidth()) / 2);
                layout.setY(rect.top);

                // The second guide step is a click-hint area given the same height and top as the
                // item's camera preview.
                final RelativeLayout layout_guide_click_blank = dialog.findViewById(R.id.layout_guide_click_blank);
                RelativeLayout layout_camera_preview = view.findViewById(R.id.layout_camera_preview);
                Rect rect_layout_camera_preview = new Rect();
                layout_camera_preview.getGlobalVisibleRect(rect_layout_camera_preview);
                RelativeLayout.LayoutParams layoutParams_guide_click_blank = (RelativeLayout.LayoutParams) layout_guide_click_blank.getLayoutParams();
                layoutParams_guide_click_blank.height = layout_camera_preview.getHeight();
                layout_guide_click_blank.setLayoutParams(layoutParams_guide_click_blank);
                layout_guide_click_blank.setY(rect_layout_camera_preview.top);

                TextView tv_know;
                (tv_know = dialog.findViewById(R.id.tv_know)).setOnClickListener(v -> {
                    if (layout.getVisibility() == View.VISIBLE) {
                        layout.setVisibility(View.GONE);
                        layout_guide_click_blank.setVisibility(View.VISIBLE);
                        tv_know.setText(getActivity().getText(R.string.alert_know));
                    } else {
                        dialog.dismiss();
                    }
                });
                WindowManager.LayoutParams paramsWindow = window.getAttributes();
                paramsWindow.gravity = Gravity.TOP;
                paramsWindow.width = WindowManager.LayoutParams.MATCH_PARENT;
                paramsWindow.height = WindowManager.LayoutParams.MATCH_PARENT;
                //设置窗口背景色的透明度
                paramsWindow.dimAmount = 0f;
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    window.setStatusBarColor(Color.TRANSPARENT);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    paramsWindow.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                }
                window.setAttributes(paramsWindow);
                dialog.show();
                // Marks the guide as shown as soon as it is displayed, not when the user finishes
                // it.
                PreferenceUtils.getInstance().setShowIndexGuide(true);
            });
        });

    }

    /**
     * Loads the camera's cached snapshot, <cache image path><serial>.jpg, into the placeholder
     * with Glide's memory and disk caches skipped, so a newly saved snapshot is read each time. It
     * then creates the surface if needed and sets the button visibility from vtk. Finally it hands
     * the camera to the play presenter and starts the preview.
     */
    private void startPreview(CameraInfo cameraInfo) {
        String path = FileUtil.getInstance().getCacheImagePath() + cameraInfo.getSnNum() + ".jpg";
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(getActivity())
                .load(path)
                .apply(options)
                .into(placeHolder);
        if (parentLayout.getChildCount() == 0) {
            PPSGLSurfaceView videoView = new PPSGLSurfaceView(getActivity(), Constant.width, Constant.height);
            parentLayout.addView(videoView);
            ViewGroup.LayoutParams lp = videoView.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            videoView.setLayoutParams(lp);
            currentSurfaceView = videoView;
        }
        // vtk selects the audio buttons: 0 hides both, 1 shows only talk, 2 shows only voice, and
        // any other value shows both.
        if (cameraInfo.getVtk() == 0 || cameraInfo.getVtk() == 1) {
            btnVoice.setVisibility(View.GONE);
        } else {
            btnVoice.setVisibility(View.VISIBLE);
        }
        if (cameraInfo.getVtk() == 0 || cameraInfo.getVtk() == 2) {
            btnTalk.setVisibility(View.GONE);
        } else {
            btnTalk.setVisibility(View.VISIBLE);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", cameraInfo);
        this.initData(getActivity(), bundle);
        // setCameraInfo must run before setBottomOperation, because that method reads
        // getCameraInfo to choose the talk mode; onResumePreview comes last, after the overlay is
        // reset.
        singleVideoPlayPresenter.setVideoView(currentSurfaceView);
        currentPreviewCamera = cameraInfo;
        singleVideoPlayPresenter.setCameraInfo(cameraInfo);
        setStartPlayStatus();
        setBottomOperation();
        singleVideoPlayPresenter.onResumePreview();
    }


    /**
     * Resets the overlay to spinner-only and disables voice, talk and record until playSuccess
     * enables them through setPlayingStatus.
     */
    private void setStartPlayStatus() {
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
     * Chooses the voice icon from the presenter's sound flag: btn_home_voice_close while sound is
     * on, btn_home_voice_open while it is off.
     */
    private void refreshVoiceStatus() {
        if (singleVideoPlayPresenter.isEnableSound()) {
            btnVoice.setImageResource(R.drawable.btn_home_voice_close);
        } else {
            btnVoice.setImageResource(R.drawable.btn_home_voice_open);
        }
    }

    private void setPlayingStatus() {
        btnVoice.setEnabled(true);
        btnTalk.setEnabled(true);
        btnRecord.setEnabled(true);
    }

    /**
     * Rebinds the control listeners for the current camera. Voice toggles sound on channel 0. vtk
     * 4 makes talk a tap toggle for two-way intercom, and other cameras use press-and-hold one-way
     * talk. Recording toggles through switchRecord.
     */
    private void setBottomOperation() {
        btnVoice.setOnClickListener(view -> {
            boolean enable = singleVideoPlayPresenter.isEnableSound();
            singleVideoPlayPresenter.setEnableSound(!enable);
            setVoiceView(0, singleVideoPlayPresenter.isEnableSound());
        });
        if (singleVideoPlayPresenter.getCameraInfo().getVtk() == 4) {
            btnTalk.setOnClickListener(view -> {
                if (isOpenIntercom) {
                    singleVideoPlayPresenter.stopTwoWayIntercom();
                    isOpenIntercom = !isOpenIntercom;
                    setBellIntercomView(isOpenIntercom);
                } else {
                    // Without the permission only a request is made; the granted callback is
                    // empty, so the user taps again after granting to start the intercom.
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
                        isOpenIntercom = !isOpenIntercom;
                        singleVideoPlayPresenter.startTwoWayIntercom();
                        setVoiceTalkView(true, true);
                        setBellIntercomView(isOpenIntercom);
                    }
                }
            });
        } else {
            // Long press starts one-way talk once the permission is held; returning true consumes
            // the long press.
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
            // Release or cancel ends one-way talk, but only when the permission is held, the same
            // condition under which it could have started; returning false leaves long-press
            // detection working.
            btnTalk.setOnTouchListener((v, event) -> {
                int action = event.getAction();
                if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                        && rxPermissions.isGranted(RECORD_AUDIO)) {
                    showSpeedDialog(false);
                    singleVideoPlayPresenter.stopOneWayIntercom();
                    setVoiceTalkView(true, false);
                    setBellIntercomView(false);
                }
                return false;
            });
        }

        btnRecord.setOnClickListener(v -> switchRecord());
    }

    /**
     * Starts or stops recording on channel 0 and sets the record icon to match; the flag is
     * flipped only after the presenter call.
     */
    private void switchRecord() {
        if (!isOpenRecord) {
            btnRecord.setImageResource(R.mipmap.ic_home_record_p);
            singleVideoPlayPresenter.startRecordVideo(0);
        } else {
            btnRecord.setImageResource(R.mipmap.ic_home_record);
            singleVideoPlayPresenter.stopRecordVideo(0);
            showRecordView(false);
        }
        isOpenRecord = !isOpenRecord;
    }

    /**
     * Tears the preview down in order: it stops recording and intercom while the presenter is
     * still alive, then finishes and destroys the presenter, then removes and stops the surface.
     * The presenter null check covers a call made before initCameraPlayPopupWindow, such as from
     * onDestroyView.
     */
    public void releasePlayVideo() {
        isPlaySuccess = false;
        if (isOpenRecord) {
            showRecordView(false);
            singleVideoPlayPresenter.stopRecordVideo(0);
            showBottomRecord(false);
        }
        if (isOpenIntercom) {
            singleVideoPlayPresenter.stopTwoWayIntercom();
            showBottomCall(false);
        }
        if (singleVideoPlayPresenter != null) {
            singleVideoPlayPresenter.finish();
            singleVideoPlayPresenter.onDestroy();
        }
        if (currentSurfaceView != null && parentLayout.getChildCount() > 0) {
            parentLayout.removeAllViews();
        }
        if (currentSurfaceView != null) {
            currentSurfaceView.stopRendering();
            currentSurfaceView = null;
        }
    }

    /**
     * True from onPause until onResume; isBackground reports it, and the delayed failure UI in
     * videoViewStatus skips its work while it is set.
     */
    private boolean mIsBackground;

    /**
     * The dialog stays open while paused, so only channel 0's stream, recording and intercom are
     * stopped; onResume restarts the preview. Device status polling also stops here and restarts
     * in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        mIsBackground = true;
        if (cameraPlayDialog != null && cameraPlayDialog.isShowing()) {
            singleVideoPlayPresenter.stopPlay(0);
            if (isOpenRecord) {
                showRecordView(false);
                singleVideoPlayPresenter.stopRecordVideo(0);
                showBottomRecord(false);
            }
            if (isOpenIntercom) {
                singleVideoPlayPresenter.stopTwoWayIntercom();
                showBottomCall(false);
            }
        }
        presenter.stopQueryFenrofenIotDeviceStatus();
    }

    /**
     * Posts DelayInflateEvent on every stop, but records the background time only when the whole
     * app is in the background, not when another screen simply covers this one.
     */
    @Override
    public void onStop() {
        super.onStop();
        RxBus.getInstance().post(new RxEvent.DelayInflateEvent());
        if (FenrofenApplication.getInstance().isRunBackground()) {
            Logger.i(TAG, "--->onStop background");
            isAppBackground = true;
            lastBackgroundTime = System.currentTimeMillis();
        }
    }

    /**
     * Reconnects only when all three hold: the app came back from the background, at least 30000
     * ms have passed, and the network is up. For example, a stop at t = 0 and a resume at 45000 ms
     * reconnects, while a resume at 20000 ms does not. The preview then resumes if the dialog is
     * open.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isAppBackground && isBackgroundOverTime() && NetUtil.isConnected(getActivity())) {
            Logger.i(TAG, "--->onResume from background----Reconnect");
            FenrofenIotController.getInstance().reconnect();
        }
        mIsBackground = false;
        isAppBackground = false;
        if (cameraPlayDialog != null && cameraPlayDialog.isShowing()) {
            singleVideoPlayPresenter.onResumePreview();
        }
        presenter.queryFenrofenIotDeviceStatus();
    }

    private boolean isBackgroundOverTime() {
        return System.currentTimeMillis() - lastBackgroundTime >= BACKGROUND_OVER_TIME;
    }

    /**
     * The timer and pending handler work are cleared first, so no delayed overlay update touches
     * views after they are destroyed; then the dialog is closed, the list presenter released and
     * playback released.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        handler.removeCallbacksAndMessages(null);
        if (cameraPlayDialog != null && cameraPlayDialog.isShowing()) {
            cameraPlayDialog.dismiss();
        }
        presenter.onRelease();
        releasePlayVideo();
    }

    @Override
    public boolean isBackground() {
        return mIsBackground;
    }

    @Override
    public boolean isRecording(int index) {
        return false;
    }

    /**
     * Fades from opaque to transparent over 300 ms and back forever, so the recording indicator
     * blinks with a 600 ms cycle.
     */
    private void initAnimation() {
        mAnimation = new AlphaAnimation(1, 0);
        mAnimation.setDuration(300);
        mAnimation.setRepeatCount(Animation.INFINITE);
        mAnimation.setRepeatMode(Animation.REVERSE);
    }

    /**
     * This and the other empty overrides fill in SingleVideoPlayContract.View; calls to them have
     * no effect on this screen.
     */
    @Override
    public void refreshAlarmList(int index, ArrayList<VideoTimeRecord> alarmRecords) {

    }

    @Override
    public void resetRulerViewRecord() {

    }

    @Override
    public void addAlarmTime(int index, ArrayList<VideoTimeRecord> alarmRecords) {

    }

    @Override
    public void freshCurPlayTime(int type, int year, int month, int day) {

    }

    @Override
    public void setCharmView(boolean show, boolean enable) {

    }

    @Override
    public void setTabIndex(int tabIndex) {

    }

    @Override
    public void setEnableProgress(boolean enableProgress) {

    }

    @Override
    public void changePreviewVideo(int status) {

    }

    @Override
    public void setDelayedChangeProgressRule() {

    }

    @Override
    public void onChangeScreen() {

    }

    /**
     * Applies the mute setting to the play mode of the given index when one exists, then redraws
     * the voice icon from the presenter's sound flag.
     */
    @Override
    public void setVoiceView(int index, boolean enableVoice) {
        PlayVideoMode playVideoMode = singleVideoPlayPresenter.getPlayVideoMode(index);
        if (playVideoMode != null) {
            playVideoMode.enableMute(enableVoice, 0);
        }
        refreshVoiceStatus();
    }

    /**
     * Shows the screenshot thumbnail; status 2 also shows the ivScreenShotVideo overlay, and any
     * other status hides it.
     */
    @Override
    public void showScreenShotImage(Uri url, int screenStatus) {
        ivScreenShot.setVisibility(View.VISIBLE);
        if (screenStatus == 2) {
            ivScreenShotVideo.setVisibility(View.VISIBLE);
        } else {
            ivScreenShotVideo.setVisibility(View.GONE);
        }
        ivScreenShot.setImageURI(url);
    }

    @Override
    public void hiddenScreenShotImage() {
        ivScreenShot.setVisibility(View.GONE);
        ivScreenShotVideo.setVisibility(View.GONE);
    }

    @Override
    public void seekAlarmVideo(VideoTimeRecord veRecord, boolean play) {

    }

    @Override
    public boolean isPlaybackPause() {
        return false;
    }

    /**
     * Passes the bundle holding "cameraInfo" to the play presenter, then sets its pop-mechanical
     * flag to false.
     */
    @Override
    public void initData(Context context, Bundle saveInstanceState) {
        singleVideoPlayPresenter.initData(context, saveInstanceState);
        singleVideoPlayPresenter.setPopMechanical(false);
    }

    @Override
    public void finishActivity() {

    }

    @Override
    public IjkVideoView getCloudVideoView() {
        return null;
    }

    @Override
    public BasePlayToolFragment getPreviewFragment() {
        return null;
    }

    @Override
    public int getCurrentPosition() {
        return 0;
    }

    @Override
    public void showLoadingView(boolean visibility) {

    }

    @Override
    public void autoHideToolView() {

    }

    @Override
    public void initSetView() {

    }

    @Override
    public void showNoCloudLayout(boolean visibility) {

    }

    @Override
    public void setVideoTime(List<VideoTimeRecord> videoTimeList, boolean isRefresh) {

    }

    @Override
    public void setBatteryPercent(boolean chargeState, boolean lowPower, int batteryPercent) {

    }

    @Override
    public void setHumidity(int humidity) {

    }

    @Override
    public void setTemperature(float temp) {

    }

    @Override
    public void setNetworkStrengthViewIot(int finalRssi) {

    }

    @Override
    public void setNetworkStrengthView(int icon, String signal) {

    }

    @Override
    public void setBitRateView(String bitrate) {

    }

    @Override
    public void showPauseView(boolean visibility) {

    }

    @Override
    public void showCalendar(boolean visibility) {

    }

    @Override
    public void showAlarmList(int type, boolean responseError) {

    }

    @Override
    public void showBackView(boolean visible) {

    }

    @Override
    public void setPauseView(int type, boolean responseError) {

    }

    @Override
    public void startLightSchedule() {

    }

    @Override
    public void startMusicPlay() {

    }

    @Override
    public void startShowSirenTimeView(int deviceAlarmTime) {

    }

    @Override
    public void release() {

    }

    @Override
    public void setLightSwitchView(boolean enable, boolean show) {

    }

    /**
     * Ignored once the activity is finishing. Otherwise it records success, so later loading
     * states keep the placeholder hidden, hides the recording indicator and enables the controls.
     */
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
    public void playFailed(int index) {

    }

    /**
     * First moves the overlay to the failed state, which offers the refresh button and shows a
     * failure toast, then reports by code: -15 opens the offline dialog, -2 shows
     * toast_device_abnormal, and -5 or any other code shows device_connect_err_fail.
     */
    @Override
    public void connectFailed(int result) {
        videoViewStatus(-1);
        if (result == -15) {
            showOfflineDialog();
        } else if (result == -5) {
            CommonUtils.showToast(R.string.device_connect_err_fail);
        } else if (result == -2) {
            CommonUtils.showToast(R.string.toast_device_abnormal);
        } else {
            CommonUtils.showToast(R.string.device_connect_err_fail);
        }
    }

    /**
     * Help closes the dialog and opens DeviceOfflineHelpActivity; cancel only closes it.
     */
    private void showOfflineDialog() {
        CommonUtils.showDlg(getActivity(), getString(R.string.alert_tips), getString(R.string.toast_offline_warning), getString(R.string.com_help), (dialogInterface, i) -> {
            dialogInterface.dismiss();
            startActivity(new Intent(getActivity(), DeviceOfflineHelpActivity.class));
        }, getString(R.string.com_cancel), (dialogInterface, i) -> dialogInterface.dismiss(), false);
    }

    @Override
    public void showPlayRecordView(int index, boolean responseError, boolean show) {

    }

    @Override
    public void showPlayToast(String errorResult) {
        showToast(errorResult);
    }

    @Override
    public void showPlayToast(int index, String toast) {
        showToast(toast);
    }

    /**
     * Always updates the talk time text; the mic icon is attached only when the time bar is about
     * to appear, and the bar is shown when doubleTalkAgree is true and hidden otherwise.
     */
    @Override
    public void showDoubleTalkView(boolean doubleTalkAgree, String timeString) {
        tvTime.setText(timeString);
        if (rlTimeProgress.getVisibility() == View.GONE && doubleTalkAgree) {
            tvTime.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_mic), null, null, null);
        }
        if (doubleTalkAgree) {
            if (rlTimeProgress.getVisibility() == View.GONE) {
                rlTimeProgress.setVisibility(View.VISIBLE);
            }
        } else {
            if (rlTimeProgress.getVisibility() == View.VISIBLE) {
                rlTimeProgress.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Without a network connection only a toast appears; otherwise the refresh goes to channel 0's
     * current play mode, if there is one.
     */
    @Override
    public void onRefreshClick() {
        if (!NetUtil.isConnected(getActivity())) {
            CommonUtils.showToast(R.string.toast_network_error);
        } else {
            PlayVideoMode playVideoMode = singleVideoPlayPresenter.getCurPlayMode(0);
            if (playVideoMode != null) {
                playVideoMode.onRefreshClick();
            }
        }
    }

    /**
     * Showing the indicator starts the blink animation; hiding it also clears the animation, so it
     * does not keep running while invisible.
     */
    @Override
    public void showRecordView(boolean isRecord) {
        if (isRecord) {
            llRec.setVisibility(View.VISIBLE);
            if (mAnimation == null) {
                initAnimation();
            }
            llRec.startAnimation(mAnimation);
        } else {
            llRec.setVisibility(View.GONE);
            llRec.clearAnimation();
        }
    }

    /**
     * The icon follows the argument, but the flag is flipped rather than set, so it stays in step
     * only when each call matches a real start or stop.
     */
    @Override
    public void showBottomRecord(boolean isRecord) {
        if (isRecord) {
            btnRecord.setImageResource(R.mipmap.ic_home_record_p);
        } else {
            btnRecord.setImageResource(R.mipmap.ic_home_record);
        }
        isOpenRecord = !isOpenRecord;
    }

    public void setBellIntercomView(boolean isOpenIntercom) {
        if (isOpenIntercom) {
            btnTalk.setImageResource(R.mipmap.ic_home_talk_p);
        } else {
            btnTalk.setImageResource(R.mipmap.ic_home_talk);
        }
    }

    /**
     * Flips the intercom flag in the same way as showBottomRecord, while the icon follows the
     * argument.
     */
    @Override
    public void showBottomCall(boolean isOpenIntercom) {
        this.isOpenIntercom = !this.isOpenIntercom;
        setBellIntercomView(isOpenIntercom);
    }

    @Override
    public void setVoiceTalkView(boolean isAudio, boolean isOpen) {

    }

    @Override
    public boolean onCheckAudioPermissionClick() {
        return PermissionUtil.with(this).has(Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Both callbacks are empty; the result of the request is not acted on here.
     */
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

    /**
     * Creates the speech dialog on first use and reuses it afterwards; show is skipped when it is
     * already showing.
     */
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
    public void setTalkVoiceVolume(int value) {
        // Volume updates are dropped until showSpeedDialog has created the dialog.
        if (mSpeechDialog != null) {
            mSpeechDialog.setVolume(value);
        }
    }

    @Override
    public void setPirAlarmView(boolean enable, boolean show) {

    }

    @Override
    public void setMotionView(boolean enable, boolean show) {

    }

    @Override
    public void showCustomToast(String toast) {

    }

    /**
     * Codes 6, 7 and 8 each choose a message; any other code keeps the previous text but still
     * shows the label. devTypeID 3 uses the yellow stroke and the ARGB colour 0xFFFF9966.
     */
    @Override
    public void setSleepView(int cameraParamsInfo) {
        if (getActivity().isFinishing()) {
            return;
        }
        if (tvSleep != null) {
            switch (cameraParamsInfo) {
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
            if (singleVideoPlayPresenter != null) {
                if (singleVideoPlayPresenter.getCameraInfo().getDevTypeID() == 3) {
                    tvSleep.setBackgroundResource(R.drawable.shape_circle_stroke_yellow);
                    tvSleep.setTextColor(0xFFFF9966);
                }
            }
        }
        // videoViewStatus(3) hides imgBlack, so the black cover has to be made visible after that
        // call.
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

    /**
     * Updates the preview overlay by status: -1 failed, 0 loading, 2 connected, 3 playing, 4
     * stopped without the refresh button; any other value is ignored. Nothing happens without an
     * activity or a surface.
     */
    @Override
    public void videoViewStatus(int status) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (currentSurfaceView == null) {
            return;
        }
        switch (status) {
            case -1:
                // playback failed: offer the refresh button
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                // Waits 150 ms before offering refresh and skips the change if the activity is
                // finishing or the fragment is in the background; the toast is shown at once.
                handler.postDelayed(() -> {
                    if (getActivity().isFinishing() || mIsBackground) {
                        return;
                    }
                    loadingView.setVisibility(View.GONE);
                    tvLoadingProgress.setVisibility(View.GONE);
                    tvReconnectionDes.setVisibility(View.GONE);
                    loadingView.stopAnimation();
                    btnRefresh.setVisibility(View.VISIBLE);
                }, 150);
                CommonUtils.showToast(R.string.toast_video_fail);
                break;
            case 0:
                // loading
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                btnRefresh.setVisibility(View.GONE);
                tvSleep.setVisibility(View.GONE);
                if (!isPlaySuccess) {
                    placeHolder.setVisibility(View.VISIBLE);
                }
                loadingView.setVisibility(View.VISIBLE);
                loadingView.startAnimation();
                startLoadingProgress();
                // While reconnecting, the reconnection text replaces the percentage that
                // startLoadingProgress has just shown.
                if(singleVideoPlayPresenter.getCurPlayMode(0).isReconnecting()){
                    tvReconnectionDes.setVisibility(View.VISIBLE);
                    tvLoadingProgress.setVisibility(View.GONE);
                }
                break;
            case 2:
                // connected: start the preview stream
                currentSurfaceView.bringToFront();
                // Brings the surface above the overlay and starts the preview on the first stream
                // entry for this camera; that entry's id must parse as a decimal int.
                singleVideoPlayPresenter.startPreview3(currentSurfaceView, Integer.parseInt(CommonUtils.getStreamInfo(getContext(), singleVideoPlayPresenter.getCameraInfo()).get(0).getStreamId()));
                break;
            case 3:
                // playing
                btnRefresh.setVisibility(View.GONE);
                loadingView.stopAnimation();
                // Shows 100% at once, then hides the loading views and placeholder 150 ms later,
                // so the full percentage is briefly visible.
                tvLoadingProgress.setText(getString(R.string.com_device_loading) + " 100%");
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                handler.postDelayed(() -> {
                    if (getActivity().isFinishing()) {
                        return;
                    }
                    placeHolder.setVisibility(View.GONE);
                    loadingView.setVisibility(View.GONE);
                    tvLoadingProgress.setVisibility(View.GONE);
                    tvReconnectionDes.setVisibility(View.GONE);
                }, 150);
                imgBlack.setVisibility(View.GONE);
                break;
            // Clears the loading views without offering refresh; the placeholder comes back only
            // if no play has succeeded yet.
            case 4:
                if (!isPlaySuccess) {
                    placeHolder.setVisibility(View.VISIBLE);
                }
                loadingView.setVisibility(View.GONE);
                tvLoadingProgress.setVisibility(View.GONE);
                tvReconnectionDes.setVisibility(View.GONE);
                loadingView.stopAnimation();
                btnRefresh.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Runs a 100 s timer that ticks every second and adds 1 to 5 to the percentage each time,
     * since 1 + random * 5 lies in [1, 6) before truncation; for example 1, then +3 and +5, gives
     * 4% and 9%. Reaching 100 needs at least 20 ticks. Callers cancel any earlier timer first,
     * because this method overwrites the field.
     */
    void startLoadingProgress() {
        loadingProgress = 1;
        tvLoadingProgress.setVisibility(View.VISIBLE);
        countDownTimer = new CountDownTimer(100000, 1000) {
            @Override
            public void onTick(long l) {
                if (getActivity().isFinishing()) {
                    return;
                }
                loadingProgress += (int) (1 + Math.random() * 5);
                // Reaching 100% without a playing status is treated as failure: the timer stops
                // and the refresh button appears.
                if (loadingProgress >= 100) {
                    if (countDownTimer != null) {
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

            // When all 100 s run out before 100% is reached, the overlay ends in the same refresh
            // state as the tick that reaches 100%.
            @Override
            public void onFinish() {
                if (getActivity().isFinishing()) {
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
    public SingleVideoPlayPresenter getPresenter() {
        return singleVideoPlayPresenter;
    }

    /**
     * Updates only the talk time text; showDoubleTalkView controls whether the bar is visible.
     */
    @Override
    public void freshDoubleTalkView(String time) {
        tvTime.setText(time);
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
    public void setRgbLightSwitchView(boolean isColorMode, boolean isOpen) {

    }

    @Override
    public void setNightColorSwitchView(boolean show, boolean open) {

    }

    @Override
    public void setSoundLightSwitchView(boolean sound, boolean show) {

    }

    @Override
    public void setTamperAlarmView(boolean show, boolean open) {

    }

    @Override
    public void setHumitureView(boolean show, boolean open) {

    }
}
