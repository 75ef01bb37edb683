/*
 * Declares the injector for SmartWiFiActivity, with SmartWiFiModule supplying the view binding.
 */
package com.elvifen.module_add_device.di.components;

import com.elvifen.module_add_device.di.modules.SmartWiFiModule;
import com.elvifen.module_add_device.view.SmartWiFiActivity;

import dagger.Component;

@Component(modules = SmartWiFiModule.class)
public interface SmartWiFiComponent {
    void inject(SmartWiFiActivity activity);
}
