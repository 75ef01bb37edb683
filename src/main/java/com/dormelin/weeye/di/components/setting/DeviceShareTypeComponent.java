/*
 * Injector contract for the device share type screen; DaggerDeviceShareTypeComponent implements it
 * from a DeviceShareTypeModule.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.DeviceShareTypeModule;
import com.dormelin.weeye.view.activity.setting.share.DeviceShareTypeActivity;

import dagger.Component;

@Component(modules = DeviceShareTypeModule.class)
public interface DeviceShareTypeComponent {
    void inject(DeviceShareTypeActivity activity);
}
