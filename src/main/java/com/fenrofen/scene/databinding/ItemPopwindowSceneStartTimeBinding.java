/*
 * Binds the item_popwindow_scene_start_time layout: a LinearLayout root holding tvTitle, two
 * NumberPickerView fields and ok. inflate creates the views and hands the root to bind, which
 * finds the four children by ID in order and throws a NullPointerException naming the first one
 * not found. A returned object therefore has every field set.
 */
package com.fenrofen.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenrofen.base.view.widget.NumberPickerView;
import com.fenrofen.scene.R;

public final class ItemPopwindowSceneStartTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * This class only holds the picker reference and sets no range or value on it.
   */
  @NonNull
  public final NumberPickerView pickerHour;

  @NonNull
  public final NumberPickerView pickerMinute;

  @NonNull
  public final TextView ok;

  private ItemPopwindowSceneStartTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull NumberPickerView pickerHour, @NonNull NumberPickerView pickerMinute, @NonNull TextView ok) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.pickerHour = pickerHour;
    this.pickerMinute = pickerMinute;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopwindowSceneStartTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopwindowSceneStartTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so a given parent only supplies layout parameters. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_popwindow_scene_start_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopwindowSceneStartTimeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to the ID just tried.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.picker_hour;
      NumberPickerView pickerHour = ViewBindings.findChildViewById(rootView, id);
      if (pickerHour == null) {
        break missingId;
      }

      id = R.id.picker_minute;
      NumberPickerView pickerMinute = ViewBindings.findChildViewById(rootView, id);
      if (pickerMinute == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // Casts the root to LinearLayout only after all four lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new ItemPopwindowSceneStartTimeBinding((LinearLayout) rootView, tvTitle, pickerHour, pickerMinute, ok);
    }
    // With only picker_minute missing, tv_title and picker_hour are found first and the message
    // names picker_minute.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
