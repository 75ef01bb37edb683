/*
 * Dagger module holding a SleepModeContract.View. provideView returns the instance given to the
 * constructor.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.SleepModeContract;

import dagger.Module;
import dagger.Provides;

@Module
public class SleepModeModule {

    private SleepModeContract.View view;

    public SleepModeModule(SleepModeContract.View view) {
        this.view = view;
    }

    @Provides
    public SleepModeContract.View provideView() {
        return view;
    }
}
