/*
 * Shows the user's device-share messages as a list inside the base message fragment, and lets the
 * user answer pending share invitations or delete handled ones. getDataList fetches the messages
 * from the SDK, wraps each one in a multi-select item and replaces the list contents. Tapping an
 * item in state 2 or 3 opens an accept/reject dialog, and for state 3 an accept opens a second
 * dialog that picks view-only or control access. Every answer goes through dealShareMessage, which
 * reloads the list on success and posts a device-list refresh event after an accept. Deletion
 * splits the selected messages into two id lists, and each list goes to its own SDK delete call.
 */
package com.dormelin.weeye.view.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.ShareMessage;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.IShareMessageCallback;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.bean.DeviceShareMsgForMultiSelect;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.adapter.DeviceShareMsgAdapter;

import java.util.ArrayList;
import java.util.List;

public class DeviceShareMsgFragment extends BaseMsgFragment<ShareMessage, DeviceShareMsgForMultiSelect> {
    private static final String TAG = DeviceShareMsgFragment.class.getSimpleName();
    @Override
    protected BaseQuickAdapter<DeviceShareMsgForMultiSelect, BaseViewHolder> createAdapter(ArrayList<DeviceShareMsgForMultiSelect> list) {
        String language = CommonUtils.getLangType(context);
        DeviceShareMsgAdapter adapter = new DeviceShareMsgAdapter(list, language);
        return adapter;
    }

    @Override
    protected View getEmptyView() {
        // Builds a fresh empty-state view on each call, inflated without a parent, with the
        // no-messages icon and the empty share-message tip.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view, null);
        ImageView ivEmptyViewIc = ((ImageView) emptyView.findViewById(R.id.iv_empty_view_ic));
        ivEmptyViewIc.setImageResource(R.drawable.ic_empty_view_no_messages);
        TextView tvEmptyViewTip = ((TextView) emptyView.findViewById(R.id.tv_empty_view_tip));
        tvEmptyViewTip.setText(R.string.toast_null_share_message);
        return emptyView;
    }

    @Override
    protected void getDataList(BaseQuickAdapter<DeviceShareMsgForMultiSelect, BaseViewHolder> adapter,
                               List<DeviceShareMsgForMultiSelect> list,
                               SwipeRefreshLayout layout) {
        // The indicator is switched on through the fragment's own swipeRefreshLayout, while both
        // callbacks switch off the layout passed in.
        swipeRefreshLayout.setRefreshing(true);
        FenrofenUser.getInstance().getShareMessage(new IShareMessageCallback() {
            @Override
            public void onSuccess(ArrayList<ShareMessage> shareMessages) {
                Logger.i(TAG, "获取设备分享消息列表成功..." + shareMessages);
                layout.setRefreshing(false);
                // Each SDK message is wrapped in a DeviceShareMsgForMultiSelect so it matches the
                // item type the adapter is built for.
                ArrayList<DeviceShareMsgForMultiSelect> newItems = new ArrayList<>();
                for (int i = 0; i < shareMessages.size(); i++) {
                    ShareMessage message = shareMessages.get(i);
                    DeviceShareMsgForMultiSelect msg = new DeviceShareMsgForMultiSelect(message);
                    newItems.add(msg);
                }
                // The list is replaced as a whole, not merged, so a refresh drops messages the
                // server no longer returns. On error the old items stay.
                list.clear();
                list.addAll(newItems);
                adapter.notifyDataSetChanged();
                // Called on success and on error alike, so the edit button follows the list either
                // way.
                updateEditBtn();
            }

            @Override
            public void onError(int i, String s) {
                layout.setRefreshing(false);
                ToastUtils.getInstance().showToast(CommonUtils.getRequestDesc(context, i));
                Logger.i(TAG, "获取设备分享消息列表失败...");
                updateEditBtn();
            }
        });
    }

    /**
     * Passes true to editableCallback when dataList has any items and false when it is empty.
     * Nothing happens if no callback has been set.
     */
    private void updateEditBtn() {
        if (editableCallback != null) {
            editableCallback.callback(!dataList.isEmpty());
        }
    }

    @Override
    protected void handleItemClick(ShareMessage data) {
        // Clicks on messages in any state other than 2 or 3 do nothing; see dealMessage.
        dealMessage(data);
    }

    /**
     * 处理分享消息
     */

    private void dealMessage(ShareMessage data) {
        //处理分享请求,
        String state = data.getState();
        String deviceName = data.getDeviceName();
        String msgID = data.getMsgID();
        String shareName = data.getShareName();
        // The equals calls are made on the literals, so a null state does not throw and is simply
        // ignored like any other state.
        if ("2".equals(state) || "3".equals(state)) {
            //接受别人的分享（2：普通用户；3：管理员）
            showAcceptShareDialog(shareName, deviceName, msgID, state);
        }
    }

