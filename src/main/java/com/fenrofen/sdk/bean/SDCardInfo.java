/*
 * Storage card state: an error count, a status code, and total and remaining capacity, each with a
 * plain getter and setter.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class SDCardInfo implements Serializable {
    private int errorNum;
    /**
     * Capacities are strings, so any arithmetic or comparison needs parsing first; nothing here
     * checks that the remaining capacity is at most the total.
     */
    private String sdCapacity;
    private String sdRemainingCapacity;
    private int sdStatus;

    public int getErrorNum() {
        return errorNum;
    }

    public void setErrorNum(int errorNum) {
        this.errorNum = errorNum;
    }

    public String getSdCapacity() {
        return sdCapacity;
    }

    public void setSdCapacity(String sdCapacity) {
        this.sdCapacity = sdCapacity;
    }

    public String getSdRemainingCapacity() {
        return sdRemainingCapacity;
    }

    public void setSdRemainingCapacity(String sdRemainingCapacity) {
        this.sdRemainingCapacity = sdRemainingCapacity;
    }

    public int getSdStatus() {
        return sdStatus;
    }

    public void setSdStatus(int sdStatus) {
        this.sdStatus = sdStatus;
    }
}
