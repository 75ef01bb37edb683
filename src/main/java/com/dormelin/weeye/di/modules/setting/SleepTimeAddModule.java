/*
 * Dagger module for SleepTimeAddContract.View. provideView returns the same view given at
 * construction for each request.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.SleepTimeAddContract;

import dagger.Module;
import dagger.Provides;

@Module
public class SleepTimeAddModule {

    private SleepTimeAddContract.View view;

    public SleepTimeAddModule(SleepTimeAddContract.View view) {
        this.view = view;
    }

    @Provides
    public SleepTimeAddContract.View provideView() {
        return view;
    }
}
