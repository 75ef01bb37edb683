// Stands in for the Tuya Smart Home SDK (3.x)'s entry point (native, from Tuya's own repository): hands out the managers and handles, all backed by the in-memory Tuya cloud stand-in TuyaHomeStore.
package com.tuya.smart.home.sdk;

import android.content.Context;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.api.ITuyaOta;

public final class TuyaHomeSdk {
  private static Context appContext;
  private static boolean debug;
  private static INeedLoginListener needLoginListener;
  private static final TuyaSceneManager SCENE_MANAGER = new TuyaSceneManager();
  private static final TuyaTimerManager TIMER_MANAGER = new TuyaTimerManager();
  private static final TuyaActivatorManager ACTIVATOR = new TuyaActivatorManager();
  private static final TuyaBleManager BLE = new TuyaBleManager();
  private static final TuyaUser USER = new TuyaUser();
  private static final TuyaHomeManager HOME_MANAGER = new TuyaHomeManager();

  private TuyaHomeSdk() {
  }

  public static void init(Context context) {
    appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
  }

  public static Context getApplication() {
    return appContext;
  }

  public static void setDebugMode(boolean debugMode) {
    // The flag is only stored here and is never read, whereas the Tuya SDK uses it to turn on its
    // debug logging.
    debug = debugMode;
  }

  public static void setOnNeedLoginListener(INeedLoginListener listener) {
    needLoginListener = listener;
  }

  public static INeedLoginListener getOnNeedLoginListener() {
    return needLoginListener;
  }

  public static ITuyaDevice newDeviceInstance(String devId) {
    return new TuyaDevice(devId);
  }

  public static ITuyaOta newOTAInstance(String devId) {
    return new TuyaOta(devId);
  }

  public static TuyaScene newSceneInstance(String sceneId) {
    return new TuyaScene(sceneId);
  }

  public static TuyaHome newHomeInstance(long homeId) {
    return new TuyaHome(homeId);
  }

  public static TuyaSceneManager getSceneManagerInstance() {
    return SCENE_MANAGER;
  }

  public static TuyaTimerManager getTimerManagerInstance() {
    return TIMER_MANAGER;
  }

  public static TuyaActivatorManager getActivatorInstance() {
    return ACTIVATOR;
  }

  public static TuyaBleManager getBleManager() {
    return BLE;
  }

  public static TuyaUser getUserInstance() {
    return USER;
  }

  public static TuyaHomeManager getHomeManagerInstance() {
    return HOME_MANAGER;
  }
}
