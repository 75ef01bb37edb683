/*
 * Editable grid of rows x columns cells, sized from attributes at construction, shown as filled
 * cells under light grid lines. A touch maps its point to a cell; the down event fixes whether
 * this gesture paints cells on or off, and each down or move then sets the cell under the finger
 * to that value. getCells and setCells turn the selection into and out of a '0'/'1' string, row by
 * row.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.fenrofen.base.R;

/**
 * Region-of-interest grid over the video: row x column cells (attrs row, column, fillColor); a tap
 * or drag over cells switches them on or off.
 */
public class RoiGridView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Defaults of 9 rows by 16 columns hold when no attributes are given.
     */
    private int rows = 9;
    private int columns = 16;
    private int fillColor = 0x552F80ED;
    /**
     * Allocated once in the constructor, so rows and columns cannot change later.
     */
    private boolean[][] selected;
    private boolean dragValue;
    /**
     * Boxed so null can mean toggle mode.
     */
    private Boolean paintValue;

    public RoiGridView(Context context) {
        this(context, null);
    }

    public RoiGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoiGridView);
            rows = ta.getInt(R.styleable.RoiGridView_row, rows);
            columns = ta.getInt(R.styleable.RoiGridView_column, columns);
            fillColor = ta.getColor(R.styleable.RoiGridView_fillColor, fillColor);
            ta.recycle();
        }
        selected = new boolean[rows][columns];
    }

    private int[] cellAt(float x, float y) {
        // Math.max(1, ...) keeps the division defined before layout; with width 320 and 16
        // columns, x = 45 gives 45 * 16 / 320 = 2.25, so column 2.
        int c = (int) (x * columns / Math.max(1, getWidth()));
        int r = (int) (y * rows / Math.max(1, getHeight()));
        // Truncation goes toward zero, so a point just left of or above the view still maps to
        // column or row 0; only points beyond the far edges give null.
        if (r < 0 || c < 0 || r >= rows || c >= columns) {
            return null;
        }
        return new int[]{r, c};
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int[] cell = cellAt(event.getX(), event.getY());
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && cell != null) {
            // Chosen on the down event only, so every cell crossed in one drag gets the same value
            // instead of flipping back and forth.
            dragValue = paintValue != null ? paintValue : !selected[cell[0]][cell[1]];
        }
        if (cell != null && (event.getActionMasked() == MotionEvent.ACTION_DOWN
                || event.getActionMasked() == MotionEvent.ACTION_MOVE)) {
            selected[cell[0]][cell[1]] = dragValue;
            invalidate();
        }
        // Returning true for every event keeps the whole gesture coming here.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Float cell sizes spread any remainder across cells instead of leaving a strip at the far
        // edge.
        float cw = getWidth() / (float) columns, ch = getHeight() / (float) rows;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < columns; c++) {
                if (selected[r][c]) {
                    canvas.drawRect(c * cw, r * ch, (c + 1) * cw, (r + 1) * ch, paint);
                }
            }
        }
        paint.setColor(0x66FFFFFF);
        // Starting at 1 draws only interior lines; the outer border is not drawn.
        for (int r = 1; r < rows; r++) {
            canvas.drawLine(0, r * ch, getWidth(), r * ch, paint);
        }
        for (int c = 1; c < columns; c++) {
            canvas.drawLine(c * cw, 0, c * cw, getHeight(), paint);
        }
    }

    public int getRows() {
        return rows;
    }

    public int getColumns() {
        return columns;
    }

    /** A touch paints cells on (true) or off (false); null toggles from the first cell touched. */
    public void setPaintValue(Boolean paintValue) {
        this.paintValue = paintValue;
    }

    /** The cells row by row, '1' for a selected cell and '0' for the others. */
    public String getCells() {
        StringBuilder sb = new StringBuilder(rows * columns);
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < columns; c++) {
                sb.append(selected[r][c] ? '1' : '0');
            }
        }
        return sb.toString();
    }

    /** Selects the cells a getCells() string names; a missing or short string clears the rest. */
    public void setCells(String cells) {
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < columns; c++) {
                // Row-major index: row 1, column 2 with 16 columns is 18.
                int i = r * columns + c;
                // Characters past rows * columns are ignored, and any character other than '1'
                // clears its cell.
                selected[r][c] = cells != null && i < cells.length() && cells.charAt(i) == '1';
            }
        }
        invalidate();
    }
}
