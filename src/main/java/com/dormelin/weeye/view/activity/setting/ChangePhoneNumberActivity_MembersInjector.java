/*
 * Fills the activity's presenterAccount field from a Provider of BellPhonePresenter. injectMembers
 * asks the provider for a presenter on every call and passes it to the static
 * injectPresenterAccount. That method can also be called directly with a ready instance, and it
 * assigns the field directly, so the field must stay non-private.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.BellPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePhoneNumberActivity_MembersInjector implements MembersInjector<ChangePhoneNumberActivity> {
  private final Provider<BellPhonePresenter> presenterAccountProvider;

  public ChangePhoneNumberActivity_MembersInjector(
      Provider<BellPhonePresenter> presenterAccountProvider) {
    this.presenterAccountProvider = presenterAccountProvider;
  }

  public static MembersInjector<ChangePhoneNumberActivity> create(
      Provider<BellPhonePresenter> presenterAccountProvider) {
    return new ChangePhoneNumberActivity_MembersInjector(presenterAccountProvider);
  }

  @Override
  public void injectMembers(ChangePhoneNumberActivity instance) {
    injectPresenterAccount(instance, presenterAccountProvider.get());
  }

  public static void injectPresenterAccount(ChangePhoneNumberActivity instance,
      BellPhonePresenter presenterAccount) {
    instance.presenterAccount = presenterAccount;
  }
}
