/*
 * Lists and deletes the accounts a device has been shared with. initData stores the context, reads
 * the device id from the bundle, creates the adapter and hands it to the view, then loads the
 * list. The later calls rely on that order because they use the context and the adapter. Loading
 * and deleting both check the network first and report through view callbacks.
 */
package com.dormelin.weeye.presenter.setting;

import android.content.Context;
import android.os.Bundle;

import com.fenrofen.base.common.UtilsSharedPreference;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.ShareUserInfo;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.IShareUserListCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.DeviceShareTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DeviceShareTypePresenter extends SettingPresenter implements DeviceShareTypeContract.Presenter {

    private final String TAG = "DeviceShareTypePresenter";

    DeviceShareTypeContract.View view;

    private Context context;

    private DeviceShareTypeAdapter adapter;

    /**
     * Read from the bundle key deviceID, -1 when absent, and sent to the SDK as a decimal string
     * such as "-1".
     */
    private long deviceID;

    private ArrayList<ShareUserInfo> deviceList = new ArrayList<>();

    @Inject
    public DeviceShareTypePresenter(DeviceShareTypeContract.View baseView){
        this.view=baseView;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        this.context = context;
        deviceID = bundle.getLong("deviceID",-1l);
        initAdapter();
        // Needs the adapter created just above, since the load feeds the adapter on every outcome.
        getShareContactList();
    }


    /**
     * 获取分享历史联系人
     */
    public void getShareContactList() {
        view.showLoading();
        // Cleared before each load so a refresh replaces the list rather than appending to it; the
        // offline and error paths hand the adapter this empty list.
        deviceList.clear();

        if (!NetUtil.isConnected(context)) {
            adapter.setNewData(deviceList);
            view.showError(context.getString(R.string.toast_network_error));
            return;
        }

        FenrofenUser.getInstance().getHistoryShare("" + deviceID, new IShareUserListCallback() {
            @Override
            public void onSuccess(ArrayList<ShareUserInfo> shareUserInfos) {
                Logger.i(TAG, "获取历史联系人列表成功..." + shareUserInfos);
                deviceList.addAll(shareUserInfos);
                adapter.setNewData(deviceList);
                // A successful but empty answer shows the empty state, not an error.
                if (deviceList.size() > 0) {
                    view.loadSuccess();
                } else {
                    view.showEmpty();
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                Logger.i(TAG, "获取历史联系人列表失败...");
                adapter.setNewData(deviceList);
                // CommonUtils maps the SDK error code to a message before it is shown.
                String errorMsg = CommonUtils.getRequestDesc(context, errorCode);
                view.showError(errorMsg);
            }
        });
    }


    /**
     * 删除历史联系人
     *
     * @param contactList 选中账号
     */
    @Override
    public void deleteHistoryContact(List<String> contactList) {
       //网络判断
        if (!NetUtil.isConnected(context)) {
            view.deleteContactFail();
            view.showError(context.getString(R.string.toast_network_error));
            return;
        }

        // The selected accounts become one JSON array string, for example ["a","b"], sent in the
        // order given.
        BaseJSONArray jsonArray = new BaseJSONArray();
        for (int i = 0; i < contactList.size(); i++) {
            jsonArray.put(contactList.get(i));
        }
        String contact = jsonArray.toString();
        Logger.i(TAG, "删除账号:" + contact);
        // The phone code comes from shared preferences under the key phoneCode. The list is not
        // reloaded here; the view is only told of success or failure.
        FenrofenUser.getInstance().deleteHistoryShare(contact, "" + deviceID, new UtilsSharedPreference(context).getPhoneCode("phoneCode"), new IResultCallback() {
            @Override
            public void onSuccess() {
                Logger.i(TAG, "删除历史联系人成功...");
                view.deleteContactSuccess();
            }

            @Override
            public void onError(int errorCode, String msg) {
                Logger.i(TAG, "删除历史联系人失败...");
                view.deleteContactFail();
            }
        });
    }


    private void initAdapter() {
        adapter = new DeviceShareTypeAdapter(R.layout.item_share_contact,null);
        view.setAdapter(adapter);

        // Row clicks go straight to the view with the clicked item view and its data.
        adapter.setOnItemClickListener((view1, info) -> {
            view.onItemClick(view1,info);
        });
    }
}
