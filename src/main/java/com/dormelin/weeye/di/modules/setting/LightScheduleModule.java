/*
 * Dagger module holding the LightScheduleContract.View from its constructor. provideView returns
 * that instance to each request.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.LightScheduleContract;

import dagger.Module;
import dagger.Provides;

@Module
public class LightScheduleModule {

    private LightScheduleContract.View view;

    public LightScheduleModule(LightScheduleContract.View view) {
        this.view = view;
    }

    @Provides
    public LightScheduleContract.View provideView() {
        return view;
    }
}
