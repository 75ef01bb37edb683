package com.dormelin.weeye.view.activity.setting.chime;

import android.content.Intent;
import android.os.Bundle;

import com.dormelin.weeye.R;
import com.dormelin.weeye.databinding.ActivityChimesettingAudioMainBinding;
import com.fenrofen.base.base.activity.BaseActivity;

/**
 * The chime's sounds: its ring and motion tones with their volumes, and its snooze time. Opened
 * from the chime settings with the chime and its parameters read.
 */
public class ChimeAudioActivity extends BaseActivity {

    private ActivityChimesettingAudioMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChimesettingAudioMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(R.string.com_audio);
        binding.rlSetting.setOnClickListener(v -> open(ChimeRingSettingActivity.class));
        binding.rlSnooze.setOnClickListener(v -> open(ChimeSnoozeActivity.class));
    }

    private void open(Class<?> screen) {
        Intent intent = new Intent(this, screen);
        intent.putExtras(getIntent());
        startActivity(intent);
    }
}
