/*
 * Receives a list of FenrofenFamily on success, or an int code and String message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.FenrofenFamily;
import java.util.List;

public interface IFamilyListCallback {
    void onSuccess(List<FenrofenFamily> list);
    void onError(int i, String s);
}
