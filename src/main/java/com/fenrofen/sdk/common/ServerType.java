package com.fenrofen.sdk.common;

/**
 * Cloud addresses the app tells apart.
 */
public class ServerType {
    /** The pre-release (staging) cloud, served on this machine. */
    public static final String PREPARATION = "http://127.0.0.1:8081";
}
