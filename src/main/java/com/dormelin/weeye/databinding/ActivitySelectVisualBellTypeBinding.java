/*
 * Gives direct access to the three TextViews of the activity_select_visual_bell_type layout, held
 * under a LinearLayout root. inflate builds the tree and defers to bind. bind looks up
 * tv_mechanical_bell, tv_no_bell and tv_wireless_bell in that order and throws a
 * NullPointerException naming the first one it does not find.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivitySelectVisualBellTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMechanicalBell;

  @NonNull
  public final TextView tvNoBell;

  @NonNull
  public final TextView tvWirelessBell;

  private ActivitySelectVisualBellTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMechanicalBell, @NonNull TextView tvNoBell,
      @NonNull TextView tvWirelessBell) {
    this.rootView = rootView;
    this.tvMechanicalBell = tvMechanicalBell;
    this.tvNoBell = tvNoBell;
    this.tvWirelessBell = tvWirelessBell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectVisualBellTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectVisualBellTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent's layout params; attaching happens in the addView below.
    // That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_visual_bell_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectVisualBellTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_mechanical_bell;
      // Each lookup searches rootView and its descendants. The declared TextView type makes a view
      // of another class under this ID throw ClassCastException.
      TextView tvMechanicalBell = rootView.findViewById(id);
      if (tvMechanicalBell == null) {
        break missingId;
      }

      id = R.id.tv_no_bell;
      TextView tvNoBell = rootView.findViewById(id);
      if (tvNoBell == null) {
        break missingId;
      }

      id = R.id.tv_wireless_bell;
      TextView tvWirelessBell = rootView.findViewById(id);
      if (tvWirelessBell == null) {
        break missingId;
      }

      // The cast only succeeds if the layout's root is a LinearLayout, which getRoot() relies on
      // for its return type.
      return new ActivitySelectVisualBellTypeBinding((LinearLayout) rootView, tvMechanicalBell,
          tvNoBell, tvWirelessBell);
    }
    // If tv_mechanical_bell is found but tv_no_bell is not, the break leaves id set to
    // tv_no_bell's ID. Because the lookups stop at the first failure, tv_wireless_bell is never
    // checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
