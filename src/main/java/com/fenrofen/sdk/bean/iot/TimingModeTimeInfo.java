/*
 * A pair of from and to time strings, set only through the two-argument constructor. The
 * no-argument constructor leaves both null.
 */
package com.fenrofen.sdk.bean.iot;

import java.io.Serializable;

public class TimingModeTimeInfo implements Serializable {
    private String from;
    private String to;

    public TimingModeTimeInfo() {
    }
    public TimingModeTimeInfo(String from, String to) {
        this.from = from;
        this.to = to;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }
}
