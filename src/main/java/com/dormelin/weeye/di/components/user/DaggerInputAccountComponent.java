/*
 * Gives an InputAccountActivity a new InputAccountPresenter built around the view held by
 * InputAccountModule. Use builder(), inputAccountModule(...) and build() in that order; the
 * component keeps the module for its whole lifetime. inject delegates to a private helper that
 * calls the members injector. The view is read through the static helper on
 * InputAccountModule_ProvideMainViewFactory.
 */
package com.dormelin.weeye.di.components.user;

import com.dormelin.weeye.di.modules.user.InputAccountModule;
import com.dormelin.weeye.di.modules.user.InputAccountModule_ProvideMainViewFactory;
import com.dormelin.weeye.presenter.user.InputAccountPresenter;
import com.dormelin.weeye.view.activity.user.InputAccountActivity;
import com.dormelin.weeye.view.activity.user.InputAccountActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerInputAccountComponent implements InputAccountComponent {
  private final InputAccountModule inputAccountModule;

  private DaggerInputAccountComponent(InputAccountModule inputAccountModuleParam) {
    this.inputAccountModule = inputAccountModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called once per inject, so presenters are never shared between injections.
   */
  private InputAccountPresenter inputAccountPresenter() {
    return new InputAccountPresenter(InputAccountModule_ProvideMainViewFactory.provideMainView(inputAccountModule));
  }

  @Override
  public void inject(InputAccountActivity activity) {
    injectInputAccountActivity(activity);
  }

  private InputAccountActivity injectInputAccountActivity(InputAccountActivity instance) {
    InputAccountActivity_MembersInjector.injectPresenter(instance, inputAccountPresenter());
    return instance;
  }

  public static final class Builder {
    private InputAccountModule inputAccountModule;

    private Builder() {
    }

    public Builder inputAccountModule(InputAccountModule inputAccountModule) {
      // Rejects null right away with NullPointerException; build() later throws
      // IllegalStateException if this setter was never called.
      this.inputAccountModule = Preconditions.checkNotNull(inputAccountModule);
      return this;
    }

    public InputAccountComponent build() {
      Preconditions.checkBuilderRequirement(inputAccountModule, InputAccountModule.class);
      return new DaggerInputAccountComponent(inputAccountModule);
    }
  }
}
