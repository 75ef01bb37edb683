/*
 * Gives typed access to the child views of the activity_pet_add_age layout. Either inflate method
 * builds the view tree and passes its root to bind, which looks up each required child by id and
 * only then calls the private constructor, so a binding exists only when all five children were
 * found. The included toolbar is exposed as its own ActivityActionbarBinding rather than as a raw
 * view.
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

import com.loper7.date_time_picker.DateTimePicker;
import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityPetAddAgeBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to LinearLayout, so a root of another type fails
   * there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DateTimePicker dateTimePicker;

  @NonNull
  public final RecyclerView rvLine;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvNext;

  private ActivityPetAddAgeBinding(@NonNull LinearLayout rootView,
      @NonNull DateTimePicker dateTimePicker, @NonNull RecyclerView rvLine,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvAge,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.dateTimePicker = dateTimePicker;
    this.rvLine = rvLine;
    this.toolBar = toolBar;
    this.tvAge = tvAge;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root receives no layout params from a container until the
   * caller attaches it.
   */
  @NonNull
  public static ActivityPetAddAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent with attach set to false so the parent only supplies layout params,
   * then adds the root itself; attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static ActivityPetAddAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pet_add_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetAddAgeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup shares one failure path: id is reassigned before each search, so a break always
    // leaves it holding the id of the view that was not found.
    missingId: {
      id = R.id.dateTimePicker;
      DateTimePicker dateTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (dateTimePicker == null) {
        break missingId;
      }

      id = R.id.rv_line;
      RecyclerView rvLine = ViewBindings.findChildViewById(rootView, id);
      if (rvLine == null) {
        break missingId;
      }

      // tool_bar is an included layout, so it is fetched as a plain View and its inner views are
      // resolved by ActivityActionbarBinding.bind.
      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new ActivityPetAddAgeBinding((LinearLayout) rootView, dateTimePicker, rvLine,
          binding_toolBar, tvAge, tvNext);
    }
    // If tv_age is absent, id is R.id.tv_age here, tv_next is never checked, and the message
    // carries the full resource name of tv_age.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
