package com.fenrofen.sdk.bean;

/**
 * State of a customer-service message: sent, delivered but not read, read.
 */
public enum MsgStatus {
    sent(1), unread(2), read(3);

    private final int status;

    MsgStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    /** The state for a status number; an unknown number counts as sent. */
    public static MsgStatus fromStatus(int status) {
        for (MsgStatus s : values()) {
            if (s.status == status) {
                return s;
            }
        }
        return sent;
    }
}
