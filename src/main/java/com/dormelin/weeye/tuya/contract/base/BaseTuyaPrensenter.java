/*
 * Gives presenters a shared way to send one data point: setDps wraps the key and value in a
 * single-entry map, turns it into JSON and hands it to the model.
 */
package com.dormelin.weeye.tuya.contract.base;

import com.fenrofen.base.util.GsonUtil;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseTuyaPrensenter implements IBaseTuyaPresenter {

    /**
     * Builds a new BaseTuyaModel on each call; the model keeps no state.
     */
    public IBaseTuyaModel getModel() {
        return new BaseTuyaModel();
    }

    @Override
    public void setDps(ITuyaDevice mTuyaDevice, String dpKey, Object object, IResultCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put(dpKey, object);
        getModel().setDps(mTuyaDevice, GsonUtil.toJson(map), callback);
    }
}
