// Stands in for MPAndroidChart's MarkerView: a layout shown above the highlighted value, kept inside the chart.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import java.lang.ref.WeakReference;

public class MarkerView extends RelativeLayout implements IMarker {
  private MPPointF offset = new MPPointF();
  private WeakReference<Chart<?>> chartRef;

  public MarkerView(Context context, int layoutResource) {
    super(context);
    View inflated = LayoutInflater.from(context).inflate(layoutResource, this);
    inflated.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    measureAndLayout();
  }

  private void measureAndLayout() {
    measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
  }

  public void setOffset(MPPointF offset) {
    this.offset = offset == null ? new MPPointF() : offset;
  }

  public void setOffset(float x, float y) {
    offset = new MPPointF(x, y);
  }

  @Override
  public MPPointF getOffset() {
    return offset;
  }

  public void setChartView(Chart<?> chart) {
    chartRef = new WeakReference<Chart<?>>(chart);
  }

  public Chart<?> getChartView() {
    return chartRef == null ? null : chartRef.get();
  }

  @Override
  public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
    MPPointF o = getOffset();
    float x = o.x;
    float y = o.y;
    Chart<?> chart = getChartView();
    int width = getWidth();
    int height = getHeight();
    if (posX + x < 0) {
      x = -posX;
    } else if (chart != null && posX + width + x > chart.getWidth()) {
      x = chart.getWidth() - posX - width;
    }
    if (posY + y < 0) {
      y = -posY;
    } else if (chart != null && posY + height + y > chart.getHeight()) {
      y = chart.getHeight() - posY - height;
    }
    return new MPPointF(x, y);
  }

  @Override
  public void refreshContent(Entry e, Highlight highlight) {
    measureAndLayout();
  }

  @Override
  public void draw(Canvas canvas, float posX, float posY) {
    MPPointF o = getOffsetForDrawingAtPoint(posX, posY);
    int save = canvas.save();
    canvas.translate(posX + o.x, posY + o.y);
    draw(canvas);
    canvas.restoreToCount(save);
  }
}
