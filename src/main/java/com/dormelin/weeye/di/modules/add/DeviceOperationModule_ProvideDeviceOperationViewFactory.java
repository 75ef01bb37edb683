/*
 * Factory that yields DeviceOperationModule's view. An instance made by create() or the
 * constructor keeps one module. get() goes through the static provideDeviceOperationView, which
 * components may also call directly without creating a factory.
 */
package com.dormelin.weeye.di.modules.add;

import com.dormelin.weeye.presenter.add.DeviceOperationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceOperationModule_ProvideDeviceOperationViewFactory implements Factory<DeviceOperationContract.View> {
  private final DeviceOperationModule module;

  public DeviceOperationModule_ProvideDeviceOperationViewFactory(DeviceOperationModule module) {
    this.module = module;
  }

  @Override
  public DeviceOperationContract.View get() {
    return provideDeviceOperationView(module);
  }

  public static DeviceOperationModule_ProvideDeviceOperationViewFactory create(DeviceOperationModule module) {
    return new DeviceOperationModule_ProvideDeviceOperationViewFactory(module);
  }

  /**
   * If the module was built with a null view, this throws NullPointerException on the first
   * request.
   */
  public static DeviceOperationContract.View provideDeviceOperationView(DeviceOperationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceOperationView());
  }
}
