// Stands in for GroupedRecyclerViewAdapter's GroupedGridLayoutManager: a grid where headers and footers take the whole row.
package com.donkingliang.groupedadapter.layoutmanger;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;

public class GroupedGridLayoutManager extends GridLayoutManager {
  private final GroupedRecyclerViewAdapter adapter;

  public GroupedGridLayoutManager(Context context, int spanCount, GroupedRecyclerViewAdapter adapter) {
    super(context, spanCount);
    this.adapter = adapter;
    setSpanSizeLookup(new SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        if (GroupedGridLayoutManager.this.adapter == null) {
          return 1;
        }
        int type = GroupedGridLayoutManager.this.adapter.judgeType(position);
        if (type == GroupedRecyclerViewAdapter.TYPE_CHILD) {
          int group = GroupedGridLayoutManager.this.adapter.getGroupPositionForPosition(position);
          int child = GroupedGridLayoutManager.this.adapter.getChildPositionForPosition(group, position);
          return getChildSpanSize(group, child);
        }
        return getSpanCount();
      }
    });
  }

  /** How many columns a child takes; one by default. */
  public int getChildSpanSize(int groupPosition, int childPosition) {
    return 1;
  }
}
