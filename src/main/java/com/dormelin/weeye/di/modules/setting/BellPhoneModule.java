/*
 * Dagger module holding the BellPhoneContract.View given at construction. provideBellPhoneView
 * returns that same instance for each request.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.BellPhoneContract;

import dagger.Module;
import dagger.Provides;

@Module
public class BellPhoneModule {

    private final BellPhoneContract.View mView;

    public BellPhoneModule(BellPhoneContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public BellPhoneContract.View provideBellPhoneView() {
        return mView;
    }
}
