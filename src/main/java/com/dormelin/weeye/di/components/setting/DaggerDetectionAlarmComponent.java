/*
 * Connects DetectionAlarmActivity to a DetectionAlarmPresenter. A caller passes a
 * DetectionAlarmModule to the Builder, builds, and calls inject. The component asks the module for
 * a view, checks that it is non-null, wraps it in a new presenter, and passes that presenter to
 * the activity's members injector.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.DetectionAlarmModule;
import com.dormelin.weeye.presenter.setting.DetectionAlarmPresenter;
import com.dormelin.weeye.view.activity.setting.DetectionAlarmActivity;
import com.dormelin.weeye.view.activity.setting.DetectionAlarmActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerDetectionAlarmComponent implements DetectionAlarmComponent {
  /**
   * Final and set once by the private constructor. Only build() can create the component, and
   * build() checks the module first, so this field is never null.
   */
  private final DetectionAlarmModule detectionAlarmModule;

  private DaggerDetectionAlarmComponent(DetectionAlarmModule detectionAlarmModuleParam) {
    this.detectionAlarmModule = detectionAlarmModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private DetectionAlarmPresenter detectionAlarmPresenter() {
    return new DetectionAlarmPresenter(Preconditions.checkNotNullFromProvides(detectionAlarmModule.provideView()));
  }

  @Override
  public void inject(DetectionAlarmActivity activity) {
    // Each call passes a newly created presenter to the members injector.
    DetectionAlarmActivity_MembersInjector.injectPresenter(activity, detectionAlarmPresenter());
  }

  public static final class Builder {
    private DetectionAlarmModule detectionAlarmModule;

    private Builder() {
    }

    public Builder detectionAlarmModule(DetectionAlarmModule detectionAlarmModule) {
      this.detectionAlarmModule = Preconditions.checkNotNull(detectionAlarmModule);
      return this;
    }

    public DetectionAlarmComponent build() {
      Preconditions.checkBuilderRequirement(detectionAlarmModule, DetectionAlarmModule.class);
      return new DaggerDetectionAlarmComponent(detectionAlarmModule);
    }
  }
}
