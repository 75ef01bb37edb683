/*
 * Lets a ResetDeviceActivity receive its injected members from a component built on
 * ResetDeviceModule alone.
 */
package com.dormelin.weeye.di.components.add;

import com.dormelin.weeye.di.modules.add.ResetDeviceModule;
import com.dormelin.weeye.view.activity.add.ResetDeviceActivity;

import dagger.Component;

@Component(modules = ResetDeviceModule.class)
public interface ResetDeviceComponent {
    void inject(ResetDeviceActivity activity);
}
