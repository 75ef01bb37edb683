// Stands in for the Tuya BizBundle micro-service layer: the registry of services by interface name (null for one nobody registered).
package com.tuya.smart.api.service;

import java.util.HashMap;
import java.util.Map;

public final class MicroServiceManager {
  private static final MicroServiceManager INSTANCE = new MicroServiceManager();
  private final Map<String, MicroService> services = new HashMap<>();
  private ServiceEventListener serviceEventListener;

  private MicroServiceManager() {
  }

  public static MicroServiceManager getInstance() {
    return INSTANCE;
  }

  public synchronized void registerService(String name, MicroService service) {
    services.put(name, service);
    service.onCreate();
  }

  public void setServiceEventListener(ServiceEventListener listener) {
    serviceEventListener = listener;
  }

  @SuppressWarnings("unchecked")
  public <T extends MicroService> T findServiceByInterface(String name) {
    MicroService service;
    synchronized (this) {
      service = services.get(name);
    }
    if (service == null && serviceEventListener != null) {
      serviceEventListener.onFaild(name);
    }
    return (T) service;
  }
}
