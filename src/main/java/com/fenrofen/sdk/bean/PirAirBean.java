package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class PirAirBean implements Serializable {

    public static class ArnItem implements Serializable {
    }
}
