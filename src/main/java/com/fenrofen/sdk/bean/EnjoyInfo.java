package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class EnjoyInfo implements Serializable {
    private String aiEnjoy;
    private String cloudEnjoy;
    private String fourGEnjoy;

    public String getAiEnjoy() {
        return aiEnjoy;
    }

    public String getCloudEnjoy() {
        return cloudEnjoy;
    }

    public String getFourGEnjoy() {
        return fourGEnjoy;
    }
}
