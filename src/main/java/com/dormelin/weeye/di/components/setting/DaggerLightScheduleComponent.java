/*
 * Creates LightSchedulePresenter instances for LightScheduleActivity from the view of a
 * LightScheduleModule. The module must be passed to the Builder before build(). On each inject,
 * the built component asks the module for a view, rejects null, and gives the activity a newly
 * built presenter.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.LightScheduleModule;
import com.dormelin.weeye.presenter.setting.LightSchedulePresenter;
import com.dormelin.weeye.view.activity.setting.LightScheduleActivity;
import com.dormelin.weeye.view.activity.setting.LightScheduleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerLightScheduleComponent implements LightScheduleComponent {
  /**
   * Stored once, so every presenter this component creates draws its view from this one module.
   */
  private final LightScheduleModule lightScheduleModule;

  private DaggerLightScheduleComponent(LightScheduleModule lightScheduleModuleParam) {
    this.lightScheduleModule = lightScheduleModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private LightSchedulePresenter lightSchedulePresenter() {
    // No presenter is reused between calls.
    return new LightSchedulePresenter(Preconditions.checkNotNullFromProvides(lightScheduleModule.provideView()));
  }

  @Override
  public void inject(LightScheduleActivity activity) {
    LightScheduleActivity_MembersInjector.injectPresenter(activity, lightSchedulePresenter());
  }

  public static final class Builder {
    private LightScheduleModule lightScheduleModule;

    private Builder() {
    }

    public Builder lightScheduleModule(LightScheduleModule lightScheduleModule) {
      this.lightScheduleModule = Preconditions.checkNotNull(lightScheduleModule);
      return this;
    }

    public LightScheduleComponent build() {
      // A missing module means IllegalStateException here, before any component exists.
      Preconditions.checkBuilderRequirement(lightScheduleModule, LightScheduleModule.class);
      return new DaggerLightScheduleComponent(lightScheduleModule);
    }
  }
}
