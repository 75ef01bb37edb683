// Stands in for MagicIndicator's BadgePagerTitleView: wraps another title (and room for a badge) and passes its state on.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class BadgePagerTitleView extends FrameLayout implements IMeasurablePagerTitleView {
  private IPagerTitleView innerPagerTitleView;
  private View badgeView;

  public BadgePagerTitleView(Context context) {
    super(context);
  }

  public IPagerTitleView getInnerPagerTitleView() {
    return innerPagerTitleView;
  }

  public void setInnerPagerTitleView(IPagerTitleView innerPagerTitleView) {
    if (this.innerPagerTitleView == innerPagerTitleView) {
      return;
    }
    this.innerPagerTitleView = innerPagerTitleView;
    removeAllViews();
    if (innerPagerTitleView instanceof View) {
      addView((View) innerPagerTitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
    if (badgeView != null) {
      addView(badgeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
  }

  public View getBadgeView() {
    return badgeView;
  }

  /**
   * The badge is only added to the frame, so it sits at the top left; MagicIndicator places it by
   * x and y badge rules at layout.
   */
  public void setBadgeView(View badgeView) {
    if (this.badgeView != null) {
      removeView(this.badgeView);
    }
    this.badgeView = badgeView;
    if (badgeView != null) {
      addView(badgeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
  }

  /**
   * Only forwards the state here; MagicIndicator also removes the badge on selection while
   * auto-cancel is on, as it is by default.
   */
  @Override
  public void onSelected(int index, int totalCount) {
    if (innerPagerTitleView != null) {
      innerPagerTitleView.onSelected(index, totalCount);
    }
  }

  @Override
  public void onDeselected(int index, int totalCount) {
    if (innerPagerTitleView != null) {
      innerPagerTitleView.onDeselected(index, totalCount);
    }
  }

  @Override
  public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    if (innerPagerTitleView != null) {
      innerPagerTitleView.onLeave(index, totalCount, leavePercent, leftToRight);
    }
  }

  @Override
  public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    if (innerPagerTitleView != null) {
      innerPagerTitleView.onEnter(index, totalCount, enterPercent, leftToRight);
    }
  }

  @Override
  public int getContentLeft() {
    if (innerPagerTitleView instanceof IMeasurablePagerTitleView) {
      return getLeft() + ((IMeasurablePagerTitleView) innerPagerTitleView).getContentLeft();
    }
    return getLeft();
  }

  @Override
  public int getContentTop() {
    if (innerPagerTitleView instanceof IMeasurablePagerTitleView) {
      return ((IMeasurablePagerTitleView) innerPagerTitleView).getContentTop();
    }
    return getTop();
  }

  @Override
  public int getContentRight() {
    if (innerPagerTitleView instanceof IMeasurablePagerTitleView) {
      return getLeft() + ((IMeasurablePagerTitleView) innerPagerTitleView).getContentRight();
    }
    return getRight();
  }

  @Override
  public int getContentBottom() {
    if (innerPagerTitleView instanceof IMeasurablePagerTitleView) {
      return ((IMeasurablePagerTitleView) innerPagerTitleView).getContentBottom();
    }
    return getBottom();
  }
}
