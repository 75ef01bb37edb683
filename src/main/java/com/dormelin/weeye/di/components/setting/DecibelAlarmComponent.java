/*
 * Injector contract for the decibel alarm screen; DaggerDecibelAlarmComponent implements it using
 * a DecibelAlarmModule.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.DecibelAlarmModule;
import com.dormelin.weeye.view.activity.setting.DecibelAlarmActivity;

import dagger.Component;

@Component(modules = DecibelAlarmModule.class)
public interface DecibelAlarmComponent {
    void inject(DecibelAlarmActivity activity);
}
