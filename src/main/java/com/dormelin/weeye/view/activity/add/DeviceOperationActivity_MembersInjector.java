/*
 * Puts a DeviceOperationPresenter into a DeviceOperationActivity: create and the constructor keep
 * a Provider, and injectMembers asks it for the instance to assign.
 */
package com.dormelin.weeye.view.activity.add;

import com.dormelin.weeye.presenter.add.DeviceOperationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceOperationActivity_MembersInjector implements MembersInjector<DeviceOperationActivity> {
  private final Provider<DeviceOperationPresenter> presenterProvider;

  public DeviceOperationActivity_MembersInjector(Provider<DeviceOperationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeviceOperationActivity> create(Provider<DeviceOperationPresenter> presenterProvider) {
    return new DeviceOperationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeviceOperationActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible presenter field directly with no null check, so a null presenter is
   * stored as given.
   */
  public static void injectPresenter(DeviceOperationActivity instance, DeviceOperationPresenter presenter) {
    instance.presenter = presenter;
  }
}
