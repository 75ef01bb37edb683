/*
 * Dagger factory for PirContract.View. It holds the PirModule it was built with, and get asks that
 * module for its view.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.PirContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * DaggerPirComponent calls the static provideView directly rather than an instance of
 * this factory.
 */
public final class PirModule_ProvideViewFactory
    implements Factory<PirContract.View> {
  private final PirModule module;

  public PirModule_ProvideViewFactory(PirModule module) {
    this.module = module;
  }

  @Override
  public PirContract.View get() {
    return provideView(module);
  }

  public static PirModule_ProvideViewFactory create(PirModule module) {
    return new PirModule_ProvideViewFactory(module);
  }

  /**
   * Passes the module's view through Dagger's checkNotNullFromProvides. A null view throws a
   * NullPointerException here rather than reaching the presenter.
   */
  public static PirContract.View provideView(PirModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
