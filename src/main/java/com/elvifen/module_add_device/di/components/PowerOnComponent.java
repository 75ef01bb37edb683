/*
 * Declares the injector for PowerOnActivity, with PowerOnModule as its only source of bindings.
 */
package com.elvifen.module_add_device.di.components;

import com.elvifen.module_add_device.di.modules.PowerOnModule;
import com.elvifen.module_add_device.view.PowerOnActivity;

import dagger.Component;

@Component(modules = PowerOnModule.class)
public interface PowerOnComponent {
    void inject(PowerOnActivity activity);
}
