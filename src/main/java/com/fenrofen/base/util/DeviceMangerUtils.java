package com.fenrofen.base.util;

import com.fenrofen.sdk.bean.CameraInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the cameras the user owns (shared ones left out), as the home list last loaded them.
 */
public class DeviceMangerUtils {
    private static volatile DeviceMangerUtils instance;
    private final List<CameraInfo> list = new ArrayList<>();

    public static DeviceMangerUtils getInstance() {
        if (instance == null) {
            synchronized (DeviceMangerUtils.class) {
                if (instance == null) {
                    instance = new DeviceMangerUtils();
                }
            }
        }
        return instance;
    }

    public synchronized void setList(List<CameraInfo> cameras) {
        list.clear();
        list.addAll(cameras);
    }
}
