/*
 * Dagger factory that supplies BellCallContract.View by reading it from the BellCallModule given
 * to the constructor or to create.
 */
package com.dormelin.weeye.di.modules.device;

import com.dormelin.weeye.presenter.device.BellCallContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BellCallModule_ProvideMainViewFactory
    implements Factory<BellCallContract.View> {
  private final BellCallModule module;

  public BellCallModule_ProvideMainViewFactory(BellCallModule module) {
    this.module = module;
  }

  @Override
  public BellCallContract.View get() {
    return provideMainView(module);
  }

  public static BellCallModule_ProvideMainViewFactory create(BellCallModule module) {
    return new BellCallModule_ProvideMainViewFactory(module);
  }

  /**
   * Returns the module's provideMainView result. Dagger's checkNotNullFromProvides throws a
   * NullPointerException when that result is null, so a module built with a null view fails here.
   */
  public static BellCallContract.View provideMainView(BellCallModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainView());
  }
}
