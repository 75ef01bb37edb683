package com.fenrofen.sdk.http;

/**
 * Receives one finished request: the response (null when nothing came back) and the HTTP status,
 * or 0 when the request failed before an answer.
 */
public interface HttpRequestCallback {
    void callback(ResponseData responseData, int code);
}
