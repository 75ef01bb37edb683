/*
 * Fills LockUserManageActivity's presenter field: injectMembers takes a value from the Provider
 * and passes it to the static injectPresenter, which writes it straight into the field. That
 * direct write is why the field is package-visible rather than private.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.LockUserManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LockUserManageActivity_MembersInjector implements MembersInjector<LockUserManageActivity> {
  private final Provider<LockUserManagePresenter> presenterProvider;

  public LockUserManageActivity_MembersInjector(Provider<LockUserManagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only wraps the provider; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<LockUserManageActivity> create(
      Provider<LockUserManagePresenter> presenterProvider) {
    return new LockUserManageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LockUserManageActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LockUserManageActivity instance,
      LockUserManagePresenter presenter) {
    instance.presenter = presenter;
  }
}
