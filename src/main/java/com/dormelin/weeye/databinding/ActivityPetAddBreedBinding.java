/*
 * Gives typed access to the search field, two lists, breed selector and toolbar of the
 * activity_pet_add_breed layout. The inflate overloads only produce the root and delegate to bind,
 * which resolves the children in a fixed order and builds the binding through the private
 * constructor once all five are present. All fields are final and set once, so a binding never
 * points at a different view later.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.SelectBreedView;
import com.dormelin.weeye.R;

public final class ActivityPetAddBreedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvBreed;

  @NonNull
  public final RecyclerView rvLine;

  @NonNull
  public final SelectBreedView svBreed;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActivityPetAddBreedBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView rvBreed, @NonNull RecyclerView rvLine,
      @NonNull SelectBreedView svBreed, @NonNull ActivityActionbarBinding toolBar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvBreed = rvBreed;
    this.rvLine = rvLine;
    this.svBreed = svBreed;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetAddBreedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetAddBreedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so the returned root is the inflated view
    // and not the parent.
    View root = inflater.inflate(R.layout.activity_pet_add_breed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetAddBreedBinding bind(@NonNull View rootView) {
    int id;
    // Checks stop at the first missing id, so when both et_search and rv_breed are absent only
    // et_search is reported.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_breed;
      RecyclerView rvBreed = ViewBindings.findChildViewById(rootView, id);
      if (rvBreed == null) {
        break missingId;
      }

      id = R.id.rv_line;
      RecyclerView rvLine = ViewBindings.findChildViewById(rootView, id);
      if (rvLine == null) {
        break missingId;
      }

      id = R.id.sv_breed;
      SelectBreedView svBreed = ViewBindings.findChildViewById(rootView, id);
      if (svBreed == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar id points at an included layout, so it is found as a plain View and its own
      // children are bound by ActivityActionbarBinding.bind.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      return new ActivityPetAddBreedBinding((LinearLayout) rootView, etSearch, rvBreed, rvLine,
          svBreed, binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
