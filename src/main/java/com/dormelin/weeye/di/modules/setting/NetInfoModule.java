/*
 * Dagger module storing a NetInfoContract.View. provideView returns the instance given at
 * construction.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.NetInfoContract;

import dagger.Module;
import dagger.Provides;

@Module
public class NetInfoModule {

    private NetInfoContract.View view;

    public NetInfoModule(NetInfoContract.View view) {
        this.view = view;
    }

    @Provides
    public NetInfoContract.View provideView() {
        return view;
    }
}
