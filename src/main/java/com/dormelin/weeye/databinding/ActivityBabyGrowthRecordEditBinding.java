/*
 * Binds the activity_baby_growth_record_edit layout: two edit fields, a date label and row, a save
 * label and the included toolbar. bind resolves all of them once and then holds them in final
 * fields. inflate produces the root view and passes it to bind. bind either returns a fully
 * populated instance or throws naming the first absent ID, so there is no partial result.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityBabyGrowthRecordEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etWeight;

  /**
   * Nested binding for the included toolbar layout, built from the view found under tool_bar.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final LinearLayout vDate;

  private ActivityBabyGrowthRecordEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etHeight, @NonNull EditText etWeight, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvDate, @NonNull TextView tvSave, @NonNull LinearLayout vDate) {
    this.rootView = rootView;
    this.etHeight = etHeight;
    this.etWeight = etWeight;
    this.toolBar = toolBar;
    this.tvDate = tvDate;
    this.tvSave = tvSave;
    this.vDate = vDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBabyGrowthRecordEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBabyGrowthRecordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its LayoutParams apply to the root. attachToRoot false keeps the
    // returned view the root itself, which bind requires.
    View root = inflater.inflate(R.layout.activity_baby_growth_record_edit, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBabyGrowthRecordEditBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.et_height;
      // Lookups run in field order. With et_height present but et_weight absent, the block exits
      // at the next check and id names et_weight.
      EditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_weight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.v_date;
      // findChildViewById is generic, so a view of another type carrying the v_date ID fails with
      // a ClassCastException at this assignment, not with the missing-view error.
      LinearLayout vDate = ViewBindings.findChildViewById(rootView, id);
      if (vDate == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new ActivityBabyGrowthRecordEditBinding((LinearLayout) rootView, etHeight, etWeight,
          binding_toolBar, tvDate, tvSave, vDate);
    }
    // id keeps its last assigned value, which is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
