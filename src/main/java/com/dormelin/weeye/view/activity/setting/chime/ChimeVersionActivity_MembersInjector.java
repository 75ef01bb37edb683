package com.dormelin.weeye.view.activity.setting.chime;

import com.dormelin.weeye.presenter.setting.chime.ChimeVersionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes a ChimeVersionPresenter into the presenter field of a ChimeVersionActivity. create wraps
 * a provider, and each injectMembers call takes one presenter from it and assigns it through the
 * static injectPresenter. injectPresenter can also be called on its own when a presenter is
 * already at hand.
 */
public final class ChimeVersionActivity_MembersInjector implements MembersInjector<ChimeVersionActivity> {
  private final Provider<ChimeVersionPresenter> presenterProvider;

  public ChimeVersionActivity_MembersInjector(Provider<ChimeVersionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChimeVersionActivity> create(
      Provider<ChimeVersionPresenter> presenterProvider) {
    return new ChimeVersionActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChimeVersionActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChimeVersionActivity instance, ChimeVersionPresenter presenter) {
    instance.presenter = presenter;
  }
}
