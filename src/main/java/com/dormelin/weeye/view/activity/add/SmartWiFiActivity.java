/*
 * Progress screen shown while a device joins the network and is added to the account. Three check
 * boxes mark the device as found, registered to the cloud and initialised, and a round bar shows
 * search progress. Most of the work runs in the injected presenter, which drives the view methods
 * below, while this class adds its own path for devices added by QR code. For a scanned device
 * with distribution type DISTRIBUTION_SCAN, it polls the server through listHandler every five
 * seconds until the device is online, then sends the token and ticks the boxes. When the
 * distribution type is 2, it also tries to join the Wi-Fi named in the extras.
 */
package com.dormelin.weeye.view.activity.add;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.ApConnectManager;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.base.view.widget.RoundProgressBar;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IGetDeviceStatusCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.add.DaggerSmartWiFiComponent;
import com.dormelin.weeye.di.modules.add.SmartWiFiModule;
import com.dormelin.weeye.presenter.add.SmartWiFiContract;
import com.dormelin.weeye.presenter.add.SmartWiFiPresenter;

import javax.inject.Inject;
import com.fenrofen.base.common.Distribution;

public class SmartWiFiActivity extends BaseActivity implements SmartWiFiContract.View {

    /**
     * Message codes for listHandler: GET_STATUS polls the online state, SEND_TOKEN ticks the cloud
     * box and SEND_ONLINE ticks the found box.
     */
    public static final int SCAN_GET_STATUS = 0x1001;
    public static final int SCAN_SEND_TOKEN = 0x1002;
    public static final int SCAN_SEND_ONLINE = 0x1003;
    @BindView(R.id.rpb_search_bar)
    RoundProgressBar rpbSearchBar;
    @BindView(R.id.tv_find_device)
    public CheckBox tvFindDevice;
    @BindView(R.id.tv_register_cloud)
    public CheckBox tvRegisterCloud;
    @BindView(R.id.tv_init_device)
    public CheckBox tvInitDevice;
    @BindView(R.id.iv_play_sound)
    ImageView ivPlaySound;
    @Inject
    SmartWiFiPresenter presenter;
    private Bundle bundle;
    /**
     * Created lazily by reConnect, and only for distribution type 2.
     */
    private ApConnectManager apConnectManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_wifi);
        // Injection has to come first, because initData calls into presenter straight away.
        DaggerSmartWiFiComponent.builder().smartWiFiModule(new SmartWiFiModule(this)).build().inject(this);
        initData(savedInstanceState);
        initView();
        // Without voice support, the sound icon is hidden and no sound is prepared; onResume,
        // onPause and onSoundClick check the same condition before touching the presenter's sound
        // state.
        if(CommonUtils.isSupportVoice(this)){
            presenter.initSoundPlay();
        }else{
            ivPlaySound.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bundle = getIntent().getExtras();
        // Saved state, when present, replaces the intent extras for the presenter, but the bundle
        // field keeps the extras and is what reConnect reads.
        presenter.initData(this, null == savedInstanceState ? bundle : savedInstanceState);
        presenter.registP2PAllReadyReceiver();
        presenter.initSearchDeviceParams();
        reConnect();
    }

    private void reConnect() {
        // Only a DistributionType of 2 continues; a missing key is read as DISTRIBUTION_SMART.
        if(bundle.getInt("DistributionType", Distribution.DISTRIBUTION_SMART) != 2){
            return;
        }
        if(apConnectManager == null){
            apConnectManager = new ApConnectManager(this);
        }
        // The Wi-Fi name and password from the extras are applied only when setApConnect returns
        // true.
        if(apConnectManager.setApConnect()){
            apConnectManager.setConnectWifi(bundle.getString("wifi_name"), bundle.getString("wifi_pwd"));
        }
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.add_connect_network));
        // the tip lines of the layout are filled by the module's pairing screen, which shares it; this one has none
        findViewById(R.id.tv_msg1).setVisibility(View.GONE);
        findViewById(R.id.tv_msg2).setVisibility(View.GONE);
        findViewById(R.id.tv_msg3).setVisibility(View.GONE);
        //开始搜索设备
        presenter.startSearchDevice();
        if(presenter.isScan){
            //如果是二维码添加
            if(presenter.getScanCodeDeviceStatus == null){
                // Without a scanned status there is nothing to poll or add, so the screen closes
                // at once.
                finish();
                return;
            }
            if(presenter.distributionType == Distribution.DISTRIBUTION_SCAN){
                // A status of 1 ticks the found box and sends the token right away; any other
                // value starts polling instead.
                if(presenter.getScanCodeDeviceStatus.getStatus() == 1){
                    //在线
                    isOnline = true;
                    listHandler.sendEmptyMessage(SCAN_SEND_ONLINE);
                    addDevice(presenter.getScanCodeDeviceStatus.getSn());
                }else{
                    listHandler.sendEmptyMessage(SCAN_GET_STATUS);
                }
            }
        }
    }

    /**
     * Asks the server for the device's status. A status of 1 leads to addDevice, while any other
     * status or a failure retries five seconds later, so polling continues until the device is
     * online or the screen closes.
     */
    private void getDeviceStatusGet(String licenseID){
        FenrofenUser.getInstance().getDeviceStatusGet(licenseID, new IGetDeviceStatusCallback() {
            @Override
            public void onSuccess(int status) {
                // Callbacks can arrive after the screen has closed, so each one returns early in
                // that case.
                if(isViewClose()){
                    return;
                }
                if(status == 1){
                    isOnline = true;
                    addDevice(presenter.getScanCodeDeviceStatus.getSn());
                    listHandler.sendEmptyMessage(SCAN_SEND_ONLINE);
                }else {
                    // 5 * 1000 ms gives five seconds between polls.
                    listHandler.sendEmptyMessageDelayed(SCAN_GET_STATUS, 5 * 1000);
                }
            }

            @Override
            public void onFailed(int i, String s) {
                if(isViewClose()){
                    return;
                }
                listHandler.sendEmptyMessageDelayed(SCAN_GET_STATUS, 5 * 1000);
            }
        });
    }

    /**
     * Without a connection, this only shows a toast, and no further message is queued from here.
     */
    private void addDevice(String sn){
        if(!NetUtil.isConnected(this)){
            showToast(getString(R.string.toast_network_error));
            return;
        }
        FenrofenUser.getInstance().addDeviceServerSendToken(sn, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if(isViewClose()){
                    return;
                }
                // A sent token ticks the cloud box; on an error, the flow goes back to status
                // polling after five seconds.
                listHandler.sendEmptyMessage(SCAN_SEND_TOKEN);
            }

            @Override
            public void onError(int i, String s) {
                if(isViewClose()){
                    return;
                }
                listHandler.sendEmptyMessageDelayed(SCAN_GET_STATUS, 5 * 1000);
            }
        });
    }

    /**
     * Created during construction on the main thread, so it uses that thread's looper and the view
     * updates in each case run there. Returning false also lets Handler.handleMessage run, which
     * does nothing by default.
     */
    private Handler listHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (isViewClose()) {
                return false;
            }
            switch (msg.what) {
                case SCAN_GET_STATUS:
                    // With an empty license id, no status request is made and no further poll is
                    // queued.
                    if(!TextUtils.isEmpty(presenter.getScanCodeDeviceStatus.getLicenseID())){
                        getDeviceStatusGet(presenter.getScanCodeDeviceStatus.getLicenseID());
                    }
                    break;
                case SCAN_SEND_TOKEN:
                    registerCloud();
                    break;
                case SCAN_SEND_ONLINE:
                    findDevice();
                    break;
            }
            return false;
        }
    });

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from any following screen, whatever the request code, closes this one and
        // passes its data up.
        if(resultCode == RESULT_OK){
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the presenter save its own state, which comes back to it through initData after a
        // restart.
        presenter.onSaveInstanceState(outState);
    }

    @Override
    public void finish() {
        super.finish();
        // The presenter is told after every finish call, including the ones made by the navigation
        // methods below.
        presenter.activityFinish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registP2PAllReadyReceiver call in initData.
        presenter.unRegistP2PAllReadyReceiver();
    }

    /**
     * Returns back_home 3 to the caller and closes.
     */
    public void onRefreshClick() {
        Bundle bundle = new Bundle();
        Intent intent = new Intent();
        bundle.putInt("back_home", 3);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.iv_play_sound)
    public void onSoundClick(View view) {
        if(CommonUtils.isSupportVoice(this)) {
            presenter.clickSoundIcon();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        event.getKeyCode();
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventRecorder.recordEnterDeviceAdd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(CommonUtils.isSupportVoice(this)) {
            presenter.initSoundIcon();
        }
        StatInterface.getInstance().addData(null, "020701");
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(CommonUtils.isSupportVoice(this)) {
            presenter.releasePool();
        }
    }

    /**
     * Set when the scanned device reports online; for scanned adds, findDevice ticks the found box
     * only once this is true.
     */
    private boolean isOnline = false;

    /**
     * For scanned adds, the box is ticked only after the device has reported online, while for
     * other adds any call ticks it; a box that is already checked is left alone.
     */
    @Override
    public void findDevice() {
        if(presenter.isScan){
            if(isOnline && !tvFindDevice.isChecked()){
                tvFindDevice.setChecked(true);
            }
        }else{
            if(!tvFindDevice.isChecked()){
                tvFindDevice.setChecked(true);
            }
        }
    }

    @Override
    public void registerCloud() {
        tvRegisterCloud.setChecked(true);
    }

    @Override
    public void initDevice() {
        tvInitDevice.setChecked(true);
    }

    @Override
    public int getRoundProgress() {
        return rpbSearchBar.getProgress();
    }

    @Override
    public void setRoundProgress(int roundProgress) {
        // Treats 130 as full and scales it onto 99 with integer division; for example, 65 becomes
        // 99*65/130 = 49, and any input up to 130 stays at 99 or below.
        int pro = 99*roundProgress/130;
        Logger.i(TAG, "setRoundProgress: " + pro);
        rpbSearchBar.setProgress(pro);
    }

    @Override
    public void goSearchDeviceFailedActivity(Bundle bundle) {
        // SCAN_CODE 1 opens the scan failure screen and closes this one; otherwise the general
        // failure screen opens on top and this screen stays, so that screen's result can pass
        // through onActivityResult.
        if(bundle.getInt("SCAN_CODE", 0) == 1){
            start2ActivityForResult(ScanSearchDeviceFailedActivity.class, bundle, 35);
            finish();
        }else{
            start2ActivityForResult(SearchDeviceFailedActivity.class, bundle, 35);
        }
    }

    @Override
    public void goSearchDeviceActivity(Bundle bundle) {
        // Opens the search screen, then reports RESULT_OK without data to the caller and closes at
        // once.
        Intent intent = new Intent(this, SearchDeviceActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 35);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void goAddNvrResultActivity(Bundle bundle) {
        // Same pattern as goSearchDeviceActivity, but it opens the NVR result screen.
        Intent intent = new Intent(this, AddNvrResultActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 35);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void switchSoundIcon(boolean isOpen) {
        if (isOpen) {
            ivPlaySound.setImageResource(R.mipmap.sound_img_on);
        } else {
            ivPlaySound.setImageResource(R.mipmap.sound_img_off);
        }
    }
}
