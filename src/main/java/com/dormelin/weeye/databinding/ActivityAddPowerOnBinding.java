/*
 * Gives typed access to the activity_add_power_on layout. Its titleBar is bound through
 * ActivityAddChangemodeBarBinding, so its inner views are reachable as titleBar.ivBack and so on.
 * inflate builds the tree and hands its root to bind, which checks the ids in order, binds the
 * title bar as soon as it is found, and builds the instance once all views exist.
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

import com.dormelin.weeye.R;

public final class ActivityAddPowerOnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * A nested binding rather than a View; its own getRoot gives the bar's RelativeLayout.
   */
  @NonNull
  public final ActivityAddChangemodeBarBinding titleBar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPowerOnContent;

  @NonNull
  public final TextView tvPowerOnTitle;

  private ActivityAddPowerOnBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ActivityAddChangemodeBarBinding titleBar, @NonNull TextView tvNext,
      @NonNull TextView tvPowerOnContent, @NonNull TextView tvPowerOnTitle) {
    this.rootView = rootView;
    this.image = image;
    this.titleBar = titleBar;
    this.tvNext = tvNext;
    this.tvPowerOnContent = tvPowerOnContent;
    this.tvPowerOnTitle = tvPowerOnTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPowerOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPowerOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. A true attachToParent with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_add_power_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPowerOnBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind runs right away, so a view missing inside the bar, such as iv_back, throws
      // its own NullPointerException naming that id before tv_next and the later ids are checked.
      // The bar's root must also be a RelativeLayout.
      ActivityAddChangemodeBarBinding binding_titleBar = ActivityAddChangemodeBarBinding.bind(titleBar);

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_power_on_content;
      TextView tvPowerOnContent = rootView.findViewById(id);
      if (tvPowerOnContent == null) {
        break missingId;
      }

      id = R.id.tv_power_on_title;
      TextView tvPowerOnTitle = rootView.findViewById(id);
      if (tvPowerOnTitle == null) {
        break missingId;
      }

      // The nested binding, not the raw titleBar view, is stored.
      return new ActivityAddPowerOnBinding((RelativeLayout) rootView, image, binding_titleBar,
          tvNext, tvPowerOnContent, tvPowerOnTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
