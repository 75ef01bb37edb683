/*
 * Holds the signed-in account's profile fields and ID token in public mutable fields.
 */
package com.fenrofen.base.push;

public class GoogleLoginResult {
    public String displayName;
    public String email;
    public String photoUrl;
    public String idToken;
}
