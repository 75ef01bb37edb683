/*
 * Dagger factory for MessageDeviceContract.View. Each get call asks the MessageDeviceModule held
 * since construction for its view.
 */
package com.dormelin.weeye.di.modules.device;

import com.dormelin.weeye.presenter.device.MessageDeviceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageDeviceModule_ProvideMainViewFactory
    implements Factory<MessageDeviceContract.View> {
  private final MessageDeviceModule module;

  public MessageDeviceModule_ProvideMainViewFactory(MessageDeviceModule module) {
    this.module = module;
  }

  @Override
  public MessageDeviceContract.View get() {
    return provideMainView(module);
  }

  public static MessageDeviceModule_ProvideMainViewFactory create(MessageDeviceModule module) {
    return new MessageDeviceModule_ProvideMainViewFactory(module);
  }

  /**
   * Dagger's checkNotNullFromProvides throws a NullPointerException if the module returns null. A
   * null view therefore fails at injection time instead of surfacing later inside the presenter.
   */
  public static MessageDeviceContract.View provideMainView(MessageDeviceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainView());
  }
}
