/*
 * Nests a Param, holding an action and a list of InnerParam entries with status, msgid and field1,
 * under public, directly writable fields, alongside domain and brand strings.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Customer-service notice that arrives over MQTT.
 */
public class MeaiIotCustomerNotify implements Serializable {
    public Param params;
    public String domain;
    public String brand;

    public static class Param implements Serializable {
        public String action;
        /**
         * Starts as an empty ArrayList, so loops over it need no null check. The outer params
         * field still starts as null.
         */
        public List<InnerParam> params = new ArrayList<>();

        public static class InnerParam implements Serializable {
            public int status;
            public String msgid;
            public String field1;
        }
    }
}
