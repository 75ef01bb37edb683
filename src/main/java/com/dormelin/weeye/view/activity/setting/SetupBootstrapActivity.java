/*
 * Shows a static guide screen: initView sets the title and fills tv_guide with two string
 * resources joined by a line break; nothing is loaded and no action is wired.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.dormelin.weeye.R;

/**
 * Use guide of package detection: how to place the camera so the drop-off area is in view.
 */
public class SetupBootstrapActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup_bootstrap);
        // The status bar is styled against toolbarLayout before initView runs.
        CustomUiManager.initStatusBar(this, toolbarLayout);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.setup_bootstrap_title));
        TextView tvGuide = findViewById(R.id.tv_guide);
        tvGuide.setText(getString(R.string.ai_analysis_package_instructions) + "\n" + getString(R.string.ai_analysis_use_guide_tip));
    }
}
