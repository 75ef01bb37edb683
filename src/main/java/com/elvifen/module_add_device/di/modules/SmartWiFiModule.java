/*
 * Keeps the join-progress screen's view and provides it as SmartWiFiContract.View; a null view
 * throws when it is provided.
 */
package com.elvifen.module_add_device.di.modules;

import com.elvifen.module_add_device.contract.SmartWiFiContract;

import dagger.Module;
import dagger.Provides;

@Module
public class SmartWiFiModule {

    private final SmartWiFiContract.View mView;

    public SmartWiFiModule(SmartWiFiContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public SmartWiFiContract.View provideSmartWiFiView() {
        return mView;
    }
}
