/*
 * Exposes a ControlPlayBackCloudModule's view as a factory. get() delegates to the static
 * provideMainView, which calls the module and throws NullPointerException if it returns null, for
 * example when the module was given a null view.
 */
package com.dormelin.weeye.di.modules.device;

import com.dormelin.weeye.presenter.device.MessageDeviceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ControlPlayBackCloudModule_ProvideMainViewFactory
    implements Factory<MessageDeviceContract.View> {
  private final ControlPlayBackCloudModule module;

  public ControlPlayBackCloudModule_ProvideMainViewFactory(ControlPlayBackCloudModule module) {
    this.module = module;
  }

  @Override
  public MessageDeviceContract.View get() {
    return provideMainView(module);
  }

  public static ControlPlayBackCloudModule_ProvideMainViewFactory create(
      ControlPlayBackCloudModule module) {
    return new ControlPlayBackCloudModule_ProvideMainViewFactory(module);
  }

  public static MessageDeviceContract.View provideMainView(ControlPlayBackCloudModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainView());
  }
}
