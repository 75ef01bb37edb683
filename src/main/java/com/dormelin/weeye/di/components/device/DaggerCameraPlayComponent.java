package com.dormelin.weeye.di.components.device;

import com.dormelin.weeye.di.modules.device.CameraPlayModule;
import com.dormelin.weeye.view.activity.device.CameraPlayActivity;

import dagger.internal.Preconditions;

public final class DaggerCameraPlayComponent implements CameraPlayComponent {
  private DaggerCameraPlayComponent() {

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Works without any setup because the builder has no required module.
   */
  public static CameraPlayComponent create() {
    return new Builder().build();
  }

  /**
   * Does nothing. No member of the activity is injected by this component.
   */
  @Override
  public void inject(CameraPlayActivity activity) {
  }

  public static final class Builder {
    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder cameraPlayModule(CameraPlayModule cameraPlayModule) {
      // A null module is still rejected, even though the instance is then discarded.
      Preconditions.checkNotNull(cameraPlayModule);
      return this;
    }

    public CameraPlayComponent build() {
      return new DaggerCameraPlayComponent();
    }
  }
}
