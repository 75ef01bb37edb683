/*
 * Binds the three required child views of R.layout.activity_nvr_remove_camera, whose root is a
 * LinearLayout, to final fields. inflate creates the tree and hands its root to bind. bind either
 * returns a binding with all three views or throws a NullPointerException naming the first id it
 * could not find.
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

import com.dormelin.weeye.R;

public final class ActivityNvrRemoveCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRemove;

  @NonNull
  public final RelativeLayout layoutNvr;

  @NonNull
  public final TextView textSn;

  /**
   * Private, so every instance comes from bind with btn_remove, layout_nvr and text_sn already
   * found.
   */
  private ActivityNvrRemoveCameraBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRemove,
      @NonNull RelativeLayout layoutNvr, @NonNull TextView textSn) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.layoutNvr = layoutNvr;
    this.textSn = textSn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNvrRemoveCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static ActivityNvrRemoveCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nvr_remove_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in order btn_remove, layout_nvr, text_sn; if btn_remove is missing, that is the
   * only id reported.
   */
  @NonNull
  public static ActivityNvrRemoveCameraBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.btn_remove;
      TextView btnRemove = rootView.findViewById(id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.layout_nvr;
      RelativeLayout layoutNvr = rootView.findViewById(id);
      if (layoutNvr == null) {
        break missingId;
      }

      id = R.id.text_sn;
      TextView textSn = rootView.findViewById(id);
      if (textSn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // views were found.
      return new ActivityNvrRemoveCameraBinding((LinearLayout) rootView, btnRemove, layoutNvr,
          textSn);
    }
    // getResourceName turns the failing id into a name such as com.dormelin.weeye:id/text_sn for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
