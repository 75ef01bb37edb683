/*
 * Help screen that shows the AP setting layout and sets its title to the shared help string.
 */
package com.dormelin.weeye.view.activity.add;

import android.os.Bundle;

import com.fenrofen.base.base.activity.BaseActivity;
import com.dormelin.weeye.R;

public class APHelpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apsetting);
        initView();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.com_help));
    }
}
