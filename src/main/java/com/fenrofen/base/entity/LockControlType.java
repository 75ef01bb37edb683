/*
 * Lists the ways a lock can be controlled, each with a fixed integer code from 0 to 5 that
 * getValue returns.
 */
package com.fenrofen.base.entity;

public enum LockControlType {
    APP(0),
    BLE(1),
    WEB(2),
    AMAZON_ALEXA(3),
    GOOGLE_VOICE_ASSISTANT(4),
    HOMEKIT(5);

    private final int value;

    LockControlType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
