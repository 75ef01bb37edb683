/*
 * Receives an ArrayList of PrefabricationPointBean preset points on success, or an error code and
 * message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.PrefabricationPointBean;
import java.util.ArrayList;

public interface IGetPresetListListCallback {
    void onSuccess(ArrayList<PrefabricationPointBean> presetPointList);
    void onError(int errorCode, String errorMsg);
}
