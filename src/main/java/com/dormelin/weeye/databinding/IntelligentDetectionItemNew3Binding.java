/*
 * Holds typed references to the four views of a simpler detection item: an enable image, an icon,
 * a name and a LinearLayout background under a RelativeLayout top view. Both inflate overloads
 * create the layout, optionally attach it, and pass it to bind. bind resolves each id in order and
 * throws, naming the first one it cannot find. The resulting holder never changes.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class IntelligentDetectionItemNew3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEnable;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutBackground;

  @NonNull
  public final TextView tvName;

  private IntelligentDetectionItemNew3Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEnable, @NonNull ImageView ivIcon,
      @NonNull LinearLayout layoutBackground, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivEnable = ivEnable;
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
  public static IntelligentDetectionItemNew3Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the item unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntelligentDetectionItemNew3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params, and attaching is done separately by addView. A true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.intelligent_detection_item_new3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntelligentDetectionItemNew3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Checked in the order ivEnable, ivIcon, layoutBackground, tvName. If both ivIcon and tvName
    // were absent, ivIcon is the one reported.
    missingId: {
      id = R.id.ivEnable;
      ImageView ivEnable = ViewBindings.findChildViewById(rootView, id);
      if (ivEnable == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layoutBackground;
      LinearLayout layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a RelativeLayout, even after
      // every child was found.
      return new IntelligentDetectionItemNew3Binding((RelativeLayout) rootView, ivEnable, ivIcon,
          layoutBackground, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
