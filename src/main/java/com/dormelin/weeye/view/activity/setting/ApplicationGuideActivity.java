/*
 * Shows the product usage guide as a fixed layout; creation only inflates it and sets up nothing
 * else.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dormelin.weeye.R;

/**
 * 产品使用指南
 * */
public class ApplicationGuideActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_application_guide);

    }
}
