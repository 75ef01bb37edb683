/*
 * Dagger module whose provideConfigWifiView returns the ConfigWifiContract.View captured by the
 * constructor, the same instance on every call.
 */
package com.dormelin.weeye.di.modules.add;

import com.dormelin.weeye.presenter.add.ConfigWifiContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ConfigWifiModule {

    private final ConfigWifiContract.View mView;

    public ConfigWifiModule(ConfigWifiContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public ConfigWifiContract.View provideConfigWifiView() {
        return mView;
    }
}
