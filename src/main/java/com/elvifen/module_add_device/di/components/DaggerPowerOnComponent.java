/*
 * Injects PowerOnActivity with a presenter built around the view held by PowerOnModule. The
 * builder must be given a non-null module before build, or build throws. Every inject call makes a
 * new presenter, so no presenter is shared between activities.
 */
package com.elvifen.module_add_device.di.components;

import com.elvifen.module_add_device.di.modules.PowerOnModule;
import com.elvifen.module_add_device.di.modules.PowerOnModule_ProvidePowerOnViewFactory;
import com.elvifen.module_add_device.presenter.PowerOnPresenter;
import com.elvifen.module_add_device.view.PowerOnActivity;
import com.elvifen.module_add_device.view.PowerOnActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPowerOnComponent implements PowerOnComponent {
  private final PowerOnModule powerOnModule;

  private DaggerPowerOnComponent(PowerOnModule powerOnModuleParam) {
    this.powerOnModule = powerOnModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private PowerOnPresenter powerOnPresenter() {
    // The view comes through the factory's static method, which throws if the module returns null.
    return new PowerOnPresenter(PowerOnModule_ProvidePowerOnViewFactory.providePowerOnView(powerOnModule));
  }

  @Override
  public void inject(PowerOnActivity activity) {
    injectPowerOnActivity(activity);
  }

  private PowerOnActivity injectPowerOnActivity(PowerOnActivity instance) {
    // The presenter is set through the activity's members injector, so it is in place as soon as
    // inject returns.
    PowerOnActivity_MembersInjector.injectPresenter(instance, powerOnPresenter());
    return instance;
  }

  public static final class Builder {
    private PowerOnModule powerOnModule;

    private Builder() {
    }

    public Builder powerOnModule(PowerOnModule powerOnModule) {
      this.powerOnModule = Preconditions.checkNotNull(powerOnModule);
      return this;
    }

    public PowerOnComponent build() {
      // Throws IllegalStateException when powerOnModule was never set.
      Preconditions.checkBuilderRequirement(powerOnModule, PowerOnModule.class);
      return new DaggerPowerOnComponent(powerOnModule);
    }
  }
}
