// Stands in for zxing-library's ViewfinderView: dims the preview outside a square scan frame and marks its corners.
package com.uuzuche.lib_zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Rect frame = new Rect();

  public ViewfinderView(Context context) {
    this(context, null);
  }

  public ViewfinderView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public Rect getFramingRect() {
    int size = Math.min(getWidth(), getHeight()) * 5 / 8;
    int left = (getWidth() - size) / 2;
    int top = (getHeight() - size) / 2;
    frame.set(left, top, left + size, top + size);
    return frame;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // Draws only the dimmed mask and the four green corners in this stub; zxing-library's view
    // also animates a scan line across the frame.
    Rect f = getFramingRect();
    int w = getWidth();
    int h = getHeight();
    paint.setColor(0x60000000);
    canvas.drawRect(0, 0, w, f.top, paint);
    canvas.drawRect(0, f.top, f.left, f.bottom + 1, paint);
    canvas.drawRect(f.right + 1, f.top, w, f.bottom + 1, paint);
    canvas.drawRect(0, f.bottom + 1, w, h, paint);
    paint.setColor(Color.GREEN);
    int len = f.width() / 10;
    int t = Math.max(2, len / 6);
    canvas.drawRect(f.left, f.top, f.left + len, f.top + t, paint);
    canvas.drawRect(f.left, f.top, f.left + t, f.top + len, paint);
    canvas.drawRect(f.right - len, f.top, f.right, f.top + t, paint);
    canvas.drawRect(f.right - t, f.top, f.right, f.top + len, paint);
    canvas.drawRect(f.left, f.bottom - t, f.left + len, f.bottom, paint);
    canvas.drawRect(f.left, f.bottom - len, f.left + t, f.bottom, paint);
    canvas.drawRect(f.right - len, f.bottom - t, f.right, f.bottom, paint);
    canvas.drawRect(f.right - t, f.bottom - len, f.right, f.bottom, paint);
  }
}
