/*
 * Binds the activity_leave_message layout to an object whose final fields hold its LinearLayout
 * root and sixteen child views. Apart from ivCenter, rpbCountdown and the two record TextViews,
 * the views come in three numbered sets, and each set has a LinearLayout, a delete ImageView, a
 * SimpleDraweeView and a name TextView. The inflate overloads inflate the layout and pass the root
 * to bind. bind looks up all sixteen children by id in a fixed order and builds the binding only
 * if every one exists. Otherwise it throws NullPointerException naming the first missing id, so no
 * binding with null fields is returned.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.view.widget.RoundProgressBar;
import com.dormelin.weeye.R;

public final class ActivityLeaveMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCenter;

  /**
   * The three delete ImageViews share one numbering with the layouts, SimpleDraweeViews and name
   * TextViews below. Index 1 in one group pairs with index 1 in the others only as far as the
   * layout places them, and nothing in this class enforces it.
   */
  @NonNull
  public final ImageView ivDeleteCustomVoice1;

  @NonNull
  public final ImageView ivDeleteCustomVoice2;

  @NonNull
  public final ImageView ivDeleteCustomVoice3;

  @NonNull
  public final LinearLayout layoutCustomVoice1;

  @NonNull
  public final LinearLayout layoutCustomVoice2;

  @NonNull
  public final LinearLayout layoutCustomVoice3;

  /**
   * Typed with the RoundProgressBar class, so a view with this id of another type throws
   * ClassCastException during bind.
   */
  @NonNull
  public final RoundProgressBar rpbCountdown;

  @NonNull
  public final SimpleDraweeView sdvPlayCustomVoice1;

  @NonNull
  public final SimpleDraweeView sdvPlayCustomVoice2;

  @NonNull
  public final SimpleDraweeView sdvPlayCustomVoice3;

  @NonNull
  public final TextView tvNameCustomVoice1;

  @NonNull
  public final TextView tvNameCustomVoice2;

  @NonNull
  public final TextView tvNameCustomVoice3;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvRecordTips;

  /**
   * Private, and its parameter order matches the single call in bind; adding a view means updating
   * the fields, this signature and that call together.
   */
  private ActivityLeaveMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCenter,
      @NonNull ImageView ivDeleteCustomVoice1, @NonNull ImageView ivDeleteCustomVoice2,
      @NonNull ImageView ivDeleteCustomVoice3, @NonNull LinearLayout layoutCustomVoice1,
      @NonNull LinearLayout layoutCustomVoice2, @NonNull LinearLayout layoutCustomVoice3,
      @NonNull RoundProgressBar rpbCountdown, @NonNull SimpleDraweeView sdvPlayCustomVoice1,
      @NonNull SimpleDraweeView sdvPlayCustomVoice2, @NonNull SimpleDraweeView sdvPlayCustomVoice3,
      @NonNull TextView tvNameCustomVoice1, @NonNull TextView tvNameCustomVoice2,
      @NonNull TextView tvNameCustomVoice3, @NonNull TextView tvRecordTime,
      @NonNull TextView tvRecordTips) {
    this.rootView = rootView;
    this.ivCenter = ivCenter;
    this.ivDeleteCustomVoice1 = ivDeleteCustomVoice1;
    this.ivDeleteCustomVoice2 = ivDeleteCustomVoice2;
    this.ivDeleteCustomVoice3 = ivDeleteCustomVoice3;
    this.layoutCustomVoice1 = layoutCustomVoice1;
    this.layoutCustomVoice2 = layoutCustomVoice2;
    this.layoutCustomVoice3 = layoutCustomVoice3;
    this.rpbCountdown = rpbCountdown;
    this.sdvPlayCustomVoice1 = sdvPlayCustomVoice1;
    this.sdvPlayCustomVoice2 = sdvPlayCustomVoice2;
    this.sdvPlayCustomVoice3 = sdvPlayCustomVoice3;
    this.tvNameCustomVoice1 = tvNameCustomVoice1;
    this.tvNameCustomVoice2 = tvNameCustomVoice2;
    this.tvNameCustomVoice3 = tvNameCustomVoice3;
    this.tvRecordTime = tvRecordTime;
    this.tvRecordTips = tvRecordTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent without attaching, so the root's layout params from the layout file are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives parent-appropriate layout params and
    // returns the layout root, which bind requires, rather than parent. attachToParent true needs
    // a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_leave_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveMessageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_center;
      // Lookups run in this order: the center image, the three delete images, the three layouts,
      // the countdown, the three SimpleDraweeViews, the three names, then the two record views.
      // The first failure decides which id is reported.
      ImageView ivCenter = rootView.findViewById(id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_delete_custom_voice1;
      ImageView ivDeleteCustomVoice1 = rootView.findViewById(id);
      if (ivDeleteCustomVoice1 == null) {
        break missingId;
      }

      id = R.id.iv_delete_custom_voice2;
      ImageView ivDeleteCustomVoice2 = rootView.findViewById(id);
      if (ivDeleteCustomVoice2 == null) {
        break missingId;
      }

      id = R.id.iv_delete_custom_voice3;
      ImageView ivDeleteCustomVoice3 = rootView.findViewById(id);
      if (ivDeleteCustomVoice3 == null) {
        break missingId;
      }

      id = R.id.layout_custom_voice1;
      LinearLayout layoutCustomVoice1 = rootView.findViewById(id);
      if (layoutCustomVoice1 == null) {
        break missingId;
      }

      id = R.id.layout_custom_voice2;
      LinearLayout layoutCustomVoice2 = rootView.findViewById(id);
      if (layoutCustomVoice2 == null) {
        break missingId;
      }

      id = R.id.layout_custom_voice3;
      LinearLayout layoutCustomVoice3 = rootView.findViewById(id);
      if (layoutCustomVoice3 == null) {
        break missingId;
      }

      id = R.id.rpb_countdown;
      // Any view found under an id is cast to the declared type on assignment, so a type mismatch
      // surfaces as ClassCastException rather than through the missing-view path.
      RoundProgressBar rpbCountdown = rootView.findViewById(id);
      if (rpbCountdown == null) {
        break missingId;
      }

      id = R.id.sdv_play_custom_voice1;
      SimpleDraweeView sdvPlayCustomVoice1 = rootView.findViewById(id);
      if (sdvPlayCustomVoice1 == null) {
        break missingId;
      }

      id = R.id.sdv_play_custom_voice2;
      SimpleDraweeView sdvPlayCustomVoice2 = rootView.findViewById(id);
      if (sdvPlayCustomVoice2 == null) {
        break missingId;
      }

      id = R.id.sdv_play_custom_voice3;
      SimpleDraweeView sdvPlayCustomVoice3 = rootView.findViewById(id);
      if (sdvPlayCustomVoice3 == null) {
        break missingId;
      }

      id = R.id.tv_name_custom_voice1;
      TextView tvNameCustomVoice1 = rootView.findViewById(id);
      if (tvNameCustomVoice1 == null) {
        break missingId;
      }

      id = R.id.tv_name_custom_voice2;
      TextView tvNameCustomVoice2 = rootView.findViewById(id);
      if (tvNameCustomVoice2 == null) {
        break missingId;
      }

      id = R.id.tv_name_custom_voice3;
      TextView tvNameCustomVoice3 = rootView.findViewById(id);
      if (tvNameCustomVoice3 == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = rootView.findViewById(id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_record_tips;
      TextView tvRecordTips = rootView.findViewById(id);
      if (tvRecordTips == null) {
        break missingId;
      }

      // The cast needs the bound view to be a LinearLayout. Binding a view of any other type fails
      // here even after all sixteen lookups succeed.
      return new ActivityLeaveMessageBinding((LinearLayout) rootView, ivCenter, ivDeleteCustomVoice1,
          ivDeleteCustomVoice2, ivDeleteCustomVoice3, layoutCustomVoice1, layoutCustomVoice2,
          layoutCustomVoice3, rpbCountdown, sdvPlayCustomVoice1, sdvPlayCustomVoice2,
          sdvPlayCustomVoice3, tvNameCustomVoice1, tvNameCustomVoice2, tvNameCustomVoice3,
          tvRecordTime, tvRecordTips);
    }
    // Reached only by a break, so id names the failed lookup. For example, if layout_custom_voice2
    // is absent, the center image, the three delete images and layout_custom_voice1 are found
    // first, and the sixth lookup breaks. The message then names layout_custom_voice2 even if
    // later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
