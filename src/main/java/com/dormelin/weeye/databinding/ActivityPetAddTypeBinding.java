/*
 * Gives typed access to the activity_pet_add_type layout: two CardViews, a RecyclerView, a
 * TextView named t and the included toolbar. The inflate overloads create the tree and pass it to
 * bind. bind checks the five children in order and builds the binding only when none is missing;
 * otherwise it throws with the missing view's resource name.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityPetAddTypeBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout for the cast in bind to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvTypeCat;

  @NonNull
  public final CardView cvTypeDog;

  @NonNull
  public final RecyclerView rvLine;

  @NonNull
  public final TextView t;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  /**
   * Private so instances come only from bind, after every argument has been found.
   */
  private ActivityPetAddTypeBinding(@NonNull LinearLayout rootView, @NonNull CardView cvTypeCat,
      @NonNull CardView cvTypeDog, @NonNull RecyclerView rvLine, @NonNull TextView t,
      @NonNull ActivityActionbarBinding toolBar) {
    this.rootView = rootView;
    this.cvTypeCat = cvTypeCat;
    this.cvTypeDog = cvTypeDog;
    this.rvLine = rvLine;
    this.t = t;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false); the caller is responsible for attaching the
   * returned root.
   */
  @NonNull
  public static ActivityPetAddTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetAddTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pet_add_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetAddTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the constructor call and falls through to the error path below, with id
    // holding the last id searched.
    missingId: {
      id = R.id.cv_type_cat;
      CardView cvTypeCat = ViewBindings.findChildViewById(rootView, id);
      if (cvTypeCat == null) {
        break missingId;
      }

      id = R.id.cv_type_dog;
      CardView cvTypeDog = ViewBindings.findChildViewById(rootView, id);
      if (cvTypeDog == null) {
        break missingId;
      }

      id = R.id.rv_line;
      RecyclerView rvLine = ViewBindings.findChildViewById(rootView, id);
      if (rvLine == null) {
        break missingId;
      }

      // Looked up like every other child; a layout without a view of id t makes bind throw even
      // though cv_type_cat and cv_type_dog were found.
      id = R.id.t;
      TextView t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      return new ActivityPetAddTypeBinding((LinearLayout) rootView, cvTypeCat, cvTypeDog, rvLine, t,
          binding_toolBar);
    }
    // For example, with no tool_bar in the layout, id is R.id.tool_bar here and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
