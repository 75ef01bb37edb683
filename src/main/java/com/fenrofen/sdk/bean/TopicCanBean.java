/*
 * Carries one read-only status string, which stays null until serialization sets it.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class TopicCanBean implements Serializable {
    private String status;

    public String getStatus() {
        return status;
    }
}
