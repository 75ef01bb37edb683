package com.fenrofen.sdk.ble.callback;

/**
 * Data points the connected device reports on its own, as JSON text.
 */
public interface FenrofenBleDpUploadListener {
    void onDpDataUpload(String jsonData);
}
