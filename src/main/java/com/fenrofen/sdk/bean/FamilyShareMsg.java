/*
 * Holds inviter and receiver names, family name, a message id and several int codes in public,
 * directly writable fields; inviter itself is an int. Unset fields are 0 or null.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class FamilyShareMsg implements Serializable {
    public int inviter;
    public String receiverName;
    public String familyName;
    public int msgType;
    public String inviterName;
    public String otherName;
    public int direction;
    public String msgID;
    public int dealFlag;
}
