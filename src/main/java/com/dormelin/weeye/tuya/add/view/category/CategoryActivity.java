/*
 * Reset-confirmation screen for the category flow. It shows the reset title, and on next clears
 * the activity stack and opens the category Wi-Fi step. CategoryCheckMode supplies the per-type
 * behaviour.
 */
package com.dormelin.weeye.tuya.add.view.category;

import android.os.Bundle;
import android.view.View;

import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.add.view.BaseResetConfirmOnActivity;
import com.dormelin.weeye.tuya.add.view.ICheckModeInterface;

/**
 * 类别复位页面暂时没有蓝牙配网功能
 */
public class CategoryActivity extends BaseResetConfirmOnActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // resetTitle is supplied by the superclass, so it can be used only after super.onCreate
        // has run.
        resetTitle.setVisibility(View.VISIBLE);
        resetTitle.setText(R.string.add_reset_des_title);
    }


    @Override
    public void doOnNext() {
        // closeAllActivity runs before start2Activity, so the Wi-Fi step starts after the earlier
        // screens have been closed.
        closeAllActivity();
        start2Activity(BaseCategoryResetActivity.class);
    }

    @Override
    public ICheckModeInterface getCheckModeInterface() {
        return new CategoryCheckMode();
    }
}
