// Stands in for MPAndroidChart's HorizontalBarChartRenderer: bars that grow from the left, values at their right end.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class HorizontalBarChartRenderer extends BarChartRenderer {
  public HorizontalBarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
    super(chart, animator, viewPortHandler);
    mValuePaint.setTextAlign(Paint.Align.LEFT);
  }

  @Override
  public void drawValues(Canvas c) {
    BarData data = mChart.getBarData();
    if (data == null) {
      return;
    }
    float half = data.getBarWidth() / 2f;
    float space = Utils.convertDpToPixel(5f);
    for (IBarDataSet set : data.getDataSets()) {
      if (!set.isVisible() || !set.isDrawValuesEnabled()) {
        continue;
      }
      applyValueTextStyle(set);
      Transformer trans = mChart.getTransformer(set.getAxisDependency());
      for (int j = 0; j < drawnCount(set); j++) {
        BarEntry e = set.getEntryForIndex(j);
        prepareBarRect(e.getX(), 0f, e.getY() * mAnimator.getPhaseY(), half, trans, mBarRect);
        // The label always goes 5 dp past the bar's right end; MPAndroidChart puts negative values
        // on the bar's left side and also honours drawValueAboveBar, stacked entries and icons.
        drawValue(c, formatValue(set, e), mBarRect.right + space, mBarRect.centerY() + mValuePaint.getTextSize() / 3f,
            set.getValueTextColor());
      }
    }
  }

  @Override
  protected void setHighlightDrawPos(Highlight h, RectF bar) {
    h.setDraw(bar.right, bar.centerY());
  }
}
