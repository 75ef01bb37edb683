/*
 * Shows one feedback topic and lets the user close it. onCreate reads the "topic" and "status"
 * extras and prints the status. Only when a topic id is present does it show the finish control
 * and request the topic's messages from FenrofenUser. Tapping finish runs finishTopic, which holds
 * a loading indicator over the setTopicFinish request and leaves the screen once that succeeds.
 */
package com.dormelin.weeye.view.activity.customer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.TopicDetailBean;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.dormelin.weeye.R;

/**
 * One feedback topic ("topic", "status"): its messages from the cloud, and closing it when the
 * problem is solved.
 */
public class ProblemFeedBackTopicActivity extends BaseActivity {

    private String topic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problem_feedback_topic);
        setTitle(getString(R.string.start_feedback_topic));
        topic = getIntent().getStringExtra("topic");
        // A missing status is formatted as an empty string rather than as "null".
        String status = getIntent().getStringExtra("status");
        ((TextView) findViewById(R.id.tv_status)).setText(getString(R.string.start_feedback_status, status == null ? "" : status));
        View finish = findViewById(R.id.tv_finish);
        // A GONE view takes no clicks, so without a topic id finishTopic cannot run even though
        // the listener is always set.
        finish.setVisibility(TextUtils.isEmpty(topic) ? View.GONE : View.VISIBLE);
        finish.setOnClickListener(v -> finishTopic());
        if (!TextUtils.isEmpty(topic)) {
            FenrofenUser.getInstance().getTopicDetailMsgList(topic, "", new IBaseModelCallback<TopicDetailBean>() {
                @Override
                public void onSuccess(TopicDetailBean data) {
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    // A failed load shows as a toast, but only while the screen is still open.
                    if (!isViewClose()) {
                        showToast(CommonUtils.getRequestDesc(ProblemFeedBackTopicActivity.this, errorCode));
                    }
                }
            });
        }
    }

    private void finishTopic() {
        showLoading();
        FenrofenUser.getInstance().setTopicFinish(topic, new IBaseModelCallback<String>() {
            @Override
            public void onSuccess(String data) {
                dismissLoading();
                finish();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                // On failure the screen stays open with the topic unchanged, so the user can tap
                // finish again.
                dismissLoading();
                showToast(CommonUtils.getRequestDesc(ProblemFeedBackTopicActivity.this, errorCode));
            }
        });
    }
}
