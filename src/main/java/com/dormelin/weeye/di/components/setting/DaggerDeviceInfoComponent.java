/*
 * Supplies DeviceInfoActivity with a DeviceInfoPresenter whose view comes from a caller-provided
 * DeviceInfoModule. Use builder(), deviceInfoModule(module) and build() in that order. build()
 * without the module step throws IllegalStateException, and passing null throws
 * NullPointerException.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.DeviceInfoModule;
import com.dormelin.weeye.presenter.setting.DeviceInfoPresenter;
import com.dormelin.weeye.view.activity.setting.DeviceInfoActivity;
import com.dormelin.weeye.view.activity.setting.DeviceInfoActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerDeviceInfoComponent implements DeviceInfoComponent {
  private final DeviceInfoModule deviceInfoModule;

  private DaggerDeviceInfoComponent(DeviceInfoModule deviceInfoModuleParam) {
    this.deviceInfoModule = deviceInfoModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private DeviceInfoPresenter deviceInfoPresenter() {
    // Creates a fresh presenter per call, and throws NullPointerException if the module's
    // provideView() returns null.
    return new DeviceInfoPresenter(Preconditions.checkNotNullFromProvides(deviceInfoModule.provideView()));
  }

  @Override
  public void inject(DeviceInfoActivity activity) {
    DeviceInfoActivity_MembersInjector.injectPresenter(activity, deviceInfoPresenter());
  }

  public static final class Builder {
    private DeviceInfoModule deviceInfoModule;

    private Builder() {
    }

    public Builder deviceInfoModule(DeviceInfoModule deviceInfoModule) {
      // Calling this twice keeps only the last module given.
      this.deviceInfoModule = Preconditions.checkNotNull(deviceInfoModule);
      return this;
    }

    public DeviceInfoComponent build() {
      Preconditions.checkBuilderRequirement(deviceInfoModule, DeviceInfoModule.class);
      return new DaggerDeviceInfoComponent(deviceInfoModule);
    }
  }
}
