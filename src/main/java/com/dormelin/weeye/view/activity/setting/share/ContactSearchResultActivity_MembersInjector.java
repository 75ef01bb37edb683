/*
 * Sets ContactSearchResultActivity's presenter field from a Provider. Each time injectMembers
 * runs, it asks the provider for a presenter and passes it to injectPresenter. injectPresenter
 * writes the field directly, so the field must be reachable from this package.
 */
package com.dormelin.weeye.view.activity.setting.share;

import com.dormelin.weeye.presenter.setting.ContactSearchResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactSearchResultActivity_MembersInjector implements MembersInjector<ContactSearchResultActivity> {
  private final Provider<ContactSearchResultPresenter> presenterProvider;

  public ContactSearchResultActivity_MembersInjector(Provider<ContactSearchResultPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactSearchResultActivity> create(
      Provider<ContactSearchResultPresenter> presenterProvider) {
    return new ContactSearchResultActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContactSearchResultActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ContactSearchResultActivity instance, ContactSearchResultPresenter presenter) {
    instance.presenter = presenter;
  }
}
