/*
 * Binds the activity_message_alarm layout: a LinearLayout root with a load-failure frame, an error
 * text, a swipe-refresh container and a RecyclerView. inflate builds the tree and hands the root
 * to bind. bind checks the four children in order and then calls the private constructor, so every
 * field of a returned binding is non-null. A null rootView fails on the first findViewById call.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityMessageAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutLoadFailed;

  @NonNull
  public final RecyclerView rvAlarm;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvErrorText;

  private ActivityMessageAlarmBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutLoadFailed, @NonNull RecyclerView rvAlarm,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvErrorText) {
    this.rootView = rootView;
    this.layoutLoadFailed = layoutLoadFailed;
    this.rvAlarm = rvAlarm;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvErrorText = tvErrorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false lets the root take the parent's layout params without being added.
   * The explicit addView when attachToParent is true needs a non-null parent.
   */
  @NonNull
  public static ActivityMessageAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageAlarmBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each lookup, in the order layout_load_failed, rv_alarm,
    // swipe_refresh_layout, tv_error_text. If the first two exist and swipe_refresh_layout does
    // not, id holds R.id.swipe_refresh_layout at the break and tv_error_text is never searched.
    missingId: {
      id = R.id.layout_load_failed;
      FrameLayout layoutLoadFailed = rootView.findViewById(id);
      if (layoutLoadFailed == null) {
        break missingId;
      }

      id = R.id.rv_alarm;
      RecyclerView rvAlarm = rootView.findViewById(id);
      if (rvAlarm == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // findViewById returns the view under its declared type. A view with this ID that is not a
      // SwipeRefreshLayout throws ClassCastException here instead of being reported as missing.
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_error_text;
      TextView tvErrorText = rootView.findViewById(id);
      if (tvErrorText == null) {
        break missingId;
      }

      // The cast happens only after all four children are found, so a root that is not a
      // LinearLayout throws ClassCastException at this point.
      return new ActivityMessageAlarmBinding((LinearLayout) rootView, layoutLoadFailed, rvAlarm,
          swipeRefreshLayout, tvErrorText);
    }
    // Reached only through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
