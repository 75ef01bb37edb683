/*
 * Dagger module storing the ChimeVersionContract.View passed to its constructor.
 * provideChimeVersionView returns that same instance for each request.
 */
package com.dormelin.weeye.di.modules.setting.chime;

import com.dormelin.weeye.presenter.setting.chime.ChimeVersionContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ChimeVersionModule {

    private final ChimeVersionContract.View mView;

    public ChimeVersionModule(ChimeVersionContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public ChimeVersionContract.View provideChimeVersionView() {
        return mView;
    }
}
