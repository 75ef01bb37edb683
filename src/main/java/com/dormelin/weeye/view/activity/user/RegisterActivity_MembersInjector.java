/*
 * Fills RegisterActivity's presenter from a provider. create or the constructor keeps the
 * provider. injectMembers takes one presenter from it and writes it into the activity's field
 * through injectPresenter.
 */
package com.dormelin.weeye.view.activity.user;

import com.dormelin.weeye.presenter.user.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterPresenter> presenterProvider;

  public RegisterActivity_MembersInjector(Provider<RegisterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterPresenter> presenterProvider) {
    return new RegisterActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // Calls get() once per injection; whether that is a new or shared presenter depends on how the
    // provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RegisterActivity instance, RegisterPresenter presenter) {
    // Writes the field directly, so presenter must be visible to this class in the same package.
    instance.presenter = presenter;
  }
}
