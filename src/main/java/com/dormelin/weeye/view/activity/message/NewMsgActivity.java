package com.dormelin.weeye.view.activity.message;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.fragment.DeviceShareMsgFragment;
import com.dormelin.weeye.view.fragment.HomeShareMsgFragment;

/**
 * The share requests: "intent_extra_share" 0 shows the device-share messages, 1 the home-share
 * messages.
 */
public class NewMsgActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_wrapper);
        initView();
    }

    @Override
    public void initView() {
        CustomUiManager.initStatusBar(this, toolbarLayout);
        boolean home = getIntent().getIntExtra("intent_extra_share", 0) == 1;
        title.setText(home ? R.string.msg_home_share : R.string.device_shared);
        if (getSupportFragmentManager().findFragmentById(R.id.layout_main_content) == null) {
            Fragment fragment = home ? HomeShareMsgFragment.newInstance(true) : DeviceShareMsgFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.layout_main_content, fragment).commit();
        }
    }
}
