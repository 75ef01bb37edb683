/*
 * Drives a contact search result screen that searches an account and then shares a device, adds
 * the contact to a home, or asks to join the contact's homes, depending on the share type in the
 * launch bundle. initData must run first: it stores the context and bundle values, then either
 * shows prefilled data or starts a search. A successful search fills the fields that share() later
 * reads. Each network step calls view.showLoading, checks connectivity and reports back through
 * the view. A successful search also records the found contact in the recent contact list.
 */
package com.dormelin.weeye.presenter.setting;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.db.RecentContact;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DevicePermission;
import com.fenrofen.sdk.bean.FamilyMemberToAdd;
import com.fenrofen.sdk.bean.FenrofenFamily;
import com.fenrofen.sdk.bean.FenrofenFamilyToJoin;
import com.fenrofen.sdk.bean.ShareUserInfo;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.ISearchUserCallback;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.bean.HomeForJoin;
import com.dormelin.weeye.utils.DefaultFamilyNameCreator;
import com.dormelin.weeye.utils.RecentContactUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ContactSearchResultPresenter implements ContactSearchResultContract.Presenter {

    /**
     * Set by the injected constructor; every callback and check in this class reports to it.
     */
    ContactSearchResultContract.View view;
    private final String TAG = getClass().getSimpleName();
    /**
     * Read from "userAccount" (empty if absent); it is the account searched, the share target in
     * shareDevice, and the account sent with statistics.
     */
    private String account;
    private String homeID;
    /**
     * Set only by showAddMemberUI and read by addMember through share().
     */
    private String otherUserId;
    private long deviceID;
    /**
     * Devices of the home being shared, set only by showAddMemberUI; addMember builds one
     * DevicePermission per entry.
     */
    private List<CameraInfo> devicesAddMember;
    private Context context;
    private String deviceName;
    /**
     * 分享类型：0 分享设备，1 添加家庭成员，2 加入家庭
     */
    private int shareType;
    /**
     * Passed unchanged to shareDevice; stays null unless setShareCustomerAccess is called first.
     */
    private String shareCustomerAccess;
    /**
     * accessSign 和 shareAccess 的键值对
     */
    private HashMap<String, String> shareAccessSignAccessMap = new HashMap<>();
    /**
     * 分享设备的权限
     */
    private int deviceSharePermission = 0;
    /**
     * Null until showJoinHomeUI gets a non-null list; share() sends no join request while it is
     * null or empty.
     */
    private List<HomeForJoin> homeListJoinHome;

    @Inject
    public ContactSearchResultPresenter(ContactSearchResultContract.View view) {
        this.view = view;
    }

    /**
     * A missing "key_share_type" means 0 (device share), and a missing "deviceID" means -1. A type
     * other than 0, 1 or 2 sets nothing and starts no request.
     */
    public void initData(Context context, Bundle bundle) {
        this.context = context;
        account = bundle.getString("userAccount", "");
        shareType = bundle.getInt("key_share_type", 0);
        Log.e(TAG, "initData: shareType=" + shareType);
        if (shareType == 0) {
            deviceID = bundle.getLong("deviceID", -1);
            deviceName = bundle.getString("deviceName", "");
            searchShareAccountInfo();
        } else if (shareType == 1) {
            homeID = bundle.getString("key_home_id");
            Serializable data = bundle.getSerializable("key_home_share_data");
            // The instanceof check turns a missing or wrong-typed extra into null, so the screen
            // falls back to a network search instead of failing on a cast.
            final FamilyMemberToAdd dataForAdd = data instanceof FamilyMemberToAdd ? (FamilyMemberToAdd) data : null;
            if (dataForAdd != null) {
                showAddMemberUI(dataForAdd);
            } else {
                searchForAddHomeMember();
            }
        } else if (shareType == 2) {
            Serializable data = bundle.getSerializable("key_home_share_data");
            final FenrofenFamilyToJoin dataForJoin = data instanceof FenrofenFamilyToJoin ? (FenrofenFamilyToJoin) data : null;
            if (dataForJoin != null) {
                showJoinHomeUI(dataForJoin);
            } else {
                searchForJoinHome();
            }
        }
    }

    private void showAddMemberUI(FamilyMemberToAdd data) {
        devicesAddMember = data.getFamilyDevices();
        otherUserId = data.getUserId();
        // The view gets the resolved home name rather than the raw data's name field, which may be
        // empty.
        view.loadSuccess(shareType, data, getHomeName(data));
    }

    /**
     * Uses the data's own family name when it is non-empty. Otherwise it looks the family id up in
     * the cached family list. For example, id "h1" with a cached entry named "Home" gives "Home",
     * while an id with no cached match, or an empty cache, returns the id itself.
     */
    private String getHomeName(FamilyMemberToAdd data) {
        if (!TextUtils.isEmpty(data.getFamilyName()))
            return data.getFamilyName();
        String familyId = data.getFamilyId();
        List<FenrofenFamily> familyList = Preference.getPreference().getCacheFamilyList();
        if (familyList != null) {
            for (FenrofenFamily familyToJoin : familyList) {
                if (TextUtils.equals(familyId, familyToJoin.getFamilyId())) {
                    familyId = familyToJoin.getFamilyName();
                    break;
                }
            }
        }
        return familyId;
    }

    private void showJoinHomeUI(FenrofenFamilyToJoin data) {
        List<FenrofenFamily> homeList = data.getFamilyList();
        String userName = data.getUserName();
        if (homeList != null) {
            // A fresh list is built on each call. When the data has no family list, the field
            // keeps its earlier value, which is null on the first load, and that value goes to the
            // view.
            homeListJoinHome = new ArrayList<>();
            for (int i = 0; i < homeList.size(); i++) {
                final FenrofenFamily home = homeList.get(i);
                // Changes the passed FenrofenFamily in place. An empty name is replaced with a
                // default built from the inviter's user name.
                final FenrofenFamily newHome = checkHomeName(home, userName);
                // Each home is wrapped so the view can mark it selected; joinHome reads isSelected
                // from these wrappers.
                homeListJoinHome.add(new HomeForJoin(newHome));
            }
        }
        view.loadSuccess(shareType, data, homeListJoinHome);
    }

    /**
     * Mutates and returns the same object, so the caller's list entry carries the default name
     * afterwards.
     */
    private FenrofenFamily checkHomeName(FenrofenFamily data, String userName) {
        String familyName = data.getFamilyName();
        if (TextUtils.isEmpty(familyName)) {
            familyName = DefaultFamilyNameCreator.getDefaultFamilyName(userName);
            data.setFamilyName(familyName);
        }
        return data;
    }

    private void searchForAddHomeMember() {
        view.showLoading();
        // Loading is shown before the connectivity check, so with no network the error call is the
        // view's only follow-up and no request is made.
        if (!NetUtil.isConnected(context)) {
            view.showError(context.getString(R.string.toast_network_error));
            return;
        }

        FenrofenUser.getInstance().searchContactForAddFamilyMember(account, homeID,
                new IBaseModelCallback<FamilyMemberToAdd>() {
                    @Override
                    public void onSuccess(FamilyMemberToAdd data) {
                        // The UI is filled first, then the contact is saved; a failed search saves
                        // nothing.
                        showAddMemberUI(data);
                        saveRecentContact(data.getUserName(), data.getUserAccount(), data.getImageUrl());
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        view.showError(CommonUtils.getRequestDesc(context, errorCode));
                    }
                });
    }

    private void searchForJoinHome() {
        view.showLoading();
        if (!NetUtil.isConnected(context)) {
            view.showError(context.getString(R.string.toast_network_error));
            return;
        }

        FenrofenUser.getInstance().searchContactForJoinFamily(account, new IBaseModelCallback<FenrofenFamilyToJoin>() {
            @Override
            public void onSuccess(FenrofenFamilyToJoin data) {
                showJoinHomeUI(data);
                saveRecentContact(data.getUserName(), data.getUserAccount(), data.getImageUrl());
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                view.showError(CommonUtils.getRequestDesc(context, errorCode));
            }
        });
    }

    /**
     * 查询用户信息
     */
    private void searchShareAccountInfo() {
        view.showLoading();
        if (!NetUtil.isConnected(context)) {
            view.showError(context.getString(R.string.toast_network_error));
            return;
        }
        Logger.i(TAG, "account:" + account);
        Logger.i(TAG, "deviceID:" + deviceID);
        // The device id is sent as a string, so a bundle without "deviceID" searches with "-1".
        FenrofenUser.getInstance().searchUser(account, deviceID + "", new ISearchUserCallback() {
            @Override
            public void onSuccess(ShareUserInfo tempUserShareInfo) {
                Logger.i(TAG, "搜索联系人成功..." + tempUserShareInfo);
                view.loadSuccess(shareType, tempUserShareInfo, deviceName);
                saveRecentContact(tempUserShareInfo.getUserName(), tempUserShareInfo.getUserAccount(), tempUserShareInfo.getUserIcon());
                // Success and failure report under the same event id with the same account key;
                // only resultcode differs, "1001" here or the error code on failure.
                Map<String, String> params = new HashMap<>();
                params.put("account", account);
                params.put("resultcode", "1001");
                StatInterface.getInstance().addData(params, "050205");
            }

            @Override
            public void onError(int code, String error) {
                Logger.i(TAG, "获取联系人失败...");
                view.showError(code, CommonUtils.getRequestDesc(context, code));
                Map<String, String> params = new HashMap<>();
                params.put("account", account);
                params.put("resultcode", code + "");
                StatInterface.getInstance().addData(params, "050205");
            }
        });
    }

    /**
     * Skips saving when the found account is the logged-in user's own, so a search for yourself
     * never enters the recent list. Otherwise it saves the contact and posts a refresh event so
     * recent contact lists can reload.
     */
    private void saveRecentContact(String name, String account, String img) {
        final String currentUserAccount = FenrofenUser.getInstance().getUserInfo().getUserAccount();
        if (TextUtils.equals(currentUserAccount, account))
            return;
        RecentContact rc = new RecentContact(name, account, img);
        RecentContactUtils.saveRecentContact(rc);
        RxBus.getInstance().post(new RxEvent.RefreshRecentContacts());
    }

    /**
     * Returns shareType in every branch; the early "return 2" happens only when shareType is
     * already 2 and just skips joinHome. The result says which action was attempted, not whether
     * it succeeded, since each request answers later through the view.
     */
    @Override
    public int share() {
        if (shareType == 0)
            shareDevice(deviceSharePermission);
        else if (shareType == 1)
            addMember(homeID, otherUserId, devicesAddMember);
        else if (shareType == 2) {
            if (homeListJoinHome != null && !homeListJoinHome.isEmpty())
                joinHome(homeListJoinHome);
            else
                return 2;
        }
        return shareType;
    }

    private void joinHome(List<HomeForJoin> data) {
        view.showLoading();
        if (!NetUtil.isConnected(context)) {
            view.showError(context.getString(R.string.toast_network_error));
            return;
        }

        // Only homes the user marked selected are sent. For example, three homes with only the
        // second selected gives a one-id list.
        List<String> idList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            final HomeForJoin home = data.get(i);
            if (home.isSelected)
                idList.add(home.data.getFamilyId());
        }
        // With nothing selected, an error is shown and no request is made.
        if (idList.isEmpty()) {
            view.showError(context.getString(R.string.toast_unselect));
            return;
        }

        Logger.i(TAG, "idList:" + idList);
        FenrofenUser.getInstance().joinFamily(idList, new IResultCallback() {
            @Override
            public void onSuccess() {
                Logger.i(TAG, "加入家庭请求发送成功...");
                view.shareRequestSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger.i(TAG, "加入家庭请求发送失败...");
                view.shareRequestFail(CommonUtils.getRequestDesc(context, errorCode));
            }
        });
    }

    /**
     * 分享给家庭成员
     */
    private void addMember(String homeID, String otherUserId, List<CameraInfo> devices) {
        view.showLoading();
        if (!NetUtil.isConnected(context)) {
            view.showError(context.getString(R.string.toast_network_error));
            return;
        }

        // Stays null when there are no devices, and null is what goes to addMemberToFamily in that
        // case.
        List<DevicePermission> devicePermissions = null;
        if (devices != null && !devices.isEmpty()) {
            devicePermissions = new ArrayList<>();
            for (int i = 0; i < devices.size(); i++) {
                CameraInfo camera = devices.get(i);
                String accessSign = camera.getSnNum();
                // The camera's serial number is the key into the map that callers fill through
                // getShareAccessSignAccessMap; a camera with no entry gets a null shareAccess.
                String shareAccess = shareAccessSignAccessMap.get(accessSign);
                // The permission comes from the camera object itself, not from
                // deviceSharePermission, which only the device share path uses.
                DevicePermission dp = new DevicePermission(camera.getDeviceID(), camera.getPermission(), shareAccess);
                devicePermissions.add(dp);
            }
        }

        Logger.i(TAG, "homeID=" + homeID + " otherID=" + otherUserId + " devicePermissions:" + devicePermissions);
        FenrofenUser.getInstance().addMemberToFamily(homeID, otherUserId, devicePermissions, new IResultCallback() {
            @Override
            public void onSuccess() {
                Logger.i(TAG, "添加成员请求发送成功...");
                // The refresh event is posted before the view is told, so screens listing family
                // members can reload.
                RxBus.getInstance().post(new RxEvent.RefreshFamilyMember(true));
                view.shareRequestSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger.i(TAG, "添加成员请求发送失败...");
                view.shareRequestFail(CommonUtils.getRequestDesc(context, errorCode));
            }
        });
    }

    /**
     * share() passes deviceSharePermission here, which is 0 unless setDeviceSharePermission ran
     * earlier.
     */
    private void shareDevice(int shareAccessSign) {
        view.showLoading();
        if (!NetUtil.isConnected(context)) {
            view.showError(context.getString(R.string.toast_network_error));
            return;
        }
        Logger.i(TAG, "account:" + account);
        Logger.i(TAG, "deviceID:" + deviceID);
        FenrofenUser.getInstance().shareDevice(account, deviceID + "", shareAccessSign, shareCustomerAccess,
                new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        Logger.i(TAG, "分享请求发送成功...");
                        view.shareRequestSuccess();
                        // These statistics use a different event id from the search result, with
                        // the device id added and the same success and error resultcode rule.
                        Map<String, String> params = new HashMap<>();
                        params.put("account", account);
                        params.put("deviceid", deviceID + "");
                        params.put("resultcode", "1001");
                        StatInterface.getInstance().addData(params, "050303");
                    }

                    @Override
                    public void onError(int code, String error) {
                        Logger.i(TAG, "分享请求发送失败...");
                        view.shareRequestFail(CommonUtils.getRequestDesc(context, code));
                        Map<String, String> params = new HashMap<>();
                        params.put("account", account);
                        params.put("deviceid", deviceID + "");
                        params.put("resultcode", code + "");
                        StatInterface.getInstance().addData(params, "050303");
                    }
                });
    }

    public int getShareType() {
        return shareType;
    }

    public long getDeviceID() {
        return deviceID;
    }

    public void setDeviceSharePermission(int type) {
        this.deviceSharePermission = type;
    }

    /**
     * Returns the SDK's current camera, not one looked up by this presenter's deviceID.
     */
    public CameraInfo getCameraInfo() {
        return FenrofenUser.getInstance().getCameraInfo();
    }

    public void setShareCustomerAccess(String customerAccess) {
        this.shareCustomerAccess = customerAccess;
    }

    /**
     * Returns the live map, not a copy; entries callers put here become the per-device shareAccess
     * values in addMember.
     */
    public HashMap<String, String> getShareAccessSignAccessMap() {
        return shareAccessSignAccessMap;
    }
}
