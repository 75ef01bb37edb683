/*
 * Dagger module that also binds CameraSettingContract.View. provideView returns the instance
 * handed to this module's constructor.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.CameraSettingContract;

import dagger.Module;
import dagger.Provides;

@Module
public class CameraSettingNewModule {

    private CameraSettingContract.View view;

    public CameraSettingNewModule(CameraSettingContract.View view) {
        this.view = view;
    }

    @Provides
    public CameraSettingContract.View provideView() {
        return view;
    }
}
