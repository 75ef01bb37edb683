package com.dormelin.weeye.view.chart.sleepview;

/**
 * A point of a sleep block's outline, in pixels.
 */
public class SleepPoint {

    private final float x;
    private final float y;

    public SleepPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
