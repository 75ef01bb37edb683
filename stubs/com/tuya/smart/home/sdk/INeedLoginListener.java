// Stands in for the Tuya Smart Home SDK (3.x)'s need-login listener: told when the Tuya session has ended.
package com.tuya.smart.home.sdk;

import android.content.Context;

public interface INeedLoginListener {
  void onNeedLogin(Context context);
}
