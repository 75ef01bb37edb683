/*
 * Injector contract for the contact search result screen, implemented by
 * DaggerContactSearchResultComponent, which gives the activity a presenter built from
 * ContactSearchResultModule.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.ContactSearchResultModule;
import com.dormelin.weeye.view.activity.setting.share.ContactSearchResultActivity;

import dagger.Component;

@Component(modules = ContactSearchResultModule.class)
public interface ContactSearchResultComponent {
    void inject(ContactSearchResultActivity activity);
}
