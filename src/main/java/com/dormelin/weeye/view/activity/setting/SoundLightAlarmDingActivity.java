package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;

import com.fenrofen.base.base.activity.BaseActivity;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.fragment.ChimeAudioRingsFragment;

/**
 * Ringtone and ring volume of a doorbell's chime: the ring list of ChimeAudioRingsFragment, given
 * the launch extras (the camera) as its arguments.
 */
public class SoundLightAlarmDingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound_light_alarm_ding);
        initView();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.device_setting_chime_ringtone));
        ChimeAudioRingsFragment fragment = new ChimeAudioRingsFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_ring_container, fragment).commit();
    }
}
