/*
 * Groups one camera's detections: its camera ID string plus a list of AiMultiLocationInfo entries,
 * null until filled.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.List;

public class AiMultiVideoInfo implements Serializable {
    private String cameraID;
    private List<AiMultiLocationInfo> result;

    public String getCameraID() {
        return cameraID;
    }

    public List<AiMultiLocationInfo> getResult() {
        return result;
    }
}
