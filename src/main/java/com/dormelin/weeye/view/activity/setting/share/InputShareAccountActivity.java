package com.dormelin.weeye.view.activity.setting.share;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.fenrofen.base.base.activity.BaseActivity;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.LoginPresenter;

import javax.inject.Inject;

/**
 * Takes the account to share the device with and opens the search result for it. The launch
 * extras go on to the result screen with the account added as "userAccount".
 */
public class InputShareAccountActivity extends BaseActivity {

    @Inject
    LoginPresenter presenter;

    private EditText etShareAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_share_account);
        initView();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.device_setting_share));
        etShareAccount = findViewById(R.id.et_share_account);
        findViewById(R.id.tv_search).setOnClickListener(v -> {
            String account = etShareAccount.getText().toString().trim();
            if (TextUtils.isEmpty(account)) {
                showToast(R.string.toast_null_account);
                return;
            }
            Bundle bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
            bundle.putString("userAccount", account);
            Intent intent = new Intent(this, ContactSearchResultActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }
}
