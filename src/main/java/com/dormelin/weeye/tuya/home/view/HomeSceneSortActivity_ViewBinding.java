/*
 * Finds the sort screen's empty-state layout, its message text and its list in a view tree and
 * stores them in the activity's fields. unbind later clears those fields, and it may run only once
 * for each binding.
 */
package com.dormelin.weeye.tuya.home.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class HomeSceneSortActivity_ViewBinding implements Unbinder {
  private HomeSceneSortActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content must be set before this
   * runs or the required lookups throw.
   */
  public HomeSceneSortActivity_ViewBinding(HomeSceneSortActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeSceneSortActivity_ViewBinding(HomeSceneSortActivity target, View source) {
    this.target = target;
        target.layoutEmpty = Utils.findRequiredView(source, R.id.layout_empty, "field 'layoutEmpty'");
      target.tvEmptyContent = Utils.findRequiredViewAsType(source, R.id.tv_empty_content, "field 'tvEmptyContent'", TextView.class);
          target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Clearing target first means a second unbind hits the null check and throws.
    HomeSceneSortActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.layoutEmpty = null;
      target.tvEmptyContent = null;
        target.recyclerView = null;
    }
}
