/*
 * Declares a component on CameraSettingModule with one inject method, for CameraSettingActivity
 * instances handed in by callers.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.CameraSettingModule;
import com.dormelin.weeye.view.activity.setting.CameraSettingActivity;

import dagger.Component;

@Component(modules = CameraSettingModule.class)
public interface CameraSettingComponent {
    void inject(CameraSettingActivity activity);
}
