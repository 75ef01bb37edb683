/*
 * Binds include_optionspicker, a LinearLayout root holding two WheelView widgets with ids
 * options_hour and options_min. inflate creates the tree and delegates to bind. bind finds both
 * wheels by id and constructs the binding only when both exist; otherwise it throws an exception
 * naming the first absent id.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.view.wheelview.WheelView;
import com.dormelin.weeye.R;

public final class IncludeOptionspickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView optionsHour;

  @NonNull
  public final WheelView optionsMin;

  private IncludeOptionspickerBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView optionsHour, @NonNull WheelView optionsMin) {
    this.rootView = rootView;
    this.optionsHour = optionsHour;
    this.optionsMin = optionsMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOptionspickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps default layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOptionspickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_optionspicker, parent, false);
    // Added after inflation so the object given to bind is the inflated LinearLayout, not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOptionspickerBinding bind(@NonNull View rootView) {
    int id;
    // options_hour is looked up before options_min. If, for example, only options_min is missing,
    // id ends at R.id.options_min and that name appears in the exception.
    missingId: {
      id = R.id.options_hour;
      WheelView optionsHour = rootView.findViewById(id);
      if (optionsHour == null) {
        break missingId;
      }

      id = R.id.options_min;
      WheelView optionsMin = rootView.findViewById(id);
      if (optionsMin == null) {
        break missingId;
      }

      // Both wheels must be WheelView instances and the root a LinearLayout, or the casts throw
      // ClassCastException.
      return new IncludeOptionspickerBinding((LinearLayout) rootView, optionsHour, optionsMin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
