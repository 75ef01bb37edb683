/*
 * Gives SmartWiFiActivity a SmartWiFiPresenter made from the view stored in SmartWiFiModule. build
 * requires the module and throws without it, and the module setter rejects null. Each injection
 * creates a new presenter, so its search state starts fresh for every activity.
 */
package com.elvifen.module_add_device.di.components;

import com.elvifen.module_add_device.di.modules.SmartWiFiModule;
import com.elvifen.module_add_device.di.modules.SmartWiFiModule_ProvideSmartWiFiViewFactory;
import com.elvifen.module_add_device.presenter.SmartWiFiPresenter;
import com.elvifen.module_add_device.view.SmartWiFiActivity;
import com.elvifen.module_add_device.view.SmartWiFiActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSmartWiFiComponent implements SmartWiFiComponent {
  private final SmartWiFiModule smartWiFiModule;

  private DaggerSmartWiFiComponent(SmartWiFiModule smartWiFiModuleParam) {
    this.smartWiFiModule = smartWiFiModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SmartWiFiPresenter smartWiFiPresenter() {
    // A null view from the module throws here, not later inside the presenter.
    return new SmartWiFiPresenter(SmartWiFiModule_ProvideSmartWiFiViewFactory.provideSmartWiFiView(smartWiFiModule));
  }

  @Override
  public void inject(SmartWiFiActivity activity) {
    injectSmartWiFiActivity(activity);
  }

  private SmartWiFiActivity injectSmartWiFiActivity(SmartWiFiActivity instance) {
    // Assigns the presenter field through the activity's members injector.
    SmartWiFiActivity_MembersInjector.injectPresenter(instance, smartWiFiPresenter());
    return instance;
  }

  public static final class Builder {
    private SmartWiFiModule smartWiFiModule;

    private Builder() {
    }

    public Builder smartWiFiModule(SmartWiFiModule smartWiFiModule) {
      // Null is rejected here, before build checks that a module was given at all.
      this.smartWiFiModule = Preconditions.checkNotNull(smartWiFiModule);
      return this;
    }

    public SmartWiFiComponent build() {
      Preconditions.checkBuilderRequirement(smartWiFiModule, SmartWiFiModule.class);
      return new DaggerSmartWiFiComponent(smartWiFiModule);
    }
  }
}
