// Stands in for MPAndroidChart's Chart: the view that holds chart data, its description, legend, highlight and marker.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.ViewGroup;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.ChartInterface;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup
    implements ChartInterface {
  protected T mData;
  protected XAxis mXAxis = new XAxis();
  protected Description mDescription = new Description();
  protected Legend mLegend = new Legend();
  protected ViewPortHandler mViewPortHandler = new ViewPortHandler();
  protected ChartAnimator mAnimator;
  protected DataRenderer mRenderer;
  protected IMarker mMarker;
  protected boolean mDrawMarkers = true;
  protected Highlight[] mIndicesToHighlight;
  protected OnChartValueSelectedListener mSelectionListener;
  protected OnChartGestureListener mGestureListener;
  protected boolean mTouchEnabled = true;
  protected boolean mHighLightPerTapEnabled = true;
  private String noDataText = "No chart data available.";
  protected final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  protected final Paint mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public Chart(Context context) {
    super(context);
    init();
  }

  public Chart(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public Chart(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  protected void init() {
    setWillNotDraw(false);
    mAnimator = new ChartAnimator(animation -> postInvalidate());
    mInfoPaint.setColor(Color.rgb(247, 189, 51));
    mInfoPaint.setTextAlign(Paint.Align.CENTER);
    mInfoPaint.setTextSize(dp(12f));
    mDescPaint.setTextAlign(Paint.Align.RIGHT);
  }

  protected float dp(float value) {
    return value * getResources().getDisplayMetrics().density;
  }

  public T getData() {
    return mData;
  }

  public void setData(T data) {
    mData = data;
    if (data != null) {
      notifyDataSetChanged();
    }
    invalidate();
  }

  public void clear() {
    mData = null;
    mIndicesToHighlight = null;
    invalidate();
  }

  public boolean isEmpty() {
    return mData == null || mData.getEntryCount() <= 0;
  }

  public void notifyDataSetChanged() {
    if (mData != null) {
      mData.notifyDataChanged();
      calcMinMax();
    }
    invalidate();
  }

  protected abstract void calcMinMax();

  public void setNoDataText(String text) {
    noDataText = text;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int size = (int) dp(50f);
    setMeasuredDimension(Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
        Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
  }

  /**
   * Unlike MPAndroidChart's Chart, this stub passes every size to the view port without its bounds
   * check on width and height. It also does not call notifyDataSetChanged after a size change.
   */
  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    mViewPortHandler.setChartDimens(w, h);
    super.onSizeChanged(w, h, oldw, oldh);
  }

  /**
   * Child views are not laid out in this stub. MPAndroidChart's Chart lays out each child over the
   * chart's bounds.
   */
  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (mData == null) {
      canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
    }
  }

  protected void drawDescription(Canvas c) {
    if (mDescription == null || !mDescription.isEnabled() || mDescription.getText() == null
        || mDescription.getText().isEmpty()) {
      return;
    }
    mDescPaint.setColor(mDescription.getTextColor());
    mDescPaint.setTextSize(dp(mDescription.getTextSize()));
    c.drawText(mDescription.getText(), getWidth() - dp(mDescription.getXOffset()) - getPaddingRight(),
        getHeight() - dp(mDescription.getYOffset()) - getPaddingBottom(), mDescPaint);
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  protected void drawMarkers(Canvas canvas) {
    if (mMarker == null || !mDrawMarkers || !valuesToHighlight()) {
      return;
    }
    for (Highlight h : mIndicesToHighlight) {
      IDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
      Entry e = mData.getEntryForHighlight(h);
      if (set == null || e == null) {
        continue;
      }
      int entryIndex = set.getEntryIndex(e);
      if (entryIndex > set.getEntryCount() * mAnimator.getPhaseX()) {
        continue;
      }
      float x = h.getDrawX();
      float y = h.getDrawY();
      if (!mViewPortHandler.isInBoundsX(x)) {
        continue;
      }
      mMarker.refreshContent(e, h);
      mMarker.draw(canvas, x, y);
    }
  }

  public boolean valuesToHighlight() {
    return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null;
  }

  public Highlight[] getHighlighted() {
    return mIndicesToHighlight;
  }

  public void highlightValue(Highlight high) {
    highlightValue(high, false);
  }

  public void highlightValue(Highlight high, boolean callListener) {
    Entry e = null;
    if (high != null && mData != null) {
      e = mData.getEntryForHighlight(high);
    }
    if (e == null) {
      mIndicesToHighlight = null;
    } else {
      mIndicesToHighlight = new Highlight[] {high};
    }
    if (callListener && mSelectionListener != null) {
      if (e == null) {
        mSelectionListener.onNothingSelected();
      } else {
        mSelectionListener.onValueSelected(e, high);
      }
    }
    invalidate();
  }

  public void highlightValue(float x, int dataSetIndex) {
    highlightValue(x, dataSetIndex, true);
  }

  public void highlightValue(float x, int dataSetIndex, boolean callListener) {
    if (mData == null || dataSetIndex < 0 || dataSetIndex >= mData.getDataSetCount()) {
      highlightValue(null, callListener);
    } else {
      highlightValue(new Highlight(x, Float.NaN, dataSetIndex), callListener);
    }
  }

  public void highlightValues(Highlight[] highs) {
    mIndicesToHighlight = highs;
    invalidate();
  }

  public void animateX(int durationMillis) {
    mAnimator.animateX(durationMillis);
  }

  public void animateY(int durationMillis) {
    mAnimator.animateY(durationMillis);
  }

  public ChartAnimator getAnimator() {
    return mAnimator;
  }

  public ViewPortHandler getViewPortHandler() {
    return mViewPortHandler;
  }

  public DataRenderer getRenderer() {
    return mRenderer;
  }

  public void setRenderer(DataRenderer renderer) {
    if (renderer != null) {
      mRenderer = renderer;
    }
  }

  public XAxis getXAxis() {
    return mXAxis;
  }

  public Description getDescription() {
    return mDescription;
  }

  public void setDescription(Description description) {
    mDescription = description;
  }

  public Legend getLegend() {
    return mLegend;
  }

  public boolean isTouchEnabled() {
    return mTouchEnabled;
  }

  public void setTouchEnabled(boolean enabled) {
    mTouchEnabled = enabled;
  }

  public boolean isHighlightPerTapEnabled() {
    return mHighLightPerTapEnabled;
  }

  public void setHighlightPerTapEnabled(boolean enabled) {
    mHighLightPerTapEnabled = enabled;
  }

  public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
    mSelectionListener = listener;
  }

  public OnChartGestureListener getOnChartGestureListener() {
    return mGestureListener;
  }

  public void setOnChartGestureListener(OnChartGestureListener listener) {
    mGestureListener = listener;
  }

  public IMarker getMarker() {
    return mMarker;
  }

  public void setMarker(IMarker marker) {
    mMarker = marker;
  }

  public void setDrawMarkers(boolean enabled) {
    mDrawMarkers = enabled;
  }

  public boolean isDrawMarkersEnabled() {
    return mDrawMarkers;
  }

  @Override
  public float getXChartMin() {
    return mXAxis.mAxisMinimum;
  }

  @Override
  public float getXChartMax() {
    return mXAxis.mAxisMaximum;
  }

  @Override
  public float getXRange() {
    return mXAxis.mAxisRange;
  }

  public float getYMin() {
    return mData == null ? 0f : mData.getYMin();
  }

  public float getYMax() {
    return mData == null ? 0f : mData.getYMax();
  }

  @Override
  public RectF getContentRect() {
    return mViewPortHandler.getContentRect();
  }
}
