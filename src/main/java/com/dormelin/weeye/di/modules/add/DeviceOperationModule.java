/*
 * Dagger module that captures a DeviceOperationContract.View at construction and returns that
 * single stored instance each time provideDeviceOperationView is requested; the field never
 * changes.
 */
package com.dormelin.weeye.di.modules.add;

import com.dormelin.weeye.presenter.add.DeviceOperationContract;

import dagger.Module;
import dagger.Provides;

@Module
public class DeviceOperationModule {

    private final DeviceOperationContract.View mView;

    public DeviceOperationModule(DeviceOperationContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public DeviceOperationContract.View provideDeviceOperationView() {
        return mView;
    }
}
