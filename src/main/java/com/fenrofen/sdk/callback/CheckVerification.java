/*
 * Two-way result callback: a text on success, or code and text.
 */
package com.fenrofen.sdk.callback;

public interface CheckVerification {
    void onSuccess(String s);
    void onError(int i, String s);
}
