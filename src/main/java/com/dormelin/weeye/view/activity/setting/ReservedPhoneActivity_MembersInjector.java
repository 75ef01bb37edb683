/*
 * Dagger members injector that sets ReservedPhoneActivity's presenter field from a provider.
 * injectMembers takes a presenter from the provider on each call and assigns it through the static
 * injectPresenterAccount, which a component can also call directly.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.BellPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReservedPhoneActivity_MembersInjector
    implements MembersInjector<ReservedPhoneActivity> {
  private final Provider<BellPhonePresenter> presenterAccountProvider;

  public ReservedPhoneActivity_MembersInjector(
      Provider<BellPhonePresenter> presenterAccountProvider) {
    this.presenterAccountProvider = presenterAccountProvider;
  }

  public static MembersInjector<ReservedPhoneActivity> create(
      Provider<BellPhonePresenter> presenterAccountProvider) {
    return new ReservedPhoneActivity_MembersInjector(presenterAccountProvider);
  }

  @Override
  public void injectMembers(ReservedPhoneActivity instance) {
    // get() is called on every injection. Whether it returns a shared instance depends on the
    // provider's scope.
    injectPresenterAccount(instance, presenterAccountProvider.get());
  }

  public static void injectPresenterAccount(ReservedPhoneActivity instance,
      BellPhonePresenter presenterAccount) {
    instance.presenterAccount = presenterAccount;
  }
}
