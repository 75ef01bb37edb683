/*
 * Receives a Google sign-in outcome: a filled result, or an error carrying no detail.
 */
package com.fenrofen.base.push;

public interface GoogleLoginCallback {
    void onSuccess(GoogleLoginResult result);
    void onError();
}
