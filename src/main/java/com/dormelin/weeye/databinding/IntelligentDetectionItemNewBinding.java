/*
 * Holds typed references to the five views of a detection item with a beta marker, a help icon, an
 * icon and a name, placed on a RelativeLayout background. Its top view is also a RelativeLayout.
 * Both inflate overloads build the layout, optionally attach it, and pass it to bind. bind
 * resolves the ids in a fixed order and throws, naming the first one that is missing.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class IntelligentDetectionItemNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBeta;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A RelativeLayout in this binding, whereas the New2 and New3 item bindings type the same id as
   * LinearLayout. Each binding must agree with its own layout file.
   */
  @NonNull
  public final RelativeLayout layoutBackground;

  @NonNull
  public final TextView tvName;

  private IntelligentDetectionItemNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBeta, @NonNull ImageView ivHelp, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout layoutBackground, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBeta = ivBeta;
    this.ivHelp = ivHelp;
    this.ivIcon = ivIcon;
    this.layoutBackground = layoutBackground;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntelligentDetectionItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntelligentDetectionItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; parent only contributes layout params. Attachment
    // happens afterwards through addView, and that call throws NullPointerException when
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.intelligent_detection_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntelligentDetectionItemNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups go ivBeta, ivHelp, ivIcon, layoutBackground, tvName. If layoutBackground is missing,
    // the three image lookups pass, and the exception names layoutBackground.
    missingId: {
      id = R.id.ivBeta;
      ImageView ivBeta = ViewBindings.findChildViewById(rootView, id);
      if (ivBeta == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layoutBackground;
      RelativeLayout layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound view is not a RelativeLayout.
      return new IntelligentDetectionItemNewBinding((RelativeLayout) rootView, ivBeta, ivHelp,
          ivIcon, layoutBackground, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
