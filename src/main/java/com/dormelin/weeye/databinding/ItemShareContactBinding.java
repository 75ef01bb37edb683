/*
 * Binds the share-contact item layout, whose root is a SwipeLayout, to six typed child views held
 * in final fields. inflate creates the views from the layout resource and passes the root to bind.
 * bind resolves each child by id in a fixed order and calls the private constructor only when none
 * is null. Otherwise it throws a NullPointerException naming the first id it could not find. The
 * root is reachable through getRoot().
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.view.SwipeLayout;
import com.dormelin.weeye.R;

public final class ItemShareContactBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final TextView line;

  @NonNull
  public final SimpleDraweeView sdvContactIcon;

  @NonNull
  public final TextView tvContactAccount;

  @NonNull
  public final TextView tvContactName;

  /**
   * Private, so the only way to get a binding is through bind, after every reference has passed
   * its null check.
   */
  private ItemShareContactBinding(@NonNull SwipeLayout rootView, @NonNull ImageView ivDelete,
      @NonNull RelativeLayout layoutItem, @NonNull TextView line,
      @NonNull SimpleDraweeView sdvContactIcon, @NonNull TextView tvContactAccount,
      @NonNull TextView tvContactName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.layoutItem = layoutItem;
    this.line = line;
    this.sdvContactIcon = sdvContactIcon;
    this.tvContactAccount = tvContactAccount;
    this.tvContactName = tvContactName;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent LayoutParams are applied to the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater never attaches; attaching happens below, and
    // that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_share_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareContactBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its ID.
    int id;
    missingId: {
      // id is set before each lookup so the failure path below can name the view. Example: if
      // iv_delete is found but layout_item is not, id is left at R.id.layout_item and only that id
      // is reported.
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.layout_item;
      RelativeLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.sdv_contact_icon;
      SimpleDraweeView sdvContactIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdvContactIcon == null) {
        break missingId;
      }

      id = R.id.tv_contact_account;
      TextView tvContactAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvContactAccount == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a SwipeLayout throws
      // ClassCastException at this cast.
      return new ItemShareContactBinding((SwipeLayout) rootView, ivDelete, layoutItem, line,
          sdvContactIcon, tvContactAccount, tvContactName);
    }
    // Turns the numeric id into its resource name so the exception text identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
