/*
 * Dagger factory that builds LockUserManagePresenter. get() takes a view from the provider on
 * every call and passes it through newInstance.
 */
package com.dormelin.weeye.presenter.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * dagger配置
 */

public final class LockUserManagePresenter_Factory implements Factory<LockUserManagePresenter> {
  private final Provider<LockUserManageContract.View> mViewProvider;

  public LockUserManagePresenter_Factory(Provider<LockUserManageContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public LockUserManagePresenter get() {
    return newInstance(mViewProvider.get());
  }

  public static LockUserManagePresenter_Factory create(
      Provider<LockUserManageContract.View> mViewProvider) {
    return new LockUserManagePresenter_Factory(mViewProvider);
  }

  /**
   * Lets callers build the presenter directly from a view without a provider.
   */
  public static LockUserManagePresenter newInstance(LockUserManageContract.View view) {
    return new LockUserManagePresenter(view);
  }
}
