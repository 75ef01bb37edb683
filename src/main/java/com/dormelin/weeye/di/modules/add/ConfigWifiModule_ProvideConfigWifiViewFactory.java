/*
 * Factory around ConfigWifiModule: create() wraps a module, get() delegates to the static
 * provideConfigWifiView, and that helper calls the module's provider method.
 */
package com.dormelin.weeye.di.modules.add;

import com.dormelin.weeye.presenter.add.ConfigWifiContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigWifiModule_ProvideConfigWifiViewFactory implements Factory<ConfigWifiContract.View> {
  private final ConfigWifiModule module;

  public ConfigWifiModule_ProvideConfigWifiViewFactory(ConfigWifiModule module) {
    this.module = module;
  }

  @Override
  public ConfigWifiContract.View get() {
    return provideConfigWifiView(module);
  }

  public static ConfigWifiModule_ProvideConfigWifiViewFactory create(ConfigWifiModule module) {
    return new ConfigWifiModule_ProvideConfigWifiViewFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module holds a null view, so
   * callers never receive null.
   */
  public static ConfigWifiContract.View provideConfigWifiView(ConfigWifiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigWifiView());
  }
}
