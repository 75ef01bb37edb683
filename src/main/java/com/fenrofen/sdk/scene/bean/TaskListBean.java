/*
 * Serializable bean for one task list entry. It holds a numeric dpId, a name, a type, the task map
 * and an optional ValueSchemaBean with a minimum, a maximum and a unit. All state is plain fields
 * reached through getters and setters.
 */
package com.fenrofen.sdk.scene.bean;

import java.util.LinkedHashMap;
import java.io.Serializable;

public class TaskListBean implements Serializable {
    private ValueSchemaBean valueSchemaBean;
    /**
     * LinkedHashMap keeps its entries in insertion order, and its keys are untyped Objects, so
     * lookups need keys equal to the ones stored.
     */
    private LinkedHashMap<Object,String> tasks;
    private String type;
    private String name;
    /**
     * This is 0 until setDpId is called.
     */
    private long dpId;

    public long getDpId() {
        return dpId;
    }

    public void setDpId(long dpId) {
        this.dpId = dpId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public LinkedHashMap<Object,String> getTasks() {
        return tasks;
    }

    public void setTasks(LinkedHashMap<Object,String> tasks) {
        this.tasks = tasks;
    }

    public ValueSchemaBean getValueSchemaBean() {
        return valueSchemaBean;
    }

    public void setValueSchemaBean(ValueSchemaBean valueSchemaBean) {
        this.valueSchemaBean = valueSchemaBean;
    }

    /** Range of a number data point. */
    public static class ValueSchemaBean implements Serializable {
        /**
         * The nested bean has only getters, so callers can read min, max and unit but cannot set
         * them through this class.
         */
        private int min;
        private int max;
        private String unit;

        public int getMin() {
            return min;
        }

        public int getMax() {
            return max;
        }

        public String getUnit() {
            return unit;
        }
    }
}
