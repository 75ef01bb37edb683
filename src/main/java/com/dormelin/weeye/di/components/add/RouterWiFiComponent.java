/*
 * Ties RouterWiFiModule to RouterWiFiActivity: the component's single inject method fills that
 * activity's injected members.
 */
package com.dormelin.weeye.di.components.add;

import com.dormelin.weeye.di.modules.add.RouterWiFiModule;
import com.dormelin.weeye.view.activity.add.RouterWiFiActivity;

import dagger.Component;

@Component(modules = RouterWiFiModule.class)
public interface RouterWiFiComponent {
    void inject(RouterWiFiActivity activity);
}
