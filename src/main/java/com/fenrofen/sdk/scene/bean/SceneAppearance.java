/*
 * Serializable pair of lists, one of cover picture references and one of cover color strings; both
 * are stored and returned as given, so the caller and this bean share the same list instances.
 */
package com.fenrofen.sdk.scene.bean;

import java.util.List;
import java.io.Serializable;

public class SceneAppearance implements Serializable {
    private List<String> coverPics;
    private List<String> coverColors;

    public List<String> getCoverColors() {
        return coverColors;
    }

    public void setCoverColors(List<String> coverColors) {
        this.coverColors = coverColors;
    }

    public List<String> getCoverPics() {
        return coverPics;
    }

    public void setCoverPics(List<String> coverPics) {
        this.coverPics = coverPics;
    }
}
