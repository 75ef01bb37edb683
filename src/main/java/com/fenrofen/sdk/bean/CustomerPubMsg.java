package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A customer-service message to send; the first entry's content goes out base64-encoded.
 */
public class CustomerPubMsg implements Serializable {
    public List<Content> params = new ArrayList<>();

    public static class Content implements Serializable {
        public String content;
    }
}
