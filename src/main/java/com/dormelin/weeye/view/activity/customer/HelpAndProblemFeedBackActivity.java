/*
 * Runs the help and feedback screen: a horizontal list of the user's devices loaded from the SDK,
 * plus topic rows that each open a web page whose address comes from getUrl. Tapping a device asks
 * for customer-service info when the cloud config supports it. A returned customer ID opens either
 * the web customer service or CustomerServiceActivity, and every other outcome falls back to
 * goFeedback, which chooses a help page by device type. Some rows are hidden by the source-app
 * constant or by the OEM device filter, and the feedback row opens ProblemFeedBackListActivity.
 */
package com.dormelin.weeye.view.activity.customer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.cloudconfig.ConfigUtils;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.BaseDeviceInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.CustomerInfo;
import com.fenrofen.sdk.bean.FenrofenDevice;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.IDevListCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.CommonWebViewActivity;
import com.dormelin.weeye.view.adapter.SelectCameraHelpAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class HelpAndProblemFeedBackActivity extends BaseActivity {

    /**
     * Filled in by ButterKnife.bind in onCreate; the other views are looked up by hand in
     * initView.
     */
    @BindView(R.id.iv_submit)
    public ImageView ivSubmit;
    private LinearLayout mLlMyDevice;
    private LinearLayout mLlHelp;
    private LinearLayout mTvCamera;
    private LinearLayout mTvDoorbell;
    private LinearLayout mTvBatteryCamera;
    private LinearLayout mTv4GCamera;
    private LinearLayout mTvBabySitter;
    private LinearLayout mTvAppFunction;
    private LinearLayout mTvAccount;
    private LinearLayout mTvPay;
    private RecyclerView mRecyclerView;
    private LinearLayout mTvPc;
    private SelectCameraHelpAdapter adapter;
    /**
     * The same list instance is handed to the adapter, and convertDeviceData refills it in place
     * before notifying, so this reference must never be swapped for a new list.
     */
    private List<CameraInfo> deviceList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the status bar setup, the ButterKnife binding and
        // initView, because each of these looks up views in it.
        setContentView(R.layout.activity_help_and_problem_feed_back);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        ButterKnife.bind(this);
        setTitle(getString(R.string.user_help_feedback));
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        mLlMyDevice = findViewById(R.id.ll_my_device);
        mRecyclerView = findViewById(R.id.recycler_view);
        mLlHelp = findViewById(R.id.ll_help);
        mTvCamera = findViewById(R.id.tv_camera);
        mTvDoorbell = findViewById(R.id.tv_doorbell);
        mTvBatteryCamera = findViewById(R.id.tv_battery_camera);
        mTv4GCamera = findViewById(R.id.tv_4g_camera);
        mTvBabySitter = findViewById(R.id.tv_baby_camera);
        mTvAppFunction = findViewById(R.id.tv_app_function);
        mTvAccount = findViewById(R.id.tv_account);
        mTvPay = findViewById(R.id.tv_pay);
        mTvPc = findViewById(R.id.tv_pc);

        adapter = new SelectCameraHelpAdapter(this, deviceList);
        LinearLayoutManager landLayoutManager =
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(landLayoutManager);
        mRecyclerView.setAdapter(adapter);
        // The request is asynchronous, so the list starts empty and is filled only when the
        // callback arrives; the listeners below are attached straight away.
        getDeviceList();

        adapter.setOnItemClickListener(new SelectCameraHelpAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, BaseDeviceInfo cameraInfoSave) {
                // When the source app is 75, device taps do nothing at all.
                if (CommonFunction.SOURCEAPP == 75) {
                    return;
                }
                getCustomerServiceInfo(cameraInfoSave);
            }
        });

        mTvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getUrl takes a numeric topic code; the rows below use 1 camera, 2 doorbell, 3
                // battery camera, 6 4G camera, 7 baby camera, 4 app experience, 5 account and 8
                // paid subscription.
                String url = getUrl(1);
                CommonWebViewActivity.createWebView(HelpAndProblemFeedBackActivity.this,
                        url, getString(R.string.com_camera), 1,
                        1, "", "", "", "Y");
            }
        });
        mTvDoorbell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = getUrl(2);
                CommonWebViewActivity.createWebView(HelpAndProblemFeedBackActivity.this, url,
                        getString(R.string.com_doorbell), 1,
                        1, "", "", "", "Y");
            }
        });
        mTvBatteryCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = getUrl(3);

                CommonWebViewActivity.createWebView(HelpAndProblemFeedBackActivity.this, url,
                        getString(R.string.com_battery_camera), 1,
                        1, "", "", "", "Y");
            }
        });
        mTv4GCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = getUrl(6);
                // Unlike the other rows, the 4G row calls the overload that takes an extra
                // trailing true.
                CommonWebViewActivity.createWebView(HelpAndProblemFeedBackActivity.this, url,
                        getString(R.string.add_4g), 1,
                        1, "", "",
                        "", "Y", true);
            }
        });
        mTvBabySitter.setOnClickListener((v) -> {
            String url = getUrl(7);
            CommonWebViewActivity.createWebView(HelpAndProblemFeedBackActivity.this, url,
                    getString(R.string.device_baby_camera), 1,
                    1, "",
                    "", "",
                    "Y");
        });
        mTvAppFunction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = getUrl(4);
                CommonWebViewActivity.createWebView(HelpAndProblemFeedBackActivity.this, url, getString(R.string.user_help_feedback_app_experience),
                        1, 1, "",
                        "", "",
                        "Y");
            }
        });
        mTvAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = getUrl(5);
                CommonWebViewActivity.createWebView(HelpAndProblemFeedBackActivity.this, url, getString(R.string.user_account),
                        1, 1, "", "", "",
                        "Y");
            }
        });
        // When the source app is 159 the pay row is hidden; its listener is still attached but
        // cannot be reached while the row is gone.
        if (CommonFunction.SOURCEAPP == 159){
            mTvPay.setVisibility(View.GONE);
        }
        mTvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = getUrl(8);
                CommonWebViewActivity.createWebView(HelpAndProblemFeedBackActivity.this, url,
                        getString(R.string.com_paid_subscription),
                        1, 1, "", "", "",
                        "Y");
            }
        });
        // The PC row appears only when this UI manager check passes and the layout actually
        // contains tv_pc, because findViewById returns null for a missing id.
        if (CustomUiManager.isArenti() && mTvPc != null) {
            mTvPc.setVisibility(View.VISIBLE);
            mTvPc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String lang = CommonUtils.getLangType(HelpAndProblemFeedBackActivity.this);
                    // This address is built directly rather than through getUrl, so no OEM
                    // override or sourceApp query applies; it reads apiServer + "/help/" + <lang>
                    // + "/vmsAppHelper.html".
                    String url = FenrofenSmartSdk.apiServer + "/help/"
                            + lang + "/vmsAppHelper.html";
                    CommonWebViewActivity.createWebView(HelpAndProblemFeedBackActivity.this,
                            url, getString(R.string.com_pc_introduction),
                            1, 1, "", "", "",
                            "Y");
                }
            });
        }
        findViewById(R.id.tv_feedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops a tap that arrives too soon after the previous one, so the list screen is
                // not opened twice.
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(HelpAndProblemFeedBackActivity.this,
                        ProblemFeedBackListActivity.class);
                // The bundle is empty, so putExtras adds nothing; the cloud type of 1 goes in as a
                // direct extra.
                Bundle bundle = new Bundle();
                intent.putExtra("KEY_CUS_CLOUDTYPE", 1);
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });
        // Runs after every listener is set, so hiding rows here only changes visibility and leaves
        // the handlers in place.
        updateViewByOemSupportDeviceList();
    }

    private void updateViewByOemSupportDeviceList() {
        // When filtering is disabled all four device rows stay as they are; otherwise each one
        // whose key is missing from the OEM set is hidden, and the rows that remain are not forced
        // back to visible.
        if (!CustomUiManager.enableFilterHelpAndFeedbackDevices(this)) return;
        HashSet<String> supportDevices = CustomUiManager.getOemSupportDevices(this);
        if (!supportDevices.contains("camera")) mTvCamera.setVisibility(View.GONE);
        if (!supportDevices.contains("bell")) mTvDoorbell.setVisibility(View.GONE);
        if (!supportDevices.contains("batterycamera")) mTvBatteryCamera.setVisibility(View.GONE);
        if (!supportDevices.contains("4g_camera")) mTv4GCamera.setVisibility(View.GONE);
    }

    /**
     * 获取设备列表
     */
    private void getDeviceList() {
        // The loading indicator is dismissed on both success and error; on error the list stays
        // empty and the my-device section stays hidden.
        showLoading();
        FenrofenUser.getInstance().getDeviceList(new IDevListCallback() {
            @Override
            public void onSuccess(FenrofenDevice fenrofenDevice) {
                dismissLoading();
                convertDeviceData(fenrofenDevice);
            }

            @Override
            public void onError(int errorCode, String error) {
                dismissLoading();
            }
        });
    }

    /**
     * 获取客服信息
     */
    private void getCustomerServiceInfo(BaseDeviceInfo cameraInfoSave) {
        String sn = cameraInfoSave.getSnNum();
        String tp = cameraInfoSave.getTp();
        // The 4G flag is worked out from the device type ID and sent with the serial number and tp
        // in the service request.
        boolean isFourG = DeviceType.is4GCamera(cameraInfoSave.getDevTypeID());

        // When customer service is not supported, no request is made and the flow goes straight to
        // the help page for the device.
        if (ConfigUtils.getInstance().isSupportCustomerService(this)) {
            showLoading();
            FenrofenUser.getInstance().getCustomerServiceInfo2(sn, tp, isFourG, new IBaseModelCallback<CustomerInfo>() {
                @Override
                public void onSuccess(CustomerInfo customerInfo) {
                    dismissLoading();

                    // A null or empty customer ID counts as having no service and leads to
                    // goFeedback.
                    if (customerInfo.getCustomerId() != null && !customerInfo.getCustomerId().isEmpty()) {

                        // The build constant chooses between opening the customer-service page
                        // through the router's web view and opening the native chat activity.
                        if (Constant.SUPPORT_WEB_CUSTOMER) {
                            Bundle bundle = new Bundle();
                            bundle.putString("WEBVIEW_FILENAME", AppUtil.getCustomerWebUr(HelpAndProblemFeedBackActivity.this, customerInfo.getWoNo(), customerInfo.getCustomerId(),customerInfo.isMqtt()));
                            bundle.putString("WEBVIEW_TITLE", getString(R.string.com_customer_service));
                            bundle.putInt("WEBVIEW_TYPE", 1);
                            bundle.putInt("WEBVIEW_SHOW_TYPE", 100);
                            // The cloud type comes back as a string and is parsed as a decimal
                            // integer, both here and in the native branch.
                            bundle.putInt("KEY_CUS_CLOUDTYPE", Integer.valueOf(customerInfo.getCloudType()));
                            ARouterUtil.goActivity("/app/activity/webview", bundle);
                        } else {
                            CustomerServiceActivity.start(HelpAndProblemFeedBackActivity.this, customerInfo.getCustomerId(), customerInfo.getWoNo(), Integer.valueOf(customerInfo.getCloudType()), customerInfo.getBrand(), sn, tp);
                        }
                    } else {
                        goFeedback(cameraInfoSave);
                    }
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    dismissLoading();
                    // A failed request falls back to the same help page as a missing customer ID.
                    goFeedback(cameraInfoSave);
                }
            });
        } else {
            goFeedback(cameraInfoSave);
        }
    }

    private void convertDeviceData(FenrofenDevice fenrofenDevice) {
        // Clearing first keeps a repeated load from duplicating entries; the section is only ever
        // made visible here and is never hidden again.
        deviceList.clear();
        FenrofenDeviceUtil.getAllDevices(deviceList, fenrofenDevice);
        if (deviceList.size() > 0) {
            mLlMyDevice.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    public void goFeedback(BaseDeviceInfo cameraInfoSave) {
        // Types 4 and 6 map to topic 2 (doorbell), type 5 to topic 3, and types 7 and 18 to topic
        // 6 with the extra flag. Any other type goes to topic 3 when the SDK reports a low-power
        // device and to topic 1 otherwise, with the camera title used in both cases.
        int type = cameraInfoSave.getDevTypeID();
        switch (type) {
            case 4:
            case 6:
                // Unlike the plain topic rows, this call passes the device's serial, tp and name,
                // and ends with true instead of "Y".
                CommonWebViewActivity.createWebView(HelpAndProblemFeedBackActivity.this, getUrl(2),
                        getResources().getString(R.string.com_doorbell), 1, 1,
                        cameraInfoSave.getSnNum(), cameraInfoSave.getTp(), cameraInfoSave.getDeviceName(), true);
                break;
            case 5:
                CommonWebViewActivity.createWebView(HelpAndProblemFeedBackActivity.this, getUrl(3),
                        getResources().getString(R.string.com_battery_camera), 1, 1,
                        cameraInfoSave.getSnNum(), cameraInfoSave.getTp(), cameraInfoSave.getDeviceName(), true);
                break;
            case 7:
            case 18:
                CommonWebViewActivity.createWebView(HelpAndProblemFeedBackActivity.this, getUrl(6),
                        getResources().getString(R.string.add_4g), 1, 1,
                        cameraInfoSave.getSnNum(), cameraInfoSave.getTp(), cameraInfoSave.getDeviceName(), true,
                        true);
                break;
            default:
                // The default branch casts the device to CameraInfo for the low-power check.
                boolean isLow = FenrofenUser.getInstance().isLowPowerDevice((CameraInfo) cameraInfoSave);
                if (isLow) {
                    CommonWebViewActivity.createWebView(HelpAndProblemFeedBackActivity.this, getUrl(3),
                            getResources().getString(R.string.com_camera), 1, 1,
                            cameraInfoSave.getSnNum(), cameraInfoSave.getTp(), cameraInfoSave.getDeviceName(), true);
                } else {
                    CommonWebViewActivity.createWebView(HelpAndProblemFeedBackActivity.this, getUrl(1),
                            getResources().getString(R.string.com_camera), 1, 1,
                            cameraInfoSave.getSnNum(), cameraInfoSave.getTp(), cameraInfoSave.getDeviceName(), true);
                }
                break;
        }
    }
    public String getUrl(int helpVaule) {
        // An OEM-configured address wins. For example, when none is set and helpVaule is 3, the
        // result is apiServer + "/help/" + <lang> + "/3.html?sourceApp=" + SOURCEAPP.
        String urlTail = CustomUiManager.getHelpAndProblemFeedback(this, helpVaule);
        if (TextUtils.isEmpty(urlTail)) {
            String lang = CommonUtils.getLangType(this);
            return FenrofenSmartSdk.apiServer + "/help/" + lang + "/" + helpVaule + ".html?sourceApp=" + CommonFunction.SOURCEAPP;
        } else if (!urlTail.startsWith("http")) {
            urlTail = FenrofenSmartSdk.apiServer + urlTail;
        }
        return urlTail;
    }
}
