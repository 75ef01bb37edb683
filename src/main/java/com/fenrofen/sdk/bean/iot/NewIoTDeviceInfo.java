package com.fenrofen.sdk.bean.iot;

import java.io.Serializable;

public class NewIoTDeviceInfo implements Serializable {
    private String bindDeviceID;
    private int status;

    public String getBindDeviceID() {
        return bindDeviceID;
    }

    public int getStatus() {
        return status;
    }
}
