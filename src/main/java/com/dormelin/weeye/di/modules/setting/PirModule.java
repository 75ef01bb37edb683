/*
 * Dagger module holding a PirContract.View. provideView returns the instance given at
 * construction.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.PirContract;

import dagger.Module;
import dagger.Provides;

@Module
public class PirModule {

    private PirContract.View view;

    public PirModule(PirContract.View view) {
        this.view = view;
    }

    @Provides
    public PirContract.View provideView() {
        return view;
    }
}
