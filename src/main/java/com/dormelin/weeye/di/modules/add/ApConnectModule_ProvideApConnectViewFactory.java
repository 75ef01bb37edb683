/*
 * Factory that produces ApConnectModule's view. Each get() call asks the module again through the
 * static helper, so nothing is cached here, and the module's final field keeps the result the same
 * object.
 */
package com.dormelin.weeye.di.modules.add;

import com.dormelin.weeye.presenter.add.ApConnectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApConnectModule_ProvideApConnectViewFactory implements Factory<ApConnectContract.View> {
  private final ApConnectModule module;

  public ApConnectModule_ProvideApConnectViewFactory(ApConnectModule module) {
    this.module = module;
  }

  @Override
  public ApConnectContract.View get() {
    return provideApConnectView(module);
  }

  public static ApConnectModule_ProvideApConnectViewFactory create(ApConnectModule module) {
    return new ApConnectModule_ProvideApConnectViewFactory(module);
  }

  /**
   * Rejects a null view from the module by throwing NullPointerException.
   */
  public static ApConnectContract.View provideApConnectView(ApConnectModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApConnectView());
  }
}
