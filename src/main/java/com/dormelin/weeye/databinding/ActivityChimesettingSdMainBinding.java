/*
 * Binds the activity_chimesetting_sd_main layout: inflate builds it and passes the RelativeLayout
 * root to bind, which finds one LinearLayout and three RelativeLayout rows by id. The four views
 * and the root go into a new object whose fields are final and non-null; a missing id makes bind
 * throw instead.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityChimesettingSdMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutTopView;

  @NonNull
  public final RelativeLayout rlBaseinfo;

  @NonNull
  public final RelativeLayout rlFormat;

  @NonNull
  public final RelativeLayout rlRecord;

  private ActivityChimesettingSdMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutTopView, @NonNull RelativeLayout rlBaseinfo,
      @NonNull RelativeLayout rlFormat, @NonNull RelativeLayout rlRecord) {
    this.rootView = rootView;
    this.layoutTopView = layoutTopView;
    this.rlBaseinfo = rlBaseinfo;
    this.rlFormat = rlFormat;
    this.rlRecord = rlRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChimesettingSdMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChimesettingSdMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; the caller's parent only
    // provides layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_chimesetting_sd_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChimesettingSdMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The rows are checked in the order rl_baseinfo, rl_format, rl_record after layout_top_view;
    // with rl_format and rl_record both absent, the message names rl_format.
    missingId: {
      id = R.id.layout_top_view;
      LinearLayout layoutTopView = rootView.findViewById(id);
      if (layoutTopView == null) {
        break missingId;
      }

      id = R.id.rl_baseinfo;
      RelativeLayout rlBaseinfo = rootView.findViewById(id);
      if (rlBaseinfo == null) {
        break missingId;
      }

      id = R.id.rl_format;
      RelativeLayout rlFormat = rootView.findViewById(id);
      if (rlFormat == null) {
        break missingId;
      }

      id = R.id.rl_record;
      RelativeLayout rlRecord = rootView.findViewById(id);
      if (rlRecord == null) {
        break missingId;
      }

      // The cast needs the bound root to be a RelativeLayout.
      return new ActivityChimesettingSdMainBinding((RelativeLayout) rootView, layoutTopView,
          rlBaseinfo, rlFormat, rlRecord);
    }
    // getResourceName expands the stored numeric id into the full package:type/entry name used in
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
