/*
 * Acknowledgements are built through getAckMsg, which copies its three strings as given and stores
 * status.getStatus() as the int status.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

/**
 * Acknowledgement of a customer-service message, sent back with the message's state.
 */
public class CustomerAckMsg implements Serializable {
    public String msgid;
    public String brand;
    public String field1;
    public int status;

    /**
     * A null status throws NullPointerException; null strings are stored as they are.
     */
    public static CustomerAckMsg getAckMsg(String msgid, String brand, String field1, MsgStatus status) {
        CustomerAckMsg msg = new CustomerAckMsg();
        msg.msgid = msgid;
        msg.brand = brand;
        msg.field1 = field1;
        msg.status = status.getStatus();
        return msg;
    }
}
