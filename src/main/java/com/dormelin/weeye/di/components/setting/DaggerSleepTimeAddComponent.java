/*
 * Gives SleepTimeAddActivity a SleepTimeAddPresenter created from the view of a
 * SleepTimeAddModule. The module goes through the Builder, which rejects null and requires it
 * before build(), and each inject then makes a new presenter. DaggerSleepTimeListComponent uses
 * the same module and presenter types for the list screen.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.SleepTimeAddModule;
import com.dormelin.weeye.presenter.setting.SleepTimeAddPresenter;
import com.dormelin.weeye.view.activity.setting.SleepTimeAddActivity;
import com.dormelin.weeye.view.activity.setting.SleepTimeAddActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSleepTimeAddComponent implements SleepTimeAddComponent {
  private final SleepTimeAddModule sleepTimeAddModule;

  private DaggerSleepTimeAddComponent(SleepTimeAddModule sleepTimeAddModuleParam) {
    this.sleepTimeAddModule = sleepTimeAddModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SleepTimeAddPresenter sleepTimeAddPresenter() {
    // A null view from the module raises NullPointerException before the presenter is built.
    return new SleepTimeAddPresenter(Preconditions.checkNotNullFromProvides(sleepTimeAddModule.provideView()));
  }

  @Override
  public void inject(SleepTimeAddActivity activity) {
    SleepTimeAddActivity_MembersInjector.injectPresenter(activity, sleepTimeAddPresenter());
  }

  public static final class Builder {
    private SleepTimeAddModule sleepTimeAddModule;

    private Builder() {
    }

    public Builder sleepTimeAddModule(SleepTimeAddModule sleepTimeAddModule) {
      this.sleepTimeAddModule = Preconditions.checkNotNull(sleepTimeAddModule);
      return this;
    }

    public SleepTimeAddComponent build() {
      // Throws IllegalStateException if sleepTimeAddModule(...) was skipped.
      Preconditions.checkBuilderRequirement(sleepTimeAddModule, SleepTimeAddModule.class);
      return new DaggerSleepTimeAddComponent(sleepTimeAddModule);
    }
  }
}
