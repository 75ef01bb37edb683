/*
 * Fills the presenter field of a SleepTimeAddActivity from a Provider. injectMembers asks the
 * provider for a value on each call and passes it to the static injectPresenter, which writes the
 * package-visible field directly.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.SleepTimeAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SleepTimeAddActivity_MembersInjector implements MembersInjector<SleepTimeAddActivity> {
  private final Provider<SleepTimeAddPresenter> presenterProvider;

  public SleepTimeAddActivity_MembersInjector(Provider<SleepTimeAddPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SleepTimeAddActivity> create(Provider<SleepTimeAddPresenter> presenterProvider) {
    return new SleepTimeAddActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SleepTimeAddActivity instance) {
    // One provider call per injection, so the activity gets whatever instance that provider hands
    // out.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SleepTimeAddActivity instance, SleepTimeAddPresenter presenter) {
    instance.presenter = presenter;
  }
}
