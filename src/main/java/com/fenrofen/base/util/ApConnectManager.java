package com.fenrofen.base.util;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.dormelin.ppsplayer.CameraPlayerListener;
import com.dormelin.utils.DeviceNetConfigNet;
import com.fenrofen.base.R;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.UtilsSharedPreference;
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus;
import com.fenrofen.sdk.bean.DeviceWifiListBean;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

/**
 * Hotspot (AP) pairing: the phone joins the device's own hotspot, asks the device which networks
 * it sees, hands it the router's name and password with the account's binding token, and goes
 * back to the router.
 */
public class ApConnectManager {

    private static final String TAG = "ApConnectManager";
    /**
     * The hotspot of a device in pairing mode is named after it: this prefix and its serial.
     */
    public static final String AP_PREFIX = "STRN_";
    public static final String AP_PREFIX_OTHER = "GOCLEVER-";
    /**
     * The port the device listens on in its hotspot, for each way of talking to it.
     */
    private static final int HTTP_PORT = 80;
    private static final int TCP_PORT = 8000;

    private final Context context;
    private final WifiConnectHelper wifiHelper;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private DeviceNetConfigNet httpNet;
    private DeviceNetConfigNet tcpNet;
    private volatile boolean connecting;

    /**
     * The router the phone was on before it went onto a device's hotspot.
     */
    private static String lastRouterSsid;

    public ApConnectManager(Context context) {
        this.context = context.getApplicationContext();
        this.wifiHelper = new WifiConnectHelper(this.context);
        rememberRouter();
    }

    private void rememberRouter() {
        String ssid = getConnectedSsid();
        if (!TextUtils.isEmpty(ssid) && !setApConnect()) {
            lastRouterSsid = ssid;
        }
    }

    /**
     * Opens the link to the device in the hotspot the phone is on.
     */
    public void start() {
        net(DeviceNetConfigNet.WAY_TCP);
    }

    public void stop() {
        if (httpNet != null) {
            httpNet.stop();
            httpNet = null;
        }
        if (tcpNet != null) {
            tcpNet.stop();
            tcpNet = null;
        }
    }

    private DeviceNetConfigNet net(int way) {
        if (way == DeviceNetConfigNet.WAY_HTTP) {
            if (httpNet == null) {
                httpNet = DeviceNetConfigNet.newConfigurator(way, gatewayIp(), HTTP_PORT);
                httpNet.start();
            }
            return httpNet;
        }
        if (tcpNet == null) {
            tcpNet = DeviceNetConfigNet.newConfigurator(way, gatewayIp(), TCP_PORT);
            tcpNet.start();
        }
        return tcpNet;
    }

    /**
     * In the device's hotspot the device is the gateway.
     */
    private String gatewayIp() {
        WifiManager wifiManager = wifiHelper.getWifiManager();
        DhcpInfo dhcp = wifiManager == null ? null : wifiManager.getDhcpInfo();
        if (dhcp == null || dhcp.gateway == 0) {
            return "";
        }
        int ip = dhcp.gateway;
        return (ip & 0xff) + "." + ((ip >> 8) & 0xff) + "." + ((ip >> 16) & 0xff) + "." + ((ip >> 24) & 0xff);
    }

