// Stands in for the Tuya BizBundle micro-service layer: opens the page registered for a route target; an unknown target goes to the route listener.
package com.tuya.smart.api.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.tuya.smart.api.service.RouteEventListener;
import java.util.HashMap;
import java.util.Map;

public final class UrlRouter {
  public static final int ERROR_NO_ROUTE = 1;
  private static final Map<String, Class<? extends Activity>> ROUTES = new HashMap<>();
  private static RouteEventListener routeEventListener;

  private UrlRouter() {
  }

  public static UrlBuilder makeBuilder(Context context, String target) {
    return new UrlBuilder(context, target);
  }

  public static synchronized void register(String target, Class<? extends Activity> page) {
    ROUTES.put(target, page);
  }

  public static void setRouteEventListener(RouteEventListener listener) {
    routeEventListener = listener;
  }

  public static void execute(UrlBuilder builder) {
    Class<? extends Activity> page;
    synchronized (UrlRouter.class) {
      page = ROUTES.get(builder.target);
    }
    if (page == null || builder.context == null) {
      if (routeEventListener != null) {
        routeEventListener.onFaild(ERROR_NO_ROUTE, builder);
      }
      return;
    }
    Intent intent = new Intent(builder.context, page).putExtras(builder.params);
    if (!(builder.context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    builder.context.startActivity(intent);
  }
}
