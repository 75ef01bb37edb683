/*
 * Gives typed access to nine required child views of the activity_power_on layout plus its
 * RelativeLayout root. inflate builds the tree and delegates to bind, which looks up each child by
 * id in a fixed order and stops at the first absent one. It then throws an exception that carries
 * that id's resource name. On success the private constructor stores every reference in a final
 * field, so an instance is only ever complete.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public final class ActivityPowerOnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbConfirm;

  @NonNull
  public final ImageView ivPlaySound;

  @NonNull
  public final LinearLayout layoutNext;

  @NonNull
  public final RelativeLayout layoutPlay;

  /**
   * Fresco image view. The cast in bind requires the layout to declare this id with
   * SimpleDraweeView or a subclass.
   */
  @NonNull
  public final SimpleDraweeView sdvSketch;

  /**
   * Typed as plain View, so bind accepts whatever class the layout uses for this id without a
   * cast.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPowerOnDes;

  @NonNull
  public final TextView tvPowerOnTitle;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private ActivityPowerOnBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbConfirm,
      @NonNull ImageView ivPlaySound, @NonNull LinearLayout layoutNext,
      @NonNull RelativeLayout layoutPlay, @NonNull SimpleDraweeView sdvSketch,
      @NonNull View titleBar, @NonNull TextView tvNext, @NonNull TextView tvPowerOnDes,
      @NonNull TextView tvPowerOnTitle) {
    this.rootView = rootView;
    this.cbConfirm = cbConfirm;
    this.ivPlaySound = ivPlaySound;
    this.layoutNext = layoutNext;
    this.layoutPlay = layoutPlay;
    this.sdvSketch = sdvSketch;
    this.titleBar = titleBar;
    this.tvNext = tvNext;
    this.tvPowerOnDes = tvPowerOnDes;
    this.tvPowerOnTitle = tvPowerOnTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPowerOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPowerOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The parent only supplies layout params, and
    // addView below attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_power_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPowerOnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw below, with id
    // still holding the failed lookup. For example, if cb_confirm and iv_play_sound are found but
    // layout_next is not, the message names layout_next.
    missingId: {
      id = R.id.cb_confirm;
      CheckBox cbConfirm = (CheckBox) rootView.findViewById(id);
      if (cbConfirm == null) {
        break missingId;
      }

      id = R.id.iv_play_sound;
      ImageView ivPlaySound = (ImageView) rootView.findViewById(id);
      if (ivPlaySound == null) {
        break missingId;
      }

      id = R.id.layout_next;
      LinearLayout layoutNext = (LinearLayout) rootView.findViewById(id);
      if (layoutNext == null) {
        break missingId;
      }

      id = R.id.layout_play;
      RelativeLayout layoutPlay = (RelativeLayout) rootView.findViewById(id);
      if (layoutPlay == null) {
        break missingId;
      }

      id = R.id.sdv_sketch;
      SimpleDraweeView sdvSketch = (SimpleDraweeView) rootView.findViewById(id);
      if (sdvSketch == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_power_on_des;
      TextView tvPowerOnDes = (TextView) rootView.findViewById(id);
      if (tvPowerOnDes == null) {
        break missingId;
      }

      id = R.id.tv_power_on_title;
      TextView tvPowerOnTitle = (TextView) rootView.findViewById(id);
      if (tvPowerOnTitle == null) {
        break missingId;
      }

      return new ActivityPowerOnBinding((RelativeLayout) rootView, cbConfirm, ivPlaySound,
          layoutNext, layoutPlay, sdvSketch, titleBar, tvNext, tvPowerOnDes, tvPowerOnTitle);
    }
    // getResourceName returns the qualified package:type/entry name, which makes the message
    // readable. It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
