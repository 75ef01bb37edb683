/*
 * Receives an ArrayList of VoiceMailInfo on success, or an int code and String message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.VoiceMailInfo;
import java.util.ArrayList;

public interface IGetVoiceMailListCallback {
    void onSuccess(ArrayList<VoiceMailInfo> voiceMailInfos);
    void onError(int i, String s);
}
