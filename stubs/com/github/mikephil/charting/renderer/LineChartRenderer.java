// Stands in for MPAndroidChart's LineChartRenderer: draws lines (straight, stepped or smoothed), their fill, circles, values and highlight lines.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {
  protected LineDataProvider mChart;
  protected Paint mCirclePaintInner;

  public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
    super(animator, viewPortHandler);
    mChart = chart;
    mCirclePaintInner = new Paint(Paint.ANTI_ALIAS_FLAG);
    mCirclePaintInner.setStyle(Paint.Style.FILL);
    mCirclePaintInner.setColor(Color.WHITE);
  }

  /** Pixel positions (x0, y0, x1, y1, ...) of the entries drawn so far (animation phase). */
  protected float[] pixels(ILineDataSet set) {
    int count = drawnCount(set);
    float[] pts = new float[count * 2];
    for (int i = 0; i < count; i++) {
      Entry e = set.getEntryForIndex(i);
      pts[i * 2] = e.getX();
      pts[i * 2 + 1] = e.getY() * mAnimator.getPhaseY();
    }
    mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
    return pts;
  }

  /**
   * Counts from the first entry whatever the visible range; MPAndroidChart limits drawing to the
   * entries inside the current view, scaled by the X phase.
   */
  protected int drawnCount(ILineDataSet set) {
    return (int) Math.ceil(set.getEntryCount() * Math.max(0f, Math.min(1f, mAnimator.getPhaseX())));
  }

  @Override
  public void drawData(Canvas c) {
    LineData data = mChart.getLineData();
    if (data == null) {
      return;
    }
    for (ILineDataSet set : data.getDataSets()) {
      if (set.isVisible() && set.getEntryCount() > 0) {
        drawDataSet(c, set);
      }
    }
  }

  protected Path linePath(ILineDataSet set, float[] pts) {
    Path path = new Path();
    int n = pts.length / 2;
    if (n == 0) {
      return path;
    }
    path.moveTo(pts[0], pts[1]);
    for (int i = 1; i < n; i++) {
      float px = pts[(i - 1) * 2];
      float py = pts[(i - 1) * 2 + 1];
      float x = pts[i * 2];
      float y = pts[i * 2 + 1];
      LineDataSet.Mode mode = set.getMode();
      if (mode == LineDataSet.Mode.STEPPED) {
        path.lineTo(x, py);
        path.lineTo(x, y);
      } else if (mode == LineDataSet.Mode.HORIZONTAL_BEZIER) {
        float mid = px + (x - px) / 2f;
        path.cubicTo(mid, py, mid, y, x, y);
      } else if (mode == LineDataSet.Mode.CUBIC_BEZIER) {
        float intensity = set.getCubicIntensity();
        float ppx = i >= 2 ? pts[(i - 2) * 2] : px;
        float ppy = i >= 2 ? pts[(i - 2) * 2 + 1] : py;
        float nx = i + 1 < n ? pts[(i + 1) * 2] : x;
        float ny = i + 1 < n ? pts[(i + 1) * 2 + 1] : y;
        path.cubicTo(px + (x - ppx) * intensity, py + (y - ppy) * intensity,
            x - (nx - px) * intensity, y - (ny - py) * intensity, x, y);
      } else {
        path.lineTo(x, y);
      }
    }
    return path;
  }

  protected void drawDataSet(Canvas c, ILineDataSet set) {
    float[] pts = pixels(set);
    if (pts.length == 0) {
      return;
    }
    Path path = linePath(set, pts);
    if (set.isDrawFilledEnabled() && pts.length >= 4) {
      Transformer t = mChart.getTransformer(set.getAxisDependency());
      // The fill always reaches down to the axis minimum, clamped to the content bottom;
      // MPAndroidChart asks the set's fill formatter instead, whose default fills to zero when the
      // data crosses it.
      float fillBottom = Math.min(mViewPortHandler.contentBottom(),
          (float) t.getPixelForValues(0f, mChart.getAxis(set.getAxisDependency()).getAxisMinimum()).y);
      Path fill = new Path(path);
      fill.lineTo(pts[pts.length - 2], fillBottom);
      fill.lineTo(pts[0], fillBottom);
      fill.close();
      Drawable drawable = set.getFillDrawable();
      int save = c.save();
      c.clipPath(fill);
      if (drawable != null) {
        drawable.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
            (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
        drawable.draw(c);
      } else {
        int color = set.getFillColor();
        c.drawColor((set.getFillAlpha() << 24) | (color & 0xffffff));
      }
      c.restoreToCount(save);
    }
    mRenderPaint.setStyle(Paint.Style.STROKE);
    mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
    mRenderPaint.setColor(set.getColor());
    c.drawPath(path, mRenderPaint);
    mRenderPaint.setStyle(Paint.Style.FILL);
  }

  @Override
  public void drawValues(Canvas c) {
    LineData data = mChart.getLineData();
    if (data == null) {
      return;
    }
    for (ILineDataSet set : data.getDataSets()) {
      if (!set.isVisible() || !set.isDrawValuesEnabled()) {
        continue;
      }
      applyValueTextStyle(set);
      float[] pts = pixels(set);
      // MPAndroidChart lifts value labels by 1.75 times the circle radius, halved when circles are
      // off, and skips all labels when more entries show than the chart's maximum visible count.
      float lift = Utils.convertDpToPixel(set.getCircleRadius()) + Utils.convertDpToPixel(4f);
      for (int i = 0; i < pts.length / 2; i++) {
        if (!mViewPortHandler.isInBoundsX(pts[i * 2])) {
          continue;
        }
        drawValue(c, formatValue(set, set.getEntryForIndex(i)), pts[i * 2], pts[i * 2 + 1] - lift,
            set.getValueTextColor());
      }
    }
  }

  @Override
  public void drawExtras(Canvas c) {
    LineData data = mChart.getLineData();
    if (data == null) {
      return;
    }
    for (ILineDataSet set : data.getDataSets()) {
      if (!set.isVisible() || !set.isDrawCirclesEnabled()) {
        continue;
      }
      float radius = Utils.convertDpToPixel(set.getCircleRadius());
      float[] pts = pixels(set);
      for (int i = 0; i < pts.length / 2; i++) {
        if (!mViewPortHandler.isInBoundsX(pts[i * 2])) {
          continue;
        }
        mRenderPaint.setColor(set.getCircleColor(i));
        c.drawCircle(pts[i * 2], pts[i * 2 + 1], radius, mRenderPaint);
        if (set.isDrawCircleHoleEnabled()) {
          mCirclePaintInner.setColor(set.getCircleHoleColor());
          // The hole is always half the circle radius; MPAndroidChart draws it with the set's own
          // circle hole radius.
          c.drawCircle(pts[i * 2], pts[i * 2 + 1], radius / 2f, mCirclePaintInner);
        }
      }
    }
  }

  @Override
  public void drawHighlighted(Canvas c, Highlight[] indices) {
    LineData data = mChart.getLineData();
    if (data == null || indices == null) {
      return;
    }
    for (Highlight h : indices) {
      ILineDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
      if (set == null || !set.isHighlightEnabled()) {
        continue;
      }
      Entry e = set.getEntryForXValue(h.getX());
      if (e == null || e.getX() != h.getX()) {
        continue;
      }
      float[] p = {e.getX(), e.getY() * mAnimator.getPhaseY()};
      mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(p);
      h.setDraw(p[0], p[1]);
      mHighlightPaint.setColor(set.getHighLightColor());
      mHighlightPaint.setStrokeWidth(Utils.convertDpToPixel(set.getHighlightLineWidth()));
      if (set.isVerticalHighlightIndicatorEnabled()) {
        c.drawLine(p[0], mViewPortHandler.contentTop(), p[0], mViewPortHandler.contentBottom(), mHighlightPaint);
      }
      if (set.isHorizontalHighlightIndicatorEnabled()) {
        c.drawLine(mViewPortHandler.contentLeft(), p[1], mViewPortHandler.contentRight(), p[1], mHighlightPaint);
      }
    }
  }
}
