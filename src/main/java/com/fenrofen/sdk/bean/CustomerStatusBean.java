/*
 * Declares no members, so an instance holds no state of its own.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class CustomerStatusBean implements Serializable {
}
