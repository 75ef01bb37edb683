/*
 * Wraps a public list of CustomerPullResponse messages, null until assigned.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.List;

public class CustomerPullMsgDetailResponse implements Serializable {
    public List<CustomerPullResponse> params;
}
