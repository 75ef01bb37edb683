/*
 * Supplies AccountFragment with its AccountPresenter for Dagger. create wraps a provider, and
 * injectMembers asks that provider for a presenter on each call. It then writes the presenter
 * straight into the fragment's presenter field through injectPresenter.
 */
package com.dormelin.weeye.view.fragment;

import com.dormelin.weeye.presenter.user.AccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<AccountPresenter> presenterProvider;

  public AccountFragment_MembersInjector(Provider<AccountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountFragment> create(
      Provider<AccountPresenter> presenterProvider) {
    return new AccountFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a caller that already holds a presenter can set the field without building an
   * injector.
   */
  public static void injectPresenter(AccountFragment instance, AccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
