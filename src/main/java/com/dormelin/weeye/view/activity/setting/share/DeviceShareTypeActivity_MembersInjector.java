/*
 * Dagger members injector that fills the presenter field of DeviceShareTypeActivity. create wraps
 * a Provider, and injectMembers takes a presenter from it and hands it to injectPresenter.
 * injectPresenter writes it straight into the package-visible field.
 */
package com.dormelin.weeye.view.activity.setting.share;

import com.dormelin.weeye.presenter.setting.DeviceShareTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceShareTypeActivity_MembersInjector implements MembersInjector<DeviceShareTypeActivity> {
  private final Provider<DeviceShareTypePresenter> presenterProvider;

  public DeviceShareTypeActivity_MembersInjector(Provider<DeviceShareTypePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeviceShareTypeActivity> create(
      Provider<DeviceShareTypePresenter> presenterProvider) {
    return new DeviceShareTypeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeviceShareTypeActivity instance) {
    // get() is called once per injection. Whether two activities share one presenter depends on
    // the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DeviceShareTypeActivity instance, DeviceShareTypePresenter presenter) {
    instance.presenter = presenter;
  }
}
