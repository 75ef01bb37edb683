/*
 * Gives typed access to the add-series-type-by-server layout: two RecyclerViews, a RelativeLayout
 * button area and the included action bar. inflate builds the layout and passes it to bind, which
 * finds each child by ID in order and throws NullPointerException naming the first one missing.
 * Apart from the root, every field comes from a child lookup, and the toolbar is wrapped in its
 * own ActivityActionbarBinding.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityAddSeriesTypeByServerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewKind;

  @NonNull
  public final RecyclerView recyclerViewProduct;

  @NonNull
  public final RelativeLayout rlOpenBt;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  private ActivityAddSeriesTypeByServerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewKind, @NonNull RecyclerView recyclerViewProduct,
      @NonNull RelativeLayout rlOpenBt, @NonNull ActivityActionbarBinding toolBar) {
    this.rootView = rootView;
    this.recyclerViewKind = recyclerViewKind;
    this.recyclerViewProduct = recyclerViewProduct;
    this.rlOpenBt = rlOpenBt;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSeriesTypeByServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSeriesTypeByServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, using parent only for layout params, then added afterwards when
    // attachToParent is true; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_add_series_type_by_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSeriesTypeByServerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view, so
    // construction is skipped.
    missingId: {
      id = R.id.recyclerView_kind;
      RecyclerView recyclerViewKind = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewKind == null) {
        break missingId;
      }

      id = R.id.recyclerView_product;
      RecyclerView recyclerViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProduct == null) {
        break missingId;
      }

      id = R.id.rl_open_bt;
      RelativeLayout rlOpenBt = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenBt == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Wraps the found toolbar view in its own binding type, which is what the toolBar field
      // holds.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      // The root is cast to RelativeLayout here, so the layout's root must be one, or
      // ClassCastException is thrown.
      return new ActivityAddSeriesTypeByServerBinding((RelativeLayout) rootView, recyclerViewKind,
          recyclerViewProduct, rlOpenBt, binding_toolBar);
    }
    // Converts the numeric ID to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
