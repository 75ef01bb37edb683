package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;

import com.fenrofen.base.base.activity.BaseActivity;
import com.dormelin.weeye.R;

/**
 * Quick instructions from the empty home page: how a camera is added and used, step by step.
 */
public class FastInstructionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_fast_instruction);
        setTitle(getString(R.string.start_fast_instruction_title));
    }
}
