/*
 * Lists family-sharing messages for the signed-in user inside the base message screen. The list is
 * fetched through `FenrofenUser`, each message is wrapped for multi-select, and the adapter and
 * the edit-button callback are refreshed. Before display, each message gets `direction`,
 * `otherName` and, if missing, a default `familyName`, worked out from whether the current user
 * sent the invitation. Tapping a message opens an accept/reject dialog. Both that answer and a
 * multi-delete are sent to the server and then followed by `getData`. An accepted type-1 message
 * also posts a device refresh on `RxBus`.
 */
package com.dormelin.weeye.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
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
import com.fenrofen.sdk.bean.FamilyShareMsg;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.bean.HomeShareMsgForMultiSelect;
import com.dormelin.weeye.utils.DefaultFamilyNameCreator;
import com.dormelin.weeye.view.adapter.HomeShareMsgAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomeShareMsgFragment extends BaseMsgFragment<FamilyShareMsg, HomeShareMsgForMultiSelect> {
    private static final String TAG = "HomeShareMsgFragment";

    private static final String ARG_SHOW_TIME = "showTime";
    private static final String ARG_SHOW_TAG = "showTAG";

    /**
     * These flags are static and written by newInstance. Each instance reads its own flags from
     * its arguments, and these values serve only for an instance without arguments.
     */
    private static boolean showTAG;
    private static boolean showTime = true;

    public static HomeShareMsgFragment newInstance() {
        return newInstance(true);
    }

    public static HomeShareMsgFragment newInstance(boolean showTime) {
        // The one-argument form always passes `showTAG` as false.
        HomeShareMsgFragment.showTime = showTime;
        return newInstance(showTime, false);
    }

    /**
     * Flags go both into the statics and into the Bundle; `createAdapter` prefers the Bundle.
     */
    public static HomeShareMsgFragment newInstance(boolean showTime, boolean showTAG) {
        HomeShareMsgFragment.showTime = showTime;
        HomeShareMsgFragment.showTAG = showTAG;
        HomeShareMsgFragment fragment = new HomeShareMsgFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_SHOW_TIME, showTime);
        args.putBoolean(ARG_SHOW_TAG, showTAG);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter<HomeShareMsgForMultiSelect, BaseViewHolder> createAdapter(ArrayList<HomeShareMsgForMultiSelect> dataList) {
        Bundle args = getArguments();
        // `getBoolean`'s default falls back to the static value when the key is absent.
        boolean time = args != null ? args.getBoolean(ARG_SHOW_TIME, showTime) : showTime;
        boolean tag = args != null ? args.getBoolean(ARG_SHOW_TAG, showTAG) : showTAG;
        return new HomeShareMsgAdapter(dataList, CommonUtils.getLangType(context), time, tag);
    }


    @Override
    protected void getDataList(BaseQuickAdapter<HomeShareMsgForMultiSelect, BaseViewHolder> adapter, List<HomeShareMsgForMultiSelect> dataList, SwipeRefreshLayout frameLayout) {
        // The refresh spinner starts before the request; both callbacks stop it through
        // `frameLayout`.
        swipeRefreshLayout.setRefreshing(true);
        FenrofenUser.getInstance().getFamilyShareMessages(new IBaseModelCallback<List<FamilyShareMsg>>() {
            @Override
            public void onSuccess(List<FamilyShareMsg> homeShareMsgs) {
                Logger.i(TAG, "获取家庭分享消息列表成功..." + homeShareMsgs);
                frameLayout.setRefreshing(false);
                ArrayList<HomeShareMsgForMultiSelect> homeShareMsgForMultiSelectArrayList = new ArrayList<>();
                for (int i = 0; i < homeShareMsgs.size(); i++) {
                    FamilyShareMsg homeShareMsg = homeShareMsgs.get(i);
                    HomeShareMsgForMultiSelect homeShareMsgForMultiSelect = new HomeShareMsgForMultiSelect(homeShareMsg);
                    // Fills `direction`, `otherName` and a possible default `familyName` on each
                    // message before the list is shown.
                    getDirectionAndHomeName(homeShareMsg);
                    homeShareMsgForMultiSelectArrayList.add(homeShareMsgForMultiSelect);
                }
                // The shared list is replaced only once the new list is fully built; on failure it
                // keeps its old contents.
                dataList.clear();
                dataList.addAll(homeShareMsgForMultiSelectArrayList);
                adapter.notifyDataSetChanged();
                // Runs after both success and failure so the edit button matches the current list.
                updateEditBtn();
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                frameLayout.setRefreshing(false);
                ToastUtils.getInstance().showToast(CommonUtils.getRequestDesc(context, code));
                Logger.i(TAG, "获取设备分享消息列表失败...");
                updateEditBtn();
            }
        });
    }

    private void updateEditBtn() {
        if (editableCallback != null) {
            // Passes true only when at least one message is listed.
            editableCallback.callback(!this.dataList.isEmpty());
        }
    }

    private void getDirectionAndHomeName(FamilyShareMsg homeShareMsg) {
        int direction;
        String otherName;
        // If the current user is the inviter, direction is 0 and the other party is the receiver;
        // otherwise direction is 1 and the other party is the inviter. A missing family name is
        // built from the inviter's name for msgType 1 and from the receiver's name for msgType 2.
        // Any other msgType leaves it empty.
        if (FenrofenUser.getInstance().getUserInfo().getUserID() == homeShareMsg.inviter) {
            direction = 0;
            otherName = homeShareMsg.receiverName;
            if (TextUtils.isEmpty(homeShareMsg.familyName)) {
                if (homeShareMsg.msgType == 1) {
                    homeShareMsg.familyName = DefaultFamilyNameCreator.getDefaultFamilyName(FenrofenUser.getInstance().getUserInfo().getNickName());
                } else if (homeShareMsg.msgType == 2) {
                    homeShareMsg.familyName = DefaultFamilyNameCreator.getDefaultFamilyName(otherName);
                }
            }
        } else {
            direction = 1;
            otherName = homeShareMsg.inviterName;
            if (TextUtils.isEmpty(homeShareMsg.familyName)) {
                if (homeShareMsg.msgType == 1) {
                    homeShareMsg.familyName = DefaultFamilyNameCreator.getDefaultFamilyName(otherName);
                } else if (homeShareMsg.msgType == 2) {
                    homeShareMsg.familyName = DefaultFamilyNameCreator.getDefaultFamilyName(FenrofenUser.getInstance().getUserInfo().getNickName());
                }
            }
        }

        homeShareMsg.otherName = otherName;
        homeShareMsg.direction = direction;
    }

    @Override
    protected void handleItemClick(FamilyShareMsg data) {
        dealMsg(data);
    }

    @Override
    protected boolean isCanBeDeleted(HomeShareMsgForMultiSelect item) {
        // A message can be deleted unless it is of type 1 or 2 with `dealFlag` 2. For example,
        // type 1 with flag 2 gives false, type 1 with flag 0 gives true, and type 3 gives true
        // whatever its flag.
        return ((item.data.msgType != 1 && item.data.msgType != 2)
                || (item.data.dealFlag != 2));
    }


    private void dealMsg(FamilyShareMsg data) {
        showAcceptDialog(data);
    }


    private void showAcceptDialog(FamilyShareMsg data) {
        Spanned spanned = null;
        int mainColor = getResources().getColor(R.color.color_main);
        // Builds "#rrggbb" from the main colour, padding one-digit parts; a red value of 10 gives
        // "a", which becomes "0a". Alpha is dropped.
        String rColor = Integer.toHexString(Color.red(mainColor));
        String gColor = Integer.toHexString(Color.green(mainColor));
        String bColor = Integer.toHexString(Color.blue(mainColor));
        String hexColor = "#";
        hexColor += rColor.length() == 1 ? "0" + rColor : rColor;
        hexColor += gColor.length() == 1 ? "0" + gColor : gColor;
        hexColor += bColor.length() == 1 ? "0" + bColor : bColor;
        // names come from other users, so they are escaped before being rendered as HTML
        String otherName = TextUtils.htmlEncode(String.valueOf(data.otherName));
        String familyName = TextUtils.htmlEncode(String.valueOf(data.familyName));
        // Only the family name is coloured. For any other msgType, `spanned` stays null when
        // passed to the dialog.
        if (data.msgType == 1) {
            spanned = Html.fromHtml("" + String.format(getString(R.string.home_share_you_deal_other_request), otherName, "<font color=" + hexColor + ">" + familyName + "</font>"));
        } else if (data.msgType == 2) {
            spanned = Html.fromHtml("" + String.format(getString(R.string.home_share_other_request_join_you), otherName, "<font color=" + hexColor + ">" + familyName + "</font>"));
        }
        CommonUtils.showDlg(context, this.getString(R.string.alert_tips),
                spanned,
                this.getString(R.string.com_accept),
                (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    // Accept sends `dealFlag` 1 and asks for a device refresh only for msgType 1;
                    // reject below sends 0 and never refreshes.
                    dealHomeMsg(data.msgID, 1, (data.msgType == 1));
                },
                this.getString(R.string.com_reject),
                (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    dealHomeMsg(data.msgID, 0, false);
                },
                true);
    }

    private void dealHomeMsg(String messageId, int dealFlag, boolean needRefreshFamily) {
        showLoading();
        // The server call takes a list, so the single id is wrapped.
        List<String> messageIds = Collections.singletonList(messageId);
        FenrofenUser.getInstance().dealFamilyShareMessage(messageIds, dealFlag, new IResultCallback() {
            @Override
            public void onSuccess() {
                dismissLoading();
                if (needRefreshFamily) {
                    // Posted before `getData` so listeners reload devices after an accepted type-1
                    // message.
                    RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
                }
                getData();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dismissLoading();
                // On failure the loading view is closed and the list is not reloaded.
                showToast(CommonUtils.getRequestDesc(context, errorCode));
            }
        });

    }


    @Override
    protected void deleteMsgList(List<HomeShareMsgForMultiSelect> deleteList) {
        showLoading();
        // Collects every selected message's id so one request deletes them all.
        ArrayList<String> msgIds = new ArrayList<>();
        for (int i = 0; i < deleteList.size(); i++) {
            msgIds.add(deleteList.get(i).data.msgID);
        }
        FenrofenUser.getInstance().deleteFamilyShareMessage(msgIds, new IResultCallback() {
            @Override
            public void onSuccess() {
                dismissLoading();
                getData();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                showToast(CommonUtils.getRequestDesc(context, errorCode));
                dismissLoading();
            }
        });
    }

    @Override
    protected View getEmptyView() {
        // Inflated with no parent, because the base class decides where the empty view is placed.
        View view = getLayoutInflater().inflate(R.layout.empty_view, null);
        ((ImageView) view.findViewById(R.id.iv_empty_view_ic)).setImageResource(R.drawable.ic_empty_view_no_messages);
        ((TextView) view.findViewById(R.id.tv_empty_view_tip)).setText(R.string.toast_null_share_message);
        return view;
    }
}
