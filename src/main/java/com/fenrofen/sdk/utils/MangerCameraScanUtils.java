package com.fenrofen.sdk.utils;

import android.content.Context;

import com.fenrofen.sdk.listener.CameraSearchListener;

/**
 * Camera search of the add-device pages, over UtilSearchDevice's UDP probe.
 */
public class MangerCameraScanUtils {
    private final UtilSearchDevice search;
    private final boolean repeat;

    /**
     * @param context not used by the search
     * @param host    address to probe, null or empty for the broadcast address
     * @param port    port to probe, 0 for UtilSearchDevice.SEARCH_PORT
     * @param repeat  re-send the probe each second in every search
     */
    public MangerCameraScanUtils(Context context, String host, int port, CameraSearchListener listener, boolean repeat) {
        search = UtilSearchDevice.getInstance(host, null, port, 0, false, listener);
        this.repeat = repeat;
    }

    /**
     * Runs one search.
     *
     * @param repeat    re-send the probe each second (also when the constructor asked for it)
     * @param mode      kind of device asked for, -1 for every kind
     * @param timeoutMs how long answers are awaited
     * @param flags     search flags sent with the probe's mode when mode is -1
     */
    public void startSearchDevice(boolean repeat, int mode, int timeoutMs, int flags) {
        search.search(mode == -1 ? flags : mode, repeat || this.repeat, timeoutMs);
    }

    public void finish() {
        search.stopSearchIPC();
    }
}
