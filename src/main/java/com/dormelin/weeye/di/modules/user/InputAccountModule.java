/*
 * Dagger module storing an InputAccountContract.View. provideMainView returns the view given to
 * the constructor for each request.
 */
package com.dormelin.weeye.di.modules.user;

import com.dormelin.weeye.presenter.user.InputAccountContract;

import dagger.Module;
import dagger.Provides;

@Module
public class InputAccountModule {

    private final InputAccountContract.View mView;

    public InputAccountModule(InputAccountContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public InputAccountContract.View provideMainView() {
        return mView;
    }
}
