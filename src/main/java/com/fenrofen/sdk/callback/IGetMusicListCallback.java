/*
 * Receives an ArrayList of FenrofenMusic on success, or an int code and String message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.FenrofenMusic;
import java.util.ArrayList;

public interface IGetMusicListCallback {
    void onSuccess(ArrayList<FenrofenMusic> songInfos);
    void onError(int i, String s);
}
