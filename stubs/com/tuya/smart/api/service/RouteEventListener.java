// Stands in for the Tuya BizBundle micro-service layer: told when a URL route has no page.
package com.tuya.smart.api.service;

import com.tuya.smart.api.router.UrlBuilder;

public interface RouteEventListener {
  void onFaild(int errorCode, UrlBuilder urlBuilder);
}
