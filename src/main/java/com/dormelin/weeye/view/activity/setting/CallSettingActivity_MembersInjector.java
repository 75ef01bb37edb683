/*
 * Dagger member injector that sets CallSettingActivity's presenter field from a provider, asking
 * the provider once on each injectMembers call. The static injectPresenter performs only the field
 * write, for callers that already hold a presenter. The field must stay non-private, since it is
 * assigned directly here.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.BellPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallSettingActivity_MembersInjector implements MembersInjector<CallSettingActivity> {
  private final Provider<BellPhonePresenter> presenterProvider;

  public CallSettingActivity_MembersInjector(Provider<BellPhonePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CallSettingActivity> create(
      Provider<BellPhonePresenter> presenterProvider) {
    return new CallSettingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CallSettingActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CallSettingActivity instance, BellPhonePresenter presenter) {
    instance.presenter = presenter;
  }
}
