/*
 * Wraps item_home_time_two, which has a LinearLayout root and eight required children. inflate
 * builds the view tree and passes the root to bind. bind looks up each child by ID in a fixed
 * order and stores the current ID before each attempt. A null result leaves the labeled block and
 * throws NullPointerException naming that ID. Otherwise the private constructor stores the views,
 * and getRoot returns the LinearLayout.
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

import com.fenrofen.base.view.widget.SwitchButton;
import com.dormelin.weeye.R;

/**
 * Uses the same layout_time, select_img, text_time, text_week and time_switchchk IDs as
 * ItemHomeTimeBinding, and adds select_imgs, set_timing_layout and text_time1. As in that binding,
 * there is no field for the root besides the private one.
 */
public final class ItemHomeTimeTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutTime;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final ImageView selectImgs;

  @NonNull
  public final RelativeLayout setTimingLayout;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTime1;

  @NonNull
  public final TextView textWeek;

  @NonNull
  public final SwitchButton timeSwitchchk;

  private ItemHomeTimeTwoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutTime, @NonNull ImageView selectImg,
      @NonNull ImageView selectImgs, @NonNull RelativeLayout setTimingLayout,
      @NonNull TextView textTime, @NonNull TextView textTime1, @NonNull TextView textWeek,
      @NonNull SwitchButton timeSwitchchk) {
    this.rootView = rootView;
    this.layoutTime = layoutTime;
    this.selectImg = selectImg;
    this.selectImgs = selectImgs;
    this.setTimingLayout = setTimingLayout;
    this.textTime = textTime;
    this.textTime1 = textTime1;
    this.textWeek = textWeek;
    this.timeSwitchchk = timeSwitchchk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTimeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTimeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root directly. The parent is used for layout parameters, and
    // when attachToParent is true it is added explicitly, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_home_time_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTimeTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The eight lookups run in field order, each preceded by setting id. If text_time1 is
      // absent, layout_time through text_time succeed, id becomes R.id.text_time1, and the break
      // sends control to the throw.
      id = R.id.layout_time;
      RelativeLayout layoutTime = rootView.findViewById(R.id.layout_time);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.select_img;
      ImageView selectImg = rootView.findViewById(R.id.select_img);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.select_imgs;
      ImageView selectImgs = rootView.findViewById(R.id.select_imgs);
      if (selectImgs == null) {
        break missingId;
      }

      id = R.id.set_timing_layout;
      RelativeLayout setTimingLayout = rootView.findViewById(R.id.set_timing_layout);
      if (setTimingLayout == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(R.id.text_time);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_time1;
      TextView textTime1 = rootView.findViewById(R.id.text_time1);
      if (textTime1 == null) {
        break missingId;
      }

      id = R.id.text_week;
      TextView textWeek = rootView.findViewById(R.id.text_week);
      if (textWeek == null) {
        break missingId;
      }

      id = R.id.time_switchchk;
      SwitchButton timeSwitchchk = rootView.findViewById(R.id.time_switchchk);
      if (timeSwitchchk == null) {
        break missingId;
      }

      // All eight children were found. The root is cast to LinearLayout only now, so a wrong root
      // type surfaces as ClassCastException after a missing child would already have been
      // reported.
      return new ItemHomeTimeTwoBinding((LinearLayout) rootView, layoutTime, selectImg, selectImgs,
          setTimingLayout, textTime, textTime1, textWeek, timeSwitchchk);
    }
    // getResourceName gives the readable package:type/entry form of the stored ID for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
