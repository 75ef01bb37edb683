/*
 * Groups a device's service status: its id, a refresh flag, a Flow4gStatus object and a
 * ValueAddedServer object, each read and written through getters and setters. The status types are
 * non-static inner classes, so each Flow4gStatus or ValueAddedServer instance belongs to an
 * enclosing DeviceServiceStatusInfo, and each ServiceInfo belongs to an enclosing Flow4gStatus.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.List;

public class DeviceServiceStatusInfo implements Serializable {


    private String deviceId;

    private Flow4gStatus flow4g;
    private ValueAddedServer valueAddedServer;
    /**
     * Defaults to false and is changed through setRefresh; it does not affect the other fields.
     */
    private boolean refresh;

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public Flow4gStatus getFlow4g() {
        return flow4g;
    }

    public void setFlow4g(Flow4gStatus flow4g) {
        this.flow4g = flow4g;
    }

    public ValueAddedServer getValueAddedServer() {
        return valueAddedServer;
    }

    public void setValueAddedServer(ValueAddedServer valueAddedServer) {
        this.valueAddedServer = valueAddedServer;
    }

    /**
     * Being an inner class, it is created with outer.new Flow4gStatus(), and Java serialization of
     * it also writes the enclosing object.
     */
    public class Flow4gStatus implements Serializable {

        public ServiceInfo serverInfo;

        public ServiceInfo getServerInfo() {
            return serverInfo;
        }

        public void setServerInfo(ServiceInfo serverInfo) {
            this.serverInfo = serverInfo;
        }

        public class ServiceInfo implements Serializable {

            /**
             * These fields are public alongside their accessors, so callers may write them
             * directly; no unit or range is enforced for serverEndTime or level.
             */
            public long serverEndTime;
            public String level;

            public long getServerEndTime() {
                return serverEndTime;
            }

            public void setServerEndTime(long serverEndTime) {
                this.serverEndTime = serverEndTime;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }
        }
    }

    public class ValueAddedServer implements Serializable {

        public long capsServerExpireTime;
        public List<AddValueBean> valueAddedList;

        public long getCapsServerExpireTime() {
            return capsServerExpireTime;
        }

        public void setCapsServerExpireTime(long capsServerExpireTime) {
            this.capsServerExpireTime = capsServerExpireTime;
        }

        /**
         * Reads the valueAddedList field despite the accessor name; the setter stores whatever
         * list reference it is given, null included.
         */
        public List<AddValueBean> getAddValueItemList() {
            return valueAddedList;
        }

        public void setAddValueItemList(List<AddValueBean> valueAddedList) {
            this.valueAddedList = valueAddedList;
        }

    }
}
