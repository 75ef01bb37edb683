/*
 * Implements ControlPlayBackCloudComponent with no fields and no bindings: the builder accepts the
 * module only for a null check, build returns a new stateless component, and inject leaves the
 * fragment as it was.
 */
package com.dormelin.weeye.di.components.device;

import com.dormelin.weeye.di.modules.device.ControlPlayBackCloudModule;
import com.dormelin.weeye.view.fragment.ControlPlayBackCloudFragmentNew;

import dagger.internal.Preconditions;

public final class DaggerControlPlayBackCloudComponent implements ControlPlayBackCloudComponent {
  private DaggerControlPlayBackCloudComponent() {

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build(); no builder input is required, so a component can be made without
   * setting the module.
   */
  public static ControlPlayBackCloudComponent create() {
    return new Builder().build();
  }

  /**
   * Assigns nothing, so the fragment receives no dependencies from this call.
   */
  @Override
  public void inject(ControlPlayBackCloudFragmentNew fragment) {
  }

  public static final class Builder {
    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder controlPlayBackCloudModule(
        ControlPlayBackCloudModule controlPlayBackCloudModule) {
      Preconditions.checkNotNull(controlPlayBackCloudModule);
      return this;
    }

    public ControlPlayBackCloudComponent build() {
      return new DaggerControlPlayBackCloudComponent();
    }
  }
}
