/*
 * Binds six views of one option row to the holder's fields: a plain View for the description
 * block, three text views and two images. A missing id, or a view of the wrong class for a typed
 * field, fails construction with the field's name. unbind clears all six fields and may run only
 * once.
 */
package com.dormelin.weeye.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class ItemSelectTwoAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ItemSelectTwoAdapter.ItemViewHolder target;

  public ItemSelectTwoAdapter$ItemViewHolder_ViewBinding(ItemSelectTwoAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // findRequiredView does no class check, since this field takes any View.
    target.layoutItemWithDes = Utils.findRequiredView(source, R.id.view_item_with_des, "field 'layoutItemWithDes'");
    target.tv_item = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tv_item'", TextView.class);
    target.tvItemDes = Utils.findRequiredViewAsType(source, R.id.tv_item_des, "field 'tvItemDes'", TextView.class);
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
    target.iv_light = Utils.findRequiredViewAsType(source, R.id.iv_light, "field 'iv_light'", ImageView.class);
    target.tv_item_des2 = Utils.findRequiredViewAsType(source, R.id.tv_item_des2, "field 'tv_item_des2'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemSelectTwoAdapter.ItemViewHolder target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutItemWithDes = null;
    target.tv_item = null;
    target.tvItemDes = null;
    target.iv_check = null;
    target.iv_light = null;
    target.tv_item_des2 = null;
  }
}
