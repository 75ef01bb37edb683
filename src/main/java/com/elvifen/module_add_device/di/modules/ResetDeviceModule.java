/*
 * Keeps the reset screen's view from construction and hands it out as ResetDeviceContract.View; a
 * null view throws when it is provided.
 */
package com.elvifen.module_add_device.di.modules;

import com.elvifen.module_add_device.contract.ResetDeviceContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ResetDeviceModule {

    private final ResetDeviceContract.View mView;

    public ResetDeviceModule(ResetDeviceContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public ResetDeviceContract.View provideResetDeviceView() {
        return mView;
    }
}
