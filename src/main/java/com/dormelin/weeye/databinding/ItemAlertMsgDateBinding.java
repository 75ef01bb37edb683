/*
 * Binds the item_alert_msg_date layout: a RelativeLayout root with a TextView under date and a
 * view of any class under point. Both inflate overloads end in bind, which checks date before
 * point.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ItemAlertMsgDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  /**
   * Declared as a plain View, so any view class under point passes bind with no class check.
   */
  @NonNull
  public final View point;

  private ItemAlertMsgDateBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull View point) {
    this.rootView = rootView;
    this.date = date;
    this.point = point;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlertMsgDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlertMsgDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the item root that bind casts; attaching is done
    // afterwards with addView.
    View root = inflater.inflate(R.layout.item_alert_msg_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlertMsgDateBinding bind(@NonNull View rootView) {
    int id;
    // If date is absent, the block exits with id = R.id.date and point is never looked up.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.point;
      View point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      // Requires the layout's root element to be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new ItemAlertMsgDateBinding((RelativeLayout) rootView, date, point);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
