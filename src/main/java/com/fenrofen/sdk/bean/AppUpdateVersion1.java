/*
 * Public fields; isForceUpdate is a String while isUpgrade and versionCode are ints.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class AppUpdateVersion1 implements Serializable {
    public int isUpgrade;
    public String isForceUpdate;
    public int versionCode;
}
