// Stands in for MagicIndicator's CommonPagerTitleView: a title made of any content view, with a listener told of its state.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class CommonPagerTitleView extends FrameLayout implements IMeasurablePagerTitleView {
  private OnPagerTitleChangeListener listener;

  public CommonPagerTitleView(Context context) {
    super(context);
  }

  public void setContentView(View contentView) {
    removeAllViews();
    if (contentView != null) {
      addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
  }

  public void setContentView(int layoutId) {
    setContentView(View.inflate(getContext(), layoutId, null));
  }

  public OnPagerTitleChangeListener getOnPagerTitleChangeListener() {
    return listener;
  }

  public void setOnPagerTitleChangeListener(OnPagerTitleChangeListener listener) {
    this.listener = listener;
  }

  @Override
  public void onSelected(int index, int totalCount) {
    if (listener != null) {
      listener.onSelected(index, totalCount);
    }
  }

  @Override
  public void onDeselected(int index, int totalCount) {
    if (listener != null) {
      listener.onDeselected(index, totalCount);
    }
  }

  @Override
  public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    if (listener != null) {
      listener.onLeave(index, totalCount, leavePercent, leftToRight);
    }
  }

  @Override
  public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    if (listener != null) {
      listener.onEnter(index, totalCount, enterPercent, leftToRight);
    }
  }

  /**
   * Content bounds are always the view's own bounds in this stub, whereas MagicIndicator first
   * asks a content position provider if one is set.
   */
  @Override
  public int getContentLeft() {
    return getLeft();
  }

  @Override
  public int getContentTop() {
    return getTop();
  }

  @Override
  public int getContentRight() {
    return getRight();
  }

  @Override
  public int getContentBottom() {
    return getBottom();
  }

  public interface OnPagerTitleChangeListener {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
  }
}
