/*
 * Implements RegisterComponent. A Builder takes the required RegisterModule, and build() checks it
 * and creates the component. inject then gives a RegisterActivity a freshly built
 * RegisterPresenter whose view comes from the module through
 * RegisterModule_ProvideMainViewFactory.provideMainView.
 */
package com.dormelin.weeye.di.components.user;

import com.dormelin.weeye.di.modules.user.RegisterModule;
import com.dormelin.weeye.di.modules.user.RegisterModule_ProvideMainViewFactory;
import com.dormelin.weeye.presenter.user.RegisterPresenter;
import com.dormelin.weeye.view.activity.user.RegisterActivity;
import com.dormelin.weeye.view.activity.user.RegisterActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerRegisterComponent implements RegisterComponent {
  private final RegisterModule registerModule;

  private DaggerRegisterComponent(RegisterModule registerModuleParam) {
    this.registerModule = registerModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on every call; none is cached.
   */
  private RegisterPresenter registerPresenter() {
    return new RegisterPresenter(RegisterModule_ProvideMainViewFactory.provideMainView(registerModule));
  }

  @Override
  public void inject(RegisterActivity activity) {
    injectRegisterActivity(activity);
  }

  /**
   * Hands the instance back unchanged; inject discards it, so only the presenter assignment
   * matters.
   */
  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    RegisterActivity_MembersInjector.injectPresenter(instance, registerPresenter());
    return instance;
  }

  public static final class Builder {
    private RegisterModule registerModule;

    private Builder() {
    }

    public Builder registerModule(RegisterModule registerModule) {
      this.registerModule = Preconditions.checkNotNull(registerModule);
      return this;
    }

    public RegisterComponent build() {
      // Throws IllegalStateException when registerModule(...) was not called, before any component
      // is created.
      Preconditions.checkBuilderRequirement(registerModule, RegisterModule.class);
      return new DaggerRegisterComponent(registerModule);
    }
  }
}
