/*
 * Fills the presenter field of a SleepModeActivity from a Provider. injectMembers asks the
 * provider for a value on each call and hands it to the static injectPresenter, which assigns the
 * package-visible field directly.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.SleepModePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SleepModeActivity_MembersInjector implements MembersInjector<SleepModeActivity> {
  private final Provider<SleepModePresenter> presenterProvider;

  public SleepModeActivity_MembersInjector(Provider<SleepModePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SleepModeActivity> create(Provider<SleepModePresenter> presenterProvider) {
    return new SleepModeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SleepModeActivity instance) {
    // One provider call per injection; sharing depends on how the provider was built.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SleepModeActivity instance, SleepModePresenter presenter) {
    instance.presenter = presenter;
  }
}
