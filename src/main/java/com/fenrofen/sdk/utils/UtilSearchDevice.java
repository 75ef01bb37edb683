package com.fenrofen.sdk.utils;

import android.text.TextUtils;

import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.CameraSearchListener;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;

/**
 * Searches the local network for cameras: a UDP probe {"cmd":"search","mode":n} goes to the
 * broadcast address (or the given host) and every JSON answer is handed to the listener as a
 * CameraInfo until the search time is up or the search is stopped.
 */
public class UtilSearchDevice {
    private static final String TAG = "UtilSearchDevice";
    /** Port the cameras listen on for search probes. */
    public static final int SEARCH_PORT = 8600;
    private static UtilSearchDevice instance;

    private final String host;
    private final int port;
    private final int seconds;
    private final CameraSearchListener listener;
    private volatile Thread worker;

    private UtilSearchDevice(String host, int port, int seconds, CameraSearchListener listener) {
        this.host = host;
        this.port = port > 0 ? port : SEARCH_PORT;
        this.seconds = seconds > 0 ? seconds : 30;
        this.listener = listener;
    }

    /**
     * @param host    address to probe, empty for the broadcast address
     * @param user    not used by the probe
     * @param port    port to probe, 0 for SEARCH_PORT
     * @param seconds how long one search runs
     * @param wired   not used by the probe
     */
    public static synchronized UtilSearchDevice getInstance(String host, String user, int port, int seconds,
                                                            boolean wired, CameraSearchListener listener) {
        if (instance != null) {
            instance.stopSearchIPC();
        }
        instance = new UtilSearchDevice(host, port, seconds, listener);
        return instance;
    }

    /** Stops the search of the current instance. */
    public static synchronized void stop() {
        if (instance != null) {
            instance.stopSearchIPC();
        }
    }

    /** Starts a search in the given mode (-1 for every kind of device); repeat re-sends the probe each second. */
    public void start(int mode, boolean repeat) {
        search(mode, repeat, seconds * 1000L);
    }

    /** Stops waiting for answers. */
    public void setDeviceWifiStop() {
        stopSearchIPC();
    }

    public void stopSearchIPC() {
        Thread t = worker;
        worker = null;
        if (t != null) {
            t.interrupt();
        }
    }

    void search(int mode, boolean repeat, long timeoutMs) {
        stopSearchIPC();
        Thread t = new Thread(() -> run(mode, repeat, timeoutMs), TAG);
        worker = t;
        t.setDaemon(true);
        t.start();
    }

    private void run(int mode, boolean repeat, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setBroadcast(true);
            socket.setSoTimeout(1000);
            // the address a search without a host probes: the LAN's broadcast address unless set otherwise
            InetAddress target = InetAddress.getByName(TextUtils.isEmpty(host)
                    ? System.getProperty("fenrofen.search.broadcast", "255.255.255.255") : host);
            BaseJSONObject probe = new BaseJSONObject();
            probe.put("cmd", "search");
            probe.put("mode", mode);
            byte[] out = probe.toString().getBytes(StandardCharsets.UTF_8);
            byte[] in = new byte[8192];
            boolean sent = false;
            while (worker == Thread.currentThread() && System.currentTimeMillis() < end) {
                if (!sent || repeat) {
                    socket.send(new DatagramPacket(out, out.length, target, port));
                    sent = true;
                }
                if (listener != null) {
                    long left = Math.max(0, end - System.currentTimeMillis());
                    listener.onRefreshProgress((int) (100 - left * 100 / Math.max(1, timeoutMs)));
                }
                try {
                    DatagramPacket packet = new DatagramPacket(in, in.length);
                    socket.receive(packet);
                    CameraInfo info = GsonUtil.fromJson(new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8), CameraInfo.class);
                    if (info != null && listener != null) {
                        if (TextUtils.isEmpty(info.getWireConfigIp())) {
                            info.setWireConfigIp(packet.getAddress().getHostAddress());
                        }
                        listener.onCameraSearchDetected(info);
                    }
                } catch (SocketTimeoutException e) {
                    // no answer this second
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, "search: " + e.getMessage());
        }
        if (listener != null) {
            listener.onCameraSearchFinished();
        }
    }
}
