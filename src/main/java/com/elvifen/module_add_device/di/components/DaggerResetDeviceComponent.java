/*
 * Supplies ResetDeviceActivity with a ResetDevicePresenter that wraps the view held by the module
 * given to the builder. The module is required: passing null to the setter throws at once, and
 * calling build without setting it throws as well. No presenter is kept, so every inject builds a
 * new one.
 */
package com.elvifen.module_add_device.di.components;

import com.elvifen.module_add_device.di.modules.ResetDeviceModule;
import com.elvifen.module_add_device.di.modules.ResetDeviceModule_ProvideResetDeviceViewFactory;
import com.elvifen.module_add_device.presenter.ResetDevicePresenter;
import com.elvifen.module_add_device.view.ResetDeviceActivity;
import com.elvifen.module_add_device.view.ResetDeviceActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerResetDeviceComponent implements ResetDeviceComponent {
  private final ResetDeviceModule resetDeviceModule;

  private DaggerResetDeviceComponent(ResetDeviceModule resetDeviceModuleParam) {
    this.resetDeviceModule = resetDeviceModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ResetDevicePresenter resetDevicePresenter() {
    // The factory's static call rejects a null view from the module before the presenter receives
    // it.
    return new ResetDevicePresenter(ResetDeviceModule_ProvideResetDeviceViewFactory.provideResetDeviceView(resetDeviceModule));
  }

  @Override
  public void inject(ResetDeviceActivity activity) {
    injectResetDeviceActivity(activity);
  }

  private ResetDeviceActivity injectResetDeviceActivity(ResetDeviceActivity instance) {
    // The presenter reaches the activity's field through the members injector before inject
    // returns.
    ResetDeviceActivity_MembersInjector.injectPresenter(instance, resetDevicePresenter());
    return instance;
  }

  public static final class Builder {
    private ResetDeviceModule resetDeviceModule;

    private Builder() {
    }

    public Builder resetDeviceModule(ResetDeviceModule resetDeviceModule) {
      this.resetDeviceModule = Preconditions.checkNotNull(resetDeviceModule);
      return this;
    }

    public ResetDeviceComponent build() {
      Preconditions.checkBuilderRequirement(resetDeviceModule, ResetDeviceModule.class);
      return new DaggerResetDeviceComponent(resetDeviceModule);
    }
  }
}
