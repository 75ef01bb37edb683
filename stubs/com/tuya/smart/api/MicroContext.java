// Stands in for the Tuya BizBundle micro-service layer: where the app finds services and the application.
package com.tuya.smart.api;

import android.app.Application;
import com.tuya.smart.api.service.MicroService;
import com.tuya.smart.api.service.MicroServiceManager;

public final class MicroContext {
  private static Application application;

  private MicroContext() {
  }

  public static void init(Application app) {
    application = app;
  }

  public static Application getApplication() {
    return application;
  }

  public static MicroServiceManager getServiceManager() {
    return MicroServiceManager.getInstance();
  }

  public static <T extends MicroService> T findServiceByInterface(String name) {
    return MicroServiceManager.getInstance().findServiceByInterface(name);
  }
}
