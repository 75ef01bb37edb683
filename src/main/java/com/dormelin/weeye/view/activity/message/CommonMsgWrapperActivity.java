package com.dormelin.weeye.view.activity.message;

import android.content.Intent;
import android.os.Bundle;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.fragment.MainMsgShareFragment_1;

/**
 * A message page opened on its own when the messages tab shows no details. "bundle_key_page": 1
 * the share page, shown here; 2 the system messages and 3 the feedback and customer-service
 * conversations, which have screens of their own.
 */
public class CommonMsgWrapperActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int page = getIntent().getIntExtra("bundle_key_page", 1);
        if (page == 2 || page == 3) {
            startActivity(new Intent(this, page == 2 ? SystemMessageActivity.class : CustomerMessageActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_msg_wrapper);
        initView();
    }

    @Override
    public void initView() {
        CustomUiManager.initStatusBar(this, toolbarLayout);
        title.setText(R.string.msg_share);
        if (getSupportFragmentManager().findFragmentById(R.id.layout_main_content) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.layout_main_content, MainMsgShareFragment_1.newInstance()).commit();
        }
    }
}
