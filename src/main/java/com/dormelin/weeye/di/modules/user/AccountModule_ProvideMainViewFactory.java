/*
 * Dagger factory for AccountContract.View. Each get call reads provideMainView from the
 * AccountModule it was built with.
 */
package com.dormelin.weeye.di.modules.user;

import com.dormelin.weeye.presenter.user.AccountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountModule_ProvideMainViewFactory implements Factory<AccountContract.View> {
  private final AccountModule module;

  public AccountModule_ProvideMainViewFactory(AccountModule module) {
    this.module = module;
  }

  @Override
  public AccountContract.View get() {
    return provideMainView(module);
  }

  public static AccountModule_ProvideMainViewFactory create(AccountModule module) {
    return new AccountModule_ProvideMainViewFactory(module);
  }

  /**
   * Dagger's checkNotNullFromProvides throws a NullPointerException when the module's view is
   * null, so a bad module fails at injection.
   */
  public static AccountContract.View provideMainView(AccountModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainView());
  }
}
