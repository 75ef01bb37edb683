/*
 * Holds a single int idx that can be set but has no getter.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class PtzIndexBean implements Serializable {
    private int idx;

    public void setIdx(int idx) {
        this.idx = idx;
    }
}
