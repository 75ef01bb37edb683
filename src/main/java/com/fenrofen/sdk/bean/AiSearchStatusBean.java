/*
 * Serializable type with no fields or methods; it holds no data.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class AiSearchStatusBean implements Serializable {
}
