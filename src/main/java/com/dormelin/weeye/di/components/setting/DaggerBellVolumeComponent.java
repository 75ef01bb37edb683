/*
 * Builds a BellVolumePresenter for BellVolumeActivity from the view that a caller-supplied
 * BellVolumeModule provides. Callers go builder(), bellVolumeModule(module), build(), then
 * inject(activity), and build() fails if the module step was skipped.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.BellVolumeModule;
import com.dormelin.weeye.presenter.setting.BellVolumePresenter;
import com.dormelin.weeye.view.activity.setting.BellVolumeActivity;
import com.dormelin.weeye.view.activity.setting.BellVolumeActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerBellVolumeComponent implements BellVolumeComponent {
  private final BellVolumeModule bellVolumeModule;

  private DaggerBellVolumeComponent(BellVolumeModule bellVolumeModuleParam) {
    this.bellVolumeModule = bellVolumeModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private BellVolumePresenter bellVolumePresenter() {
    // checkNotNullFromProvides throws NullPointerException if provideView() returns null, so the
    // presenter is never built around a null view. A new presenter is made on each call.
    return new BellVolumePresenter(Preconditions.checkNotNullFromProvides(bellVolumeModule.provideView()));
  }

  @Override
  public void inject(BellVolumeActivity activity) {
    BellVolumeActivity_MembersInjector.injectPresenter(activity, bellVolumePresenter());
  }

  public static final class Builder {
    private BellVolumeModule bellVolumeModule;

    private Builder() {
    }

    public Builder bellVolumeModule(BellVolumeModule bellVolumeModule) {
      this.bellVolumeModule = Preconditions.checkNotNull(bellVolumeModule);
      return this;
    }

    public BellVolumeComponent build() {
      // Throws IllegalStateException when bellVolumeModule(...) was never called, because the
      // component cannot make a view without a module.
      Preconditions.checkBuilderRequirement(bellVolumeModule, BellVolumeModule.class);
      return new DaggerBellVolumeComponent(bellVolumeModule);
    }
  }
}
