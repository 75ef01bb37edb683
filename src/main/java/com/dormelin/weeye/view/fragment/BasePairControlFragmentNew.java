package com.dormelin.weeye.view.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.dormelin.weeye.view.activity.setting.DayNightActivity;
import com.dormelin.weeye.view.activity.setting.NightLightSettingActivity;
import com.dormelin.weeye.view.activity.setting.SoundLightAlarmActivity;

/**
 * Base of the control panel under the paired live screen. The feature views and their callbacks
 * are those of the single-camera panels; this adds the defaults the paired panel builds on.
 */
public abstract class BasePairControlFragmentNew extends BasePlayFragment {

    /**
     * Hook run before the panel opens the screenshots screen.
     */
    @Override
    public void onPictureVideoViewClick() {
    }

    @Override
    public void setSoundLightAlarmSwitch(boolean checked) {
        if (getActivity() != null) {
            startActivity(new Intent(getActivity(), SoundLightAlarmActivity.class));
        }
    }

    @Override
    public void setRgbLightSwitch(boolean checked) {
        if (getActivity() != null) {
            startActivity(new Intent(getActivity(), NightLightSettingActivity.class));
        }
    }

    @Override
    public void setNightColorSwitchView() {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), DayNightActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("status", 1);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
}
