// Stands in for MPAndroidChart's BarLineChartBase: a chart with an x axis and left/right y axes, zoom, scroll, taps and drawing of axes, data and highlights.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T>
    implements BarLineScatterCandleBubbleDataProvider {
  protected YAxis mAxisLeft;
  protected YAxis mAxisRight;
  protected Transformer mLeftAxisTransformer;
  protected Transformer mRightAxisTransformer;
  protected ChartTouchListener mChartTouchListener;
  private boolean dragXEnabled = true;
  private boolean dragYEnabled = true;
  private boolean dragDecelerationEnabled = true;
  private boolean scaleXEnabled = true;
  private boolean scaleYEnabled = true;
  private boolean pinchZoom;
  private boolean drawGridBackground;
  private boolean drawBorders;
  private float minOffset = 15f;
  private float visibleXRangeMaximum = Float.MAX_VALUE;
  private float pendingZoomX = 1f;
  private Float pendingMoveX;
  // created in init(), which runs from Chart's constructor before field initialisers of this class
  protected Paint mGridBackgroundPaint;
  protected Paint mBorderPaint;
  protected Paint mAxisLabelPaint;
  protected Paint mGridPaint;
  protected Paint mAxisLinePaint;
  protected Paint mLegendPaint;

  public BarLineChartBase(Context context) {
    super(context);
  }

  public BarLineChartBase(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void init() {
    super.init();
    mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    mLeftAxisTransformer = new Transformer(mViewPortHandler, mXAxis, mAxisLeft, isHorizontal());
    mRightAxisTransformer = new Transformer(mViewPortHandler, mXAxis, mAxisRight, isHorizontal());
    mChartTouchListener = new ChartTouchListener(this);
    mGridBackgroundPaint = new Paint();
    mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    mAxisLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    mLegendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    mGridBackgroundPaint.setStyle(Paint.Style.FILL);
    mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
    mBorderPaint.setStyle(Paint.Style.STROKE);
    mBorderPaint.setColor(Color.BLACK);
    mBorderPaint.setStrokeWidth(dp(1f));
    mGridPaint.setStyle(Paint.Style.STROKE);
    mAxisLinePaint.setStyle(Paint.Style.STROKE);
  }

  /** Horizontal bar charts swap the roles of the two directions. */
  protected boolean isHorizontal() {
    return false;
  }

  private float dataMin(YAxis.AxisDependency dep) {
    float min = Float.MAX_VALUE;
    for (IDataSet<? extends Entry> set : mData.getDataSets()) {
      if (set.getAxisDependency() == dep && set.getEntryCount() > 0) {
        min = Math.min(min, set.getYMin());
      }
    }
    return min;
  }

  private float dataMax(YAxis.AxisDependency dep) {
    float max = -Float.MAX_VALUE;
    for (IDataSet<? extends Entry> set : mData.getDataSets()) {
      if (set.getAxisDependency() == dep && set.getEntryCount() > 0) {
        max = Math.max(max, set.getYMax());
      }
    }
    return max;
  }

  @Override
  protected void calcMinMax() {
    if (mData == null) {
      return;
    }
    boolean empty = mData.getEntryCount() == 0;
    mXAxis.calculate(empty ? 0f : mData.getXMin(), empty ? 0f : mData.getXMax());
    float leftMin = dataMin(YAxis.AxisDependency.LEFT);
    float leftMax = dataMax(YAxis.AxisDependency.LEFT);
    float rightMin = dataMin(YAxis.AxisDependency.RIGHT);
    float rightMax = dataMax(YAxis.AxisDependency.RIGHT);
    if (leftMin == Float.MAX_VALUE) {
      leftMin = rightMin == Float.MAX_VALUE ? 0f : rightMin;
      leftMax = rightMax == -Float.MAX_VALUE ? 0f : rightMax;
    }
    if (rightMin == Float.MAX_VALUE) {
      rightMin = leftMin;
      rightMax = leftMax;
    }
    mAxisLeft.calculate(leftMin, leftMax);
    mAxisRight.calculate(rightMin, rightMax);
  }

  protected float labelTextSizePx(AxisBase axis) {
    return dp(axis.getTextSize());
  }

  protected float maxLabelWidth(AxisBase axis) {
    mAxisLabelPaint.setTextSize(labelTextSizePx(axis));
    float w = 0f;
    for (int i = 0; i < axis.mEntries.length; i++) {
      w = Math.max(w, mAxisLabelPaint.measureText(axis.getFormattedLabel(i)));
    }
    return w;
  }

  protected boolean showsLabels(AxisBase axis) {
    return axis.isEnabled() && axis.isDrawLabelsEnabled();
  }

  protected boolean hasLegend() {
    if (mLegend == null || !mLegend.isEnabled() || mData == null) {
      return false;
    }
    for (IDataSet<? extends Entry> set : mData.getDataSets()) {
      if (set.getLabel() != null && !set.getLabel().isEmpty()) {
        return true;
      }
    }
    return false;
  }

  protected float legendHeight() {
    return hasLegend() ? dp(mLegend.getTextSize()) + dp(mLegend.getYOffset()) * 2 : 0f;
  }

  /** Sets the content area inside the room the axis labels and the legend need. */
  protected void calculateOffsets() {
    mXAxis.computeAxisValues();
    mAxisLeft.computeAxisValues();
    mAxisRight.computeAxisValues();
    float left = showsLabels(mAxisLeft) ? maxLabelWidth(mAxisLeft) + dp(mAxisLeft.getXOffset()) * 2 : 0f;
    float right = showsLabels(mAxisRight) ? maxLabelWidth(mAxisRight) + dp(mAxisRight.getXOffset()) * 2 : 0f;
    float top = 0f;
    float bottom = 0f;
    if (showsLabels(mXAxis)) {
      float h = labelTextSizePx(mXAxis) + dp(mXAxis.getYOffset());
      XAxis.XAxisPosition pos = mXAxis.getPosition();
      if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED) {
        bottom += h;
      }
      if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED) {
        top += h;
      }
    }
    if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
      top += legendHeight();
    } else {
      bottom += legendHeight();
    }
    float min = dp(minOffset);
    mViewPortHandler.restrainViewPort(Math.max(min, left), Math.max(min, top), Math.max(min, right),
        Math.max(min, bottom));
  }

  private void applyViewPort() {
    if (mXAxis.mAxisRange > 0 && visibleXRangeMaximum != Float.MAX_VALUE) {
      mViewPortHandler.setMinimumScaleX(mXAxis.mAxisRange / visibleXRangeMaximum);
    }
    if (pendingZoomX != 1f) {
      mViewPortHandler.zoomX(pendingZoomX, mViewPortHandler.contentLeft());
      pendingZoomX = 1f;
    }
    if (pendingMoveX != null) {
      moveToX(pendingMoveX);
      pendingMoveX = null;
    }
  }

  private boolean viewPortReady() {
    return mData != null && mViewPortHandler.contentWidth() > 0 && mXAxis.mAxisRange > 0;
  }

  private void moveToX(float xValue) {
    float frac = (xValue - mXAxis.mAxisMinimum) / mXAxis.mAxisRange;
    mViewPortHandler.setTransX(-frac * mViewPortHandler.contentWidth() * mViewPortHandler.getScaleX());
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (mData == null) {
      return;
    }
    // Min/max and offsets are recomputed on every draw here; the library does this in
    // notifyDataSetChanged, and redoes min/max in onDraw only with auto-scaling on.
    calcMinMax();
    calculateOffsets();
    applyViewPort();
    RectF content = mViewPortHandler.getContentRect();
    if (drawGridBackground) {
      canvas.drawRect(content, mGridBackgroundPaint);
    }
    drawAxes(canvas, true);
    int save = canvas.save();
    canvas.clipRect(content);
    if (mRenderer != null) {
      mRenderer.drawData(canvas);
      if (valuesToHighlight()) {
        mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
      }
    }
    canvas.restoreToCount(save);
    if (mRenderer != null) {
      mRenderer.drawExtras(canvas);
    }
    drawAxes(canvas, false);
    if (mRenderer != null) {
      mRenderer.drawValues(canvas);
    }
    if (drawBorders) {
      canvas.drawRect(content, mBorderPaint);
    }
    drawLegend(canvas);
    drawDescription(canvas);
    drawMarkers(canvas);
  }

  /** Grid lines first (under the data), then axis lines and labels (over it). */
  protected void drawAxes(Canvas c, boolean grid) {
    RectF content = mViewPortHandler.getContentRect();
    if (mXAxis.isEnabled()) {
      float[] xs = new float[mXAxis.mEntries.length];
      for (int i = 0; i < xs.length; i++) {
        xs[i] = (float) mLeftAxisTransformer.getPixelForValues(mXAxis.mEntries[i], 0f).x;
      }
      if (grid && mXAxis.isDrawGridLinesEnabled()) {
        stylePaint(mGridPaint, mXAxis.getGridColor(), mXAxis.getGridLineWidth(), mXAxis);
        for (float x : xs) {
          if (x >= content.left - 1 && x <= content.right + 1) {
            c.drawPath(line(x, content.top, x, content.bottom), mGridPaint);
          }
        }
      }
      if (!grid) {
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        boolean bottom = pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED
            || pos == XAxis.XAxisPosition.BOTTOM_INSIDE;
        boolean top = pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED
            || pos == XAxis.XAxisPosition.TOP_INSIDE;
        if (mXAxis.isDrawAxisLineEnabled()) {
          stylePaint(mAxisLinePaint, mXAxis.getAxisLineColor(), mXAxis.getAxisLineWidth(), null);
          if (bottom) {
            c.drawLine(content.left, content.bottom, content.right, content.bottom, mAxisLinePaint);
          }
          if (top) {
            c.drawLine(content.left, content.top, content.right, content.top, mAxisLinePaint);
          }
        }
        if (mXAxis.isDrawLabelsEnabled()) {
          styleLabels(mXAxis, Paint.Align.CENTER);
          float size = labelTextSizePx(mXAxis);
          float off = dp(mXAxis.getYOffset());
          for (int i = 0; i < xs.length; i++) {
            if (xs[i] < content.left - 1 || xs[i] > content.right + 1) {
              continue;
            }
            String label = mXAxis.getFormattedLabel(i);
            if (bottom) {
              c.drawText(label, xs[i], pos == XAxis.XAxisPosition.BOTTOM_INSIDE
                  ? content.bottom - off : content.bottom + off + size, mAxisLabelPaint);
            }
            if (top) {
              c.drawText(label, xs[i], pos == XAxis.XAxisPosition.TOP_INSIDE
                  ? content.top + off + size : content.top - off, mAxisLabelPaint);
            }
          }
        }
      }
    }
    drawYAxis(c, mAxisLeft, mLeftAxisTransformer, true, grid);
    drawYAxis(c, mAxisRight, mRightAxisTransformer, false, grid);
  }

  private void drawYAxis(Canvas c, YAxis axis, Transformer t, boolean left, boolean grid) {
    if (!axis.isEnabled()) {
      return;
    }
    RectF content = mViewPortHandler.getContentRect();
    float[] ys = new float[axis.mEntries.length];
    for (int i = 0; i < ys.length; i++) {
      ys[i] = (float) t.getPixelForValues(0f, axis.mEntries[i]).y;
    }
    if (grid) {
      if (axis.isDrawGridLinesEnabled()) {
        stylePaint(mGridPaint, axis.getGridColor(), axis.getGridLineWidth(), axis);
        for (float y : ys) {
          c.drawPath(line(content.left, y, content.right, y), mGridPaint);
        }
      }
      return;
    }
    if (axis.isDrawAxisLineEnabled()) {
      stylePaint(mAxisLinePaint, axis.getAxisLineColor(), axis.getAxisLineWidth(), null);
      float x = left ? content.left : content.right;
      c.drawLine(x, content.top, x, content.bottom, mAxisLinePaint);
    }
    if (axis.isDrawLabelsEnabled()) {
      styleLabels(axis, left ? Paint.Align.RIGHT : Paint.Align.LEFT);
      float x = left ? content.left - dp(axis.getXOffset()) - dp(2f) : content.right + dp(axis.getXOffset()) + dp(2f);
      float half = labelTextSizePx(axis) / 3f;
      for (int i = 0; i < ys.length; i++) {
        c.drawText(axis.getFormattedLabel(i), x, ys[i] + half, mAxisLabelPaint);
      }
    }
  }

  protected Path line(float x0, float y0, float x1, float y1) {
    Path p = new Path();
    p.moveTo(x0, y0);
    p.lineTo(x1, y1);
    return p;
  }

  protected void stylePaint(Paint p, int color, float widthDp, AxisBase dashOf) {
    p.setColor(color);
    p.setStrokeWidth(dp(widthDp));
    p.setPathEffect(dashOf == null ? null : dashOf.getGridDashPathEffect());
  }

  protected void styleLabels(AxisBase axis, Paint.Align align) {
    mAxisLabelPaint.setColor(axis.getTextColor());
    mAxisLabelPaint.setTextSize(labelTextSizePx(axis));
    mAxisLabelPaint.setTextAlign(align);
  }

  protected void drawLegend(Canvas c) {
    if (!hasLegend()) {
      return;
    }
    mLegendPaint.setTextSize(dp(mLegend.getTextSize()));
    mLegendPaint.setColor(mLegend.getTextColor());
    float formSize = mLegend.getForm() == Legend.LegendForm.NONE ? 0f : dp(mLegend.getFormSize());
    // Always lays the entries out in one row from the content's left edge; the library's legend
    // renderer also honours horizontal alignment, orientation and direction.
    float x = dp(mLegend.getXOffset()) + mViewPortHandler.contentLeft();
    float y = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
        ? dp(mLegend.getYOffset()) + dp(mLegend.getTextSize())
        : getHeight() - dp(mLegend.getYOffset());
    for (IDataSet<? extends Entry> set : mData.getDataSets()) {
      String label = set.getLabel();
      if (label == null || label.isEmpty()) {
        continue;
      }
      if (formSize > 0) {
        mLegendPaint.setColor(set.getColor());
        if (mLegend.getForm() == Legend.LegendForm.LINE) {
          c.drawRect(x, y - formSize / 2f - dp(1f), x + formSize, y - formSize / 2f + dp(1f), mLegendPaint);
        } else if (mLegend.getForm() == Legend.LegendForm.CIRCLE) {
          c.drawCircle(x + formSize / 2f, y - formSize / 2f, formSize / 2f, mLegendPaint);
        } else if (mLegend.getForm() != Legend.LegendForm.EMPTY) {
          c.drawRect(x, y - formSize, x + formSize, y, mLegendPaint);
        }
        x += formSize + dp(5f);
        mLegendPaint.setColor(mLegend.getTextColor());
      }
      c.drawText(label, x, y, mLegendPaint);
      x += mLegendPaint.measureText(label) + dp(10f);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // With touch off or no data this returns View's default result, and with touch on it skips
    // super; the library calls super first in every case and returns false when touch is off or
    // data is missing.
    if (!mTouchEnabled || mData == null) {
      return super.onTouchEvent(event);
    }
    return mChartTouchListener.onTouch(this, event);
  }

  /** Selects the value nearest to a tap, or clears the selection on a second tap of it. */
  public void highlightByTouch(float x, float y) {
    Highlight h = getHighlightByTouchPoint(x, y);
    if (h == null || (valuesToHighlight() && h.equalTo(mIndicesToHighlight[0]))) {
      highlightValue(null, true);
    } else {
      highlightValue(h, true);
    }
  }

  public Highlight getHighlightByTouchPoint(float px, float py) {
    if (mData == null) {
      return null;
    }
    Highlight best = null;
    double bestDist = dp(500f);
    for (int i = 0; i < mData.getDataSetCount(); i++) {
      IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
      if (!set.isVisible() || !set.isHighlightEnabled() || set.getEntryCount() == 0) {
        continue;
      }
      Transformer t = getTransformer(set.getAxisDependency());
      MPPointD value = t.getValuesByTouchPoint(px, py);
      Entry e = set.getEntryForXValue((float) value.x);
      if (e == null) {
        continue;
      }
      MPPointD pixel = t.getPixelForValues(e.getX(), e.getY());
      double dist = isHorizontal() ? Math.abs(pixel.y - py) : Math.abs(pixel.x - px);
      if (dist < bestDist) {
        bestDist = dist;
        best = new Highlight(e.getX(), e.getY(), (float) pixel.x, (float) pixel.y, i, stackIndexAt(e, (float) value.y));
      }
    }
    return best;
  }

  /** Which part of a stacked entry holds the value y; -1 when the entry is not stacked. */
  protected int stackIndexAt(Entry e, float y) {
    return -1;
  }

  public void setVisibleXRangeMaximum(float maxXRange) {
    visibleXRangeMaximum = maxXRange;
    invalidate();
  }

  /** Scrolls so that the given x value is at the left edge of the content area. */
  public void moveViewToX(float xValue) {
    if (viewPortReady()) {
      moveToX(xValue);
    } else {
      pendingMoveX = xValue;
    }
    invalidate();
  }

  public void zoom(float scaleX, float scaleY, float x, float y) {
    if (viewPortReady()) {
      // Only scaleX and x are used and scaleY and y are ignored; the library zooms both axes about
      // the point (x, y).
      mViewPortHandler.zoomX(scaleX, x);
    } else {
      pendingZoomX *= scaleX;
    }
    invalidate();
  }

  public void fitScreen() {
    // Resets only the x translation and scale; the library's fitScreen resets the y axis too.
    mViewPortHandler.setTransX(0f);
    mViewPortHandler.zoomX(1f / mViewPortHandler.getScaleX(), mViewPortHandler.contentLeft());
    invalidate();
  }

  @Override
  public float getLowestVisibleX() {
    MPPointD p = mLeftAxisTransformer.getValuesByTouchPoint(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom());
    return (float) Math.max(mXAxis.mAxisMinimum, p.x);
  }

  @Override
  public float getHighestVisibleX() {
    MPPointD p = mLeftAxisTransformer.getValuesByTouchPoint(mViewPortHandler.contentRight(), mViewPortHandler.contentBottom());
    return (float) Math.min(mXAxis.mAxisMaximum, p.x);
  }

  @Override
  public Transformer getTransformer(YAxis.AxisDependency which) {
    return which == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
  }

  @Override
  public YAxis getAxis(YAxis.AxisDependency which) {
    return which == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft;
  }

  public YAxis getAxisLeft() {
    return mAxisLeft;
  }

  public YAxis getAxisRight() {
    return mAxisRight;
  }

  @Override
  public float getYChartMin() {
    return Math.min(mAxisLeft.mAxisMinimum, mAxisRight.mAxisMinimum);
  }

  @Override
  public float getYChartMax() {
    return Math.max(mAxisLeft.mAxisMaximum, mAxisRight.mAxisMaximum);
  }

  public boolean isDragEnabled() {
    return dragXEnabled || dragYEnabled;
  }

  public void setDragEnabled(boolean enabled) {
    dragXEnabled = enabled;
    dragYEnabled = enabled;
  }

  public boolean isDragXEnabled() {
    return dragXEnabled;
  }

  public void setDragXEnabled(boolean enabled) {
    dragXEnabled = enabled;
  }

  public boolean isDragYEnabled() {
    return dragYEnabled;
  }

  public void setDragYEnabled(boolean enabled) {
    dragYEnabled = enabled;
  }

  public boolean isDragDecelerationEnabled() {
    return dragDecelerationEnabled;
  }

  public void setDragDecelerationEnabled(boolean enabled) {
    dragDecelerationEnabled = enabled;
  }

  public void setScaleEnabled(boolean enabled) {
    scaleXEnabled = enabled;
    scaleYEnabled = enabled;
  }

  public boolean isScaleXEnabled() {
    return scaleXEnabled;
  }

  public void setScaleXEnabled(boolean enabled) {
    scaleXEnabled = enabled;
  }

  public boolean isScaleYEnabled() {
    return scaleYEnabled;
  }

  public void setScaleYEnabled(boolean enabled) {
    scaleYEnabled = enabled;
  }

  public boolean isPinchZoomEnabled() {
    return pinchZoom;
  }

  public void setPinchZoom(boolean enabled) {
    pinchZoom = enabled;
  }

  public void setDrawGridBackground(boolean enabled) {
    drawGridBackground = enabled;
  }

  public void setGridBackgroundColor(int color) {
    mGridBackgroundPaint.setColor(color);
  }

  public boolean isDrawBordersEnabled() {
    return drawBorders;
  }

  public void setDrawBorders(boolean enabled) {
    drawBorders = enabled;
  }

  public void setBorderColor(int color) {
    mBorderPaint.setColor(color);
  }

  public void setBorderWidth(float widthDp) {
    mBorderPaint.setStrokeWidth(dp(widthDp));
  }

  public void setMinOffset(float minOffsetDp) {
    minOffset = minOffsetDp;
  }
}
