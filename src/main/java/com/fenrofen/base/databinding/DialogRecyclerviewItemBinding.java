/*
 * Exposes the dialog_recyclerview_item layout: a TextView, a nested RelativeLayout and an
 * ImageView under a RelativeLayout root. Both inflate methods pass the new view to bind, which
 * resolves the three children by ID. If any child is absent, bind throws a NullPointerException
 * naming the first one missing instead of returning a partial binding.
 */
package com.fenrofen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.R;

public final class DialogRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deviceistNametext;

  @NonNull
  public final RelativeLayout devicelistLayout;

  @NonNull
  public final ImageView devicelistSelect;

  private DialogRecyclerviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deviceistNametext, @NonNull RelativeLayout devicelistLayout,
      @NonNull ImageView devicelistSelect) {
    this.rootView = rootView;
    this.deviceistNametext = deviceistNametext;
    this.devicelistLayout = devicelistLayout;
    this.devicelistSelect = devicelistSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout parameters but is not attached during inflation. If
   * attachToParent is true the view is added afterwards, and parent must be non-null.
   */
  @NonNull
  public static DialogRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecyclerviewItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. id always holds the ID just tried, so after a break it
    // identifies the missing view.
    missingId: {
      id = R.id.deviceist_nametext;
      TextView deviceistNametext = rootView.findViewById(id);
      if (deviceistNametext == null) {
        break missingId;
      }

      id = R.id.devicelist_layout;
      RelativeLayout devicelistLayout = rootView.findViewById(id);
      if (devicelistLayout == null) {
        break missingId;
      }

      id = R.id.devicelist_select;
      ImageView devicelistSelect = rootView.findViewById(id);
      if (devicelistSelect == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout root, or ClassCastException is thrown.
      return new DialogRecyclerviewItemBinding((RelativeLayout) rootView, deviceistNametext,
          devicelistLayout, devicelistSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
