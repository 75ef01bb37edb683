// Stands in for the Tuya BizBundle micro-service layer: TuyaWrapper: starts the micro-service layer and registers services; the device panel service comes with it.
package com.tuya.smart.wrapper.api;

import android.app.Application;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.api.router.UrlRouter;
import com.tuya.smart.api.service.MicroService;
import com.tuya.smart.api.service.MicroServiceManager;
import com.tuya.smart.api.service.RouteEventListener;
import com.tuya.smart.api.service.ServiceEventListener;
import com.tuya.smart.panelcaller.api.AbsPanelCallerService;

public final class TuyaWrapper {
  private TuyaWrapper() {
  }

  public static void init(Application application, RouteEventListener routeEventListener,
      ServiceEventListener serviceEventListener) {
    MicroContext.init(application);
    UrlRouter.setRouteEventListener(routeEventListener);
    MicroServiceManager.getInstance().setServiceEventListener(serviceEventListener);
    // Unlike the real TuyaWrapper, this stub's init registers the dialog panel service
    // AbsPanelCallerService.Default itself. It does so only when no panel service is registered
    // yet, so a panel service registered before init is kept.
    if (MicroServiceManager.getInstance().findServiceByInterface(AbsPanelCallerService.class.getName()) == null) {
      registerService(AbsPanelCallerService.class, new AbsPanelCallerService.Default());
    }
  }

  public static <T extends MicroService> void registerService(Class<T> type, T service) {
    MicroServiceManager.getInstance().registerService(type.getName(), service);
  }
}
