/*
 * Binds the item_scene_edit_effective_period layout: a LinearLayout root with tvStart, tvEnd,
 * tvIsToday, the NumberPickerView fields pickerStartHour, pickerStartMinute, pickerEndHour and
 * pickerEndMinute, and ok. inflate creates the views and passes the root to bind, which looks up
 * all eight children by ID in a fixed order. It then builds the object, or throws a
 * NullPointerException naming the first ID not found.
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

public final class ItemSceneEditEffectivePeriodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvIsToday;

  /**
   * This class only holds the picker references; it sets no ranges or values on them.
   */
  @NonNull
  public final NumberPickerView pickerStartHour;

  @NonNull
  public final NumberPickerView pickerStartMinute;

  @NonNull
  public final NumberPickerView pickerEndHour;

  @NonNull
  public final NumberPickerView pickerEndMinute;

  @NonNull
  public final TextView ok;

  private ItemSceneEditEffectivePeriodBinding(@NonNull LinearLayout rootView, @NonNull TextView tvStart, @NonNull TextView tvEnd, @NonNull TextView tvIsToday, @NonNull NumberPickerView pickerStartHour, @NonNull NumberPickerView pickerStartMinute, @NonNull NumberPickerView pickerEndHour, @NonNull NumberPickerView pickerEndMinute, @NonNull TextView ok) {
    this.rootView = rootView;
    this.tvStart = tvStart;
    this.tvEnd = tvEnd;
    this.tvIsToday = tvIsToday;
    this.pickerStartHour = pickerStartHour;
    this.pickerStartMinute = pickerStartMinute;
    this.pickerEndHour = pickerEndHour;
    this.pickerEndMinute = pickerEndMinute;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSceneEditEffectivePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSceneEditEffectivePeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so a given parent only supplies layout parameters. The root
    // is attached next only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_scene_edit_effective_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSceneEditEffectivePeriodBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so breaking out of this block on a null
    // result leaves the failed ID for the message.
    missingId: {
      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_is_today;
      TextView tvIsToday = ViewBindings.findChildViewById(rootView, id);
      if (tvIsToday == null) {
        break missingId;
      }

      id = R.id.picker_start_hour;
      NumberPickerView pickerStartHour = ViewBindings.findChildViewById(rootView, id);
      if (pickerStartHour == null) {
        break missingId;
      }

      id = R.id.picker_start_minute;
      NumberPickerView pickerStartMinute = ViewBindings.findChildViewById(rootView, id);
      if (pickerStartMinute == null) {
        break missingId;
      }

      id = R.id.picker_end_hour;
      NumberPickerView pickerEndHour = ViewBindings.findChildViewById(rootView, id);
      if (pickerEndHour == null) {
        break missingId;
      }

      id = R.id.picker_end_minute;
      NumberPickerView pickerEndMinute = ViewBindings.findChildViewById(rootView, id);
      if (pickerEndMinute == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all eight lookups succeed.
      return new ItemSceneEditEffectivePeriodBinding((LinearLayout) rootView, tvStart, tvEnd, tvIsToday, pickerStartHour, pickerStartMinute, pickerEndHour, pickerEndMinute, ok);
    }
    // With picker_end_hour missing, the first five lookups succeed, picker_end_minute and ok are
    // never tried, and the message names picker_end_hour.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
