// Stands in for the Tuya Smart Home SDK (3.x): the text of a firmware upgrade failure.
package com.tuya.smart.sdk.bean;

public class OTAErrorMessageBean {
  private final String text;

  public OTAErrorMessageBean(String text) {
    this.text = text;
  }

  public String getText() {
    return text;
  }
}
