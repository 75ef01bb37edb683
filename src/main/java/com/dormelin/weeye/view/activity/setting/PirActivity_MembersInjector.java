/*
 * Fills the presenter field of a PirActivity for Dagger. create wraps a provider, and each
 * injectMembers call takes a presenter from that provider and passes it to injectPresenter, which
 * writes the package-visible field directly.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.PirPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PirActivity_MembersInjector implements MembersInjector<PirActivity> {
  private final Provider<PirPresenter> presenterProvider;

  public PirActivity_MembersInjector(Provider<PirPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PirActivity> create(Provider<PirPresenter> presenterProvider) {
    return new PirActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PirActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PirActivity instance, PirPresenter presenter) {
    instance.presenter = presenter;
  }
}
