/*
 * Factory that delivers ResetDeviceModule's view: create() binds it to one module, and get() calls
 * the static provideResetDeviceView, a helper that can also be used without a factory object.
 */
package com.dormelin.weeye.di.modules.add;

import com.dormelin.weeye.presenter.add.ResetDeviceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetDeviceModule_ProvideResetDeviceViewFactory implements Factory<ResetDeviceContract.View> {
  private final ResetDeviceModule module;

  public ResetDeviceModule_ProvideResetDeviceViewFactory(ResetDeviceModule module) {
    this.module = module;
  }

  @Override
  public ResetDeviceContract.View get() {
    return provideResetDeviceView(module);
  }

  public static ResetDeviceModule_ProvideResetDeviceViewFactory create(ResetDeviceModule module) {
    return new ResetDeviceModule_ProvideResetDeviceViewFactory(module);
  }

  /**
   * A null result from the module ends in NullPointerException, so a null view is never passed on.
   */
  public static ResetDeviceContract.View provideResetDeviceView(ResetDeviceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideResetDeviceView());
  }
}