    private void showAcceptShareDialog(String shareName, String deviceName, final String msgID, final String state) {
        // Converts color_main to a #rrggbb string for the HTML font tag. Each channel is 0 to 255,
        // and toHexString drops leading zeros, so single digits are padded: a red of 5 gives "5",
        // which is padded to "05".
        int color = getResources().getColor(R.color.color_main);
        String red = Integer.toHexString(Color.red(color));
        if (red.length() == 1) {
            red = "0" + red;
        }
        String green = Integer.toHexString(Color.green(color));
        if (green.length() == 1) {
            green = "0" + green;
        }
        String blue = Integer.toHexString(Color.blue(color));
        if (blue.length() == 1) {
            blue = "0" + blue;
        }
        String colorStr = "#" + red + green + blue;
        // Names are HTML-escaped before they go into markup, so characters such as < or & in a
        // name show as text instead of being parsed by Html.fromHtml. String.valueOf turns a null
        // name into "null".
        String shareNameHtml = TextUtils.htmlEncode(String.valueOf(shareName));
        String deviceNameHtml = TextUtils.htmlEncode(String.valueOf(deviceName));
        Spanned spanned;
        // Both branches build the same coloured device name and differ only in the format string:
        // state 3 uses msg_share_request_him, and every other state uses msg_share_request_you.
        if ("3".equals(state)) {
            //管理员
            String value = getResources().getString(R.string.msg_share_request_him);
            spanned = Html.fromHtml(String.format(value, shareNameHtml,
                    "<font color=" + colorStr + ">" + deviceNameHtml + "</font>" ));
        } else {
            //普通用户
            String value = getResources().getString(R.string.msg_share_request_you);
            spanned = Html.fromHtml(String.format(value, shareNameHtml,
                    "<font color=" + colorStr + ">" + deviceNameHtml + "</font>" ));
        }
        // Accepting a state 3 message opens the access choice before anything is sent. Accepting
        // any other state sends dealFlag 1 with access 0, and rejecting always sends dealFlag 0
        // with access 0.
        CommonUtils.showDlg(context, getString(R.string.alert_tips),
                spanned,
                getString(R.string.com_accept),
                (dialog, which) -> {
                    dialog.dismiss();
                    if ("3".equals(state)) {
                        //管理员
                        showSelectWindow(msgID, 1);
                    } else {
                        //普通用户
                        dealShareMessage(msgID, 1, 0);
                    }
                }, getString(R.string.com_reject), (dialog1, which1) -> {
                    dialog1.dismiss();
                    dealShareMessage(msgID, 0, 0);
                }, true);
    }

    /**
     * 管理员分享的控制和视频权限选择
     */

