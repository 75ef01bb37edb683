package com.fenrofen.sdk.bean;

/**
 * Kind of a customer-service message.
 */
public enum CustomerMsgType {
    text, image, video, promote_image;

    /** The kind named by type; an unknown or missing name is text. */
    public static CustomerMsgType fromString(String type) {
        if (type != null) {
            for (CustomerMsgType t : values()) {
                if (t.name().equalsIgnoreCase(type)) {
                    return t;
                }
            }
        }
        return text;
    }
}
