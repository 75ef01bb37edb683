/*
 * Dagger factory for InputAccountContract.View. It keeps the InputAccountModule passed to the
 * constructor or to create and reads the view from it on each get call.
 */
package com.dormelin.weeye.di.modules.user;

import com.dormelin.weeye.presenter.user.InputAccountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InputAccountModule_ProvideMainViewFactory implements Factory<InputAccountContract.View> {
  private final InputAccountModule module;

  public InputAccountModule_ProvideMainViewFactory(InputAccountModule module) {
    this.module = module;
  }

  @Override
  public InputAccountContract.View get() {
    return provideMainView(module);
  }

  public static InputAccountModule_ProvideMainViewFactory create(InputAccountModule module) {
    return new InputAccountModule_ProvideMainViewFactory(module);
  }

  /**
   * Routes the module's view through Dagger's null check. A module built with a null view makes
   * this throw a NullPointerException.
   */
  public static InputAccountContract.View provideMainView(InputAccountModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainView());
  }
}
