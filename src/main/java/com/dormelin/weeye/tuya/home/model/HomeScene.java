/*
 * Pairs one scene bean with an integer view type so a list adapter can tell row kinds apart; the
 * no-argument constructor leaves the scene null until setSceneBean is called.
 */
package com.dormelin.weeye.tuya.home.model;

import com.fenrofen.sdk.scene.bean.SceneBean;

/**
 * 涂鸦场景实体类
 */
public class HomeScene {

    private SceneBean sceneBean;

    private int viewType;

    public HomeScene() {
    }

    public HomeScene(SceneBean sceneBean) {
        this.sceneBean = sceneBean;
    }

    public SceneBean getSceneBean() {
        return sceneBean;
    }

    public void setSceneBean(SceneBean sceneBean) {
        this.sceneBean = sceneBean;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
