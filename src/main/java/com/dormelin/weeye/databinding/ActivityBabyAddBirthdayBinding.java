/*
 * Binds the activity_baby_add_birthday layout: a LinearLayout root holding a DateTimePicker from
 * the imported picker library, a RecyclerView, an included action bar and two text views. Both
 * inflate overloads funnel into bind, which resolves the five child IDs in order and throws on the
 * first missing one, so a built binding has no null field.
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

public final class ActivityBabyAddBirthdayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view under dateTimePicker that is not a DateTimePicker makes the assignment in bind throw
   * ClassCastException rather than the missing-view error.
   */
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

  private ActivityBabyAddBirthdayBinding(@NonNull LinearLayout rootView,
      @NonNull DateTimePicker dateTimePicker, @NonNull RecyclerView rvLine,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvAge, @NonNull TextView tvNext) {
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

  @NonNull
  public static ActivityBabyAddBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBabyAddBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root is returned; with attachToParent true
    // the addView below attaches it, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_baby_add_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBabyAddBirthdayBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup control leaves this block with id still naming that view; lookups
    // run dateTimePicker, rv_line, tool_bar, tv_age, tv_next, so only the earliest absent one is
    // reported.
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

      // Casts the root to LinearLayout; another root type throws ClassCastException after every
      // lookup passed.
      return new ActivityBabyAddBirthdayBinding((LinearLayout) rootView, dateTimePicker, rvLine,
          binding_toolBar, tvAge, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
