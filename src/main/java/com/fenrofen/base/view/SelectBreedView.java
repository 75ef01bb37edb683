/*
 * Draws a vertical strip of strings, one per fixed-height cell, and reports which string the
 * finger is over. setWORDS replaces the strings and requests a redraw. onDraw stacks them top to
 * bottom, each centred horizontally. onTouchEvent turns the touch Y into a cell index using the
 * cell height that onDraw stores, and notifies the listener once per newly entered cell.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 宠物品种选择右边排序view
 */
public class SelectBreedView extends View {
    private List<String> WORDS;
    private Paint paint;
    /**
     * A value of -1 means no cell is selected; it is reset on finger up so that pressing the same
     * cell again notifies again.
     */
    private int curIndex = -1;    // 当前选中的字母下标

    private int cellWidth, cellHeight;  // 单元格的宽高

    public interface OnIndexChangeListener {
        void onIndexChange(String s);
    }

    private OnIndexChangeListener indexChangeListener;

    public SelectBreedView(Context context) {
        this(context, null);
    }

    public SelectBreedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectBreedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        if(CustomUiManager.isArenti()){
            paint.setColor(Color.parseColor("#FF14BEB4"));
        }else{
            paint.setColor(ContextCompat.getColor(getContext(), R.color.color_main));
        }
        paint.setAntiAlias(true);
        paint.setTextSize(DisplayUtil.sp2px(getContext(), 10));
        paint.setFakeBoldText(true);

        WORDS = new ArrayList<>();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 1. 测量单元格宽高
        cellWidth = getWidth();
        // Each cell is a fixed 13dp tall, whatever the view's height; onTouchEvent divides by this
        // value, so it is only set once drawing has run.
        cellHeight = DisplayUtil.dip2px(getContext(), 13);
        // 2. 绘制所有字母
        for (int i = 0; i < WORDS.size(); i++) {
            String w = WORDS.get(i);
            // 绘制每个字母到各个单元格水平居中
            Rect bounds = new Rect();
            paint.getTextBounds(w, 0, w.length(), bounds);
            int x = (cellWidth - bounds.width()) / 2;
            // The text baseline sits at the bottom of cell i, e.g. i=0 draws at 13dp and i=2 at
            // 39dp.
            int y = cellHeight * (i + 1);
            canvas.drawText(w, x, y, paint);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Integer division picks the cell under the finger, e.g. y=30px with 13px cells
                // gives index 2; a small negative y truncates to 0.
                int index = (int) event.getY() / cellHeight;
                if (index >= 0 && index < WORDS.size()) {
                    // Moving within one cell does not repeat the callback.
                    if (index != curIndex) {
                        curIndex = index;
                        if (indexChangeListener != null) {
                            indexChangeListener.onIndexChange(WORDS.get(curIndex));
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                curIndex = -1;
                break;

        }
        // Consuming every event keeps MOVE and UP events arriving for this view.
        return true;
    }

    public void setOnIndexChangeListener(OnIndexChangeListener listener) {
        this.indexChangeListener = listener;
    }

    public void setWORDS(List<String> breedName) {
        WORDS.clear();
        // The entries are copied into the view's own list, so later changes to the caller's list
        // are not drawn.
        WORDS.addAll(breedName);
        invalidate();
    }
}
