/*
 * Holds a used count and a maximum as ints, 0 until filled; only the used count has a setter.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class AddValueContent implements Serializable {
    private int curUsedVal;
    private int maxVal;

    public int getCurUsedVal() {
        return curUsedVal;
    }

    public void setCurUsedVal(int curUsedVal) {
        this.curUsedVal = curUsedVal;
    }

    public int getMaxVal() {
        return maxVal;
    }
}
