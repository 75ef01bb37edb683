/*
 * Dagger module holding the DetectionAlarmContract.View given at construction. provideView returns
 * it unchanged for each request.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.DetectionAlarmContract;

import dagger.Module;
import dagger.Provides;

@Module
public class DetectionAlarmModule {

    private DetectionAlarmContract.View view;

    public DetectionAlarmModule(DetectionAlarmContract.View view) {
        this.view = view;
    }

    @Provides
    public DetectionAlarmContract.View provideView() {
        return view;
    }
}
