/*
 * Supplies CameraSettingActivity with a CameraSettingPresenter whose view comes from a
 * CameraSettingModule handed in through the Builder. The module must be set before build(). Each
 * inject call then creates one fresh presenter and stores it into the activity through its members
 * injector.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.CameraSettingModule;
import com.dormelin.weeye.presenter.setting.CameraSettingPresenter;
import com.dormelin.weeye.view.activity.setting.CameraSettingActivity;
import com.dormelin.weeye.view.activity.setting.CameraSettingActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerCameraSettingComponent implements CameraSettingComponent {
  /**
   * Held for the component's lifetime. The Builder guarantees it is non-null before the
   * constructor runs.
   */
  private final CameraSettingModule cameraSettingModule;

  private DaggerCameraSettingComponent(CameraSettingModule cameraSettingModuleParam) {
    this.cameraSettingModule = cameraSettingModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private CameraSettingPresenter cameraSettingPresenter() {
    // Fails with NullPointerException if the module's provideView() returns null. Otherwise a new
    // presenter is created for every call.
    return new CameraSettingPresenter(Preconditions.checkNotNullFromProvides(cameraSettingModule.provideView()));
  }

  @Override
  public void inject(CameraSettingActivity activity) {
    CameraSettingActivity_MembersInjector.injectPresenter(activity, cameraSettingPresenter());
  }

  public static final class Builder {
    private CameraSettingModule cameraSettingModule;

    private Builder() {
    }

    public Builder cameraSettingModule(CameraSettingModule cameraSettingModule) {
      this.cameraSettingModule = Preconditions.checkNotNull(cameraSettingModule);
      return this;
    }

    public CameraSettingComponent build() {
      Preconditions.checkBuilderRequirement(cameraSettingModule, CameraSettingModule.class);
      return new DaggerCameraSettingComponent(cameraSettingModule);
    }
  }
}
