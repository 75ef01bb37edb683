package com.dormelin.weeye.di.modules.device;

import com.dormelin.weeye.presenter.device.BellCallContract;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the view given at construction. Every request for BellCallContract.View gets that same instance.
 */
@Module
public class BellCallModule {

    private final BellCallContract.View mView;

    public BellCallModule(BellCallContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public BellCallContract.View provideMainView() {
        return mView;
    }
}
