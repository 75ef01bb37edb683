/*
 * Describes a user who can be added to a family: the family's id, name and CameraInfo device list,
 * plus the user's account, id, name, avatar URL and a hasInvited flag. All fields are read-only to
 * callers. They hold null or false unless Java deserialization or reflective access fills them.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.List;

public class FamilyMemberToAdd implements Serializable {
    private List<CameraInfo> familyDevices;
    private String familyId;
    private String familyName;
    private String imageUrl;
    private String userAccount;
    private String userId;
    private String userName;
    private boolean hasInvited;

    public List<CameraInfo> getFamilyDevices() {
        return familyDevices;
    }

    public String getFamilyId() {
        return familyId;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isHasInvited() {
        return hasInvited;
    }
}
