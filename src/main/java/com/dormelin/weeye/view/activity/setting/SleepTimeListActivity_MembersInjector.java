/*
 * Dagger member injection for SleepTimeListActivity. create wraps a provider, and injectMembers
 * asks that provider for a SleepTimeAddPresenter on each call, then stores it in the activity's
 * presenter field through injectPresenter.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.SleepTimeAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SleepTimeListActivity_MembersInjector implements MembersInjector<SleepTimeListActivity> {
  private final Provider<SleepTimeAddPresenter> presenterProvider;

  public SleepTimeListActivity_MembersInjector(Provider<SleepTimeAddPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SleepTimeListActivity> create(Provider<SleepTimeAddPresenter> presenterProvider) {
    return new SleepTimeListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SleepTimeListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the field can also be set directly with a presenter already in hand, without a
   * provider.
   */
  public static void injectPresenter(SleepTimeListActivity instance, SleepTimeAddPresenter presenter) {
    instance.presenter = presenter;
  }
}
