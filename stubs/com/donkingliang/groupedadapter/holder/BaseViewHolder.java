// Stands in for GroupedRecyclerViewAdapter's BaseViewHolder: a holder that finds and caches its views by id.
package com.donkingliang.groupedadapter.holder;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
  private final SparseArray<View> views = new SparseArray<>();

  public BaseViewHolder(View itemView) {
    super(itemView);
  }

  @SuppressWarnings("unchecked")
  public <T extends View> T get(int viewId) {
    View view = views.get(viewId);
    if (view == null) {
      view = itemView.findViewById(viewId);
      views.put(viewId, view);
    }
    return (T) view;
  }

  public BaseViewHolder setText(int viewId, CharSequence text) {
    TextView view = get(viewId);
    view.setText(text);
    return this;
  }

  public BaseViewHolder setText(int viewId, int textRes) {
    TextView view = get(viewId);
    view.setText(textRes);
    return this;
  }

  public BaseViewHolder setVisible(int viewId, boolean visible) {
    get(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
    return this;
  }

  public BaseViewHolder setImageResource(int viewId, int resId) {
    ImageView view = get(viewId);
    view.setImageResource(resId);
    return this;
  }
}
