/*
 * Sends the account-move request through FenrofenUser when confirm is tapped, with the loading
 * indicator shown while it runs. On success it shows a done toast and closes. On error it shows
 * the text CommonUtils.getRequestDesc gives for the code and stays open so confirm can be tapped
 * again.
 */
package com.dormelin.weeye.view.activity.user;

import android.os.Bundle;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.dormelin.weeye.R;

/**
 * Moves the account to the data center of its region when the user confirms.
 */
public class AccountMoveActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_move);
        setTitle(getString(R.string.start_account_move));
        findViewById(R.id.tv_confirm).setOnClickListener(v -> moveAccount());
    }

    private void moveAccount() {
        // Both callbacks dismiss the loading indicator before anything else, so it never stays up
        // after the request ends.
        showLoading();
        FenrofenUser.getInstance().setAccountMove(new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                dismissLoading();
                showToast(getString(R.string.start_account_move_done));
                finish();
            }

            @Override
            public void onError(int code, String error) {
                dismissLoading();
                showToast(CommonUtils.getRequestDesc(AccountMoveActivity.this, code));
            }
        });
    }
}
