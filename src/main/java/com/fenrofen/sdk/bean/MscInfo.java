/*
 * Holds two Integer values, ptz2 and VId, readable but not settable by callers. Both start as
 * null.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class MscInfo implements Serializable {
    private Integer ptz2;
    private Integer VId;

    public Integer getPtz2() {
        return ptz2;
    }

    public Integer getVId() {
        return VId;
    }
}
