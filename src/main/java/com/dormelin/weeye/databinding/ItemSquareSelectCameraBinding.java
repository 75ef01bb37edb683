/*
 * Gives typed access to the item_square_select_camera layout: a RelativeLayout root with a
 * CardView, an inner RelativeLayout, an ImageView and a TextView. inflate creates the tree, and
 * bind finds the four children by id before it calls the private constructor; if any child is
 * missing, bind throws instead.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ItemSquareSelectCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cv;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * sdvIcon is a plain ImageView here, so the view with id sdv_icon must be an ImageView or a
   * subclass of it.
   */
  @NonNull
  public final ImageView sdvIcon;

  @NonNull
  public final TextView tvName;

  private ItemSquareSelectCameraBinding(@NonNull RelativeLayout rootView, @NonNull CardView cv,
      @NonNull RelativeLayout rlContent, @NonNull ImageView sdvIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cv = cv;
    this.rlContent = rlContent;
    this.sdvIcon = sdvIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquareSelectCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareSelectCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root comes back detached. When attachToParent is true the next
    // line adds it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_square_select_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquareSelectCameraBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cv;
      CardView cv = rootView.findViewById(id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.sdv_icon;
      ImageView sdvIcon = rootView.findViewById(id);
      if (sdvIcon == null) {
        break missingId;
      }

      // tv_name is one shared R.id value, also used by the face-manage item binding; the search
      // covers only this rootView and its descendants, so views with that id in other trees are
      // never picked up.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSquareSelectCameraBinding((RelativeLayout) rootView, cv, rlContent, sdvIcon,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
