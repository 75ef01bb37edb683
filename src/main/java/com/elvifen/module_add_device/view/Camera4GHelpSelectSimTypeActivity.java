package com.elvifen.module_add_device.view;

import android.content.Intent;
import android.os.Bundle;

import com.dormelin.weeye.view.activity.add.AddCamera4GHelpActivity;
import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.activity.BaseActivity;

/**
 * A 4G camera that does not go online: is its SIM card built in or one the user inserted? A built
 * in card gets the camera's help; an inserted one its APN.
 */
public class Camera4GHelpSelectSimTypeActivity extends BaseActivity {

    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera4_ghelp_select_sim_type);
        bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        initView();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.com_add_4g_power_on_title3));
        findViewById(R.id.ll_sim_builtin).setOnClickListener(v -> intoNextStep(AddCamera4GHelpActivity.class, bundle, 35));
        findViewById(R.id.ll_sim_inserted).setOnClickListener(v -> intoNextStep(ApnInfoActivity.class, bundle, 35));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
