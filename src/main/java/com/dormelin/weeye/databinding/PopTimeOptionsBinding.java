/*
 * Binds the pop_time_options layout: two Button fields plus a nested binding for the included view
 * with id optionspicker. inflate always defers to bind. bind checks btnCancel, btnSubmit and
 * optionspicker in that order, throws on the first one that is absent, and names it by its
 * resource name. The nested binding is built only after all three lookups pass.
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

public final class PopTimeOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final IncludeOptionspickerBinding optionspicker;

  private PopTimeOptionsBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull IncludeOptionspickerBinding optionspicker) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.optionspicker = optionspicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTimeOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTimeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout parameters here; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.pop_time_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTimeOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still holding the id it searched for. If btnSubmit is
    // absent, btnCancel passes and the message names btnSubmit.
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

      id = R.id.optionspicker;
      View optionspicker = rootView.findViewById(id);
      if (optionspicker == null) {
        break missingId;
      }
      // Runs only once optionspicker was found. Any exception from
      // IncludeOptionspickerBinding.bind leaves this method uncaught.
      IncludeOptionspickerBinding binding_optionspicker = IncludeOptionspickerBinding.bind(optionspicker);

      // The cast requires the root of pop_time_options to be a LinearLayout; any other root type
      // raises ClassCastException here.
      return new PopTimeOptionsBinding((LinearLayout) rootView, btnCancel, btnSubmit,
          binding_optionspicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
