/*
 * Dagger module holding an AccountContract.View. provideMainView returns the instance given at
 * construction for each request.
 */
package com.dormelin.weeye.di.modules.user;

import com.dormelin.weeye.presenter.user.AccountContract;

import dagger.Module;
import dagger.Provides;

@Module
public class AccountModule {

    private final AccountContract.View mView;

    public AccountModule(AccountContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public AccountContract.View provideMainView() {
        return mView;
    }
}
