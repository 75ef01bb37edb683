/*
 * Sends app feedback through FenrofenUser.uploadOtherProblemFeedback with "app" as the second
 * argument. The problem-feedback layout is reused with its device-name line hidden. If the
 * signed-in account contains "@", it is prefilled as the contact e-mail. submit checks that both
 * fields are non-empty, keeps the loading indicator up during the upload, and closes the screen
 * only on success.
 */
package com.dormelin.weeye.view.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.dormelin.weeye.R;

/**
 * Feedback on the app itself (opened from the rating prompt): the description and a contact go to
 * the cloud as a problem that names no device.
 */
public class FeedbackActivity extends BaseActivity {

    private EditText etContent;
    private EditText etEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_problem_feedback);
        setTitle(getString(R.string.user_help_feedback));
        // Nothing here fills the device-name line, so it is hidden.
        findViewById(R.id.tv_device_name).setVisibility(View.GONE);
        etContent = findViewById(R.id.et_content);
        etEmail = findViewById(R.id.et_email);
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getUserAccount()) && userInfo.getUserAccount().contains("@")) {
            etEmail.setText(userInfo.getUserAccount());
        }
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        // Both fields are trimmed, so text made only of spaces counts as empty and is rejected
        // below.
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
        // With no user info, an empty user name is sent instead of stopping the upload.
        String userName = userInfo == null ? "" : userInfo.getUserAccount();
        showLoading();
        FenrofenUser.getInstance().uploadOtherProblemFeedback(userName, "app", content, email, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                dismissLoading();
                showToast(R.string.start_feedback_sent);
                finish();
            }

            @Override
            public void onError(int errorCode, String error) {
                dismissLoading();
                // On error the screen stays open with the typed text, so the same feedback can be
                // sent again.
                showToast(CommonUtils.getRequestDesc(FeedbackActivity.this, errorCode));
            }
        });
    }
}
