// Stands in for GroupedRecyclerViewAdapter (donkingliang): lays out groups as header, children and footer rows from the subclass's counts and layouts.
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
  /**
   * The three types are fixed numbers in this stub, whereas the library takes them from its own
   * integer resources.
   */
  public static final int TYPE_HEADER = 0x7f0fff01;
  public static final int TYPE_FOOTER = 0x7f0fff02;
  public static final int TYPE_CHILD = 0x7f0fff03;

  protected Context mContext;
  /** Which kind of row (TYPE_*) each view type in use stands for. */
  private final SparseIntArray kinds = new SparseIntArray();

  public GroupedRecyclerViewAdapter(Context context) {
    mContext = context;
  }

  public abstract int getGroupCount();

  public abstract int getChildrenCount(int groupPosition);

  public abstract boolean hasHeader(int groupPosition);

  public abstract boolean hasFooter(int groupPosition);

  public abstract int getHeaderLayout(int viewType);

  public abstract int getFooterLayout(int viewType);

  public abstract int getChildLayout(int viewType);

  public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

  public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

  public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

  public int getHeaderViewType(int groupPosition) {
    return TYPE_HEADER;
  }

  public int getFooterViewType(int groupPosition) {
    return TYPE_FOOTER;
  }

  public int getChildViewType(int groupPosition, int childPosition) {
    return TYPE_CHILD;
  }

  /**
   * Each count and position lookup asks the subclass afresh and walks every earlier group, so
   * positions follow the data at once; the library instead works from a group structure that it
   * caches and rebuilds when it is told the data changed.
   */
  private int groupSize(int groupPosition) {
    return (hasHeader(groupPosition) ? 1 : 0) + getChildrenCount(groupPosition) + (hasFooter(groupPosition) ? 1 : 0);
  }

  @Override
  public int getItemCount() {
    int count = 0;
    for (int g = 0; g < getGroupCount(); g++) {
      count += groupSize(g);
    }
    return count;
  }

  /** The group that the adapter position lies in, or -1. */
  public int getGroupPositionForPosition(int position) {
    int start = 0;
    for (int g = 0; g < getGroupCount(); g++) {
      start += groupSize(g);
      if (position < start) {
        return g;
      }
    }
    return -1;
  }

  /** The child index within its group of the adapter position, or -1 for a header or footer. */
  public int getChildPositionForPosition(int groupPosition, int position) {
    if (groupPosition < 0 || groupPosition >= getGroupCount()) {
      return -1;
    }
    int child = position - getPositionForGroupHeader(groupPosition) - (hasHeader(groupPosition) ? 1 : 0);
    return child >= 0 && child < getChildrenCount(groupPosition) ? child : -1;
  }

  /** The adapter position where the group starts (its header, if it has one). */
  public int getPositionForGroupHeader(int groupPosition) {
    int start = 0;
    for (int g = 0; g < groupPosition && g < getGroupCount(); g++) {
      start += groupSize(g);
    }
    return start;
  }

  public int getPositionForChild(int groupPosition, int childPosition) {
    return getPositionForGroupHeader(groupPosition) + (hasHeader(groupPosition) ? 1 : 0) + childPosition;
  }

  /** TYPE_HEADER, TYPE_FOOTER or TYPE_CHILD for the row at the adapter position. */
  public int judgeType(int position) {
    int group = getGroupPositionForPosition(position);
    if (group < 0) {
      return TYPE_CHILD;
    }
    int offset = position - getPositionForGroupHeader(group);
    if (hasHeader(group) && offset == 0) {
      return TYPE_HEADER;
    }
    if (hasFooter(group) && offset == groupSize(group) - 1) {
      return TYPE_FOOTER;
    }
    return TYPE_CHILD;
  }

  @Override
  public int getItemViewType(int position) {
    int kind = judgeType(position);
    int group = getGroupPositionForPosition(position);
    int viewType;
    if (kind == TYPE_HEADER) {
      viewType = getHeaderViewType(group);
    } else if (kind == TYPE_FOOTER) {
      viewType = getFooterViewType(group);
    } else {
      viewType = getChildViewType(group, getChildPositionForPosition(group, position));
    }
    kinds.put(viewType, kind);
    return viewType;
  }

  @NonNull
  @Override
  public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // The kind comes from the row this view type was last returned for, and a type never returned
    // by getItemViewType counts as a child; the library instead judges the position it kept from
    // its last getItemViewType call.
    int kind = kinds.get(viewType, TYPE_CHILD);
    int layout;
    if (kind == TYPE_HEADER) {
      layout = getHeaderLayout(viewType);
    } else if (kind == TYPE_FOOTER) {
      layout = getFooterLayout(viewType);
    } else {
      layout = getChildLayout(viewType);
    }
    View view = LayoutInflater.from(mContext != null ? mContext : parent.getContext()).inflate(layout, parent, false);
    return new BaseViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
    int group = getGroupPositionForPosition(position);
    int kind = judgeType(position);
    if (kind == TYPE_HEADER) {
      onBindHeaderViewHolder(holder, group);
    } else if (kind == TYPE_FOOTER) {
      onBindFooterViewHolder(holder, group);
    } else {
      onBindChildViewHolder(holder, group, getChildPositionForPosition(group, position));
    }
  }
}
