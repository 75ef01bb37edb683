/*
 * Holds the two buttons, a LinearLayout container and a toolbar view of the activity_test layout,
 * rooted at a LinearLayout. inflate builds the tree without attaching it, optionally adds it to a
 * parent, and passes it to bind. bind finds the four IDs in order and throws, naming the first one
 * absent.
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

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTest1;

  @NonNull
  public final Button btnTest2;

  @NonNull
  public final LinearLayout llVideo;

  /**
   * Typed as plain View, so whatever widget carries the toolbar ID is accepted.
   */
  @NonNull
  public final View toolbar;

  private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull Button btnTest1,
      @NonNull Button btnTest2, @NonNull LinearLayout llVideo, @NonNull View toolbar) {
    this.rootView = rootView;
    this.btnTest1 = btnTest1;
    this.btnTest2 = btnTest2;
    this.llVideo = llVideo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view this layout's root, which bind needs;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_test1;
      Button btnTest1 = rootView.findViewById(id);
      if (btnTest1 == null) {
        break missingId;
      }

      id = R.id.btn_test2;
      Button btnTest2 = rootView.findViewById(id);
      if (btnTest2 == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityTestBinding((LinearLayout) rootView, btnTest1, btnTest2, llVideo, toolbar);
    }
    // For example, a layout without ll_video produces a message naming ll_video, and toolbar is
    // never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
