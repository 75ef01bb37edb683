/*
 * Binds the pop_pick_time layout: a LinearLayout root with two Buttons and a sub-layout with ID
 * timepicker. bind finds the buttons first, then the timepicker view, and wraps that view in a
 * LayoutOptionspickerBinding. Its inner views are reached through that nested binding rather than
 * directly. If any of the three IDs is absent, bind throws, naming it.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class PopPickTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  /**
   * Holds the result of LayoutOptionspickerBinding.bind on the view with ID timepicker, not that
   * view itself.
   */
  @NonNull
  public final LayoutOptionspickerBinding timepicker;

  private PopPickTimeBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull LayoutOptionspickerBinding timepicker) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.timepicker = timepicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPickTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPickTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_pick_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPickTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.timepicker;
      // Looked up as a plain View, since only its presence is checked here and its own children
      // are handled by the nested bind.
      View timepicker = rootView.findViewById(id);
      if (timepicker == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind receives a found view.
      LayoutOptionspickerBinding binding_timepicker = LayoutOptionspickerBinding.bind(timepicker);

      return new PopPickTimeBinding((LinearLayout) rootView, btnCancel, btnSubmit,
          binding_timepicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
