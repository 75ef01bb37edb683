/*
 * Dagger module that stores one ApConnectContract.View from its constructor and returns that same
 * object whenever provideApConnectView is called.
 */
package com.dormelin.weeye.di.modules.add;

import com.dormelin.weeye.presenter.add.ApConnectContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ApConnectModule {

    private final ApConnectContract.View mView;

    public ApConnectModule(ApConnectContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public ApConnectContract.View provideApConnectView() {
        return mView;
    }
}
