/*
 * Dagger module built with a SingleVideoPlayContract.View. Each request for that view is given the
 * instance passed in at construction.
 */
package com.dormelin.weeye.di.modules.device;

import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;

import dagger.Module;
import dagger.Provides;

@Module
public class SingleVideoPlayModule {

    private final SingleVideoPlayContract.View mView;

    public SingleVideoPlayModule(SingleVideoPlayContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public SingleVideoPlayContract.View provideMainView() {
        return mView;
    }
}
