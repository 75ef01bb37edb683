package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.List;

public class GetApnInfoBean implements Serializable {
    private List<ApnsListDTO> apnsList;

    public List<ApnsListDTO> getApnsList() {
        return apnsList;
    }

    public static class ApnsListDTO implements Serializable {
    }
}
