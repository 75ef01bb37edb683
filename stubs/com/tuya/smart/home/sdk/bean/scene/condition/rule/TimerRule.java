// Stands in for the Tuya Smart Home SDK (3.x): when a timer condition fires (time zone, weekday loops, time, start date).
package com.tuya.smart.home.sdk.bean.scene.condition.rule;

import java.io.Serializable;

public class TimerRule implements Serializable {
  private String timeZoneId;
  private String loops;
  private String time;
  private String date;

  public static TimerRule newInstance(String timeZoneId, String loops, String time, String date) {
    TimerRule rule = new TimerRule();
    rule.timeZoneId = timeZoneId;
    rule.loops = loops;
    rule.time = time;
    rule.date = date;
    return rule;
  }

  public String getTimeZoneId() {
    return timeZoneId;
  }

  public String getLoops() {
    return loops;
  }

  public String getTime() {
    return time;
  }

  public String getDate() {
    return date;
  }
}
