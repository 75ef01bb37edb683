/*
 * Exposes the views of the activity_search_device_failed layout, rooted in a LinearLayout, as
 * typed final fields. The inflate methods inflate that layout and pass the root to bind, which can
 * also be called directly on an existing tree. bind resolves six ids in order and constructs the
 * binding only if all of them are present. If any is missing, it throws a NullPointerException
 * that names the first missing id.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public final class ActivitySearchDeviceFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout layoutRetry;

  /**
   * Typed as the Fresco class SimpleDraweeView, so the view under sdv_sketch must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView sdvSketch;

  @NonNull
  public final TextView tvFailDes;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvOtherMethod;

  private ActivitySearchDeviceFailedBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutContent, @NonNull LinearLayout layoutRetry,
      @NonNull SimpleDraweeView sdvSketch, @NonNull TextView tvFailDes, @NonNull TextView tvHelp,
      @NonNull TextView tvOtherMethod) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutRetry = layoutRetry;
    this.sdvSketch = sdvSketch;
    this.tvFailDes = tvFailDes;
    this.tvHelp = tvHelp;
    this.tvOtherMethod = tvOtherMethod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment; the caller decides where the returned root
   * goes.
   */
  @NonNull
  public static ActivitySearchDeviceFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDeviceFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflater never attaches; a true attachToParent adds the root by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_device_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchDeviceFailedBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // All six views are required, and a null anywhere jumps past the constructor, so a binding is
    // either complete or not returned.
    missingId: {
      id = R.id.layout_content;
      RelativeLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_retry;
      LinearLayout layoutRetry = rootView.findViewById(id);
      if (layoutRetry == null) {
        break missingId;
      }

      id = R.id.sdv_sketch;
      SimpleDraweeView sdvSketch = rootView.findViewById(id);
      if (sdvSketch == null) {
        break missingId;
      }

      id = R.id.tv_fail_des;
      TextView tvFailDes = rootView.findViewById(id);
      if (tvFailDes == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_other_method;
      TextView tvOtherMethod = rootView.findViewById(id);
      if (tvOtherMethod == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivitySearchDeviceFailedBinding((LinearLayout) rootView, layoutContent,
          layoutRetry, sdvSketch, tvFailDes, tvHelp, tvOtherMethod);
    }
    // Reached only by a break, so id is the lookup that returned null, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
