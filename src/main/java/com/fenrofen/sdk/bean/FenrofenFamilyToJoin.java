/*
 * Groups the FenrofenFamily entries a user can join with that user's account, name and avatar URL.
 * All fields are read-only to callers, and familyList is null unless deserialization or reflection
 * fills it.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.List;

public class FenrofenFamilyToJoin implements Serializable {
    private List<FenrofenFamily> familyList;
    private String imageUrl;
    private String userAccount;
    private String userName;

    public List<FenrofenFamily> getFamilyList() {
        return familyList;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public String getUserName() {
        return userName;
    }
}
