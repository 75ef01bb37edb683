package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class AiMultiLocationInfo implements Serializable {
    private String event;
    private String location;
    private String name;

    public String getEvent() {
        return event;
    }

    public String getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }
}
