/*
 * Gives DetectionSettingActivity a PirPresenter built from the view held by a PirModule. The
 * Builder needs the module before build(). Each inject() call creates a new presenter and writes
 * it into the activity through its members injector.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.PirModule;
import com.dormelin.weeye.di.modules.setting.PirModule_ProvideViewFactory;
import com.dormelin.weeye.presenter.setting.PirPresenter;
import com.dormelin.weeye.view.activity.setting.DetectionSettingActivity;
import com.dormelin.weeye.view.activity.setting.DetectionSettingActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPir2Component implements Pir2Component {
  /**
   * The view for every presenter this component creates comes from this module.
   */
  private final PirModule pirModule;

  private DaggerPir2Component(PirModule pirModuleParam) {
    this.pirModule = pirModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private PirPresenter pirPresenter() {
    // Nothing is cached, so each call yields a distinct PirPresenter.
    return new PirPresenter(PirModule_ProvideViewFactory.provideView(pirModule));
  }

  @Override
  public void inject(DetectionSettingActivity pirActivity) {
    injectDetectionSettingActivity(pirActivity);
  }

  private DetectionSettingActivity injectDetectionSettingActivity(
      DetectionSettingActivity instance) {
    DetectionSettingActivity_MembersInjector.injectPresenter(instance, pirPresenter());
    return instance;
  }

  public static final class Builder {
    private PirModule pirModule;

    private Builder() {
    }

    public Builder pirModule(PirModule pirModule) {
      // A null module fails here, before build() is reached.
      this.pirModule = Preconditions.checkNotNull(pirModule);
      return this;
    }

    public Pir2Component build() {
      // Throws when pirModule() was skipped on this builder.
      Preconditions.checkBuilderRequirement(pirModule, PirModule.class);
      return new DaggerPir2Component(pirModule);
    }
  }
}
