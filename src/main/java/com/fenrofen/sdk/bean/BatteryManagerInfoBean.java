package com.fenrofen.sdk.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * History of the battery data point 204: one entry per report, its value a JSON text.
 */
public class BatteryManagerInfoBean implements Serializable {
    @SerializedName("204")
    private List<_$204DTO> _$204;

    public List<_$204DTO> get$204() {
        return _$204;
    }

    public static class _$204DTO implements Serializable {
        private String value;
        /** Report time in epoch seconds. */
        private long t;

        public String getValue() {
            return value;
        }

        public long getT() {
            return t;
        }
    }
}
