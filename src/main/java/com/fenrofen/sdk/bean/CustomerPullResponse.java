package com.fenrofen.sdk.bean;

import java.io.Serializable;

/**
 * One customer-service message: content (base64 as received), sender, state, time and kind.
 */
public class CustomerPullResponse implements Serializable {
    public String content;
    public String from;
    public int status;
    public long t;
    public String type;
}
