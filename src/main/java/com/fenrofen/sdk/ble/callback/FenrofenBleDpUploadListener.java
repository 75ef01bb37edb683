package com.fenrofen.sdk.ble.callback;

public interface FenrofenBleDpUploadListener {
}
