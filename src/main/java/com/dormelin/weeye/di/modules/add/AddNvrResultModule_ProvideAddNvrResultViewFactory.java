/*
 * Factory that supplies AddNvrResultModule's view. get() forwards to the static
 * provideAddNvrResultView, which components can also call directly with a module instance;
 * create() only wraps a module.
 */
package com.dormelin.weeye.di.modules.add;

import com.dormelin.weeye.presenter.add.AddNvrResultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddNvrResultModule_ProvideAddNvrResultViewFactory implements Factory<AddNvrResultContract.View> {
  private final AddNvrResultModule module;

  public AddNvrResultModule_ProvideAddNvrResultViewFactory(AddNvrResultModule module) {
    this.module = module;
  }

  @Override
  public AddNvrResultContract.View get() {
    return provideAddNvrResultView(module);
  }

  public static AddNvrResultModule_ProvideAddNvrResultViewFactory create(AddNvrResultModule module) {
    return new AddNvrResultModule_ProvideAddNvrResultViewFactory(module);
  }

  /**
   * A null view from the module throws NullPointerException here instead of being returned.
   */
  public static AddNvrResultContract.View provideAddNvrResultView(AddNvrResultModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddNvrResultView());
  }
}
