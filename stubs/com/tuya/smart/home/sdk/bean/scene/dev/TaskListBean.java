// Stands in for the Tuya Smart Home SDK (3.x): a data point of a device that a scene can set (bool, enum or value).
package com.tuya.smart.home.sdk.bean.scene.dev;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class TaskListBean implements Serializable {
  private long dpId;
  private String name;
  private String type;
  private LinkedHashMap<Object, String> tasks = new LinkedHashMap<>();
  private ValueSchemaBean valueSchemaBean;

  public TaskListBean(long dpId, String name, String type) {
    this.dpId = dpId;
    this.name = name;
    this.type = type;
  }

  public long getDpId() {
    return dpId;
  }

  public String getName() {
    return name;
  }

  /** "bool", "enum" or "value". */
  public String getType() {
    return type;
  }

  /** The values the data point can take and their labels, in order. */
  public LinkedHashMap<Object, String> getTasks() {
    return tasks;
  }

  public void setTasks(LinkedHashMap<Object, String> tasks) {
    this.tasks = tasks;
  }

  public ValueSchemaBean getValueSchemaBean() {
    return valueSchemaBean;
  }

  public void setValueSchemaBean(ValueSchemaBean valueSchemaBean) {
    this.valueSchemaBean = valueSchemaBean;
  }

  /** The range of a "value" data point. */
  public static class ValueSchemaBean implements Serializable {
    private final int min;
    private final int max;
    private final int step;
    private final String unit;

    public ValueSchemaBean(int min, int max, int step, String unit) {
      this.min = min;
      this.max = max;
      this.step = step;
      this.unit = unit;
    }

    public int getMin() {
      return min;
    }

    public int getMax() {
      return max;
    }

    public int getStep() {
      return step;
    }

    public String getUnit() {
      return unit;
    }
  }
}
