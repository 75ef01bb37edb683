// Stands in for MagicIndicator's LinePagerIndicator: a rounded line under the selected title that slides with the page.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class LinePagerIndicator extends View implements IPagerIndicator {
  /** The line spans the whole title. */
  public static final int MODE_MATCH_EDGE = 0;
  /** The line spans the title's content (its text). */
  public static final int MODE_WRAP_CONTENT = 1;
  /** The line has the width set with {@link #setLineWidth}, centred under the title. */
  public static final int MODE_EXACTLY = 2;

  private int mode = MODE_MATCH_EDGE;
  private float yOffset;
  private float xOffset;
  private float lineHeight;
  private float lineWidth;
  private float roundRadius;
  private List<Integer> colors = new ArrayList<>();
  private List<PositionData> positions = new ArrayList<>();
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF lineRect = new RectF();

  public LinePagerIndicator(Context context) {
    super(context);
    paint.setStyle(Paint.Style.FILL);
    lineHeight = UIUtil.dip2px(context, 3);
    lineWidth = UIUtil.dip2px(context, 10);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    if (positions.isEmpty() || position < 0) {
      return;
    }
    int last = positions.size() - 1;
    // Positions past the last title reuse the last one's data, and negative positions draw
    // nothing; the library's indicator instead makes up data beyond either end from the
    // neighbouring titles.
    PositionData current = positions.get(Math.min(position, last));
    PositionData next = positions.get(Math.min(position + 1, last));
    if (!colors.isEmpty()) {
      int from = colors.get(Math.abs(position) % colors.size());
      int to = colors.get(Math.abs(position + 1) % colors.size());
      paint.setColor(blend(from, to, positionOffset));
    }
    float[] a = edges(current);
    float[] b = edges(next);
    // Both ends move linearly with the offset; unlike the library's indicator, this stub has no
    // start or end interpolators to set.
    lineRect.left = a[0] + (b[0] - a[0]) * positionOffset;
    lineRect.right = a[1] + (b[1] - a[1]) * positionOffset;
    lineRect.bottom = getHeight() - yOffset;
    lineRect.top = lineRect.bottom - lineHeight;
    invalidate();
  }

  private float[] edges(PositionData p) {
    float left;
    float right;
    if (mode == MODE_WRAP_CONTENT) {
      left = p.mContentLeft + xOffset;
      right = p.mContentRight - xOffset;
    } else if (mode == MODE_EXACTLY) {
      float center = p.mLeft + (p.width() - lineWidth) / 2f;
      left = center;
      right = center + lineWidth;
    } else {
      left = p.mLeft + xOffset;
      right = p.mRight - xOffset;
    }
    return new float[] {left, right};
  }

  static int blend(int from, int to, float fraction) {
    int a = (int) (((from >>> 24) & 0xff) + (((to >>> 24) & 0xff) - ((from >>> 24) & 0xff)) * fraction);
    int r = (int) (((from >> 16) & 0xff) + (((to >> 16) & 0xff) - ((from >> 16) & 0xff)) * fraction);
    int g = (int) (((from >> 8) & 0xff) + (((to >> 8) & 0xff) - ((from >> 8) & 0xff)) * fraction);
    int bl = (int) ((from & 0xff) + ((to & 0xff) - (from & 0xff)) * fraction);
    return (a << 24) | (r << 16) | (g << 8) | bl;
  }

  @Override
  public void onPageSelected(int position) {
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @Override
  public void onPositionDataProvide(List<PositionData> dataList) {
    positions = dataList;
  }

  public Paint getPaint() {
    return paint;
  }

  public int getMode() {
    return mode;
  }

  public void setMode(int mode) {
    if (mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT && mode != MODE_EXACTLY) {
      throw new IllegalArgumentException("mode " + mode + " not supported.");
    }
    this.mode = mode;
  }

  public float getYOffset() {
    return yOffset;
  }

  public void setYOffset(float yOffset) {
    this.yOffset = yOffset;
  }

  public float getXOffset() {
    return xOffset;
  }

  public void setXOffset(float xOffset) {
    this.xOffset = xOffset;
  }

  public float getLineHeight() {
    return lineHeight;
  }

  public void setLineHeight(float lineHeight) {
    this.lineHeight = lineHeight;
  }

  public float getLineWidth() {
    return lineWidth;
  }

  public void setLineWidth(float lineWidth) {
    this.lineWidth = lineWidth;
  }

  public float getRoundRadius() {
    return roundRadius;
  }

  public void setRoundRadius(float roundRadius) {
    this.roundRadius = roundRadius;
    invalidate();
  }

  public List<Integer> getColors() {
    return colors;
  }

  public void setColors(Integer... colors) {
    this.colors = Arrays.asList(colors);
    if (!this.colors.isEmpty()) {
      paint.setColor(this.colors.get(0));
    }
  }
}
