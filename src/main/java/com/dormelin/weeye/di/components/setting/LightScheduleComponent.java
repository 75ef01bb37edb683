/*
 * Injector contract for LightScheduleActivity, implemented by DaggerLightScheduleComponent from a
 * LightScheduleModule.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.LightScheduleModule;
import com.dormelin.weeye.view.activity.setting.LightScheduleActivity;

import dagger.Component;

@Component(modules = LightScheduleModule.class)
public interface LightScheduleComponent {
    void inject(LightScheduleActivity activity);
}
