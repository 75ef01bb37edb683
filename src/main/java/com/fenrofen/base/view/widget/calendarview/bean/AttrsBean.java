package com.fenrofen.base.view.widget.calendarview.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings of a calendar: the day text colour and the days ("yyyy.M.d") that carry a dot.
 */
public class AttrsBean {
    private int colorSolar = 0xFF333333;
    private List<String> dotList = new ArrayList<>();

    public int getColorSolar() {
        return colorSolar;
    }

    public void setColorSolar(int colorSolar) {
        this.colorSolar = colorSolar;
    }

    public List<String> getDotList() {
        return dotList;
    }

    public void setDotList(List<String> dotList) {
        this.dotList = dotList != null ? dotList : new ArrayList<>();
    }
}
