/*
 * Binds the layout_jingle_delete_bottom layout: a RelativeLayout root with a TextView tv_delete
 * and a plain View v_delete. Inflation follows the same path as other bindings: inflate
 * unattached, optionally add to parent, then call bind. bind checks the two children in order and
 * throws NullPointerException naming the first one absent. A returned binding therefore has all
 * four fields set.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.device.R;

public final class LayoutJingleDeleteBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same view as rootView, exposed under its own name.
   */
  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final View vDelete;

  private LayoutJingleDeleteBottomBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlBottom,
      @NonNull TextView tvDelete, @NonNull View vDelete) {
    this.rootView = rootView;
    this.rlBottom = rlBottom;
    this.tvDelete = tvDelete;
    this.vDelete = vDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJingleDeleteBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJingleDeleteBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_jingle_delete_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJingleDeleteBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed because rlBottom is the root itself; only tv_delete and v_delete are
      // searched for.
      RelativeLayout rlBottom = (RelativeLayout) rootView;

      // id is reassigned before each lookup so the failure path reports the view that was actually
      // missing. For example, it names v_delete when tv_delete was found.
      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.v_delete;
      View vDelete = ViewBindings.findChildViewById(rootView, id);
      if (vDelete == null) {
        break missingId;
      }

      return new LayoutJingleDeleteBottomBinding((RelativeLayout) rootView, rlBottom, tvDelete, vDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
