/*
 * ButterKnife binding for ItemSelectTeaseAdapter.ItemViewHolder: the constructor fills the
 * holder's rl_content and tv_item from the row view, and unbind clears them.
 */
package com.fenrofen.base.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrofen.base.R;

public class ItemSelectTeaseAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ItemSelectTeaseAdapter.ItemViewHolder target;

  public ItemSelectTeaseAdapter$ItemViewHolder_ViewBinding(ItemSelectTeaseAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the layout, with the field named in its
    // message.
    target.rl_content = Utils.findRequiredView(source, R.id.rl_content, "field 'rl_content'");
    target.tv_item = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tv_item'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemSelectTeaseAdapter.ItemViewHolder target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_content = null;
    target.tv_item = null;
  }
}
