// Stands in for MagicIndicator's CommonNavigator: a row of titles (stretched or scrolling) with an indicator that follows the page.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

/**
 * Has none of the library's tuning setters, such as follow-touch, scroll pivot, smooth scroll,
 * skim-over or indicator-on-top: here the row always follows the page centred on the title, and
 * the indicator always sits under the titles.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
  private HorizontalScrollView scrollView;
  private LinearLayout titleContainer;
  private FrameLayout indicatorContainer;
  private IPagerIndicator indicator;
  private CommonNavigatorAdapter adapter;
  private boolean adjustMode;
  private int leftPadding;
  private int rightPadding;
  private int currentIndex;
  private int scrollState;
  private final List<PositionData> positions = new ArrayList<>();

  private final DataSetObserver observer = new DataSetObserver() {
    @Override
    public void onChanged() {
      int count = adapter.getCount();
      if (currentIndex >= count) {
        currentIndex = Math.max(0, count - 1);
      }
      init();
    }

    @Override
    public void onInvalidated() {
    }
  };

  public CommonNavigator(Context context) {
    super(context);
  }

  public CommonNavigatorAdapter getAdapter() {
    return adapter;
  }

  public void setAdapter(CommonNavigatorAdapter adapter) {
    if (this.adapter == adapter) {
      return;
    }
    if (this.adapter != null) {
      this.adapter.unregisterDataSetObserver(observer);
    }
    this.adapter = adapter;
    currentIndex = 0;
    if (adapter != null) {
      adapter.registerDataSetObserver(observer);
    }
    init();
  }

  public boolean isAdjustMode() {
    return adjustMode;
  }

  public void setAdjustMode(boolean adjustMode) {
    this.adjustMode = adjustMode;
  }

  public int getLeftPadding() {
    return leftPadding;
  }

  public void setLeftPadding(int leftPadding) {
    this.leftPadding = leftPadding;
  }

  public int getRightPadding() {
    return rightPadding;
  }

  public void setRightPadding(int rightPadding) {
    this.rightPadding = rightPadding;
  }

  public LinearLayout getTitleContainer() {
    return titleContainer;
  }

  public IPagerIndicator getPagerIndicator() {
    return indicator;
  }

  public IPagerTitleView getPagerTitleView(int index) {
    if (titleContainer == null || index < 0 || index >= titleContainer.getChildCount()) {
      return null;
    }
    View child = titleContainer.getChildAt(index);
    return child instanceof IPagerTitleView ? (IPagerTitleView) child : null;
  }

  private void init() {
    removeAllViews();
    scrollView = null;
    FrameLayout content = new FrameLayout(getContext());
    if (adjustMode) {
      addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    } else {
      scrollView = new HorizontalScrollView(getContext());
      scrollView.setHorizontalScrollBarEnabled(false);
      scrollView.setFillViewport(true);
      scrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
      addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
    indicatorContainer = new FrameLayout(getContext());
    content.addView(indicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    titleContainer = new LinearLayout(getContext());
    titleContainer.setOrientation(LinearLayout.HORIZONTAL);
    titleContainer.setPadding(leftPadding, 0, rightPadding, 0);
    content.addView(titleContainer, new LayoutParams(
        adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    indicator = null;
    if (adapter == null) {
      return;
    }
    int count = adapter.getCount();
    for (int i = 0; i < count; i++) {
      IPagerTitleView title = adapter.getTitleView(getContext(), i);
      if (!(title instanceof View)) {
        continue;
      }
      LinearLayout.LayoutParams lp;
      if (adjustMode) {
        lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.weight = adapter.getTitleWeight(getContext(), i);
      } else {
        lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
      }
      titleContainer.addView((View) title, lp);
      if (i == currentIndex) {
        title.onSelected(i, count);
      } else {
        title.onDeselected(i, count);
      }
    }
    indicator = adapter.getIndicator(getContext());
    if (indicator instanceof View) {
      indicatorContainer.addView((View) indicator,
          new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    if (adapter == null || titleContainer == null) {
      return;
    }
    positions.clear();
    for (int i = 0; i < titleContainer.getChildCount(); i++) {
      View v = titleContainer.getChildAt(i);
      PositionData data = new PositionData();
      data.mLeft = v.getLeft();
      data.mTop = v.getTop();
      data.mRight = v.getRight();
      data.mBottom = v.getBottom();
      if (v instanceof IMeasurablePagerTitleView) {
        IMeasurablePagerTitleView m = (IMeasurablePagerTitleView) v;
        data.mContentLeft = m.getContentLeft();
        data.mContentTop = m.getContentTop();
        data.mContentRight = m.getContentRight();
        data.mContentBottom = m.getContentBottom();
      } else {
        data.mContentLeft = data.mLeft;
        data.mContentTop = data.mTop;
        data.mContentRight = data.mRight;
        data.mContentBottom = data.mBottom;
      }
      positions.add(data);
    }
    if (indicator != null) {
      indicator.onPositionDataProvide(positions);
      if (scrollState == 0) {
        indicator.onPageSelected(currentIndex);
        indicator.onPageScrolled(currentIndex, 0f, 0);
      }
    }
    if (scrollState == 0) {
      scrollToCurrent(false);
    }
  }

  private void scrollToCurrent(boolean smooth) {
    if (scrollView == null || currentIndex < 0 || currentIndex >= positions.size()) {
      return;
    }
    PositionData p = positions.get(currentIndex);
    int x = p.horizontalCenter() - scrollView.getWidth() / 2;
    if (smooth) {
      scrollView.smoothScrollTo(x, 0);
    } else {
      scrollView.scrollTo(x, 0);
    }
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    if (adapter == null) {
      return;
    }
    if (indicator != null) {
      indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }
    int count = titleContainer == null ? 0 : titleContainer.getChildCount();
    IPagerTitleView leaving = getPagerTitleView(position);
    IPagerTitleView entering = getPagerTitleView(position + 1);
    if (positionOffset > 0f && leaving != null && entering != null) {
      // Always reports the move as left to right, while the library's navigator works the
      // direction out from the scroll, so titles that animate by direction see only one way here.
      leaving.onLeave(position, count, positionOffset, true);
      entering.onEnter(position + 1, count, positionOffset, true);
    }
    if (scrollView != null && position >= 0 && position < positions.size()) {
      int next = Math.min(positions.size() - 1, position + 1);
      float center = positions.get(position).horizontalCenter()
          + (positions.get(next).horizontalCenter() - positions.get(position).horizontalCenter()) * positionOffset;
      scrollView.scrollTo((int) (center - scrollView.getWidth() / 2f), 0);
    }
  }

  @Override
  public void onPageSelected(int position) {
    if (adapter == null) {
      return;
    }
    int count = titleContainer == null ? 0 : titleContainer.getChildCount();
    currentIndex = position;
    for (int i = 0; i < count; i++) {
      IPagerTitleView title = getPagerTitleView(i);
      if (title == null) {
        continue;
      }
      if (i == position) {
        title.onEnter(i, count, 1f, false);
        title.onSelected(i, count);
      } else {
        title.onLeave(i, count, 1f, false);
        title.onDeselected(i, count);
      }
    }
    if (indicator != null) {
      indicator.onPageSelected(position);
      if (scrollState == 0) {
        indicator.onPageScrolled(position, 0f, 0);
      }
    }
    scrollToCurrent(true);
  }

  @Override
  public void onPageScrollStateChanged(int state) {
    scrollState = state;
    if (indicator != null) {
      indicator.onPageScrollStateChanged(state);
    }
  }

  @Override
  public void onAttachToMagicIndicator() {
    init();
  }

  @Override
  public void onDetachFromMagicIndicator() {
  }

  @Override
  public void notifyDataSetChanged() {
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
  }
}
