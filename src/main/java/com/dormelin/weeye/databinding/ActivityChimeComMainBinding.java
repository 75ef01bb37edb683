/*
 * Holds the root RelativeLayout of R.layout.activity_chime_com_main and five required children:
 * two RelativeLayouts, a LinearLayout, a TextView and an ImageView. Both inflate overloads end in
 * bind, which resolves the children one by one and constructs the binding only when every one is
 * present. Otherwise bind reports the first absent ID in a NullPointerException.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityChimeComMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutSingleBell;

  @NonNull
  public final RelativeLayout layoutSuitBell;

  @NonNull
  public final LinearLayout layoutTopView;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView statusArrow;

  private ActivityChimeComMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutSingleBell, @NonNull RelativeLayout layoutSuitBell,
      @NonNull LinearLayout layoutTopView, @NonNull TextView status,
      @NonNull ImageView statusArrow) {
    this.rootView = rootView;
    this.layoutSingleBell = layoutSingleBell;
    this.layoutSuitBell = layoutSuitBell;
    this.layoutTopView = layoutTopView;
    this.status = status;
    this.statusArrow = statusArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChimeComMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot into a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChimeComMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the layout root itself rather than
    // parent. When attachToParent is true, the root is added to parent afterwards, and parent then
    // must not be null.
    View root = inflater.inflate(R.layout.activity_chime_com_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChimeComMainBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, and a break leaves it pointing at the view that findViewById
    // could not find. For instance, if status is absent, the first three lookups pass and id ends
    // as R.id.status.
    missingId: {
      id = R.id.layout_single_bell;
      RelativeLayout layoutSingleBell = rootView.findViewById(id);
      if (layoutSingleBell == null) {
        break missingId;
      }

      id = R.id.layout_suit_bell;
      RelativeLayout layoutSuitBell = rootView.findViewById(id);
      if (layoutSuitBell == null) {
        break missingId;
      }

      id = R.id.layout_top_view;
      LinearLayout layoutTopView = rootView.findViewById(id);
      if (layoutTopView == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_arrow;
      ImageView statusArrow = rootView.findViewById(id);
      if (statusArrow == null) {
        break missingId;
      }

      return new ActivityChimeComMainBinding((RelativeLayout) rootView, layoutSingleBell,
          layoutSuitBell, layoutTopView, status, statusArrow);
    }
    // getResourceName turns the int ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
