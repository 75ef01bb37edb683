/*
 * Shows several camera streams at once, either as a paged grid of 2x2 or 3x3 slots or as one
 * enlarged slot, and routes every toolbar action (record, snapshot, mute, talk, pan-tilt) to the
 * selected slot, `currentPreview`. `initData` builds the device list from the intent, from saved
 * state or from the current family. `handleDeviceListData` then turns each device into a
 * `SingleVideoPlay`, giving a device with a non-empty msc value two paired players, and `initView`
 * hands that list to a `MultiVideoAdapter` on a `PagerGridLayoutManager`. The adapter reports
 * selection, playback and talk events back through `NotifyActivityListener`, and most of those
 * callbacks also reset the idle counters. Players on the visible page are resumed and paused with
 * the activity, and an IoT status listener asks idle players to reconnect when their device's
 * status changes. For 4G-limited devices a one-second handler counts idle playback time and, near
 * the limit, asks whether to stop.
 */
package com.dormelin.weeye.view.activity.device;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.entity.entity.VideoTypeInfo;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.base.view.widget.SnackBarUtil;
import com.fenrofen.base.view.widget.SpeechDialog;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.ppsplayer.FenrofenIotDeviceStatusListener;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.play.SingleVideoPlay;
import com.dormelin.weeye.test.TestCaseManager;
import com.dormelin.weeye.test.TestCaseType;
import com.dormelin.weeye.test.db.CaseEntity;
import com.dormelin.weeye.view.adapter.MultiVideoAdapter;
import com.dormelin.weeye.view.pop.ComListPop;
import com.shencoder.pagergridlayoutmanager.PagerGridLayoutManager;
import com.vc.audio.MwAudioListener;
import com.vc.audio.MwAudioSdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the adapter's listener, so the adapter's callbacks (`switchPreview`, `videoPlaySuccess`,
 * `onVideoClick` and so on) arrive here with slot indexes into `videoControllerList`.
 */
public class MultiVideoActivity extends BaseActivity implements MultiVideoAdapter.NotifyActivityListener {
    /**
     * Created lazily by `showSpeedDialog` and shown only while hold-to-talk is active;
     * `setTalkVoiceVolume` forwards levels to it only once it exists.
     */
    private SpeechDialog mSpeechDialog;
    /**
     * One player per grid slot, in display order; a paired device fills two consecutive entries.
     * The index into this list is also the adapter position, the `playHandler` message code and
     * the key of both idle-timer maps.
     */
    ArrayList<SingleVideoPlay> videoControllerList;
    /**
     * Both animations are loaded on first use by `showPTZCloudView` and then reused.
     */
    private Animation mPushInAnimation = null;
    private Animation mPushOutAnimation = null;
    /**
     * Delay in milliseconds between a PTZ start command and the `mHandler` check that either stops
     * the move or, for continuous devices, sends it again.
     */
    public static final int PTZ_START_STOP_INTERVAL = 200;
    @BindView(R2.id.layout_cloud_p)
    LinearLayout layout_cloud_p;
    @BindView(R2.id.rl_cloud_control_p)
    RelativeLayout rl_cloud_control_p;
    @BindView(R2.id.tv_cloud_p)
    TextView tv_cloud_p;
    @BindView(R2.id.rv_cloud_p)
    PTZRoundView rv_cloud_p;
    @BindView(R2.id.rl_cloud_control)
    RelativeLayout rl_cloud_control;
    @BindView(R2.id.rv_cloud)
    PTZRoundView rv_cloud;
    /**
     * At most one pending auto-hide exists, because `autoHideToolView` cancels this timer before
     * scheduling a new one.
     */
    private Timer autoHideTimer;
    private View callView;
    @BindView(R2.id.layout_guide)
    RelativeLayout layoutGuide;
    @BindView(R2.id.btn_guide_close)
    TextView btnGuideClose;
    @BindView(R2.id.no_longer_show)
    CheckBox noLongerShow;
    /**
     * Holds the saved instance state when restoring, otherwise the launch intent's extras;
     * `initData` reads every launch option from it.
     */
    private Bundle bundle;
    /**
     * Starting value of each idle countdown, in one-second `playHandler` ticks. The stop prompt
     * appears when 10 remain, about 590 s after the last reset, and playback stops about 10 s
     * after that.
     */
    private int MAX_NO_OPERATION_TIME = 600;
    private int noOperationTime2 = 0;
    /**
     * Index in `videoControllerList` of the selected slot. Record, snapshot, mute, talk and PTZ
     * all act on this player.
     */
    private int currentPreview = 0;
    /**
     * Number of grid slots, counting two for each device with an msc value. `handleDeviceListData`
     * only adds to it, and the menu choice and adapter setup depend on whether it is at most 4.
     */
    private int size;
    /**
     * Slots per page (`mRows` times `mColumns`), set by `setRowsAndColumns`. It is used to find
     * the first index of the page that holds `currentPreview`.
     */
    private int numPerPage;
    /**
     * Count of paired devices processed so far. Adding it to a device's list position gives that
     * device's slot index, because each earlier pair took one extra slot.
     */
    private int pairCount;
    private boolean isBabyMonitor;
    @BindView(R2.id.ll_tool_p)
    LinearLayout ll_tool_p;
    @BindView(R2.id.tv_model_l)
    TextView tv_model_l;
    @BindView(R2.id.bottom_call)
    TextView bottomCall;
    @BindView(R2.id.bottom_record)
    TextView bottomRecord;
    @BindView(R2.id.bottom_snap)
    TextView bottomSnap;
    @BindView(R2.id.bottom_voice)
    TextView bottomVoice;
    @BindView(R2.id.bottom_enlarge)
    TextView bottomEnlarge;
    @BindView(R2.id.ll_preview)
    View ll_preview;
    @BindView(R2.id.ll_tool_l)
    LinearLayout ll_tool_l;
    @BindView(R2.id.iv_land_back)
    ImageView ivLandBack;
    @BindView(R2.id.iv_reduce_l)
    ImageView iv_reduce_l;
    @BindView(R2.id.iv_record_l)
    ImageView iv_record_l;
    @BindView(R2.id.iv_snap_l)
    ImageView iv_snap_l;
    @BindView(R2.id.iv_pronunciation_l)
    ImageView iv_pronunciation_l;
    @BindView(R2.id.iv_voice_l)
    ImageView iv_voice_l;
    @BindView(R2.id.iv_cloud_l)
    ImageView iv_cloud_l;

    private RecyclerView mRecyclerView;
    private PagerGridLayoutManager mLayoutManager;
    /**
     * Grid dimensions follow `multiType`. In large mode the layout manager is set to 1x1 while
     * these keep the grid size for the next switch back.
     */
    private int mRows = 2;
    private int mColumns = 2;
    /**
     * `v_id` values of the paired streams with and without ptz2, parsed from msc by
     * `switchPreview` and `onVideoClick`. When an msc array lacks one kind, the value from an
     * earlier parse (or -1) remains.
     */
    private int pairPtzIndex = -1;
    private int pairIndex = -1;
    /**
     * Slot whose bps2 resolution sets the preview height in large mode. It is updated through
     * `resetScreen`.
     */
    private int curPosition = 0;
    /**
     * Last known orientation. It picks the dialog layout, the tool panels and how back is handled.
     */
    private int currentOrientation = Configuration.ORIENTATION_PORTRAIT;

    private MultiVideoAdapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isChangeToolbar = false;
        //防止锁屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setAppearanceLightStatusBars(false);
        setContentViewBackgroundColor(R.color.black);
        setContentView(R.layout.activity_multi_video);

