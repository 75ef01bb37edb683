/*
 * Builds PowerOnPresenter objects on demand and passes each one into the PowerOnActivity being
 * injected. Construction goes through the Builder only: a PowerOnModule must be set, after which
 * the component holds it and uses it as the source of the view passed to every new presenter.
 */
package com.dormelin.weeye.di.components.add;

import com.dormelin.weeye.di.modules.add.PowerOnModule;
import com.dormelin.weeye.di.modules.add.PowerOnModule_ProvidePowerOnViewFactory;
import com.dormelin.weeye.presenter.add.PowerOnPresenter;
import com.dormelin.weeye.view.activity.add.PowerOnActivity;
import com.dormelin.weeye.view.activity.add.PowerOnActivity_MembersInjector;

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
    return new PowerOnPresenter(PowerOnModule_ProvidePowerOnViewFactory.providePowerOnView(powerOnModule));
  }

  @Override
  public void inject(PowerOnActivity activity) {
    injectPowerOnActivity(activity);
  }

  private PowerOnActivity injectPowerOnActivity(PowerOnActivity instance) {
    // The presenter is created here, inside the injection, so the activity never shares a
    // presenter with another activity injected by this component.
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
      // A missing module means IllegalStateException at this point.
      Preconditions.checkBuilderRequirement(powerOnModule, PowerOnModule.class);
      return new DaggerPowerOnComponent(powerOnModule);
    }
  }
}
