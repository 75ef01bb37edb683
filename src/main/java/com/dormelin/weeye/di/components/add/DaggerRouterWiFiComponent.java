/*
 * Gives each RouterWiFiActivity passed to inject a new RouterWiFiPresenter built around the view
 * that the stored RouterWiFiModule provides. The module arrives through the Builder and stays
 * fixed for the component's lifetime; the private constructor forces all creation through
 * builder().build().
 */
package com.dormelin.weeye.di.components.add;

import com.dormelin.weeye.di.modules.add.RouterWiFiModule;
import com.dormelin.weeye.di.modules.add.RouterWiFiModule_ProvideRouterWiFiViewFactory;
import com.dormelin.weeye.presenter.add.RouterWiFiPresenter;
import com.dormelin.weeye.view.activity.add.RouterWiFiActivity;
import com.dormelin.weeye.view.activity.add.RouterWiFiActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerRouterWiFiComponent implements RouterWiFiComponent {
  private final RouterWiFiModule routerWiFiModule;

  private DaggerRouterWiFiComponent(RouterWiFiModule routerWiFiModuleParam) {
    this.routerWiFiModule = routerWiFiModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called once per injection and never cached, so injecting the same activity twice creates two
   * presenters.
   */
  private RouterWiFiPresenter routerWiFiPresenter() {
    return new RouterWiFiPresenter(RouterWiFiModule_ProvideRouterWiFiViewFactory.provideRouterWiFiView(routerWiFiModule));
  }

  @Override
  public void inject(RouterWiFiActivity activity) {
    injectRouterWiFiActivity(activity);
  }

  private RouterWiFiActivity injectRouterWiFiActivity(RouterWiFiActivity instance) {
    RouterWiFiActivity_MembersInjector.injectPresenter(instance, routerWiFiPresenter());
    return instance;
  }

  public static final class Builder {
    private RouterWiFiModule routerWiFiModule;

    private Builder() {
    }

    public Builder routerWiFiModule(RouterWiFiModule routerWiFiModule) {
      // Null fails fast with NullPointerException rather than surfacing later during injection.
      this.routerWiFiModule = Preconditions.checkNotNull(routerWiFiModule);
      return this;
    }

    public RouterWiFiComponent build() {
      // Throws IllegalStateException when no module was supplied.
      Preconditions.checkBuilderRequirement(routerWiFiModule, RouterWiFiModule.class);
      return new DaggerRouterWiFiComponent(routerWiFiModule);
    }
  }
}
