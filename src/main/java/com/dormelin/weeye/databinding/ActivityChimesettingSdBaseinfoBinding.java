/*
 * Binds the activity_chimesetting_sd_baseinfo layout, whose root is a RelativeLayout, to six child
 * views. inflate creates the tree and passes the root to bind. bind looks each view up by id in
 * field-name order, builds the instance once all six are found, and otherwise throws naming the
 * first missing one. The fields are final and set only through the private constructor.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityChimesettingSdBaseinfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutRecordTime;

  /**
   * Another LinearLayout under layout_top_view. Its type comes from this layout, not from the same
   * id used elsewhere.
   */
  @NonNull
  public final LinearLayout layoutTopView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlRemaining;

  @NonNull
  public final TextView textRemaining;

  @NonNull
  public final TextView textTotal;

  /**
   * Private; only bind calls it. The argument order must match bind's final call, because the two
   * LinearLayouts and the two TextViews would still compile if swapped.
   */
  private ActivityChimesettingSdBaseinfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutRecordTime, @NonNull LinearLayout layoutTopView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlRemaining,
      @NonNull TextView textRemaining, @NonNull TextView textTotal) {
    this.rootView = rootView;
    this.layoutRecordTime = layoutRecordTime;
    this.layoutTopView = layoutTopView;
    this.recyclerView = recyclerView;
    this.rlRemaining = rlRemaining;
    this.textRemaining = textRemaining;
    this.textTotal = textTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChimesettingSdBaseinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChimesettingSdBaseinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, using parent only for layout params. Attaching then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chimesetting_sd_baseinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains these ids. findViewById returns the first match,
   * including rootView itself, for each id.
   */
  @NonNull
  public static ActivityChimesettingSdBaseinfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      // id is set before every lookup so a break leaves it pointing at the failed view. If only
      // text_total is missing, all five earlier lookups succeed and the message names text_total.
      id = R.id.layout_record_time;
      LinearLayout layoutRecordTime = rootView.findViewById(id);
      if (layoutRecordTime == null) {
        break missingId;
      }

      id = R.id.layout_top_view;
      LinearLayout layoutTopView = rootView.findViewById(id);
      if (layoutTopView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_remaining;
      RelativeLayout rlRemaining = rootView.findViewById(id);
      if (rlRemaining == null) {
        break missingId;
      }

      id = R.id.text_remaining;
      TextView textRemaining = rootView.findViewById(id);
      if (textRemaining == null) {
        break missingId;
      }

      id = R.id.text_total;
      TextView textTotal = rootView.findViewById(id);
      if (textTotal == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root is cast to RelativeLayout here.
      return new ActivityChimesettingSdBaseinfoBinding((RelativeLayout) rootView, layoutRecordTime,
          layoutTopView, recyclerView, rlRemaining, textRemaining, textTotal);
    }
    // Converts the failing int id into its full resource name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
