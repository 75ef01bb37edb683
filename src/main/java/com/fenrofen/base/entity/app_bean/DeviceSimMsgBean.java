package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * The SIM cards of a 4G device (device property 270).
 */
public class DeviceSimMsgBean implements Serializable {
    private SimInfo sim1;
    private SimInfo sim2;

    public SimInfo getSim1() {
        return sim1;
    }

    public void setSim1(SimInfo sim1) {
        this.sim1 = sim1;
    }

    public SimInfo getSim2() {
        return sim2;
    }

    public void setSim2(SimInfo sim2) {
        this.sim2 = sim2;
    }

    // one SIM slot as the device reports it (property 270)
    public static class SimInfo implements Serializable {
        private String ICCID;

        public String getICCID() {
            return ICCID;
        }

        public void setICCID(String ICCID) {
            this.ICCID = ICCID;
        }
    }
}
