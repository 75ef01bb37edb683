// Stands in for the Tuya Smart Home SDK (3.x): the logged-in account.
package com.tuya.smart.android.user.bean;

public class User {
  private final String uid;
  private final String countryCode;

  public User(String uid, String countryCode) {
    this.uid = uid;
    this.countryCode = countryCode;
  }

  public String getUid() {
    return uid;
  }

  public String getUsername() {
    return uid;
  }

  public String getPhoneCode() {
    return countryCode;
  }
}
