/*
 * Runs the "connecting to network" waiting screen of the add-device flow. It shows a countdown of
 * MAX_TIME seconds and lights three step icons (search, cloud, init) while an injected presenter
 * does the search and calls back into the View methods here. A single Handler drives both the
 * once-a-second countdown and the scan-code path, which runs status check, online, token sent,
 * then cloud step lit. A pending-add record is written to MMKV when the screen starts, and every
 * navigation method clears it before leaving. finish() releases the handler and tells the
 * presenter, so no queued message outlives the screen.
 */
package com.elvifen.module_add_device.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.R2;
import com.elvifen.module_add_device.contract.SmartWiFiContract;
import com.elvifen.module_add_device.di.components.DaggerSmartWiFiComponent;
import com.elvifen.module_add_device.di.modules.SmartWiFiModule;
import com.elvifen.module_add_device.presenter.SmartWiFiPresenter;
import com.elvifen.module_add_device.utils.DeviceBleHelper;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Distribution;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.entity.add_device.ConnectFailToServerBean;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.GeneralGlideShowUtil;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IGetDeviceStatusCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.ppsplayer.FenrofenIotDeviceStatusListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import com.dormelin.weeye.view.activity.add.ScanCodeResultShowActivity;
import com.dormelin.weeye.view.activity.add.AddNvrResultActivity;
import com.dormelin.weeye.view.activity.add.SearchDeviceActivity;
public class SmartWiFiActivity extends BaseActivity implements SmartWiFiContract.View {

    private ImageView mIvLoading, mIvLittleSearch, mIvLittleCloud, mIvLittleInit;
    private TextView mTvTime, mTvMsg1, mTvMsg2, mTvMsg3;
    private ImageView mIvLoadingMiddle;
    @Inject
    SmartWiFiPresenter presenter;
    /**
     * Countdown length in seconds; 130 is shown as "02:10" by getTime.
     */
    public static final int MAX_TIME = 130;
    /**
     * The SCAN_* codes are listHandler message codes for the scan-code path; they are distinct
     * from the countdown tick code 300.
     */
    public static final int SCAN_GET_STATUS = 0x1001;
    public static final int SCAN_SEND_TOKEN = 0x1002;

    public static final int SCAN_SEND_ONLINE = 0x1003;
    /**
     * Launch extras, replaced in onNewIntent; sent back to the scan result screen on a wrong safe
     * password and extended with cameraInfo in goSearchDeviceActivity.
     */
    private Bundle bundle;
    /**
     * Subscription to wrong-safe-password events; disposed in onDestroy.
     */
    private Disposable safePwdDisposable;

    @BindView(R2.id.tv_device_register)
    TextView tvDeviceRegister;
    /**
     * Seconds left; each 300 message takes one off and the chain stops at 0.
     */
    private int time = MAX_TIME;

