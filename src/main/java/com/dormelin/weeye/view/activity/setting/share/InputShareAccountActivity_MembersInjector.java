/*
 * Sets InputShareAccountActivity's presenter field to a LoginPresenter. injectMembers asks the
 * provider for a value on every call and hands it to the static injectPresenter, which can also be
 * called directly with a presenter.
 */
package com.dormelin.weeye.view.activity.setting.share;

import com.dormelin.weeye.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputShareAccountActivity_MembersInjector implements MembersInjector<InputShareAccountActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  public InputShareAccountActivity_MembersInjector(Provider<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InputShareAccountActivity> create(
      Provider<LoginPresenter> presenterProvider) {
    return new InputShareAccountActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InputShareAccountActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(InputShareAccountActivity instance, LoginPresenter presenter) {
    // Writes the field directly, so presenter cannot be private.
    instance.presenter = presenter;
  }
}
