/*
 * Drives the Wi-Fi setup step of adding a device. The user types or picks the router SSID and
 * password. A Dagger-injected presenter does the scanning, receiver registration, password saving
 * and navigation, while this screen renders state and reports input. Location permission is
 * requested on every start; once it is granted, initData and then initView run, and the GPS check
 * decides whether location settings open or the current Wi-Fi info is read. Each next screen is
 * launched for a result, and an OK result from it is passed back and closes this one. A separate
 * AP path sends the credentials over HTTP and TCP at once, sharing the isSuccess flag and two
 * retry counters through mEventHandle.
 */
package com.dormelin.weeye.view.activity.add;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.ApConnectManager;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.PermissionUtil;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.add.DaggerRouterWiFiComponent;
import com.dormelin.weeye.di.modules.add.RouterWiFiModule;
import com.dormelin.weeye.presenter.add.RouterWiFiContract;
import com.dormelin.weeye.presenter.add.RouterWiFiPresenter;
import com.dormelin.weeye.util.TuyaDeviceHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import com.fenrofen.base.common.Distribution;

public class RouterWiFiActivity extends BaseActivity implements RouterWiFiContract.View {

    @Inject
    RouterWiFiPresenter presenter;
    final String LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;
    @BindView(R.id.tv_not_5g)
    public TextView tvNot5g;
    @BindView(R.id.wifi_name_et)
    public EditText wifi_name_et;
    @BindView(R.id.pwd_et)
    public EditText pwd_et;
    @BindView(R.id.tv_pwd_chk)
    public TextView tv_pwd_chk;

    /**
     * Launch extras from the intent, even after recreation. The AP success path writes wifi_name,
     * wifi_pwd and wifi_mode into this bundle before starting the next screen.
     */
    private Bundle bundle;
    private ApConnectManager apConnectManager;
    private boolean isSecret = false;
    /**
     * HTTP retries left after the first attempt. With 2, the HTTP path gets three tries in all
     * before it counts as exhausted. goAp and the final failure both reset it to 2.
     */
    private int retryNumber = 2;
    /**
     * Same count for the TCP path, reset at the same points as retryNumber.
     */
    private int retryNumberTcp = 2;
    /**
     * Message codes that the failure callbacks post to mEventHandle, so each retry decision is
     * made inside the handler.
     */
    private final int SET_WIFI_FAIL_HTTP = 0x1005;
    private final int SET_WIFI_FAIL_TCP = 0x1006;
    /**
     * Set by whichever of the HTTP or TCP sends succeeds first. A later success and any pending
     * failure message then do nothing, so SmartWiFiActivity starts at most once per goAp round.
     */
    private boolean isSuccess = false;
    private MyArrayAdapter<String> stringArrayAdapter;

