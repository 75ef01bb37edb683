package com.fenrofen.sdk.bean.iot;

import com.fenrofen.sdk.bean.CameraInfo;

/**
 * A device of the newer IoT kind, bound to a host device by its id.
 */
public class NewIoTDeviceInfo extends CameraInfo {
    private String bindDeviceID;

    public String getBindDeviceID() {
        return bindDeviceID;
    }

    public void setBindDeviceID(String bindDeviceID) {
        this.bindDeviceID = bindDeviceID;
    }
}
