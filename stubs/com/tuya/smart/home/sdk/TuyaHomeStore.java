// Stands in for the Tuya cloud (the host behind the Tuya Smart Home SDK): accounts, homes with their devices, scenes and timers, kept in memory; devices waiting to be paired are offered to it.
package com.tuya.smart.home.sdk;

import android.os.Handler;
import android.os.Looper;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.Timer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TuyaHomeStore {
  /**
   * Everything lives only in this one in-memory instance, so accounts, homes, scenes, timers and
   * offered firmware are gone when the process ends or clear() runs, unlike the Tuya cloud, which
   * keeps them on its servers across app restarts.
   */
  private static final TuyaHomeStore INSTANCE = new TuyaHomeStore();

  private final Handler main = new Handler(Looper.getMainLooper());
  private final Map<String, String> passwords = new HashMap<>();
  private String loggedInUid;
  private String loggedInCountry;
  private final Map<Long, HomeBean> homes = new LinkedHashMap<>();
  private final Map<Long, List<SceneBean>> scenes = new HashMap<>();
  private final Map<String, List<Timer>> timers = new HashMap<>();
  private final Map<String, String> firmware = new HashMap<>();
  private final List<DeviceBean> waiting = new ArrayList<>();
  private final Map<String, List<IDevListener>> listeners = new HashMap<>();
  private long nextHomeId = 1000;
  private long nextId = 1;

  private TuyaHomeStore() {
  }

  public static TuyaHomeStore get() {
    return INSTANCE;
  }

  void post(Runnable r) {
    main.post(r);
  }

  synchronized String newId(String prefix) {
    return prefix + (nextId++);
  }

  // ---- accounts

  synchronized boolean login(String countryCode, String uid, String password) {
    String known = passwords.get(uid);
    if (known != null && !known.equals(password)) {
      return false;
    }
    passwords.put(uid, password);
    loggedInUid = uid;
    loggedInCountry = countryCode;
    return true;
  }

  synchronized boolean isLogin() {
    return loggedInUid != null;
  }

  synchronized String uid() {
    return loggedInUid;
  }

  synchronized String country() {
    return loggedInCountry;
  }

  // ---- homes and devices

  public synchronized HomeBean createHome(String name, List<String> rooms) {
    HomeBean home = new HomeBean();
    home.setHomeId(nextHomeId++);
    home.setName(name);
    if (rooms != null) {
      home.setRooms(new ArrayList<>(rooms));
    }
    homes.put(home.getHomeId(), home);
    return home;
  }

  public synchronized List<HomeBean> homes() {
    return new ArrayList<>(homes.values());
  }

  public synchronized HomeBean home(long homeId) {
    return homes.get(homeId);
  }

  /** Adds a device to a home directly (a device paired earlier). */
  public synchronized void addDevice(long homeId, DeviceBean device) {
    HomeBean home = homes.get(homeId);
    if (home == null) {
      throw new IllegalArgumentException("no home " + homeId);
    }
    removeFromHomes(device.getDevId());
    home.getDeviceList().add(device);
  }

  /** Makes a device available to the next pairing (Wi-Fi, or Bluetooth with its uuid). */
  public synchronized void offerDevice(DeviceBean device) {
    waiting.add(device);
  }

  synchronized DeviceBean takeWaiting(String uuid) {
    Iterator<DeviceBean> it = waiting.iterator();
    while (it.hasNext()) {
      DeviceBean d = it.next();
      if (uuid == null || uuid.equals(d.getUuid())) {
        it.remove();
        return d;
      }
    }
    return null;
  }

  public synchronized DeviceBean device(String devId) {
    for (HomeBean home : homes.values()) {
      for (DeviceBean d : home.getDeviceList()) {
        if (d.getDevId() != null && d.getDevId().equals(devId)) {
          return d;
        }
      }
    }
    return null;
  }

  synchronized boolean removeFromHomes(String devId) {
    boolean removed = false;
    for (HomeBean home : homes.values()) {
      Iterator<DeviceBean> it = home.getDeviceList().iterator();
      while (it.hasNext()) {
        if (devId.equals(it.next().getDevId())) {
          it.remove();
          removed = true;
        }
      }
    }
    timers.remove(devId);
    return removed;
  }

  /** The home a pairing adds to: the first home, made if there is none. */
  synchronized long pairingHome(long homeId) {
    if (homes.containsKey(homeId)) {
      return homeId;
    }
    if (homes.isEmpty()) {
      return createHome("defaultHome", null).getHomeId();
    }
    return homes.keySet().iterator().next();
  }

  // ---- device listeners

  synchronized void addListener(String devId, IDevListener l) {
    List<IDevListener> list = listeners.get(devId);
    if (list == null) {
      list = new CopyOnWriteArrayList<>();
      listeners.put(devId, list);
    }
    list.add(l);
  }

  synchronized void removeListener(String devId, IDevListener l) {
    List<IDevListener> list = listeners.get(devId);
    if (list != null) {
      list.remove(l);
    }
  }

  synchronized List<IDevListener> listeners(String devId) {
    List<IDevListener> list = listeners.get(devId);
    return list == null ? new ArrayList<IDevListener>() : new ArrayList<>(list);
  }

  /** Marks a device on- or offline and tells its listeners. */
  public void setOnline(final String devId, final boolean online) {
    DeviceBean d = device(devId);
    if (d == null) {
      return;
    }
    d.setIsOnline(online);
    for (final IDevListener l : listeners(devId)) {
      post(() -> l.onStatusChanged(devId, online));
    }
  }

  // ---- scenes

  synchronized List<SceneBean> scenes(long homeId) {
    List<SceneBean> list = scenes.get(homeId);
    if (list == null) {
      list = new ArrayList<>();
      scenes.put(homeId, list);
    }
    return list;
  }

  synchronized SceneBean scene(String sceneId) {
    for (List<SceneBean> list : scenes.values()) {
      for (SceneBean s : list) {
        if (s.getId().equals(sceneId)) {
          return s;
        }
      }
    }
    return null;
  }

  synchronized boolean removeScene(String sceneId) {
    for (List<SceneBean> list : scenes.values()) {
      Iterator<SceneBean> it = list.iterator();
      while (it.hasNext()) {
        if (it.next().getId().equals(sceneId)) {
          it.remove();
          return true;
        }
      }
    }
    return false;
  }

  synchronized boolean replaceScene(SceneBean scene) {
    for (List<SceneBean> list : scenes.values()) {
      for (int i = 0; i < list.size(); i++) {
        if (list.get(i).getId().equals(scene.getId())) {
          list.set(i, scene);
          return true;
        }
      }
    }
    return false;
  }

  // ---- timers

  synchronized List<Timer> timers(String devId) {
    List<Timer> list = timers.get(devId);
    if (list == null) {
      list = new ArrayList<>();
      timers.put(devId, list);
    }
    return list;
  }

  // ---- firmware

  /** Makes a newer firmware version available to a device. */
  public synchronized void offerFirmware(String devId, String version) {
    firmware.put(devId, version);
  }

  synchronized String offeredFirmware(String devId) {
    return firmware.get(devId);
  }

  synchronized void firmwareInstalled(String devId) {
    String v = firmware.remove(devId);
    DeviceBean d = device(devId);
    if (d != null && v != null) {
      d.setVerSw(v);
    }
  }

  /** Forgets everything (a fresh cloud). */
  public synchronized void clear() {
    passwords.clear();
    loggedInUid = null;
    homes.clear();
    scenes.clear();
    timers.clear();
    firmware.clear();
    waiting.clear();
    listeners.clear();
  }
}
