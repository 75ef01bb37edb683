/*
 * Dagger module for SdCardContract.View. Each request gets the view passed in at construction.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.SdCardContract;

import dagger.Module;
import dagger.Provides;

@Module
public class SdCardModule {

    private SdCardContract.View view;

    public SdCardModule(SdCardContract.View view) {
        this.view = view;
    }

    @Provides
    public SdCardContract.View provideView() {
        return view;
    }
}
