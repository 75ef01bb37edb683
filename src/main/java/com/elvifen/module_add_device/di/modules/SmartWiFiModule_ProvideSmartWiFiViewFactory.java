/*
 * Provides the join-progress view from its module, either through get or through the static
 * provideSmartWiFiView that the component calls directly; both reject a null view with an
 * exception.
 */
package com.elvifen.module_add_device.di.modules;

import com.elvifen.module_add_device.contract.SmartWiFiContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmartWiFiModule_ProvideSmartWiFiViewFactory implements Factory<SmartWiFiContract.View> {
  private final SmartWiFiModule module;

  public SmartWiFiModule_ProvideSmartWiFiViewFactory(SmartWiFiModule module) {
    this.module = module;
  }

  @Override
  public SmartWiFiContract.View get() {
    return provideSmartWiFiView(module);
  }

  public static SmartWiFiModule_ProvideSmartWiFiViewFactory create(SmartWiFiModule module) {
    return new SmartWiFiModule_ProvideSmartWiFiViewFactory(module);
  }

  public static SmartWiFiContract.View provideSmartWiFiView(SmartWiFiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSmartWiFiView());
  }
}