    private void showSelectWindow(final String msgID, final int dealFlag) {
        // Bottom-anchored dialog for an admin share. The view row sends access 0 and the control
        // row sends access 1, both with the dealFlag passed in. Cancel closes the dialog without
        // sending any answer.
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_shared_permission);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        View layoutView = dialog.findViewById(R.id.layoutView);
        final ImageView ivView = ((ImageView) dialog.findViewById(R.id.ivSelectedView));
        final View layoutControl = dialog.findViewById(R.id.layoutControl);
        final ImageView ivControl = ((ImageView) dialog.findViewById(R.id.ivSelectedControl));
        // The unavailable option in the shared layout is hidden, which leaves only the two access
        // choices.
        dialog.findViewById(R.id.layoutUnavailable).setVisibility(View.GONE);
        layoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //只有查看
                ivView.setVisibility(View.VISIBLE);
                dealShareMessage(msgID, dealFlag, 0);
                dialog.dismiss();
            }
        });
        layoutControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //有控制权限
                ivControl.setVisibility(View.VISIBLE);
                dealShareMessage(msgID, dealFlag, 1);
                dialog.dismiss();
            }
        });
        View tvCancel = dialog.findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Window attributes are applied after show(): full width, content height, anchored to the
        // bottom, with the mystyle animation.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // 设置显示位置
        wl.gravity = Gravity.BOTTOM | Gravity.CENTER;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        // 设置显示动画
        window.setWindowAnimations(R.style.mystyle);

    }





    public static DeviceShareMsgFragment newInstance() {
        DeviceShareMsgFragment deviceAlarmFragment = new DeviceShareMsgFragment();
        return deviceAlarmFragment;
    }

    @Override
    protected boolean isCanBeDeleted(DeviceShareMsgForMultiSelect item) {
        // States 2 and 3 are the invitations that dealMessage still offers to answer, so they
        // cannot be deleted. Every other state, including null, can be deleted.
        boolean result = !TextUtils.equals(item.data.getState(), "2")
                && !TextUtils.equals(item.data.getState(), "3");
        return result;
    }

    @Override
    protected void deleteMsgList(List<DeviceShareMsgForMultiSelect> list) {
        // One callback serves both delete calls below. Success hides the loading indicator and
        // reloads with getData, but only while baseActivity is set. Failure hides the indicator
        // and shows a toast.
        IResultCallback callback = new IResultCallback() {
            @Override
            public void onSuccess() {
                Logger.i(TAG, "删除请求成功...");
                if(baseActivity != null) {
                    baseActivity.dismissLoading();
                    getData();
                }
            }

            @Override
            public void onError(int i, String s) {
                Logger.i(TAG, "删除请求失败...");
                if(baseActivity != null) {
                    baseActivity.dismissLoading();
                }
                showToast(getString(R.string.com_delete) + getString(R.string.toast_fail));
            }
        };
        // Index 0 holds the ids for deleteShareMessage and index 1 the ids for
        // deleteSystemMessage. A slot stays null when no selected message belongs in it, and its
        // call is then skipped. When both slots are filled, two requests run and both report to
        // the same callback.
        Object[] objects = handleMessagesForDelete(list);
        if (objects[0] != null) {
            baseActivity.showLoading();
            List<String> msgIdList = (List<String>) objects[0];
            FenrofenUser.getInstance().deleteShareMessage(msgIdList, callback);
        }
        if (objects[1] != null) {
            baseActivity.showLoading();
            List<String> msgIdList = (List<String>) objects[1];
            FenrofenUser.getInstance().deleteSystemMessage(msgIdList, callback);
        }
    }


    /**
     * 处理可删除消息
     */

    private Object[] handleMessagesForDelete(List<DeviceShareMsgForMultiSelect> list) {
        // Sorts the messages by state. Ids of messages in state 0 or 1 go to slot 0. Messages in
        // any other state go to slot 1 only when their msgID is non-empty and all digits, and are
        // otherwise left out. Example: state 1 with id "x", state 4 with id "12" and state 4 with
        // id "a1" give slot 0 = ["x"] and slot 1 = ["12"].
        Object[] objects = new Object[2];
        for (DeviceShareMsgForMultiSelect msg : list) {
            String state = msg.data.getState();
            if (!TextUtils.equals(state, "0") && !TextUtils.equals(state, "1")) {
                    String msgId = msg.data.getMsgID();
                    if (!TextUtils.isEmpty(msgId) && msgId.matches("[0-9]*")) {
                        //系统分享
                        if (objects[1] == null) {
                            objects[1] = new ArrayList<String>();
                        }
                        List<String> msgIdList = (List<String>) objects[1];
                        msgIdList.add(msgId);
                    }
            } else {
                //设备分享
                if (objects[0] == null) {
                    objects[0] = new ArrayList<String>();
                }
                List<String> msgIdList = (List<String>) objects[0];
                // Ids for state 0 or 1 are added as they are, without the digit check used for
                // slot 1.
                msgIdList.add(msg.data.getMsgID());
            }
        }
        return objects;
    }

    /**
     * 处理分享消息
     */

    public void dealShareMessage(String msgID, final int dealFlag, final int shareAccessSign) {
        //0：拒绝；1：接受
        Logger.i(TAG, "dealFlag:" + dealFlag);
        long id;
        // A non-empty all-digit id that fits in a long is sent as its number. Any other id is sent as 0.
        if (msgID.matches("[0-9]+")) {
            try {
                id = Long.parseLong(msgID);
            } catch (NumberFormatException e) {
                id = 0L;
            }
        } else {
            id = 0L;
        }
        // Uses the fragment's own showLoading, unlike deleteMsgList, which goes through
        // baseActivity. Both callbacks dismiss it.
        showLoading();
        FenrofenUser.getInstance().dealShareMessage(id, shareAccessSign, dealFlag, new IResultCallback() {
            @Override
            public void onSuccess() {
                Logger.i(TAG, "请求处理成功...");
                dismissLoading();
                // The device-list refresh is posted only after an accept, and only while
                // MainActivity has a live instance. A reject just reloads the messages.
                if (dealFlag == 1
                        && MainActivity.getInstance() != null) {
                    //通知刷新设备列表，接受分享消息后刷新设备列表
                    RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
                }
                getData();
            }

            @Override
            public void onError(int i, String s) {
                dismissLoading();
                Logger.i(TAG, "请求处理失败...");
                // On failure the list is not reloaded. getRequestDesc turns the error code into a
                // message, which is shown as a toast.
                ToastUtils.getInstance().showToast(CommonUtils.getRequestDesc(context, i));
            }
        });
    }
}
