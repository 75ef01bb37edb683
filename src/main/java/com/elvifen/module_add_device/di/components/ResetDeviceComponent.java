/*
 * Declares the injector for ResetDeviceActivity; ResetDeviceModule supplies the view its presenter
 * needs.
 */
package com.elvifen.module_add_device.di.components;

import com.elvifen.module_add_device.di.modules.ResetDeviceModule;
import com.elvifen.module_add_device.view.ResetDeviceActivity;

import dagger.Component;

@Component(modules = ResetDeviceModule.class)
public interface ResetDeviceComponent {
    void inject(ResetDeviceActivity activity);
}
