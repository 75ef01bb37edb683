/*
 * Dagger module for DeviceShareTypeContract.View. It returns the view given to its constructor
 * whenever the component asks for one.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.DeviceShareTypeContract;

import dagger.Module;
import dagger.Provides;

@Module
public class DeviceShareTypeModule {

    private DeviceShareTypeContract.View view;

    public DeviceShareTypeModule(DeviceShareTypeContract.View view) {
        this.view = view;
    }

    @Provides
    public DeviceShareTypeContract.View provideView() {
        return view;
    }
}
