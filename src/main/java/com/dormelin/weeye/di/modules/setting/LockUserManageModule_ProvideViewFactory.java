/*
 * Adapts a LockUserManageModule into a factory for its view. get() and the static provideView both
 * read the view from the module and throw NullPointerException if the module holds null.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.LockUserManageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LockUserManageModule_ProvideViewFactory
    implements Factory<LockUserManageContract.View> {
  private final LockUserManageModule module;

  public LockUserManageModule_ProvideViewFactory(LockUserManageModule module) {
    this.module = module;
  }

  @Override
  public LockUserManageContract.View get() {
    return provideView(module);
  }

  public static LockUserManageModule_ProvideViewFactory create(LockUserManageModule module) {
    return new LockUserManageModule_ProvideViewFactory(module);
  }

  public static LockUserManageContract.View provideView(LockUserManageModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
