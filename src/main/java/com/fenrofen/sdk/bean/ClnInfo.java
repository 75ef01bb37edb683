/*
 * Serializable pair of Integer fields that Gson fills from the JSON keys v_id and name; because
 * the types are boxed, a missing key leaves the field null rather than 0.
 */
package com.fenrofen.sdk.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClnInfo implements Serializable {

    @SerializedName("v_id")
    private Integer vId;

    @SerializedName("name")
    private Integer name;

    public Integer getvId() {
        return vId;
    }

    public void setvId(Integer vId) {
        this.vId = vId;
    }

    public Integer getName() {
        return name;
    }

    public void setName(Integer name) {
        this.name = name;
    }
}
