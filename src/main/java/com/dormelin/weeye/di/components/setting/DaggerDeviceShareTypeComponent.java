/*
 * Injects DeviceShareTypeActivity with a DeviceShareTypePresenter built around the view from a
 * DeviceShareTypeModule. The module is handed to the Builder, checked as non-null, and stored.
 * inject then makes one new presenter per call and passes it to the activity's members injector.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.DeviceShareTypeModule;
import com.dormelin.weeye.presenter.setting.DeviceShareTypePresenter;
import com.dormelin.weeye.view.activity.setting.share.DeviceShareTypeActivity;
import com.dormelin.weeye.view.activity.setting.share.DeviceShareTypeActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerDeviceShareTypeComponent implements DeviceShareTypeComponent {
  private final DeviceShareTypeModule deviceShareTypeModule;

  private DaggerDeviceShareTypeComponent(DeviceShareTypeModule deviceShareTypeModuleParam) {
    this.deviceShareTypeModule = deviceShareTypeModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private DeviceShareTypePresenter deviceShareTypePresenter() {
    // checkNotNullFromProvides turns a null from provideView() into a NullPointerException, so
    // DeviceShareTypePresenter always receives a non-null view.
    return new DeviceShareTypePresenter(Preconditions.checkNotNullFromProvides(deviceShareTypeModule.provideView()));
  }

  @Override
  public void inject(DeviceShareTypeActivity activity) {
    DeviceShareTypeActivity_MembersInjector.injectPresenter(activity, deviceShareTypePresenter());
  }

  public static final class Builder {
    private DeviceShareTypeModule deviceShareTypeModule;

    private Builder() {
    }

    public Builder deviceShareTypeModule(DeviceShareTypeModule deviceShareTypeModule) {
      // Later calls overwrite the stored module; the last one wins.
      this.deviceShareTypeModule = Preconditions.checkNotNull(deviceShareTypeModule);
      return this;
    }

    public DeviceShareTypeComponent build() {
      // Fails with IllegalStateException if deviceShareTypeModule(...) was not called first.
      Preconditions.checkBuilderRequirement(deviceShareTypeModule, DeviceShareTypeModule.class);
      return new DaggerDeviceShareTypeComponent(deviceShareTypeModule);
    }
  }
}
