package com.fenrofen.sdk.bean;

import java.io.Serializable;

/**
 * A detection area drawn on a grid of row x column cells over the picture; cells lists them row by
 * row, '1' for a watched cell.
 */
public class RoiInfo implements Serializable {
    private int row;
    private int column;
    private String cells;

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public int getColumn() {
        return column;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public String getCells() {
        return cells;
    }

    public void setCells(String cells) {
        this.cells = cells;
    }
}
