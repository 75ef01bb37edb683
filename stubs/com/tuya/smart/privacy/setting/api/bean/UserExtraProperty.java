// Stands in for the Tuya BizBundle micro-service layer: a privacy item the user is asked to accept.
package com.tuya.smart.privacy.setting.api.bean;

import java.io.Serializable;

public class UserExtraProperty implements Serializable {
  private String name;
  private String url;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }
}
