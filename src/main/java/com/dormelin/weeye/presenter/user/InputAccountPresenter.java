/*
 * Holds the state of the account-entry screen. initData loads the phone-code map from the raw
 * country resource and reads the region, account and activity type from the bundle;
 * onSaveInstanceState writes the same three keys back, so a recreated screen gets them again
 * through initData. The screen reads these values through the public getters and replaces the
 * region through setRegionInfo. Both agreement links pass the same URL and differ only in the type
 * given to toWebView.
 */
package com.dormelin.weeye.presenter.user;

import android.content.Context;
import android.os.Bundle;

import com.fenrofen.base.entity.app_bean.RegionInfo;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.JsonUtils;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONException;

/**
 * The account step of registering (activityType 0) or resetting a password (1): the account and
 * region the login screen passed ("userAccount", "regionInfo"), the region list for the region
 * screen, and the agreement pages.
 */
public class InputAccountPresenter implements InputAccountContract.Presenter {

    private final InputAccountContract.View view;
    private Context context;
    /**
     * Stays null when the country JSON fails to parse, so callers of getRegionCodeHashMap must
     * allow null.
     */
    private HashMap<String, String> mRegionCodeHashMap;
    private RegionInfo regionInfo;
    private String account;
    private int activityType;

    @Inject
    public InputAccountPresenter(InputAccountContract.View view) {
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        // Kept for the agreement links, so initData must run before toUserAgreement or
        // toPrivatePolicy.
        this.context = context;
        String json = CommonUtils.getStringDataByResourceId(context, R.raw.country);
        try {
            mRegionCodeHashMap = JsonUtils.getPhoneCode(new BaseJSONArray(json));
        } catch (JSONException e) {
            Logger.e(getClass().getName(), e.getMessage());
        }
        if (bundle != null) {
            regionInfo = (RegionInfo) bundle.getSerializable("regionInfo");
            account = bundle.getString("userAccount");
            // A bundle without this key yields 0.
            activityType = bundle.getInt("activityType");
        }
    }

    public String getAccount() {
        return account;
    }

    public int getActivityType() {
        return activityType;
    }

    public RegionInfo getRegionInfo() {
        return regionInfo;
    }

    public void setRegionInfo(RegionInfo regionInfo) {
        this.regionInfo = regionInfo;
    }

    public HashMap<String, String> getRegionCodeHashMap() {
        return mRegionCodeHashMap;
    }

    @Override
    public void toUserAgreement() {
        view.toWebView(0, CustomUiManager.getCustomUrlProtocol(context));
    }

    @Override
    public void toPrivatePolicy() {
        // Only the type differs from toUserAgreement.
        view.toWebView(1, CustomUiManager.getCustomUrlProtocol(context));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("regionInfo", regionInfo);
        outState.putString("userAccount", account);
        outState.putInt("activityType", activityType);
    }

    @Override
    public void onDestroy() {
    }
}