        initData(savedInstanceState);
        initView();

    }

    @Override
    public void initView() {
        // `initData` leaves the list null when it has already called `finish`, so binding views
        // and the adapter is skipped.
        if (videoControllerList == null) {
            return;
        }

        boolean isShowGuide = PreferenceUtils.getInstance().getOpenMultiViewGuide();

        // The guide overlay shows only when the preference still allows it and this is not a
        // recreate triggered by the device manager result.
        layoutGuide.setVisibility(isShowGuide && !Constant.IS_MULTI_VIDEO_RECREATE ? View.VISIBLE : View.GONE);



        // Closing the guide clears the recreate flag, so later launches show the guide again
        // unless "no longer show" was ticked.
        btnGuideClose.setOnClickListener(v -> {
            Constant.IS_MULTI_VIDEO_RECREATE = false;
            if(noLongerShow.isChecked()){
                PreferenceUtils.getInstance().setOpenMultiViewGuide(false);
            }
            layoutGuide.setVisibility(View.GONE);
        });
        findViewById(R.id.tool_bar).setBackground(getResources().getDrawable(R.color.transparent));
        toolbarLayout.setBackground(getResources().getDrawable(R.color.transparent));
        title.setTextColor(Color.WHITE);
        ivBack.setImageResource(R.drawable.btn_back_white);
        ivSubmit.setImageResource(R.drawable.ic_more_tool_d);
        if (ivSubmit != null) {
            if(size<=4){
                ivSubmit.setVisibility(View.VISIBLE);
            }else{
                ivSubmit.setVisibility(View.VISIBLE);
            }
            int padding = DisplayUtil.dip2px(this, 1f);
            ivSubmit.setPadding(padding, padding, padding, padding);
            // In large mode the more button always opens the layout menu. In grid mode, 4 or fewer
            // slots go straight to the device manager, and more than 4 open the menu.
            ivSubmit.setOnClickListener(view -> {
                Log.i("tag","currentPreview:"+currentPreview);
                if(mAdapter.isLargeMode()){
                    showHomeMenuPopPop();
                }else{
                    if (size <= 4) {
                        if (Preference.getPreference().getCurrentFamily() == null) return;
                        goDeviceManager();
                    } else {
                        showHomeMenuPopPop();
                    }
                }

            });
        }

        // Orientation is read before the adapter is built so the adapter starts with the right
        // landscape flag.
        currentOrientation = getResources().getConfiguration().orientation;
        callView = findViewById(R.id.layout_call);

        bottomRecord.setOnClickListener(v -> dealRecord());
        iv_record_l.setOnClickListener(v -> dealRecord());
        bottomSnap.setOnClickListener(v -> dealScreenshots());
        iv_snap_l.setOnClickListener(v -> dealScreenshots());
        bottomVoice.setOnClickListener(v -> dealVoice());
        iv_voice_l.setOnClickListener(v -> dealVoice());
        bottomEnlarge.setOnClickListener(v -> onChangeScreen());
        ivLandBack.setOnClickListener(v -> onChangeScreen());
        iv_reduce_l.setOnClickListener(v -> onChangeScreen());

        // Horizontal paging grid sized from `multiType`. The global large-mode flag overrides it
        // to a single slot per page.
        mLayoutManager = new PagerGridLayoutManager(mRows, mColumns, RecyclerView.HORIZONTAL);
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(mLayoutManager);
        if(CommonUtils.isMultiVideoLargeMode){
            mLayoutManager.setRows(1);
            mLayoutManager.setColumns(1);
        }


        // The adapter shares the same player list and layout manager. Each player also gets a
        // reference to the adapter, so playback events can come back through the listener set on
        // the next lines.
        mAdapter = new MultiVideoAdapter(this, videoControllerList, mLayoutManager,size,mRows,mColumns);
        mAdapter.setIsLandScape(currentOrientation == Configuration.ORIENTATION_LANDSCAPE);
        mAdapter.setListener(this);

        for (int i = 0; i < videoControllerList.size(); i++) {
            Logger.i("time-----", "videoControllerList size = " + videoControllerList.size() + " index = " + i);
            videoControllerList.get(i).setAdapter(mAdapter);
            // Only 4G-limited devices get an idle countdown. The map is seeded with the maximum,
            // and the first tick is posted 1 s later with the slot index as the message code.
            // `removeMessages` prevents a second, parallel chain if `initView` runs again.
            if (FenrofenDeviceUtil.is4GLimit(videoControllerList.get(i).getCameraInfo())) {
                noOperationTimeMap.put(i, MAX_NO_OPERATION_TIME);
                playHandler.removeMessages(i);
                playHandler.sendEmptyMessageDelayed(i, 1000);
            }
        }
        mRecyclerView.setAdapter(mAdapter);
        // Sizing runs after the adapter is attached, so `mAdapter.isLargeMode` can be read when
        // picking the aspect ratio.
        initVideoViewSize(currentOrientation);
    }

    /**
     * Kept in a field so the item callback can dismiss the very popup it belongs to.
     */
    ComListPop homeMenuPop;

    /**
     * The menu variant follows `multiType`: 0 offers `MULTI_MENU_9` and 1 offers `MULTI_MENU_4`.
     * Large mode uses `MULTI_MENU`, or `MULTI_MENU_4` when there are at most 4 slots.
     */
    private void showHomeMenuPopPop() {
        ComListPop.PopType type = ComListPop.PopType.MULTI_MENU;
        if(multiType == 0){
            type = ComListPop.PopType.MULTI_MENU_9;
        }else if(multiType == 1){
            type = ComListPop.PopType.MULTI_MENU_4;

        }
        if(mAdapter.isLargeMode()){
            type = ComListPop.PopType.MULTI_MENU;
            if(size <= 4){
                type = ComListPop.PopType.MULTI_MENU_4;
            }
        }
        final ComListPop.PopType finalType = type;
        // Each layout item sets `multiType` to the opposite of the wanted layout, because
        // `resetLayout` inverts it before applying it. For example, `MULTI_MENU_9` item 0 sets 0,
        // which becomes 1 and gives 3x3, while `MULTI_MENU_4` item 0 sets 1, which becomes 0 and
        // gives 2x2. In `MULTI_MENU`, item 0 gives 2x2, item 1 gives 3x3 and item 2 opens the
        // device manager.
        homeMenuPop = new ComListPop(this, type, position ->
        {
            if(finalType == ComListPop.PopType.MULTI_MENU_4){
                if (position == 0) {
                    multiType = 1;
                    resetLayout();
                }else{
                    goDeviceManager();
                }
            }else if(finalType == ComListPop.PopType.MULTI_MENU_9){
                if (position == 0) {
                    multiType = 0;
                    resetLayout();
                }else{
                    goDeviceManager();
                }
            }else{
                if(position == 2){
                    goDeviceManager();

                }else if (position == 0) {
                    multiType = 1;
                    resetLayout();
                }else{
                    multiType = 0;
                    resetLayout();
                }
            }

            homeMenuPop.dismiss();
            Log.i("tag","currentPreview:"+currentPreview);
        });
        // The x offset from `measureOffset` lines the popup's right edge up with the button's; the
        // y offset of -100 px pulls it up over the toolbar.
        homeMenuPop.showAsDropDown(ivSubmit, measureOffset(homeMenuPop.parentView, ivSubmit), -100);
    }

    /**
     * Opens the device list for result code 102; `onActivityResult` recreates this screen when the
     * list was modified. `channelList` is only filled for NVR launches and is null otherwise.
     */
    private void goDeviceManager(){
        if (Preference.getPreference().getCurrentFamily() == null) return;
        Intent intent1 = new Intent(this, DeviceManagerForMultiActivity.class);
        Bundle bundle1 = new Bundle();
        bundle1.putInt("position", 0);
        bundle1.putBoolean("is_from_multi", true);
        bundle1.putBoolean("isFromNvr", isFromNVR);
        bundle1.putSerializable("deviceList", channelList);
        intent1.putExtras(bundle1);
        startActivityForResult(intent1, 102);
    }

    /**
     * 0 means a 2x2 grid and 1 means 3x3 (see `setRowsAndColumns`). `resetLayout` also copies it
     * into `CommonUtils.multiVideoMode`, so the next launch reuses it.
     */
    private int multiType = 0;

    /**
     * 重置布局
     */
    private void resetLayout() {
        if(multiType == 0){
            multiType = 1;
        }else{
            multiType = 0;
        }
        CommonUtils.multiVideoMode = multiType;
        setRowsAndColumns(multiType);
        // The adapter learns the new grid before the layout manager changes, so items bound during
        // the relayout use the new dimensions.
        mAdapter.setRowsAndColumns(mRows, mColumns, 0);
        mAdapter.setIsLandScape(currentOrientation == Configuration.ORIENTATION_LANDSCAPE);
        // The selected player's index is stamped again so it still matches its slot after the
        // relayout.
        videoControllerList.get(currentPreview).setIndex(currentPreview);
        Logger.e("wwk","resetLayout mAdapter isLargeMode = " + mAdapter.isLargeMode());
        // Large mode shows one slot per page, so scrolling to the slot index itself lands on the
        // selection.
        if (mAdapter.isLargeMode()) {
            mLayoutManager.setRows(1);
            mLayoutManager.setColumns(1);
            mLayoutManager.scrollToPosition(currentPreview);
        } else {
            mLayoutManager.setRows(mRows);
            mLayoutManager.setColumns(mColumns);
            // In grid mode the scroll goes to the first index of the page holding the selection,
            // for example index 4 for selection 5 in a 2x2 grid. The adapter is then told which
            // slot to highlight.
            mLayoutManager.scrollToPosition(scrollTo(currentPreview));
            mAdapter.switchPreview(currentPreview);
        }

        // Recomputes the preview height, since large mode may use the device's own aspect ratio.
        resetScreen(currentPreview);

        Logger.e(TAG, "currentPreview = " + currentPreview);
        if (mAdapter.isLargeMode())
            videoControllerList.get(currentPreview).resetLargeMode();
    }

    /**
     * Measures the popup without constraints, because it has not been laid out yet and its width
     * would otherwise read 0. The negative difference right-aligns it with the anchor: a 300 px
     * popup under a 40 px button gives -260.
     */
    public int measureOffset(View parent, View anchor) {
        parent.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec
                        .UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));
        int offset = -(parent.getMeasuredWidth() - anchor.getWidth());
        Log.i("tag", "measureOffset: " + offset);
        return offset;
    }
    /**
     * Any value other than 1, including -1 or unknown values, falls back to 2x2.
     */
    private void setRowsAndColumns(int multiType){
        if (multiType == 1) {
            mRows = 3;
            mColumns = 3;
        } else {
            mRows = 2;
            mColumns = 2;
        }
        numPerPage = mRows * mColumns;
    }
    /**
     * Maps a formatted serial to the last IoT status seen for players with iotType 3. Entries
     * start at -1 (no report yet) and are written by the status listener and by `videoPlayFail`.
     */
    Map<String, Integer> currentStatusMap = new HashMap<>();
    @Override
    public void initData(Bundle savedInstanceState) {
        // Saved state holds only `isFromNvr` and `deviceList` (`channelList`), so after a restore
        // `multiType` comes from the default or from the global mode.
        if (savedInstanceState != null) {
            bundle = savedInstanceState;
        } else {
            bundle = getIntent().getExtras();
        }
        // Finishing from inside `onCreate` makes Android skip `onStart`/`onResume` and go to
        // `onDestroy`, which tolerates a null player list.
        if (bundle == null || Preference.getPreference().getCurrentFamily()==null) {
            finish();
            return;
        }

        // Per-device mute flags, keyed by serial number. `dealVoice` writes true when sound is
        // turned off, so true means muted.
        soundPreferences = getSharedPreferences("SOUNDINFOS", Context.MODE_PRIVATE);

        multiType = bundle.getInt("multiType",0);
        isFromNVR = bundle.getBoolean("isFromNvr", false);
        // A layout chosen earlier through `resetLayout` (anything but -1) takes priority over the
        // intent value.
        if(CommonUtils.multiVideoMode != -1){
            multiType = CommonUtils.multiVideoMode;
        }
        ArrayList<CameraInfo> deviceList = (ArrayList<CameraInfo>) bundle.getSerializable("deviceList");

        // Without a passed list, family devices are grouped in this order: devices with a room
        // first, then own devices without a room, then shared devices without a room. Each group
        // is sorted and filtered with its own group key ("0", "1", "2").
        if (deviceList == null) {
            ArrayList<CameraInfo> familyDeviceList = (ArrayList<CameraInfo>) Preference.getPreference().getCurrentFamily().getFamilyDeviceList();
            ArrayList<CameraInfo> hasTagDeviceList = new ArrayList<>();
            ArrayList<CameraInfo> hasTagMasterList = new ArrayList<>();
            ArrayList<CameraInfo> noTagList = new ArrayList<>();
            if (familyDeviceList != null && familyDeviceList.size() > 0) {
                for (CameraInfo cameraInfo : familyDeviceList) {
                    if (!TextUtils.isEmpty(cameraInfo.getRoomId())) {//有标签
                        hasTagDeviceList.add(cameraInfo);
                    } else {
                        if (!cameraInfo.isMaster()) {//分享的设备排在最后
                            noTagList.add(cameraInfo);
                        } else {//无标签的设备
                            hasTagMasterList.add(cameraInfo);
                        }
                    }
                }
            }
            CommonUtils.getDeviceTypeListOrderForMulti(hasTagDeviceList, "0");
            CommonUtils.getDeviceTypeListOrderForMulti(hasTagMasterList, "1");
            CommonUtils.getDeviceTypeListOrderForMulti(noTagList, "2");
            CommonUtils.hideMultiUnselectedDevices(hasTagDeviceList, "0");
            CommonUtils.hideMultiUnselectedDevices(hasTagMasterList, "1");
            CommonUtils.hideMultiUnselectedDevices(noTagList, "2");
            ArrayList<CameraInfo> finalList = new ArrayList<>();
            finalList.addAll(hasTagDeviceList);
            finalList.addAll(hasTagMasterList);
            finalList.addAll(noTagList);
            // The three groups are concatenated in order, then passed through the SDK's preview
            // filter to form the final list.
            deviceList = FenrofenDeviceUtil.filterPreviewDevice(finalList);
        } else {
            // For NVR launches an unsorted copy is kept in `channelList` for saved state and the
            // device manager. Sorting and hiding are applied to `deviceList` in place.
            if(isFromNVR) {
                channelList = new ArrayList<>();
                channelList.addAll(deviceList);
                CommonUtils.getChannelListOrderForMulti(deviceList, "0");
                CommonUtils.hideMultiUnselectedChannels(deviceList, "0");
            }
        }


        //处理设备列表数据，复杂的设备配置信息咱不处理，只取需要的
        handleDeviceListData(deviceList);

        // Automated test runs only happen when both the case type and the case entity were passed;
        // normal launches return here.
        testCaseType = (TestCaseType) bundle.getSerializable("test_case_type");
        CaseEntity caseEntity = (CaseEntity) bundle.getSerializable("test_case_entity");
        if (testCaseType == null || caseEntity == null) {
            return;
        }
        caseCreateTime = caseEntity.getCreateTime();
        TestCaseManager.getInstance().setTestCaseType(testCaseType);
        TestCaseManager.getInstance().setCaseCreateTime(caseCreateTime);

        int times = bundle.getInt("test_case_times");
        int duration = bundle.getInt("test_case_interval");

        // After `test_case_interval` seconds the screen closes itself; 30 gives a 30000 ms delay.
        // When the remaining count `times` is below 1, the case is first marked as passed.
        handler.postDelayed(() -> {
            if (times < 1) {
                CommonUtils.showToast("测试结束");
                caseEntity.setTestResult("通过");
                TestCaseManager.getInstance().updateCase(caseEntity);
            }
            finish();
        }, Integer.valueOf(duration) * 1000L);


    }
    /**
     * Turns devices into slot players. For devices [A, B with msc, C] it creates A at index 0, B's
     * pair at 1 and 2, and C at 3, so `size` becomes 4. A null list finishes the activity.
     */
    public void handleDeviceListData(ArrayList<CameraInfo> deviceList) {
        if (deviceList == null) {
            finish();
            return;
        }
        // `numPerPage` must be valid before paging math in `onResume`, `onPause` and
        // `onActivityResult` uses it.
        setRowsAndColumns(multiType);

        ArrayList<CameraInfo> fake_add_device = new ArrayList<>();
        int len = deviceList.size();
        // First pass only counts slots: 2 for a device with msc, 1 otherwise.
        for (int i = 0; i < len; i++) {
            CameraInfo cameraInfo = deviceList.get(i);
            if (!TextUtils.isEmpty(cameraInfo.getMsc())) {
                size +=2;
            } else {
                size ++;
            }
        }
        fake_add_device.addAll(deviceList);
        videoControllerList = new ArrayList<>();
        for (int i = 0; i < fake_add_device.size(); i++) {
            if (fake_add_device.get(i) != null) {
                // For a device with msc this first player is used only by the current-preview
                // setup below and is not added; the two paired players created further down take
                // its place.
                SingleVideoPlay videoPlay = new SingleVideoPlay(this, fake_add_device.get(i), null);
                // The stored flag means muted, so sound is enabled when the flag is false, while
                // `enableMute` takes the flag as it is.
                boolean isEnableSound = soundPreferences.getBoolean(videoPlay.getCameraInfo().getSnNum(), false);
                videoPlay.setEnableSound(!isEnableSound);

                // `i` is the device position, compared with `currentPreview` (still 0 here). So
                // the title, mute icon and PTZ panels are set up for the first device.
                if (i == currentPreview) {
                    videoPlay.getPlayVideoMode().enableMute(isEnableSound, 0);
                    refreshBottomVoiceView(!isEnableSound);
                    setTitle(getTitleName(videoPlay.getCameraInfo()));
                    CameraInfo cameraInfo = videoPlay.getCameraInfo();
                    // A vst value of 1 hides the landscape video-type label.
                    if (cameraInfo.getVst() == 1) {
                        tv_model_l.setVisibility(View.GONE);
                    }
                    boolean isSuPtz = FenrofenDeviceUtil.isSupportPtz(cameraInfo);
                    if (!isSuPtz) {
                        iv_cloud_l.setVisibility(View.GONE);
                        showPTZCloudViewPortrait(false);
                    } else {
                        initPTZCloudViewPortrait(cameraInfo);
                        initPTZCloudView(cameraInfo);
                        iv_cloud_l.setVisibility(View.VISIBLE);
                        showPTZCloudViewPortrait(true);
                    }
                }
                // A device with msc gets two players sharing one `CameraInfo`, marked as paired
                // with pair index 0 and 1.
                if (!TextUtils.isEmpty(fake_add_device.get(i).getMsc())) {
                    for (int j = 0; j < 2; j++) {
                        SingleVideoPlay videoPlay1 = new SingleVideoPlay(this, fake_add_device.get(i), null);
                        boolean isEnableSound1 = soundPreferences.getBoolean(videoPlay1.getCameraInfo().getSnNum(), false);
                        videoPlay1.setEnableSound(!isEnableSound1);
                        if (i == currentPreview) {
                            videoPlay1.getPlayVideoMode().enableMute(isEnableSound1, 0);
                            refreshBottomVoiceView(!isEnableSound1);
                            setTitle(getTitleName(videoPlay1.getCameraInfo()));
                            CameraInfo cameraInfo = videoPlay1.getCameraInfo();
                            if (cameraInfo.getVst() == 1) {
                                tv_model_l.setVisibility(View.GONE);
                            }
                            boolean isSuPtz = FenrofenDeviceUtil.isSupportPtz(cameraInfo);
                            if (!isSuPtz) {
                                iv_cloud_l.setVisibility(View.GONE);
                                showPTZCloudViewPortrait(false);
                            } else {
                                initPTZCloudViewPortrait(cameraInfo);
                                initPTZCloudView(cameraInfo);
                                iv_cloud_l.setVisibility(View.VISIBLE);
                                showPTZCloudViewPortrait(true);
                            }
                        }
                        videoPlay1.setPair(true);
                        // Slot index is `pairCount` + device position + j. For a first device with
                        // msc that gives slots 0 and 1, and the next device then lands on 1 + 1 =
                        // 2.
                        videoPlay1.setIndex(pairCount + i + j);
                        videoPlay1.setPairIndex(j);
                        videoControllerList.add(videoPlay1);
                    }
                    // Counted only after both halves are added, so every later device shifts one
                    // slot further.
                    pairCount += 1;
                } else {
                    videoPlay.setPair(false);
                    videoPlay.setIndex(pairCount + i);
                    videoControllerList.add(videoPlay);
                }


            } else {
                // A null device entry still takes a slot, as a placeholder player built with the
                // other constructor and without camera info.
                SingleVideoPlay videoPlay = new SingleVideoPlay(this, true, null, null);
                videoPlay.setIndex(pairCount + i);
                videoControllerList.add(videoPlay);
            }
        }

    }

    /**
     * An NVR channel number above 0 is appended, so a device named Door on channel 3 is titled
     * "Door-CH3". A null camera gives an empty title.
     */
    private String getTitleName(CameraInfo cameraInfo) {
        if (cameraInfo == null) {
            return "";
        }
        return cameraInfo.getNvrChannelId() > 0
                ? cameraInfo.getDeviceName() + "-CH" + cameraInfo.getNvrChannelId()
                : cameraInfo.getDeviceName();
    }




    private final int NO_OPERATION_TIMER_MAIN = 0x1011;
    private boolean isSupportStop = true;
    private boolean isFromNVR = false;
    /**
     * Slot index to remaining idle seconds. Only 4G-limited slots are present, since `initView` is
     * the only place that adds keys.
     */
    private Map<Integer, Integer> noOperationTimeMap = new HashMap<>();

    /**
     * Runs one self-rescheduling message per tracked slot, with the slot index as `what`. From 10
     * the counter shows the prompt, then 9 down to 1 update its countdown text, and at 0 the
     * player is stopped if the prompt is still open.
     */
    private Handler playHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Returning without rescheduling ends every slot's chain once the view is closed.
            if (isViewClose())
                return false;
            switch (msg.what) {

                default:
                    int deviceIndex = msg.what;
                    Logger.i("time-----", "deviceIndex = " + deviceIndex + " noOperationTime = " + noOperationTimeMap.get(deviceIndex));
                    SingleVideoPlay videoPlay = videoControllerList.get(deviceIndex);
                    // Idle time only counts while the player has started successfully and its
                    // controller is connected; otherwise the counter is reset to the maximum.
                    if (videoPlay.isPlaySuccess && videoPlay.getDeviceController().isConnected()) {
                        int noOperationTime = noOperationTimeMap.get(deviceIndex);
                        if (noOperationTime > 10) {
                            noOperationTime--;
                        } else if (noOperationTime == 10) {
                            noOperationTime--;
                            setStopPreviewDialog(deviceIndex);
                        } else if (noOperationTime > 0) {
                            noOperationTime--;
                            setFinishCount(deviceIndex, noOperationTime);
                        } else if (noOperationTime == 0) {
                            ButtomFullDialogView buttomFullDialogView = stopPreviewDialogMap.get(deviceIndex);
                            if (buttomFullDialogView != null && buttomFullDialogView.isShowing()) {
                                buttomFullDialogView.dismiss();
                                videoControllerList.get(deviceIndex).stopPlay(0, true);
                            }
                        }
                        noOperationTimeMap.put(deviceIndex, noOperationTime);
                    } else {
                        noOperationTimeMap.put(deviceIndex, MAX_NO_OPERATION_TIME);
                    }
                    // The tick is always re-posted one second later, whatever branch ran.
                    playHandler.sendEmptyMessageDelayed(msg.what, 1000);
                    break;
            }
            return false;
        }
    });

    /**
     * Slot index to the last stop prompt created for it. Entries are replaced, never removed, so
     * dismissed dialogs remain in the map.
     */
    private Map<Integer, ButtomFullDialogView> stopPreviewDialogMap = new HashMap<>();

    /**
     * Before showing a prompt for this slot, any other open prompt is dismissed and its player
     * stopped, so at most one prompt is on screen. The landscape layout variant is used when the
     * device is rotated.
     */
    public void setStopPreviewDialog(int deviceIndex) {
        for (Integer key : stopPreviewDialogMap.keySet()) {
            ButtomFullDialogView buttomFullDialogView = stopPreviewDialogMap.get(key);
            if (buttomFullDialogView != null && buttomFullDialogView.isShowing()) {
                buttomFullDialogView.dismiss();
                videoControllerList.get(key).stopPlay(0, true);
            }
        }
        View dialogContentView = LayoutInflater.from(this).inflate(R.layout.dialog_stop_preview_video, null);
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            dialogContentView = LayoutInflater.from(this).inflate(R.layout.dialog_stop_preview_video2, null);
        }
        ButtomFullDialogView buttomFullDialogView = new ButtomFullDialogView(this, dialogContentView, false);
        RelativeLayout rlTop = dialogContentView.findViewById(R.id.rl_top);
        TextView tvStart = dialogContentView.findViewById(R.id.tv_start);
        TextView tvContent = dialogContentView.findViewById(R.id.tv_content);
        TextView tvFinish = dialogContentView.findViewById(R.id.tv_finish);
        LinearLayout llNoPrompt = dialogContentView.findViewById(R.id.ll_no_prompt);
        ImageView ivNoPrompt = dialogContentView.findViewById(R.id.iv_no_prompt);
        tvContent.setText(getString(R.string.com_to_stop_preview));
        llNoPrompt.setVisibility(View.INVISIBLE);
        tvFinish.setText(getString(R.string.com_cancel) + " (10" + "s" + ")");
        // "Start" keeps watching: the prompt closes and the countdown restarts from the maximum.
        tvStart.setOnClickListener(view -> {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return;
            }
            buttomFullDialogView.dismiss();
            noOperationTimeMap.put(deviceIndex, MAX_NO_OPERATION_TIME);
        });
        // Cancel, labelled with the countdown, stops this slot's player at once.
        tvFinish.setOnClickListener(view -> {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return;
            }
            buttomFullDialogView.dismiss();
            videoControllerList.get(deviceIndex).stopPlay(0, true);
        });
        // Registered before showing so `setFinishCount` and later prompts can find it.
        stopPreviewDialogMap.put(deviceIndex, buttomFullDialogView);
        buttomFullDialogView.show();
    }

    /**
     * Assumes a prompt already exists for the slot; the `playHandler` creates it on the tick at
     * 10, before any countdown update.
     */
    private void setFinishCount(int deviceIndex, int noOperationTime) {
        ButtomFullDialogView buttomFullDialogView = stopPreviewDialogMap.get(deviceIndex);
        TextView tvFinish = buttomFullDialogView.getContentView().findViewById(R.id.tv_finish);
        if (tvFinish == null)
            return;
        tvFinish.setText(getString(R.string.com_cancel) + " (" + noOperationTime + "s" + ")");
    }

    /**
     * Every user interaction comes through here: all idle counters restart and open prompts close
     * without stopping playback. `Map.forEach` needs API 24, so on older versions nothing is
     * reset. Writing to existing keys during iteration is not a structural change.
     */
    private void setStopTimeClear() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            noOperationTimeMap.forEach((key, value) -> {
                noOperationTimeMap.put(key, MAX_NO_OPERATION_TIME);
            });
            stopPreviewDialogMap.forEach((key, value) -> {
                ButtomFullDialogView buttomFullDialogView = stopPreviewDialogMap.get(key);
                if (buttomFullDialogView != null && buttomFullDialogView.isShowing()) {
                    buttomFullDialogView.dismiss();
                }
            });
        }
    }

    /**
     * 滑动
     */
    private int scrollTo(int cur) {
        for (int i = 0; i < cur; i++) {
            if (cur < numPerPage * (i + 1)) {
                return i * numPerPage;
            }
        }
        return 0;
    }

    /**
     * Only requests the rotation; the UI switch itself happens in `onConfigurationChanged`. The
     * landscape PTZ panel is hidden before returning to portrait.
     */
    public void onChangeScreen() {
        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            showPTZCloudView(false);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (isSupportStop && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            setStopTimeClear();
        }
        currentOrientation = newConfig.orientation;
        initVideoViewSize(newConfig.orientation);
        // Without an adapter (`initView` returned early) only the sizing above is applied.
        if (mAdapter == null)
            return;
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            bottomEnlarge.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_bottom_m_enlarge), null, null);
            ll_tool_p.setVisibility(View.VISIBLE);
            ivLandBack.setVisibility(View.GONE);
            ll_tool_l.setVisibility(View.GONE);
            fullscreen(false);
            findViewById(R.id.toolbar).setVisibility(View.VISIBLE);
            mAdapter.setIsLandScape(false);
        } else {
            ll_tool_p.setVisibility(View.GONE);
            ivLandBack.setVisibility(View.VISIBLE);
            ll_tool_l.setVisibility(View.VISIBLE);
            bottomEnlarge.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_bottom_m_reduce), null, null);
            fullscreen(true);
            findViewById(R.id.toolbar).setVisibility(View.GONE);


            mAdapter.setIsLandScape(true);
        }

        // Landscape tools that are visible after rotating get a fresh 6 s auto-hide.
        if (ll_tool_l.getVisibility() == View.VISIBLE) {
            autoHideToolView();
        }
    }

    /**
     * `java.util.Timer` runs this on its own thread, so hiding the views is posted to the UI
     * thread, and skipped once the activity is finishing.
     */
    class AutoHideTask extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(() -> {
                if (isFinishing()) return;
                hideToolView();
            });
        }
    }

    /**
     * Portrait height is screen width × height ÷ width, defaulting to 16:9. In large mode the
     * first entry of the slot's bps2 JSON, such as "1920x1080", replaces the ratio; with a 1080 px
     * wide screen that gives 1080 × 1080 ÷ 1920 = 607 px. Parse errors are ignored and keep
     * whatever values were already set.
     */
    private void initVideoViewSize(int currentOrientation) {
        int videoWidth = 16;
        int videoHeight = 9;
        if (mAdapter != null && mAdapter.isLargeMode()) {
            if (videoControllerList.get(curPosition).getCameraInfo() != null && !TextUtils.isEmpty(videoControllerList.get(curPosition).getCameraInfo().getBps2())) {
                String bps2 = videoControllerList.get(curPosition).getCameraInfo().getBps2();
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(bps2);
                    // Only the first key's value is used, read as "widthxheight".
                    if (jsonObject.keys().hasNext()) {//取第一个
                        String sizeStr = jsonObject.getString(jsonObject.keys().next());
                        videoWidth = Integer.parseInt(sizeStr.split("x")[0]);
                        videoHeight = Integer.parseInt(sizeStr.split("x")[1]);
                    }
                } catch (Exception e) {
                }
            }
        }
        // Assumes `ll_preview` sits in a RelativeLayout and the recycler in a FrameLayout, since
        // the params are cast to those types.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ll_preview.getLayoutParams();
        // Landscape fills the screen and hides the toolbar and portrait tools, whatever the aspect
        // ratio.
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            findViewById(R.id.toolbar).setVisibility(View.GONE);
            ll_tool_p.setVisibility(View.GONE);
            fullscreen(true);
        } else {
            params.width = DisplayUtil.getScreenWidth(this);
            params.height = DisplayUtil.getScreenWidth(this) * videoHeight / videoWidth;
        }
        ll_preview.setLayoutParams(params);
        if (mRecyclerView != null) {
            FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) mRecyclerView.getLayoutParams();
            // The recycler gets the same size so each page fills the preview area exactly.
            params1.width = params.width;
            params1.height = params.height;
            mRecyclerView.setLayoutParams(params1);
        }
    }

    /**
     * Restarts the 6 s countdown after which `AutoHideTask` hides the landscape back button and
     * tools.
     */
    public void autoHideToolView() {
        if (autoHideTimer != null) {
            autoHideTimer.cancel();
            autoHideTimer = null;
        }
        autoHideTimer = new Timer();
        autoHideTimer.schedule(new AutoHideTask(), 6000);
    }

    /**
     * Continuous move: the value travels with message 1002, so `mHandler` sends the same direction
     * again every 200 ms until release sets `needStop`. A null value, as sent by `startPtz`, ends
     * the repeat.
     */
    private void continueStartPtz(String value) {
        if (value == null) return;
        isWait = true;
        needStop = false;
        Message message = Message.obtain();
        message.what = 1002;
        message.obj = value;
        mHandler.sendMessageDelayed(message, PTZ_START_STOP_INTERVAL);
        videoControllerList.get(currentPreview).getPlayVideoMode().startPTZControl(value);
    }

    /**
     * Single move: message 1002 carries no value, so after 200 ms `mHandler` either stops
     * (released meanwhile) or calls `continueStartPtz` with null, which does nothing.
     */
    private void startPtz(String value) {
        isWait = true;
        needStop = false;
        mHandler.sendEmptyMessageDelayed(1002, PTZ_START_STOP_INTERVAL);
        videoControllerList.get(currentPreview).getPlayVideoMode().startPTZControl(value);
    }

    /**
     * A tap on a segment sends one angle step, with no timer and no `isWait` change.
     */
    private void angleStartPtz(String value) {
        if(value == null){
            return;
        }
        Logger.i("angleStartPtz", "ControlLiveFragment=" + value);
        videoControllerList.get(currentPreview).getPlayVideoMode().startAnglePTZControl(value);
    }


    /**
     * Rebuilds the four portrait direction segments for one camera, in the order down, left, up,
     * right. `cleanRoundMenu` first keeps repeated calls (for example on each selection change)
     * from stacking segments. Type 1 enables all segments, 2 only up/down and 3 only left/right.
     */
    private void initPTZCloudViewPortrait(CameraInfo cameraInfo) {
        int type = FenrofenDeviceUtil.getPtz(cameraInfo);
        rv_cloud_p.cleanRoundMenu();
        boolean isSupportAngle = cameraInfo.getPtza() > 0;
        rv_cloud_p.setAngle(isSupportAngle);//设置是否支持角度
        // 下
        PTZRoundView.RoundMenu menu = new PTZRoundView.RoundMenu();
        menu.selectSolidColor = ContextCompat.getColor(MultiVideoActivity.this, R.color.ptz_press);
        menu.strokeColor = ContextCompat.getColor(MultiVideoActivity.this, R.color.ptz_press);
        menu.solidColor = ContextCompat.getColor(MultiVideoActivity.this, R.color.ptz_bg);
        // Press starts the move: continuous for ptz2 devices, single otherwise. The down segment
        // also ignores presses while a start is still waiting.
        menu.downListener = () -> {
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(cameraInfo)) {
                    continueStartPtz("down");
                } else {
                    startPtz("down");
                }
            }
        };
        // Release: when no start is pending, the pending repeat is cancelled and the move stopped
        // now. Otherwise `needStop` makes `mHandler` stop it when the 200 ms wait ends.
        menu.upListener = () -> {
            if (!isWait) {
                mHandler.removeMessages(1002);
                videoControllerList.get(currentPreview).getPlayVideoMode().stopPTZControl();
            } else {
                needStop = true;
            }
        };

        // Angle-capable devices (`ptza` > 0) also get a tap handler that sends one angle step.
        if (isSupportAngle) {
            menu.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "down click->" + isWait);
                    if (!isWait) {
                        angleStartPtz("down");
                    }
                }
            };
        }

        // Down is enabled for types 1 and 2 only.
        if (type == 1 || type == 2) menu.isEnable = true;
        else menu.isEnable = false;
        rv_cloud_p.addRoundMenu(menu);

        //左
        menu = new PTZRoundView.RoundMenu();
        menu.selectSolidColor = ContextCompat.getColor(MultiVideoActivity.this, R.color.ptz_press);
        menu.strokeColor = ContextCompat.getColor(MultiVideoActivity.this, R.color.ptz_press);
        menu.solidColor = ContextCompat.getColor(MultiVideoActivity.this, R.color.ptz_bg);
        menu.downListener = () -> {
            if (FenrofenDeviceUtil.isPtz2(cameraInfo)) {
                continueStartPtz("left");
            } else {
                startPtz("left");
            }
        };
        menu.upListener = () -> {
            if (!isWait) {
                mHandler.removeMessages(1002);
                videoControllerList.get(currentPreview).getPlayVideoMode().stopPTZControl();
            } else {
                needStop = true;
            }
        };

        if (isSupportAngle) {
            menu.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "left click->" + isWait);
                    if (!isWait) {
                        angleStartPtz("left");
                    }
                }
            };
        }

        // Left is enabled for types 1 and 3 only.
        if (type == 1 || type == 3) menu.isEnable = true;
        else menu.isEnable = false;
        rv_cloud_p.addRoundMenu(menu);

        //上
        menu = new PTZRoundView.RoundMenu();
        menu.selectSolidColor = ContextCompat.getColor(MultiVideoActivity.this, R.color.ptz_press);
        menu.strokeColor = ContextCompat.getColor(MultiVideoActivity.this, R.color.ptz_press);
        menu.solidColor = ContextCompat.getColor(MultiVideoActivity.this, R.color.ptz_bg);
        menu.downListener = () -> {
            if (FenrofenDeviceUtil.isPtz2(cameraInfo)) {
                continueStartPtz("up");
            } else {
                startPtz("up");
            }
        };
        menu.upListener = () -> {
            if (!isWait) {
                mHandler.removeMessages(1002);
                videoControllerList.get(currentPreview).getPlayVideoMode().stopPTZControl();
            } else {
                needStop = true;
            }
        };

        if (isSupportAngle) {
            menu.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "UP click->" + isWait);
                    if (!isWait) {
                        angleStartPtz("up");
                    }
                }
            };
        }

        if (type == 1 || type == 2) menu.isEnable = true;
        else menu.isEnable = false;
        rv_cloud_p.addRoundMenu(menu);

        //右
        menu = new PTZRoundView.RoundMenu();
        menu.selectSolidColor = ContextCompat.getColor(MultiVideoActivity.this, R.color.ptz_press);
        menu.strokeColor = ContextCompat.getColor(MultiVideoActivity.this, R.color.ptz_press);
        menu.solidColor = ContextCompat.getColor(MultiVideoActivity.this, R.color.ptz_bg);
        menu.downListener = () -> {
            if (FenrofenDeviceUtil.isPtz2(cameraInfo)) {
                continueStartPtz("right");
            } else {
                startPtz("right");
            }
        };
        menu.upListener = () -> {
            if (!isWait) {
                mHandler.removeMessages(1002);
                videoControllerList.get(currentPreview).getPlayVideoMode().stopPTZControl();
            } else {
                needStop = true;
            }
        };

        if (isSupportAngle) {
            menu.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "RIGHT click->" + isWait);
                    if (!isWait) {
                        angleStartPtz("right");
                    }
                }
            };
        }

        if (type == 1 || type == 3) menu.isEnable = true;
        else menu.isEnable = false;
        rv_cloud_p.addRoundMenu(menu);
    }

    /**
     * Landscape counterpart of `initPTZCloudViewPortrait`, with the same listeners and enable
     * rules. It adds segment icons and a centre button that closes the panel.
     */
    private void initPTZCloudView(CameraInfo cameraInfo) {
        int type = FenrofenDeviceUtil.getPtz(cameraInfo);
        rv_cloud.cleanRoundMenu();
        boolean isSupportAngle = cameraInfo.getPtza() > 0;
        rv_cloud.setAngle(isSupportAngle);//设置是否支持角度
        // 下
        PTZRoundView.RoundMenu menu = new PTZRoundView.RoundMenu();
        menu.selectSolidColor = ContextCompat.getColor(MultiVideoActivity.this, R.color.ptz_press);
        menu.strokeColor = ContextCompat.getColor(MultiVideoActivity.this, R.color.ptz_press);
        menu.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
        menu.solidColor = ContextCompat.getColor(MultiVideoActivity.this, R.color.ptz_bg);
        menu.downListener = () -> {
            if (FenrofenDeviceUtil.isPtz2(cameraInfo)) {
                continueStartPtz("down");
            } else {
                startPtz("down");
            }
        };
        menu.upListener = () -> {
            if (!isWait) {
                mHandler.removeMessages(1002);
                videoControllerList.get(currentPreview).getPlayVideoMode().stopPTZControl();
            } else {
                needStop = true;
            }
        };

        if (isSupportAngle) {
            menu.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "DOWN click->" + isWait);
                    if (!isWait) {
                        angleStartPtz("down");
                    }
                }
            };
        }

        if (type == 1 || type == 2) menu.isEnable = true;
        else menu.isEnable = false;
        rv_cloud.addRoundMenu(menu);

        //左
        menu = new PTZRoundView.RoundMenu();
        menu.selectSolidColor = ContextCompat.getColor(MultiVideoActivity.this, R.color.ptz_press);
        menu.strokeColor = ContextCompat.getColor(MultiVideoActivity.this, R.color.ptz_press);
        menu.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
        menu.solidColor = ContextCompat.getColor(MultiVideoActivity.this, R.color.ptz_bg);
        menu.downListener = () -> {
            if (FenrofenDeviceUtil.isPtz2(cameraInfo)) {
                continueStartPtz("left");
            } else {
                startPtz("left");
            }
        };
        menu.upListener = () -> {
            if (!isWait) {
                mHandler.removeMessages(1002);
                videoControllerList.get(currentPreview).getPlayVideoMode().stopPTZControl();
            } else {
                needStop = true;
            }
        };

        if (isSupportAngle) {
            menu.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "LEFT click->" + isWait);
                    if (!isWait) {
                        angleStartPtz("left");
                    }
                }
            };
        }

        if (type == 1 || type == 3) menu.isEnable = true;
        else menu.isEnable = false;
        rv_cloud.addRoundMenu(menu);

        //上
        menu = new PTZRoundView.RoundMenu();
        menu.selectSolidColor = ContextCompat.getColor(MultiVideoActivity.this, R.color.ptz_press);
        menu.strokeColor = ContextCompat.getColor(MultiVideoActivity.this, R.color.ptz_press);
        menu.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
        menu.solidColor = ContextCompat.getColor(MultiVideoActivity.this, R.color.ptz_bg);
        menu.downListener = () -> {
            if (FenrofenDeviceUtil.isPtz2(cameraInfo)) {
                continueStartPtz("up");
            } else {
                startPtz("up");
            }
        };
        menu.upListener = () -> {
            if (!isWait) {
                mHandler.removeMessages(1002);
                videoControllerList.get(currentPreview).getPlayVideoMode().stopPTZControl();
            } else {
                needStop = true;
            }
        };

        if (isSupportAngle) {
            menu.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "UP click->" + isWait);
                    if (!isWait) {
                        angleStartPtz("up");
                    }
                }
            };
        }

        if (type == 1 || type == 2) menu.isEnable = true;
        else menu.isEnable = false;
        rv_cloud.addRoundMenu(menu);

        //右
        menu = new PTZRoundView.RoundMenu();
        menu.selectSolidColor = ContextCompat.getColor(MultiVideoActivity.this, R.color.ptz_press);
        menu.strokeColor = ContextCompat.getColor(MultiVideoActivity.this, R.color.ptz_press);
        menu.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
        menu.solidColor = ContextCompat.getColor(MultiVideoActivity.this, R.color.ptz_bg);
        menu.downListener = () -> {
            if (FenrofenDeviceUtil.isPtz2(cameraInfo)) {
                continueStartPtz("right");
            } else {
                startPtz("right");
            }
        };
        menu.upListener = () -> {
            if (!isWait) {
                mHandler.removeMessages(1002);
                videoControllerList.get(currentPreview).getPlayVideoMode().stopPTZControl();
            } else {
                needStop = true;
            }
        };

        if (isSupportAngle) {
            menu.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "RIGHT click->" + isWait);
                    if (!isWait) {
                        angleStartPtz("right");
                    }
                }
            };
        }

        if (type == 1 || type == 3) menu.isEnable = true;
        else menu.isEnable = false;
        rv_cloud.addRoundMenu(menu);

        // Both centre-button handlers close the landscape PTZ panel.
        rv_cloud.setCoreMenu(ContextCompat.getColor(MultiVideoActivity.this, R.color.bg_color_white),
                ContextCompat.getColor(MultiVideoActivity.this, R.color.gray_bg),
                ContextCompat.getColor(MultiVideoActivity.this, R.color.gray_bg), 1, 0.4,
                BitmapFactory.decodeResource(getResources(), R.drawable.ic_cloud_control), view -> onCloudControlClick(), view -> onCloudControlClick());
    }

    private boolean onCloudControlClickPortrait() {
        showPTZCloudViewPortrait(false);
        return false;
    }

    /**
     * Hides the landscape panel with its slide-out animation.
     */
    private boolean onCloudControlClick() {
        showPTZCloudView(false);
        return false;
    }


    private void hideToolView() {
        ivLandBack.setVisibility(View.GONE);
        ll_tool_l.setVisibility(View.GONE);
    }

    @Override
    public void switchPreview(int position, VideoTypeInfo videoTypeInfo) {
        CameraInfo cameraInfo = videoControllerList.get(position).getCameraInfo();
        Logger.i(TAG, "switchPreview--index: " + position);
        currentPreview = position;
        if (videoControllerList.get(position).isPlaying()) {
            setBottomViewEnable(true);
        } else {
            setBottomViewEnable(false);
        }

        // The tag keeps the `VideoTypeInfo` next to its displayed name.
        if (videoTypeInfo != null) {
            tv_model_l.setText(videoTypeInfo.getVideoTypeName());
            tv_model_l.setTag(videoTypeInfo);
        }
        if (cameraInfo != null) {
            String titleName = getTitleName(cameraInfo);
            setTitle(titleName);


            SingleVideoPlay videoPlay = videoControllerList.get(position);
            // For a paired slot the PTZ panel shows only on the half whose pair index matches the
            // ptz2 stream, worked out from the msc array.
            if (videoPlay.isPair()) {
                boolean isSuPtz = FenrofenDeviceUtil.isSupportPtz(cameraInfo);
                if (isSuPtz) {
                    initPTZCloudViewPortrait(cameraInfo);
                    initPTZCloudView(cameraInfo);
                }
                String msc = videoPlay.getCameraInfo().getMsc();
                try {
                    // Each msc entry with ptz2 > 0 sets `pairPtzIndex` from its `v_id`, and other
                    // entries set `pairIndex`. A parse error is only logged here.
                    BaseJSONArray baseJSONArray = new BaseJSONArray(msc);
                    for (int i = 0; i < baseJSONArray.length(); i++) {
                        BaseJSONObject baseJSONObject = baseJSONArray.getJSONObject(i);
                        if (baseJSONObject.optInt("ptz2") > 0) {
                            pairPtzIndex = baseJSONObject.optInt("v_id");
                        } else {
                            pairIndex = baseJSONObject.optInt("v_id");
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                boolean isLastPair = false;
                // Example: [{v_id 0, ptz2 1}, {v_id 1}] gives `pairPtzIndex` 0 < `pairIndex` 1, so
                // pair index 0 shows the panel; if the PTZ entry had the larger `v_id`, pair index
                // 1 would.
                if (pairPtzIndex < pairIndex) {
                    isLastPair = videoPlay.getPairIndex() == 0;//左右为上下
                } else {
                    isLastPair = videoPlay.getPairIndex() == 1;//右左为上下
                }
                showPTZCloudViewPortrait(isLastPair && isSuPtz);
                iv_cloud_l.setVisibility(isLastPair && isSuPtz ? View.VISIBLE : View.GONE);
            } else {
                // Unpaired slots show the portrait panel and landscape button whenever the camera
                // supports PTZ.
                boolean isSuPtz = FenrofenDeviceUtil.isSupportPtz(cameraInfo);
                if (!isSuPtz) {
                    iv_cloud_l.setVisibility(View.GONE);
                    showPTZCloudViewPortrait(false);
                } else {
                    initPTZCloudViewPortrait(cameraInfo);
                    initPTZCloudView(cameraInfo);
                    iv_cloud_l.setVisibility(View.VISIBLE);
                    showPTZCloudViewPortrait(true);
                }
            }
            if (cameraInfo.getVst() == 1) {
                tv_model_l.setVisibility(View.GONE);
            }
            // A landscape panel left open for the previous slot is closed.
            if (rl_cloud_control.getVisibility() == View.VISIBLE)
                rl_cloud_control.setVisibility(View.GONE);
        }

        if (isSupportStop) {
            setStopTimeClear();
        }

    }


    @Override
    public void handleChangeRecordICON(int index) {
        setRecordView(false);
        if (isSupportStop) {
            setStopTimeClear();
        }
    }

    @Override
    public void handleChangeTalkICON(int index) {
        setBellIntercomView(false);
        if (isSupportStop) {
            setStopTimeClear();
        }
    }

    @Override
    public void videoPlaySuccess(int position) {
        if (currentPreview == position)
            setBottomViewEnable(true);

    }

    @Override
    public void videoPlayFail(int position) {
        if (currentPreview == position)
            setBottomViewEnable(false);
        SingleVideoPlay videoPlay = videoControllerList.get(position);
        if (videoPlay != null && videoPlay.getCameraInfo() != null && currentStatusMap.containsKey(SdkUtils.formatSn(videoPlay.getCameraInfo().getSnNum()))) {
            currentStatusMap.put(SdkUtils.formatSn(videoPlay.getCameraInfo().getSnNum()), 0);
        }
    }

    @Override
    public void onVideoClick(int position) {
        SingleVideoPlay videoPlay = videoControllerList.get(position);
        if (videoPlay.isPair()) {
            CameraInfo cameraInfo = videoControllerList.get(position).getCameraInfo();
            boolean isSuPtz = FenrofenDeviceUtil.isSupportPtz(cameraInfo);
            String msc = videoPlay.getCameraInfo().getMsc();
            try {
                BaseJSONArray baseJSONArray = new BaseJSONArray(msc);
                for (int i = 0; i < baseJSONArray.length(); i++) {
                    BaseJSONObject baseJSONObject = baseJSONArray.getJSONObject(i);
                    if (baseJSONObject.optInt("ptz2") > 0) {
                        pairPtzIndex = baseJSONObject.optInt("v_id");
                    } else {
                        pairIndex = baseJSONObject.optInt("v_id");
                    }
                }

            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            boolean isLastPair = false;
            if (pairPtzIndex < pairIndex) {
                isLastPair = videoPlay.getPairIndex() == 0;//左右为上下
            } else {
                isLastPair = videoPlay.getPairIndex() == 1;//右左为上下
            }
            showPTZCloudViewPortrait(isLastPair && isSuPtz);
            iv_cloud_l.setVisibility(isLastPair && isSuPtz ? View.VISIBLE : View.GONE);
        }
        dealToolsView();
        if (rl_cloud_control.getVisibility() == View.VISIBLE) {
            rl_cloud_control.setVisibility(View.GONE);
        }

        if (isSupportStop) {
            setStopTimeClear();
        }
    }

    /**
     * In landscape a tap toggles the back button and tool bar. Whenever the tools end up visible,
     * the auto-hide is restarted.
     */
    public void dealToolsView() {
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (ll_tool_l.getVisibility() == View.VISIBLE) {
                ivLandBack.setVisibility(View.GONE);
                ll_tool_l.setVisibility(View.GONE);
            } else {
                ivLandBack.setVisibility(View.VISIBLE);
                ll_tool_l.setVisibility(View.VISIBLE);
            }
        }

        if (ll_tool_l.getVisibility() == View.VISIBLE) {
            autoHideToolView();
        }
    }

    @Override
    public void setTalkVoiceVolume(int volume) {
        if (mSpeechDialog != null) {
            mSpeechDialog.setVolume(volume);
        }
        if (isSupportStop) {
            setStopTimeClear();
        }
    }

    /**
     * Set by `onLongPress` and not read in this class.
     */
    private int goPreviewVideoIndex = 0;

    @Override
    public void onLongPress(int itemViewType) {
        goPreviewVideoIndex = itemViewType;
        if (isSupportStop) {
            setStopTimeClear();
        }
    }

    @Override
    public void resetScreen(int position) {
        curPosition = position;
        initVideoViewSize(currentOrientation);
    }

    @Override
    public void stopVoiceTalk(int position) {
        if (currentPreview == position) {
            SingleVideoPlay videoPlay = videoControllerList.get(currentPreview);
            if (videoPlay.isOpenIntercom()) {
                videoPlay.stopTwoWayIntercom();
                setBellIntercomView(false);
            }
        }
        if (isSupportStop) {
            setStopTimeClear();
        }
    }

    /**
     * `isWait` is true from a PTZ start until `mHandler` handles message 1002; `needStop` records
     * a release that happened during that wait.
     */
    private boolean isWait = false;
    private boolean needStop = false;
    /**
     * Handles message 1002 after 200 ms: it clears the wait, then either stops the pending move or
     * hands the carried value to `continueStartPtz`. A null value comes from `startPtz` and is
     * ignored there.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1002) {
                isWait = false;
                if (needStop) {
                    videoControllerList.get(currentPreview).getPlayVideoMode().stopPTZControl();
                } else {
                    String value = (String) msg.obj;
                    continueStartPtz(value);
                }
            }
            return false;
        }
    });

    /**
     * Configures the shared talk buttons for the selected camera and enables or greys out all
     * toolbar buttons. The sync calls at the end depend on the enabled state being set first.
     */
    private void setBottomViewEnable(boolean enable) {
        SingleVideoPlay videoPlay = videoControllerList.get(currentPreview);
        CameraInfo cameraInfo = videoPlay.getCameraInfo();
        if (cameraInfo == null) {
            return;
        }
        // With vtk value 4 a tap toggles two-way talk. Otherwise talk is hold-to-speak, and the
        // listeners of the other mode are cleared because the same buttons serve every camera.
        if (cameraInfo.getVtk() == 4) {
            bottomCall.setOnClickListener(v -> {
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                dealBellInterCom();
            });
            iv_pronunciation_l.setOnClickListener(v -> {
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                dealBellInterCom();
            });
            bottomCall.setOnLongClickListener(null);
            bottomCall.setOnTouchListener(null);
            iv_pronunciation_l.setOnLongClickListener(null);
            iv_pronunciation_l.setOnTouchListener(null);
        } else {
            bottomCall.setOnClickListener(null);
            iv_pronunciation_l.setOnClickListener(null);
            bottomCall.setOnLongClickListener(v -> {
                dealBellSingleComStart();
                return true;
            });
            // Returning false lets the touch continue to long-press detection; only UP or CANCEL
            // ends the one-way talk.
            bottomCall.setOnTouchListener((v, event) -> {
                dealBellSingleComFinish(event);
                return false;
            });
            iv_pronunciation_l.setOnLongClickListener(v -> {
                dealBellSingleComStart();
                return true;
            });
            iv_pronunciation_l.setOnTouchListener((v, event) -> {
                dealBellSingleComFinish(event);
                return false;
            });
        }
        bottomRecord.setEnabled(enable);
        iv_record_l.setEnabled(enable);
        bottomSnap.setEnabled(enable);
        iv_snap_l.setEnabled(enable);
        bottomCall.setEnabled(enable);
        iv_pronunciation_l.setEnabled(enable);
        bottomVoice.setEnabled(enable);
        iv_voice_l.setEnabled(enable);
        iv_cloud_l.setEnabled(enable);
        if (!enable) {
            bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_record_white_small_p_d), null, null);
            bottomCall.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_talk_white_small_p_d), null, null);
            iv_record_l.setImageResource(R.drawable.ic_rec_video_small_l_d);
            iv_pronunciation_l.setImageResource(R.drawable.ic_pronunciation_small_l_d);
        } else {
            bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_record_white_small_p_n), null, null);
            bottomCall.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_talk_white_small_p_n), null, null);
            iv_record_l.setImageResource(R.drawable.ic_rec_video_small_l_n);
            iv_pronunciation_l.setImageResource(R.drawable.ic_pronunciation_small_l_n);
        }

        // Icons are synced to the player's real recording, talk and sound state after the enabled
        // flags change, because each helper picks its disabled icons from `isEnabled`.
        setRecordView(videoPlay.isRecording(0));
        setBellIntercomView(videoPlay.isOpenIntercom());
        refreshBottomVoiceView(videoPlay.isEnableSound());
        callView.setVisibility(View.VISIBLE);
    }

    /**
     * Per-serial mute flags, where true means muted; read when players are created or refreshed
     * and written by `dealVoice`.
     */
    private SharedPreferences soundPreferences;

    /**
     * Starts or stops recording on the selected slot. Starting on Android 10 (API 29) or lower
     * first goes through the storage permission check.
     */
    void dealRecord() {
        SingleVideoPlay videoPlay = videoControllerList.get(currentPreview);
        if (!videoPlay.isRecording(0)) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                handleReadPermission(1);
            } else {
                handleRecord();
            }
        } else {
            // Stopping resets both icons to idle before the player stops.
            bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_record_white_small_p_n), null, null);
            iv_record_l.setImageResource(R.drawable.ic_rec_video_small_l_n);
            videoPlay.stopRecordVideo(0);
        }
    }

    private void handleReadPermission(int type) {
        requestReadPermission(type);
    }

    /**
     * Continues only when the storage check returns true; type 1 records and any other type takes
     * a snapshot.
     */
    private void requestReadPermission(int type) {
        if (FileUtil.checkAndRequestStoragePermission(this)) {
            if (type == 1) {
                handleRecord();
            } else {
                handleScreenshots();
            }
        }
    }

    private void showReadDialog(int type) {
        SnackBarUtil.show(this, findViewById(android.R.id.content),
                getString(com.fenrofen.base.R.string.com_storage_pic_using_ins_title),
                getString(com.fenrofen.base.R.string.com_need_read_write_pic_permission));
        requestReadPermission(type);
    }


    /**
     * Icons switch to recording before the player starts, so they change even if starting takes a
     * moment.
     */
    private void handleRecord() {
        bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_record_white_small_p_p), null, null);
        iv_record_l.setImageResource(R.drawable.ic_rec_video_small_l_p);
        videoControllerList.get(currentPreview).startRecordVideo(0);
    }

    private void dealScreenshots() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            handleReadPermission(2);
        } else {
            handleScreenshots();
        }
    }

    /**
     * Snapshot of stream 0 of the selected player.
     */
    private void handleScreenshots() {
        videoControllerList.get(currentPreview).getPlayVideoMode().onScreenshot(0);
    }

    /**
     * Toggles sound on the selected player and stores the opposite flag, so muting writes true
     * under its serial number. `enableMute` is skipped when the player has no video mode.
     */
    void dealVoice() {
        SingleVideoPlay videoPlay = videoControllerList.get(currentPreview);
        if (videoPlay.isEnableSound()) {
            videoPlay.setEnableSound(false);
            refreshBottomVoiceView(false);
            if (videoPlay.getPlayVideoMode() != null) {
                videoPlay.getPlayVideoMode().enableMute(true, 0);
            }
            soundPreferences.edit().putBoolean(videoPlay.getCameraInfo().getSnNum(), true).apply();
        } else {
            videoPlay.setEnableSound(true);
            refreshBottomVoiceView(true);
            if (videoPlay.getPlayVideoMode() != null) {
                videoPlay.getPlayVideoMode().enableMute(false, 0);
            }
            soundPreferences.edit().putBoolean(videoPlay.getCameraInfo().getSnNum(), false).apply();
        }
    }

    /**
     * A disabled record button always shows the greyed icon, whatever the recording state.
     */
    public void setRecordView(boolean isRecording) {
        if (bottomRecord.isEnabled()) {
            if (isRecording) {
                bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_record_white_small_p_p), null, null);
                iv_record_l.setImageResource(R.drawable.ic_rec_video_small_l_p);
            } else {
                bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_record_white_small_p_n), null, null);
                iv_record_l.setImageResource(R.drawable.ic_rec_video_small_l_n);
            }
        } else {
            bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_record_white_small_p_d), null, null);
            iv_record_l.setImageResource(R.drawable.ic_rec_video_small_l_d);
        }
    }

    public final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;


    private void checkAudioPermission() {
        requestAudioPermission();
    }

    /**
     * Requests microphone access; either outcome dismisses the explanation bar, and a denial also
     * shows a toast.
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

    private void showAudioDialog() {
        SnackBarUtil.show(this, findViewById(android.R.id.content),
                getString(R.string.com_audio_using_ins_title),
                getString(R.string.com_need_record_audio_permission));
        requestAudioPermission();
    }

    /**
     * Toggles two-way talk. Opening it asks for the microphone, then starts only if
     * `rxPermissions` reports the permission as granted.
     */
    void dealBellInterCom() {
        SingleVideoPlay videoPlay = videoControllerList.get(currentPreview);
        if (videoPlay.isOpenIntercom()) {
            videoPlay.stopTwoWayIntercom();
            setBellIntercomView(false);
        } else {
            checkAudioPermission();
            if (rxPermissions.isGranted(RECORD_AUDIO)) {
                videoPlay.startTwoWayIntercom();
                setBellIntercomView(true);
            }
        }
    }

    /**
     * Long-press start of one-way talk: needs the microphone, then shows the speech dialog and
     * marks the slot and toolbar as talking.
     */
    void dealBellSingleComStart() {
        SingleVideoPlay videoPlay = videoControllerList.get(currentPreview);
        checkAudioPermission();
        if (rxPermissions.isGranted(RECORD_AUDIO)) {
            showSpeedDialog(true);
            videoPlay.startOneWayIntercom();
            videoPlay.setVoiceTalkView(true, true);

            setBellIntercomView(true);
        }
    }

    /**
     * Creates the speech dialog on first use and avoids calling show twice.
     */
    public void showSpeedDialog(boolean isShow) {
        if (mSpeechDialog == null) {
            mSpeechDialog = new SpeechDialog(this);
        }
        if (isShow) {
            if (!mSpeechDialog.isShowing()) {
                mSpeechDialog.show();
            }
        } else {
            mSpeechDialog.dismiss();
        }
    }

    /**
     * Ends one-way talk when the finger lifts or the gesture is cancelled; other touch actions are
     * ignored.
     */
    void dealBellSingleComFinish(MotionEvent event) {
        SingleVideoPlay videoPlay = videoControllerList.get(currentPreview);
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            Log.i("tag", "===>send");
            showSpeedDialog(false);
            videoPlay.stopOneWayIntercom();

            setBellIntercomView(false);
        }
    }

    /**
     * A disabled talk button shows the greyed icon. Otherwise it shows the active look, with
     * baby-monitor colours when that flag is set, or the idle look.
     */
    public void setBellIntercomView(boolean isBell) {
        if (bottomCall.isEnabled()) {
            if (isBell) {
                if (!isBabyMonitor) {
                    bottomCall.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_talk_white_small_p_p), null, null);
                    bottomCall.setTextColor(getResources().getColor(R.color.color_main));
                    iv_pronunciation_l.setImageResource(R.drawable.ic_pronunciation_small_l_p);
                } else {
                    bottomCall.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_talk_white_small_p_p), null, null);
                    bottomCall.setTextColor(getResources().getColor(R.color.color_baby_monitor_main));
                    iv_pronunciation_l.setImageResource(R.drawable.ic_baby_pronunciation_p);
                }
            } else {
                bottomCall.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_talk_white_small_p_n), null, null);
                bottomCall.setTextColor(getResources().getColor(R.color.btn_tools_baby));
                iv_pronunciation_l.setImageResource(R.drawable.ic_pronunciation_small_l_n);
            }
        } else {
            bottomCall.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_talk_white_small_p_d), null, null);
            iv_pronunciation_l.setImageResource(R.drawable.ic_pronunciation_l_d);
        }
    }

    /**
     * The portrait icon shows only on or off. The landscape icon also has disabled variants chosen
     * by `iv_voice_l.isEnabled`.
     */
    private void refreshBottomVoiceView(boolean isEnableSound) {
        if (isEnableSound) {
            bottomVoice.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_bottom_m_voice), null, null);
        } else {
            bottomVoice.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_bottom_m_voice_close), null, null);
        }
        if (iv_voice_l.isEnabled()) {
            if (isEnableSound) {
                iv_voice_l.setImageResource(R.drawable.ic_voice_white_small_p_n_n);
            } else {
                iv_voice_l.setImageResource(R.drawable.ic_voice_white_small_p_m);
            }
        } else {
            if (isEnableSound) {
                iv_voice_l.setImageResource(R.drawable.ic_voice_white_small_p_n_d);
            } else {
                iv_voice_l.setImageResource(R.drawable.ic_voice_white_small_p_d);
            }
        }
    }

    @OnClick({R2.id.iv_back, R2.id.tv_cloud_p, R2.id.iv_cloud_l})
    public void onClickView(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {//返回按钮
            onBackClick();
        } else if (id == R.id.tv_cloud_p) {
            showPTZCloudViewPortrait(rl_cloud_control_p.getVisibility() == View.GONE);
        } else if (id == R.id.iv_cloud_l) {
            showPTZCloudView(rl_cloud_control.getVisibility() == View.GONE);
        }
    }

    /**
     * Back in landscape only rotates to portrait; in portrait it closes the screen.
     */
    public void onBackClick() {
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            finish();
        }
    }


    public void showPTZCloudViewPortrait(boolean isShow) {
        if (isShow) {
            rl_cloud_control_p.setVisibility(View.VISIBLE);
        } else {
            rl_cloud_control_p.setVisibility(View.GONE);
        }
    }

    /**
     * Hiding keeps the panel visible while the slide-out plays and sets it GONE in
     * `onAnimationEnd`. The listener is installed again on every hide.
     */
    public void showPTZCloudView(boolean isShow) {
        if (isShow) {
            if (mPushInAnimation == null) {
                mPushInAnimation = AnimationUtils.loadAnimation(this, R.anim.push_up_in);
            }
            rl_cloud_control.setVisibility(View.VISIBLE);
            rl_cloud_control.startAnimation(mPushInAnimation);
        } else {
            rl_cloud_control.setVisibility(View.VISIBLE);
            if (mPushOutAnimation == null) {
                mPushOutAnimation = AnimationUtils.loadAnimation(this, R.anim.push_up_out);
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
    public void finish() {
        setResult(RESULT_OK, new Intent());
        super.finish();
        setSpeakerOn(false);
    }

    /**
     * Mode restored when the speaker is switched off.
     */
    private int audioMode = AudioManager.MODE_NORMAL;

    /**
     * On: in-call audio mode with speakerphone enabled. Off: back to `MODE_NORMAL` with
     * speakerphone disabled. Failures are only logged.
     */
    void setSpeakerOn(boolean on) {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (on) {
            try {
                audioManager.setMode(AudioManager.MODE_IN_CALL);
                if (!audioManager.isSpeakerphoneOn()) {
                    audioManager.setMode(AudioManager.MODE_IN_CALL);
                    audioManager.setSpeakerphoneOn(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (null != audioManager) {
                try {
                    audioManager.setMode(audioMode);
                    if (audioManager.isSpeakerphoneOn()) {
                        audioManager.setSpeakerphoneOn(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                return false;
            }
            return super.onKeyDown(keyCode, event);
        }

        FenrofenDeviceController deviceController = videoControllerList.get(currentPreview).getDeviceController();
        if (KeyEvent.KEYCODE_VOLUME_UP == keyCode) {
            if (deviceController != null && (deviceController.getStatus() & 0x10) == 0x10) {
                MwAudioSdk.addAudioVolume(new MwAudioListener() {
                    @Override
                    public void PPSuccessHandler(String msg) {
                    }

                    @Override
                    public void PPFailureError(int err, String msg) {
                    }
                });
                return true;
            } else if (deviceController != null)
                return super.onKeyDown(keyCode, event);
            return true;
        } else if (KeyEvent.KEYCODE_VOLUME_DOWN == keyCode) {
            if (deviceController != null && (deviceController.getStatus() & 0x10) == 0x10) {
                MwAudioSdk.downAudioVolume(new MwAudioListener() {
                    @Override
                    public void PPSuccessHandler(String msg) {
                    }

                    @Override
                    public void PPFailureError(int err, String msg) {

                    }
                });
                return true;
            } else if (deviceController != null) {
                return super.onKeyDown(keyCode, event);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Unsorted NVR channel list kept for saved state and the device manager; null for family
     * launches.
     */
    private ArrayList<CameraInfo> channelList;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10 && resultCode == RESULT_OK) {
            Bundle bundle      = data.getExtras();
            CameraInfo cameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
            if (cameraInfo != null) {
                if (videoControllerList.size() < 1) {
                    return;
                }
                if (!mAdapter.isLargeMode()) {
                    // Only the visible page is searched: with selection 5 and 4 per page, indexes
                    // 4 to 7, matched by device ID.
                    int begin = currentPreview / numPerPage * numPerPage;
                    int end = begin + numPerPage - 1;
                    for (int i = begin; i <= end && i < videoControllerList.size(); i++) {
                        SingleVideoPlay videoPlay = videoControllerList.get(i);
                        if (videoPlay.getCameraInfo() != null && videoPlay.getCameraInfo().getDeviceID().equals(cameraInfo.getDeviceID())) {
                            videoPlay.setCameraInfo(cameraInfo);
                            boolean isEnableSound = soundPreferences.getBoolean(videoPlay.getCameraInfo().getSnNum(), false);
                            videoPlay.setEnableSound(!isEnableSound);
                            videoPlay.getPlayVideoMode().enableMute(isEnableSound, 0);
                            if (i == currentPreview) {
                                setTitle(getTitleName(cameraInfo));
                                refreshBottomVoiceView(!isEnableSound);
                            }
                            break;
                        }
                    }
                } else {
                    SingleVideoPlay videoPlay = videoControllerList.get(currentPreview);
                    videoPlay.setCameraInfo(cameraInfo);
                    setTitle(getTitleName(cameraInfo));
                    boolean isEnableSound = soundPreferences.getBoolean(videoPlay.getCameraInfo().getSnNum(), false);
                    videoPlay.setEnableSound(!isEnableSound);
                    videoPlay.getPlayVideoMode().enableMute(isEnableSound, 0);
                    refreshBottomVoiceView(!isEnableSound);
                }
                // Other screens are told to reload their device lists.
                RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
            }
        } else if (requestCode == 102 && resultCode == RESULT_OK) {
            boolean hasModify = false;
            if (data != null && data.getExtras() != null)
                hasModify = data.getExtras().getBoolean("has_modify");
            if (hasModify) {
                // The flag suppresses the guide overlay on the recreated screen.
                Constant.IS_MULTI_VIDEO_RECREATE = true;
                recreate();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        refresh();
        if (videoControllerList.size() < 1) {
            return;
        }
        if (mAdapter.isLargeMode()) {
            SingleVideoPlay videoPlay = videoControllerList.get(currentPreview);
            if (videoPlay.getLlVideoView() != null) {
                if (!videoPlay.isFake()) {
                    videoPlay.onResume();
                }
            }
        } else {
            int begin = currentPreview / numPerPage * numPerPage;
            int end = begin + numPerPage - 1;
            for (int i = begin; i <= end; i++) {
                if (i < videoControllerList.size()) {
                    SingleVideoPlay videoPlay = videoControllerList.get(i);
                    if (videoPlay.getLlVideoView() != null) {
                        if (!videoPlay.isFake()) {
                            videoPlay.onResume();
                        }
                    }
                }
            }
        }
        registerFenrofenDeviceStatusListener();
    }

    /**
     * Seeds `currentStatusMap` with -1 for every iotType 3 player, keyed by formatted serial, then
     * installs the single global status listener that `onPause` later removes.
     */
    private void registerFenrofenDeviceStatusListener() {
        currentStatusMap.clear();
        for (int i = 0; i < videoControllerList.size(); i++) {
            SingleVideoPlay videoPlay = videoControllerList.get(i);
            if (videoPlay.isFake() || videoPlay.getCameraInfo() == null) continue;
            if (videoPlay.getCameraInfo().getIotType() == 3) {
                Logger.i("registerMeariDeviceStatusListenerM1", SdkUtils.formatSn(videoPlay.getCameraInfo().getSnNum()));
                currentStatusMap.put(SdkUtils.formatSn(videoPlay.getCameraInfo().getSnNum()), -1);
            }
        }

        FenrofenIotController.getInstance().setFenrofenIotDeviceStatusListener(new FenrofenIotDeviceStatusListener() {
            @Override
            public void onFenrofenIotDeviceStatusListener(Map<String, Integer> fenrofenDeviceStatus) {
                // Statuses from before this report are copied so changes can be detected.
                Map<String, Integer> lastMap = new HashMap<>();
                for (String key : currentStatusMap.keySet()) {
                    lastMap.put(key, currentStatusMap.get(key));
                }
                // A null report sets every tracked device to 0 without triggering any reconnect.
                if (fenrofenDeviceStatus == null) {
                    for (String key : currentStatusMap.keySet()) {
                        currentStatusMap.put(key, 0);
                    }
                } else {
                    Logger.i("registerMeariDeviceStatusListenerM2", fenrofenDeviceStatus.toString());
                    for (String key : currentStatusMap.keySet()) {
                        if (fenrofenDeviceStatus.containsKey(key)) {
                            currentStatusMap.put(key, fenrofenDeviceStatus.get(key));
                        }
                    }
                    if (mAdapter.isLargeMode()) {
                        SingleVideoPlay videoPlay = videoControllerList.get(currentPreview);
                        if (videoPlay.getLlVideoView() != null && !videoPlay.isFake()) {
                            if (!videoPlay.isPlaying() && videoPlay.getCameraInfo().getIotType() == 3) {
                                String sn = videoPlay.getCameraInfo().getSnNum();
                                if (fenrofenDeviceStatus.containsKey(SdkUtils.formatSn(sn))) {
                                    int lastStatus = lastMap.get(SdkUtils.formatSn(sn));
                                    int status = fenrofenDeviceStatus.get(SdkUtils.formatSn(sn));
                                    // A reconnect happens only for a known previous status that
                                    // changed to 1 or 3, except the change from 3 to 1. For
                                    // example, 0 to 1 and 1 to 3 reconnect, while 3 to 1 and the
                                    // first report after -1 do not.
                                    if (lastStatus < 0) {

                                    } else if (status != lastStatus) {
                                        if (lastStatus != 3 || status != 1) {
                                            if (status == 1 || status == 3) {
                                                // The reconnect is posted to the UI thread, so
                                                // player and view work does not run on the thread
                                                // that delivered the report.
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        videoPlay.onReconnect();
                                                    }
                                                });
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        int begin = currentPreview / numPerPage * numPerPage;
                        int end = begin + numPerPage - 1;
                        for (int i = begin; i <= end; i++) {
                            if (i < videoControllerList.size()) {
                                SingleVideoPlay videoPlay = videoControllerList.get(i);
                                if (videoPlay.getLlVideoView() != null) {
                                    if (videoPlay.isPlaying() || videoPlay.isFake()) {
                                    } else {
                                        String sn = videoPlay.getCameraInfo().getSnNum();
                                        // The grid path also requires the serial to be tracked,
                                        // because placeholders and non-IoT devices have no entry
                                        // in `lastMap`.
                                        if (fenrofenDeviceStatus.containsKey(SdkUtils.formatSn(sn)) && lastMap.containsKey(SdkUtils.formatSn(sn))) {
                                            int lastStatus = lastMap.get(SdkUtils.formatSn(sn));
                                            int status = fenrofenDeviceStatus.get(SdkUtils.formatSn(sn));
                                            if (lastStatus < 0) {
                                            } else if (status != lastStatus) {
                                                if (lastStatus != 3 || status != 1) {
                                                    if (status == 1 || status == 3) {
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                videoPlay.onReconnect();
                                                            }
                                                        });
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Stops once the page runs past the end of the list.
                                break;
                            }
                        }
                    }
                }


            }
        });

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isFromNvr", isFromNVR);
        outState.putSerializable("deviceList", channelList);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoControllerList.size() < 1) {
            return;
        }
        if (mAdapter.isLargeMode()) {
            SingleVideoPlay videoPlay = videoControllerList.get(currentPreview);
            if (videoPlay.getLlVideoView() != null)
                videoPlay.onPause();
        } else {
            int begin = currentPreview / numPerPage * numPerPage;
            int end = begin + numPerPage - 1;
            for (int i = begin; i <= end; i++) {
                if (i < videoControllerList.size()) {
                    SingleVideoPlay videoPlay = videoControllerList.get(i);
                    if (videoPlay.getLlVideoView() != null)
                        videoPlay.onPause();
                }
            }
        }
        FenrofenIotController.getInstance().setFenrofenIotDeviceStatusListener(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoControllerList != null)
            for (int i = 0; i < videoControllerList.size(); i++) {
                videoControllerList.get(i).onDestroy();
            }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Test case type and creation time, set only for automated test launches and passed on to
     * `TestCaseManager`.
     */
    public TestCaseType testCaseType = null;
    public long caseCreateTime = 0;

    /**
     * Called from each `onResume`; it has no body.
     */
    private void refresh() {
    }

}
