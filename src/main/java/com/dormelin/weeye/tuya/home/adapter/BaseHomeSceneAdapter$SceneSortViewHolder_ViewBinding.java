/*
 * Binds the name text, card and delete icon of a SceneSortViewHolder from its item view, and nulls
 * them on unbind. Each lookup is by id with a cast to the field's type, and unbinding twice throws
 * because the target is cleared on the first call.
 */
package com.dormelin.weeye.tuya.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigman.wmzx.customcardview.library.CardView;
import com.dormelin.weeye.R;

public class BaseHomeSceneAdapter$SceneSortViewHolder_ViewBinding implements Unbinder {
  private BaseHomeSceneAdapter.SceneSortViewHolder target;

  public BaseHomeSceneAdapter$SceneSortViewHolder_ViewBinding(
      BaseHomeSceneAdapter.SceneSortViewHolder target, View source) {
    this.target = target;

    target.sceneNameTextView = Utils.findRequiredViewAsType(source, R.id.scene_name, "field 'sceneNameTextView'", TextView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", CardView.class);
    // The delete icon must exist in the sort layout, since setSortHolder attaches its click
    // listener to this field on every bind.
    target.deleteIconImg = Utils.findRequiredViewAsType(source, R.id.icon_delete, "field 'deleteIconImg'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BaseHomeSceneAdapter.SceneSortViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind call hit the IllegalStateException above.
    this.target = null;

    target.sceneNameTextView = null;
    target.itemLayout = null;
    target.deleteIconImg = null;
  }
}
