/*
 * Success carries an ArrayList of Integer; failure carries only a String, with no error code.
 */
package com.fenrofen.sdk.callback;

import java.util.ArrayList;

public interface IPlaybackDaysCallback {
    void onSuccess(ArrayList<Integer> arrayList);
    void onFailed(String s);
}
