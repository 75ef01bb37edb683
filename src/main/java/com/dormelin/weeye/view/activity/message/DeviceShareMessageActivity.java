/*
 * Loads the account's share messages from the cloud and builds one row per message in a plain
 * LinearLayout, with accept and reject buttons on pending rows. Each accept or reject calls the
 * cloud and, after a successful reply, reloads the whole list through getData. The "msgID" extra
 * is read in onCreate but only logged; it neither filters nor highlights any row.
 */
package com.dormelin.weeye.view.activity.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.ShareMessage;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.IShareMessageCallback;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;

import java.util.ArrayList;

/**
 * Device share messages (opened from a share push or the share event, "msgID" names the message):
 * pending requests ("2" from a user, "3" from an admin) are accepted or rejected here.
 */
public class DeviceShareMessageActivity extends BaseActivity {
    private static final String TAG = DeviceShareMessageActivity.class.getSimpleName();

    private LinearLayout llMessages;
    private TextView tvEmpty;
    /**
     * Used only in the log line of getData's success callback.
     */
    private String msgID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_share_message);
        setTitle(getString(R.string.start_share_message_title));
        llMessages = findViewById(R.id.ll_share_messages);
        tvEmpty = findViewById(R.id.tv_share_empty);
        msgID = getIntent().getStringExtra("msgID");
        getData();
    }

    /**
     * On error the previous rows stay as they were, and only a toast with the text for the request
     * code is shown.
     */
    private void getData() {
        FenrofenUser.getInstance().getShareMessage(new IShareMessageCallback() {
            @Override
            public void onSuccess(ArrayList<ShareMessage> shareMessages) {
                Logger.i(TAG, "share messages: " + shareMessages.size() + ", opened for " + msgID);
                showMessages(shareMessages);
            }

            @Override
            public void onError(int i, String s) {
                showToast(CommonUtils.getRequestDesc(DeviceShareMessageActivity.this, i));
            }
        });
    }

    private void showMessages(ArrayList<ShareMessage> shareMessages) {
        // Rows are rebuilt from scratch on every load, so repeated reloads never stack duplicate
        // rows.
        llMessages.removeAllViews();
        // The empty text shows only when the returned list has no entries.
        tvEmpty.setVisibility(shareMessages.isEmpty() ? View.VISIBLE : View.GONE);
        LayoutInflater inflater = LayoutInflater.from(this);
        for (ShareMessage message : shareMessages) {
            View item = inflater.inflate(R.layout.item_start_share_message, llMessages, false);
            ((TextView) item.findViewById(R.id.tv_share_text)).setText(
                    getString(R.string.start_share_request_text, message.getShareName(), message.getDeviceName()));
            // Any state other than "2" or "3" gets a read-only row with no buttons.
            boolean pending = "2".equals(message.getState()) || "3".equals(message.getState());
            TextView tvAccept = item.findViewById(R.id.tv_share_accept);
            TextView tvReject = item.findViewById(R.id.tv_share_reject);
            tvAccept.setVisibility(pending ? View.VISIBLE : View.GONE);
            tvReject.setVisibility(pending ? View.VISIBLE : View.GONE);
            // Each row's listeners capture that row's message, so the id sent is always the one
            // shown in the row.
            tvAccept.setOnClickListener(v -> dealShareMessage(message.getMsgID(), 1));
            tvReject.setOnClickListener(v -> dealShareMessage(message.getMsgID(), 0));
            llMessages.addView(item);
        }
    }

    private void dealShareMessage(String id, final int dealFlag) {
        //0：拒绝；1：接受
        showLoading();
        // A non-numeric id makes Long.parseLong throw NumberFormatException here, after
        // showLoading and before any request.
        FenrofenUser.getInstance().dealShareMessage(Long.parseLong(id), dealFlag, new IResultCallback() {
            @Override
            public void onSuccess() {
                dismissLoading();
                if (dealFlag == 1) {
                    // Only an accept posts RefreshDevices(true) on the RxBus for listeners
                    // elsewhere; a reject just reloads this list.
                    RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
                }
                getData();
            }

            @Override
            public void onError(int i, String s) {
                // Loading is dismissed on both paths before the toast.
                dismissLoading();
                showToast(CommonUtils.getRequestDesc(DeviceShareMessageActivity.this, i));
            }
        });
    }
}
