/*
 * Fills the presenter field of a SdCardActivity from a Provider. injectMembers asks the provider
 * for a value on each call and passes it to the static injectPresenter, which writes the
 * package-visible field directly.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.SdCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SdCardActivity_MembersInjector implements MembersInjector<SdCardActivity> {
  private final Provider<SdCardPresenter> presenterProvider;

  public SdCardActivity_MembersInjector(Provider<SdCardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SdCardActivity> create(Provider<SdCardPresenter> presenterProvider) {
    return new SdCardActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SdCardActivity instance) {
    // The provider is asked once per injectMembers call, so each injection gets whatever that
    // provider returns at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SdCardActivity instance, SdCardPresenter presenter) {
    instance.presenter = presenter;
  }
}
