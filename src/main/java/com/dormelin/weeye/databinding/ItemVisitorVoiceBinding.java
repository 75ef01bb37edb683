/*
 * Binds the item_visitor_voice layout: a LinearLayout root with two SimpleDraweeViews, an image
 * view, a RelativeLayout and two text views. inflate creates the tree and passes the root to bind,
 * which looks up all six children by id and either returns a fully populated holder or throws. The
 * fields are final, so a binding stays tied to the one inflated tree it was built from.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public final class ItemVisitorVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id gif_voice; sdvIcon has the same type but is looked up separately by sdv_icon.
   */
  @NonNull
  public final SimpleDraweeView gifVoice;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final RelativeLayout rlGif;

  @NonNull
  public final SimpleDraweeView sdvIcon;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVoice;

  private ItemVisitorVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView gifVoice, @NonNull ImageView ivVoice,
      @NonNull RelativeLayout rlGif, @NonNull SimpleDraweeView sdvIcon, @NonNull TextView tvTime,
      @NonNull TextView tvVoice) {
    this.rootView = rootView;
    this.gifVoice = gifVoice;
    this.ivVoice = ivVoice;
    this.rlGif = rlGif;
    this.sdvIcon = sdvIcon;
    this.tvTime = tvTime;
    this.tvVoice = tvVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout parameters from a parent; the caller must add it to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_visitor_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorVoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookup order is gif_voice, iv_voice, rl_gif, sdv_icon, tv_time, tv_voice; a layout missing
    // both rl_gif and tv_time reports rl_gif, the first one reached.
    missingId: {
      id = R.id.gif_voice;
      SimpleDraweeView gifVoice = rootView.findViewById(id);
      if (gifVoice == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.rl_gif;
      RelativeLayout rlGif = rootView.findViewById(id);
      if (rlGif == null) {
        break missingId;
      }

      id = R.id.sdv_icon;
      SimpleDraweeView sdvIcon = rootView.findViewById(id);
      if (sdvIcon == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      TextView tvVoice = rootView.findViewById(id);
      if (tvVoice == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root; any other root type throws ClassCastException,
      // but only after all six lookups succeed.
      return new ItemVisitorVoiceBinding((LinearLayout) rootView, gifVoice, ivVoice, rlGif,
          sdvIcon, tvTime, tvVoice);
    }
    // Runs only after a break, with id naming the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