    /**
     * The name of the network the phone is on, without quotes, or "" when it is on none.
     */
    public String getConnectedSsid() {
        WifiManager wifiManager = wifiHelper.getWifiManager();
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        if (info == null || info.getSSID() == null || WifiManager.UNKNOWN_SSID.equals(info.getSSID())) {
            return "";
        }
        String ssid = info.getSSID();
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /**
     * Whether the phone is on a device's hotspot.
     */
    public boolean setApConnect() {
        String ssid = getConnectedSsid();
        return ssid.startsWith(AP_PREFIX) || ssid.startsWith(AP_PREFIX_OTHER);
    }

    /**
     * Whether the phone is on this device's hotspot; a name without serial takes any device's.
     */
    public boolean setApConnect(String apName) {
        if (TextUtils.isEmpty(apName) || AP_PREFIX.equals(apName)) {
            return setApConnect();
        }
        return apName.equals(getConnectedSsid());
    }

    public String getApName(GetScanCodeDeviceStatus deviceStatus) {
        if (deviceStatus != null && !TextUtils.isEmpty(deviceStatus.getSn())) {
            return AP_PREFIX + deviceStatus.getSn();
        }
        return AP_PREFIX;
    }

    public boolean isConnecting() {
        return connecting;
    }

    /**
     * Joins the device's hotspot; the listener hears the hotspot's name, or "-1".
     */
    public void setConnectAp(String apName, FenrofenDeviceListener listener) {
        if (setApConnect(apName)) {
            listener.onSuccess(getConnectedSsid());
            return;
        }
        connecting = true;
        new Thread(() -> wifiHelper.connectByWifiName(apName, "", 1, new WifiConnectHelper.IWifiConnectCallBack() {
            @Override
            public void onSuccess(String message) {
                connecting = false;
                handler.post(() -> listener.onSuccess(message));
            }

            @Override
            public void onError() {
                connecting = false;
                handler.post(() -> listener.onFailed("-1"));
            }
        }), "ap-connect").start();
    }

    /**
     * Joins the hotspot, then opens the link to the device in it.
     */
    public void startConnectAp(String apName, FenrofenDeviceListener listener) {
        setConnectAp(apName, new FenrofenDeviceListener() {
            @Override
            public void onFailed(String s) {
                listener.onFailed(s);
            }

            @Override
            public void onSuccess(String s) {
                stop();
                start();
                listener.onSuccess(s);
            }
        });
    }

    /**
     * Takes the phone back to the router after the device had the hotspot.
     */
    public void setConnectWifi(String ssid, String pwd) {
        if (TextUtils.isEmpty(ssid)) {
            return;
        }
        new Thread(() -> wifiHelper.connectByWifiName(ssid, pwd, TextUtils.isEmpty(pwd) ? 1 : 3,
                new WifiConnectHelper.IWifiConnectCallBack() {
                    @Override
                    public void onSuccess(String message) {
                        Logger.i(TAG, "back on " + message);
                    }

                    @Override
                    public void onError() {
                        Logger.i(TAG, "could not go back to " + ssid);
                    }
                }), "ap-back").start();
    }

    /**
     * Takes the phone back to the router; the listener hears whether it got there.
     */
    public void setConnectWifi(String ssid, String pwd, FenrofenDeviceListener listener) {
        if (TextUtils.isEmpty(ssid)) {
            listener.onFailed("no router");
            return;
        }
        new Thread(() -> wifiHelper.connectByWifiName(ssid, pwd, TextUtils.isEmpty(pwd) ? 1 : 3,
                new WifiConnectHelper.IWifiConnectCallBack() {
                    @Override
                    public void onSuccess(String message) {
                        handler.post(() -> listener.onSuccess(message));
                    }

                    @Override
                    public void onError() {
                        handler.post(() -> listener.onFailed(ssid));
                    }
                }), "ap-back").start();
    }

    /**
     * Takes the phone back to the router it was on before, with the password saved for it.
     */
    public void setConnectWifi(FenrofenDeviceListener listener) {
        if (TextUtils.isEmpty(lastRouterSsid)) {
            listener.onFailed("no router");
            return;
        }
        String ssid = lastRouterSsid;
        String pwd = new UtilsSharedPreference(context).getWifipwd(ssid);
        new Thread(() -> wifiHelper.connectByWifiName(ssid, pwd, TextUtils.isEmpty(pwd) ? 1 : 3,
                new WifiConnectHelper.IWifiConnectCallBack() {
                    @Override
                    public void onSuccess(String message) {
                        handler.post(() -> listener.onSuccess(message));
                    }

                    @Override
                    public void onError() {
                        handler.post(() -> listener.onFailed(ssid));
                    }
                }), "ap-back").start();
    }

    /**
     * The networks the device sees, as a JSON list of {s: name, q: signal}.
     */
    public void getWifiList(FenrofenDeviceListener listener) {
        net(DeviceNetConfigNet.WAY_TCP).requestDeviceWifiList(new CameraPlayerListener() {
            @Override
            public void PPSuccessHandler(String successString) {
                String list = parseWifiList(successString);
                handler.post(() -> listener.onSuccess(list));
            }

            @Override
            public void PPFailureError(String errorString) {
                handler.post(() -> listener.onFailed(errorString));
            }
        });
    }

    static String parseWifiList(String answer) {
        JSONArray out = new JSONArray();
        try {
            JSONArray list = new JSONObject(answer).optJSONArray("list");
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject item = list.optJSONObject(i);
                if (item == null) {
                    continue;
                }
                String name = item.has("s") ? item.optString("s") : item.optString("ssid");
                if (TextUtils.isEmpty(name)) {
                    continue;
                }
                JSONObject bean = new JSONObject();
                bean.put("s", name);
                bean.put("q", item.has("q") ? item.optInt("q") : item.optInt("signal"));
                out.put(bean);
            }
        } catch (JSONException e) {
            Logger.i(TAG, "wifi list: " + answer);
        }
        return out.toString();
    }

