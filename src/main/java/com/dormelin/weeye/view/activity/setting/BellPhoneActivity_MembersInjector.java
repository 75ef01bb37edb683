/*
 * Dagger member injector that sets BellPhoneActivity's presenter field from a provider, asking the
 * provider once on each injectMembers call. The static injectPresenter does only the field write,
 * for callers that already hold a presenter. The field must not be private, since it is assigned
 * directly here.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.BellPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BellPhoneActivity_MembersInjector implements MembersInjector<BellPhoneActivity> {
  private final Provider<BellPhonePresenter> presenterProvider;

  public BellPhoneActivity_MembersInjector(Provider<BellPhonePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BellPhoneActivity> create(
      Provider<BellPhonePresenter> presenterProvider) {
    return new BellPhoneActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BellPhoneActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BellPhoneActivity instance, BellPhonePresenter presenter) {
    instance.presenter = presenter;
  }
}
