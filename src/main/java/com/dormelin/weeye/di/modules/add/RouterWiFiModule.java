/*
 * Dagger module that captures one RouterWiFiContract.View in its constructor and returns it
 * unchanged from every provideRouterWiFiView call.
 */
package com.dormelin.weeye.di.modules.add;

import com.dormelin.weeye.presenter.add.RouterWiFiContract;

import dagger.Module;
import dagger.Provides;

@Module
public class RouterWiFiModule {

    private final RouterWiFiContract.View mView;

    public RouterWiFiModule(RouterWiFiContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public RouterWiFiContract.View provideRouterWiFiView() {
        return mView;
    }
}
