/*
 * Binds PirModule to injection into DetectionSettingActivity. DaggerPir2Component provides the
 * implementation.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.PirModule;
import com.dormelin.weeye.view.activity.setting.DetectionSettingActivity;

import dagger.Component;

@Component(modules = PirModule.class)
public interface Pir2Component {
    void inject(DetectionSettingActivity activity);
}
