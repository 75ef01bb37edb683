/*
 * Receives an ArrayList of ShareMessage on success, or an int code and String message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.ShareMessage;
import java.util.ArrayList;

public interface IShareMessageCallback {
    void onSuccess(ArrayList<ShareMessage> shareMessages);
    void onError(int i, String s);
}
