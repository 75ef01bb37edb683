/*
 * Binds the activity_scene_timing layout: inflate creates the views and passes the root to bind,
 * which looks up seven required children by ID in a fixed order, wraps the actionbar view in
 * ActivityActionbarBinding and passes everything to the private constructor. A missing child ends
 * binding with a NullPointerException naming the first ID not found, so every public field of a
 * returned object is set.
 */
package com.fenrofen.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.scene.R;

public final class ActivitySceneTimingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, cast to LinearLayout in bind.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView next;

  /**
   * Holds the ActivityActionbarBinding made from the actionbar child.
   */
  @NonNull
  public final ActivityActionbarBinding actionbar;

  @NonNull
  public final LinearLayout layoutRepeat;

  @NonNull
  public final TextView repeatContent;

  @NonNull
  public final LinearLayout startTime;

  @NonNull
  public final TextView startTimeContent;

  private ActivitySceneTimingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parentLayout, @NonNull ImageView ivBack, @NonNull TextView next, @NonNull ActivityActionbarBinding actionbar, @NonNull LinearLayout layoutRepeat, @NonNull TextView repeatContent, @NonNull LinearLayout startTime, @NonNull TextView startTimeContent) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.ivBack = ivBack;
    this.next = next;
    this.actionbar = actionbar;
    this.layoutRepeat = layoutRepeat;
    this.repeatContent = repeatContent;
    this.startTime = startTime;
    this.startTimeContent = startTimeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneTimingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout parameters are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneTimingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, then adds the root itself only if asked,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_scene_timing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneTimingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, and id keeps the last ID tried so the message
    // can name it.
    missingId: {
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.actionbar;
      View actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }
      // Runs only after the actionbar view is found; a later missing view still discards this
      // nested binding by throwing.
      ActivityActionbarBinding binding_actionbar = ActivityActionbarBinding.bind(actionbar);

      id = R.id.layout_repeat;
      LinearLayout layoutRepeat = ViewBindings.findChildViewById(rootView, id);
      if (layoutRepeat == null) {
        break missingId;
      }

      id = R.id.repeat_content;
      TextView repeatContent = ViewBindings.findChildViewById(rootView, id);
      if (repeatContent == null) {
        break missingId;
      }

      id = R.id.start_time;
      // start_time is assigned as a LinearLayout and start_time_content as a TextView. If the
      // layout declares either with another type, the assignment throws ClassCastException rather
      // than the missing-view error.
      LinearLayout startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.start_time_content;
      TextView startTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (startTimeContent == null) {
        break missingId;
      }

      return new ActivitySceneTimingBinding((LinearLayout) rootView, parentLayout, ivBack, next, binding_actionbar, layoutRepeat, repeatContent, startTime, startTimeContent);
    }
    // Resolves the numeric ID to its resource name. For example, with only repeat_content absent,
    // the first four lookups succeed and the message names repeat_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
