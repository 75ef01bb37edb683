/*
 * Factory for MainModule's view: get() and the static provideMainView both read provideMainView()
 * from the wrapped module.
 */
package com.dormelin.weeye.di.modules;

import com.dormelin.weeye.presenter.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideMainViewFactory implements Factory<MainContract.View> {
  private final MainModule module;

  public MainModule_ProvideMainViewFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainContract.View get() {
    return provideMainView(module);
  }

  public static MainModule_ProvideMainViewFactory create(MainModule module) {
    return new MainModule_ProvideMainViewFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null, so a null view given to MainModule
   * shows up here.
   */
  public static MainContract.View provideMainView(MainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainView());
  }
}
