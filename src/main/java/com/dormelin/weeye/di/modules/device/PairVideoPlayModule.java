package com.dormelin.weeye.di.modules.device;

import com.dormelin.weeye.presenter.device.PairVideoPlayContract;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the view given at construction. Every request for PairVideoPlayContract.View gets that same instance.
 */
@Module
public class PairVideoPlayModule {

    private final PairVideoPlayContract.View mView;

    public PairVideoPlayModule(PairVideoPlayContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public PairVideoPlayContract.View provideMainView() {
        return mView;
    }
}
