/*
 * Dagger's members injector for MainActivity. It keeps a provider of MainPresenter. Each
 * injectMembers call takes a presenter from the provider and writes it into the activity's
 * presenter field; the static injectPresenter does the same write for a presenter passed in
 * directly.
 */
package com.dormelin.weeye.view.activity;

import com.dormelin.weeye.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> presenterProvider;

  public MainActivity_MembersInjector(Provider<MainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainPresenter> presenterProvider) {
    return new MainActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The provider is asked on every injection, so its scope decides whether activities share one
    // presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MainActivity instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }
}
