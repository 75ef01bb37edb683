/*
 * Creates DeviceOperationPresenter instances and attaches them to DeviceOperationActivity objects.
 * The single DeviceOperationModule passed through the Builder is stored in a final field and read
 * by the private presenter factory each time inject is called, so one component can inject several
 * activities, giving each its own presenter.
 */
package com.dormelin.weeye.di.components.add;

import com.dormelin.weeye.di.modules.add.DeviceOperationModule;
import com.dormelin.weeye.di.modules.add.DeviceOperationModule_ProvideDeviceOperationViewFactory;
import com.dormelin.weeye.presenter.add.DeviceOperationPresenter;
import com.dormelin.weeye.view.activity.add.DeviceOperationActivity;
import com.dormelin.weeye.view.activity.add.DeviceOperationActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerDeviceOperationComponent implements DeviceOperationComponent {
  private final DeviceOperationModule deviceOperationModule;

  private DaggerDeviceOperationComponent(DeviceOperationModule deviceOperationModuleParam) {
    this.deviceOperationModule = deviceOperationModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The module's view provider runs before the presenter constructor, and its result is the
   * presenter's only argument.
   */
  private DeviceOperationPresenter deviceOperationPresenter() {
    return new DeviceOperationPresenter(DeviceOperationModule_ProvideDeviceOperationViewFactory.provideDeviceOperationView(deviceOperationModule));
  }

  @Override
  public void inject(DeviceOperationActivity activity) {
    injectDeviceOperationActivity(activity);
  }

  private DeviceOperationActivity injectDeviceOperationActivity(DeviceOperationActivity instance) {
    DeviceOperationActivity_MembersInjector.injectPresenter(instance, deviceOperationPresenter());
    return instance;
  }

  public static final class Builder {
    private DeviceOperationModule deviceOperationModule;

    private Builder() {
    }

    public Builder deviceOperationModule(DeviceOperationModule deviceOperationModule) {
      // Rejects null immediately with a NullPointerException; calling the setter again replaces
      // the earlier module.
      this.deviceOperationModule = Preconditions.checkNotNull(deviceOperationModule);
      return this;
    }

    public DeviceOperationComponent build() {
      // Verifies the module was set, then passes it to the private constructor.
      Preconditions.checkBuilderRequirement(deviceOperationModule, DeviceOperationModule.class);
      return new DaggerDeviceOperationComponent(deviceOperationModule);
    }
  }
}
