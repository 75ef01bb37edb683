/*
 * Declares a serializable type whose only member is an empty nested MsgItem type.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class MqttMsg implements Serializable {
    public static class MsgItem implements Serializable {
    }
}
