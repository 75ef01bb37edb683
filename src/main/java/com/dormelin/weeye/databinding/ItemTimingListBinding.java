/*
 * Gives typed access to the item_timing_list layout. inflate builds the tree and calls bind, which
 * finds four child views by id and reuses the root itself as itemLayout. bind then passes
 * everything to the private constructor, so getRoot and itemLayout return the same LinearLayout
 * object.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.view.widget.SwitchButton;
import com.dormelin.weeye.R;

public final class ItemTimingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  /**
   * The same object as rootView; bind assigns the root here rather than looking up a child.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView timeContent;

  @NonNull
  public final TextView tvRemark;

  private ItemTimingListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDelete,
      @NonNull LinearLayout itemLayout, @NonNull SwitchButton switchButton,
      @NonNull TextView timeContent, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.itemLayout = itemLayout;
    this.switchButton = switchButton;
    this.timeContent = timeContent;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but attaches only in the check below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_timing_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimingListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      // No lookup or null check is needed because this is the root; id is left unchanged, and each
      // later lookup sets its own id first, so a failure still reports the right view.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.switch_button;
      SwitchButton switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.time_content;
      TextView timeContent = rootView.findViewById(id);
      if (timeContent == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      return new ItemTimingListBinding((LinearLayout) rootView, imgDelete, itemLayout, switchButton,
          timeContent, tvRemark);
    }
    // For example, if img_delete and switch_button resolve but time_content does not, id holds
    // R.id.time_content and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
