/*
 * Shows the calibration instructions. Its only action is the Next view, which opens the
 * calibration screen for a result with request code 103.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.dormelin.weeye.R;

public class LockAutoCorrectTipActivity extends BaseActivity {

    @BindView(R.id.tv_next)
    AppCompatTextView tv_next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_correct_tip);
        initData(savedInstanceState);
        initView();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This screen reads no extras; it only runs the base setup.
        super.initData(savedInstanceState);
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_lock_calibration));
        tv_next.setOnClickListener(view -> {
            start2ActivityForResult(LockAutoCorrectActivity.class, 103);
        });
    }

}
