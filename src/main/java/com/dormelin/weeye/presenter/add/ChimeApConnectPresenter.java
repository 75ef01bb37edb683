package com.dormelin.weeye.presenter.add;

import android.text.TextUtils;

import com.fenrofen.base.util.ApConnectManager;

/**
 * Hotspot pairing of a chime: the chime's hotspot is named after the serial the flow carries.
 */
public class ChimeApConnectPresenter extends ApConnectPresenter {

    public ChimeApConnectPresenter(ApConnectContract.View view) {
        super(view);
    }

    @Override
    protected String apName() {
        String sn = bundle.getString("DEVICE_SNNUM");
        return TextUtils.isEmpty(sn) ? super.apName() : ApConnectManager.AP_PREFIX + sn;
    }
}
