/*
 * Declares no methods, so it is an empty marker type.
 */
package com.fenrofen.sdk.callback;

public interface IQueryFriendListForDeviceCallback {
}
