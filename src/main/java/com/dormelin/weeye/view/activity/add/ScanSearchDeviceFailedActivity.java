/*
 * Shows the failure screen after adding a device from a scanned code fails, and records and
 * uploads that failure. Intent extras set the device type, the setup method and the scanned device
 * status. If the scanned code maps to method 2, the screen first asks the user to join the
 * device's access point. The result then moves from setup callbacks and one-second timer ticks
 * into mEventHandle on the main thread. There, the device is asked for its failure code, the
 * screen shows it as text, the stored failure record is rewritten, and setAddResult uploads it.
 */
package com.dormelin.weeye.view.activity.add;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Distribution;
import com.fenrofen.base.entity.add_device.ConnectFailToServerBean;
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.ApConnectManager;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.cloudconfig.ConfigUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.view.ArentiMainActivity;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 二维码的搜索设备失败页面
 */

public class ScanSearchDeviceFailedActivity extends BaseActivity {

    @BindView(R.id.tv_other_method)
    TextView tvOtherMethod;
    @BindView(R.id.tv_fail_des)
    TextView tv_fail_des;
    @BindView(R.id.tv_fail_title)
    TextView tv_fail_title;
    @BindView(R.id.ivRetry)
    ImageView ivRetry;
    @BindView(R.id.tv_help)
    TextView tv_help;
    @BindView(R.id.tv_feedback)
    TextView tv_feedback;
    @BindView(R.id.tv_check)
    TextView tv_check;

    /**
     * Not bound by annotation; initFailedView assigns it from the layout, so handler cases that
     * hide or show it rely on onCreate having run first.
     */
    RelativeLayout layout_content;

    @BindView(R.id.ll_to_ap)
    LinearLayout ll_to_ap;

    @BindView(R.id.ll_to_ap_search)
    LinearLayout ll_to_ap_search;

    @BindView(R.id.loading_dialog_img)
    ProgressBar loadingDialogImg;

    /**
     * Scanned device status from the intent; its serial keys the failure record and it is passed
     * to getApName to choose which access point to join.
     */
    private GetScanCodeDeviceStatus getScanCodeDeviceStatus;

   private int deviceTypeID;
   private Timer timer;
   private Timer wifiTimer;
   private String wifiPrefix = "STRN_";
   private ApConnectManager apConnectManager;
   /**
    * Spins the loading image one full turn about its own centre (pivot at half width and half
    * height); started once the access point is joined.
    */
   RotateAnimation loadAnimation = new RotateAnimation(0f, 360f,
             RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);

    private Bundle mBundle;

    /**
     * 2:AP配网
     */
    private int distributionType;
    /**
     * Countdown for the AP poll in onActivityResult. It is reset to 5 and decremented by the
     * handler on each one-second tick, so the handler sees 4, 3, 2, 1 (four connection checks) and then
     * 0 (give up).
     */
    private int apTime = 5;
    private int wifiTime = 5;

