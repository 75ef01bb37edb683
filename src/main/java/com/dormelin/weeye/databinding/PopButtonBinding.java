/*
 * Binds the pop_button layout, a LinearLayout root with a TextView child whose id is button.
 * inflate builds the tree and calls bind, which finds that child or throws. The root is exposed
 * twice: through getRoot and as linearlayoutPopup.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class PopButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView button;

  /**
   * Same object as rootView; bind assigns the root itself to this field.
   */
  @NonNull
  public final LinearLayout linearlayoutPopup;

  private PopButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView button,
      @NonNull LinearLayout linearlayoutPopup) {
    this.rootView = rootView;
    this.button = button;
    this.linearlayoutPopup = linearlayoutPopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than parent; attaching is done below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopButtonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // This field gets no lookup because the layout root itself fills it, so this step never
      // reaches the missing-id path.
      LinearLayout linearlayoutPopup = (LinearLayout) rootView;

      return new PopButtonBinding((LinearLayout) rootView, button, linearlayoutPopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
