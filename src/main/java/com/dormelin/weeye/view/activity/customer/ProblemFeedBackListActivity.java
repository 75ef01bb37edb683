/*
 * Lists the feedback topics of one device and opens either a topic or a fresh report form. Each
 * onResume asks FenrofenUser for the topic list, and show rebuilds the row container: the "new
 * report" row first, then one row per topic. The form receives every extra of this screen, while a
 * topic row passes the topic id, its status and the KEY_CUS_CLOUDTYPE extra.
 */
package com.dormelin.weeye.view.activity.customer;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.TopicMsgListBean;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.dormelin.weeye.R;

import java.util.List;

/**
 * The user's feedback topics for a device ("snNum"), newest from the cloud; a row opens the topic,
 * and a new report opens the feedback form with this screen's extras.
 */
public class ProblemFeedBackListActivity extends BaseActivity {

    private LinearLayout rows;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_rows);
        setTitle(getString(R.string.start_feedback_list));
        rows = findViewById(R.id.ll_rows);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate reloads the list whenever the screen returns to
        // the front, for example after the form or a topic screen finishes. A missing "snNum" is
        // sent as an empty string.
        String sn = getIntent().getStringExtra("snNum");
        FenrofenUser.getInstance().getTopicMsgList("", sn == null ? "" : sn, new IBaseModelCallback<List<TopicMsgListBean>>() {
            @Override
            public void onSuccess(List<TopicMsgListBean> data) {
                // The reply can arrive after the screen has closed; isViewClose keeps it from
                // touching the views then.
                if (!isViewClose()) {
                    show(data);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (!isViewClose()) {
                    showToast(CommonUtils.getRequestDesc(ProblemFeedBackListActivity.this, errorCode));
                }
            }
        });
    }

    private void show(List<TopicMsgListBean> data) {
        // Clearing first keeps repeated resumes from stacking duplicate rows.
        rows.removeAllViews();
        addRow(getString(R.string.start_feedback_new), v -> {
            Intent intent = new Intent(this, ProblemFeedbackActivity.class);
            intent.putExtras(getIntent());
            startActivity(intent);
        });
        // A null list still leaves the "new report" row on screen.
        if (data == null) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            TopicMsgListBean topic = data.get(i);
            // Rows are numbered from 1: the topic at i = 2 shows the topic label, then 3, then the
            // status text formatted with its getStatus().
            addRow(getString(R.string.start_feedback_topic) + " " + (i + 1) + "  "
                    + getString(R.string.start_feedback_status, topic.getStatus()), v -> {
                Intent intent = new Intent(this, ProblemFeedBackTopicActivity.class);
                intent.putExtra("topic", topic.getTopicId());
                intent.putExtra("status", topic.getStatus());
                // Defaults to 1 when this screen was started without the extra.
                intent.putExtra("KEY_CUS_CLOUDTYPE", getIntent().getIntExtra("KEY_CUS_CLOUDTYPE", 1));
                startActivity(intent);
            });
        }
    }

    private void addRow(String title, View.OnClickListener listener) {
        // Inflating against rows with attachToRoot false gives the row the container's layout
        // params, and addView then attaches it.
        View row = LayoutInflater.from(this).inflate(R.layout.item_start_row, rows, false);
        ((TextView) row.findViewById(R.id.tv_row_title)).setText(title);
        row.setOnClickListener(listener);
        rows.addView(row);
    }
}
