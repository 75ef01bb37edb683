/*
 * Binds the activity_nvr_add_channel_guide layout, exposing the two option rows, layout_add_inner
 * and layout_add_single, under its LinearLayout root. inflate builds the tree and delegates to
 * bind, which looks up both ids in order. If either is absent, bind throws a NullPointerException
 * naming the first missing one.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenrofen.device.R;

public final class ActivityNvrAddChannelGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAddInner;

  @NonNull
  public final LinearLayout layoutAddSingle;

  private ActivityNvrAddChannelGuideBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutAddInner, @NonNull LinearLayout layoutAddSingle) {
    this.rootView = rootView;
    this.layoutAddInner = layoutAddInner;
    this.layoutAddSingle = layoutAddSingle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNvrAddChannelGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNvrAddChannelGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The explicit addView below attaches the view, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_nvr_add_channel_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNvrAddChannelGuideBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labelled block with id still set, so the code after it
    // reports that view by its resource name.
    missingId: {
      id = R.id.layout_add_inner;
      LinearLayout layoutAddInner = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddInner == null) {
        break missingId;
      }
      id = R.id.layout_add_single;
      LinearLayout layoutAddSingle = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddSingle == null) {
        break missingId;
      }

      // The root has to be a LinearLayout for this cast to succeed; otherwise bind throws
      // ClassCastException instead of a NullPointerException.
      return new ActivityNvrAddChannelGuideBinding((LinearLayout) rootView, layoutAddInner, layoutAddSingle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, so a layout edit that drops either row shows up
    // as soon as bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
