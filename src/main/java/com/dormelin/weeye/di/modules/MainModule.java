/*
 * Dagger module that keeps the MainContract.View passed to its constructor and returns that same
 * instance for every request.
 */
package com.dormelin.weeye.di.modules;

import com.dormelin.weeye.presenter.MainContract;

import dagger.Module;
import dagger.Provides;

@Module
public class MainModule {

    private final MainContract.View mView;

    public MainModule(MainContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public MainContract.View provideMainView() {
        return mView;
    }
}
