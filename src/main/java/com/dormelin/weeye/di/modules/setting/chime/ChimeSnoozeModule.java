/*
 * Dagger module holding a ChimeSnoozeContract.View. provideChimeSnoozeView returns the instance
 * given at construction for each request.
 */
package com.dormelin.weeye.di.modules.setting.chime;

import com.dormelin.weeye.presenter.setting.chime.ChimeSnoozeContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ChimeSnoozeModule {

    private final ChimeSnoozeContract.View mView;

    public ChimeSnoozeModule(ChimeSnoozeContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public ChimeSnoozeContract.View provideChimeSnoozeView() {
        return mView;
    }
}
