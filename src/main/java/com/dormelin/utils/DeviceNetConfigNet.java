/*
 * Wraps a native session that sends device network-setup requests (nearby Wi-Fi list, Wi-Fi and
 * bind, AP error code, get and set IP) to a host address. A caller builds it with newConfigurator
 * and calls start() to get a positive native handle, kept in nativeIndex. Requests then go through
 * commonRequest, and stop() releases the handle. Requests and the callback path check nativeIndex
 * first, so nothing reaches native code or the registered CommonCallback before a successful start
 * or after stop. Results handed to commonCallback are reposted to the main thread.
 */
package com.dormelin.utils;

import com.dormelin.ppsplayer.CameraPlayerListener;
import com.dormelin.soloader.MrSoLoader;

public class DeviceNetConfigNet {

    public static final int WAY_HTTP = 0;
    public static final int WAY_TCP = 1;

    public static final String PPS_TCP_IP = "";
    public static final int PPS_TCP_PORT = 0;

    /**
     * Each response code is its request code plus one, for example 200012 and 200013.
     */
    public static final int PPS_GET_NEAR_WIFI_INFO_REQ = 200012;
    public static final int PPS_GET_NEAR_WIFI_INFO_RSP = 200013;

    public static final int PPS_SEND_WIFI_AND_BIND_REQ = 200014;
    public static final int PPS_SEND_WIFI_AND_BIND_RSP = 200015;

    public static final int PPS_GET_AP_ERROR_CODE_REQ = 200016;
    public static final int PPS_GET_AP_ERROR_CODE_RSP = 200017;

    public static final int PPS_GET_IP_REQ = 201000;
    public static final int PPS_GET_IP_RSP = 201001;

    public static final int PPS_SET_IP_REQ = 201002;
    public static final int PPS_SET_IP_RSP = 201003;

    static {
        // The full mrplayer library group must be loaded before any native method of this class
        // can be bound.
        MrSoLoader.load("mrplayer");
    }

    private String ip;
    private int port;
    private CommonCallback callback;

    /**
     * Native session handle: only a value above zero counts as a live session, and -1 marks none.
     */
    private int nativeIndex = -1;

    /**
     * 支持的通信方式：
     * 0.http
     * 1.tcp
     */
    public static DeviceNetConfigNet newConfigurator(int way, String hostIp, int hostPort) {
        // Only 0 or 1 pass this check; any other value throws before an object is built.
        if (way != WAY_HTTP && way != WAY_TCP) {
            throw new IllegalArgumentException("not support way! " + way);
        }
        DeviceNetConfigNet netConfigurator = new DeviceNetConfigNet(hostIp, hostPort);
        netConfigurator.init();
        return netConfigurator;
    }

    DeviceNetConfigNet(String ip, int port) {
        this.ip = ip;
        this.port = port;
    }

    private void init() {

    }

    /**
     * Drops the event when no session is live. nativeIndex is checked again on the main thread
     * because stop() may run between posting and running, and callback is read only at run time.
     */
    private void commonCallback(final int event, final int code, final String response, final byte[] base) {
        if (nativeIndex <= 0) {
            return;
        }

        FenrofenExecutors.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (nativeIndex <= 0) {
                    return;
                }

                if (callback != null) {
                    callback.callback(event, code, response, base);
                }
            }
        });
    }

    public void registerCallback(CommonCallback listener) {
        this.callback = listener;
    }

    public void unregisterCallback(CommonCallback listener) {
        // Clears the callback whichever listener is passed in.
        this.callback = null;
    }

    private native int start(String ip, int port);

    public void start() {
        // A second start while a session is live is ignored.
        if (nativeIndex > 0) {
            return;
        }
        int index = start(ip, port);
        // A native result of zero or below leaves nativeIndex at -1, so start can be retried.
        if (index > 0) {
            nativeIndex = index;
        }
    }

    private native int stop(int index);

    /**
     * Calls the native stop only with a handle from a successful start; nativeIndex is reset to
     * -1 afterwards, so start() can be called again.
     */
    public void stop() {
        if (nativeIndex > 0) {
            stop(nativeIndex);
            nativeIndex = -1;
        }
    }

    private native int nativeCommonRequest(int index, int event, byte[] base, int length, CameraPlayerListener listener);

    /**
     * Without a live session the listener receives PPFailureError("no connect!") and native code
     * is not called; the native return value is discarded.
     */
    public void commonRequest(int event, byte[] base, int length, CameraPlayerListener listener) {
        if (nativeIndex > 0) {
            nativeCommonRequest(nativeIndex, event, base, length, listener);
        } else {
            if (listener != null) {
                listener.PPFailureError("no connect!");
            }
        }
    }

    public void requestDeviceWifiList(CameraPlayerListener listener) {
        // Requests with no payload pass a null buffer and length 0.
        commonRequest(PPS_GET_NEAR_WIFI_INFO_REQ, null, 0, listener);
    }

    public void requestDeviceBind(String base64, CameraPlayerListener listener) {
        // Sends the string's bytes in the platform default charset, and the length is the byte
        // count, which differs from the character count for non-ASCII text; a null string throws
        // NullPointerException.
        commonRequest(PPS_SEND_WIFI_AND_BIND_REQ, base64.getBytes(), base64.getBytes().length, listener);
    }

    public void requestDeviceFail(CameraPlayerListener listener) {
        commonRequest(PPS_GET_AP_ERROR_CODE_REQ, null, 0, listener);
    }

    public void requestGetIp(CameraPlayerListener listener) {
        commonRequest(PPS_GET_IP_REQ, null, 0, listener);
    }

    public void requestSetIp(String info, CameraPlayerListener listener) {
        commonRequest(PPS_SET_IP_REQ, info.getBytes(), info.getBytes().length, listener);
    }

    public interface CommonCallback {
        void callback(int event, int code, String response, byte[] base);
    }

    public interface StateCallback {
        void onStateChanged(boolean connected);
    }
}
