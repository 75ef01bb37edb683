/*
 * Lists saved login accounts, each with a delete button. Tapping delete opens a confirmation
 * dialog. Confirming removes that row, passes the remaining list to the callback to persist, tells
 * the callback when the list becomes empty, and refreshes every row. Cancelling only closes the
 * dialog.
 */
package com.dormelin.weeye.view.adapter;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.UserInfo;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;

import java.util.List;

public class LoginAccountAdapter extends BaseQuickAdapter<UserInfo, LoginAccountAdapter.AccountViewHolder> {

    private LoginAccountCallback mCallback;

    public interface LoginAccountCallback {
        void showHideStatus();

        void saveAccountData(List<UserInfo> accountList);
    }

    public LoginAccountAdapter(LoginAccountCallback callback) {
        super(R.layout.item_account);
        mCallback = callback;
    }

    @Override
    protected void convert(AccountViewHolder helper, UserInfo item) {
        helper.accountDel.setVisibility(View.VISIBLE);
        helper.account.setText(item.getUserAccount());
        // The position is stored on the button when the row is bound and read back on click, so
        // the dialog targets the row as it was last bound.
        helper.accountDel.setTag(helper.getLayoutPosition());
        helper.accountDel.setOnClickListener((view) -> {
            int pos = (int) view.getTag();
            UserInfo model = getItem(pos);
            String mAccount = model.getUserAccount();
            // Both dialog buttons get an AccountDelClick for the same position; only the cancel
            // flag differs.
            CommonUtils.showDlg(mContext, mContext.getString(R.string.alert_tips), mContext.getString(R.string.alert_delete) +
                            " " + mAccount + " ?",
                    mContext.getString(R.string.com_ok), new AccountDelClick(pos, false),
                    mContext.getString(R.string.com_cancel), new AccountDelClick(pos, true), false);
        });
    }

    public class AccountViewHolder extends BaseViewHolder {

        @BindView(R2.id.iv_account_del)
        public ImageView accountDel;

        @BindView(R2.id.tv_account)
        public TextView account;

        public AccountViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private class AccountDelClick implements DialogInterface.OnClickListener {
        private int mPosition;
        private boolean isCancel;

        AccountDelClick(int position, boolean bCancel) {
            this.mPosition = position;
            this.isCancel = bCancel;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            if (isCancel) {
                return;
            }
            // Removal comes before saving, so the callback receives the list without the deleted
            // account. showHideStatus fires only when that removal empties the list.
            remove(mPosition);
            mCallback.saveAccountData(getData());
            if (getData().size() == 0) {
                mCallback.showHideStatus();
            }
            // A full refresh binds every row again, which renews the position tags that the
            // removal shifted.
            notifyDataSetChanged();
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
