/*
 * Binds R.layout.activity_chime_input_sn, exposing a ClearEditText, a TextView and a plain View
 * under a RelativeLayout root. inflate creates the tree and passes its root to bind. bind requires
 * all three IDs to resolve and casts the root to RelativeLayout.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.view.widget.ClearEditText;
import com.dormelin.weeye.R;

public final class ActivityChimeInputSnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * findViewById returns its result without checking the view's class, so a view of another class
   * under input_sn fails with ClassCastException when bind assigns it to this type.
   */
  @NonNull
  public final ClearEditText inputSn;

  @NonNull
  public final TextView save;

  @NonNull
  public final View topView;

  private ActivityChimeInputSnBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText inputSn, @NonNull TextView save, @NonNull View topView) {
    this.rootView = rootView;
    this.inputSn = inputSn;
    this.save = save;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChimeInputSnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChimeInputSnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chime_input_sn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChimeInputSnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.input_sn;
      ClearEditText inputSn = rootView.findViewById(id);
      if (inputSn == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.top_view;
      // topView is held only as View, so a view of any class with ID top_view satisfies this
      // lookup.
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      return new ActivityChimeInputSnBinding((RelativeLayout) rootView, inputSn, save, topView);
    }
    // Reached only after a break, when id holds input_sn, save or top_view, whichever lookup came
    // back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
