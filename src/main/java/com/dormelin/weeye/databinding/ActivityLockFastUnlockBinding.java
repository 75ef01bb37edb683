/*
 * Gives typed access to the activity_lock_fast_unlock layout: a LinearLayout root holding a
 * RelativeLayout, a SwitchButton, a TextView and an included toolbar exposed as a nested
 * ActivityActionbarBinding. inflate creates the tree, and bind resolves the four required children
 * in order. bind builds the object only when all are present and otherwise throws with the missing
 * id's name.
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
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public final class ActivityLockFastUnlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutFastUnlock;

  /**
   * Typed as SwitchButton, so the view with id switch_open_fast_unlock must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchButton switchOpenFastUnlock;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvDescFastUnlock;

  private ActivityLockFastUnlockBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutFastUnlock, @NonNull SwitchButton switchOpenFastUnlock,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvDescFastUnlock) {
    this.rootView = rootView;
    this.layoutFastUnlock = layoutFastUnlock;
    this.switchOpenFastUnlock = switchOpenFastUnlock;
    this.toolBar = toolBar;
    this.tvDescFastUnlock = tvDescFastUnlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockFastUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockFastUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned; the parent, if any, only provides
    // layout params.
    View root = inflater.inflate(R.layout.activity_lock_fast_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockFastUnlockBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.layout_fast_unlock;
      RelativeLayout layoutFastUnlock = ViewBindings.findChildViewById(rootView, id);
      if (layoutFastUnlock == null) {
        break missingId;
      }

      id = R.id.switch_open_fast_unlock;
      SwitchButton switchOpenFastUnlock = ViewBindings.findChildViewById(rootView, id);
      if (switchOpenFastUnlock == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // The toolbar is located as a plain View first so a missing one can be reported by id before
      // it is wrapped.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_desc_fast_unlock;
      TextView tvDescFastUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvDescFastUnlock == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException on any other.
      return new ActivityLockFastUnlockBinding((LinearLayout) rootView, layoutFastUnlock,
          switchOpenFastUnlock, binding_toolBar, tvDescFastUnlock);
    }
    // If tool_bar is missing, id is R.id.tool_bar here and the message names it; views after it
    // were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
