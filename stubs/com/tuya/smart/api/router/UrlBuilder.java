// Stands in for the Tuya BizBundle micro-service layer: a route target with its parameters.
package com.tuya.smart.api.router;

import android.content.Context;
import android.os.Bundle;

public class UrlBuilder {
  public final Context context;
  public String target;
  public Bundle params = new Bundle();

  public UrlBuilder(Context context, String target) {
    this.context = context;
    this.target = target;
  }

  public UrlBuilder putString(String key, String value) {
    params.putString(key, value);
    return this;
  }

  public UrlBuilder putExtras(Bundle extras) {
    if (extras != null) {
      params.putAll(extras);
    }
    return this;
  }
}