    /**
     * Message codes for mEventHandle; setup callbacks and timer ticks each post one so the UI work
     * runs on the handler's thread.
     */
    private final int SET_WIFI_SUCCESS = 0x1003;
    private final int SET_WIFI_FAIL = 0x1004;
    private final int GET_FAIL_SUCCESS = 0x1007;
    private final int GET_FAIL_FAIL = 0x1008;
    private final int SET_WIFI_ACTIVITY_RESULT = 0x1010;
    private final int SET_WIFI_ACTIVITY_WIFI_RESULT = 0x1011;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_search_device_failed);

        CustomUiManager.initStatusBar(this, toolbarLayout);

        // Order matters: initView and initFailedView read deviceTypeID, distributionType and
        // mBundle, which initData fills.
        initData();
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventRecorder.recordEnterApConfigFailToAddDevice();
    }

    @Override
    public void initData() {
        // With no extras the fields keep their own defaults; with extras, missing keys give device
        // type 2 and the smart setup method.
        mBundle = getIntent().getExtras();
        if (null != mBundle) {
            deviceTypeID = mBundle.getInt("deviceTypeID", 2);
            distributionType = mBundle.getInt("DistributionType", Distribution.DISTRIBUTION_SMART);
            getScanCodeDeviceStatus = (GetScanCodeDeviceStatus) mBundle.getSerializable("SCAN_DEVICE_STATUS");
        }
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.com_connect_camera));
        // The back icon is swapped for a text button whose click (tv_left_set) opens the main
        // screen instead of returning to the setup flow.
        ivBack.setVisibility(View.GONE);
        tvLeftSet.setVisibility(View.VISIBLE);
        tvLeftSet.setText(getString(R.string.ty_add_device_again));

        // For any non-Chinese locale the title is pushed 48 dp to the right.
        if(!Locale.getDefault().getLanguage().equals("zh")){
            title.setPadding(DisplayUtil.dip2px(this,48),0,0,0);
        }
        if (ConfigUtils.getInstance().isSupportFeedBack(this)) {
            tv_feedback.setVisibility(View.VISIBLE);
        } else {
            tv_feedback.setVisibility(View.GONE);
        }

        tv_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps that NoDoubleClickUtil reports as repeated.
                if (NoDoubleClickUtil.isDoubleClick()) return;
                if(deviceTypeID == 7){
                    start2Activity(AddCamera4GHelpActivity.class,mBundle);
                }else {
                    // 配网中遇到问题/设备添加失败
                    Bundle bundle = new Bundle();
                    bundle.putInt("KEY_CUS_CLOUDTYPE",1);
                    bundle.putString("buildDefault", "Y");
                    if(deviceTypeID==7){
                        bundle.putBoolean("isShowRoute",false);
                    }else {
                        bundle.putBoolean("isShowRoute",true);
                    }
                    bundle.putBoolean("isFail",true);
                    ARouterUtil.goActivity("/app/problem/feedback/activity",bundle);

                }
            }
        });

        initFailedView();
    }

    /**
     * Adjusts texts and buttons per device type, drops the content panel in, picks the plain
     * failure view or the access-point view, and stores the failure record.
     */
    private void initFailedView() {
        switch (deviceTypeID) {
            case 1:

                break;
            case 7:
                tv_help.setVisibility(View.GONE);
                tv_fail_des.setText(getString(R.string.add_fail_des2));
                break;
            case 9:
                break;
            case 11:
                tv_help.setVisibility(View.GONE);
                ivRetry.setVisibility(View.GONE);
                tv_fail_des.setText(getString(R.string.add_nvr_fail_des));
                break;
            case 16:
                break;
            case 102:
                ivSubmit.setVisibility(View.GONE);
                tv_help.setVisibility(View.GONE);
                ivRetry.setVisibility(View.GONE);
                tv_fail_des.setText(getString(R.string.add_nvr_channel_fail_des));
                break;
        }

        layout_content = (RelativeLayout) findViewById(R.id.layout_content);

        // Content slides from 500 px above its place down to it, bouncing, over one second.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, -500, 0);
        translateAnimation.setInterpolator(new BounceInterpolator());
        translateAnimation.setDuration(1000);
        layout_content.startAnimation(translateAnimation);

        String uuid = mBundle.getString("SCAN_CODE_UUID","");
        // Setup method derived from the scanned code's UUID, with -1 when none applies; 2 is the
        // AP method (see distributionType), and only that value opens the access-point view.
        int dvcCapability =  Distribution.dealUUiDistribution(uuid,-1);

        if(dvcCapability == 2){//如果是AP配网。那么会显示去AP的界面
            layout_content.setVisibility(View.GONE);
            ll_to_ap.setVisibility(View.VISIBLE);
            // The manager started here is stopped in onDestroy.
            apConnectManager = new ApConnectManager(this);
            apConnectManager.start();
            tv_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NoDoubleClickUtil.isDoubleClick()) return;
                    // Results may arrive off the main thread, so both callbacks only post a
                    // message carrying the reply string.
                    apConnectManager.startConnectAp(apConnectManager.getApName(getScanCodeDeviceStatus), new FenrofenDeviceListener() {
                        @Override
                        public void onSuccess(String s) {
                            Message message = Message.obtain();
                            message.what = SET_WIFI_SUCCESS;
                            message.obj = s;
                            mEventHandle.sendMessage(message);
                        }

                        @Override
                        public void onFailed(String s) {
                            Message message = Message.obtain();
                            message.what = SET_WIFI_FAIL;
                            message.obj = s;
                            mEventHandle.sendMessage(message);
                        }
                    });
                }
            });
        }

        // Bluetooth setups store no record. For the AP method the upload waits until
        // GET_FAIL_SUCCESS rewrites the record with the device's own code; otherwise the record is
        // uploaded now.
        if(getScanCodeDeviceStatus!= null && !TextUtils.isEmpty(getScanCodeDeviceStatus.getSn()) && distributionType != Distribution.DISTRIBUTION_BT){
            MMKVUtil.setData("ADD_DEVICE_TO_SERVER_FAIL_CAUSE", GsonUtil.toJson(new ConnectFailToServerBean(getScanCodeDeviceStatus.getSn(),"100","安卓添加失败，添加方式" + distributionType ,System.currentTimeMillis())));
            if(dvcCapability != 2){//如果不是AP配网了，那么可以去记录二维码失败的信息
                setAddResult();
            }
        }
    }

    /**
     * Handles taps bound in the view binding; tv_help does nothing.
     */
    @OnClick({R.id.tv_other_method, R.id.tv_help, R.id.tv_left_set})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();

        switch (view.getId()) {
            case R.id.tv_help:

                break;
            case R.id.tv_left_set:
                start2Activity(ArentiMainActivity.class);
                break;
            case R.id.tv_other_method:
                // Only flows started from a scanned code (SCAN_CODE 1) can switch method;
                // otherwise the tap does nothing.
                if(mBundle.getInt("SCAN_CODE",0) ==  1){
                    int oldDistributionType = mBundle.getInt("DistributionType",Distribution.DISTRIBUTION_QR);
                    String uuid = mBundle.getString("SCAN_CODE_UUID","");
                    // Recomputes the method from the UUID, falling back to the previous one, and
                    // restarts the flow at the power-on step with the updated bundle.
                    int dvcCapability =  Distribution.dealUUiDistribution(uuid,oldDistributionType);
                    Logger.i(TAG,"fail---" + distributionType);
                    mBundle.putInt("DistributionType",dvcCapability);
                    start2Activity(PowerOnActivity.class,mBundle);
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 0 starts polling whether the access point is joined; 524289 starts the second
        // poll, handled as SET_WIFI_ACTIVITY_WIFI_RESULT.
        switch (requestCode){
            case 0:
                showLoading();
                timer = new Timer();
                if(apConnectManager == null){
                    apConnectManager = new ApConnectManager(this);
                }
                apTime = 5;
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        mEventHandle.sendEmptyMessage(SET_WIFI_ACTIVITY_RESULT);
                    }
                },1000,1000);
                break;
            case 524289:
                Logger.i("tag","--->ap---15----");

                showLoading();
                wifiTimer = new Timer();
                if(apConnectManager == null){
                    apConnectManager = new ApConnectManager(this);
                }
                wifiTime = 5;
                wifiTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        mEventHandle.sendEmptyMessage(SET_WIFI_ACTIVITY_WIFI_RESULT);
                    }
                },1000,1000);
                break;
                default:
                    // Any other request that returned RESULT_OK passes its data back to the caller
                    // and closes this screen.
                    if(resultCode == RESULT_OK){
                        setResult(RESULT_OK,data);
                        finish();
                    }
        }


    }

    //重写系统分发事件，防止越过这个页面返回的问题
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consumes every back-key event, down and up, so the screen can only be left through its
        // buttons.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Created on the main thread while the activity is built, so it runs on the main looper; the
     * callback returns false in all cases.
     */
    public Handler mEventHandle = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Messages that arrive after the screen is closing are dropped.
            if(isViewClose()) return false;

            switch (msg.what){
                case SET_WIFI_SUCCESS:
                    //连接上AP模式了。
                    dismissLoading();
                    ll_to_ap_search.setVisibility(View.VISIBLE);
                    ll_to_ap.setVisibility(View.GONE);
                    loadingDialogImg.startAnimation(loadAnimation);
                    // Only a non-empty reply triggers the fetch; on an empty one the spinner view
                    // stays shown.
                    if(!TextUtils.isEmpty((String)msg.obj)){
                        //取回失败原因。
                        getFailCause();
                    }
                    break;
                case SET_WIFI_FAIL:
                    dismissLoading();
                    layout_content.setVisibility(View.GONE);
                    ll_to_ap.setVisibility(View.VISIBLE);
                    break;
                case GET_FAIL_SUCCESS:

                    // Runs first so an AP setup rejoins the home network, whatever the rest of
                    // this case shows.
                    reConnect();

                    layout_content.setVisibility(View.VISIBLE);
                    ll_to_ap.setVisibility(View.GONE);
                    ll_to_ap_search.setVisibility(View.GONE);
                    String result = (String)msg.obj;
                    // The raw code from the device becomes display text; both are written to the
                    // record below, replacing the one stored at startup.
                    String  failCause = apConnectManager.dealErrorCode(result);
                    tv_fail_des.setText(failCause);
                    if(getScanCodeDeviceStatus != null && !TextUtils.isEmpty(getScanCodeDeviceStatus.getSn())){
                        //添加失败入库并上报
                        MMKVUtil.setData("ADD_DEVICE_TO_SERVER_FAIL_CAUSE", GsonUtil.toJson(new ConnectFailToServerBean(getScanCodeDeviceStatus.getSn(),result,failCause ,System.currentTimeMillis())));
                        setAddResult();
                    }

                    break;
                case GET_FAIL_FAIL:
                    ll_to_ap_search.setVisibility(View.GONE);
                    ll_to_ap.setVisibility(View.VISIBLE);
                    break;

                case SET_WIFI_ACTIVITY_RESULT:
                    // Stops early on the first successful AP check. Otherwise, at zero the cause
                    // is requested anyway, so the poll never runs past five ticks. Ticks queued
                    // after the timer is cancelled find no timer and are dropped.
                    if(timer == null){
                        break;
                    }
                    apTime--;
                    if(apTime > 0 ){
                        if(apConnectManager.setApConnect(apConnectManager.getApName(getScanCodeDeviceStatus))){
                            apTime = 0;
                            timer.cancel();
                            timer = null;
                            dismissLoading();
                            getFailCause();
                        }
                    }else {
                        timer.cancel();
                        timer = null;
                        dismissLoading();
                        getFailCause();
                    }
                    break;
                case SET_WIFI_ACTIVITY_WIFI_RESULT:
                    if(wifiTimer == null){
                        break;
                    }
                    // Same countdown as the AP poll: ticks see 4, 3, 2, 1, then 0. The poll stops
                    // early the first time setApConnect() returns false, and either way the stored
                    // record is uploaded.
                    wifiTime--;
                    if(wifiTime > 0 ){
                        Logger.i("tag","--->ap---16----");
                        if(!apConnectManager.setApConnect()){
                            wifiTimer.cancel();
                            wifiTimer = null;
                            wifiTime = 0;
                            dismissLoading();
                            setAddResult();
                        }
                    }else {
                        Logger.i("tag","--->ap---17----");
                        wifiTimer.cancel();
                        wifiTimer = null;
                        dismissLoading();
                        setAddResult();
                    }
                    break;
            }

            return false;
        }
    });

    /**
     * Asks the device for its failure code only when setApConnect reports the named access point
     * joined; otherwise nothing is posted and the screen stays as it is.
     */
    private void getFailCause(){
        //取失败原因，然后根据原因改变显示
        if(apConnectManager  == null){
            apConnectManager = new ApConnectManager(this);
        }
        if(apConnectManager.setApConnect(apConnectManager.getApName(getScanCodeDeviceStatus))){
            apConnectManager.getFailCause(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    Message message = Message.obtain();
                    message.what = GET_FAIL_SUCCESS;
                    message.obj = s;
                    mEventHandle.sendMessage(message);
                }

                @Override
                public void onFailed(String s) {
                    mEventHandle.sendEmptyMessage(GET_FAIL_FAIL);
                }
            });
        }
    }

    /**
     * Uploads the stored failure record as saved, with no upload when the record is empty.
     */
    private void setAddResult(){
        if(TextUtils.isEmpty(MMKVUtil.getData("ADD_DEVICE_TO_SERVER_FAIL_CAUSE"))){
            return;
        }

        FenrofenUser.getInstance().setAddResult(MMKVUtil.getData("ADD_DEVICE_TO_SERVER_FAIL_CAUSE"), new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                // Cleared only on success; an error leaves the record stored for a later call.
                MMKVUtil.setData("ADD_DEVICE_TO_SERVER_FAIL_CAUSE","");
            }

            @Override
            public void onError(int errorCode, String errorMessage) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(apConnectManager != null){
            apConnectManager.stop();
        }
        if(timer != null){
            timer.cancel();
        }
        if(wifiTimer != null){
            wifiTimer.cancel();
        }
    }
    /**
     * After an AP failure is shown, rejoins the home network with the Wi-Fi name and password
     * passed in the bundle.
     */
    private void reConnect(){

        Logger.i("tag","--->ap---13----");
       int type = mBundle.getInt("DistributionType",Distribution.DISTRIBUTION_SMART);//如果是AP情况重启wifi。原wifi 应该连上。
        // Reads DistributionType from the bundle, not the field; any value but 2 returns at once.
        if(type != 2){
            return;
        }

        if(apConnectManager  == null){
            apConnectManager = new ApConnectManager(this);
        }
        if(apConnectManager.setApConnect()){
            Logger.i("tag","--->ap---14----");

            // The record is uploaded again once the rejoin succeeds; a failed rejoin does nothing.
            apConnectManager.setConnectWifi(mBundle.getString("wifi_name"), mBundle.getString("wifi_pwd"), new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    setAddResult();
                }

                @Override
                public void onFailed(String s) {
                }
            });
        }
    }
}
