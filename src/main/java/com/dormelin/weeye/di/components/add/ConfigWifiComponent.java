/*
 * Declares a component that uses ConfigWifiModule and can fill in the injected members of a
 * ConfigWifiActivity.
 */
package com.dormelin.weeye.di.components.add;

import com.dormelin.weeye.di.modules.add.ConfigWifiModule;
import com.dormelin.weeye.view.activity.add.ConfigWifiActivity;

import dagger.Component;

@Component(modules = ConfigWifiModule.class)
public interface ConfigWifiComponent {
    void inject(ConfigWifiActivity activity);
}