    @BindView(R2.id.iv_play_sound)
    ImageView ivPlaySound;
    @BindView(R2.id.view_1)
    View v_1;
    @BindView(R2.id.view_2)
    View v_2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_wifi);
        setToolBarColorWhite();
        // Injection has to come before initData, because everything after it calls presenter.
        DaggerSmartWiFiComponent.builder()
                .smartWiFiModule(new SmartWiFiModule(this))
                .build()
                .inject(this);
        // initData runs before initView because initView reads presenter state (device type,
        // isScan, distributionType) that presenter.initData fills in.
        initData(savedInstanceState);
        initView();
        // Voice setting 1 turns on the prompt sound; any other value hides the sound icon for the
        // whole screen.
        if (CustomUiManager.getAddDeviceVoice(this) == 1) {
            presenter.initSoundPlay();
        } else {
            ivPlaySound.setVisibility(View.GONE);

        }


    }


    @Override
    public void initData(Bundle savedInstanceState) {
        bundle = getIntent().getExtras();
        // After recreation the saved state, filled by presenter.onSaveInstanceState, is used
        // instead of the launch extras.
        presenter.initData(this, savedInstanceState == null ? bundle : savedInstanceState);
        presenter.registP2PAllReadyReceiver();
        presenter.initSearchDeviceParams();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundleTemp = intent.getExtras();
        bundle = bundleTemp;
        // Pending ticks are removed before a new one is posted, so only one 300 chain runs; two
        // chains would take off two seconds per second.
        listHandler.removeMessages(300);
        presenter.initData(SmartWiFiActivity.this, bundleTemp);
        presenter.startSearchDevice();
        time = MAX_TIME;
        listHandler.sendEmptyMessageDelayed(300, 1000);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.add_connect_network));

        mIvLittleSearch = findViewById(R.id.iv_little_search);
        mIvLittleCloud = findViewById(R.id.iv_little_cloud);
        mIvLittleInit = findViewById(R.id.iv_little_init);
        mIvLoading = findViewById(R.id.iv_loading);
        mTvTime = findViewById(R.id.tv_time);
        mTvMsg1 = findViewById(R.id.tv_msg1);
        mTvMsg2 = findViewById(R.id.tv_msg2);
        mTvMsg3 = findViewById(R.id.tv_msg3);
        mIvLoadingMiddle = findViewById(R.id.iv_loading_middle);
        // Arenti UI uses lighter message text, a centred first message with 30dp side margins, and
        // gray step connectors; registerCloud later colours v_1 with the main colour.
        if (CustomUiManager.isArenti()) {
            mTvMsg1.setTextColor(getResources().getColor(R.color.font_light_2));
            mTvMsg2.setTextColor(getResources().getColor(R.color.font_light_2));
            mTvMsg3.setTextColor(getResources().getColor(R.color.font_light_2));
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) mTvMsg1.getLayoutParams();
            layoutParams1.gravity = Gravity.CENTER_HORIZONTAL;
            layoutParams1.leftMargin = AppUtil.dp2px(this, 30);
            layoutParams1.rightMargin = AppUtil.dp2px(this, 30);
            mTvMsg1.setLayoutParams(layoutParams1);
            v_1.setBackgroundColor(getResources().getColor(R.color.font_gray));
            v_2.setBackgroundColor(getResources().getColor(R.color.font_gray));
        }

        GeneralGlideShowUtil.toImgShowGif(mIvLoading, R.drawable.add_device_loading);
        // The device type picks the tip texts. 4G cameras and type 11 get bullet-prefixed lines,
        // type 104 and Arenti get no bullets, and unused lines are blanked.
        if (DeviceType.is4GCamera(presenter.getDeviceTypeID())) {

            mTvMsg1.setText("• " + getResources().getString(R.string.device_sure_blue_light));
            mTvMsg2.setText("• " + getResources().getString(R.string.com_add_4g_device_tip3));
            mTvMsg3.setText("");
        } else if (presenter.getDeviceTypeID() == 104) {

            mTvMsg1.setText(getResources().getString(R.string.device_sure_blue_light));
            mTvMsg2.setText(getResources().getString(R.string.device_sure_light_click_power));
            mTvMsg3.setText("");
        } else if (presenter.getDeviceTypeID() == 11) {
            mTvMsg1.setText("• " + getResources().getString(R.string.add_power_on_nvr_des_title));
            mTvMsg2.setText("");
            mTvMsg3.setText("");
        } else if (CustomUiManager.isArenti()) {
            mTvMsg1.setText(getResources().getString(R.string.add_search_smart_tips));
            mTvMsg2.setText("");
            mTvMsg3.setText("");
        } else {
            mTvMsg1.setText(getResources().getString(R.string.com_add_device_tip1));
            mTvMsg2.setText(getResources().getString(R.string.com_add_device_tip2));
            mTvMsg3.setText(getResources().getString(R.string.com_add_device_tip3));

        }
        if (presenter.isNvrChannel) {
            tvDeviceRegister.setText(getString(R.string.add_register_to_nvr));

        }
        // The toolbar back arrow asks for confirmation, the same as the hardware back key.
        ivBack.setOnClickListener((View v) -> {
            showTips();
        });

        presenter.startSearchDevice();
        // The first countdown tick fires one second after the search starts.
        listHandler.sendEmptyMessageDelayed(300, 1000);

        // "-1" is the serial stored in the pending-add record when this is not a scan-code flow.
        String sn = "-1";

        // A scan-code flow cannot go on without the scanned device status, so the screen closes at
        // once.
        if (presenter.isScan) {
            if (presenter.getScanCodeDeviceStatus == null) {
                finish();
                return;
            }
            sn = presenter.getScanCodeDeviceStatus.getSn();
            if (presenter.distributionType == Distribution.DISTRIBUTION_SCAN) {
                // Status 1 is treated as already online: the search step is lit and the token is
                // sent straight away. Any other status shows the gray search icon and starts
                // listening for status changes.
                if (presenter.getScanCodeDeviceStatus.getStatus() == 1) {
                    isOnline = true;
                    listHandler.sendEmptyMessage(SCAN_SEND_ONLINE);
                    addDevice(presenter.getScanCodeDeviceStatus.getSn());
                } else {
                    GeneralGlideShowUtil.toImgShow(mIvLittleSearch, R.drawable.ic_add_wired_device_loading_little_search_gray);
                    listHandler.sendEmptyMessage(SCAN_GET_STATUS);
                }

            }

        }
        // Events are observed on the main thread, so the toast and the screen change run on the UI
        // thread.
        safePwdDisposable = RxBus.getInstance().toObservable(RxEvent.SafePwd.class)//安全密码错误时提示并返回扫码结果界面
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((e) -> {
                    CommonUtils.showToast(getString(R.string.device_setting_video_encryption_wrong_pwd));
                    start2Activity(ScanCodeResultShowActivity.class, bundle);
                    finish();
                });

        // The record holds the serial, code "300", the current time and the distribution type.
        // Each go* method overwrites it with "", so a record left non-empty marks an add whose
        // outcome was never shown.
        MMKVUtil.setData("ADD_DEVICE_TO_SERVER_LOADING",
                GsonUtil.toJson(new ConnectFailToServerBean(sn,
                        String.valueOf(300), "添加过，结果不确定", System.currentTimeMillis(), Distribution.fromLocal(presenter.distributionType))));
    }

    /**
     * Becomes true once the scanned device reports status 1; it stops the status listener from
     * calling addDevice a second time.
     */
    private boolean isOnline = false;

    /**
     * Built in a field initializer, so it uses the looper of the thread that constructs the
     * activity, and its callbacks run there. When the view is closed or the presenter is waiting,
     * any message, including a tick, is dropped here and nothing is posted again.
     */
    private Handler listHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            if (isViewClose() || presenter.isWaiting()) {
                return false;
            }

            switch (msg.what) {
                case 300:
                    // Example: time 130 becomes 129, the screen shows "02:09", and the next tick
                    // is posted; this repeats until time reaches 0.
                    time--;//每秒减一
                    mTvTime.setText(getTime());
                    if (time <= MAX_TIME && time > 0) {
                        listHandler.sendEmptyMessageDelayed(300, 1000);
                    } else {
                        // The countdown is over. Only NVR-channel or add-to-base flows jump to the
                        // failure screen from here; other flows leave it to onResume, which asks
                        // for the device list again.
                        presenter.isFinishSearch = true;
                        if (isViewClose() || isFinishing() || isDestroyed()) {
                            return false;
                        }
                        if (presenter.isNvrChannel || presenter.canAddToBase) {
                            goSearchDeviceFailedActivity(presenter.getBundle());
                        }
                    }
                    break;

                case SCAN_GET_STATUS:
                    // Status push is only registered when the scanned status carries a license ID;
                    // with an empty ID this message does nothing.
                    if (!TextUtils.isEmpty(presenter.getScanCodeDeviceStatus.getLicenseID())) {
                        registerFenrofenDeviceStatusListener(presenter.getScanCodeDeviceStatus.getLicenseID());
                    }
                    break;
                case SCAN_SEND_TOKEN:
                    // The token was accepted, so the cloud step is lit.
                    registerCloud();
                    break;
                case SCAN_SEND_ONLINE:
                    // The device is online, so the search step is lit.
                    findDevice();


                    break;
            }
            return false;
        }
    });

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (safePwdDisposable != null && !safePwdDisposable.isDisposed()) {
            safePwdDisposable.dispose();

        }
        // Stops both the BLE Wi-Fi scan and the BLE connection, if a BLE config object exists.
        if (DeviceBleHelper.getInstance().getDeviceNetConfigBle() != null) {//停止扫描
            DeviceBleHelper.getInstance().getDeviceNetConfigBle().stopDeviceWifiScan();
            DeviceBleHelper.getInstance().getDeviceNetConfigBle().stopConnect();
        }
        if (FenrofenIotController.getInstance() != null) {//解除设备状态回调
            FenrofenIotController.getInstance().setFenrofenIotDeviceStatusListener(null);
        }
        // Pairs with registP2PAllReadyReceiver in initData.
        presenter.unRegistP2PAllReadyReceiver();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A screen started from here that ends with RESULT_OK passes its data on and closes this
        // one, so the success travels back to whoever opened this screen.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        presenter.onSaveInstanceState(savedInstanceState);
    }

    private void showTips() {
        // OK leaves the screen through finish(), so release runs; cancel only dismisses the dialog
        // and the search goes on.
        CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.alert_cancel_connect),
                getString(R.string.com_ok), (DialogInterface.OnClickListener) (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                }, getString(R.string.com_cancel), (DialogInterface.OnClickListener) (dialog, which) -> {
                    dialog.dismiss();
                }, true);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super is not called for the back key, so the dialog alone decides whether the screen
        // closes.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            showTips();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        // Whatever path closes the screen, the handler is released and the presenter is told.
        super.finish();
        release();
        presenter.activityFinish();
    }

    public void onRefreshClick() {
        // Returns RESULT_OK with back_home = 3 to the caller, then closes.
        Bundle bundle = new Bundle();
        Intent intent = new Intent();
        bundle.putInt("back_home", 3);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();

    }


    @OnClick(R2.id.iv_play_sound)
    public void onSoundClick(View view) {
        if (CustomUiManager.getAddDeviceVoice(this) == 1)
            presenter.clickSoundIcon();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Counts every time the screen comes to the front, including a return from a child screen.
        EventRecorder.recordEnterDeviceAdd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The sound icon is set up again here because onPause releases the sound pool.
        if (CustomUiManager.getAddDeviceVoice(this) == 1)
            presenter.initSoundIcon();

        // If the countdown ran out or the search finished while the screen was away, the presenter
        // asks for the device list again.
        if (time == 0 || presenter.isFinishSearch) {
            presenter.getMyDeviceList();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (CustomUiManager.getAddDeviceVoice(this) == 1)
            presenter.releasePool();
    }

    @Override
    public void findDevice() {
        // Flows that are not scan-code light the search step on every call, with no online check.
        if (presenter.isScan) {//扫码绑定只在设备在线时点亮
            if (isOnline) {//设备在线

                GeneralGlideShowUtil.toImgShow(mIvLittleSearch, R.drawable.ic_add_wired_device_loading_little_search);
            }

        } else {
            GeneralGlideShowUtil.toImgShow(mIvLittleSearch, R.drawable.ic_add_wired_device_loading_little_search);
        }
    }

    @Override
    public void registerCloud() {
        // Presenter callbacks can arrive after the screen has closed, so UI work is skipped then.
        if (isViewClose() || isFinishing() || isDestroyed()) {
            return;
        }
        GeneralGlideShowUtil.toImgShow(mIvLittleCloud, R.drawable.ic_add_wired_device_loading_little_cloud);
        GeneralGlideShowUtil.toImgShow(mIvLoadingMiddle, R.drawable.add_wired_device_loading_cloud);
        if (CustomUiManager.isArenti()) {
            v_1.setBackgroundColor(getResources().getColor(R.color.color_main));
        }
    }

    @Override
    public void initDevice() {
        if (isViewClose() || isFinishing() || isDestroyed()) {
            return;
        }
        GeneralGlideShowUtil.toImgShow(mIvLittleInit, R.drawable.ic_add_wired_device_loading_little_init);
    }

    @Override
    public void setRoundProgress(int progress) {
        // Scales progress on a 0–130 range to a percent with integer division; for example, 65
        // gives 50. The value is only logged.
        int s = progress * 100 / 130;

        Logger.i(TAG, "setRoundProgress: " + s);

    }

    @Override
    public void goSearchDeviceFailedActivity(Bundle bundle) {
        // Clears the pending-add record before leaving.
        MMKVUtil.setData("ADD_DEVICE_TO_SERVER_LOADING", "");
        Logger.i("aaaa---", presenter.deviceTypeID + "");

        if (presenter.canAddToBase) {//设备入库，跳失败界面

            start2ActivityForResult(SearchDeviceFailedActivity.class, bundle, 35);

        } else if (presenter.isScan) {//扫码
            // The scan failure screen gets SCAN_SET_CODE = 2. Every branch uses request code 35
            // and then closes this screen.
            bundle.putInt("SCAN_SET_CODE", 2);
            start2ActivityForResult(ScanSearchDeviceFailedActivity.class, bundle, 35);
        } else {//普通绑定，失败
            start2ActivityForResult(SearchDeviceFailedActivity.class, bundle, 35);
        }
        finish();
    }

    @Override
    public void goSearchDeviceActivity(Bundle bundle) {
        MMKVUtil.setData("ADD_DEVICE_TO_SERVER_LOADING", "");
        // cameraInfo is put into this screen's launch bundle, not the argument. The scan branch
        // forwards that launch bundle; the other branch forwards the argument.
        this.bundle.putSerializable("cameraInfo", presenter.currentAddCameraInfo);

        if (presenter.distributionType == Distribution.DISTRIBUTION_SCAN) {
            start2Activity(AddDeviceSetRoomActivity.class, this.bundle);
        } else {
            Intent intent = new Intent(this, SearchDeviceActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 35);
            // RESULT_OK is set before finish so the caller sees a success.
            setResult(Activity.RESULT_OK);
        }
        finish();
    }

    @Override
    public void goAddNvrResultActivity(Bundle bundle) {
        MMKVUtil.setData("ADD_DEVICE_TO_SERVER_LOADING", "");
        Intent intent = new Intent(this, AddNvrResultActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 35);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void goAddToBaseResultActivity(Bundle bundle) {
        MMKVUtil.setData("ADD_DEVICE_TO_SERVER_LOADING", "");
        // The guide screen is opened through its ARouter path with the isSetRoom flag, then this
        // screen reports success and closes.
        bundle.putString("isSetRoom", "isSetRoom");
        ARouterUtil.goActivity("/app/device/guide/right/activity", bundle);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void release() {
        // Marks the search finished and drops every pending handler message. Nulling the handler
        // means no tick or scan message can run after finish, and the null check makes a second
        // call harmless.
        if (presenter != null) {
            presenter.isFinishSearch = true;
        }
        if (listHandler != null) {
            listHandler.removeCallbacksAndMessages(null);
            listHandler = null;
        }
    }

    @Override
    public void switchSoundIcon(boolean isOpen) {
        if (isOpen) {
            ivPlaySound.setImageResource(R.mipmap.sound_img_on);
        } else {
            ivPlaySound.setImageResource(R.mipmap.sound_img_off);
        }
    }

    @Override
    public void showNoMatchAreaDialog(CameraInfo cameraInfo) {
        if (isViewClose() || isFinishing() || isDestroyed()) {
            return;
        }

        Bundle bundle = presenter.getBundle();
        // Error code "90001" under DEV_ADD_ERROR_MSG tells the failure screen why the add failed;
        // showFailAlreadyBind uses "90002" the same way.
        bundle.putString("DEV_ADD_ERROR_MSG", "90001");
        goSearchDeviceFailedActivity(bundle);
        finish();

    }

    @Override
    public void showFailAlreadyBind(CameraInfo cameraInfo) {
        if (isViewClose() || isFinishing() || isDestroyed()) {
            return;
        }
        Bundle bundle = presenter.getBundle();
        bundle.putString("DEV_ADD_ERROR_MSG", "90002");
        goSearchDeviceFailedActivity(bundle);
        finish();
    }

    /**
     * Formats the seconds left as zero-padded mm:ss. For example, 130 gives m = 2, s = 10, so
     * "02:10"; 65 gives "01:05". With MAX_TIME at 130 the minutes stay below 10.
     */
    private String getTime() {
        int m = time / 60;
        int s = time % 60;
        String mStr;
        String sStr;
        if (m < 10) {
            if (s < 10) {
                mStr = "0" + m;
                sStr = "0" + s;
                return mStr + ":" + sStr;
            } else {
                mStr = "0" + m;
                sStr = "" + s;
                return mStr + ":" + sStr;
            }
        } else {
            if (s < 10) {
                mStr = "" + m;
                sStr = "0" + s;
                return mStr + ":" + sStr;
            } else {
                mStr = "" + m;
                sStr = "" + s;
                return mStr + ":" + sStr;
            }
        }
    }

    /**
     * 注册设备的状态改变回调
     *
     * @param sn 订阅状态的设备标识
     */
    private void registerFenrofenDeviceStatusListener(String sn) {

        // The key passed in is the license ID from SCAN_GET_STATUS, formatted with
        // SdkUtils.formatSn to match the map keys. The first status 1 sets isOnline, sends the
        // token and lights the search step. After that the listener removes itself, so later
        // pushes are ignored.
        FenrofenIotController.getInstance().setFenrofenIotDeviceStatusListener(new FenrofenIotDeviceStatusListener() {
            @Override
            public void onFenrofenIotDeviceStatusListener(Map<String, Integer> map) {
                if (isViewClose()) return;
                if (map != null) {
                    if (map.containsKey(SdkUtils.formatSn(sn))) {
                        int curStatus = map.get(SdkUtils.formatSn(sn));
                        Logger.i("onFenrofenIotDeviceStatusListener", " curStatus=" + curStatus);

                        if (curStatus == 1) {
                            if (!isOnline) {
                                isOnline = true;
                                addDevice(presenter.getScanCodeDeviceStatus.getSn());
                                listHandler.sendEmptyMessage(SCAN_SEND_ONLINE);
                            }

                        }
                    }
                    if (isOnline) {
                        FenrofenIotController.getInstance().setFenrofenIotDeviceStatusListener(null);
                    }
                }

            }
        });
        // The listener is set before the device is subscribed, so status updates that follow the
        // subscription have somewhere to go.
        List<String> list = new ArrayList<>();
        list.add(sn);
        FenrofenIotController.getInstance().subscribeDevice(list);
    }

    private void getDeviceStatusGet(String sn) {
        // Asks for the status once. Status 1 follows the same steps as the push listener; any
        // other status, or a failure, posts SCAN_GET_STATUS again after 5 seconds.
        FenrofenUser.getInstance().getDeviceStatusGet(sn, new IGetDeviceStatusCallback() {
            @Override
            public void onSuccess(int curStatus) {
                if (isViewClose()) return;

                if (curStatus == 1) {
                    isOnline = true;
                    addDevice(presenter.getScanCodeDeviceStatus.getSn());
                    listHandler.sendEmptyMessage(SCAN_SEND_ONLINE);
                } else {

                    listHandler.sendEmptyMessageDelayed(SCAN_GET_STATUS, 5 * 1000);
                }
            }

            @Override
            public void onFailed(int error, String msg) {
                if (isViewClose()) return;
                listHandler.sendEmptyMessageDelayed(SCAN_GET_STATUS, 5 * 1000);

            }
        });
    }


    private void addDevice(String sn) {

        // With no network it only shows a toast and returns, and no retry is posted.
        if (!NetUtil.isConnected(this)) {
            showToast(getString(R.string.toast_network_error));
            return;
        }

        // Sends the token together with the presenter's safe password. Success posts
        // SCAN_SEND_TOKEN; an error posts SCAN_GET_STATUS after 5 seconds.
        FenrofenUser.getInstance().addDeviceServerSendToken(sn, presenter.safePwd, new IStringResultCallback() {
            @Override
            public void onSuccess(String bizCode) {
                if (isViewClose()) return;
                listHandler.sendEmptyMessage(SCAN_SEND_TOKEN);
            }

            @Override
            public void onError(int error, String msg) {
                if (isViewClose()) return;
                listHandler.sendEmptyMessageDelayed(SCAN_GET_STATUS, 5 * 1000);
            }
        });

    }


    @Override
    public void goApnActivity(boolean isApnSelect, Bundle bundle) {
        // When an APN can be picked the selection screen opens; otherwise the manual APN screen
        // opens with isapnInfo = true.
        if (isApnSelect) {
            start2Activity(ApnInfoSelectActivity.class, bundle);
        } else {
            bundle.putBoolean("isapnInfo", true);
            start2Activity(ApnInfoActivity.class, bundle);
        }
    }
}