    /**
     * Each network once, the strongest first.
     */
    public List<DeviceWifiListBean> dealWifiList(List<DeviceWifiListBean> list) {
        List<DeviceWifiListBean> out = new ArrayList<>();
        List<String> names = new ArrayList<>();
        if (list == null) {
            return out;
        }
        List<DeviceWifiListBean> sorted = new ArrayList<>(list);
        Collections.sort(sorted, (a, b) -> Integer.compare(b.getQ(), a.getQ()));
        for (DeviceWifiListBean bean : sorted) {
            if (bean == null || TextUtils.isEmpty(bean.getS()) || names.contains(bean.getS())) {
                continue;
            }
            names.add(bean.getS());
            out.add(bean);
        }
        return out;
    }

    public void setWifiInfoHttp(String ssid, String pwd, boolean isSecret, FenrofenDeviceListener listener) {
        setWifiInfo(DeviceNetConfigNet.WAY_HTTP, ssid, pwd, isSecret, listener);
    }

    public void setWifiInfoTCP(String ssid, String pwd, boolean isSecret, FenrofenDeviceListener listener) {
        setWifiInfo(DeviceNetConfigNet.WAY_TCP, ssid, pwd, isSecret, listener);
    }

    /**
     * The router's name and password and the binding token, sent Base64 encoded; a secret network
     * is one the device cannot see in its list.
     */
    static String bindData(String ssid, String pwd, String token, boolean isSecret) {
        JSONObject data = new JSONObject();
        try {
            data.put("s", ssid == null ? "" : ssid);
            data.put("p", pwd == null ? "" : pwd);
            data.put("t", token == null ? "" : token);
            data.put("h", isSecret ? 1 : 0);
            data.put("tz", TimeZone.getDefault().getID());
        } catch (JSONException e) {
            Logger.i(TAG, e.getMessage());
        }
        return Base64.encodeToString(data.toString().getBytes(), Base64.NO_WRAP);
    }

    private void setWifiInfo(int way, String ssid, String pwd, boolean isSecret, FenrofenDeviceListener listener) {
        String base64 = bindData(ssid, pwd, Preference.getPreference().getToken(), isSecret);
        net(way).requestDeviceBind(base64, new CameraPlayerListener() {
            @Override
            public void PPSuccessHandler(String successString) {
                handler.post(() -> listener.onSuccess(successString));
                // The device leaves its hotspot now, so the phone goes back to the router.
                setConnectWifi(ssid, pwd);
            }

            @Override
            public void PPFailureError(String errorString) {
                handler.post(() -> listener.onFailed(errorString));
            }
        });
    }

    /**
     * Why the device could not join: the error code it kept from its last attempt.
     */
    public void getFailCause(FenrofenDeviceListener listener) {
        net(DeviceNetConfigNet.WAY_TCP).requestDeviceFail(new CameraPlayerListener() {
            @Override
            public void PPSuccessHandler(String successString) {
                String code = "0";
                try {
                    code = String.valueOf(new JSONObject(successString).optInt("error"));
                } catch (JSONException e) {
                    Logger.i(TAG, "fail cause: " + successString);
                }
                String result = code;
                handler.post(() -> listener.onSuccess(result));
            }

            @Override
            public void PPFailureError(String errorString) {
                handler.post(() -> listener.onFailed(errorString));
            }
        });
    }

    /**
     * The text for the device's error code: 404 a wrong password, 500 no way to the cloud, any
     * other a network the device could not join.
     */
    public String dealErrorCode(String result) {
        switch (result == null ? "" : result.trim()) {
            case "404":
                return context.getString(R.string.add_fail_cause_password);
            case "500":
                return context.getString(R.string.add_fail_cause_server);
            default:
                return context.getString(R.string.add_fail_cause_network);
        }
    }
}
