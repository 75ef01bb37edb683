package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class Traffic4gInfo implements Serializable {
    private String redirectUri;
    private String supplier;

    public String getRedirectUri() {
        return redirectUri;
    }

    public String getSupplier() {
        return supplier;
    }

    public static class PackageInfo implements Serializable {
    }
}
