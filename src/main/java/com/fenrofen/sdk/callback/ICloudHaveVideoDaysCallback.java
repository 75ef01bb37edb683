/*
 * Delivers a year-month text with its list of day numbers, or an error code.
 */
package com.fenrofen.sdk.callback;

import java.util.ArrayList;

public interface ICloudHaveVideoDaysCallback {
    void onSuccess(String yearAndMonth, ArrayList<Integer> haveVideoDays);
    void onError(int errorCode, String errorMsg);
}
