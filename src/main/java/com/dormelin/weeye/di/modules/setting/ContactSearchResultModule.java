/*
 * Dagger module storing the ContactSearchResultContract.View passed to its constructor.
 * provideView returns that same view for each request.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.ContactSearchResultContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ContactSearchResultModule {

    private ContactSearchResultContract.View view;

    public ContactSearchResultModule(ContactSearchResultContract.View view) {
        this.view = view;
    }

    @Provides
    public ContactSearchResultContract.View provideView() {
        return view;
    }
}
