package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class PirAirBean implements Serializable {

    public static class ArnItem implements Serializable {
        private String name;


        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
