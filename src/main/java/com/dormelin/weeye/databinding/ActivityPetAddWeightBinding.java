/*
 * Gives typed access to the activity_pet_add_weight layout: a ScaleView, four text views, a
 * RecyclerView and the included toolbar. bind resolves the seven children in order, wraps the
 * toolbar in its own binding and calls the private constructor only when nothing is missing. The
 * inflate overloads just supply the root. Fields are final and public, so callers read views
 * directly instead of searching by id.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.ScaleView;
import com.dormelin.weeye.R;

public final class ActivityPetAddWeightBinding implements ViewBinding {
  /**
   * Also the value getRoot returns; its type is fixed by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLine;

  @NonNull
  public final ScaleView scaleView;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWeight;

  /**
   * Stores the views unchanged; the constructor does no checks of its own and relies on bind.
   */
  private ActivityPetAddWeightBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLine, @NonNull ScaleView scaleView,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvDone,
      @NonNull TextView tvRange, @NonNull TextView tvUnit, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.rvLine = rvLine;
    this.scaleView = scaleView;
    this.toolBar = toolBar;
    this.tvDone = tvDone;
    this.tvRange = tvRange;
    this.tvUnit = tvUnit;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetAddWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetAddWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // parent from being returned as the result.
    View root = inflater.inflate(R.layout.activity_pet_add_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetAddWeightBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run rv_line, scaleView, tool_bar, tv_done, tv_range, tv_unit, tv_weight, and
    // only the first missing one is reported.
    missingId: {
      id = R.id.rv_line;
      RecyclerView rvLine = ViewBindings.findChildViewById(rootView, id);
      if (rvLine == null) {
        break missingId;
      }

      id = R.id.scaleView;
      ScaleView scaleView = ViewBindings.findChildViewById(rootView, id);
      if (scaleView == null) {
        break missingId;
      }

      // tool_bar is an included layout, so the view is fetched untyped and handed to
      // ActivityActionbarBinding.bind.
      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      return new ActivityPetAddWeightBinding((LinearLayout) rootView, rvLine, scaleView,
          binding_toolBar, tvDone, tvRange, tvUnit, tvWeight);
    }
    // Example: a layout lacking tv_unit leaves id at R.id.tv_unit, so tv_weight is never searched
    // and the message names tv_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
