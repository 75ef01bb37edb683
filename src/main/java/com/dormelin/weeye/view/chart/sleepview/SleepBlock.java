package com.dormelin.weeye.view.chart.sleepview;

/**
 * One run of the sleep timeline: its type (1 deep, 2 light, 4 awake, from the timeline's digit) and
 * its start and end in minutes from the timeline's start.
 */
public class SleepBlock {

    private final int type;
    private final int start;
    private final int end;

    public SleepBlock(char type, int start, int end) {
        this.type = type - '0';
        this.start = start;
        this.end = end;
    }

    public int getType() {
        return type;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }
}
