/*
 * Binds activity_cloud_select_ten_device, exposing its subscribe button, RecyclerView and
 * tv_service_device TextView as final fields next to the LinearLayout root. inflate creates the
 * tree detached, optionally attaches it to parent, and then calls bind, which checks the three ids
 * in a fixed order and throws at the first one that is absent.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dormelin.weeye.R;

public final class ActivityCloudSelectTenDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvServiceDevice;

  private ActivityCloudSelectTenDeviceBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubscribe, @NonNull RecyclerView recyclerView, @NonNull TextView tvServiceDevice) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.recyclerView = recyclerView;
    this.tvServiceDevice = tvServiceDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudSelectTenDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudSelectTenDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cloud_select_ten_device, parent, false);
    // Attaching happens before bind runs. If bind then throws for a missing view, the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudSelectTenDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_subscribe, then recycler_view, then tv_service_device. The first missing one
    // ends the search, and the ids after it are never checked.
    missingId: {
      id = R.id.btn_subscribe;
      Button btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.tv_service_device;
      TextView tvServiceDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDevice == null) {
        break missingId;
      }

      // All three references are known to be non-null at this point, which matches the @NonNull
      // fields. The cast still requires the root to be a LinearLayout.
      return new ActivityCloudSelectTenDeviceBinding((LinearLayout) rootView, btnSubscribe, recyclerView, tvServiceDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
