/*
 * Gives DecibelAlarmActivity a DecibelAlarmPresenter built from the view that a DecibelAlarmModule
 * provides. The module enters through the Builder, must be non-null and present at build(), and is
 * kept for the component's life. Each inject call creates a new presenter.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.DecibelAlarmModule;
import com.dormelin.weeye.presenter.setting.DecibelAlarmPresenter;
import com.dormelin.weeye.view.activity.setting.DecibelAlarmActivity;
import com.dormelin.weeye.view.activity.setting.DecibelAlarmActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerDecibelAlarmComponent implements DecibelAlarmComponent {
  private final DecibelAlarmModule decibelAlarmModule;

  private DaggerDecibelAlarmComponent(DecibelAlarmModule decibelAlarmModuleParam) {
    this.decibelAlarmModule = decibelAlarmModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private DecibelAlarmPresenter decibelAlarmPresenter() {
    // The view check runs on every call, so a module whose provideView() later returns null fails
    // at injection time, not at build().
    return new DecibelAlarmPresenter(Preconditions.checkNotNullFromProvides(decibelAlarmModule.provideView()));
  }

  @Override
  public void inject(DecibelAlarmActivity activity) {
    DecibelAlarmActivity_MembersInjector.injectPresenter(activity, decibelAlarmPresenter());
  }

  public static final class Builder {
    private DecibelAlarmModule decibelAlarmModule;

    private Builder() {
    }

    public Builder decibelAlarmModule(DecibelAlarmModule decibelAlarmModule) {
      this.decibelAlarmModule = Preconditions.checkNotNull(decibelAlarmModule);
      return this;
    }

    /**
     * IllegalStateException here means decibelAlarmModule(...) was skipped, and no component is
     * created.
     */
    public DecibelAlarmComponent build() {
      Preconditions.checkBuilderRequirement(decibelAlarmModule, DecibelAlarmModule.class);
      return new DaggerDecibelAlarmComponent(decibelAlarmModule);
    }
  }
}
