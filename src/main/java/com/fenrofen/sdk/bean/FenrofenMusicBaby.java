package com.fenrofen.sdk.bean;

/**
 * Adds sourceApp, type and the soothing-music flag to FenrofenMusic; unset values default to 0 and
 * false.
 */
public class FenrofenMusicBaby extends FenrofenMusic {
    private int sourceApp;
    private int type;
    private boolean soothingMusicTag;//舒缓音乐开关标签，true 舒缓音乐

    public int getSourceApp() {
        return sourceApp;
    }

    public void setSourceApp(int sourceApp) {
        this.sourceApp = sourceApp;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSoothingMusicTag() {
        return soothingMusicTag;
    }

    public void setSoothingMusicTag(boolean soothingMusicTag) {
        this.soothingMusicTag = soothingMusicTag;
    }

}
