/*
 * Carries two public string fields, type and token, with no accessors or checks.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class PaypalResData implements Serializable {
    public String type;
    public String token;
}
