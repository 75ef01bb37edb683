/*
 * Binds the pop_button_cloud_details layout: a LinearLayout root and a required TextView with id
 * button. inflate creates the view tree and hands it to bind. bind resolves button and reuses the
 * root as linearlayoutPopup; if button is absent, it throws and names button.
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

/**
 * getRoot and linearlayoutPopup both return the same LinearLayout.
 */
public final class PopButtonCloudDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final LinearLayout linearlayoutPopup;

  private PopButtonCloudDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView button,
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
  public static PopButtonCloudDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopButtonCloudDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view the layout root; parent, when
    // not null, supplies its layout params. addView below needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pop_button_cloud_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopButtonCloudDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root is reused for this field instead of being searched for, so only button can be
      // missing.
      LinearLayout linearlayoutPopup = (LinearLayout) rootView;

      return new PopButtonCloudDetailsBinding((LinearLayout) rootView, button, linearlayoutPopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
