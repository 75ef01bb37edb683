/*
 * Dagger members injector that fills the presenter field of InputAccountActivity. create wraps a
 * Provider, and injectMembers takes a presenter from it and writes it into the activity's
 * package-visible field through injectPresenter.
 */
package com.dormelin.weeye.view.activity.user;

import com.dormelin.weeye.presenter.user.InputAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputAccountActivity_MembersInjector implements MembersInjector<InputAccountActivity> {
  private final Provider<InputAccountPresenter> presenterProvider;

  public InputAccountActivity_MembersInjector(Provider<InputAccountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InputAccountActivity> create(
      Provider<InputAccountPresenter> presenterProvider) {
    return new InputAccountActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InputAccountActivity instance) {
    // A new get() happens on each injection. Whether the instance is shared depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(InputAccountActivity instance, InputAccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
