/*
 * Delivers a list of DeviceParams on success, or an error code and text.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.DeviceParams;
import java.util.List;

public interface IBatchIotInfoCallback {
    void onSuccess(List<DeviceParams> list);
    void onError(int i, String s);
}
