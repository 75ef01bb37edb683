/*
 * Dagger member injector for BellCallActivity. injectMembers asks the provider for a presenter on
 * each call and writes it straight into the activity's presenter field, which therefore cannot be
 * private. create is the factory that wraps a provider.
 */
package com.dormelin.weeye.view.activity.device;

import com.dormelin.weeye.presenter.device.BellCallPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BellCallActivity_MembersInjector implements MembersInjector<BellCallActivity> {
  private final Provider<BellCallPresenter> presenterProvider;

  public BellCallActivity_MembersInjector(Provider<BellCallPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BellCallActivity> create(Provider<BellCallPresenter> presenterProvider) {
    return new BellCallActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BellCallActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BellCallActivity instance, BellCallPresenter presenter) {
    instance.presenter = presenter;
  }
}
