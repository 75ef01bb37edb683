package com.fenrofen.sdk.bean;

import java.io.Serializable;

/**
 * Asks for a page of the messages of one conversation (work order), newest before t.
 */
public class CustomerPullMsg implements Serializable {
    public String field1;
    public int page;
    public int size;
    public long t;

    public static CustomerPullMsg getPullMsgByPage(String workOrderNo, int page, int size, long t) {
        CustomerPullMsg msg = new CustomerPullMsg();
        msg.field1 = workOrderNo;
        msg.page = page;
        msg.size = size;
        msg.t = t;
        return msg;
    }
}
