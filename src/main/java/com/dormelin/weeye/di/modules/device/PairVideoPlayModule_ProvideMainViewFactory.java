/*
 * Dagger factory for PairVideoPlayContract.View. It keeps the PairVideoPlayModule it was built
 * with and asks that module for the view on each get call.
 */
package com.dormelin.weeye.di.modules.device;

import com.dormelin.weeye.presenter.device.PairVideoPlayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PairVideoPlayModule_ProvideMainViewFactory
    implements Factory<PairVideoPlayContract.View> {
  private final PairVideoPlayModule module;

  public PairVideoPlayModule_ProvideMainViewFactory(PairVideoPlayModule module) {
    this.module = module;
  }

  @Override
  public PairVideoPlayContract.View get() {
    return provideMainView(module);
  }

  public static PairVideoPlayModule_ProvideMainViewFactory create(PairVideoPlayModule module) {
    return new PairVideoPlayModule_ProvideMainViewFactory(module);
  }

  /**
   * The static form lets a component provide the view without creating a factory. Dagger's null
   * check throws a NullPointerException when the module holds no view.
   */
  public static PairVideoPlayContract.View provideMainView(PairVideoPlayModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainView());
  }
}
