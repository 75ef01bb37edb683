// Stands in for shenbengit's PagerGridLayoutManager: lays items out in pages of rows x columns, one page per screen, and scrolls page by page.
package com.shencoder.pagergridlayoutmanager;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class PagerGridLayoutManager extends RecyclerView.LayoutManager {
  private int rows;
  private int columns;
  private final int orientation;
  private int offset;

  public PagerGridLayoutManager(int rows, int columns, int orientation) {
    this.rows = Math.max(1, rows);
    this.columns = Math.max(1, columns);
    this.orientation = orientation;
  }

  public int getRows() {
    return rows;
  }

  public void setRows(int rows) {
    this.rows = Math.max(1, rows);
    requestLayout();
  }

  public int getColumns() {
    return columns;
  }

  public void setColumns(int columns) {
    this.columns = Math.max(1, columns);
    requestLayout();
  }

  private int perPage() {
    return rows * columns;
  }

  private int pageSize() {
    return orientation == RecyclerView.HORIZONTAL ? pageWidth() : pageHeight();
  }

  private int pageWidth() {
    return getWidth() - getPaddingLeft() - getPaddingRight();
  }

  private int pageHeight() {
    return getHeight() - getPaddingTop() - getPaddingBottom();
  }

  public int getPageCount() {
    return (getItemCount() + perPage() - 1) / perPage();
  }

  public int getCurrentPagerIndex() {
    return pageSize() == 0 ? 0 : Math.round(offset / (float) pageSize());
  }

  @Override
  public RecyclerView.LayoutParams generateDefaultLayoutParams() {
    return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
  }

  @Override
  public boolean canScrollHorizontally() {
    return orientation == RecyclerView.HORIZONTAL;
  }

  @Override
  public boolean canScrollVertically() {
    return orientation == RecyclerView.VERTICAL;
  }

  private int maxOffset() {
    return Math.max(0, (getPageCount() - 1) * pageSize());
  }

  @Override
  public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
    detachAndScrapAttachedViews(recycler);
    if (getItemCount() == 0 || pageWidth() <= 0 || pageHeight() <= 0) {
      offset = 0;
      return;
    }
    offset = Math.min(offset, maxOffset());
    fill(recycler);
  }

  private void fill(RecyclerView.Recycler recycler) {
    detachAndScrapAttachedViews(recycler);
    int itemW = pageWidth() / columns;
    int itemH = pageHeight() / rows;
    int first = Math.max(0, offset / Math.max(1, pageSize()) - 1) * perPage();
    int last = Math.min(getItemCount(), first + perPage() * 3);
    for (int i = first; i < last; i++) {
      int page = i / perPage();
      int index = i % perPage();
      int row = index / columns;
      int col = index % columns;
      int left = getPaddingLeft() + col * itemW;
      int top = getPaddingTop() + row * itemH;
      if (orientation == RecyclerView.HORIZONTAL) {
        left += page * pageWidth() - offset;
      } else {
        top += page * pageHeight() - offset;
      }
      if (left >= getWidth() || left + itemW <= 0 || top >= getHeight() || top + itemH <= 0) {
        continue;
      }
      View view = recycler.getViewForPosition(i);
      addView(view);
      RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
      lp.width = itemW;
      lp.height = itemH;
      measureChildWithMargins(view, getWidth() - itemW, getHeight() - itemH);
      layoutDecoratedWithMargins(view, left, top, left + itemW, top + itemH);
    }
    for (RecyclerView.ViewHolder holder : recycler.getScrapList().toArray(new RecyclerView.ViewHolder[0])) {
      recycler.recycleView(holder.itemView);
    }
  }

  /**
   * Scrolling stops wherever the drag or fling ends, because no snap helper is attached. A page
   * can be left half shown, whereas PagerGridLayoutManager settles on a whole page.
   */
  private int scrollBy(int delta, RecyclerView.Recycler recycler) {
    int target = Math.max(0, Math.min(maxOffset(), offset + delta));
    int consumed = target - offset;
    offset = target;
    fill(recycler);
    return consumed;
  }

  @Override
  public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
    return scrollBy(dx, recycler);
  }

  @Override
  public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
    return scrollBy(dy, recycler);
  }

  /** Shows the page that holds the item at position. */
  @Override
  public void scrollToPosition(int position) {
    if (position < 0 || position >= getItemCount()) {
      return;
    }
    offset = position / perPage() * pageSize();
    requestLayout();
  }
}
