/*
 * Binds the activity_auto_correct_tip layout: a ConstraintLayout root holding an image, an
 * included action bar and a text view. Both inflate overloads end in bind, which resolves the
 * three views by ID in order and throws on the first absent one instead of returning a partly
 * filled binding.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityAutoCorrectTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImageLock;

  /**
   * Binding of the included action bar layout, created only after its root view under tool_bar was
   * found.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvNext;

  private ActivityAutoCorrectTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImageLock, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.ivImageLock = ivImageLock;
    this.toolBar = toolBar;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoCorrectTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoCorrectTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout root; when attachToParent is
    // true the addView below attaches it, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_auto_correct_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoCorrectTipBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here with id still set to that view, so only the first missing ID, in
    // the order iv_image_lock, tool_bar, tv_next, is reported.
    missingId: {
      id = R.id.iv_image_lock;
      AppCompatImageView ivImageLock = ViewBindings.findChildViewById(rootView, id);
      if (ivImageLock == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new ActivityAutoCorrectTipBinding((ConstraintLayout) rootView, ivImageLock,
          binding_toolBar, tvNext);
    }
    // Converts the ID to its package:type/name resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
