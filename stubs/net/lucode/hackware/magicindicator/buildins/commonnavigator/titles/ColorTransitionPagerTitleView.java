// Stands in for MagicIndicator's ColorTransitionPagerTitleView: a text title whose colour fades between normal and selected while the page scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Color;

/**
 * Inherits the simple title's onSelected and onDeselected, snapping colour at selection, unlike
 * MagicIndicator, which overrides both as empty.
 */
public class ColorTransitionPagerTitleView extends SimplePagerTitleView {
  public ColorTransitionPagerTitleView(Context context) {
    super(context);
  }

  @Override
  public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    setTextColor(blend(mSelectedColor, mNormalColor, leavePercent));
  }

  @Override
  public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    setTextColor(blend(mNormalColor, mSelectedColor, enterPercent));
  }

  private static int blend(int from, int to, float fraction) {
    return Color.argb(
        (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * fraction),
        (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * fraction),
        (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * fraction),
        (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * fraction));
  }
}
