package com.dormelin.weeye.view.activity.customer;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.dormelin.weeye.R;

/**
 * Reports a problem with one device ("snNum", "KEY_CUS_TP", "KEY_CUS_NAME"): the description and a
 * contact e-mail go to the cloud with the app and Android versions.
 */
public class ProblemFeedbackActivity extends BaseActivity {

    private EditText etContent;
    private EditText etEmail;
    private String sn;
    private String tp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_problem_feedback);
        setTitle(getString(R.string.user_help_feedback));
        sn = getIntent().getStringExtra("snNum");
        tp = getIntent().getStringExtra("KEY_CUS_TP");
        String name = getIntent().getStringExtra("KEY_CUS_NAME");
        ((TextView) findViewById(R.id.tv_device_name)).setText(TextUtils.isEmpty(name) ? sn : name);
        etContent = findViewById(R.id.et_content);
        etEmail = findViewById(R.id.et_email);
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getUserAccount()) && userInfo.getUserAccount().contains("@")) {
            etEmail.setText(userInfo.getUserAccount());
        }
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                submit();
            }
        });
    }

    private void submit() {
        String content = etContent.getText().toString().trim();
        String email = etEmail.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast(R.string.start_feedback_content_empty);
            return;
        }
        if (TextUtils.isEmpty(email)) {
            showToast(R.string.start_feedback_email_empty);
            return;
        }
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        String userName = userInfo == null ? "" : userInfo.getUserAccount();
        showLoading();
        FenrofenUser.getInstance().uploadProblemFeedback(userName, sn, content, 1, email, tp,
                FenrofenUser.getInstance().getAppVersionName(), Build.VERSION.RELEASE, false, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        dismissLoading();
                        showToast(R.string.start_feedback_sent);
                        finish();
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                        dismissLoading();
                        showToast(CommonUtils.getRequestDesc(ProblemFeedbackActivity.this, errorCode));
                    }
                });
    }
}
