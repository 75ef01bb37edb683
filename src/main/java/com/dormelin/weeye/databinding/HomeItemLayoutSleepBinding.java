/*
 * Resolves the sleep-state home item, made of two images, a constraint layout and a text view,
 * bound after the layout is merged into a parent. inflate attaches the layout to the parent, then
 * calls bind on that parent. bind searches the parent's descendants and either returns a fully
 * populated binding or throws an exception naming the first id it could not find.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class HomeItemLayoutSleepBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivScreenShotSmallSleep;

  @NonNull
  public final ImageView ivSleep;

  @NonNull
  public final ConstraintLayout layoutCameraSleep;

  @NonNull
  public final TextView tvSleep;

  private HomeItemLayoutSleepBinding(@NonNull View rootView,
      @NonNull ImageView ivScreenShotSmallSleep, @NonNull ImageView ivSleep,
      @NonNull ConstraintLayout layoutCameraSleep, @NonNull TextView tvSleep) {
    this.rootView = rootView;
    this.ivScreenShotSmallSleep = ivScreenShotSmallSleep;
    this.ivSleep = ivSleep;
    this.layoutCameraSleep = layoutCameraSleep;
    this.tvSleep = tvSleep;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemLayoutSleepBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a root attaches the children and returns that root, so the result is simply
    // parent and is not kept.
    inflater.inflate(R.layout.home_item_layout_sleep, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeItemLayoutSleepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivScreenShotSmallSleep;
      ImageView ivScreenShotSmallSleep = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenShotSmallSleep == null) {
        break missingId;
      }

      id = R.id.ivSleep;
      ImageView ivSleep = ViewBindings.findChildViewById(rootView, id);
      if (ivSleep == null) {
        break missingId;
      }

      id = R.id.layoutCameraSleep;
      ConstraintLayout layoutCameraSleep = ViewBindings.findChildViewById(rootView, id);
      if (layoutCameraSleep == null) {
        break missingId;
      }

      id = R.id.tvSleep;
      TextView tvSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvSleep == null) {
        break missingId;
      }

      return new HomeItemLayoutSleepBinding(rootView, ivScreenShotSmallSleep, ivSleep,
          layoutCameraSleep, tvSleep);
    }
    // id still holds the last resource looked up: tvSleep, for example, when the first three views
    // were found. getResourceName turns it into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
