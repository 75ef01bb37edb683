/*
 * Reports a camera search's progress, each camera it detects, and its end.
 */
package com.fenrofen.sdk.listener;

import com.fenrofen.sdk.bean.CameraInfo;

public interface CameraSearchListener {
    void onRefreshProgress(int progress);
    void onCameraSearchDetected(CameraInfo cameraInfo);
    void onCameraSearchFinished();
}
