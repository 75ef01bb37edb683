/*
 * Reports progress as current and total sizes, a float progress and networkSpeed, then either the
 * finished File or an error code and text.
 */
package com.fenrofen.sdk.callback;

import java.io.File;

public interface IDownloadFileCallback {
    void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed);
    void onSuccess(File file);
    void onError(int code, String error);
}
