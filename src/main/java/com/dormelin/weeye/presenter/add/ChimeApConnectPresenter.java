package com.dormelin.weeye.presenter.add;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.fenrofen.base.common.Preference;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IGetTokenCallback;
import com.fenrofen.sdk.utils.Logger;

/**
 * Hotspot pairing of a chime: the flow carries the chime's hotspot name (STRN_ and its serial)
 * when it knows the chime.
 */
public class ChimeApConnectPresenter extends ApConnectPresenter {

    public ChimeApConnectPresenter(ApConnectContract.View view) {
        super(view);
    }

    /**
     * No router step came before to fetch the binding token, and on the chime's hotspot the phone
     * cannot reach the cloud: it is fetched while the page opens, also over one kept from an
     * earlier pairing (it may have expired, or be another account's).
     */
    @Override
    public void initData(Context context, Bundle bundle) {
        super.initData(context, bundle);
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

    @Override
    protected String apName() {
        String sn = bundle.getString("DEVICE_SNNUM");
        return TextUtils.isEmpty(sn) ? super.apName() : sn;
    }
}
