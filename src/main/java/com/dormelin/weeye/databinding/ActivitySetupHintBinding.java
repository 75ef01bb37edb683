/*
 * Binds the views of the activity_setup_hint layout to typed final fields so callers reach them
 * without repeated lookups. The inflate methods create the layout and pass its root to bind, and
 * bind can also be called on a view tree the caller already has. bind looks up eleven required ids
 * in alphabetical order of their names. It either builds the holder or throws on the first id that
 * is absent. After construction the holder only keeps the references and never replaces them.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivitySetupHintBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and handed out by getRoot with its concrete RelativeLayout
   * type, which bind enforces with a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView complete;

  @NonNull
  public final ImageView ivShareVideoGuide;

  @NonNull
  public final FrameLayout layoutInstallGuideVideo;

  @NonNull
  public final FrameLayout layoutVideoContent;

  /**
   * Declared as a plain View, so bind accepts any view class under R.id.titleBar and callers get
   * only View methods from this field.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final TextView tvDesTitle;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvDesc4;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; because the fields
   * are final, a holder never has a null or changed reference.
   */
  private ActivitySetupHintBinding(@NonNull RelativeLayout rootView, @NonNull TextView complete,
      @NonNull ImageView ivShareVideoGuide, @NonNull FrameLayout layoutInstallGuideVideo,
      @NonNull FrameLayout layoutVideoContent, @NonNull View titleBar,
      @NonNull LinearLayout topContainer, @NonNull TextView tvDesTitle, @NonNull TextView tvDesc1,
      @NonNull TextView tvDesc2, @NonNull TextView tvDesc3, @NonNull TextView tvDesc4) {
    this.rootView = rootView;
    this.complete = complete;
    this.ivShareVideoGuide = ivShareVideoGuide;
    this.layoutInstallGuideVideo = layoutInstallGuideVideo;
    this.layoutVideoContent = layoutVideoContent;
    this.titleBar = titleBar;
    this.topContainer = topContainer;
    this.tvDesTitle = tvDesTitle;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvDesc4 = tvDesc4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachment is left to the addView below; a true flag with a null parent fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_setup_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a layout missing an id still throws even though its root
    // has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySetupHintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block sends every failed lookup to one error path, with id still holding the
    // failing constant. For example, if complete is found but iv_share_video_guide is not, the
    // break leaves id at R.id.iv_share_video_guide and the message names that view.
    missingId: {
      id = R.id.complete;
      // findViewById searches rootView and its descendants; a view found under this id but of
      // another class fails the assignment's cast with ClassCastException before the null check
      // runs.
      TextView complete = rootView.findViewById(id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.iv_share_video_guide;
      ImageView ivShareVideoGuide = rootView.findViewById(id);
      if (ivShareVideoGuide == null) {
        break missingId;
      }

      id = R.id.layout_install_guide_video;
      FrameLayout layoutInstallGuideVideo = rootView.findViewById(id);
      if (layoutInstallGuideVideo == null) {
        break missingId;
      }

      id = R.id.layout_video_content;
      FrameLayout layoutVideoContent = rootView.findViewById(id);
      if (layoutVideoContent == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_container;
      LinearLayout topContainer = rootView.findViewById(id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tv_des_title;
      TextView tvDesTitle = rootView.findViewById(id);
      if (tvDesTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc_1;
      TextView tvDesc1 = rootView.findViewById(id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc_2;
      TextView tvDesc2 = rootView.findViewById(id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_desc_3;
      TextView tvDesc3 = rootView.findViewById(id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_desc_4;
      TextView tvDesc4 = rootView.findViewById(id);
      if (tvDesc4 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups return a view; the cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new ActivitySetupHintBinding((RelativeLayout) rootView, complete, ivShareVideoGuide,
          layoutInstallGuideVideo, layoutVideoContent, titleBar, topContainer, tvDesTitle, tvDesc1,
          tvDesc2, tvDesc3, tvDesc4);
    }
    // getResourceName returns the name in package:type/entry form, so the message ends with id/
    // followed by the entry name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
