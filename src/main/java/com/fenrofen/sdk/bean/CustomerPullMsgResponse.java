/*
 * Wraps messages one level deeper: params starts null, while its data list starts empty and
 * non-null.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomerPullMsgResponse implements Serializable {
    public Params params;

    public static class Params implements Serializable {
        public List<CustomerPullResponse> data = new ArrayList<>();
    }
}
