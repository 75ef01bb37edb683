/*
 * Dagger module holding a RegisterContract.View. provideMainView returns the instance passed in at
 * construction for each request.
 */
package com.dormelin.weeye.di.modules.user;

import com.dormelin.weeye.presenter.user.RegisterContract;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterModule {

    private final RegisterContract.View mView;

    public RegisterModule(RegisterContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public RegisterContract.View provideMainView() {
        return mView;
    }
}
