// Stands in for the Tuya Smart Home SDK (3.x): a home, its rooms and the devices added to it.
package com.tuya.smart.home.sdk.bean;

import com.tuya.smart.sdk.bean.DeviceBean;
import java.util.ArrayList;
import java.util.List;

public class HomeBean {
  private long homeId;
  private String name;
  private List<String> rooms = new ArrayList<>();
  private List<DeviceBean> deviceList = new ArrayList<>();

  public long getHomeId() {
    return homeId;
  }

  public void setHomeId(long homeId) {
    this.homeId = homeId;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public List<String> getRooms() {
    return rooms;
  }

  public void setRooms(List<String> rooms) {
    this.rooms = rooms;
  }

  public List<DeviceBean> getDeviceList() {
    return deviceList;
  }

  public void setDeviceList(List<DeviceBean> deviceList) {
    this.deviceList = deviceList;
  }
}
