/*
 * Dagger factory for RegisterContract.View. Each get call asks the RegisterModule held since
 * construction for its view.
 */
package com.dormelin.weeye.di.modules.user;

import com.dormelin.weeye.presenter.user.RegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterModule_ProvideMainViewFactory implements Factory<RegisterContract.View> {
  private final RegisterModule module;

  public RegisterModule_ProvideMainViewFactory(RegisterModule module) {
    this.module = module;
  }

  @Override
  public RegisterContract.View get() {
    return provideMainView(module);
  }

  public static RegisterModule_ProvideMainViewFactory create(RegisterModule module) {
    return new RegisterModule_ProvideMainViewFactory(module);
  }

  /**
   * Dagger's checkNotNullFromProvides throws a NullPointerException if the module's view is null,
   * instead of returning null to the component.
   */
  public static RegisterContract.View provideMainView(RegisterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainView());
  }
}
