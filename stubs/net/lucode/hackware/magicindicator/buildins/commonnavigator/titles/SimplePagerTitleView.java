// Stands in for MagicIndicator's SimplePagerTitleView: a text title in its normal or selected colour.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class SimplePagerTitleView extends TextView implements IMeasurablePagerTitleView {
  protected int mSelectedColor;
  protected int mNormalColor;

  public SimplePagerTitleView(Context context) {
    super(context, null);
    setGravity(Gravity.CENTER);
    int padding = UIUtil.dip2px(context, 10);
    setPadding(padding, 0, padding, 0);
    setSingleLine();
    setEllipsize(TextUtils.TruncateAt.END);
  }

  @Override
  public void onSelected(int index, int totalCount) {
    setTextColor(mSelectedColor);
  }

  @Override
  public void onDeselected(int index, int totalCount) {
    setTextColor(mNormalColor);
  }

  @Override
  public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
  }

  @Override
  public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
  }

  private int textWidth() {
    Rect bound = new Rect();
    CharSequence text = getText();
    Paint paint = getPaint();
    paint.getTextBounds(text.toString(), 0, text.length(), bound);
    return bound.width();
  }

  @Override
  public int getContentLeft() {
    return getLeft() + getWidth() / 2 - textWidth() / 2;
  }

  @Override
  public int getContentTop() {
    Paint.FontMetrics metrics = getPaint().getFontMetrics();
    return (int) (getHeight() / 2 - (metrics.bottom - metrics.top) / 2);
  }

  @Override
  public int getContentRight() {
    return getLeft() + getWidth() / 2 + textWidth() / 2;
  }

  @Override
  public int getContentBottom() {
    Paint.FontMetrics metrics = getPaint().getFontMetrics();
    return (int) (getHeight() / 2 + (metrics.bottom - metrics.top) / 2);
  }

  public int getSelectedColor() {
    return mSelectedColor;
  }

  public void setSelectedColor(int selectedColor) {
    mSelectedColor = selectedColor;
  }

  public int getNormalColor() {
    return mNormalColor;
  }

  public void setNormalColor(int normalColor) {
    mNormalColor = normalColor;
    setTextColor(normalColor);
  }
}
