// Stands in for the Tuya Smart Home SDK (3.x): the timers of a device under one task name.
package com.tuya.smart.sdk.bean;

import java.util.ArrayList;

public class TimerTask {
  private final String taskName;
  private final ArrayList<Timer> timerList;

  public TimerTask(String taskName, ArrayList<Timer> timerList) {
    this.taskName = taskName;
    this.timerList = timerList;
  }

  public String getTaskName() {
    return taskName;
  }

  public ArrayList<Timer> getTimerList() {
    return timerList;
  }
}
