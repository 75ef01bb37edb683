/*
 * Gives typed access to the six required child views of the activity_done_install_bell layout,
 * whose root must be a RelativeLayout. Both inflate overloads create the view tree and route its
 * root through bind. bind finds every child by ID in declaration order and throws on the first one
 * that is absent, so a returned instance always holds non-null references.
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

import com.dormelin.weeye.R;

public final class ActivityDoneInstallBellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSoundImg;

  @NonNull
  public final LinearLayout layoutNext;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final TextView tvTipsContent;

  private ActivityDoneInstallBellBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSoundImg, @NonNull LinearLayout layoutNext, @NonNull TextView nextStep,
      @NonNull View titleBar, @NonNull TextView tvTipTitle, @NonNull TextView tvTipsContent) {
    this.rootView = rootView;
    this.ivSoundImg = ivSoundImg;
    this.layoutNext = layoutNext;
    this.nextStep = nextStep;
    this.titleBar = titleBar;
    this.tvTipTitle = tvTipTitle;
    this.tvTipsContent = tvTipsContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoneInstallBellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's XML layout parameters are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoneInstallBellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is attached by addView below
    // instead, which requires parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.activity_done_install_bell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoneInstallBellBinding bind(@NonNull View rootView) {
    // id holds the first missing view for the error below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it, skipping
    // the constructor.
    missingId: {
      id = R.id.iv_sound_img;
      ImageView ivSoundImg = rootView.findViewById(id);
      if (ivSoundImg == null) {
        break missingId;
      }

      id = R.id.layout_next;
      LinearLayout layoutNext = rootView.findViewById(id);
      if (layoutNext == null) {
        break missingId;
      }

      id = R.id.next_step;
      TextView nextStep = rootView.findViewById(id);
      if (nextStep == null) {
        break missingId;
      }

      // titleBar is held as a plain View, so only View methods are available through this field.
      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tvTipTitle = rootView.findViewById(id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips_content;
      TextView tvTipsContent = rootView.findViewById(id);
      if (tvTipsContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout, even when
      // every child was found.
      return new ActivityDoneInstallBellBinding((RelativeLayout) rootView, ivSoundImg, layoutNext,
          nextStep, titleBar, tvTipTitle, tvTipsContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
