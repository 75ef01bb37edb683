// Stands in for the Tuya Smart Home SDK (3.x): a timer of a device (time, weekday loops, data points to set, on/off status).
package com.tuya.smart.sdk.bean;

import java.io.Serializable;

public class Timer implements Serializable {
  private String timerId;
  private String time;
  private String loops = "0000000";
  private int status = 1;
  private String remark;
  private String value;
  private boolean appPush;

  public String getTimerId() {
    return timerId;
  }

  public void setTimerId(String timerId) {
    this.timerId = timerId;
  }

  public String getTime() {
    return time;
  }

  public void setTime(String time) {
    this.time = time;
  }

  /** Seven characters, Sunday first: "1" runs on that day; all "0" runs once. */
  public String getLoops() {
    return loops;
  }

  public void setLoops(String loops) {
    this.loops = loops;
  }

  /** 1: on, 0: off. */
  public int getStatus() {
    return status;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public String getRemark() {
    return remark;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  /** JSON of the data points the timer sets. */
  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public boolean isAppPush() {
    return appPush;
  }

  public void setAppPush(boolean appPush) {
    this.appPush = appPush;
  }
}
