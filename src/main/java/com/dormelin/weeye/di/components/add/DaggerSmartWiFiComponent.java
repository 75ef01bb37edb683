/*
 * Holds a SmartWiFiModule and uses it to equip SmartWiFiActivity instances with presenters. Each
 * inject call follows one path: obtain the view from the module, construct a SmartWiFiPresenter
 * with it, pass the presenter to the activity. Components exist only through builder() followed by
 * build().
 */
package com.dormelin.weeye.di.components.add;

import com.dormelin.weeye.di.modules.add.SmartWiFiModule;
import com.dormelin.weeye.di.modules.add.SmartWiFiModule_ProvideSmartWiFiViewFactory;
import com.dormelin.weeye.presenter.add.SmartWiFiPresenter;
import com.dormelin.weeye.view.activity.add.SmartWiFiActivity;
import com.dormelin.weeye.view.activity.add.SmartWiFiActivity_MembersInjector;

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
    // The presenter is new on each call, so no two injections share one.
    return new SmartWiFiPresenter(SmartWiFiModule_ProvideSmartWiFiViewFactory.provideSmartWiFiView(smartWiFiModule));
  }

  @Override
  public void inject(SmartWiFiActivity activity) {
    injectSmartWiFiActivity(activity);
  }

  private SmartWiFiActivity injectSmartWiFiActivity(SmartWiFiActivity instance) {
    SmartWiFiActivity_MembersInjector.injectPresenter(instance, smartWiFiPresenter());
    return instance;
  }

  public static final class Builder {
    private SmartWiFiModule smartWiFiModule;

    private Builder() {
    }

    public Builder smartWiFiModule(SmartWiFiModule smartWiFiModule) {
      // NullPointerException for a null module; otherwise the module is kept for build().
      this.smartWiFiModule = Preconditions.checkNotNull(smartWiFiModule);
      return this;
    }

    public SmartWiFiComponent build() {
      // IllegalStateException if the module was never set.
      Preconditions.checkBuilderRequirement(smartWiFiModule, SmartWiFiModule.class);
      return new DaggerSmartWiFiComponent(smartWiFiModule);
    }
  }
}
