/*
 * Loads the system message list from the FenrofenUser SDK into an adapter and deletes messages by
 * timestamp. initData stores the context, creates the adapter for the view and starts the first
 * load, so it must run before the other methods. Each load clears the shared list, drops some
 * message types in filterData, then shows the data, an empty state or an error.
 */
package com.dormelin.weeye.presenter.setting;

import android.content.Context;

import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.SystemMessage;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.ISystemMessageCallback;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.SystemMessageAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SystemMessagePresenter implements SystemMessageContract.Presenter {

    private final String TAG = "SystemMessagePresenter";

    SystemMessageContract.View view;

    private Context context;

    private SystemMessageAdapter adapter;

    /**
     * Reused by every load and handed to the adapter after each one.
     */
    private List<SystemMessage> systemMessageList = new ArrayList<>();

    @Inject
    public SystemMessagePresenter(SystemMessageContract.View baseView){
        this.view=baseView;
    }

    public void initData(Context context) {
        this.context=context;
        initAdapter();
        getSystemMessageList();
    }


    /**
     * 获取全部系统消息
     */
    public void getSystemMessageList() {
        view.showLoading();
        // Cleared up front, so offline or failed loads leave the adapter with an empty list.
        systemMessageList.clear();

        if (!NetUtil.isConnected(context)) {
            adapter.setNewData(systemMessageList);
            view.showError(context.getString(R.string.toast_network_error));
            return;
        }

        FenrofenUser.getInstance().getSystemMessage(new ISystemMessageCallback() {
            @Override
            public void onSuccess(List<SystemMessage> list) {
                Logger.i(TAG, "获取系统消息列表成功..." + list);
                // Each message is filtered before the adapter sees the list; if every message is
                // dropped, the empty state shows.
                for (SystemMessage systemMessage : list) {
                    filterData(systemMessage);
                }
                adapter.setNewData(systemMessageList);
                if (systemMessageList.size() > 0) {
                    view.loadSuccess();
                } else {
                    view.showEmpty();
                }
            }

            @Override
            public void onError(final int errorCode, String msg) {
                Logger.i(TAG, "获取系统消息列表失败...");
                adapter.setNewData(systemMessageList);
                String errorMsg = CommonUtils.getRequestDesc(context, errorCode);
                view.showError(errorMsg);
            }
        });
    }

    /**
     * Type ids 1, 2, 4, 5 and 6 are dropped, and every other id is kept, since 11, 12 and the
     * default all add; for example, ids 1, 11 and 7 leave 11 and 7.
     */
    private void filterData(SystemMessage systemMessage) {
        switch (systemMessage.getMsgTypeID()) {
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
                break;
            case 11:
                systemMessageList.add(systemMessage);
                break;
            case 12:
                systemMessageList.add(systemMessage);
                break;
            default:
                systemMessageList.add(systemMessage);
                break;
        }
    }


    /**
     * 删除系统消息
     *
     * @param timeList 时间
     */
    public void deleteSystemMessage(ArrayList<Long> timeList) {
        // When offline, the view gets both the failure callback and a network error message, and
        // nothing is sent.
        if (!NetUtil.isConnected(context)) {
            view.deleteSystemMessageFail();
            view.showError(context.getString(R.string.toast_network_error));
            return;
        }
        // The SDK takes timestamps as strings, so 123L becomes "123", in the same order.
        ArrayList<String> timestamps=new ArrayList<>();
        for (int i =0; i<timeList.size();i++){
            timestamps.add(timeList.get(i)+"");
        }
        // The local list is not changed on success; the view is only told the outcome.
        FenrofenUser.getInstance().deleteSystemMessage(timestamps, new IResultCallback() {
            @Override
            public void onSuccess() {
                Logger.i(TAG, "删除系统消息成功...");
                view.deleteSystemMessageSuccess();
            }

            @Override
            public void onError(int errorCode, String msg) {
                Logger.i(TAG, "删除系统消息失败...");
                view.deleteSystemMessageFail();
            }
        });
    }


    private void initAdapter() {
        adapter = new SystemMessageAdapter(R.layout.item_system_message,null);
        view.setAdapter(adapter);
    }
}
