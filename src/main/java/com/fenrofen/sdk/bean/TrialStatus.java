/*
 * Read-only pair of int trial states for AI and cloud. Both default to 0.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class TrialStatus implements Serializable {
    private int aiStatus;
    private int cloudStatus;

    public int getAiStatus() {
        return aiStatus;
    }

    public int getCloudStatus() {
        return cloudStatus;
    }
}
