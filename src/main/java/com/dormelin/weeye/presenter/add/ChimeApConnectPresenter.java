package com.dormelin.weeye.presenter.add;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.fenrofen.base.common.Preference;
import com.fenrofen.base.util.ApConnectManager;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IGetTokenCallback;
import com.fenrofen.sdk.utils.Logger;

/**
 * Hotspot pairing of a chime: the chime's hotspot is named after the serial the flow carries.
 */
public class ChimeApConnectPresenter extends ApConnectPresenter {

    public ChimeApConnectPresenter(ApConnectContract.View view) {
        super(view);
    }

    /**
     * No router step came before to fetch the binding token, and on the chime's hotspot the phone
     * cannot reach the cloud: it is fetched while the page opens.
     */
    @Override
    public void initData(Context context, Bundle bundle) {
        super.initData(context, bundle);
        if (TextUtils.isEmpty(Preference.getPreference().getToken())) {
            FenrofenUser.getInstance().getToken(new IGetTokenCallback() {
                @Override
                public void onSuccess(String token, int expireTime, int refreshExpireTime) {
                    Preference.getPreference().setToken(token);
                }

                @Override
                public void onError(int errorCode, String error) {
                    Logger.i("ChimeApConnectPresenter", "no token: " + error);
                }
            }, deviceTypeID);
        }
    }

    @Override
    protected String apName() {
        String sn = bundle.getString("DEVICE_SNNUM");
        return TextUtils.isEmpty(sn) ? super.apName() : ApConnectManager.AP_PREFIX + sn;
    }
}
