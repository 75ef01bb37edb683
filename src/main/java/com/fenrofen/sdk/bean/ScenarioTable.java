/*
 * One scene: an id, a name, text content and three image URL strings.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class ScenarioTable implements Serializable {
    /**
     * The three URL fields are independent strings; nothing here picks one over another or falls
     * back when one is null.
     */
    private String cacheImageUrl;
    private String ossImageUrl;
    private String sceneContent;
    /**
     * sceneID has a getter but no setter, unlike the other five fields, so a caller cannot assign
     * it directly.
     */
    private String sceneID;
    private String sceneImageUrl;
    private String sceneName;

    public String getCacheImageUrl() {
        return cacheImageUrl;
    }

    public void setCacheImageUrl(String cacheImageUrl) {
        this.cacheImageUrl = cacheImageUrl;
    }

    public String getOssImageUrl() {
        return ossImageUrl;
    }

    public void setOssImageUrl(String ossImageUrl) {
        this.ossImageUrl = ossImageUrl;
    }

    public String getSceneContent() {
        return sceneContent;
    }

    public void setSceneContent(String sceneContent) {
        this.sceneContent = sceneContent;
    }

    public String getSceneID() {
        return sceneID;
    }

    public String getSceneImageUrl() {
        return sceneImageUrl;
    }

    public void setSceneImageUrl(String sceneImageUrl) {
        this.sceneImageUrl = sceneImageUrl;
    }

    public String getSceneName() {
        return sceneName;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }
}
