/*
 * Supplies a ConfigWifiActivity with its presenter. Callers obtain a Builder, pass it a
 * ConfigWifiModule and call build(); the resulting component keeps that module and, whenever
 * inject runs, constructs a ConfigWifiPresenter from the module's view and gives it to the
 * activity.
 */
package com.dormelin.weeye.di.components.add;

import com.dormelin.weeye.di.modules.add.ConfigWifiModule;
import com.dormelin.weeye.di.modules.add.ConfigWifiModule_ProvideConfigWifiViewFactory;
import com.dormelin.weeye.presenter.add.ConfigWifiPresenter;
import com.dormelin.weeye.view.activity.add.ConfigWifiActivity;
import com.dormelin.weeye.view.activity.add.ConfigWifiActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerConfigWifiComponent implements ConfigWifiComponent {
  private final ConfigWifiModule configWifiModule;

  private DaggerConfigWifiComponent(ConfigWifiModule configWifiModuleParam) {
    this.configWifiModule = configWifiModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ConfigWifiPresenter configWifiPresenter() {
    return new ConfigWifiPresenter(ConfigWifiModule_ProvideConfigWifiViewFactory.provideConfigWifiView(configWifiModule));
  }

  @Override
  public void inject(ConfigWifiActivity activity) {
    // Delegates to the helper, which returns the same instance it was given; that return value is
    // ignored here.
    injectConfigWifiActivity(activity);
  }

  private ConfigWifiActivity injectConfigWifiActivity(ConfigWifiActivity instance) {
    ConfigWifiActivity_MembersInjector.injectPresenter(instance, configWifiPresenter());
    return instance;
  }

  public static final class Builder {
    private ConfigWifiModule configWifiModule;

    private Builder() {
    }

    public Builder configWifiModule(ConfigWifiModule configWifiModule) {
      this.configWifiModule = Preconditions.checkNotNull(configWifiModule);
      return this;
    }

    public ConfigWifiComponent build() {
      // Setting the module is the only requirement; skipping it makes build() throw
      // IllegalStateException instead of creating a component with a null module.
      Preconditions.checkBuilderRequirement(configWifiModule, ConfigWifiModule.class);
      return new DaggerConfigWifiComponent(configWifiModule);
    }
  }
}
