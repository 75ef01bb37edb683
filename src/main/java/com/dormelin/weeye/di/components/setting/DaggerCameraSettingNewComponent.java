/*
 * Injects CameraSettingNewActivity with a CameraSettingPresenter, the same presenter type the
 * older camera setting screen uses, but fed by the view from CameraSettingNewModule. Setup order
 * is builder(), cameraSettingNewModule(module), build(), inject(activity).
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.CameraSettingNewModule;
import com.dormelin.weeye.presenter.setting.CameraSettingPresenter;
import com.dormelin.weeye.view.activity.setting.CameraSettingNewActivity;
import com.dormelin.weeye.view.activity.setting.CameraSettingNewActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerCameraSettingNewComponent implements CameraSettingNewComponent {
  private final CameraSettingNewModule cameraSettingNewModule;

  private DaggerCameraSettingNewComponent(CameraSettingNewModule cameraSettingNewModuleParam) {
    this.cameraSettingNewModule = cameraSettingNewModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private CameraSettingPresenter cameraSettingPresenter() {
    // The presenter class is shared with DaggerCameraSettingComponent; only the module that
    // provides the view differs. A null view from provideView() throws NullPointerException here.
    return new CameraSettingPresenter(Preconditions.checkNotNullFromProvides(cameraSettingNewModule.provideView()));
  }

  @Override
  public void inject(CameraSettingNewActivity activity) {
    CameraSettingNewActivity_MembersInjector.injectPresenter(activity, cameraSettingPresenter());
  }

  public static final class Builder {
    private CameraSettingNewModule cameraSettingNewModule;

    private Builder() {
    }

    public Builder cameraSettingNewModule(CameraSettingNewModule cameraSettingNewModule) {
      this.cameraSettingNewModule = Preconditions.checkNotNull(cameraSettingNewModule);
      return this;
    }

    public CameraSettingNewComponent build() {
      // Rejects a builder whose module was never set by throwing IllegalStateException, instead of
      // creating a component with a null module.
      Preconditions.checkBuilderRequirement(cameraSettingNewModule, CameraSettingNewModule.class);
      return new DaggerCameraSettingNewComponent(cameraSettingNewModule);
    }
  }
}
