/*
 * Wraps a list of per-device status entries. Each entry has a device id, SIM status text, service
 * end time, trial type, an end-time-period flag and a FreeFlowPackage with quantity, type, id and
 * status. Every level is read-only to callers, so values arrive only through Java deserialization
 * or reflective access. Each nested type is Serializable, so the whole tree serializes together.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.List;

public class Get4GStatusBean implements Serializable {
    private List<Get4GStatusBean.StatusListDTO> statusList;

    public List<Get4GStatusBean.StatusListDTO> getStatusList() {
        return statusList;
    }

    public static class StatusListDTO implements Serializable {
        private String deviceID;
        /**
         * freeFlowPackage stays null unless filled, so callers check it before reading its
         * quantity, type, id or status.
         */
        private Get4GStatusBean.StatusListDTO.FreeFlowPackage freeFlowPackage;
        private String serverEndTime;
        /**
         * simCardStatus and serverEndTime are strings, so callers parse or compare them as text.
         */
        private String simCardStatus;
        private int trialType;
        private boolean serverEndTimeAdventPeriod;

        public String getDeviceID() {
            return deviceID;
        }

        public Get4GStatusBean.StatusListDTO.FreeFlowPackage getFreeFlowPackage() {
            return freeFlowPackage;
        }

        public String getServerEndTime() {
            return serverEndTime;
        }

        public String getSimCardStatus() {
            return simCardStatus;
        }

        public int getTrialType() {
            return trialType;
        }

        public boolean isServerEndTimeAdventPeriod() {
            return serverEndTimeAdventPeriod;
        }

        public static class FreeFlowPackage implements Serializable {
            private int mealQuantity;
            private String mealType;
            private String packageId;
            private int status;

            public int getMealQuantity() {
                return mealQuantity;
            }

            public String getMealType() {
                return mealType;
            }

            public String getPackageId() {
                return packageId;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
