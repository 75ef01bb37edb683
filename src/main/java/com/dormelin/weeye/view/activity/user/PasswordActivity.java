/*
 * Resets a forgotten password for an account passed in by the account step. The extras give the
 * account and the region's country code. LoginFormatUtils decides whether the account is an email,
 * and both requests put it in the email slot or the phone slot with the other left empty. A
 * successful code request starts a UserViewModel countdown, and the observed value enables or
 * locks the get-code label. Submit checks the code and the password rule before calling the reset,
 * and finishes with RESULT_OK only on success.
 */
package com.dormelin.weeye.view.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.RegionInfo;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.LoginFormatUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IResetPasswordCallback;
import com.fenrofen.sdk.callback.IValidateCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.utils.PasswordCheck;

/**
 * A forgotten password ("userAccount", "regionInfo" from the account step): a code is sent to the
 * account, and the code with the new password resets it at the cloud. RESULT_OK when done.
 */
public class PasswordActivity extends BaseActivity {

    private String account;
    /**
     * Stays empty when the region or its country code is missing, so the requests never get a null
     * country code.
     */
    private String countryCode = "";
    private EditText etCode;
    private EditText etPassword;
    /** Counts down the seconds before a new code may be asked (-1 once it may). */
    private UserViewModel codeWait;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_password);
        setTitle(getString(R.string.user_forgot_password));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            account = bundle.getString("userAccount");
            // The region arrives as a serialized RegionInfo under "regionInfo".
            RegionInfo regionInfo = (RegionInfo) bundle.getSerializable("regionInfo");
            if (regionInfo != null && regionInfo.getCountryCode() != null) {
                countryCode = regionInfo.getCountryCode();
            }
        }
        ((TextView) findViewById(R.id.tv_account)).setText(account);
        etCode = findViewById(R.id.et_code);
        etPassword = findViewById(R.id.et_password);
        findViewById(R.id.tvGetCode).setOnClickListener(v -> getCode());
        // The model is scoped to this activity. observe ties delivery to the activity's lifecycle,
        // so updates only reach the label while the screen is active.
        codeWait = new ViewModelProvider(this).get(UserViewModel.class);
        codeWait.getCountdownTime().observe(this, this::setCodeEffectiveTimeView);
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    private boolean isEmail() {
        return LoginFormatUtils.isEmail(account);
    }

    private void getCode() {
        showLoading();
        FenrofenUser.getInstance().getValidateCodeWithAccount(countryCode, isEmail() ? "" : account, isEmail() ? account : "",
                new IValidateCallback() {
                    @Override
                    public void onSuccess(int leftTime) {
                        dismissLoading();
                        showToast(R.string.com_customer_send);
                        // The server's leftTime seeds the countdown.
                        codeWait.startTimeCount(leftTime);
                    }

                    @Override
                    public void onError(int i, String s) {
                        dismissLoading();
                        showToast(CommonUtils.getRequestDesc(PasswordActivity.this, i));
                    }
                });
    }

    /** The code label shows the seconds before a new code may be asked, as registration's does. */
    private void setCodeEffectiveTimeView(int second) {
        TextView getCode = findViewById(R.id.tvGetCode);
        // Any value of zero or below, including -1, enables the label with plain text. For example
        // 42 locks it and reads the get-code text followed by "(42s)".
        getCode.setEnabled(second <= 0);
        getCode.setText(second <= 0 ? getString(R.string.user_get_code) : getString(R.string.user_get_code) + "(" + second + "s)");
    }

    private void submit() {
        String code = etCode.getText().toString().trim();
        // The password is trimmed too, so leading or trailing spaces are dropped before the rule
        // check and the request.
        String pwd = etPassword.getText().toString().trim();
        // The code is checked first, then the password rule; each failure toasts and returns
        // without a request.
        if (TextUtils.isEmpty(code)) {
            showToast(R.string.toast_null_code);
            return;
        }
        if (!PasswordCheck.checkPwd3(pwd)) {
            showToast(R.string.com_user_pwd_rule);
            return;
        }
        showLoading();
        FenrofenUser.getInstance().resetPasswordWithAccount(countryCode, isEmail() ? "" : account, isEmail() ? account : "",
                pwd, code, new IResetPasswordCallback() {
                    @Override
                    public void onSuccess() {
                        dismissLoading();
                        showToast(R.string.toast_operation_success);
                        // Only success sets the result and closes. On error the screen stays open
                        // with its inputs so the user can retry.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        dismissLoading();
                        // Reuses the same error-code-to-message mapping as the code request.
                        showToast(CommonUtils.getRequestDesc(PasswordActivity.this, errorCode));
                    }
                });
    }
}
