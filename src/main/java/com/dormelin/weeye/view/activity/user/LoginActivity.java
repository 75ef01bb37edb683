/*
 * Login screen built on view binding, with a LoginPresenter the activity creates itself. onCreate
 * opens the account preferences, creates the presenter and wires the views, then asks the
 * presenter to load regions and saved accounts. The presenter answers through the
 * LoginContract.View methods such as initRegionView, initAccountView, loginSuccess and
 * showErrorDialog. A login needs an account, a password and a chosen region. Without a region, the
 * region picker opens instead, and its choice comes back through onActivityResult. On success, the
 * remember-password flag and password are saved and the main screen opens. When launched with
 * "token" true, a dialog first reports that the login expired.
 */
package com.dormelin.weeye.view.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.StringConstants;
import com.fenrofen.base.entity.app_bean.RegionInfo;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.bean.UserInfo;
import com.dormelin.weeye.R;
import com.dormelin.weeye.databinding.ActivityLoginBinding;
import com.dormelin.weeye.databinding.PopAccountBinding;
import com.dormelin.weeye.presenter.LoginContract;
import com.dormelin.weeye.presenter.LoginPresenter;
import com.dormelin.weeye.view.adapter.LoginAccountAdapter;

import java.util.List;
import java.util.Locale;

/**
 * Login with account, password and region. Opened with "token" true when the session ended
 * elsewhere (token expired, logged in on another device); a successful login opens the main screen.
 */
public class LoginActivity extends BaseActivity implements LoginContract.View {

    /**
     * Request code for the region picker. onActivityResult accepts a region only when this code
     * matches.
     */
    private static final int REQUEST_REGION = 52;

    private ActivityLoginBinding binding;
    private LoginPresenter presenter;
    private SharedPreferences accountPreferences;
    private PopupWindow accountPop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The preferences are opened before initView, which reads the remember-password flag from
        // them.
        accountPreferences = getSharedPreferences(StringConstants.ACCOUNT_PREFERENCES, Context.MODE_PRIVATE);
        presenter = new LoginPresenter(this);
        initView();
        // initView runs before these loads, so the remember-password checkbox already holds its
        // saved state when initAccountView decides whether to fill in the saved password.
        presenter.loadRegionData(this);
        presenter.loadUserAccountData(this);
        presenter.initRegionData(this);

