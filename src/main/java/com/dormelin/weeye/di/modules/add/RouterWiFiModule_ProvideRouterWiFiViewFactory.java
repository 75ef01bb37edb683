/*
 * Factory for RouterWiFiModule's view. get() forwards to the static provideRouterWiFiView, which
 * asks the wrapped module; nothing besides the module is stored here.
 */
package com.dormelin.weeye.di.modules.add;

import com.dormelin.weeye.presenter.add.RouterWiFiContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterWiFiModule_ProvideRouterWiFiViewFactory implements Factory<RouterWiFiContract.View> {
  private final RouterWiFiModule module;

  public RouterWiFiModule_ProvideRouterWiFiViewFactory(RouterWiFiModule module) {
    this.module = module;
  }

  @Override
  public RouterWiFiContract.View get() {
    return provideRouterWiFiView(module);
  }

  public static RouterWiFiModule_ProvideRouterWiFiViewFactory create(RouterWiFiModule module) {
    return new RouterWiFiModule_ProvideRouterWiFiViewFactory(module);
  }

  /**
   * A null view makes checkNotNullFromProvides throw NullPointerException when the view is
   * requested.
   */
  public static RouterWiFiContract.View provideRouterWiFiView(RouterWiFiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouterWiFiView());
  }
}
