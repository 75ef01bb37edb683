/*
 * Shows the screen reached after adding a device fails, and fits its title, description and
 * buttons to the device type ID, the distribution type and any error code passed in the launching
 * Intent's extras. onCreate runs initData, which reads the extras and turns a non-empty error code
 * into a display message, and then initView. initView sets up the toolbar, may show a dialog that
 * cannot be cancelled, fills in the failure texts, reports the failure to the server and applies
 * the add-to-base overrides. The extras bundle is kept in a field, edited in place and passed on
 * to the next screen on retry or other-method clicks. Any RESULT_OK coming back from a started
 * screen is passed up, and this screen then finishes.
 */
package com.elvifen.module_add_device.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.R2;
import com.elvifen.module_add_device.utils.DeviceBleHelper;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.Distribution;
import com.fenrofen.base.entity.add_device.ConnectFailToServerBean;
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.cloudconfig.ConfigUtils;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.ble.DeviceNetConfigBle;
import com.fenrofen.sdk.ble.FenrofenBleCallback;
import com.fenrofen.sdk.ble.FenrofenBleDevice;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.utils.Logger;

import com.dormelin.weeye.view.activity.add.ConnectDeviceActivity;
import com.dormelin.weeye.view.activity.add.ScanQRFailedActivity;
public class SearchDeviceFailedActivity extends BaseActivity {
    @BindView(R2.id.tv_other_method)
    TextView tvOtherMethod;
    @BindView(R2.id.tv_fail_des)
    TextView tv_fail_des;
    @BindView(R2.id.tv_fail_title)
    TextView tv_fail_title;
    @BindView(R2.id.ivRetry)
    ImageView ivRetry;
    @BindView(R2.id.tv_help)
    TextView tv_help;
    @BindView(R2.id.tv_help2)
    TextView tv_help2;
    @BindView(R2.id.tv_feedback)
    TextView tv_feedback;
    /**
     * Defaults to 2 when the extra is missing. It picks the failure texts in initFailedView, the
     * dialog rule in initDialog and the navigation target in onViewClicked and toHelp.
     */
    private int deviceTypeID;
    /**
     * A snapshot of add_To_Base_Type taken at start. onViewClicked reads this value even after it
     * has rewritten the key in the bundle.
     */
    private int addToBaseType;
    private Bundle bundle;
    private int distributionType;
    /**
     * The raw error code from DEV_ADD_ERROR_MSG. When it is non-empty it replaces the description
     * text and is sent in the failure report.
     */
    private String errorCode;
    /**
     * Set only when errorCode is non-empty, from CommonUtils.dealErrorCode; otherwise it stays
     * null.
     */
    private String errorMsg;
    /**
     * Extra detail from DEV_ADD_ERROR_MSG2. It is attached to the report as net info only when
     * errorCode is also non-empty.
     */
    private String errorMsgServer;

