/*
 * Success carries the currentMusicID, an isPlaying flag and the FenrofenMusic list; failure
 * carries an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.FenrofenMusic;
import java.util.ArrayList;

public interface IRefreshMusicStatusCallback {
    void onSuccess(String currentMusicID, boolean isPlaying, ArrayList<FenrofenMusic> musicList);
    void onFailed(int errorCode, String errorMsg);
}
