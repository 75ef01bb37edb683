/*
 * Component interface using SearchDeviceModule; its one method injects a SearchDeviceActivity
 * passed in by the caller.
 */
package com.dormelin.weeye.di.components.add;

import com.dormelin.weeye.di.modules.add.SearchDeviceModule;
import com.dormelin.weeye.view.activity.add.SearchDeviceActivity;

import dagger.Component;

@Component(modules = SearchDeviceModule.class)
public interface SearchDeviceComponent {
    void inject(SearchDeviceActivity activity);
}
