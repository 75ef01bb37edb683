/*
 * Draws a temperature range as a rounded bar with a horizontal cyan-to-orange gradient, placed
 * across the view's width by the values given to setParams.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import com.fenrofen.base.util.DisplayUtil;

public class WeatherTempView extends View {

    private int min;
    private int max;
    private int len;

    public WeatherTempView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private Paint paint;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float height =  getHeight();
        float width =  getWidth();
        // min and max are scaled against len across the width. For example, min 10, max 30, len 40
        // and width 200 give a bar from x 50 to 150.
        float left = min * width /len;
        float right = max * width/len;
        int radius = DisplayUtil.dip2px(getContext(),2);
        paint = new Paint(paint.ANTI_ALIAS_FLAG);
        // The gradient spans only the bar's own edges, so every bar shows the full range of
        // colours whatever its length.
        LinearGradient shader = new LinearGradient(left, 0, right, 0, Color.parseColor("#FF51D5DB"), Color.parseColor("#FFE29B5E"), Shader.TileMode.CLAMP);
        paint.setShader(shader);
        RectF rectF = new RectF(left,0,right,height);
        canvas.drawRoundRect(rectF,radius,radius,paint);
    }
    /**
     * Stores the range and invalidates, so the next draw uses the new values. Until this is
     * called, all three values are 0.
     */
    public void setParams(int min ,int max , int len){
        this.min = min;
        this.max = max;
        this.len = len;
        invalidate();
    }
}
