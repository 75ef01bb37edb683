/*
 * Binds one layout with a ConstraintLayout root to four child references: a plain View, a
 * RelativeLayout and two text views. Either inflate overload inflates the layout and passes the
 * result to bind. bind finds each child by id and either returns the binding or throws, naming the
 * first missing id.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class ItemLockUserManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no subclass-specific methods without casting it themselves.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final TextView tvCardItemText;

  @NonNull
  public final TextView tvGroupTitle;

  private ItemLockUserManageBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull RelativeLayout rlGroup, @NonNull TextView tvCardItemText,
      @NonNull TextView tvGroupTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.rlGroup = rlGroup;
    this.tvCardItemText = tvCardItemText;
    this.tvGroupTitle = tvGroupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLockUserManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view, so parent is used only for LayoutParams. When
   * attachToParent is true, parent.addView does the attaching, so parent must not be null in that
   * case.
   */
  @NonNull
  public static ItemLockUserManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lock_user_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ends by casting rootView to ConstraintLayout, so a root of another type throws
   * ClassCastException once every lookup has passed.
   */
  @NonNull
  public static ItemLockUserManageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // and its id is reported.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Ids here are snake_case (rl_group, tv_card_item_text, tv_group_title), while the fields
      // use camel case.
      id = R.id.rl_group;
      RelativeLayout rlGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlGroup == null) {
        break missingId;
      }

      id = R.id.tv_card_item_text;
      TextView tvCardItemText = ViewBindings.findChildViewById(rootView, id);
      if (tvCardItemText == null) {
        break missingId;
      }

      id = R.id.tv_group_title;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      // Runs only when all four views were found, so each @NonNull field really holds a view.
      return new ItemLockUserManageBinding((ConstraintLayout) rootView, divider, rlGroup,
          tvCardItemText, tvGroupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