    private CustomDialog customDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_list);

        // Injection must run before presenter is used on the next lines; the module receives this
        // activity as the contract view.
        DaggerRouterWiFiComponent.builder().routerWiFiModule(new RouterWiFiModule(this)).build().inject(this);
        bundle = getIntent().getExtras();
        // On recreation the saved state, which holds only the three keys written in
        // onSaveInstanceState, replaces the intent extras for the presenter.
        presenter.initData(this, savedInstanceState != null ? savedInstanceState : bundle);

        // The not-5G notice stays visible unless a selected device exists and reports 5G support.
        if (TuyaDeviceHelper.kindDevice != null) {
            if (TuyaDeviceHelper.kindDevice.getSupport5G()) {
                tvNot5g.setVisibility(View.GONE);
            }
        }
        setTitle(getString(R.string.add_wifi_setup));
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventRecorder.recordEnterRouterWifi();
        // Runs on every start, so returning from the settings screen re-checks permission; the
        // granted callback drives all setup.
        requestPermission();
    }

    /**
     * Sets up the Wi-Fi helper and stored preferences, registers both receivers, posts the token
     * and starts scanning. The GPS check runs last and decides whether the current Wi-Fi is read
     * now or after the location settings return.
     */
    @Override
    public void initData() {
        presenter.initWifiHelper();
        presenter.getUtilsSharedPreference();
        presenter.registerQuitChangeReceiver();
        presenter.registerWiFiChangeReceiver();
        presenter.postDistributionTokenData();
        presenter.startScanWifi();
        requestGPSInfo();
    }

    /**
     * Only granted coarse location with location services off leads to settings. Without the
     * permission, or with services on, it reads the Wi-Fi info directly. The GPS dialog's positive
     * button returns through request code 32, which calls this method again.
     */
    private void requestGPSInfo() {
        boolean hasLocationPermission = PermissionUtil.with(this).has(Manifest.permission.ACCESS_COARSE_LOCATION);
        if (hasLocationPermission && !presenter.isLocationEnabled()) {
            // 有定位权限但定位服务未开启，去打开GPS设置
            presenter.openGPSSettings();
        } else {
            presenter.getWifiInfo();
        }
    }

    private void handleCenterClick(View view) {
        presenter.onCenterClick();
    }

    @Override
    public void initView() {
        presenter.getWifiInfo();
        // Below API 23 there are no runtime permissions, so setNeedRequest(false) is passed to the
        // base activity.
        if (Build.VERSION.SDK_INT < 23) {
            setNeedRequest(false);
        }
        pwd_et.addTextChangedListener(pwdChangedListener);
        // Starts with the password visible; this also sets the tag that onPwdChk depends on.
        showPwd(true);
        ListView listView = findViewById(R.id.listview);
        // Starts empty; refreshWifiList fills it.
        stringArrayAdapter = new MyArrayAdapter<String>(this, R.layout.item_wifi, new ArrayList<>());
        listView.setAdapter(stringArrayAdapter);
    }

    /**
     * Runs once the requested location permissions are granted, so no scanning or receiver
     * registration happens before that.
     */
    @Override
    protected void permissionGranted() {
        super.permissionGranted();
        initData();
        initView();
        // Sound playback is prepared only when the phone supports voice and the selected device
        // lacks 5G support; a null device skips it.
        if (CommonUtils.isSupportVoice(this) && TuyaDeviceHelper.kindDevice != null && !TuyaDeviceHelper.kindDevice.getSupport5G()) {
            presenter.initSoundPlay();
        }
        requestGPSInfo();
    }

    @Override
    protected void permissionDenied() {
        // A denial shows a non-cancelable dialog whose only exits are closing this screen or
        // opening app settings.
        showLocationPermissionDialog();
    }

    @Override
    protected String[] getRequestPermissions() {
        return new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    }

    private void showLocationPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.alert_tips));
        builder.setMessage(getString(R.string.alert_guide_grant_permissions));
        builder.setNegativeButton(getString(R.string.com_cancel), (dialog, which) -> {
            finish();
        });
        builder.setPositiveButton(getString(R.string.com_ok), (dialog, which) -> {
            startAppSettings();
        });
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    public void finish() {
        super.finish();
        presenter.finish();

    }

    @Override
    public void goDeviceOperationActivity(Bundle bundle) {
        // The request codes passed to intoNextStep are matched in onActivityResult.
        intoNextStep(DeviceOperationActivity.class, bundle, 57);
    }

    @Override
    public void goLightDistributionActivity(Bundle bundle) {
        intoNextStep(LightDistributionActivity.class, bundle, 66);
    }

    @Override
    public void goApConnectActivity(Bundle bundle) {
        intoNextStep(ApConnectActivity.class, bundle, 0);
    }

    @Override
    public void goSmartWiFiActivity(Bundle bundle) {
        intoNextStep(SmartWiFiActivity.class, bundle, 35);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.unRegisterReceiver();
    }

    /**
     * Saves the SSID together with the password on each edit that leaves a non-empty password;
     * clearing the field saves nothing.
     */
    public TextWatcher pwdChangedListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.toString().length() > 0) {
                presenter.saveSSIDPassword(getWifiName(), getWifiPwd());
            }
        }
    };

    @OnClick(R.id.tv_pwd_chk)
    public void onPwdChk() {
        // The tag holds the current visibility. It stays null until showPwd runs in initView, so
        // earlier taps are ignored.
        if (tv_pwd_chk.getTag() == null) {
            return;
        }
        Boolean showPwd = (Boolean) tv_pwd_chk.getTag();
        showPwd(!showPwd);
    }

    /**
     * isShow true makes the password plain text and the button offers to hide it; false masks it
     * and offers to show it. Each branch puts the cursor back at the end of the text.
     */
    private void showPwd(boolean isShow) {
        tv_pwd_chk.setTag(isShow);
        if (!isShow) {
            tv_pwd_chk.setText(R.string.add_show_password);
            pwd_et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            Editable etable = pwd_et.getText();
            Selection.setSelection(etable, etable.length());
        } else {
            pwd_et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            Editable etable1 = pwd_et.getText();
            Selection.setSelection(etable1, etable1.length());
            tv_pwd_chk.setText(R.string.add_hide_password);
        }
    }

    @OnClick(R.id.tv_change_wifi)
    public void onChangeWiFiClick() {
        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }

    private CustomDialog gpsDialog;
    /**
     * Opens the system location settings with request code 32, whose result re-runs
     * requestGPSInfo.
     */
    DialogInterface.OnClickListener gpsPositiveListener = (dialog, which) -> {
        dialog.dismiss();
        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 32);
    };

    DialogInterface.OnClickListener gpsNegativeListener = (dialog, which) -> {
        dialog.dismiss();
    };

    @Override
    public void showNetworkDialog() {
        CommonUtils.showDialog(this, getResources().getString(R.string.add_connect_wifi_des), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, true);
    }

    @OnClick(R.id.btn_connect)
    public void btnNextClick(View view) {
        presenter.clickNext();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Only iv_back is bound to this handler.
        if (id == R.id.iv_back) {
            this.finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 0, 35, 57, 66 and any unlisted code, such as 60 from goChimeReset, forward an OK
        // result with its data to this screen's caller and close it. Any other result code keeps
        // this screen open.
        switch (requestCode) {
            case 0:
                if (resultCode == Activity.RESULT_OK) {
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
            // Code 9 carries a ScanResult under the key "ScanResult", which the presenter applies
            // as the chosen network.
            case 9:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    Bundle bundle = data.getExtras();
                    ScanResult sr = bundle.getParcelable("ScanResult");
                    presenter.setWifiByScanResult(sr);
                }
                break;
            case 57:
            case 66:
                if (resultCode == Activity.RESULT_OK) {
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
            // Re-checked whatever the result code, since the user may or may not have turned
            // location on.
            case 32:
                requestGPSInfo();
                break;
            case 35:
                if (resultCode == Activity.RESULT_OK) {
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
            default:
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK, data);
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatInterface.getInstance().addData(null, "020401");
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (CommonUtils.isSupportVoice(this)) {
            presenter.releasePool();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only ApMode, deviceTypeID and DistributionType survive recreation. They fall back to
        // false, 2 and DISTRIBUTION_AP when the launch bundle lacks them, and nothing is saved
        // when there is no launch bundle.
        if (bundle != null) {
            boolean apMode = bundle.getBoolean("ApMode", false);
            int deviceTypeID = bundle.getInt("deviceTypeID", 2);
            int distributionType = bundle.getInt("DistributionType", Distribution.DISTRIBUTION_AP);
            outState.putBoolean("ApMode", apMode);
            outState.putInt("deviceTypeID", deviceTypeID);
            outState.putInt("DistributionType", distributionType);
        }
        super.onSaveInstanceState(outState);
    }


    @Override
    public String getWifiName() {
        return wifi_name_et.getText().toString();
    }

    @Override
    public String getWifiPwd() {
        return pwd_et.getText().toString();
    }

    @Override
    public void setWifiName(String wifiName) {
        wifi_name_et.setText(wifiName);
    }

    @Override
    public void setWifiPwd(String wifiPwd) {
        pwd_et.setText(wifiPwd);
    }

    @Override
    public void showGPSDialog() {
        // Built once and reused, so repeated calls re-show the same dialog.
        if (gpsDialog == null) {
            gpsDialog = CommonUtils.showDlg(
                    this,
                    getString(R.string.alert_tips),
                    getString(R.string.device_location_warning),
                    getString(R.string.com_ok),
                    gpsPositiveListener,
                    getString(R.string.com_cancel),
                    gpsNegativeListener, false);
        }
        gpsDialog.show();
    }

    @Override
    public void showLocationDialog() {
        CommonUtils.showDialog(this, getString(R.string.alert_push_location), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                startAppSettings();
            }
        }, false);
    }

    /**
     * Posts to the UI thread so callers on other threads can update the adapter. Frequencies in
     * MHz are labelled: 2000 to 3000 inclusive is 2.4G (2437 gives 【2.4G】), above 4900 and below
     * 5900 is 5G (5180 gives 【5G】), and anything else shows the raw number (5955 gives 【5955】).
     */
    @Override
    public void refreshWifiList(List<ScanResult> scanResultList, WifiInfo wifiInfo) {
        runOnUiThread(() -> {
            stringArrayAdapter.clear();
            // On API 21 and later the connected network is added first, which is the row
            // MyArrayAdapter colours yellow. Scan rows are numbered from 1.
            if (Build.VERSION.SDK_INT >= 21) {
                int wifiInfoF = wifiInfo.getFrequency();
                if (wifiInfoF >= 2000 && wifiInfoF <= 3000) {
                    stringArrayAdapter.add("当前连接：" + wifiInfo.getSSID() + "【2.4G】");
                } else if (wifiInfoF > 4900 && wifiInfoF < 5900) {
                    stringArrayAdapter.add("当前连接：" + wifiInfo.getSSID() + "【5G】");
                } else {
                    stringArrayAdapter.add("当前连接：" + wifiInfo.getSSID() + "【" + wifiInfoF + "】");
                }
            }
            for (int i = 0; i < scanResultList.size(); i++) {
                ScanResult wfc = scanResultList.get(i);
                int f = wfc.frequency;

                if (f >= 2000 && f <= 3000) {
                    stringArrayAdapter.add(i + 1 + ". " + wfc.SSID + "【2.4G】");
                } else if (f > 4900 && f < 5900) {
                    stringArrayAdapter.add(i + 1 + ". " + wfc.SSID + "【5G】");
                } else {
                    stringArrayAdapter.add(i + 1 + ". " + wfc.SSID + "【" + f + "】");
                }

            }
            stringArrayAdapter.notifyDataSetChanged();
        });

    }

    @Override
    public void showLoadView() {
        showLoading();
    }

    @Override
    public void showConnectChimeFailed() {
        dismissLoading();
        showToast(R.string.toast_connect_fail);
    }

    @Override
    public void goChimeReset(Bundle bundle) {
        intoNextStep(ResetDeviceActivity.class, bundle, 60);
    }

    @Override
    protected void onStop() {
        super.onStop();
        //停止扫wifi
        presenter.stopRefreshWifi();
    }

    /**
     * Starts one AP send round: it resets the shared success flag and both retry counters, then
     * fires HTTP and TCP together under one loading view. If setApConnect returns false, the user
     * goes to ApConnectActivity, whose OK result closes this screen through request code 0.
     */
    private void goAp() {
        if (apConnectManager == null) {
            apConnectManager = new ApConnectManager(this);
        }
        isSuccess = false;
        retryNumber = 2;
        retryNumberTcp = 2;
        if (apConnectManager.setApConnect()) {
            showLoading();
            setWifiInfoHttp();
            setWifiInfoTcp();
        } else {
            intoNextStep(ApConnectActivity.class, bundle, 0);
        }
    }

    /**
     * Colours rows white by default and yellow at position 0. A row turns red when its SSID part
     * equals the typed Wi-Fi name; that check comes last, so red wins.
     */
    class MyArrayAdapter<T> extends ArrayAdapter {
        public MyArrayAdapter(@NonNull Context context, int resource, @NonNull List<T> objects) {
            super(context, resource, objects);
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            TextView textView = (TextView) super.getView(position, convertView, parent);
            textView.setTextColor(Color.WHITE);
            if (position == 0) {
                textView.setTextColor(Color.YELLOW);
            }
            String text = textView.getText().toString();
            // The SSID is the text between the first space and 【, so "3. Home Net【5G】" yields
            // "Home Net". A row with no space starts its slice at index 0 and keeps its prefix.
            String s = text.substring(text.indexOf(" ") + 1, text.indexOf("【"));
            if (s.equals(wifi_name_et.getText().toString())) {
                textView.setTextColor(Color.RED);
            }
            return textView;
        }
    }

    /**
     * ssid and pwd are read on each call, so a retry resends whatever the fields hold at that
     * moment. On success, the first responder writes the credentials and wifi_mode 0 into the
     * launch bundle and opens SmartWiFiActivity with code 35. A failure is posted to mEventHandle
     * instead of being handled in the callback.
     */
    public void setWifiInfoHttp() {
        if (apConnectManager == null) {
            apConnectManager = new ApConnectManager(this);
        }
        String ssid = String.valueOf(getWifiName());
        String pwd = String.valueOf((getWifiPwd()));
        apConnectManager.setWifiInfoHttp(ssid, pwd, isSecret, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                if (isSuccess) {
                    return;
                }
                isSuccess = true;
                Intent intent = new Intent(RouterWiFiActivity.this, SmartWiFiActivity.class);
                bundle.putString("wifi_name", ssid);
                bundle.putString("wifi_pwd", pwd);
                bundle.putInt("wifi_mode", 0);

                intent.putExtras(bundle);
                startActivityForResult(intent, 35);

            }

            @Override
            public void onFailed(String s) {
                mEventHandle.sendEmptyMessage(SET_WIFI_FAIL_HTTP);
            }
        });
    }

    /**
     * Same flow over TCP. Both paths share isSuccess, so only the first success navigates.
     */
    public void setWifiInfoTcp() {
        if (apConnectManager == null) {
            apConnectManager = new ApConnectManager(this);
        }
        String ssid = String.valueOf(getWifiName());
        String pwd = String.valueOf((getWifiPwd()));
        apConnectManager.setWifiInfoTCP(ssid, pwd, isSecret, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                if (isSuccess) {
                    return;
                }
                isSuccess = true;
                Intent intent = new Intent(RouterWiFiActivity.this, SmartWiFiActivity.class);
                bundle.putString("wifi_name", ssid);
                bundle.putString("wifi_pwd", pwd);
                bundle.putInt("wifi_mode", 0);

                intent.putExtras(bundle);
                startActivityForResult(intent, 35);
            }

            @Override
            public void onFailed(String s) {
                mEventHandle.sendEmptyMessage(SET_WIFI_FAIL_TCP);
            }
        });
    }

    /**
     * Built without a Looper while the activity is constructed, so messages run on the main
     * thread. A failed channel retries while its counter is above zero; once exhausted it waits,
     * and the failure dialog appears only when the other channel is exhausted too. With both
     * counters at 2, that takes three HTTP and three TCP failures; the last of the six shows the
     * dialog and resets both counters to 2.
     */
    public Handler mEventHandle = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Messages that arrive after isViewClose reports true are dropped.
            if (isViewClose()) {
                return false;
            }
            switch (msg.what) {
                case SET_WIFI_FAIL_HTTP:
                    if (isSuccess) {
                        return false;
                    }
                    if (retryNumber <= 0) {
                        if (retryNumberTcp <= 0) {
                            dismissLoading();
                            retryNumber = 2;
                            retryNumberTcp = 2;
                            showConnectFailed();
                        }
                    } else {
                        retryNumber--;
                        setWifiInfoHttp();
                    }
                    break;
                case SET_WIFI_FAIL_TCP:
                    if (isSuccess) {
                        return false;
                    }
                    if (retryNumberTcp <= 0) {
                        if (retryNumber <= 0) {
                            dismissLoading();
                            retryNumber = 2;
                            retryNumberTcp = 2;
                            showConnectFailed();
                        }
                    } else {
                        retryNumberTcp--;
                        setWifiInfoTcp();
                    }
                    break;
            }
            return false;
        }
    });

    /**
     * Does nothing while finishing. The dialog is built once; Try again reruns goAp, and Cancel
     * only dismisses.
     */
    public void showConnectFailed() {
        if (isFinishing()) {
            return;
        }
        if (customDialog == null) {
            customDialog = CommonUtils.showDlg(this,
                    getString(R.string.alert_device_not_found),
                    getString(R.string.alert_null_search),
                    getString(R.string.com_cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, getString(R.string.add_try_again), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            goAp();
                        }
                    }, false);
            customDialog.show();
        } else {
            customDialog.show();
        }
    }
}
