/*
 * Public fields that callers assign directly; all three stay null until assigned.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.List;

public class CameraAlertInfo implements Serializable {
    public CameraInfo cameraInfo;
    public List<DeviceAlarmMessage> deviceAlarmMessage;
    public CameraInfo cameraInfoOld;
}
