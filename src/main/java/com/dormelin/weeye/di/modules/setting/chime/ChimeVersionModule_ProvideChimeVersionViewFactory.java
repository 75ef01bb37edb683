/*
 * Dagger factory for ChimeVersionContract.View. Both get and the static provideChimeVersionView
 * read the view from the ChimeVersionModule given to the constructor or to create.
 */
package com.dormelin.weeye.di.modules.setting.chime;

import com.dormelin.weeye.presenter.setting.chime.ChimeVersionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChimeVersionModule_ProvideChimeVersionViewFactory implements Factory<ChimeVersionContract.View> {
  private final ChimeVersionModule module;

  public ChimeVersionModule_ProvideChimeVersionViewFactory(ChimeVersionModule module) {
    this.module = module;
  }

  @Override
  public ChimeVersionContract.View get() {
    return provideChimeVersionView(module);
  }

  public static ChimeVersionModule_ProvideChimeVersionViewFactory create(ChimeVersionModule module) {
    return new ChimeVersionModule_ProvideChimeVersionViewFactory(module);
  }

  /**
   * The static form lets a component provide the view without building a factory. Dagger's
   * checkNotNullFromProvides throws a NullPointerException if the module returns null.
   */
  public static ChimeVersionContract.View provideChimeVersionView(ChimeVersionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideChimeVersionView());
  }
}
