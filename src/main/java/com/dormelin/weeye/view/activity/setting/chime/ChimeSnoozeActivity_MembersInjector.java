package com.dormelin.weeye.view.activity.setting.chime;

import com.dormelin.weeye.presenter.setting.chime.ChimeSnoozePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field of a ChimeSnoozeActivity from a Provider. injectMembers asks the
 * provider for a presenter on every call and passes it to injectPresenter, which writes the field
 * directly, so that field must stay visible in this package.
 */
public final class ChimeSnoozeActivity_MembersInjector implements MembersInjector<ChimeSnoozeActivity> {
  private final Provider<ChimeSnoozePresenter> presenterProvider;

  public ChimeSnoozeActivity_MembersInjector(Provider<ChimeSnoozePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChimeSnoozeActivity> create(
      Provider<ChimeSnoozePresenter> presenterProvider) {
    return new ChimeSnoozeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChimeSnoozeActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChimeSnoozeActivity instance, ChimeSnoozePresenter presenter) {
    instance.presenter = presenter;
  }
}
