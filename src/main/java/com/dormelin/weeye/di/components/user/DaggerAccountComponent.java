/*
 * Implements AccountComponent for both account fragments, using one AccountModule supplied through
 * the Builder. Each inject overload builds a new AccountPresenter from the module's view, read
 * through the static helper on AccountModule_ProvideMainViewFactory, and hands it to the matching
 * members injector. An AccountFragment and an AccountFragmentRD injected from one component
 * therefore get separate presenters that share the module's view.
 */
package com.dormelin.weeye.di.components.user;

import com.dormelin.weeye.di.modules.user.AccountModule;
import com.dormelin.weeye.di.modules.user.AccountModule_ProvideMainViewFactory;
import com.dormelin.weeye.presenter.user.AccountPresenter;
import com.dormelin.weeye.view.fragment.AccountFragment;
import com.dormelin.weeye.view.fragment.AccountFragment_MembersInjector;
import com.dormelin.weeye.view.fragment.AccountFragmentRD;
import com.dormelin.weeye.view.fragment.AccountFragmentRD_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerAccountComponent implements AccountComponent {
  private final AccountModule accountModule;

  private DaggerAccountComponent(AccountModule accountModuleParam) {
    this.accountModule = accountModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private AccountPresenter accountPresenter() {
    return new AccountPresenter(AccountModule_ProvideMainViewFactory.provideMainView(accountModule));
  }

  @Override
  public void inject(AccountFragment fragment) {
    injectAccountFragment(fragment);
  }

  /**
   * Returns the same instance it receives; the inject overload above ignores the return value.
   */
  private AccountFragment injectAccountFragment(AccountFragment instance) {
    AccountFragment_MembersInjector.injectPresenter(instance, accountPresenter());
    return instance;
  }

  @Override
  public void inject(AccountFragmentRD fragment) {
    // Goes straight to the members injector without a helper method, but the result matches the
    // AccountFragment path.
    AccountFragmentRD_MembersInjector.injectPresenter(fragment, accountPresenter());
  }

  public static final class Builder {
    private AccountModule accountModule;

    private Builder() {
    }

    public Builder accountModule(AccountModule accountModule) {
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    public AccountComponent build() {
      Preconditions.checkBuilderRequirement(accountModule, AccountModule.class);
      return new DaggerAccountComponent(accountModule);
    }
  }
}
