/*
 * Dagger module that holds the SearchDeviceContract.View given at construction and returns that
 * stored instance from each provideSearchDeviceView call.
 */
package com.dormelin.weeye.di.modules.add;

import com.dormelin.weeye.presenter.add.SearchDeviceContract;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchDeviceModule {

    private final SearchDeviceContract.View mView;

    public SearchDeviceModule(SearchDeviceContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public SearchDeviceContract.View provideSearchDeviceView() {
        return mView;
    }
}
