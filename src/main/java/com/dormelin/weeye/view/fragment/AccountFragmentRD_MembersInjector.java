/*
 * Dagger members injector that fills the presenter field of AccountFragmentRD. Each injectMembers
 * call gets a presenter from the provider and hands it to injectPresenter, which writes the
 * package-private field directly, so that field has to stay non-private and in this package.
 */
package com.dormelin.weeye.view.fragment;

import com.dormelin.weeye.presenter.user.AccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFragmentRD_MembersInjector implements MembersInjector<AccountFragmentRD> {
  private final Provider<AccountPresenter> presenterProvider;

  public AccountFragmentRD_MembersInjector(Provider<AccountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountFragmentRD> create(
      Provider<AccountPresenter> presenterProvider) {
    return new AccountFragmentRD_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccountFragmentRD instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AccountFragmentRD instance, AccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
