package com.fenrofen.base.common;

/**
 * Result of a runtime permission request.
 */
public interface PermissionCallBack {
    void permissionGranted();

    void permissionDenied();
}
