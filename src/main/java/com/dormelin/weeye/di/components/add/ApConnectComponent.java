/*
 * Declares injection of ApConnectActivity, resolving its dependencies from the bindings
 * ApConnectModule provides.
 */
package com.dormelin.weeye.di.components.add;

import com.dormelin.weeye.di.modules.add.ApConnectModule;
import com.dormelin.weeye.view.activity.add.ApConnectActivity;

import dagger.Component;

@Component(modules = ApConnectModule.class)
public interface ApConnectComponent {
    void inject(ApConnectActivity activity);
}
