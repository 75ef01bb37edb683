/*
 * Dagger module storing the BellVolumeContract.View from its constructor. provideView returns that
 * one instance to each request.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.BellVolumeContract;

import dagger.Module;
import dagger.Provides;

@Module
public class BellVolumeModule {

    private BellVolumeContract.View view;

    public BellVolumeModule(BellVolumeContract.View view) {
        this.view = view;
    }

    @Provides
    public BellVolumeContract.View provideView() {
        return view;
    }
}
