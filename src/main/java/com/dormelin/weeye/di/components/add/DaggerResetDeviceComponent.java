/*
 * Injects ResetDeviceActivity instances with a presenter. The sequence is: builder() returns an
 * empty Builder, resetDeviceModule(...) stores a non-null module, build() checks it and creates
 * the component, and inject(...) then asks the module for a view, wraps it in a new
 * ResetDevicePresenter and gives that to the activity.
 */
package com.dormelin.weeye.di.components.add;

import com.dormelin.weeye.di.modules.add.ResetDeviceModule;
import com.dormelin.weeye.di.modules.add.ResetDeviceModule_ProvideResetDeviceViewFactory;
import com.dormelin.weeye.presenter.add.ResetDevicePresenter;
import com.dormelin.weeye.view.activity.add.ResetDeviceActivity;
import com.dormelin.weeye.view.activity.add.ResetDeviceActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerResetDeviceComponent implements ResetDeviceComponent {
  /**
   * Final and assigned only by the private constructor, so this component's module cannot change
   * after build().
   */
  private final ResetDeviceModule resetDeviceModule;

  private DaggerResetDeviceComponent(ResetDeviceModule resetDeviceModuleParam) {
    this.resetDeviceModule = resetDeviceModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ResetDevicePresenter resetDevicePresenter() {
    return new ResetDevicePresenter(ResetDeviceModule_ProvideResetDeviceViewFactory.provideResetDeviceView(resetDeviceModule));
  }

  @Override
  public void inject(ResetDeviceActivity activity) {
    injectResetDeviceActivity(activity);
  }

  private ResetDeviceActivity injectResetDeviceActivity(ResetDeviceActivity instance) {
    ResetDeviceActivity_MembersInjector.injectPresenter(instance, resetDevicePresenter());
    return instance;
  }

  public static final class Builder {
    private ResetDeviceModule resetDeviceModule;

    private Builder() {
    }

    public Builder resetDeviceModule(ResetDeviceModule resetDeviceModule) {
      // Null here throws NullPointerException before anything is stored.
      this.resetDeviceModule = Preconditions.checkNotNull(resetDeviceModule);
      return this;
    }

    public ResetDeviceComponent build() {
      // Without a prior setter call this throws IllegalStateException.
      Preconditions.checkBuilderRequirement(resetDeviceModule, ResetDeviceModule.class);
      return new DaggerResetDeviceComponent(resetDeviceModule);
    }
  }
}
