/*
 * A plain bean for one light scene: a scene code plus a list of ColorData groups. Each group holds
 * its timing, its change mode, and either an HSV colour or a white brightness and temperature. No
 * method checks the ranges or the number of groups that the comments name. Setters store values
 * exactly as given, and the list is kept by reference.
 */
package com.dormelin.weeye.tuya.device.light.model;

import java.util.List;

/**
 * A light scene as the scene data point carries it: the scene code and up to eight colour groups.
 */
public class LightSceneData {
    private String sceneCode;
    /**
     * The same list object is stored and returned, so a change made through either reference shows
     * in both; it stays null until set.
     */
    private List<ColorData> colorDatas;

    public String getSceneCode() {
        return sceneCode;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public List<ColorData> getColorDatas() {
        return colorDatas;
    }

    public void setColorDatas(List<ColorData> colorDatas) {
        this.colorDatas = colorDatas;
    }

    /**
     * One colour group: timing, change mode, HSV colour (hue 0..360, saturation and value 0..1000)
     * or white light and temperature (0..1000), and whether the white values are the ones in use.
     */
    public static class ColorData {
        private int intervalTime;
        private int changeTime;
        private int changeMode;
        /**
         * Hue on 0..360; ColorSeekbarView clamps to the same range when it reports a hue.
         */
        private int hColor;
        /**
         * Saturation on 0..1000, not the 0..1 scale that Android's HSV conversion takes, so it
         * must be divided before such use.
         */
        private int sColor;
        /**
         * Value (brightness) on 0..1000, with the same scaling as sColor.
         */
        private int vColor;
        /**
         * White brightness on 0..1000; it applies when tempIsLightMode is true.
         */
        private int whiteLight;
        /**
         * Temperature on 0..1000, the same scale that ColorSeekbarView's temperature mode reports.
         */
        private int temperatureColor;
        /**
         * Defaults to false, the Java default for a field that is never set, so a new group uses
         * its HSV values.
         */
        private boolean tempIsLightMode;

        public int getIntervalTime() {
            return intervalTime;
        }

        public void setIntervalTime(int intervalTime) {
            this.intervalTime = intervalTime;
        }

        public int getChangeTime() {
            return changeTime;
        }

        public void setChangeTime(int changeTime) {
            this.changeTime = changeTime;
        }

        public int getChangeMode() {
            return changeMode;
        }

        public void setChangeMode(int changeMode) {
            this.changeMode = changeMode;
        }

        public int gethColor() {
            return hColor;
        }

        public void sethColor(int hColor) {
            this.hColor = hColor;
        }

        public int getsColor() {
            return sColor;
        }

        public void setSColor(int sColor) {
            this.sColor = sColor;
        }

        public int getVColor() {
            return vColor;
        }

        public void setVColor(int vColor) {
            this.vColor = vColor;
        }

        public int getWhiteLight() {
            return whiteLight;
        }

        public void setWhiteLight(int whiteLight) {
            this.whiteLight = whiteLight;
        }

        public int getTemperatureColor() {
            return temperatureColor;
        }

        public void setTemperatureColor(int temperatureColor) {
            this.temperatureColor = temperatureColor;
        }

        public boolean isTempIsLightMode() {
            return tempIsLightMode;
        }

        public void setTempIsLightMode(boolean tempIsLightMode) {
            this.tempIsLightMode = tempIsLightMode;
        }
    }
}
