/*
 * Dagger module storing a DeviceInfoContract.View. provideView hands that same instance to each
 * request.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.DeviceInfoContract;

import dagger.Module;
import dagger.Provides;

@Module
public class DeviceInfoModule {

    private DeviceInfoContract.View view;

    public DeviceInfoModule(DeviceInfoContract.View view) {
        this.view = view;
    }

    @Provides
    public DeviceInfoContract.View provideView() {
        return view;
    }
}
