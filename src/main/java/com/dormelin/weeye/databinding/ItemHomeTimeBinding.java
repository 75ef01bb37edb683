/*
 * Wraps item_home_time, which has a LinearLayout root and five required children, one of them a
 * SwitchButton. inflate builds the view tree and hands its root to bind. bind finds each child by
 * ID in a fixed order and throws NullPointerException naming the first ID it cannot find. If all
 * five are found, it returns an instance whose getRoot gives the LinearLayout.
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
 * Has no field for the root itself, so the root is reachable only through getRoot.
 */
public final class ItemHomeTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutTime;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textWeek;

  @NonNull
  public final SwitchButton timeSwitchchk;

  private ItemHomeTimeBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout layoutTime,
      @NonNull ImageView selectImg, @NonNull TextView textTime, @NonNull TextView textWeek,
      @NonNull SwitchButton timeSwitchchk) {
    this.rootView = rootView;
    this.layoutTime = layoutTime;
    this.selectImg = selectImg;
    this.textTime = textTime;
    this.textWeek = textWeek;
    this.timeSwitchchk = timeSwitchchk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout parameters here. Attaching happens below, so
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.item_home_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order layout_time, select_img, text_time, text_week, time_switchchk,
      // and id always holds the one being tried. For example, a missing text_week leaves id at
      // R.id.text_week for the message below.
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

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(R.id.text_time);
      if (textTime == null) {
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

      // The root is cast to LinearLayout only after all five lookups succeed. A missing child is
      // therefore reported before a wrong root type would raise ClassCastException.
      return new ItemHomeTimeBinding((LinearLayout) rootView, layoutTime, selectImg, textTime,
          textWeek, timeSwitchchk);
    }
    // Turns the stored ID into its package:type/entry name. An ID with no resource behind it would
    // throw Resources.NotFoundException instead of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
