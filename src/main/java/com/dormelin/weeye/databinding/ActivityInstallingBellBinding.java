/*
 * Binds the activity_installing_bell layout to an object whose final fields hold its
 * RelativeLayout root and ten child views, including a ViewPager and a CircleIndicator. The
 * inflate overloads inflate the layout and hand its root to bind. bind resolves each child by id
 * in a fixed order and builds the binding only when all ten are found. The first failed lookup
 * ends bind with a NullPointerException carrying that view's resource name.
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
import androidx.viewpager.widget.ViewPager;

import com.dormelin.weeye.R;

import me.relex.circleindicator.CircleIndicator;

public final class ActivityInstallingBellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ImageView ivSoundImg;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final TextView previousStep;

  @NonNull
  public final LinearLayout stepView;

  /**
   * Declared as plain View, so whatever view carries this id satisfies the lookup with no type
   * check.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvDesContent;

  @NonNull
  public final TextView tvDesTitle;

  @NonNull
  public final ViewPager vpInstallGuide;

  /**
   * Private, so instances come only from bind once all ten views are known to be non-null.
   */
  private ActivityInstallingBellBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleIndicator indicator, @NonNull ImageView ivSoundImg, @NonNull TextView next,
      @NonNull TextView nextStep, @NonNull TextView previousStep, @NonNull LinearLayout stepView,
      @NonNull View titleBar, @NonNull TextView tvDesContent, @NonNull TextView tvDesTitle,
      @NonNull ViewPager vpInstallGuide) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivSoundImg = ivSoundImg;
    this.next = next;
    this.nextStep = nextStep;
    this.previousStep = previousStep;
    this.stepView = stepView;
    this.titleBar = titleBar;
    this.tvDesContent = tvDesContent;
    this.tvDesTitle = tvDesTitle;
    this.vpInstallGuide = vpInstallGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstallingBellBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's declared layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstallingBellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false returns the layout root, which bind needs, while still
    // giving it layout params for parent. A true attachToParent requires a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_installing_bell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstallingBellBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.indicator;
      // Each typed assignment casts the found view, so a view with this id of another type throws
      // ClassCastException instead of reaching the missing-id message.
      CircleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_sound_img;
      ImageView ivSoundImg = rootView.findViewById(id);
      if (ivSoundImg == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.next_step;
      TextView nextStep = rootView.findViewById(id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.previous_step;
      TextView previousStep = rootView.findViewById(id);
      if (previousStep == null) {
        break missingId;
      }

      id = R.id.step_view;
      LinearLayout stepView = rootView.findViewById(id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The only lookup with no cast beyond View, so just the absence of titleBar can make it
      // fail.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_des_content;
      TextView tvDesContent = rootView.findViewById(id);
      if (tvDesContent == null) {
        break missingId;
      }

      id = R.id.tv_des_title;
      TextView tvDesTitle = rootView.findViewById(id);
      if (tvDesTitle == null) {
        break missingId;
      }

      id = R.id.vp_install_guide;
      ViewPager vpInstallGuide = rootView.findViewById(id);
      if (vpInstallGuide == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout. A LinearLayout root would throw
      // here after every lookup succeeded.
      return new ActivityInstallingBellBinding((RelativeLayout) rootView, indicator, ivSoundImg,
          next, nextStep, previousStep, stepView, titleBar, tvDesContent, tvDesTitle,
          vpInstallGuide);
    }
    // id is whatever lookup broke out. For example, if next_step is missing, the first three
    // lookups pass and the fourth breaks, so the message names next_step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
