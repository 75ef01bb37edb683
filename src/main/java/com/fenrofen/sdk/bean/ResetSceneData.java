/*
 * Wraps one ScenarioTable under resetScene, readable but with no setter.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class ResetSceneData implements Serializable {
    private ScenarioTable resetScene;

    public ScenarioTable getResetScene() {
        return resetScene;
    }
}
