/*
 * Delivers a list of integers on success, or an error code and text.
 */
package com.fenrofen.sdk.callback;

import java.util.List;

public interface IAiSummaryCalendarCallback {
    void onSuccess(List<Integer> datellist);
    void onError(int errorCode, String s);
}
