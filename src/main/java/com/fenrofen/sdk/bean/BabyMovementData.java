/*
 * Read-only pair of int counts, 0 when absent; the nested Date class has no members and holds
 * nothing.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class BabyMovementData implements Serializable {
    private int bodyMoveCount;
    private int downSleepCount;

    public int getBodyMoveCount() {
        return bodyMoveCount;
    }

    public int getDownSleepCount() {
        return downSleepCount;
    }

    public static class Date implements Serializable {
    }
}