    /**
     * When true, a tap on tv_help first offers a log upload that runs getBtLog. initView resets it
     * to false, so here help taps go straight to toHelp.
     */
    private boolean isUploadLog = false;
    /**
     * Created lazily on the first getBtLog call and reused for later connect attempts.
     */
    private FenrofenBleCallback fenrofenBleCallback;
    private DeviceNetConfigBle deviceNetConfigBle;
    /**
     * Filled from the "data" parcelable only for Bluetooth distribution. Otherwise it stays null
     * and getBtLog skips the explicit connect.
     */
    private FenrofenBleDevice bleDevice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_device_failed);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // initData must run first, because initView, initDialog and initFailedView all read
        // bundle, deviceTypeID and distributionType.
        initData();
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so coming back to this screen records the event again.
        EventRecorder.recordEnterApConfigFailToAddDevice();
    }


    @Override
    public void initData() {
        bundle = getIntent().getExtras();
        if (bundle != null) {
            deviceTypeID = bundle.getInt("deviceTypeID", 2);
            addToBaseType = bundle.getInt("add_To_Base_Type", 1);
            distributionType = bundle.getInt("DistributionType", Distribution.DISTRIBUTION_SMART);
            errorCode = bundle.getString("DEV_ADD_ERROR_MSG", "");
            errorMsgServer = bundle.getString("DEV_ADD_ERROR_MSG2", "");
            if (!TextUtils.isEmpty(errorCode)) {
                Logger.i(TAG, "toSearchDeviceFailedActivity. btErrorMsg:" + errorCode);
                errorMsg = CommonUtils.dealErrorCode(this, errorCode);
            }
        }
    }

    @Override
    public void initView() {
        // Removes every colon from the reason string before using it as the title.
        setTitle(getString(R.string.msg_cloudvideo_fail_reason).replace(":", ""));
        initDialog();
        ivBack.setVisibility(View.GONE);
        tvLeftSet.setVisibility(View.VISIBLE);
        rightText.setVisibility(View.VISIBLE);
        tvLeftSet.setText(getString(R.string.ty_add_device_again));
        rightText.setText(R.string.add_back_main_page);
        rightText.setTextSize(16);
        rightText.setTextColor(getResources().getColor(R.color.color_main));
        // With both side labels now visible, the title is anchored between tv_left_set and
        // tv_right_text with zero margins so that it does not overlap them.
        RelativeLayout.LayoutParams leftset = (RelativeLayout.LayoutParams) title.getLayoutParams();
        leftset.addRule(RelativeLayout.END_OF, R.id.tv_left_set);
        leftset.addRule(RelativeLayout.START_OF, R.id.tv_right_text);
        leftset.setMargins(0, 0, 0, 0);

        if (ConfigUtils.getInstance().isSupportFeedBack(this)) {
            tv_feedback.setVisibility(View.VISIBLE);
        } else {
            tv_feedback.setVisibility(View.GONE);
        }

        tv_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeated taps are ignored. 4G cameras go to the SIM-type help screen with
                // the whole bundle. Other types open the feedback route with a fresh local bundle
                // that hides the field of the same name.
                if (!NoDoubleClickUtil.isDoubleClick())
                    if (DeviceType.is4GCamera(deviceTypeID))
                        start2Activity(Camera4GHelpSelectSimTypeActivity.class, bundle);
                    else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("KEY_CUS_CLOUDTYPE", 1);
                        bundle.putString("buildDefault", "Y");
                        if (DeviceType.is4GCamera(deviceTypeID)) {
                            bundle.putBoolean("isShowRoute", false);
                        } else {
                            bundle.putBoolean("isShowRoute", true);
                        }
                        bundle.putBoolean("isFail", true);
                        ARouterUtil.goActivity("/app/problem/feedback/activity", bundle);
                    }

            }
        });
        // Order matters: initFailedView sets the type-specific texts first, and initAddToBaseView
        // then overwrites the title, description and other-method text when can_add_to_base is
        // true.
        initFailedView();
        // The failure report is sent each time initView runs.
        sendFailMsg();
        if (bundle.getBoolean("can_add_to_base", false)) {
            initAddToBaseView();
        }
        isUploadLog = false;
    }

    /**
     * Replaces the failure layout with the add-to-base variant. The description depends on
     * child_of_jingle_base, and the help link is hidden.
     */
    private void initAddToBaseView() {
        setTitle(getString(R.string.com_add_failed));
        tv_fail_title.setVisibility(View.GONE);
        tvLeftSet.setVisibility(View.VISIBLE);
        tvLeftSet.setText(getString(R.string.ty_add_device_again));
        tv_help.setVisibility(View.GONE);
        tvOtherMethod.setText(getString(R.string.add_fail_change_other));
        if (bundle.getBoolean("child_of_jingle_base", false)) {
            tv_fail_des.setText(getString(R.string.connect_device_error_code_msg9));
        } else {
            tv_fail_des.setText(getString(R.string.com_add_to_base_failed_des));
        }
    }

    private void initFailedView() {
        // Only the exact value "5G" changes the text. A missing key defaults to "2.4G" and leaves
        // the layout text as it is.
        if (bundle.getString("DEVICE_SUPPORT_2_5HZ", "2.4G").equals("5G")) {
            tv_fail_des.setText(getString(R.string.add_fail_des3));
        }
        // Only the first branch that matches applies. For example, deviceTypeID 17 takes the
        // branch below that uses add_nvr_fail_des, with "NVR" replaced by "Base"; 104 replaces it
        // with the wired-camera string instead.
        if (deviceTypeID == 1 || deviceTypeID == 9) {
            tv_help.setVisibility(View.GONE);
            tvOtherMethod.setVisibility(View.GONE);
        } else if (DeviceType.is4GCamera(deviceTypeID)) {
            tv_help.setVisibility(View.GONE);
            String text = getString(R.string.add_fail_des2) + "\n• " + getString(R.string.device_bind_other_user);
            tv_fail_des.setText(text);
            tv_feedback.setText(getString(R.string.com_help));
            tv_feedback.setVisibility(View.VISIBLE);
        } else if (deviceTypeID == 16) {
            // Type 16 always gets the not-found title. With QR distribution the other-method
            // button becomes retry; otherwise it offers to change method.
            if (distributionType == Distribution.DISTRIBUTION_QR) {
                tv_fail_title.setText(getString(R.string.alert_device_not_found));
                String tipText = getString(R.string.device_add_bluetooth_notfound_tips);
                tv_fail_des.setText(tipText);
                tvOtherMethod.setText(getString(R.string.alert_retry));
            } else {
                tv_fail_title.setText(getString(R.string.alert_device_not_found));
                String tipText = getString(R.string.device_add_bluetooth_fail_tips);
                tv_fail_des.setText(tipText);
                tvOtherMethod.setText(getString(R.string.add_fail_change_other));
            }
        } else if (deviceTypeID == 11 || deviceTypeID == 17 || deviceTypeID == 104) {
            tv_help.setVisibility(View.GONE);
            ivRetry.setVisibility(View.GONE);
            String tipText = getString(R.string.add_nvr_fail_des);
            if (deviceTypeID == 17) tipText = tipText.replace("NVR", "Base");
            else if (deviceTypeID == 104)
                tipText = tipText.replace("NVR", getString(R.string.com_wired_camera)); //有线摄像机
            tv_fail_des.setText(tipText);
            tvOtherMethod.setText(getString(R.string.alert_retry));
        } else if (deviceTypeID == 102) {
            // Only type 102 also hides the toolbar's submit view.
            ivSubmit.setVisibility(View.GONE);
            tv_help.setVisibility(View.GONE);
            ivRetry.setVisibility(View.GONE);
            String tipText = getString(R.string.add_nvr_channel_fail_des);
            tv_fail_des.setText(tipText);
            tvOtherMethod.setText(getString(R.string.alert_retry));
        } else if (deviceTypeID == 12 || deviceTypeID == 13 || deviceTypeID == 15) {
            tv_help.setVisibility(View.GONE);
            if (distributionType == Distribution.DISTRIBUTION_BT) {
                String tipText = getString(R.string.device_add_bluetooth_notfound_tips);
                tv_fail_des.setText(tipText);
            }
        } else {
            // For any type not listed above, the help link stays visible only with QR
            // distribution.
            if (distributionType != Distribution.DISTRIBUTION_QR) {
                tv_help.setVisibility(View.GONE);
            }
        }

        // The translated error message replaces whatever description the branches set, but
        // initAddToBaseView can still replace it afterwards.
        if (!TextUtils.isEmpty(errorCode)) {
            tv_fail_des.setText(errorMsg);
        }


        // The content drops in from 500 px above with a bounce, over 1000 ms.
        RelativeLayout layout_content = (RelativeLayout) findViewById(R.id.layout_content);
        TranslateAnimation animation = new TranslateAnimation(0.0F, 0.0F,
                -500.0F, 0.0F);
        animation.setInterpolator(new BounceInterpolator());
        animation.setDuration(1000);
        layout_content.startAnimation(animation);

    }

    /**
     * Builds a dialog that cannot be cancelled and whose only button dismisses it and broadcasts
     * exit_app with msgId 1. It is shown for type 8 only with smart distribution, and for any
     * other type only with AP distribution. For example, type 3 with AP shows it, but type 8 with
     * AP does not.
     */
    public void initDialog() {
        DialogInterface.OnClickListener click2 = (dialogInterface, i) -> {
            dialogInterface.dismiss();
            //发退出广播
            Intent i_t = new Intent();
            i_t.putExtra("msgId", 1);
            i_t.setAction("com.fenrofen.test.exit_app");
            sendBroadcast(i_t);
        };
        CustomDialog dialog = showSelectDlg(this, getString(R.string.alert_tips),
                getString(R.string.add_connect_fail),
                getString(R.string.add_back_main_page), click2, false);

        if (deviceTypeID == 8) {
            if (distributionType == Distribution.DISTRIBUTION_SMART) {
                dialog.show();
            }
        } else {
            if (distributionType == Distribution.DISTRIBUTION_AP) {
                dialog.show();
            }
        }
    }

    /**
     * A positive button is added only when btnStr is non-null. The cancel flag controls both
     * back-key cancelling and touch-outside cancelling. Returns null if building the dialog
     * throws.
     */
    public CustomDialog showSelectDlg(Context context, String title,
                                      String content, String btnStr, DialogInterface.OnClickListener posClick, boolean cancel) {
        try {
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            builder.setTitle(title).setMessage(content);
            if (btnStr != null) {
                builder.setPositiveButton(btnStr, posClick);
            }
            CustomDialog addSelectDialog = builder.create();

            addSelectDialog.setCancelable(cancel);
            addSelectDialog.setCanceledOnTouchOutside(cancel);
            return addSelectDialog;
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Dispatches on the clicked view's id. Several branches edit the shared bundle field before
     * passing it on, so those changes also reach later clicks on this screen.
     */
    @OnClick({R2.id.tv_left_set, R2.id.tv_help, R2.id.tv_help2, R2.id.tv_other_method, R2.id.layout_retry, R2.id.tv_right_text})
    public void onViewClicked(View view) {
        Intent i = new Intent();
        int id = view.getId();
        if (id == R.id.tv_left_set) {
            // Adding again from an add-to-base flow marks the next attempt as type 2 before
            // PowerOnActivity starts.
            if (bundle.getBoolean("can_add_to_base", false)) {
                bundle.putInt("add_To_Base_Type", 2);
            }
            start2Activity(PowerOnActivity.class, bundle);
        } else if (id == R.id.tv_right_text) {
            ARouterUtil.goActivity("/app/main/activity");
        } else if (id == R.id.layout_retry) {
            // Hands back_home=3 to the caller through the result and closes this screen; the
            // caller decides what to do with it.
            bundle.putInt("back_home", 3);
            i.putExtras(bundle);
            setResult(RESULT_OK, i);
            finish();
        } else if (id == R.id.tv_help) {
            if (isUploadLog) {
                DialogUtils.showConfirmDialog5_1(this, "",
                        getString(R.string.com_add_device_fail_upload_log), "",
                        getString(R.string.com_ok), getString(R.string.com_cancel),
                        new DialogUtils.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, String... params) {
                                getBtLog();
                            }
                        }, (dialog, params) -> dialog.dismiss());
            } else {
                toHelp();
            }
        } else if (id == R.id.tv_help2) {
            toHelp();
        } else if (id == R.id.tv_other_method) {
            // With can_add_to_base, each of the values 1, 2 and 3 sets add_To_Base_Type to 3 and
            // opens PowerOnActivity. Any other value does nothing.
            if (bundle.getBoolean("can_add_to_base", false)) {
                if (addToBaseType == 1) {
                    bundle.putInt("add_To_Base_Type", 3);
                    start2Activity(PowerOnActivity.class, bundle);
                } else if (addToBaseType == 2) {
                    bundle.putInt("add_To_Base_Type", 3);
                    start2Activity(PowerOnActivity.class, bundle);
                } else if (addToBaseType == 3) {
                    bundle.putInt("add_To_Base_Type", 3);
                    start2Activity(PowerOnActivity.class, bundle);
                }
            } else if (DeviceType.is4GCamera(deviceTypeID)) {
                start2Activity(ScanAddDeviceActivity.class, bundle);
            } else if (deviceTypeID == 11 || deviceTypeID == 17 || deviceTypeID == 104) {
                // These types restart at ConnectDeviceActivity without passing the bundle.
                start2Activity(ConnectDeviceActivity.class);
            } else if (deviceTypeID == 16) {
                // Type 16 simply closes, which returns to the previous screen.
                finish();
            } else if (deviceTypeID == 102) {
                start2Activity(PowerOnActivity.class, bundle);
            } else if (deviceTypeID == 12) {
                start2Activity(PowerOnActivity.class, bundle);
            } else {
                // Switches the distribution method: QR becomes AP with ApMode set, and every other
                // method becomes QR. The request code is 37, and onActivityResult handles what
                // comes back.
                if (distributionType == Distribution.DISTRIBUTION_QR) {
                    bundle.putBoolean("ApMode", true);
                    bundle.putInt("DistributionType", Distribution.DISTRIBUTION_AP);
                } else {
                    bundle.putInt("DistributionType", Distribution.DISTRIBUTION_QR);
                }
                i.setClass(this, PowerOnActivity.class);
                i.putExtras(bundle);
                startActivityForResult(i, 37);
            }
        }
    }

    /**
     * Picks a help target: the SIM-type help for 4G cameras, a help web page for type 16, and
     * ScanQRFailedActivity for everything else.
     */
    private void toHelp() {
        if (DeviceType.is4GCamera(deviceTypeID)) {
            start2Activity(Camera4GHelpSelectSimTypeActivity.class, bundle);
        } else if (deviceTypeID == 16) {
            Bundle bundle = new Bundle();
            // The URL is built from the SDK's apiServer, the app source and the current language,
            // and is opened in the in-app webview.
            String url = FenrofenSmartSdk.apiServer + "/html/total_document/dist/index.html?page=huntingCameraHelp&sourceapp=" + CommonFunction.SOURCEAPP + "&language=" + CommonUtils.getLangType(this);
            bundle.putString("WEBVIEW_FILENAME", url);
            bundle.putString("WEBVIEW_TITLE", getString(R.string.com_help));
            bundle.putInt("WEBVIEW_TYPE", 1);
            bundle.putInt("WEBVIEW_SHOW_TYPE", 0);

            ARouterUtil.goActivity("/app/activity/webview", bundle);
        } else {
            startActivity(new Intent(this, ScanQRFailedActivity.class));
        }
    }

    /**
     * Any RESULT_OK, whatever its request code, is passed up unchanged and this screen finishes. A
     * success further down the flow therefore closes this screen too.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Turns off auto-connect and stops any connection on the shared DeviceBleHelper BLE
        // object, which getBtLog may have started.
        DeviceBleHelper.getInstance().getDeviceNetConfigBle().enableAutoConnect(false);
        DeviceBleHelper.getInstance().getDeviceNetConfigBle().stopConnect();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back-key events, both down and up, are swallowed, so the user can only leave through the
        // toolbar or the on-screen actions.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * The serial number comes from SCAN_DEVICE_STATUS when it is present and non-empty, and is
     * otherwise "". With an error code, the report carries the code, its translated message, the
     * current time, the type and Distribution.fromLocal of the method. Without one, it uses the
     * fixed code "2000" and a fixed message.
     */
    private void sendFailMsg() {
        String sn;
        GetScanCodeDeviceStatus deviceStatus = (GetScanCodeDeviceStatus) bundle.getSerializable("SCAN_DEVICE_STATUS");
        if (deviceStatus != null && !TextUtils.isEmpty(deviceStatus.getSn())) {
            sn = deviceStatus.getSn();
        } else {
            sn = "";
        }
        String json;
        ConnectFailToServerBean failToServerBean;
        if (!TextUtils.isEmpty(errorCode)) {
            failToServerBean = new ConnectFailToServerBean(sn, errorCode, errorMsg
                    , System.currentTimeMillis(), deviceTypeID, Distribution.fromLocal(distributionType));
            if (!TextUtils.isEmpty(errorMsgServer)) {
                failToServerBean.setNetInfo(errorMsgServer);
            }
        } else {
            failToServerBean = new ConnectFailToServerBean(sn, "2000", "配网等待超时"
                    , System.currentTimeMillis(), deviceTypeID, Distribution.fromLocal(distributionType));
        }
        // The bean is serialized to JSON before it is sent.
        json = GsonUtil.toJson(failToServerBean);
        setAddResult(json);
    }

    /**
     * Sends the report and ignores the outcome, since both callbacks are empty.
     */
    private void setAddResult(String json) {
        FenrofenUser.getInstance().setAddResult(json, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onError(int errorCode, String error) {
            }
        });
    }

    /**
     * With BT-WiFi mode 1 or 2, enables auto-connect and reading the last set-WiFi result on
     * connect. When a BLE device is known, it also connects to it directly.
     */
    private void getBtLog() {
        if (distributionType == Distribution.DISTRIBUTION_BT) {
            bleDevice = bundle.getParcelable("data");
        }
        deviceNetConfigBle = DeviceBleHelper.getInstance().getDeviceNetConfigBle();
        if (deviceNetConfigBle.getDeviceBtWifiMode() == 1
                || deviceNetConfigBle.getDeviceBtWifiMode() == 2) {
            deviceNetConfigBle.enableAutoConnect(true);
            deviceNetConfigBle.enableGetLastSetWifiResultOnConnect(true);
            Logger.i(TAG, "enable bt auto connect! auto get errorCode");
        } else {
            Logger.i(TAG, "not bt auto connect. mode=" + deviceNetConfigBle.getDeviceBtWifiMode());
        }
        if (bleDevice != null) {
            //如果支持wifiget模式则不用自行connect, 否则要自动connect
            Logger.i(TAG, "ble device[not support get-wifi] need connect first.");
            deviceNetConfigBle.enableAutoConnect(true);
            if (fenrofenBleCallback == null) {
                fenrofenBleCallback = new FenrofenBleCallback() {
                    @Override
                    public void connect() {
                        // Once connected, auto-connect is turned off so that a later disconnect
                        // does not trigger another attempt.
                        deviceNetConfigBle.enableAutoConnect(false);
                    }

                    @Override
                    public void disconnect() {
                    }

                    @Override
                    public void failed(String s) {
                        Logger.i(TAG, "ble connect error.");
                    }
                };
            }
            deviceNetConfigBle.startConnectByDevice(bleDevice, fenrofenBleCallback);
        }
    }
}
