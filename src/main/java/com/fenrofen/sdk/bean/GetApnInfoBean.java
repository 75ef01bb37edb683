/*
 * Wraps a list of APN entries, each holding apn, mcc, mnc and protocol as strings. All fields are
 * read-only to callers, and apnsList is null unless deserialization or reflection fills it.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.List;

public class GetApnInfoBean implements Serializable {
    private List<ApnsListDTO> apnsList;

    public List<ApnsListDTO> getApnsList() {
        return apnsList;
    }

    public static class ApnsListDTO implements Serializable {
        private String apn;
        private String mcc;
        private String mnc;
        private String protocol;

        public String getApn() {
            return apn;
        }

        public String getMcc() {
            return mcc;
        }

        public String getMnc() {
            return mnc;
        }

        public String getProtocol() {
            return protocol;
        }
    }
}
