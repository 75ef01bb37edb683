/*
 * Wraps a reply identified by requestID around a nested Data object. Data holds the added device's
 * serial number and id, plus the serial number and type of the device it was bound to. getData
 * returns null until setData is called, so readers must check it before reading the device fields.
 */
package com.fenrofen.base.entity.entity;

import java.io.Serializable;

/**
 * MQTT news of an added device (message 170 success, 171 failure): the request it answers and the device; bindSnNum is the device it was paired with.
 */
public class DistributionInfo implements Serializable {
    private String requestID;
    private Data data;

    public String getRequestID() {
        return requestID;
    }

    public void setRequestID(String requestID) {
        this.requestID = requestID;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Data implements Serializable as well. The outer class needs this, because its data field is
     * included when the outer object is serialized.
     */
    public static class Data implements Serializable {
        private String snNum;
        private long deviceID;
        private String bindSnNum;
        /**
         * 0 when the reply carries no bound device type.
         */
        private int bindDeviceType;

        public String getSnNum() {
            return snNum;
        }

        public void setSnNum(String snNum) {
            this.snNum = snNum;
        }

        public long getDeviceID() {
            return deviceID;
        }

        public void setDeviceID(long deviceID) {
            this.deviceID = deviceID;
        }

        public String getBindSnNum() {
            return bindSnNum;
        }

        public void setBindSnNum(String bindSnNum) {
            this.bindSnNum = bindSnNum;
        }

        public int getBindDeviceType() {
            return bindDeviceType;
        }

        public void setBindDeviceType(int bindDeviceType) {
            this.bindDeviceType = bindDeviceType;
        }
    }
}
