package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class ResetSceneData implements Serializable {
    private String resetScene;

    public String getResetScene() {
        return resetScene;
    }
}
