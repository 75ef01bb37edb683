// Stands in for MPAndroidChart's BarChart: bars centred on their x with the data's bar width.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;

public class BarChart extends BarLineChartBase<BarData> implements BarDataProvider {
  private boolean drawValueAboveBar = true;

  public BarChart(Context context) {
    super(context);
  }

  public BarChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BarChart(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void init() {
    super.init();
    mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
  }

  @Override
  protected void calcMinMax() {
    if (mData == null) {
      return;
    }
    super.calcMinMax();
    if (mData.getEntryCount() > 0) {
      // Always pads by half a bar width, which the library does only after setFitBars(true).
      float half = mData.getBarWidth() / 2f;
      boolean customMin = mXAxis.isAxisMinCustom();
      boolean customMax = mXAxis.isAxisMaxCustom();
      mXAxis.calculate(customMin ? mXAxis.mAxisMinimum : mData.getXMin() - half,
          customMax ? mXAxis.mAxisMaximum : mData.getXMax() + half);
    }
  }

  @Override
  protected int stackIndexAt(Entry e, float y) {
    if (!(e instanceof BarEntry) || ((BarEntry) e).getYVals() == null) {
      return -1;
    }
    float[] vals = ((BarEntry) e).getYVals();
    float pos = 0f;
    float neg = 0f;
    for (int k = 0; k < vals.length; k++) {
      float from = vals[k] >= 0 ? pos : neg + vals[k];
      float to = vals[k] >= 0 ? pos + vals[k] : neg;
      if (y >= from && y <= to) {
        return k;
      }
      if (vals[k] >= 0) {
        pos += vals[k];
      } else {
        neg += vals[k];
      }
    }
    return y > pos ? vals.length - 1 : 0;
  }

  @Override
  public BarData getBarData() {
    return mData;
  }

  @Override
  public boolean isDrawValueAboveBarEnabled() {
    return drawValueAboveBar;
  }

  public void setDrawValueAboveBar(boolean enabled) {
    drawValueAboveBar = enabled;
  }
}
