// Stands in for the Tuya Smart Home SDK (3.x): a device of the home, its data points (dps) and online state.
package com.tuya.smart.sdk.bean;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class DeviceBean implements Serializable {
  public String devId;
  private String name;
  private String iconUrl;
  private Boolean isOnline = Boolean.TRUE;
  private Map<String, Object> dps = new LinkedHashMap<>();
  private ProductBean productBean = new ProductBean();
  private String categoryCode;
  private String uuid;
  private String verSw = "1.0.0";

  public DeviceBean() {
  }

  /** A device of the given category (e.g. "cz" socket, "dj" light) with its data points. */
  public DeviceBean(String devId, String name, String category, Map<String, Object> dps) {
    this.devId = devId;
    this.name = name;
    this.productBean = new ProductBean(category);
    this.categoryCode = category;
    if (dps != null) {
      this.dps = new LinkedHashMap<>(dps);
    }
  }

  public String getDevId() {
    return devId;
  }

  public void setDevId(String devId) {
    this.devId = devId;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getIconUrl() {
    return iconUrl;
  }

  public void setIconUrl(String iconUrl) {
    this.iconUrl = iconUrl;
  }

  public Boolean getIsOnline() {
    return isOnline;
  }

  public void setIsOnline(Boolean online) {
    isOnline = online;
  }

  public Map<String, Object> getDps() {
    return dps;
  }

  public void setDps(Map<String, Object> dps) {
    this.dps = dps;
  }

  public ProductBean getProductBean() {
    return productBean;
  }

  public void setProductBean(ProductBean productBean) {
    this.productBean = productBean;
  }

  public String getCategoryCode() {
    return categoryCode;
  }

  public void setCategoryCode(String categoryCode) {
    this.categoryCode = categoryCode;
  }

  /** The product category: "cz", "dj", "dd", "cwysj", ... */
  public String getDeviceCategory() {
    return productBean == null ? null : productBean.getCategory();
  }

  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public String getVerSw() {
    return verSw;
  }

  public void setVerSw(String verSw) {
    this.verSw = verSw;
  }
}
