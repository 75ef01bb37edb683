/*
 * Dagger module that keeps the SmartWiFiContract.View from its constructor and returns that same
 * object from each provideSmartWiFiView call.
 */
package com.dormelin.weeye.di.modules.add;

import com.dormelin.weeye.presenter.add.SmartWiFiContract;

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
