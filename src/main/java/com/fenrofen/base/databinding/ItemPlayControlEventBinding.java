/*
 * Binds the item_play_control_event layout, a RelativeLayout root with a single TextView. Every
 * way in ends in bind, which finds tv_play_control by ID or throws a NullPointerException naming
 * it.
 */
package com.fenrofen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.R;

public final class ItemPlayControlEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPlayControl;

  private ItemPlayControlEventBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvPlayControl) {
    this.rootView = rootView;
    this.tvPlayControl = tvPlayControl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayControlEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent only for layout parameters. attachToParent true then adds the view and
   * requires a non-null parent.
   */
  @NonNull
  public static ItemPlayControlEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_play_control_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayControlEventBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_play_control;
      TextView tvPlayControl = rootView.findViewById(id);
      if (tvPlayControl == null) {
        break missingId;
      }

      // Casting requires a RelativeLayout root; other types throw ClassCastException.
      return new ItemPlayControlEventBinding((RelativeLayout) rootView, tvPlayControl);
    }
    // Only reached when tv_play_control is missing; getResourceName gives its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
