/*
 * Declares injection of DeviceOperationActivity, with DeviceOperationModule as the component's
 * only module, so a builder needs that module.
 */
package com.dormelin.weeye.di.components.add;

import com.dormelin.weeye.di.modules.add.DeviceOperationModule;
import com.dormelin.weeye.view.activity.add.DeviceOperationActivity;

import dagger.Component;

@Component(modules = DeviceOperationModule.class)
public interface DeviceOperationComponent {
    void inject(DeviceOperationActivity activity);
}
