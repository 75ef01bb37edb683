/*
 * Supplies an ArentiMainActivity with its MainPresenter. injectMembers asks the provider for a
 * presenter on each call and stores it through injectPresenter, which can also be called directly
 * with a presenter already in hand.
 */
package com.dormelin.weeye.tuya.view;

import com.dormelin.weeye.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArentiMainActivity_MembersInjector implements MembersInjector<ArentiMainActivity> {
  private final Provider<MainPresenter> presenterProvider;

  public ArentiMainActivity_MembersInjector(Provider<MainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ArentiMainActivity> create(Provider<MainPresenter> presenterProvider) {
    return new ArentiMainActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ArentiMainActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ArentiMainActivity instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }
}
