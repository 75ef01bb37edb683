// Stands in for Honor push's HonorMessageService: the app's service that hears new tokens and messages.
package com.hihonor.push.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class HonorMessageService extends Service {
  public void onNewToken(String token) {
  }

  public void onMessageReceived(HonorPushDataMsg msg) {
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
