/*
 * Supplies a ResetDeviceActivity with its presenter: the Provider passed to create is asked once
 * per injectMembers call, and its result is assigned to the activity.
 */
package com.dormelin.weeye.view.activity.add;

import com.dormelin.weeye.presenter.add.ResetDevicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetDeviceActivity_MembersInjector implements MembersInjector<ResetDeviceActivity> {
  private final Provider<ResetDevicePresenter> presenterProvider;

  public ResetDeviceActivity_MembersInjector(Provider<ResetDevicePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetDeviceActivity> create(Provider<ResetDevicePresenter> presenterProvider) {
    return new ResetDeviceActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResetDeviceActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static, so a caller can set the presenter itself without going through a Provider.
   */
  public static void injectPresenter(ResetDeviceActivity instance, ResetDevicePresenter presenter) {
    instance.presenter = presenter;
  }
}
