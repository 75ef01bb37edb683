/*
 * Injects SleepModeActivity with a SleepModePresenter made from the view that a SleepModeModule
 * supplies. A caller must pass a non-null module to the Builder and then call build(). The
 * component keeps the module and creates a new presenter for every inject call.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.SleepModeModule;
import com.dormelin.weeye.presenter.setting.SleepModePresenter;
import com.dormelin.weeye.view.activity.setting.SleepModeActivity;
import com.dormelin.weeye.view.activity.setting.SleepModeActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSleepModeComponent implements SleepModeComponent {
  private final SleepModeModule sleepModeModule;

  private DaggerSleepModeComponent(SleepModeModule sleepModeModuleParam) {
    this.sleepModeModule = sleepModeModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SleepModePresenter sleepModePresenter() {
    // If provideView() returns null, NullPointerException is thrown before injectPresenter runs,
    // so the activity gets no presenter from this call.
    return new SleepModePresenter(Preconditions.checkNotNullFromProvides(sleepModeModule.provideView()));
  }

  @Override
  public void inject(SleepModeActivity activity) {
    SleepModeActivity_MembersInjector.injectPresenter(activity, sleepModePresenter());
  }

  public static final class Builder {
    private SleepModeModule sleepModeModule;

    private Builder() {
    }

    public Builder sleepModeModule(SleepModeModule sleepModeModule) {
      this.sleepModeModule = Preconditions.checkNotNull(sleepModeModule);
      return this;
    }

    public SleepModeComponent build() {
      // Checks that the module was set, and throws IllegalStateException otherwise.
      Preconditions.checkBuilderRequirement(sleepModeModule, SleepModeModule.class);
      return new DaggerSleepModeComponent(sleepModeModule);
    }
  }
}
