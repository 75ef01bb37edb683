// Stands in for MPAndroidChart's DataRenderer: draws a chart's data, values, extras and highlights.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class DataRenderer extends Renderer {
  protected ChartAnimator mAnimator;
  protected Paint mRenderPaint;
  protected Paint mHighlightPaint;
  protected Paint mValuePaint;

  public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
    super(viewPortHandler);
    mAnimator = animator;
    mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    mRenderPaint.setStyle(Paint.Style.FILL);
    mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    mHighlightPaint.setStyle(Paint.Style.STROKE);
    mHighlightPaint.setStrokeWidth(2f);
    mHighlightPaint.setColor(Color.rgb(255, 187, 115));
    mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    mValuePaint.setColor(Color.rgb(63, 63, 63));
    mValuePaint.setTextAlign(Paint.Align.CENTER);
    mValuePaint.setTextSize(Utils.convertDpToPixel(9f));
  }

  public Paint getPaintRender() {
    return mRenderPaint;
  }

  public Paint getPaintHighlight() {
    return mHighlightPaint;
  }

  public Paint getPaintValues() {
    return mValuePaint;
  }

  /**
   * Empty here, while in MPAndroidChart initBuffers is abstract and each renderer allocates its
   * drawing buffers in it.
   */
  public void initBuffers() {
  }

  protected void applyValueTextStyle(IDataSet<?> set) {
    mValuePaint.setColor(set.getValueTextColor());
    mValuePaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
  }

  protected String formatValue(IDataSet<?> set, Entry e) {
    ValueFormatter f = set.getValueFormatter();
    if (f != null) {
      return f.getPointLabel(e);
    }
    float v = e.getY();
    return v == (long) v ? String.valueOf((long) v) : String.valueOf(Math.round(v * 10f) / 10f);
  }

  public void drawValue(Canvas c, String valueText, float x, float y, int color) {
    mValuePaint.setColor(color);
    c.drawText(valueText, x, y, mValuePaint);
  }

  public abstract void drawData(Canvas c);

  public abstract void drawValues(Canvas c);

  public abstract void drawExtras(Canvas c);

  public abstract void drawHighlighted(Canvas c, Highlight[] indices);
}
