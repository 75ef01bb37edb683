/*
 * Binds seven views of the fragment_device_rd layout under a LinearLayout root: a plain gray view,
 * an empty-state group (image, text and add-device text), and a RecyclerView with its
 * SwipeRefreshLayout. Both inflate overloads pass the inflated tree to bind. bind checks each id
 * in field order and returns a binding only when all seven are found; the first one missing is
 * turned into an exception. The fields never change after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class FragmentDeviceRdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is typed as plain View, so any widget class under gray_layout passes its lookup; it can
   * fail only when the id is absent.
   */
  @NonNull
  public final View grayLayout;

  @NonNull
  public final ImageView imgNoDevice;

  @NonNull
  public final RelativeLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAddDevice;

  @NonNull
  public final TextView tvNoDevice;

  /**
   * The constructor is private, so instances come only from bind, and every argument it receives
   * has already been null-checked.
   */
  private FragmentDeviceRdBinding(@NonNull LinearLayout rootView, @NonNull View grayLayout,
      @NonNull ImageView imgNoDevice, @NonNull RelativeLayout layoutEmpty,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvAddDevice, @NonNull TextView tvNoDevice) {
    this.rootView = rootView;
    this.grayLayout = grayLayout;
    this.imgNoDevice = imgNoDevice;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAddDevice = tvAddDevice;
    this.tvNoDevice = tvNoDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceRdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only shapes the root's layout params, because attachToRoot is false. A
   * true attachToParent needs a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static FragmentDeviceRdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_device_rd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceRdBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each null result stores its id and breaks to the throw below. With both img_no_device and
    // tv_no_device missing, only img_no_device is reported, because it comes earlier in the order.
    missingId: {
      View grayLayout = rootView.findViewById(R.id.gray_layout);
      if (grayLayout == null) {
        id = R.id.gray_layout;
        break missingId;
      }
      ImageView imgNoDevice = rootView.findViewById(R.id.img_no_device);
      if (imgNoDevice == null) {
        id = R.id.img_no_device;
        break missingId;
      }
      RelativeLayout layoutEmpty = rootView.findViewById(R.id.layout_empty);
      if (layoutEmpty == null) {
        id = R.id.layout_empty;
        break missingId;
      }
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
      if (swipeRefreshLayout == null) {
        id = R.id.swipe_refresh_layout;
        break missingId;
      }
      TextView tvAddDevice = rootView.findViewById(R.id.tv_add_device);
      if (tvAddDevice == null) {
        id = R.id.tv_add_device;
        break missingId;
      }
      TextView tvNoDevice = rootView.findViewById(R.id.tv_no_device);
      if (tvNoDevice == null) {
        id = R.id.tv_no_device;
        break missingId;
      }
      // The cast requires a LinearLayout root; a mismatch throws a ClassCastException only after
      // all seven lookups have passed.
      return new FragmentDeviceRdBinding((LinearLayout) rootView, grayLayout, imgNoDevice,
          layoutEmpty, recyclerView, swipeRefreshLayout, tvAddDevice, tvNoDevice);
    }
    // The message carries the full package:type/entry name from getResourceName, for example a
    // name ending in ":id/gray_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
