/*
 * Binds the four views a BaseSceneViewHolder uses from its item view, and clears them again on
 * unbind. The constructor looks each view up by id in the source view and casts three of them to
 * their declared types. Unbind may run only once, because a second call finds the target already
 * cleared and throws.
 */
package com.dormelin.weeye.tuya.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigman.wmzx.customcardview.library.CardView;
import com.dormelin.weeye.R;

public class BaseHomeSceneAdapter$BaseSceneViewHolder_ViewBinding implements Unbinder {
  private BaseHomeSceneAdapter.BaseSceneViewHolder target;

  public BaseHomeSceneAdapter$BaseSceneViewHolder_ViewBinding(
      BaseHomeSceneAdapter.BaseSceneViewHolder target, View source) {
    this.target = target;

    // A required lookup fails if the id is absent from the inflated view, so every layout used
    // with this holder must contain all four ids.
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", CardView.class);
    target.layoutMain = Utils.findRequiredView(source, R.id.layout_main, "field 'layoutMain'");
    target.sceneNameTextView = Utils.findRequiredViewAsType(source, R.id.scene_name, "field 'sceneNameTextView'", TextView.class);
    target.sceneAmountTextView = Utils.findRequiredViewAsType(source, R.id.scene_amount, "field 'sceneAmountTextView'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BaseHomeSceneAdapter.BaseSceneViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what lets a repeated unbind be detected by the null
    // check above.
    this.target = null;

    target.itemLayout = null;
    target.layoutMain = null;
    target.sceneNameTextView = null;
    target.sceneAmountTextView = null;
  }
}
