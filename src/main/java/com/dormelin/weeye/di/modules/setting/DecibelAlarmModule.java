/*
 * Dagger module for DecibelAlarmContract.View. Each request receives the view passed to the
 * constructor.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.DecibelAlarmContract;

import dagger.Module;
import dagger.Provides;

@Module
public class DecibelAlarmModule {

    private DecibelAlarmContract.View view;

    public DecibelAlarmModule(DecibelAlarmContract.View view) {
        this.view = view;
    }

    @Provides
    public DecibelAlarmContract.View provideView() {
        return view;
    }
}
