/*
 * Dagger module holding the AddNvrResultContract.View given at construction; the constructor
 * accepts any value, including null, and provideAddNvrResultView returns that stored instance on
 * every call.
 */
package com.dormelin.weeye.di.modules.add;

import com.dormelin.weeye.presenter.add.AddNvrResultContract;

import dagger.Module;
import dagger.Provides;

@Module
public class AddNvrResultModule {

    private final AddNvrResultContract.View mView;

    public AddNvrResultModule(AddNvrResultContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public AddNvrResultContract.View provideAddNvrResultView() {
        return mView;
    }
}
