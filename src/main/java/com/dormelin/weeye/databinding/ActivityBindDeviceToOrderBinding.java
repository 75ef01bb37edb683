/*
 * Ties the views of the activity_bind_device_to_order layout to typed fields. inflate builds the
 * view tree and passes its root to bind. bind looks up four child views by ID and hands them, with
 * the root cast to RelativeLayout, to the private constructor. A caller then reads the public
 * fields and shows getRoot().
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityBindDeviceToOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llNull;

  @NonNull
  public final RelativeLayout llView;

  @NonNull
  public final RecyclerView rvAlarm;

  @NonNull
  public final View topView;

  private ActivityBindDeviceToOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llNull, @NonNull RelativeLayout llView,
      @NonNull RecyclerView rvAlarm, @NonNull View topView) {
    this.rootView = rootView;
    this.llNull = llNull;
    this.llView = llView;
    this.rvAlarm = rvAlarm;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindDeviceToOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindDeviceToOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without adding the
    // view. The addView below does the attaching, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_device_to_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindDeviceToOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view in this order. For example, if ll_null is found and ll_view is not, the message
    // names ll_view and top_view is never searched.
    missingId: {
      id = R.id.ll_null;
      RelativeLayout llNull = rootView.findViewById(id);
      if (llNull == null) {
        break missingId;
      }

      id = R.id.ll_view;
      RelativeLayout llView = rootView.findViewById(id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.rv_alarm;
      RecyclerView rvAlarm = rootView.findViewById(id);
      if (rvAlarm == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityBindDeviceToOrderBinding((RelativeLayout) rootView, llNull, llView,
          rvAlarm, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
