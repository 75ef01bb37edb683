/*
 * Lets the user pick a Wi-Fi network from a list obtained through ApConnectManager, enter its
 * password, and send both onward. On start it asks the manager for the list. It splits the list
 * into networks with a password already stored in preferences and all others, and shows each group
 * in its own RecyclerView. Tapping a network opens a password popup. Confirming checks location,
 * the empty-password case and byte lengths, then either fetches a token and opens
 * ApConnectActivity, or sends the credentials over TCP and HTTP in parallel. All asynchronous
 * results and retries pass through mEventHandle, and the shared isSuccess flag lets only the first
 * successful channel move on to SmartWiFiActivity.
 */
package com.dormelin.weeye.view.activity.add;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.UtilsSharedPreference;
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus;
import com.fenrofen.base.util.ApConnectManager;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.ClearEditText;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceWifiListBean;
import com.fenrofen.sdk.callback.IGetTokenCallback;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.WifiListSelectAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NewApWifiListActivity extends BaseActivity {

    /**
     * Taken from the launching intent's extras and used directly, so the intent must carry extras.
     * Later steps add wifi_name, wifi_pwd and wifi_mode to this same bundle before forwarding it.
     */
    public Bundle bundle;
    private UtilsSharedPreference sp;
    private GetScanCodeDeviceStatus getScanCodeDeviceStatus;
    private CustomDialog customDialog;
    private TextView mTvAdd;
    private ApConnectManager apConnectManager;
    private String wifiPrefix = "STRN_";
    private LinearLayout mLlWifiList;
    private LinearLayout mLlNoWifiList;
    private View mVTop;
    private View noMyWifiTv;
    private RecyclerView mRvList;
    private RecyclerView mRvSaveList;
    private LinearLayout mLlSaveList;
    private View mVList;
    private LinearLayout mLlList;
    /**
     * Set after the first empty-password warning is acknowledged, so the next confirm with an
     * empty password is allowed through.
     */
    private boolean allowEmptyPwd = false;
    private boolean isSecret = false;
    //搜索wifi列表用
    private List<DeviceWifiListBean> deviceWifiListBeanList = new ArrayList<>();
    /**
     * These two lists are the same objects held by the adapters built in initView. They must only
     * be cleared and refilled, never reassigned, or notifyDataSetChanged would refresh stale data.
     */
    private List<DeviceWifiListBean> myWifiListBeanList = new ArrayList<>();
    private List<DeviceWifiListBean> otherDeviceWifiListBeanList = new ArrayList<>();
    private WifiListSelectAdapter wifiListSelectAdapter;
    private WifiListSelectAdapter myWifiListSelectAdapter;
    /**
     * Reset to 1 by getWifiList, so each refresh makes one initial fetch plus one more before the
     * list is shown.
     */
    private int getRetryNumberWifiList = 1; //获取WiFi列表重试次数

    /**
     * HTTP and TCP retry counts are independent. The failure dialog appears only once both reach
     * zero, and goAp and the handler reset both to 2.
     */
    private int retryNumber = 2; //设置WiFi信息重试次数
    private int retryNumberTcp = 2; //设置WiFi信息重试次数
    private final int SET_WIFI_FAIL_HTTP = 0x1005;
    private final int SET_WIFI_FAIL_TCP = 0x1006;
    private final int GET_WIFI_SUCCESS = 0x1003;
    private final int GET_WIFI_FAIL = 0x1004;
    /**
     * Shared by the TCP and HTTP callbacks and by the retry handler. The first success sets it,
     * and later successes or queued retries then do nothing.
     */
    private boolean isSuccess = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_ap_wifi_list);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.com_choose_wifi));

        mLlWifiList = findViewById(R.id.ll_wifi_list);
        mLlSaveList = findViewById(R.id.ll_save_list);
        mRvSaveList = findViewById(R.id.rv_save_list);
        mVList = findViewById(R.id.v_list);
        mLlList = findViewById(R.id.ll_list);
        mRvList = findViewById(R.id.rv_list);
        mLlNoWifiList = findViewById(R.id.ll_no_wifi_list);
        mTvAdd = findViewById(R.id.tv_add);
        mVTop = findViewById(R.id.v_top);
        noMyWifiTv = findViewById(R.id.tv_no_wanted_wifi);

        // initData starts the list fetch before the adapters below exist. A non-empty list only
        // reaches dealWifiList through a message handled after initView returns. A synchronous
        // call with the initial empty list touches only the two container views.
        initData();

        mRvSaveList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        myWifiListSelectAdapter = new WifiListSelectAdapter(myWifiListBeanList, R.layout.get_device_wifi_list_item);
        wifiListSelectAdapter = new WifiListSelectAdapter(otherDeviceWifiListBeanList, R.layout.get_device_wifi_list_item);
        mRvSaveList.setAdapter(myWifiListSelectAdapter);
        mRvList.setAdapter(wifiListSelectAdapter);

        myWifiListSelectAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    // The popup receives only the SSID from getS. The password field is filled
                    // from preferences inside showWifiControlView.
                    showWifiControlView(myWifiListBeanList.get(position).getS());
                }
            }
        });
        wifiListSelectAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    showWifiControlView(otherDeviceWifiListBeanList.get(position).getS());
                }
            }
        });

        // The title-bar action reruns getWifiList, which resets the retry count and refetches the
        // list from scratch.
        ivSubmit.setVisibility(View.VISIBLE);
        ivSubmit.setImageResource(R.drawable.ic_black_reset);
        ivSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    getWifiList();
                }
            }
        });
        // Both this button and the no-wanted-wifi text forward the unchanged bundle to
        // RouterWiFiActivity and close this screen. Only the button is guarded against double
        // taps.
        mTvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    intoNextStep(RouterWiFiActivity.class,
                            bundle, 60);
                    finish();
                }
            }
        });
        noMyWifiTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intoNextStep(RouterWiFiActivity.class,
                        bundle, 60);
                finish();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        bundle = getIntent().getExtras();
        apConnectManager = new ApConnectManager(this);
        // Started here and stopped in onDestroy, so the manager's lifetime matches this
        // activity's. goAp and the setWifiInfo methods recreate it only if it is null.
        apConnectManager.start();
        getScanCodeDeviceStatus = (GetScanCodeDeviceStatus) bundle.getSerializable("SCAN_DEVICE_STATUS");
        sp = new UtilsSharedPreference(this);
        getWifiList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK, whatever the request code, is passed back to this screen's caller with
        // the same data, and the screen closes.
        if (requestCode == 35 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    private void dealWifiList() {
        // A null or empty list shows the no-Wi-Fi view and leaves both adapters untouched.
        if (deviceWifiListBeanList != null && deviceWifiListBeanList.size() > 0) {
            // The manager's dealWifiList may return a different list, so the split below uses its
            // result rather than the raw parse.
            deviceWifiListBeanList = apConnectManager.dealWifiList(deviceWifiListBeanList);
            mLlWifiList.setVisibility(View.VISIBLE);
            mLlNoWifiList.setVisibility(View.GONE);
            myWifiListBeanList.clear();
            otherDeviceWifiListBeanList.clear();
            for (int i = 0; i < deviceWifiListBeanList.size(); i++) {
                // A network counts as saved when preferences hold a non-empty password for its
                // SSID. For example, SSIDs A and B with a stored password only for A put A in the
                // saved list and B in the other list.
                String pwd = sp.getWifipwd(deviceWifiListBeanList.get(i).getS());
                if (pwd != null && !pwd.isEmpty()) {
                    myWifiListBeanList.add(deviceWifiListBeanList.get(i));
                } else {
                    otherDeviceWifiListBeanList.add(deviceWifiListBeanList.get(i));
                }
            }

            Logger.i("tag", "--->ap---11----" + GsonUtil.toJson(myWifiListBeanList));
            Logger.i("tag", "--->ap---12----" + GsonUtil.toJson(otherDeviceWifiListBeanList));

            // Each section and its divider are hidden when that group is empty, so an all-saved
            // result shows only the saved section.
            if (myWifiListBeanList != null && myWifiListBeanList.size() > 0) {
                myWifiListSelectAdapter.notifyDataSetChanged();
                mLlSaveList.setVisibility(View.VISIBLE);
                mVList.setVisibility(View.VISIBLE);
            } else {
                mLlSaveList.setVisibility(View.GONE);
                mVList.setVisibility(View.GONE);
            }
            if (otherDeviceWifiListBeanList != null && otherDeviceWifiListBeanList.size() > 0) {
                wifiListSelectAdapter.notifyDataSetChanged();
                mLlList.setVisibility(View.VISIBLE);
            } else {
                mLlList.setVisibility(View.GONE);
            }

        } else {
            mLlWifiList.setVisibility(View.GONE);
            mLlNoWifiList.setVisibility(View.VISIBLE);
        }
    }

    private void getWifiList() {
        //显示扫描loading动画
        if (apConnectManager == null) {
            return;
        }
        getRetryNumberWifiList = 1;
        // When setApConnect reports false, no fetch is made and the current list, initially empty,
        // is rendered at once.
        if (apConnectManager.setApConnect()) {
            showLoading();
            // A fresh list means a failed fetch leaves it empty, rather than showing the previous
            // result.
            deviceWifiListBeanList = new ArrayList<>();
            wifiList();
        } else {
            dealWifiList();
        }
    }

    private void wifiList() {
        apConnectManager.getWifiList(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String result) {
                // Parsed on the listener's thread, then the message hands control to the
                // main-thread handler, which decides whether to fetch again or render.
                deviceWifiListBeanList = GsonUtil.fromJson(result, new TypeToken<List<DeviceWifiListBean>>() {
                });
                mEventHandle.sendEmptyMessage(GET_WIFI_SUCCESS);
            }

            @Override
            public void onFailed(String msg) {
                // The one-second delay spaces out retries. Failure and success share the same
                // handler case, so both use up the retry count the same way.
                mEventHandle.sendEmptyMessageDelayed(GET_WIFI_FAIL, 1000);
            }
        });
    }

    public void showWifiControlView(String ssid) {
        // Stored in a field because the text watcher, clickNext and the send methods all read the
        // SSID after this method returns.
        this.wifiSsid = ssid;
        View v = LayoutInflater.from(this).inflate(R.layout.wifi_pop, null, false);
        final PopupWindow popupwindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView tv_title = v.findViewById(R.id.tv_title);
        TextView tv_cancle = v.findViewById(R.id.tv_cancle);
        TextView tv_join = v.findViewById(R.id.tv_join);
        // pwd_et and tv_pwd_chk are reassigned on each popup, so getWifiPwd always reads the most
        // recently opened popup's field.
        pwd_et = v.findViewById(R.id.pwd_et);
        tv_pwd_chk = v.findViewById(R.id.tv_pwd_chk);
        // With true, showPwd sets the visible-password input type, so the popup opens with the
        // text readable.
        showPwd(true);
        String pwd = sp.getWifipwd(ssid);

        tv_title.setText(String.format(Locale.CHINA, getString(R.string.com_set_wifi_pwd), ssid));
        if (pwd != null && !pwd.isEmpty()) {
            pwd_et.setText(pwd);
        }

        tv_pwd_chk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag holds the current mode set by showPwd. Toggling passes its inverse,
                // flipping between visible and masked input.
                if (tv_pwd_chk.getTag() == null) {
                    return;
                }
                boolean isSecrecy = (boolean) tv_pwd_chk.getTag();
                showPwd(!isSecrecy);
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupwindow.dismiss();
            }
        });
        tv_join.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickNext();
            }
        });
        pwd_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every non-empty edit is written to preferences for the current SSID at once. A
                // network therefore moves to the saved list on the next refresh, even if the send
                // is never confirmed.
                if (s.toString().length() > 0) {
                    sp.savaWifiInfo(wifiSsid, getWifiPwd());
                }
            }
        });
        popupwindow.setFocusable(true);
        popupwindow.showAsDropDown(mVTop);
    }

    String wifiSsid;

    public String getWifiPwd() {
        return pwd_et.getText().toString();
    }

    public void clickNext() {
        // Location must be on before sending. Otherwise the settings prompt is shown and nothing
        // else happens on this tap.
        if (!isLocationEnabled()) {
            showGPSDialog();
            return;
        }
        String ssid = wifiSsid;
        String pwd = String.valueOf(getWifiPwd());
        Logger.i(TAG, "addDevice-RouterWiFi-ssid: " + ssid);
        // The first empty-password confirm only shows a notice and arms allowEmptyPwd. A second
        // confirm with an empty field then passes.
        if (!allowEmptyPwd && TextUtils.isEmpty(pwd)) {
            CommonUtils.getDlg(this,
                    getString(R.string.alert_tips),
                    getString(R.string.com_camera_enter_wifi),
                    getString(R.string.alert_know),
                    (dialog, which) -> {
                        dialog.dismiss();
                        allowEmptyPwd = true;
                    },
                    null,
                    null,
                    true
            ).show();
            return;
        }
        // Lengths are counted in bytes, not characters. A password over 63 bytes or an SSID over
        // 32 bytes is refused, and the dialog just closes.
        if (pwd.getBytes().length > 63
                || ssid.getBytes().length > 32) {
            CommonUtils.getDlg(this,
                    getString(R.string.alert_warn_wifi_length_title),
                    getString(R.string.alert_warn_wifi_length),
                    getString(R.string.alert_know),
                    (dialog, which) -> {
                        dialog.dismiss();
                    },
                    null, null
                    , true).show();
        } else if (pwd.getBytes().length > 31
                || ssid.getBytes().length > 30) {
            CommonUtils.getDlg(this, getString(R.string.alert_warn_wifi_length_title),
                    getString(R.string.alert_warn_wifi_length),
                    getString(R.string.alert_know),
                    (dialog, which) -> {
                        dialog.dismiss();
                        goDistribution();
                    },
                    null, null, true).show();

        } else {
            goDistribution();
        }
    }

    private void goDistribution() {
        String ssid = wifiSsid;
        String pwd = getWifiPwd();
        // Reached only from clickNext, which already read the SSID, but this guard still stops an
        // empty or null SSID before the confirmation dialog.
        if (ssid == null || ssid.isEmpty()) {
            showToast(getString(R.string.toast_ssid_null));
            return;
        }
        String msg = getString(R.string.add_reconfirm_wifi_pwd_title) + "\n" +
                getString(R.string.add_reconfirm_wifi) + ssid + "\n" +
                getString(R.string.add_reconfirm_pwd) + pwd;
        CommonUtils.showDlg(this, getString(R.string.alert_tips),
                msg,
                getString(R.string.com_ok),
                (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    // The pair is saved only after the user confirms the summary of SSID and
                    // password.
                    sp.savaWifiInfo(ssid, pwd);
                    // With no stored token, this path fetches one and goes straight to
                    // ApConnectActivity. With a token present, goAp sends the credentials itself.
                    if (TextUtils.isEmpty(Preference.getPreference().getToken())) {
                        showLoading();
                        FenrofenUser.getInstance().getToken(new IGetTokenCallback() {
                            @Override
                            public void onSuccess(String token, int appID, int requestID) {
                                // The callback can arrive after the screen closes. In that case
                                // isViewClose stops it before any UI work.
                                if (isViewClose()) {
                                    return;
                                }
                                dismissLoading();
                                // The token is stored only when the phone is on Wi-Fi. Otherwise a
                                // toast is shown and no screen change happens.
                                if (!NetUtil.isWifi(NewApWifiListActivity.this)) {
                                    showToast(getString(R.string.add_nvr_connect_wifi_des));
                                    return;
                                }
                                Preference.getPreference().setToken(token);
                                // The password is reread from the field here, while ssid is the
                                // value captured when the dialog was built.
                                String wifiPwd = getWifiPwd();
                                if (wifiSsid == null || wifiSsid.isEmpty()) {
                                    showToast(getString(R.string.toast_ssid_null));
                                    return;
                                }
                                bundle.putString("wifi_name", ssid);
                                bundle.putString("wifi_pwd", wifiPwd);
                                bundle.putInt("wifi_mode", 0);
                                // This path sets smartConfig true. The goAp path to
                                // SmartWiFiActivity does not set it.
                                bundle.putBoolean("smartConfig", true);
                                intoNextStep(ApConnectActivity.class, bundle, 0);
                                finish();
                            }

                            @Override
                            public void onError(int error, String msg) {
                                dismissLoading();
                                showToast(CommonUtils.getRequestDesc(NewApWifiListActivity.this, error));
                            }
                        }, bundle.getInt("deviceTypeID", 2));
                    } else {
                        goAp();
                    }
                },
                getString(R.string.com_cancel),
                (dialogInterface, i) -> dialogInterface.dismiss(),
                false);
    }

    private void goAp() {
        if (apConnectManager == null) {
            apConnectManager = new ApConnectManager(this);
        }
        // Clearing isSuccess and restoring both counters to 2 makes each call, including the
        // try-again button, a fresh attempt with full retries.
        isSuccess = false;
        retryNumber = 2;
        retryNumberTcp = 2;
        if (apConnectManager.setApConnect()) {
            showLoading();
            // TCP and HTTP sends start back to back and race. Whichever reports success first sets
            // isSuccess, and the other's callbacks are then ignored.
            setWifiInfoTcp();
            setWifiInfoHttp();
        } else {
            // When setApConnect reports false, nothing is sent here and the bundle goes to
            // ApConnectActivity unchanged.
            intoNextStep(ApConnectActivity.class, bundle, 0);
            finish();
        }
    }

    public void setWifiInfoHttp() {
        if (apConnectManager == null) {
            apConnectManager = new ApConnectManager(this);
        }
        String ssids = wifiSsid;
        String pwds = getWifiPwd();
        String ssid = ssids;
        String pwd = pwds;
        apConnectManager.setWifiInfoHttp(ssid, pwd, isSecret, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String result) {
                // Checked first so a late HTTP success after the TCP one (or a second success)
                // does not open SmartWiFiActivity twice.
                if (isSuccess) {
                    return;
                }
                isSuccess = true;
                Intent intent = new Intent(NewApWifiListActivity.this, SmartWiFiActivity.class);
                bundle.putString("wifi_name", ssid);
                bundle.putString("wifi_pwd", pwd);
                bundle.putInt("wifi_mode", 0);
                intent.putExtras(bundle);
                startActivityForResult(intent, 35);
                finish();
            }

            @Override
            public void onFailed(String msg) {
                // A failure does not retry here. It queues a message, and the handler decides
                // after one second whether to resend or give up.
                mEventHandle.sendEmptyMessageDelayed(SET_WIFI_FAIL_HTTP, 1000);
            }
        });

    }

    public void setWifiInfoTcp() {
        if (apConnectManager == null) {
            apConnectManager = new ApConnectManager(this);
        }
        String ssids = wifiSsid;
        String pwds = getWifiPwd();
        String ssid = ssids;
        String pwd = pwds;
        apConnectManager.setWifiInfoTCP(ssid, pwd, isSecret, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String result) {
                // Same guard as the HTTP path, since the two channels share isSuccess.
                if (isSuccess) {
                    return;
                }
                isSuccess = true;
                Intent intent = new Intent(NewApWifiListActivity.this, SmartWiFiActivity.class);
                bundle.putString("wifi_name", ssid);
                bundle.putString("wifi_pwd", pwd);
                bundle.putInt("wifi_mode", 0);
                intent.putExtras(bundle);
                startActivityForResult(intent, 35);
                finish();
            }

            @Override
            public void onFailed(String msg) {
                // Queued with the same one-second delay as the HTTP failure. The TCP retry counter
                // is tracked separately.
                mEventHandle.sendEmptyMessageDelayed(SET_WIFI_FAIL_TCP, 1000);
            }
        });
    }

    /**
     * Skips the dialog while finishing. The dialog is built once and reused; "try again" starts a
     * new attempt through goAp.
     */
    public void showConnectFailed() {
        if (isFinishing()) {
            return;
        }
        if (customDialog == null) {
            customDialog = CommonUtils.showDlg(this, getString(R.string.alert_device_not_found),
                    getString(R.string.alert_null_search), getString(R.string.com_cancel),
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
        }
        customDialog.show();
    }

    private CustomDialog gpsDialog;
    ClearEditText pwd_et;
    ImageView tv_pwd_chk;

    /**
     * Built without an explicit looper in a field initializer, so it runs on the thread creating
     * the activity. All list and retry decisions here then run on that thread.
     */
    public Handler mEventHandle = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Messages arriving after the screen closes, as reported by isViewClose, are dropped,
            // and no retry or UI change follows.
            if (isViewClose()) {
                return false;
            }
            switch (msg.what) {
                case GET_WIFI_FAIL:
                case GET_WIFI_SUCCESS:
                    // Trace with the count at 1: the first result decrements it to 0 and fetches
                    // again. The second result finds 0, hides the loading view and renders the
                    // list.
                    if (getRetryNumberWifiList <= 0) {
                        dismissLoading();
                        dealWifiList();
                        return false;
                    }
                    getRetryNumberWifiList--;
                    wifiList();
                    break;
                case SET_WIFI_FAIL_HTTP:
                    if (isSuccess) {
                        return false;
                    }
                    // When HTTP is exhausted but TCP still has retries, this returns quietly and
                    // the last TCP failure shows the dialog. For example, HTTP fails three times,
                    // going 2, 1, 0, while TCP is still at 1, so nothing is shown yet.
                    if (retryNumber <= 0) {
                        if (retryNumberTcp <= 0) {
                            dismissLoading();
                            // Both counters are restored before the dialog so the next attempt
                            // starts with full retries.
                            retryNumber = 2;
                            retryNumberTcp = 2;
                            showConnectFailed();
                        }
                        return false;
                    }
                    retryNumber--;
                    setWifiInfoHttp();
                    break;
                case SET_WIFI_FAIL_TCP:
                    if (isSuccess) {
                        return false;
                    }
                    // Mirror of the HTTP case. The channel that runs out last is the one that
                    // shows the failure dialog.
                    if (retryNumberTcp <= 0) {
                        if (retryNumber <= 0) {
                            dismissLoading();
                            retryNumber = 2;
                            retryNumberTcp = 2;
                            showConnectFailed();
                        }
                        return false;
                    }
                    retryNumberTcp--;
                    setWifiInfoTcp();
                    break;
                default:
                    break;
            }
            return false;
        }
    });


    public boolean isLocationEnabled() {
        // From KitKat on, the location mode setting decides. A missing setting is logged and
        // treated as location off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                int locationMode =
                        Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
                if (locationMode == Settings.Secure.LOCATION_MODE_OFF) {
                    return false;
                } else {
                    return true;
                }
            } catch (Settings.SettingNotFoundException e) {
                Logger.e(this.getClass().getName(), e.getMessage());
                return false;
            }
        } else {
            // Before KitKat, any non-empty allowed-providers string counts as location on.
            String providers = Settings.Secure.getString(getContentResolver(),
                    Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(providers);
        }
    }

    public void showGPSDialog() {
        // The dialog is created on first use and reused for every later prompt.
        if (gpsDialog == null) {
            gpsDialog = CommonUtils.showDlg(this,
                    getString(R.string.alert_tips),
                    getString(R.string.device_location_warning),
                    getString(R.string.com_ok), gpsPositiveListener,
                    getString(R.string.com_cancel), gpsNegativeListener,
                    false);
        }
        gpsDialog.show();
    }

    DialogInterface.OnClickListener gpsPositiveListener = (dialog, which) -> {
        dialog.dismiss();
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Opens system location settings with request code 32. onActivityResult closes this screen
        // only if that returns RESULT_OK.
        startActivityForResult(intent, 32);
    };

    DialogInterface.OnClickListener gpsNegativeListener = (dialog, which) -> {
        dialog.dismiss();
    };

    private void showPwd(boolean isSecrecy) {
        // The tag records the mode just applied, and the eye button's click handler reads it to
        // toggle.
        tv_pwd_chk.setTag(isSecrecy);
        // false masks the text and true shows it. Each branch moves the cursor to the end, because
        // changing the input type can reset the selection.
        if (!isSecrecy) {
            tv_pwd_chk.setImageResource(R.drawable.ic_add_device_set_wifi_pwd_sercert);
            pwd_et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            Editable ea = pwd_et.getText();
            Selection.setSelection(ea, ea.length());
        } else {
            pwd_et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            Editable ea = pwd_et.getText();
            Selection.setSelection(ea, ea.length());
            tv_pwd_chk.setImageResource(R.drawable.ic_add_device_set_wifi_pwd_see);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null only if initData never ran. The manager can also be recreated later by goAp or the
        // send methods, and this stops whichever instance is current.
        if (apConnectManager != null) {
            apConnectManager.stop();
        }
    }
}
