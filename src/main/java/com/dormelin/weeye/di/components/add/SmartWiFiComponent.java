/*
 * Injects SmartWiFiActivity using bindings from SmartWiFiModule, the sole module listed for this
 * component.
 */
package com.dormelin.weeye.di.components.add;

import com.dormelin.weeye.di.modules.add.SmartWiFiModule;
import com.dormelin.weeye.view.activity.add.SmartWiFiActivity;

import dagger.Component;

@Component(modules = SmartWiFiModule.class)
public interface SmartWiFiComponent {
    void inject(SmartWiFiActivity activity);
}