        Bundle bundle = getIntent().getExtras();
        // Missing extras or a missing "token" key both mean no dialog is shown.
        if (bundle != null && bundle.getBoolean("token", false)) {
            CommonUtils.showDialog(this, getString(R.string.toast_login_expire), (dialog, which) -> dialog.dismiss(), false);
        }
    }

    @Override
    public void initView() {
        // The server switch and the third-party login icons are hidden, and none of them gets a
        // listener here.
        binding.btnChangeServer.setVisibility(View.GONE);
        binding.tvOr.setVisibility(View.GONE);
        binding.ivFacebook.setVisibility(View.GONE);
        binding.ivTwitter.setVisibility(View.GONE);
        binding.ivWechart.setVisibility(View.GONE);
        binding.ivSkype.setVisibility(View.GONE);

        binding.cbxRememberPwd.setChecked(accountPreferences.getBoolean(StringConstants.SP_KEY_REMEMBER_PWD, false));
        binding.tvRememberPwd.setOnClickListener(v -> binding.cbxRememberPwd.toggle());
        // When checked, the password shows as plain text; otherwise it is masked. The cursor is
        // then moved back to the end of the text.
        binding.chkPwd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.etPassword.setTransformationMethod(isChecked
                    ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            binding.etPassword.setSelection(binding.etPassword.getText().length());
        });
        binding.tvLogin.setOnClickListener(v -> onLoginClick());
        binding.layoutRegion.setOnClickListener(v -> onRegionClick());
        binding.tvRegister.setOnClickListener(v -> goInputAccount(0));
        binding.tvForgetPassword.setOnClickListener(v -> goInputAccount(1));
    }

    private void onLoginClick() {
        // Taps that CommonUtils.isFrequently reports as too close together are dropped, so one
        // burst of taps sends one login.
        if (CommonUtils.isFrequently()) {
            return;
        }
        String account = binding.etAccount.getText().toString().trim();
        // Only the account is trimmed, so spaces at either end of the password stay part of it.
        String pwd = binding.etPassword.getText().toString();
        if (TextUtils.isEmpty(account)) {
            showToast(getString(R.string.toast_null_account));
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            showToast(getString(R.string.toast_null_password));
            return;
        }
        // Without a region, the picker opens and no login is sent. The user has to tap login again
        // after picking.
        if (presenter.getRegionInfo() == null) {
            onRegionClick();
            return;
        }
        showLoading();
        presenter.login(account, pwd);
    }

    private void onRegionClick() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("region", presenter.getRegionInfo());
        bundle.putSerializable("region_map", presenter.getRegionCodeHashMap());
        Intent intent = new Intent(this, RegionActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_REGION);
    }

    private void goInputAccount(int activityType) {
        Bundle bundle = new Bundle();
        bundle.putInt("activityType", activityType);
        bundle.putSerializable("regionInfo", presenter.getRegionInfo());
        // activityType is 0 for register and 1 for forgot password, going by the two listeners
        // above. The typed account and the current region travel along with it.
        bundle.putString("userAccount", binding.etAccount.getText().toString().trim());
        // by name: the account screens come with their own (account) part of the app
        Intent intent = new Intent().setClassName(this, "com.dormelin.weeye.view.activity.user.InputAccountActivity");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one that returns no extras, leaves the current region unchanged.
        if (requestCode == REQUEST_REGION && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            presenter.setRegionInfo((RegionInfo) data.getExtras().getSerializable("regionInfo"));
            initRegionView(presenter.getRegionInfo());
        }
    }

    @Override
    public void initRegionView(RegionInfo regionInfo) {
        if (regionInfo != null) {
            binding.tvRegion.setText(regionInfo.getRegionName());
            // For example, a phone code of 44 is shown as "+44".
            binding.tvRegionCode.setText(String.format(Locale.CHINA, "%s%s", "+", regionInfo.getPhoneCode()));
        }
    }

    @Override
    public void initAccountView(UserInfo userInfo, boolean isShowData) {
        if (userInfo != null) {
            binding.etAccount.setText(userInfo.getUserAccount());
            // The saved password is filled in only when the checkbox, restored from preferences in
            // initView, is checked.
            if (binding.cbxRememberPwd.isChecked()) {
                binding.etPassword.setText(accountPreferences.getString(StringConstants.SP_KEY_LOGIN_PWD, ""));
            }
        }
        if (isShowData) {
            // The account dropdown is attached only when the presenter reports saved data to show.
            binding.etAccount.setOnClickListener(v -> showAccountPop());
        }
    }

    /**
     * The saved accounts under the account field: a tap fills it in, the delete icon forgets one.
     */
    private void showAccountPop() {
        // With zero or one saved account, no dropdown opens.
        if (presenter.getAccountList().size() < 2) {
            return;
        }
        // The popup and its adapter are built on the first open and reused afterwards. The popup's
        // width is the account field's width at that first call.
        if (accountPop == null) {
            PopAccountBinding popBinding = PopAccountBinding.inflate(getLayoutInflater());
            LoginAccountAdapter adapter = new LoginAccountAdapter(new LoginAccountAdapter.LoginAccountCallback() {
                @Override
                public void showHideStatus() {
                    accountPop.dismiss();
                }

                @Override
                public void saveAccountData(List<UserInfo> accountList) {
                    presenter.saveAccountData(accountList);
                }
            });
            adapter.setNewData(presenter.getAccountList());
            adapter.setOnItemClickListener((a, view, position) -> {
                // The account is read from the presenter's list by position, so that list and the
                // adapter's list must stay in the same order. The password field is cleared as
                // well.
                binding.etAccount.setText(presenter.getAccountList().get(position).getUserAccount());
                binding.etPassword.setText("");
                accountPop.dismiss();
            });
            popBinding.rvAccount.setLayoutManager(new LinearLayoutManager(this));
            popBinding.rvAccount.setAdapter(adapter);
            accountPop = new PopupWindow(popBinding.getRoot(), binding.etAccount.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        accountPop.showAsDropDown(binding.etAccount);
    }

    @Override
    public void loginSuccess() {
        dismissLoading();
        SharedPreferences.Editor editor = accountPreferences.edit();
        boolean remember = binding.cbxRememberPwd.isChecked();
        editor.putBoolean(StringConstants.SP_KEY_REMEMBER_PWD, remember);
        // When remember is off, an empty string overwrites any password saved earlier.
        editor.putString(StringConstants.SP_KEY_LOGIN_PWD, remember ? binding.etPassword.getText().toString() : "");
        editor.apply();
        ARouterUtil.goActivity("/app/main/activity");
        // Finishing here means going back from the main screen does not return to login.
        finish();
    }

    @Override
    public void showErrorDialog(int errorCode) {
        dismissLoading();
        CommonUtils.showDialog(this, CommonUtils.getRequestDesc(this, errorCode), (dialog, which) -> dialog.dismiss(), false);
    }

    @Override
    public void showRequestErrorDesc(int code) {
        String desc = CommonUtils.getRequestDesc(this, code);
        // If there is no description for the code, the base class's default handling is used
        // instead.
        if (TextUtils.isEmpty(desc)) {
            super.showRequestErrorDesc(code);
        } else {
            showToast(desc);
        }
    }

    @Override
    public void showErrorRegionToast(String date, String region) {
        // The string resource receives region first and date second, so its placeholders must take
        // them in that order.
        showToast(String.format(getString(R.string.start_login_other_region), region, date));
    }

    @Override
    protected void onDestroy() {
        // The popup is dismissed before the activity goes away, so its window is not left attached
        // to a destroyed activity.
        if (accountPop != null) {
            accountPop.dismiss();
        }
        presenter.onDestroy();
        super.onDestroy();
    }
}
