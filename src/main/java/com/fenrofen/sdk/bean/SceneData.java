/*
 * Wraps a list of ScenarioTable entries, returned by reference from its one getter.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.List;

public class SceneData implements Serializable {
    private List<ScenarioTable> scenarioTable;

    public List<ScenarioTable> getScenarioTable() {
        return scenarioTable;
    }
}
