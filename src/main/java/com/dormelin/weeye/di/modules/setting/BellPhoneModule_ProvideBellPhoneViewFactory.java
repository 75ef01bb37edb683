/*
 * Dagger factory for BellPhoneContract.View. Each get call reads provideBellPhoneView from the
 * BellPhoneModule the factory was built with.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.BellPhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BellPhoneModule_ProvideBellPhoneViewFactory implements Factory<BellPhoneContract.View> {
  private final BellPhoneModule module;

  public BellPhoneModule_ProvideBellPhoneViewFactory(BellPhoneModule module) {
    this.module = module;
  }

  @Override
  public BellPhoneContract.View get() {
    return provideBellPhoneView(module);
  }

  public static BellPhoneModule_ProvideBellPhoneViewFactory create(BellPhoneModule module) {
    return new BellPhoneModule_ProvideBellPhoneViewFactory(module);
  }

  /**
   * The module's view goes through Dagger's checkNotNullFromProvides, which throws a
   * NullPointerException when the view is null instead of passing null on.
   */
  public static BellPhoneContract.View provideBellPhoneView(BellPhoneModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBellPhoneView());
  }
}
