package com.fenrofen.sdk.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PirAirBean implements Serializable {

    /** One lens: its v_id and the code of its name. */
    public static class ArnItem implements Serializable {
        @SerializedName("v_id")
        private int vId;
        private int name;

        public int getV_id() {
            return vId;
        }

        public int getName() {
            return name;
        }

        public void setName(int name) {
            this.name = name;
        }
    }

    /** Number of lenses with a PIR area. */
    private int num;
    private List<ArnItem> arn;

    public int getNum() {
        return num;
    }

    public List<ArnItem> getArn() {
        return arn;
    }
}
